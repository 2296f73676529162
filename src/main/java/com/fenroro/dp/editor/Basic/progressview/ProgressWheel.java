/*
 * Animates by redrawing itself: each onDraw paints a 90 degree arc whose start angle follows the
 * clock, then schedules the next frame about 16 ms later.
 */
package com.fenroro.dp.editor.Basic.progressview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.fenroro.dp.editor.R;

/** An indeterminate spinner: a quarter arc turning once a second while the view is shown. */
public class ProgressWheel extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();

    public ProgressWheel(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
        paint.setColor(ContextCompat.getColor(context, R.color.colorAccent));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Inset by the full stroke width so the arc's stroke stays inside the view.
        float inset = paint.getStrokeWidth();
        bounds.set(inset, inset, getWidth() - inset, getHeight() - inset);
        // Uptime modulo 1000 ms times 0.36 maps each second onto 0..360 degrees, e.g. 250 ms gives
        // 90.
        float start = (SystemClock.uptimeMillis() % 1000) * 0.36f;
        canvas.drawArc(bounds, start, 90, false, paint);
        postInvalidateDelayed(16);
    }
}
