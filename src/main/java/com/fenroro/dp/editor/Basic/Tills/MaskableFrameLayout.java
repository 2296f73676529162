/*
 * FrameLayout that clips its children to the alpha of a mask drawable. When a mask is set, the
 * children are drawn into an offscreen layer. The mask is then drawn over them in a second layer
 * composited with DST_IN, so restoring both layers keeps the children's pixels only where the mask
 * is opaque.
 */
package com.fenroro.dp.editor.Basic.Tills;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A FrameLayout whose children show only where the mask drawable, stretched over the layout, is
 * opaque. Without a mask the children draw as usual.
 */
public class MaskableFrameLayout extends FrameLayout {
    private Drawable mask;
    private final Paint maskPaint = new Paint();

    public MaskableFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
    }

    public void setMask(Drawable mask) {
        this.mask = mask;
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (mask == null) {
            super.dispatchDraw(canvas);
            return;
        }
        int layer = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
        super.dispatchDraw(canvas);
        canvas.saveLayer(0, 0, getWidth(), getHeight(), maskPaint);
        mask.setBounds(0, 0, getWidth(), getHeight());
        mask.draw(canvas);
        // Restoring to the first layer's count pops both layers, so the DST_IN mask layer is
        // merged first and the masked result is merged last.
        canvas.restoreToCount(layer);
    }
}
