package com.fenroro.dp.editor.App;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;

import com.fenroro.dp.editor.Basic.Tills.Utils;

/**
 * Automatic background removal for the editors (request 555). It works on HomeTFC.EraseBitmap:
 * the pixels joined to the border whose colour is close to the border's main colour become
 * transparent. The result is left in HomeTFC.EraseBitmap and the screen closes with RESULT_OK;
 * only the progress dialog shows meanwhile.
 */
public class BgRM extends LocalActivity {

    /** Largest squared RGB distance from the border colour that still counts as background. */
    static final int TOLERANCE = 60 * 60;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        updateActivity(this);
        new RemoveBgTask().execute(HomeTFC.EraseBitmap);
    }

    private class RemoveBgTask extends AsyncTask<Bitmap, Void, Bitmap> {

        @Override
        protected void onPreExecute() {
            Utils.progressDialog(getActivity());
        }

        @Override
        protected Bitmap doInBackground(Bitmap... params) {
            return params[0] == null ? null : removeBackground(params[0]);
        }

        @Override
        protected void onPostExecute(Bitmap result) {
            Utils.progressDialogDismiss();
            if (result != null) {
                HomeTFC.EraseBitmap = result;
                setResult(RESULT_OK);
            }
            finish();
        }
    }

    static Bitmap removeBackground(Bitmap bitmap) {
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        int[] border = new int[2 * (w + h)];
        int n = 0;
        for (int x = 0; x < w; x++) {
            border[n++] = x;
            border[n++] = (h - 1) * w + x;
        }
        for (int y = 0; y < h; y++) {
            border[n++] = y * w;
            border[n++] = y * w + w - 1;
        }
        // The border's main colour: the mean of the border pixels in the fullest bin of 4 bits a
        // channel.
        int[] count = new int[4096];
        for (int i : border) count[bin(pixels[i])]++;
        int best = 0;
        for (int b = 1; b < count.length; b++) if (count[b] > count[best]) best = b;
        long r = 0, g = 0, bl = 0;
        for (int i : border) {
            if (bin(pixels[i]) == best) {
                r += Color.red(pixels[i]);
                g += Color.green(pixels[i]);
                bl += Color.blue(pixels[i]);
            }
        }
        int background = Color.rgb((int) (r / count[best]), (int) (g / count[best]), (int) (bl / count[best]));
        // Flood from the border through the pixels close to that colour, clearing them.
        boolean[] seen = new boolean[w * h];
        int[] queue = new int[w * h];
        int head = 0, tail = 0;
        for (int i : border) {
            if (!seen[i] && close(pixels[i], background)) {
                seen[i] = true;
                queue[tail++] = i;
            }
        }
        while (head < tail) {
            int i = queue[head++];
            pixels[i] = Color.TRANSPARENT;
            int x = i % w, y = i / w;
            int[] next = {x > 0 ? i - 1 : -1, x < w - 1 ? i + 1 : -1, y > 0 ? i - w : -1, y < h - 1 ? i + w : -1};
            for (int j : next) {
                if (j >= 0 && !seen[j] && close(pixels[j], background)) {
                    seen[j] = true;
                    queue[tail++] = j;
                }
            }
        }
        Bitmap result = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        result.setPixels(pixels, 0, w, 0, 0, w, h);
        return result;
    }

    private static int bin(int color) {
        return (Color.red(color) >> 4) << 8 | (Color.green(color) >> 4) << 4 | Color.blue(color) >> 4;
    }

    private static boolean close(int color, int background) {
        int dr = Color.red(color) - Color.red(background);
        int dg = Color.green(color) - Color.green(background);
        int db = Color.blue(color) - Color.blue(background);
        return dr * dr + dg * dg + db * db <= TOLERANCE;
    }
}
