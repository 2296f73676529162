package com.fenroro.dp.editor.Basic.Brusheffect;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

/**
 * A transparent layer painted with the magic brush: a finger stroke stamps the brush image along
 * its path, about one stamp per half brush width. Strokes stay until undo or clear.
 */
public class OverlayBrushView extends View {

    /**
     * True once the brush work is done: the strokes stay but touches go through to the views
     * below. A brush tap sets it false again.
     */
    public static boolean brushModeActive = false;

    private static class Stroke {
        Bitmap brush;
        final ArrayList<float[]> points = new ArrayList<>();
    }

    private final ArrayList<Stroke> strokes = new ArrayList<>();
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG | Paint.ANTI_ALIAS_FLAG);
    private Bitmap brush;

    public OverlayBrushView(Context context) {
        this(context, null);
    }

    public OverlayBrushView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBrushResFoundMap(Bitmap brush) {
        this.brush = brush;
    }

    public void clear() {
        strokes.clear();
        invalidate();
    }

    public void undo() {
        if (!strokes.isEmpty()) {
            strokes.remove(strokes.size() - 1);
            invalidate();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (brushModeActive || brush == null) {
            return false;
        }
        float x = event.getX(), y = event.getY();
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            Stroke stroke = new Stroke();
            stroke.brush = brush;
            stroke.points.add(new float[]{x, y});
            strokes.add(stroke);
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && !strokes.isEmpty()) {
            Stroke stroke = strokes.get(strokes.size() - 1);
            float[] last = stroke.points.get(stroke.points.size() - 1);
            float step = Math.max(1, stroke.brush.getWidth() / 2f);
            float dx = x - last[0], dy = y - last[1];
            int n = (int) (Math.hypot(dx, dy) / step);
            for (int i = 1; i <= n; i++) {
                stroke.points.add(new float[]{last[0] + dx * i / n, last[1] + dy * i / n});
            }
        }
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (Stroke stroke : strokes) {
            for (float[] p : stroke.points) {
                canvas.drawBitmap(stroke.brush, p[0] - stroke.brush.getWidth() / 2f, p[1] - stroke.brush.getHeight() / 2f, paint);
            }
        }
    }
}
