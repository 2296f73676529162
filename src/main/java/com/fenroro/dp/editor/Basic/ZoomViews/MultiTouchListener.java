package com.fenroro.dp.editor.Basic.ZoomViews;

import android.view.MotionEvent;
import android.view.View;

/**
 * Drags its view with one finger and pinch-scales and rotates it with two. Each event is handed
 * to the MyTouchListener first.
 */
public class MultiTouchListener implements View.OnTouchListener {

    private final MyTouchListener myTouchListener;
    private float lastX, lastY, lastSpan, lastAngle;
    private int lastCount;

    public MultiTouchListener(MyTouchListener myTouchListener) {
        this.myTouchListener = myTouchListener;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (myTouchListener != null) {
            myTouchListener.callback(view, event);
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            lastCount = 0;
            return true;
        }
        // Points are taken in the parent's coordinates, so moving the view does not move them.
        int count = action == MotionEvent.ACTION_POINTER_UP ? 0 : Math.min(event.getPointerCount(), 2);
        float[] pts = new float[4];
        for (int i = 0; i < count; i++) {
            pts[2 * i] = event.getX(i);
            pts[2 * i + 1] = event.getY(i);
        }
        view.getMatrix().mapPoints(pts);
        float x = pts[0], y = pts[1];
        float span = 0, angle = 0;
        if (count == 2) {
            x = (pts[0] + pts[2]) / 2;
            y = (pts[1] + pts[3]) / 2;
            span = (float) Math.hypot(pts[2] - pts[0], pts[3] - pts[1]);
            angle = (float) Math.toDegrees(Math.atan2(pts[3] - pts[1], pts[2] - pts[0]));
        }
        // A finger put down or lifted starts a new gesture step from the current points.
        if (action == MotionEvent.ACTION_MOVE && count == lastCount) {
            view.setTranslationX(view.getTranslationX() + x - lastX);
            view.setTranslationY(view.getTranslationY() + y - lastY);
            if (count == 2 && lastSpan > 0) {
                float scale = view.getScaleX() * span / lastSpan;
                view.setScaleX(scale);
                view.setScaleY(scale);
                view.setRotation(view.getRotation() + angle - lastAngle);
            }
        }
        lastX = x;
        lastY = y;
        lastSpan = span;
        lastAngle = angle;
        lastCount = count;
        return true;
    }
}
