package com.fenroro.dp.editor.Basic.colorAdjustment;

import android.graphics.ColorFilter;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;

/**
 * Colour filters for the adjust bars. Each value runs from -100 to 100 and 0 leaves the image as
 * it is; the hue is turned by that many degrees.
 */
public class ColorFilterGenerator {

    public static ColorFilter adjustBrightness(int value) {
        float offset = clamp(value, 100) * 255f / 200f;
        return new ColorMatrixColorFilter(new float[]{
                1, 0, 0, 0, offset,
                0, 1, 0, 0, offset,
                0, 0, 1, 0, offset,
                0, 0, 0, 1, 0});
    }

    public static ColorFilter adjustContrast(int value) {
        float scale = 1f + clamp(value, 100) / 100f;
        float offset = 128f * (1f - scale);
        return new ColorMatrixColorFilter(new float[]{
                scale, 0, 0, 0, offset,
                0, scale, 0, 0, offset,
                0, 0, scale, 0, offset,
                0, 0, 0, 1, 0});
    }

    public static ColorFilter adjustExposure(int value) {
        // One stop up or down at the ends of the bar.
        float scale = (float) Math.pow(2, clamp(value, 100) / 100f);
        ColorMatrix cm = new ColorMatrix();
        cm.setScale(scale, scale, scale, 1);
        return new ColorMatrixColorFilter(cm);
    }

    public static ColorFilter adjustSaturation(int value) {
        ColorMatrix cm = new ColorMatrix();
        cm.setSaturation(1f + clamp(value, 100) / 100f);
        return new ColorMatrixColorFilter(cm);
    }

    public static ColorFilter adjustHue(float value) {
        float rad = (float) Math.toRadians(clamp(value, 180));
        float cos = (float) Math.cos(rad), sin = (float) Math.sin(rad);
        float lr = 0.213f, lg = 0.715f, lb = 0.072f;
        return new ColorMatrixColorFilter(new float[]{
                lr + cos * (1 - lr) + sin * (-lr), lg + cos * (-lg) + sin * (-lg), lb + cos * (-lb) + sin * (1 - lb), 0, 0,
                lr + cos * (-lr) + sin * (0.143f), lg + cos * (1 - lg) + sin * (0.140f), lb + cos * (-lb) + sin * (-0.283f), 0, 0,
                lr + cos * (-lr) + sin * (-(1 - lr)), lg + cos * (-lg) + sin * (lg), lb + cos * (1 - lb) + sin * (lb), 0, 0,
                0, 0, 0, 1, 0});
    }

    /**
     * Scales each channel by the picked colour, so white leaves the image as it is, a blue colour
     * cools it and an orange one warms it.
     */
    public static ColorFilter adjustTemperature(int r, int g, int b) {
        ColorMatrix cm = new ColorMatrix();
        cm.setScale(r / 255f, g / 255f, b / 255f, 1);
        return new ColorMatrixColorFilter(cm);
    }

    private static float clamp(float value, float limit) {
        return Math.max(-limit, Math.min(limit, value));
    }
}
