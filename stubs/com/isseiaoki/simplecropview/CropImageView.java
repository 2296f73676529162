/* Stand-in for SimpleCropView's CropImageView (served by no registry here): shows the bitmap, a
 * square crop frame the user moves and resizes by touch, and crops the frame's area. */
package com.isseiaoki.simplecropview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

public class CropImageView extends ImageView {

    /**
     * Only the square and circle-over-square modes exist in this stub, unlike SimpleCropView,
     * which also offers modes such as FREE, CIRCLE, CUSTOM and fixed ratios.
     */
    public enum CropMode {SQUARE, CIRCLE_SQUARE}

    /**
     * Only two show modes exist in this stub, unlike SimpleCropView, which also has NOT_SHOW for
     * hiding handles or guides entirely.
     */
    public enum ShowMode {SHOW_ALWAYS, SHOW_ON_TOUCH}

    public enum RotateDegrees {
        ROTATE_90D(90), ROTATE_180D(180), ROTATE_270D(270);
        private final int value;

        RotateDegrees(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    private Bitmap source;
    private int angle;
    private CropMode cropMode = CropMode.SQUARE;
    private ShowMode handleShowMode = ShowMode.SHOW_ALWAYS;
    private ShowMode guideShowMode = ShowMode.SHOW_ALWAYS;
    private int frameColor = Color.WHITE, handleColor = Color.WHITE, guideColor = 0xAAFFFFFF;
    // The frame in the coordinates of the rotated source bitmap.
    private final RectF frame = new RectF();
    private final RectF imageRect = new RectF();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float scale = 1f, lastX, lastY;
    private int touchCorner = -1;
    private boolean moving, touching;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCropMode(CropMode mode) {
        cropMode = mode;
        invalidate();
    }

    public void setHandleShowMode(ShowMode mode) {
        handleShowMode = mode;
        invalidate();
    }

    public void setGuideShowMode(ShowMode mode) {
        guideShowMode = mode;
        invalidate();
    }

    public void setFrameColor(int color) {
        frameColor = color;
        invalidate();
    }

    public void setHandleColor(int color) {
        handleColor = color;
        invalidate();
    }

    public void setGuideColor(int color) {
        guideColor = color;
        invalidate();
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        source = bm;
        angle = 0;
        resetFrame();
    }

    /** Turns the image by the given degrees on top of its current angle; the frame starts anew. */
    public void rotateImage(RotateDegrees degrees) {
        angle = (angle + degrees.getValue()) % 360;
        resetFrame();
    }

    /** The frame's area of the rotated image, in the image's own pixels. */
    public Bitmap getCroppedBitmap() {
        if (source == null) {
            return null;
        }
        Bitmap rotated = getRotatedBitmap();
        int x = Math.max(0, Math.round(frame.left)), y = Math.max(0, Math.round(frame.top));
        int w = Math.max(1, Math.min(Math.round(frame.width()), rotated.getWidth() - x));
        int h = Math.max(1, Math.min(Math.round(frame.height()), rotated.getHeight() - y));
        return Bitmap.createBitmap(rotated, x, y, w, h);
    }

    /** A copy of the square with everything outside its inscribed circle transparent. */
    public Bitmap getCircularBitmap(Bitmap square) {
        if (square == null) {
            return null;
        }
        Bitmap output = Bitmap.createBitmap(square.getWidth(), square.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        canvas.drawCircle(square.getWidth() / 2f, square.getHeight() / 2f,
                Math.min(square.getWidth(), square.getHeight()) / 2f, p);
        p.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(square, 0, 0, p);
        return output;
    }

    private Bitmap getRotatedBitmap() {
        if (angle == 0) {
            return source;
        }
        Matrix m = new Matrix();
        m.postRotate(angle);
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), m, true);
    }

    private float rotatedWidth() {
        return angle % 180 == 0 ? source.getWidth() : source.getHeight();
    }

    private float rotatedHeight() {
        return angle % 180 == 0 ? source.getHeight() : source.getWidth();
    }

    /** The largest square centred in the image. */
    private void resetFrame() {
        if (source != null) {
            float w = rotatedWidth(), h = rotatedHeight(), side = Math.min(w, h);
            frame.set((w - side) / 2, (h - side) / 2, (w + side) / 2, (h + side) / 2);
        }
        invalidate();
    }

    private float dp(float v) {
        return v * getResources().getDisplayMetrics().density;
    }

    private void layoutImage() {
        float pad = dp(16), w = rotatedWidth(), h = rotatedHeight();
        scale = Math.min((getWidth() - 2 * pad) / w, (getHeight() - 2 * pad) / h);
        float left = (getWidth() - w * scale) / 2, top = (getHeight() - h * scale) / 2;
        imageRect.set(left, top, left + w * scale, top + h * scale);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (source == null || getWidth() == 0) {
            return;
        }
        layoutImage();
        canvas.save();
        canvas.translate(imageRect.centerX(), imageRect.centerY());
        canvas.rotate(angle);
        canvas.scale(scale, scale);
        canvas.drawBitmap(source, -source.getWidth() / 2f, -source.getHeight() / 2f, paint);
        canvas.restore();

        RectF f = new RectF(imageRect.left + frame.left * scale, imageRect.top + frame.top * scale,
                imageRect.left + frame.right * scale, imageRect.top + frame.bottom * scale);
        Path outside = new Path();
        outside.setFillType(Path.FillType.EVEN_ODD);
        outside.addRect(imageRect, Path.Direction.CW);
        if (cropMode == CropMode.CIRCLE_SQUARE) {
            outside.addOval(f, Path.Direction.CW);
        } else {
            outside.addRect(f, Path.Direction.CW);
        }
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0xAA000000);
        canvas.drawPath(outside, paint);

        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(dp(1));
        if (guideShowMode == ShowMode.SHOW_ALWAYS || touching) {
            paint.setColor(guideColor);
            for (int i = 1; i < 3; i++) {
                float x = f.left + f.width() * i / 3, y = f.top + f.height() * i / 3;
                canvas.drawLine(x, f.top, x, f.bottom, paint);
                canvas.drawLine(f.left, y, f.right, y, paint);
            }
        }
        paint.setColor(frameColor);
        paint.setStrokeWidth(dp(2));
        canvas.drawRect(f, paint);
        if (handleShowMode == ShowMode.SHOW_ALWAYS || touching) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(handleColor);
            float r = dp(7);
            canvas.drawCircle(f.left, f.top, r, paint);
            canvas.drawCircle(f.right, f.top, r, paint);
            canvas.drawCircle(f.left, f.bottom, r, paint);
            canvas.drawCircle(f.right, f.bottom, r, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (source == null || getWidth() == 0) {
            return false;
        }
        layoutImage();
        float x = (event.getX() - imageRect.left) / scale, y = (event.getY() - imageRect.top) / scale;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touchCorner = -1;
                float reach = dp(24) / scale;
                float[][] corners = {{frame.left, frame.top}, {frame.right, frame.top},
                        {frame.left, frame.bottom}, {frame.right, frame.bottom}};
                for (int i = 0; i < 4; i++) {
                    if (Math.hypot(x - corners[i][0], y - corners[i][1]) <= reach) {
                        touchCorner = i;
                    }
                }
                moving = touchCorner < 0 && frame.contains(x, y);
                touching = true;
                break;
            case MotionEvent.ACTION_MOVE:
                if (touchCorner >= 0) {
                    resizeFrame(x, y);
                } else if (moving) {
                    float dx = Math.max(-frame.left, Math.min(rotatedWidth() - frame.right, x - lastX));
                    float dy = Math.max(-frame.top, Math.min(rotatedHeight() - frame.bottom, y - lastY));
                    frame.offset(dx, dy);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touchCorner = -1;
                moving = false;
                touching = false;
                break;
        }
        lastX = x;
        lastY = y;
        invalidate();
        return true;
    }

    /** Drags one corner; the opposite corner stays and the frame stays square inside the image. */
    private void resizeFrame(float x, float y) {
        boolean left = touchCorner == 0 || touchCorner == 2, top = touchCorner < 2;
        float ox = left ? frame.right : frame.left, oy = top ? frame.bottom : frame.top;
        float maxSide = Math.min(left ? ox : rotatedWidth() - ox, top ? oy : rotatedHeight() - oy);
        float side = Math.max(Math.abs(x - ox), Math.abs(y - oy));
        side = Math.min(maxSide, Math.max(dp(48) / scale, side));
        frame.set(left ? ox - side : ox, top ? oy - side : oy, left ? ox : ox + side, top ? oy : oy + side);
    }
}
