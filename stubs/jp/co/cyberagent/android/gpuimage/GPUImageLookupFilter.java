// Stand-in for jp.co.cyberagent.android.gpuimage.GPUImageLookupFilter (GPUImage 1.x, see
// GPUImage.java): a colour lookup through a 512x512 table of 8x8 tiles of 64x64, done in Java.
// Blue picks the tile (blending the two nearest tiles), red the column and green the row in it.
package jp.co.cyberagent.android.gpuimage;

import android.graphics.Bitmap;

public class GPUImageLookupFilter {

    private Bitmap lookup;

    public GPUImageLookupFilter() {
    }

    public void setBitmap(Bitmap bitmap) {
        lookup = bitmap;
    }

    Bitmap apply(Bitmap source) {
        int w = source.getWidth(), h = source.getHeight();
        int[] px = new int[w * h];
        source.getPixels(px, 0, w, 0, 0, w, h);
        int[] table = new int[512 * 512];
        lookup.getPixels(table, 0, 512, 0, 0, 512, 512);
        for (int i = 0; i < px.length; i++) {
            int c = px[i];
            int r = Math.round(((c >> 16) & 0xFF) * 63 / 255f);
            int g = Math.round(((c >> 8) & 0xFF) * 63 / 255f);
            float blue = (c & 0xFF) * 63 / 255f;
            int b1 = (int) Math.floor(blue), b2 = (int) Math.ceil(blue);
            float f = blue - b1;
            int t1 = table[((b1 / 8) * 64 + g) * 512 + (b1 % 8) * 64 + r];
            int t2 = table[((b2 / 8) * 64 + g) * 512 + (b2 % 8) * 64 + r];
            int nr = Math.round(((t1 >> 16) & 0xFF) * (1 - f) + ((t2 >> 16) & 0xFF) * f);
            int ng = Math.round(((t1 >> 8) & 0xFF) * (1 - f) + ((t2 >> 8) & 0xFF) * f);
            int nb = Math.round((t1 & 0xFF) * (1 - f) + (t2 & 0xFF) * f);
            px[i] = (c & 0xFF000000) | (nr << 16) | (ng << 8) | nb;
        }
        Bitmap out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        out.setPixels(px, 0, w, 0, 0, w, h);
        return out;
    }
}
