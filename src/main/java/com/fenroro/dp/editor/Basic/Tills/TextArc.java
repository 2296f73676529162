package com.fenroro.dp.editor.Basic.Tills;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text view that writes its text along the upper half of the circle that fits in the view.
 */
public class TextArc extends AppCompatTextView {
    private final Path arc = new Path();

    public TextArc(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float r = Math.min(getWidth(), getHeight()) / 2f - getTextSize();
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        arc.rewind();
        arc.addArc(new RectF(cx - r, cy - r, cx + r, cy + r), 180, 180);
        getPaint().setColor(getCurrentTextColor());
        canvas.drawTextOnPath(getText().toString(), arc, 0, 0, getPaint());
    }
}
