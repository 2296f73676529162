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

    /** A flood's marks: passed through, or reached but not passed. */
    private static final byte PASSED = 1, MET = 2;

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
        // The border's main colour: the mean of the first pixels not yet cleared, reached from the
        // border through the cleared ones (alpha 0), in their fullest bin of 4 bits a channel.
        byte[] reached = flood(pixels, w, border, null);
        int[] count = new int[4096];
        for (int i = 0; i < pixels.length; i++) if (reached[i] == MET) count[bin(pixels[i])]++;
        int best = 0;
        for (int b = 1; b < count.length; b++) if (count[b] > count[best]) best = b;
        if (count[best] == 0) return bitmap; // all that the border reaches is cleared already
        long r = 0, g = 0, bl = 0;
        for (int i = 0; i < pixels.length; i++) {
            if (reached[i] == MET && bin(pixels[i]) == best) {
                r += Color.red(pixels[i]);
                g += Color.green(pixels[i]);
                bl += Color.blue(pixels[i]);
            }
        }
        int background = Color.rgb((int) (r / count[best]), (int) (g / count[best]), (int) (bl / count[best]));
        // Flood from the border through the cleared pixels and those close to that colour, clearing
        // them.
        reached = flood(pixels, w, border, background);
        for (int i = 0; i < pixels.length; i++) if (reached[i] == PASSED) pixels[i] = Color.TRANSPARENT;
        Bitmap result = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        result.setPixels(pixels, 0, w, 0, 0, w, h);
        return result;
    }

    /**
     * Floods from the border through the cleared pixels and, with a background colour, the pixels
     * close to it. Each pixel is marked PASSED, MET (reached but not passed) or left 0.
     */
    private static byte[] flood(int[] pixels, int w, int[] border, Integer background) {
        byte[] mark = new byte[pixels.length];
        int[] queue = new int[pixels.length];
        int head = 0, tail = 0;
        for (int i : border) tail = visit(pixels, i, background, mark, queue, tail);
        while (head < tail) {
            int i = queue[head++];
            int x = i % w;
            if (x > 0) tail = visit(pixels, i - 1, background, mark, queue, tail);
            if (x < w - 1) tail = visit(pixels, i + 1, background, mark, queue, tail);
            if (i >= w) tail = visit(pixels, i - w, background, mark, queue, tail);
            if (i + w < pixels.length) tail = visit(pixels, i + w, background, mark, queue, tail);
        }
        return mark;
    }

    private static int visit(int[] pixels, int i, Integer background, byte[] mark, int[] queue, int tail) {
        if (mark[i] != 0) return tail;
        if (Color.alpha(pixels[i]) == 0 || background != null && close(pixels[i], background)) {
            mark[i] = PASSED;
            queue[tail++] = i;
        } else {
            mark[i] = MET;
        }
        return tail;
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
