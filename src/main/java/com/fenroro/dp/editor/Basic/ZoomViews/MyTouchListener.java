package com.fenroro.dp.editor.Basic.ZoomViews;

import android.view.MotionEvent;
import android.view.View;

/**
 * Told of every touch event that a MultiTouchListener receives, before it moves the view.
 */
public interface MyTouchListener {
    void callback(View v, MotionEvent event);
}
