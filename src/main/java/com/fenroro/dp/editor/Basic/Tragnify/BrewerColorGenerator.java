package com.fenroro.dp.editor.Basic.Tragnify;

import com.fenroro.dp.editor.Basic.Tills.Utils;

/**
 * Blends the palette's colours along the diagonal from the top left (first colour) to the bottom
 * right (last colour).
 */
public class BrewerColorGenerator implements ColorGenerator {
    private final int[] colors;

    public BrewerColorGenerator(ColorBrewer palette) {
        this.colors = palette.getColors();
    }

    @Override
    public int getColor(float fx, float fy) {
        return Utils.colorAt(colors, Math.max(0f, Math.min(1f, (fx + fy) / 2f)) * (colors.length - 1));
    }
}
