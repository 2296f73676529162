package com.fenroro.dp.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * What several screens' tests do alike: wait, save and draw pictures, touch, download in the picker
 * and check a share or a failed save.
 */
public final class TestViews {
    private TestViews() {}

    /** Runs the main looper, 20 ms of its clock at a time, until done holds; fails after 10 s. */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 10_000; !done.getAsBoolean(); Thread.sleep(10)) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    /** Saves b as a PNG in the files folder and returns its path. */
    public static String png(String name, Bitmap b) throws Exception {
        File f = new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
        try (FileOutputStream out = new FileOutputStream(f)) { b.compress(Bitmap.CompressFormat.PNG, 100, out); }
        return f.getPath();
    }

    /** A 120x120 picture of one colour, saved as png does. */
    public static String png(String name, int color) throws Exception {
        Bitmap b = Bitmap.createBitmap(120, 120, Bitmap.Config.ARGB_8888);
        b.eraseColor(color);
        return png(name, b);
    }

    public static Bitmap render(View v) {
        Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(b));
        return b;
    }

    /** One finger from fromX to toX along y = 10. */
    public static void touch(View v, float fromX, float toX) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, 10, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, toX, 10, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, toX, 10, 0));
    }

    /** The editors' lock button: unlocked the photo follows a finger, locked again it stays. */
    public static void assertLockTogglesMoving(Activity a, ImageView photo) {
        a.findViewById(R.id.img_lock).performClick();
        assertEquals("Now Move Your Image.", ShadowToast.getTextOfLatestToast());
        touch(photo, 10, 30);
        assertEquals(20, photo.getTranslationX(), 0.01);
        a.findViewById(R.id.img_lock).performClick();
        assertEquals("Now Locked Your Image.", ShadowToast.getTextOfLatestToast());
        touch(photo, 10, 50);
        assertEquals(20, photo.getTranslationX(), 0.01);
    }

    /** The next started activity is the chooser sending file through the FileProvider. */
    public static void assertShared(Activity a, File file) {
        Intent chooser = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri expected = FileProvider.getUriForFile(a, "com.fenroro.dp.editor.provider", file);
        assertEquals(expected, send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    /** Taps next with the files folder made a plain file, so the save fails: the dialog closes,
     *  the failure shows and the editor stays. */
    public static void assertSaveFailsAndSaysSo(Activity a) throws Exception {
        File files = a.getFilesDir();
        delete(files);
        assertTrue(files.createNewFile()); // no folder to save into
        try {
            a.findViewById(R.id.ll_next).performClick();
            waitFor(() -> a.getString(R.string.failed_to_save).equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            files.delete();
            files.mkdirs();
        }
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(a).getNextStartedActivity());
        assertFalse(a.isFinishing());
    }

    /** Taps the sticker picker's download tile and confirms the dialog. */
    public static void download(Activity picker) {
        picker.findViewById(R.id.sticker_frm_download_more).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A finger's tap in the middle of one of the list's children. */
    public static void tap(RecyclerView list, View child) {
        float x = child.getLeft() + child.getWidth() / 2f, y = child.getTop() + child.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** Deletes a file or a folder with all that it holds. */
    public static void delete(File f) {
        File[] in = f.listFiles();
        if (in != null) {
            for (File g : in) {
                delete(g);
            }
        }
        f.delete();
    }
}
