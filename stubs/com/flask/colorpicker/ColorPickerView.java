// Stand-in for com.flask.colorpicker.ColorPickerView (QuadFlask's colorpicker, served by no
// registry here): a wheel of colour dots in rings (hue round, saturation outwards, one ring per
// density step) at the current lightness. A touch picks the nearest dot.
package com.flask.colorpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

public class ColorPickerView extends View {

    public enum WHEEL_TYPE {FLOWER, CIRCLE}

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final WHEEL_TYPE wheelType;
    private final int density;
    private final boolean border;
    private float hue = 0, saturation = 0, lightness = 1;
    private OnColorChangedListener changedListener;
    private OnColorSelectedListener selectedListener;

    /**
     * Wheel type, density and border are fixed here at construction, and a density below 2 is
     * raised to 2. The library's view is built from a Context or XML attributes and can have these
     * set later.
     */
    public ColorPickerView(Context context, WHEEL_TYPE wheelType, int density, boolean border) {
        super(context);
        this.wheelType = wheelType;
        this.density = Math.max(2, density);
        this.border = border;
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(Color.DKGRAY);
    }

    public void setListeners(OnColorChangedListener changed, OnColorSelectedListener selected) {
        changedListener = changed;
        selectedListener = selected;
    }

    /**
     * Always fully opaque, because HSVToColor gets no alpha. Unlike the library's view, this one
     * holds no alpha value, so the builder stub puts its own alpha onto the colour.
     */
    public int getSelectedColor() {
        return Color.HSVToColor(new float[]{hue, saturation, lightness});
    }

    public void setLightness(float lightness) {
        this.lightness = lightness;
        changed();
    }

    public void setSelectedColor(int color) {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        hue = hsv[0];
        saturation = hsv[1];
        lightness = hsv[2];
        invalidate();
    }

    private void changed() {
        invalidate();
        if (changedListener != null) changedListener.onColorChanged(getSelectedColor());
    }

    private int dots(int ring) {
        return ring == 0 ? 1 : ring * 6;
    }

    private float dotRadius(int ring, float step) {
        return wheelType == WHEEL_TYPE.FLOWER ? step * (0.2f + 0.3f * ring / (density - 1)) : step * 0.4f;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = Math.round(240 * getResources().getDisplayMetrics().density);
        int w = resolveSize(size, widthMeasureSpec);
        setMeasuredDimension(w, Math.min(w, resolveSize(size, heightMeasureSpec)));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        float step = Math.min(cx, cy) / density;
        for (int ring = 0; ring < density; ring++) {
            float s = ring / (float) (density - 1);
            for (int j = 0; j < dots(ring); j++) {
                float h = 360f * j / dots(ring);
                double a = Math.toRadians(h);
                paint.setColor(Color.HSVToColor(new float[]{h, s, lightness}));
                float x = cx + (float) Math.cos(a) * ring * step, y = cy + (float) Math.sin(a) * ring * step;
                canvas.drawCircle(x, y, dotRadius(ring, step), paint);
                if (border) canvas.drawCircle(x, y, dotRadius(ring, step), borderPaint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        float step = Math.min(cx, cy) / density;
        float dx = event.getX() - cx, dy = event.getY() - cy;
        int ring = Math.min(density - 1, Math.round((float) Math.hypot(dx, dy) / step));
        float angle = (float) ((Math.toDegrees(Math.atan2(dy, dx)) + 360) % 360);
        int j = Math.round(angle * dots(ring) / 360f) % dots(ring);
        hue = 360f * j / dots(ring);
        saturation = ring / (float) (density - 1);
        changed();
        if (event.getActionMasked() == MotionEvent.ACTION_UP && selectedListener != null) {
            selectedListener.onColorSelected(getSelectedColor());
        }
        return true;
    }
}
