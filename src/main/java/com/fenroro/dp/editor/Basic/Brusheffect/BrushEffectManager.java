package com.fenroro.dp.editor.Basic.Brusheffect;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.fenroro.dp.editor.Basic.Tills.Debug;

import java.io.InputStream;

/**
 * The magic brushes: brush N (from 0) is the image assets/brushthumb/b(N+1).png, the same picture
 * its thumbnail shows. Each brush is read once and kept.
 */
public class BrushEffectManager {

    private static BrushEffectManager instance;
    private final Context context;
    private final Bitmap[] brushes = new Bitmap[10];

    private BrushEffectManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public static BrushEffectManager getInstance(Context context) {
        if (instance == null) {
            instance = new BrushEffectManager(context);
        }
        return instance;
    }

    /** The brush image, or null when there is no such brush. */
    public Bitmap getBrush(int index) {
        if (index < 0 || index >= brushes.length) {
            return null;
        }
        if (brushes[index] == null) {
            try (InputStream in = context.getAssets().open("brushthumb/b" + (index + 1) + ".png")) {
                brushes[index] = BitmapFactory.decodeStream(in);
            } catch (Exception e) {
                Debug.PrintException(e);
            }
        }
        return brushes[index];
    }
}
