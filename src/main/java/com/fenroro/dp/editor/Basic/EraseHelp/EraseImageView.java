/*
 * ImageView whose image matrix is driven by touch. The drawable is centred at scale 1 whenever it
 * or the view size changes. After that, a two-finger pinch zooms about the fingers' midpoint and
 * moves with it, and a single finger pans only while setPan(true) is on. The zoom is clamped to
 * 1–10, and getCurrentZoom and getTransForm read the same matrix, so callers can turn screen
 * touches into image pixels. Every event is consumed, so views below never receive touches.
 */
package com.fenroro.dp.editor.Basic.EraseHelp;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An ImageView that shows its image at full size, centred, and zooms and pans it with two
 * fingers (one finger pans too while pan is on). getCurrentZoom and getTransForm give the scale
 * and the top-left corner of the image on screen, so a touch maps to the pixel
 * ((x - trans.x) / zoom, (y - trans.y) / zoom).
 */
public class EraseImageView extends AppCompatImageView {

    /**
     * Bounds for the matrix's x scale; a pinch can never shrink the image below its pixel size.
     */
    private static final float MIN_ZOOM = 1f, MAX_ZOOM = 10f;
    private final Matrix matrix = new Matrix();
    private final float[] values = new float[9];
    private boolean pan;
    /**
     * A lastSpacing of 0 means there is no pinch baseline yet, so the next two-finger move only
     * records one.
     */
    private float lastX, lastY, lastSpacing;

    public EraseImageView(Context context) {
        this(context, null);
    }

    public EraseImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
    }

    public void setPan(boolean pan) {
        this.pan = pan;
    }

    public float getCurrentZoom() {
        matrix.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    public PointF getTransForm() {
        matrix.getValues(values);
        return new PointF(values[Matrix.MTRANS_X], values[Matrix.MTRANS_Y]);
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // A new image discards the current zoom and pan.
        center();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A size change also resets the zoom and pan, re-centring the image at scale 1.
        center();
    }

    private void center() {
        Drawable d = getDrawable();
        matrix.reset();
        if (d != null)
            matrix.postTranslate((getWidth() - d.getIntrinsicWidth()) / 2f, (getHeight() - d.getIntrinsicHeight()) / 2f);
        setImageMatrix(matrix);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
            case MotionEvent.ACTION_POINTER_UP:
                // The pinch starts again from the fingers that stay down.
                lastSpacing = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                if (event.getPointerCount() >= 2) {
                    float x = (event.getX(0) + event.getX(1)) / 2, y = (event.getY(0) + event.getY(1)) / 2;
                    float spacing = (float) Math.hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1));
                    if (lastSpacing > 0) {
                        float zoom = getCurrentZoom();
                        // Example: at zoom 9, with the spacing growing from 100 to 150, the target
                        // 13.5 is clamped to 10, so the step scale is 10 / 9 ≈ 1.11.
                        float scale = Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, zoom * spacing / lastSpacing)) / zoom;
                        // The image first moves by the midpoint's shift and is then scaled about
                        // the new midpoint, so the image point under the fingers stays under them.
                        matrix.postTranslate(x - lastX, y - lastY);
                        matrix.postScale(scale, scale, x, y);
                        setImageMatrix(matrix);
                    }
                    lastX = x;
                    lastY = y;
                    lastSpacing = spacing;
                } else if (pan) {
                    matrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
                    setImageMatrix(matrix);
                    lastX = event.getX();
                    lastY = event.getY();
                }
                break;
        }
        return true;
    }
}
