/* Stand-in for the photo-filter library's Filter (served by no registry here): a named colour
 * matrix and vignette strength, applied to the bitmap's pixels in Java. */
package com.zomato.photofilters.imageprocessors;

import android.graphics.Bitmap;

public class Filter {

    private String name;
    // Row-major 4x5 matrix on 0..255 channels, as android.graphics.ColorMatrix; null leaves colours.
    private final float[] matrix;
    private final float vignette;

    /** A filter that leaves the image as it is. */
    public Filter() {
        this(null, null, 0);
    }

    public Filter(String name, float[] matrix, float vignette) {
        this.name = name;
        this.matrix = matrix;
        this.vignette = vignette;
    }

    public String getName() {
        return name;
    }

    /** Works on the given bitmap's pixels in place (it must be mutable) and returns it. */
    public Bitmap processFilter(Bitmap inputImage) {
        if (inputImage == null || (matrix == null && vignette == 0)) {
            return inputImage;
        }
        int w = inputImage.getWidth(), h = inputImage.getHeight();
        int[] px = new int[w * h];
        inputImage.getPixels(px, 0, w, 0, 0, w, h);
        float cx = w / 2f, cy = h / 2f, maxD = cx * cx + cy * cy;
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int i = y * w + x, c = px[i];
                float a = c >>> 24, r = (c >> 16) & 0xFF, g = (c >> 8) & 0xFF, b = c & 0xFF;
                float nr = r, ng = g, nb = b;
                if (matrix != null) {
                    nr = matrix[0] * r + matrix[1] * g + matrix[2] * b + matrix[3] * a + matrix[4];
                    ng = matrix[5] * r + matrix[6] * g + matrix[7] * b + matrix[8] * a + matrix[9];
                    nb = matrix[10] * r + matrix[11] * g + matrix[12] * b + matrix[13] * a + matrix[14];
                }
                if (vignette != 0) {
                    float d = ((x - cx) * (x - cx) + (y - cy) * (y - cy)) / maxD;
                    float k = 1 - vignette * d;
                    nr *= k;
                    ng *= k;
                    nb *= k;
                }
                px[i] = ((int) a << 24) | (clamp(nr) << 16) | (clamp(ng) << 8) | clamp(nb);
            }
        }
        inputImage.setPixels(px, 0, w, 0, 0, w, h);
        return inputImage;
    }

    private static int clamp(float v) {
        return v < 0 ? 0 : v > 255 ? 255 : Math.round(v);
    }
}
