package com.fenroro.dp.editor.Basic.Tills;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A FrameLayout whose height always matches its width.
 */
public class SquareFrameLayout extends FrameLayout {


    public SquareFrameLayout(Context context) {
        super(context);
    }

    public SquareFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measure both axes with the width spec so the view stays square.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
        // If the width spec is UNSPECIFIED or AT_MOST, the size comes from the children or the
        // minimum size, so the height can still differ.
        int width = getMeasuredWidth();
        if (width != getMeasuredHeight()) {
            // Forces the height to equal the measured width.
            setMeasuredDimension(width, width);
        }
    }
}
