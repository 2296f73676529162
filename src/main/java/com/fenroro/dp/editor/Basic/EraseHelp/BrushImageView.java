package com.fenroro.dp.editor.Basic.EraseHelp;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The eraser cursor: a ring of radius width drawn offset above the finger at (centerx, centery),
 * where the eraser works, and a dot at the finger joined to it.
 */
public class BrushImageView extends View {

    public float width, offset, centerx, centery;
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fingerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BrushImageView(Context context) {
        this(context, null);
    }

    public BrushImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ringPaint.setColor(Color.RED);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(3);
        fingerPaint.setColor(Color.argb(160, 255, 0, 0));
        fingerPaint.setStrokeWidth(2);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = centery - offset;
        canvas.drawCircle(centerx, y, width, ringPaint);
        canvas.drawLine(centerx, y + width, centerx, centery, fingerPaint);
        canvas.drawCircle(centerx, centery, 8, fingerPaint);
    }
}
