package com.fenroro.dp.editor.Basic.BG;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * Echo effects: the image drawn over fading copies of itself.
 */
public class EchoEffectsClass {

    /**
     * Returns a new ARGB_8888 bitmap of the same size: three fading copies of the image, each moved
     * a further dx, dy, under the image itself. With no move (0, 0) it is a plain copy.
     */
    public Bitmap EchoEffect0(Bitmap bitmap, int dx, int dy) {
        Bitmap result = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        if (dx != 0 || dy != 0) {
            for (int i = 3; i > 0; i--) {
                paint.setAlpha(255 / (i + 1));
                canvas.drawBitmap(bitmap, dx * i, dy * i, paint);
            }
        }
        paint.setAlpha(255);
        canvas.drawBitmap(bitmap, 0, 0, paint);
        return result;
    }
}
