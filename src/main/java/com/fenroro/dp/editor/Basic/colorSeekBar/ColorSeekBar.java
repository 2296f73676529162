/*
 * Keeps one position from 0 to 100: onSizeChanged lays out the bar and its gradient, onDraw paints
 * the bar and a thumb ring at the matching x, and a touch turns x into a position for
 * setColorBarPosition, which clamps it, redraws and reports the colour Utils.colorAt mixes from
 * the same list the gradient uses.
 */
package com.fenroro.dp.editor.Basic.colorSeekBar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.fenroro.dp.editor.Basic.Tills.Utils;

/**
 * A colour bar from cool blue through white to warm orange, with a thumb at a position from 0 to
 * 100. Moving the thumb, by touch or by setColorBarPosition, reports the colour under it.
 */
public class ColorSeekBar extends View {

    private static final int MAX_POSITION = 100;
    private static final int[] COLORS = {0xFF3F7FFF, 0xFFFFFFFF, 0xFFFFA040};

    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF barRect = new RectF();
    private int colorBarPosition;
    // There is no alpha bar: the colour is always opaque and its bar stays at 0.
    private final int alphaBarPosition = 0;
    private OnColorChangeListener onColorChangeListener;

    public interface OnColorChangeListener {
        void onColorChangeListener(int colorBarPosition, int alphaBarPosition, int color);
    }

    public ColorSeekBar(Context context) {
        this(context, null);
    }

    public ColorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        thumbPaint.setStyle(Paint.Style.STROKE);
        thumbPaint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
        thumbPaint.setColor(Color.DKGRAY);
    }

    public void setOnColorChangeListener(OnColorChangeListener onColorChangeListener) {
        this.onColorChangeListener = onColorChangeListener;
    }

    public void setColorBarPosition(int position) {
        // Touches past either end clamp to 0 or 100; the listener is told on every call, even when
        // the position did not change.
        colorBarPosition = Math.max(0, Math.min(MAX_POSITION, position));
        invalidate();
        if (onColorChangeListener != null) {
            onColorChangeListener.onColorChangeListener(colorBarPosition, alphaBarPosition, getColor());
        }
    }

    private int getColor() {
        // Scales 0..100 to 0..2: 25 gives 0.5, halfway between the first two colours, and 100
        // gives 2, which colorAt reads as index 1 with fraction 1, the last colour.
        return Utils.colorAt(COLORS, colorBarPosition * (COLORS.length - 1) / (float) MAX_POSITION);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 32 dp unless the parent's spec asks for less or for an exact size.
        int height = Math.round(32 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        float r = h / 2f;
        // Each end is inset by half the height so the thumb, of radius a third of the height,
        // stays inside the view at 0 and 100; the bar takes the middle third vertically.
        barRect.set(r, h / 3f, w - r, 2 * h / 3f);
        barPaint.setShader(new LinearGradient(barRect.left, 0, barRect.right, 0, COLORS, null, Shader.TileMode.CLAMP));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRoundRect(barRect, barRect.height() / 2, barRect.height() / 2, barPaint);
        float x = barRect.left + barRect.width() * colorBarPosition / MAX_POSITION;
        canvas.drawCircle(x, getHeight() / 2f, getHeight() / 3f, thumbPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Before layout the bar has no width and the division below would give no usable position.
        if (barRect.width() <= 0) {
            return false;
        }
        float f = (event.getX() - barRect.left) / barRect.width();
        setColorBarPosition(Math.round(f * MAX_POSITION));
        return true;
    }
}
