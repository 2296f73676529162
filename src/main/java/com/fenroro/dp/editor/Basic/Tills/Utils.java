package com.fenroro.dp.editor.Basic.Tills;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.Window;

import com.fenroro.dp.editor.App.MyApplication;
import com.fenroro.dp.editor.R;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Shared helpers: connectivity, the one progress dialog, preferences, and saving a view or bitmap
 * into the works folder.
 */
public class Utils {

    private static final String PREF_NAME = "TFC_PREF";
    private static Dialog progressDialog;

    public static boolean isInternetConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** Shows the shared progress dialog (layout md_progress), closing any earlier one first. */
    public static void progressDialog(Activity activity) {
        progressDialogDismiss();
        progressDialog = new Dialog(activity);
        progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        progressDialog.setContentView(R.layout.md_progress);
        progressDialog.setCancelable(false);
        if (progressDialog.getWindow() != null) {
            progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        progressDialog.show();
    }

    /** Harmless when no dialog shows. */
    public static void progressDialogDismiss() {
        try {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        } catch (Exception e) {
            Debug.PrintException(e);
        }
        progressDialog = null;
    }

    public static Context GetDialogContext(Activity activity) {
        return new ContextThemeWrapper(activity, androidx.appcompat.R.style.Theme_AppCompat_Light_Dialog_Alert);
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public static int getPref(Context context, String key, int defValue) {
        return prefs(context).getInt(key, defValue);
    }

    public static String getPref(Context context, String key, String defValue) {
        return prefs(context).getString(key, defValue);
    }

    public static void setPref(Context context, String key, int value) {
        prefs(context).edit().putInt(key, value).apply();
    }

    public static void setPref(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    /** Draws the view as laid out into a new bitmap; null when it has no size yet. */
    public static Bitmap getCacheBitMap(View view) {
        if (view.getWidth() <= 0 || view.getHeight() <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** The colour at position t (0 to colors.length - 1) along the list, mixed from its two neighbours. */
    public static int colorAt(int[] colors, float t) {
        int i = Math.min((int) t, colors.length - 2);
        float f = t - i;
        int a = colors[i], b = colors[i + 1];
        return Color.rgb(Math.round(Color.red(a) + (Color.red(b) - Color.red(a)) * f),
                Math.round(Color.green(a) + (Color.green(b) - Color.green(a)) * f),
                Math.round(Color.blue(a) + (Color.blue(b) - Color.blue(a)) * f));
    }

    /** A small bitmap of one colour, for an image view that stretches it. */
    public static Bitmap colorToBitmap(int color) {
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        return bitmap;
    }

    /**
     * Writes the bitmap to getDir_My + name + "." + ext (PNG for "png", JPEG otherwise) and returns
     * that absolute path, or null when it could not be written.
     */
    public static String savePicture(Activity activity, Bitmap bitmap, String name, int quality, String ext) {
        File file = new File(ChangeConstants.getDir_My(activity) + name + "." + ext);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.CompressFormat format = "png".equalsIgnoreCase(ext) ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG;
            if (!bitmap.compress(format, quality, out)) {
                return null;
            }
            return file.getAbsolutePath();
        } catch (Exception e) {
            Debug.PrintException(e);
            return null;
        }
    }

    public static void refreshdeleteGallery(Context context, File file) {
        ((MyApplication) context.getApplicationContext()).refreshdeleteGallery(file);
    }
}
