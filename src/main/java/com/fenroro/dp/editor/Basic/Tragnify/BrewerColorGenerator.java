package com.fenroro.dp.editor.Basic.Tragnify;

import android.graphics.Color;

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
        float t = Math.max(0f, Math.min(1f, (fx + fy) / 2f)) * (colors.length - 1);
        int i = Math.min((int) t, colors.length - 2);
        float f = t - i;
        int a = colors[i], b = colors[i + 1];
        return Color.rgb(Math.round(Color.red(a) + (Color.red(b) - Color.red(a)) * f),
                Math.round(Color.green(a) + (Color.green(b) - Color.green(a)) * f),
                Math.round(Color.blue(a) + (Color.blue(b) - Color.blue(a)) * f));
    }
}
