/*
 * Drives an ImageView's image matrix as the product of two matrices: a base fit computed from the
 * drawable and view sizes, and a user zoom built from pinch and one-finger drag gestures. The
 * constructor takes over the view's touch listener and reruns the fit on every layout change, so
 * the base follows the view size while the zoom is kept. Every change goes through apply, which
 * applies the base first and the zoom after it, so the zoom acts in view coordinates on the
 * already fitted picture.
 */
package base.common.app.module.core.photoview;

import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.ImageView;

/**
 * Pinch-to-zoom and drag on an ImageView through its image matrix: the picture is fitted by the
 * scale type, and the zoom applies on top of that fit.
 */
public class ZoomAttacher implements View.OnTouchListener {

    private final ImageView imageView;
    private final ScaleGestureDetector scaleDetector;
    /**
     * Fit of the drawable into the view; only update rebuilds it, and gestures never touch it.
     */
    private final Matrix baseMatrix = new Matrix();
    /**
     * User zoom and pan in view coordinates; only resetZoom clears it, so a new image keeps the
     * current zoom unless it is reset.
     */
    private final Matrix zoomMatrix = new Matrix();
    private ImageView.ScaleType scaleType = ImageView.ScaleType.FIT_CENTER;
    private float lastX, lastY;

    public ZoomAttacher(ImageView imageView) {
        this.imageView = imageView;
        scaleDetector = new ScaleGestureDetector(imageView.getContext(), new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                zoomMatrix.postScale(detector.getScaleFactor(), detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                apply();
                return true;
            }
        });
        imageView.setOnTouchListener(this);
        imageView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int l, int t, int r, int b, int ol, int ot, int or, int ob) {
                update();
            }
        });
    }

    /** FIT_CENTER scales the picture to the view; CENTER_INSIDE only scales it down. */
    public void setScaleType(ImageView.ScaleType scaleType) {
        this.scaleType = scaleType;
        update();
    }

    /** Fits the current drawable again; call after the image changed. */
    public void update() {
        // The image matrix only takes effect in MATRIX mode, so the requested fit lives in the
        // scaleType field instead of on the view.
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
        baseMatrix.reset();
        Drawable drawable = imageView.getDrawable();
        float viewWidth = imageView.getWidth(), viewHeight = imageView.getHeight();
        // Before layout the width is 0, so the base stays the identity until the layout listener
        // calls update again.
        if (drawable != null && drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0 && viewWidth > 0) {
            // Example: a 500×500 drawable in a 1000×800 view gives min(2, 1.6) = 1.6;
            // CENTER_INSIDE caps that at 1, and the picture is then shifted by (250, 150) to
            // centre it.
            float scale = Math.min(viewWidth / drawable.getIntrinsicWidth(), viewHeight / drawable.getIntrinsicHeight());
            if (scaleType == ImageView.ScaleType.CENTER_INSIDE) {
                scale = Math.min(scale, 1f);
            }
            baseMatrix.postScale(scale, scale);
            baseMatrix.postTranslate((viewWidth - drawable.getIntrinsicWidth() * scale) / 2, (viewHeight - drawable.getIntrinsicHeight() * scale) / 2);
        }
        apply();
    }

    public void resetZoom() {
        zoomMatrix.reset();
        apply();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        // Drags only with one finger and no pinch in progress; lastX and lastY are stored on every
        // event, so the first move after a down starts from the down point.
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE && event.getPointerCount() == 1 && !scaleDetector.isInProgress()) {
            zoomMatrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
            apply();
        }
        lastX = event.getX();
        lastY = event.getY();
        return true;
    }

    private void apply() {
        Matrix matrix = new Matrix(baseMatrix);
        matrix.postConcat(zoomMatrix);
        imageView.setImageMatrix(matrix);
    }
}
