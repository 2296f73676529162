package com.fenroro.dp.editor.Basic.Tragnify;

import android.graphics.PointF;

import java.util.Random;

/**
 * Lays out the corner points of the mesh as a grid of rows and columns, one cell apart, covering
 * the area from -(cellSize + variance) to size + cellSize + variance. Each point moves by up to
 * variance pixels in x and y, so the triangles still reach every edge.
 */
public interface PointGenerator {
    PointF[][] generate(int width, int height, int cellSize, int variance, Random random);
}
