/*
 * Draws the mesh by asking the point generator for a grid sized to the bounds and filling two
 * triangles per cell, each coloured by the colour generator at its centre. Each setter stores its
 * value and calls invalidateSelf, so the next draw rebuilds the whole mesh; nothing is cached
 * between draws.
 */
package com.fenroro.dp.editor.Basic.Tragnify.trianglify;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import com.fenroro.dp.editor.Basic.Tragnify.BrewerColorGenerator;
import com.fenroro.dp.editor.Basic.Tragnify.ColorBrewer;
import com.fenroro.dp.editor.Basic.Tragnify.ColorGenerator;
import com.fenroro.dp.editor.Basic.Tragnify.PointGenerator;
import com.fenroro.dp.editor.Basic.Tragnify.PointGeneratorFactory;

import java.util.Random;

/**
 * Low-poly pattern: each cell of the jittered point grid is split into two triangles, each filled
 * with the generator's colour at its centre. The same seed is used on every redraw, so a change of
 * palette keeps the mesh.
 */
public class TrianglifyDrawable extends Drawable {
    private int cellSize = 60;
    private int variance = 10;
    private ColorGenerator colorGenerator = new BrewerColorGenerator(ColorBrewer.values()[0]);
    private PointGenerator pointGenerator = PointGeneratorFactory.from(PointGeneratorFactory.Type.values()[0].toString());
    /**
     * draw seeds a new Random with this each time, so the jitter repeats while cellSize, variance
     * and size stay the same.
     */
    private final long seed = System.nanoTime();
    private int alpha = 255;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    public TrianglifyDrawable() {
        // The 1 px stroke around each fill makes neighbouring triangles overlap slightly along
        // their shared edges.
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setStrokeWidth(1f);
    }

    public void setCellSize(int cellSize) {
        this.cellSize = cellSize;
        invalidateSelf();
    }

    public void setVariance(int variance) {
        this.variance = variance;
        invalidateSelf();
    }

    public void setColorGenerator(ColorGenerator colorGenerator) {
        this.colorGenerator = colorGenerator;
        invalidateSelf();
    }

    public void setPointGenerator(PointGenerator pointGenerator) {
        this.pointGenerator = pointGenerator;
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        Rect b = getBounds();
        if (b.isEmpty()) {
            return;
        }
        PointF[][] p = pointGenerator.generate(b.width(), b.height(), cellSize, variance, new Random(seed));
        canvas.save();
        // Points start at 0,0 for the bounds' corner, so the canvas is shifted there; restore
        // undoes the shift for the caller.
        canvas.translate(b.left, b.top);
        for (int r = 0; r + 1 < p.length; r++) {
            for (int c = 0; c + 1 < p[r].length; c++) {
                // With corners a=(r,c), b=(r,c+1), d=(r+1,c), e=(r+1,c+1), the cell splits along
                // b-d into a-b-d and b-e-d.
                triangle(canvas, p[r][c], p[r][c + 1], p[r + 1][c], b);
                triangle(canvas, p[r][c + 1], p[r + 1][c + 1], p[r + 1][c], b);
            }
        }
        canvas.restore();
    }

    private void triangle(Canvas canvas, PointF a, PointF b, PointF c, Rect bounds) {
        float cx = (a.x + b.x + c.x) / 3f, cy = (a.y + b.y + c.y) / 3f;
        // Fractions fall below 0 or above 1 for triangles in the margin; BrewerColorGenerator
        // clamps them. Alpha is set after the colour because setColor replaces the paint's alpha.
        paint.setColor(colorGenerator.getColor(cx / bounds.width(), cy / bounds.height()));
        paint.setAlpha(alpha);
        path.rewind();
        path.moveTo(a.x, a.y);
        path.lineTo(b.x, b.y);
        path.lineTo(c.x, c.y);
        path.close();
        canvas.drawPath(path, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        this.alpha = alpha;
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return alpha == 255 ? PixelFormat.OPAQUE : PixelFormat.TRANSLUCENT;
    }
}
