package com.fenroro.dp.editor.Basic.Tragnify;

import android.graphics.PointF;

import java.util.Random;

/**
 * Lays out the corner points of the mesh as a grid of rows and columns, one cell apart, covering
 * the area from -cellSize to size + cellSize so the triangles reach every edge. Each point moves
 * by up to variance pixels in x and y.
 */
public interface PointGenerator {
    PointF[][] generate(int width, int height, int cellSize, int variance, Random random);
}
