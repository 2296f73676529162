/*
 * Turns a layout name into a PointGenerator that fills rows by cols points one cell apart from the
 * margin corner, shifting odd rows half a cell for STAGGERED and jittering each point.
 */
package com.fenroro.dp.editor.Basic.Tragnify;

import android.graphics.PointF;

import java.util.Random;

/**
 * Point layouts by name: GRID puts the rows straight under each other, STAGGERED shifts every
 * other row by half a cell.
 */
public class PointGeneratorFactory {

    public enum Type {
        GRID, STAGGERED
    }

    public static PointGenerator from(String name) {
        // Throws IllegalArgumentException for a name that is no Type constant.
        final Type type = Type.valueOf(name);
        return new PointGenerator() {
            @Override
            public PointF[][] generate(int width, int height, int cellSize, int variance, Random random) {
                int margin = cellSize + variance;
                // Example: width 100, cellSize 60, variance 10 gives margin 70 and cols = 240 / 60
                // + 2 = 6, the last at x = 5 * 60 - 70 = 230.
                int rows = (height + 2 * margin) / cellSize + 2, cols = (width + 2 * margin) / cellSize + 2;
                PointF[][] points = new PointF[rows][cols];
                for (int r = 0; r < rows; r++) {
                    float shift = type == Type.STAGGERED && r % 2 == 1 ? cellSize / 2f : 0f;
                    for (int c = 0; c < cols; c++) {
                        points[r][c] = new PointF(c * cellSize - margin + shift + jitter(random, variance),
                                r * cellSize - margin + jitter(random, variance));
                    }
                }
                return points;
            }
        };
    }

    /**
     * Uniform in [-variance, variance).
     */
    private static float jitter(Random random, int variance) {
        return (random.nextFloat() * 2f - 1f) * variance;
    }
}
