/*
 * Draws one bitmap through a Matrix and changes that matrix from touches. Dragging the body moves
 * the sticker, the bottom-right handle scales and turns it around its centre, and two fingers
 * scale and turn it around their midpoint. place sets the first matrix once both a bitmap and a
 * non-zero size exist. After that, every gesture posts a further transform onto the same matrix.
 * updateCorners maps the bitmap's corners and centre into corners, which onDraw uses for the frame
 * and handles and onTouchEvent uses for hit tests. Delete and edit requests only go out through
 * OperationListener, and edit mode is set from outside through setInEdit.
 */
package com.fenroro.dp.editor.Basic.stickerview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * One bitmap sticker that fills its parent. One finger on the sticker moves it, the handle at its
 * bottom-right corner scales and rotates it, two fingers pinch and turn it, and the handle at its
 * top-left corner deletes it. The frame and the handles show only while the sticker is in edit.
 */
public class StickerView extends View {

    /**
     * The view only reports these events. Removing the sticker after onDeleteClick, or turning
     * edit mode on after onEdit, is left to the listener.
     */
    public interface OperationListener {
        void onDeleteClick();

        void onEdit(StickerView stickerView);
    }

    /**
     * The mode chosen on a down or pointer event decides which transform each ACTION_MOVE applies.
     * In NONE, moves only update lastX and lastY.
     */
    private static final int NONE = 0, MOVE = 1, HANDLE = 2, PINCH = 3;

    /**
     * While this is null, onDraw draws nothing and onTouchEvent returns false, so touches pass to
     * the views below.
     */
    private Bitmap mBitmap;
    /**
     * Maps bitmap pixels to view pixels. Every move, resize and pinch is posted onto it, so edits
     * accumulate instead of being rebuilt from a base.
     */
    private final Matrix matrix = new Matrix();
    /**
     * Cleared by setBitmap so that a new bitmap is centred again. Set by place once a bitmap and a
     * non-zero size both exist.
     */
    private boolean placed;
    private boolean isInEdit;
    private OperationListener operationListener;
    private final Paint bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG | Paint.ANTI_ALIAS_FLAG);
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint deletePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint resizePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint markPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float handleRadius;
    private final float[] corners = new float[10];
    private int mode = NONE;
    /**
     * lastX and lastY hold the position of pointer index 0 at the previous event. lastSpacing and
     * lastAngle hold the previous two-finger distance and angle used by PINCH.
     */
    private float lastX, lastY, lastSpacing, lastAngle;

    public StickerView(Context context) {
        this(context, null);
    }

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        // For example, density 3 gives a 36 px handle radius and a 54 px touch tolerance in
        // onHandle.
        handleRadius = 12 * density;
        framePaint.setColor(Color.WHITE);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(2 * density);
        deletePaint.setColor(Color.rgb(229, 57, 53));
        resizePaint.setColor(Color.rgb(30, 136, 229));
        markPaint.setColor(Color.WHITE);
        markPaint.setStyle(Paint.Style.STROKE);
        markPaint.setStrokeWidth(2 * density);
    }

    public void setBitmap(Bitmap bitmap) {
        mBitmap = bitmap;
        // Resetting placed discards the user's earlier moves: the next placement rebuilds the
        // matrix from scratch.
        placed = false;
        // Before the first layout getWidth is 0, so placement waits for onSizeChanged.
        if (getWidth() > 0) place(getWidth(), getHeight());
        invalidate();
    }

    public void setOperationListener(OperationListener operationListener) {
        this.operationListener = operationListener;
    }

    public void setInEdit(boolean isInEdit) {
        this.isInEdit = isInEdit;
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Once placed, later size changes leave the matrix alone, so a sticker the user has moved
        // stays where it is.
        if (!placed) place(w, h);
    }

    /**
     * Centres the bitmap, scaled so that its longer side is half the shorter side of the view.
     */
    private void place(int w, int h) {
        if (mBitmap == null || w == 0 || h == 0) return;
        // Example: a 1080x1920 view and a 400x200 bitmap give 540 / 400 = 1.35, so the sticker is
        // drawn 540x270. The translation below is (270, 825), which centres it.
        float scale = Math.min(w, h) * 0.5f / Math.max(mBitmap.getWidth(), mBitmap.getHeight());
        matrix.setScale(scale, scale);
        matrix.postTranslate((w - mBitmap.getWidth() * scale) / 2, (h - mBitmap.getHeight() * scale) / 2);
        placed = true;
    }

    private void updateCorners() {
        float bw = mBitmap.getWidth(), bh = mBitmap.getHeight();
        // The order matches the layout of corners: the four corners clockwise from top-left, then
        // the centre.
        float[] src = {0, 0, bw, 0, bw, bh, 0, bh, bw / 2, bh / 2};
        matrix.mapPoints(corners, src);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mBitmap == null) return;
        canvas.drawBitmap(mBitmap, matrix, bitmapPaint);
        if (isInEdit) {
            // Refreshed on each draw because gestures change the matrix between frames.
            updateCorners();
            Path frame = new Path();
            frame.moveTo(corners[0], corners[1]);
            frame.lineTo(corners[2], corners[3]);
            frame.lineTo(corners[4], corners[5]);
            frame.lineTo(corners[6], corners[7]);
            frame.close();
            canvas.drawPath(frame, framePaint);
            float r = handleRadius, m = handleRadius / 2;
            canvas.drawCircle(corners[0], corners[1], r, deletePaint);
            canvas.drawLine(corners[0] - m, corners[1] - m, corners[0] + m, corners[1] + m, markPaint);
            canvas.drawLine(corners[0] - m, corners[1] + m, corners[0] + m, corners[1] - m, markPaint);
            canvas.drawCircle(corners[4], corners[5], r, resizePaint);
            canvas.drawCircle(corners[4], corners[5], m, markPaint);
        }
    }

    private boolean onHandle(float x, float y, int index) {
        // index 0 tests the delete corner and index 4 tests the bottom-right handle. The touch
        // counts within 1.5 radii of that point.
        return Math.hypot(x - corners[index], y - corners[index + 1]) <= handleRadius * 1.5f;
    }

    private boolean onBitmap(float x, float y) {
        // Mapping the touch back through the inverse tests it against the plain bitmap rectangle,
        // so a rotated sticker is hit on its own area and not on its bounding box.
        Matrix inverse = new Matrix();
        matrix.invert(inverse);
        float[] p = {x, y};
        inverse.mapPoints(p);
        return p[0] >= 0 && p[1] >= 0 && p[0] <= mBitmap.getWidth() && p[1] <= mBitmap.getHeight();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mBitmap == null) return false;
        // Needed before any hit test, because onDraw only refreshes corners while the sticker is
        // in edit.
        updateCorners();
        float x = event.getX(), y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The delete corner is tested first, so where it overlaps the body the delete
                // wins. Both handles respond only in edit.
                if (isInEdit && onHandle(x, y, 0)) {
                    mode = NONE;
                    if (operationListener != null) operationListener.onDeleteClick();
                    return true;
                } else if (isInEdit && onHandle(x, y, 4)) {
                    mode = HANDLE;
                } else if (onBitmap(x, y)) {
                    mode = MOVE;
                    // Reported on every down on the body, even when the sticker is already in
                    // edit.
                    if (operationListener != null) operationListener.onEdit(this);
                } else {
                    // Touches outside this sticker fall through to the views below it.
                    return false;
                }
                lastX = x;
                lastY = y;
                return true;
            case MotionEvent.ACTION_POINTER_DOWN:
                // Only the arrival of the second finger starts PINCH. A third finger keeps the
                // existing baseline.
                if (event.getPointerCount() == 2) {
                    mode = PINCH;
                    lastSpacing = spacing(event);
                    lastAngle = angle(event);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mode == MOVE) {
                    matrix.postTranslate(x - lastX, y - lastY);
                } else if (mode == HANDLE) {
                    // The centre comes from corners, refreshed at the start of this event, so the
                    // pivot is the sticker's current centre.
                    float cx = corners[8], cy = corners[9];
                    // Example: with the centre at (100,100), a finger moving from (200,100) to
                    // (250,100) gives 150 / 100 = 1.5 and an angle change of 0 degrees.
                    float scale = (float) (Math.hypot(x - cx, y - cy) / Math.hypot(lastX - cx, lastY - cy));
                    float degrees = (float) Math.toDegrees(Math.atan2(y - cy, x - cx) - Math.atan2(lastY - cy, lastX - cx));
                    matrix.postScale(scale, scale, cx, cy);
                    matrix.postRotate(degrees, cx, cy);
                } else if (mode == PINCH && event.getPointerCount() >= 2) {
                    float spacing = spacing(event), angle = angle(event);
                    float mx = (event.getX(0) + event.getX(1)) / 2, my = (event.getY(0) + event.getY(1)) / 2;
                    // Each step scales by the change since the previous event. Example: spacing
                    // going from 200 to 220 px scales by 1.1.
                    matrix.postScale(spacing / lastSpacing, spacing / lastSpacing, mx, my);
                    matrix.postRotate(angle - lastAngle, mx, my);
                    lastSpacing = spacing;
                    lastAngle = angle;
                }
                // Updated in every mode, so a later switch to MOVE starts from the current finger
                // position.
                lastX = x;
                lastY = y;
                invalidate();
                return true;
            case MotionEvent.ACTION_POINTER_UP:
                // The finger left on the screen goes on moving the sticker.
                mode = MOVE;
                // Picks a finger other than the one lifting: lifting index 0 keeps index 1, and
                // any other lifted index keeps index 0.
                int keep = event.getActionIndex() == 0 ? 1 : 0;
                lastX = event.getX(keep);
                lastY = event.getY(keep);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Ends the gesture. The next ACTION_DOWN chooses a mode again.
                mode = NONE;
                return true;
        }
        return true;
    }

    private static float spacing(MotionEvent event) {
        return (float) Math.hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1));
    }

    private static float angle(MotionEvent event) {
        // The result lies between -180 and 180 degrees. A step across that boundary gives a
        // difference near 360, which turns the sticker to the same place as the small step would.
        return (float) Math.toDegrees(Math.atan2(event.getY(1) - event.getY(0), event.getX(1) - event.getX(0)));
    }
}
