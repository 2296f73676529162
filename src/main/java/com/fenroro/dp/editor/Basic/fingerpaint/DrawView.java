/*
 * Keeps each stroke as a Path in paths and its own Paint at the same index in paints, and replays
 * both lists on every onDraw. Undo moves the last pair onto the undone lists and redo moves it
 * back; a new touch-down clears the undone lists, so the four lists always change in pairs.
 */
package com.fenroro.dp.editor.Basic.fingerpaint;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

/**
 * Finger painting on a transparent view: each stroke keeps the colour and width set when it
 * began. Undo takes back the last stroke, redo puts it back until a new stroke is drawn.
 */
public class DrawView extends View {

    private final ArrayList<Path> paths = new ArrayList<>();
    private final ArrayList<Paint> paints = new ArrayList<>();
    private final ArrayList<Path> undonePaths = new ArrayList<>();
    private final ArrayList<Paint> undonePaints = new ArrayList<>();
    private int color = Color.BLACK;
    /**
     * Width in pixels for Paint.setStrokeWidth; changing it or the colour affects only strokes
     * begun afterwards.
     */
    private int strokeWidth = 5;
    private float lastX, lastY;

    public DrawView(Context context) {
        this(context, null);
    }

    public DrawView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setstrokeWidth(int strokeWidth) {
        this.strokeWidth = strokeWidth;
    }

    public void setColorChanged(int color) {
        this.color = color;
    }

    public void undo() {
        if (!paths.isEmpty()) {
            undonePaths.add(paths.remove(paths.size() - 1));
            undonePaints.add(paints.remove(paints.size() - 1));
            invalidate();
        }
    }

    public void redo() {
        if (!undonePaths.isEmpty()) {
            paths.add(undonePaths.remove(undonePaths.size() - 1));
            paints.add(undonePaints.remove(undonePaints.size() - 1));
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (int i = 0; i < paths.size(); i++) {
            canvas.drawPath(paths.get(i), paints.get(i));
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX(), y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                paint.setColor(color);
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeJoin(Paint.Join.ROUND);
                paint.setStrokeCap(Paint.Cap.ROUND);
                paint.setStrokeWidth(strokeWidth);
                Path path = new Path();
                path.moveTo(x, y);
                // A dot for a tap without a move.
                path.lineTo(x + 0.1f, y);
                paths.add(path);
                paints.add(paint);
                undonePaths.clear();
                undonePaints.clear();
                break;
            case MotionEvent.ACTION_MOVE:
                // Relies on ACTION_DOWN having started a stroke. Smooths the line with the last
                // touch as control point and the midpoint to the new touch as end, e.g. last
                // (10,10), now (20,30) curves to (15,20).
                paths.get(paths.size() - 1).quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2);
                break;
            case MotionEvent.ACTION_UP:
                // Closes the gap from the last midpoint to where the finger lifted.
                paths.get(paths.size() - 1).lineTo(x, y);
                break;
            default:
                // Other actions, such as a second finger, are taken but change nothing and leave
                // lastX and lastY as they were.
                return true;
        }
        lastX = x;
        lastY = y;
        invalidate();
        return true;
    }
}
