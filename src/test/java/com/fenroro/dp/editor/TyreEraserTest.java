/*
 * Exercises TyreEditor, EraserActivity and BgRM under Robolectric with real pixels. Pictures pass
 * between screens through the static fields HomeTFC.MainBitmap and HomeTFC.EraseBitmap. The eraser
 * test fills both and opens TyreEditor with image_uri "BITMAP" instead of a file path. Eraser and
 * auto-erase results come back in EraseBitmap, and the test hands each result to the editor
 * through receiveResult. Picker tools are checked by request code and by the EMOJI_TYPE preference
 * they store before starting EmojisData. Touches are built by ev, which turns coordinate pairs
 * into single- or multi-pointer MotionEvents.
 */
package com.fenroro.dp.editor;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static com.fenroro.dp.editor.TestViews.*;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import com.fenroro.dp.editor.App.BgRM;
import com.fenroro.dp.editor.App.EraserActivity;
import com.fenroro.dp.editor.App.HomeTFC;
import com.fenroro.dp.editor.App.SharePhoto;
import com.fenroro.dp.editor.App.TyreEditor;
import com.fenroro.dp.editor.Basic.EraseHelp.EraseImageView;
import com.fenroro.dp.editor.Basic.Tills.Utils;
import com.fenroro.dp.editor.Basic.ZoomViews.MultiTouchListener;
import com.fenroro.dp.editor.app.abc.EmojisData;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/**
 * NATIVE graphics gives real Bitmap and Canvas behaviour, which every getPixel, sameAs and render
 * check here needs.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TyreEraserTest {

    @Before public void clear() {
        // The static bitmaps outlive each activity. Nulling them keeps one test's picture from
        // leaking into the next, and autoEraseWithNoPhotoCancels relies on both starting null.
        HomeTFC.MainBitmap = null;
        HomeTFC.EraseBitmap = null;
    }

    /** A white photo with a red square that has a white hole in its middle. */
    private static Bitmap photo(int w, int h) {
        // For 120 x 120, red fills 30 to 89 on both axes, then white fills 48 to 71. So (5,5) is
        // border white, (35,60) is red and (60,60) is the white hole.
        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        b.eraseColor(Color.WHITE);
        Canvas c = new Canvas(b);
        c.clipRect(w / 4, h / 4, w * 3 / 4, h * 3 / 4);
        c.drawColor(Color.RED);
        // The second clipRect intersects the first, so the hole's white stays inside the red
        // square.
        c.clipRect(w * 2 / 5, h * 2 / 5, w * 3 / 5, h * 3 / 5);
        c.drawColor(Color.WHITE);
        return b;
    }

    private static Bitmap shown(View v) {
        // Assumes an ImageView holding a BitmapDrawable; anything else throws ClassCastException.
        return ((BitmapDrawable) ((ImageView) v).getDrawable()).getBitmap();
    }

    private static MotionEvent ev(int action, float... xy) {
        // Each x, y pair becomes a pointer with ids 0 to n-1. So ev(MOVE, x0, y0, x1, y1) is a
        // two-finger move, and an odd trailing value is dropped because n rounds down.
        int n = xy.length / 2;
        MotionEvent.PointerProperties[] pp = new MotionEvent.PointerProperties[n];
        MotionEvent.PointerCoords[] pc = new MotionEvent.PointerCoords[n];
        for (int i = 0; i < n; i++) {
            pp[i] = new MotionEvent.PointerProperties();
            pp[i].id = i;
            pc[i] = new MotionEvent.PointerCoords();
            pc[i].x = xy[2 * i];
            pc[i].y = xy[2 * i + 1];
        }
        long t = SystemClock.uptimeMillis();
        // Down time and event time are the same instant, with precision 1 and zero meta, buttons,
        // device, edge flags, source and flags.
        return MotionEvent.obtain(t, t, action, n, pp, pc, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    /** One finger from (x1, y1) to (x2, y2) in five moves. */
    private static void stroke(View v, float x1, float y1, float x2, float y2) {
        v.dispatchTouchEvent(ev(MotionEvent.ACTION_DOWN, x1, y1));
        // The moves are evenly spaced, e.g. from x 10 to 60 they land at 20, 30, 40, 50 and 60.
        // Equal ends make a tap with five still moves.
        for (int i = 1; i <= 5; i++) v.dispatchTouchEvent(ev(MotionEvent.ACTION_MOVE, x1 + (x2 - x1) * i / 5, y1 + (y2 - y1) * i / 5));
        v.dispatchTouchEvent(ev(MotionEvent.ACTION_UP, x2, y2));
    }

    private TyreEditor openTyre(String imageUri) throws Exception {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), TyreEditor.class).putExtra("image_uri", imageUri);
        TyreEditor a = Robolectric.buildActivity(TyreEditor.class, i).setup().get();
        // The photo loads after setup, so callers get the editor only once img_main shows a
        // drawable.
        waitFor(() -> ((ImageView) a.findViewById(R.id.img_main)).getDrawable() != null);
        return a;
    }

    /** Clicks the tool, checks the picker is asked for the type, and returns its request. */
    private static ShadowActivity.IntentForResult pick(Activity a, int tool, String type, int code) {
        a.findViewById(tool).performClick();
        ShadowActivity.IntentForResult r = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(EmojisData.class.getName(), r.intent.getComponent().getClassName());
        assertEquals(code, r.requestCode);
        // EMOJI_TYPE is read after the click, so the tool must store it before starting the
        // picker.
        assertEquals(type, Utils.getPref(a, "EMOJI_TYPE", ""));
        return r;
    }

    private static Intent picked(String path) {
        // An empty emoji_path is used to check that the editor shows nothing new.
        return new Intent().putExtra("emoji_path", path);
    }

    @Test public void photoShowsAThumbnailFiltersACopyAndLockToggles() throws Exception {
        TyreEditor a = openTyre(png("p.png", 0xFF336699));
        ImageView main = a.findViewById(R.id.img_main);
        Bitmap original = shown(main);
        assertEquals(0xFF336699, original.getPixel(60, 60));
        // txt_ad is hidden in this editor.
        assertEquals(View.GONE, a.findViewById(R.id.txt_ad).getVisibility());

        // The insta menu fills a RecyclerView of filter thumbnails. Child 1 is the entry after the
        // first.
        a.findViewById(R.id.m_front_insta).performClick();
        RecyclerView list = a.findViewById(R.id.recyclerView_insta);
        waitFor(() -> list.getChildCount() > 1);
        list.getChildAt(1).findViewById(R.id.img_thumb).performClick();
        // The filter draws into a new bitmap: the shown one is another object with other pixels,
        // while the original keeps its colour.
        assertNotSame(original, shown(main));
        assertFalse(original.sameAs(shown(main)));
        assertEquals(0xFF336699, original.getPixel(60, 60));

        a.findViewById(R.id.img_lock).performClick();
        assertEquals("Now Move Your Image.", ShadowToast.getTextOfLatestToast());
        // Unlocking installs a MultiTouchListener on the photo, and locking again replaces it.
        assertTrue(shadowOf(main).getOnTouchListener() instanceof MultiTouchListener);
        a.findViewById(R.id.img_lock).performClick();
        assertEquals("Image is Locked", ShadowToast.getTextOfLatestToast());
        assertFalse(shadowOf(main).getOnTouchListener() instanceof MultiTouchListener);
    }

    @Test public void backgroundColourBarColoursTheBackground() throws Exception {
        TyreEditor a = openTyre(png("p.png", Color.BLUE));
        // The colour tool shows the ll_color_c bar and hides the background image.
        a.findViewById(R.id.m_bg_color).performClick();
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_color_c).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.img_background).getVisibility());
        View bar = a.findViewById(R.id.color_seek_bar);
        View bg = a.findViewById(R.id.ll_bg_main_color);
        // The bar has no width until layout, and touches need its real size.
        waitFor(() -> bar.getWidth() > 0);
        // The right end selects white and x 0 selects black. The choice is set as a ColorDrawable
        // background on ll_bg_main_color.
        bar.dispatchTouchEvent(ev(MotionEvent.ACTION_DOWN, bar.getWidth() - 1, bar.getHeight() / 2f));
        assertEquals(Color.WHITE, ((ColorDrawable) bg.getBackground()).getColor());
        bar.dispatchTouchEvent(ev(MotionEvent.ACTION_MOVE, 0, bar.getHeight() / 2f));
        assertEquals(Color.BLACK, ((ColorDrawable) bg.getBackground()).getColor());
    }

    @Test public void backgroundPickShowsTheImageAndTheSecondBarTintsIt() throws Exception {
        TyreEditor a = openTyre(png("p.png", Color.BLUE));
        ShadowActivity.IntentForResult r = pick(a, R.id.m_bg, "background", 444);
        ImageView bg = a.findViewById(R.id.img_background);
        // An empty path leaves the colour background showing.
        shadowOf(a).receiveResult(r.intent, Activity.RESULT_OK, picked(""));
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_bg_main_color).getVisibility());
        // A real image replaces the colour background.
        shadowOf(a).receiveResult(r.intent, Activity.RESULT_OK, picked(png("bg.png", Color.GRAY)));
        waitFor(() -> bg.getDrawable() instanceof BitmapDrawable && shown(bg).getPixel(0, 0) == Color.GRAY);
        assertEquals(View.GONE, a.findViewById(R.id.ll_bg_main_color).getVisibility());
        // The pixel is sampled from what the view draws, not from its bitmap, so a tint set on the
        // view shows up.
        int before = render(bg).getPixel(bg.getWidth() / 2, bg.getHeight() / 2);

        a.findViewById(R.id.m_cross_effect).performClick();
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_cross_effect).getVisibility());
        View bar = a.findViewById(R.id.color_seek_bg_image);
        waitFor(() -> bar.getWidth() > 0);
        bar.dispatchTouchEvent(ev(MotionEvent.ACTION_DOWN, bar.getWidth() / 7f, bar.getHeight() / 2f)); // dark red
        int after = render(bg).getPixel(bg.getWidth() / 2, bg.getHeight() / 2);
        // The grey background has red 136 before. The tint must leave red between 1 and 135 and
        // green at 0.
        assertTrue(Integer.toHexString(after), Color.red(after) > 0 && Color.red(after) < Color.red(before) && Color.green(after) == 0);
    }

    @Test public void wingsAndLightsBecomeStickersThatMoveSelectAndDelete() throws Exception {
        TyreEditor a = openTyre(png("p.png", Color.BLUE));
        ViewGroup layerA = a.findViewById(R.id.canvasView), layerB = a.findViewById(R.id.canvasViewB);
        // Wings go to layer B with request 244 and type women.
        shadowOf(a).receiveResult(pick(a, R.id.m_wings, "women", 244).intent, Activity.RESULT_OK, picked(png("w.png", Color.YELLOW)));
        waitFor(() -> layerB.getChildCount() == 1);
        // Lights go to layer A with request 233 and type MEN, and adding one shows the opacity
        // bar.
        shadowOf(a).receiveResult(pick(a, R.id.m_lights, "MEN", 233).intent, Activity.RESULT_OK, picked(png("l1.png", Color.RED)));
        waitFor(() -> layerA.getChildCount() == 1);
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_opacity_sticker).getVisibility());
        shadowOf(a).receiveResult(pick(a, R.id.m_lights, "MEN", 233).intent, Activity.RESULT_OK, picked(png("l2.png", Color.GREEN)));
        // Waits until the second sticker is laid out, since the geometry below uses real sizes.
        waitFor(() -> layerA.getChildCount() == 2 && layerA.getChildAt(1).getWidth() > 0);

        // Each 120 px sticker is centred, its side half the layer's shorter side.
        float w = layerA.getWidth(), h = layerA.getHeight(), side = Math.min(w, h) / 2;
        // E.g. a 320 x 400 layer gives side 160, left 80, top 120 and cy 200.
        float left = (w - side) / 2, top = (h - side) / 2, cy = h / 2;
        stroke(layerA, w / 2, cy, w / 2 + 100, cy); // moves the green one, on top
        Bitmap b = render(layerA);
        // Green is at its new spot and red is still at left + 10, so only the top sticker moved.
        assertEquals(Color.GREEN, b.getPixel((int) (w / 2 + 100), (int) cy));
        assertEquals(Color.RED, b.getPixel((int) left + 10, (int) cy));

        stroke(layerA, left + 10, cy, left + 10, cy); // selects the red one
        layerA.dispatchTouchEvent(ev(MotionEvent.ACTION_DOWN, left, top)); // its delete handle
        layerA.dispatchTouchEvent(ev(MotionEvent.ACTION_UP, left, top));
        // Removing the red sticker leaves only the green one, and its spot becomes transparent.
        assertEquals(1, layerA.getChildCount());
        b = render(layerA);
        assertEquals(0, Color.alpha(b.getPixel((int) left + 10, (int) cy)));
        assertEquals(Color.GREEN, b.getPixel((int) (w / 2 + 100), (int) cy));
        // The other layer is untouched.
        assertEquals(1, layerB.getChildCount());
    }

    @Test public void neonShowsTheShapeWithHueAndRotateBars() throws Exception {
        TyreEditor a = openTyre(png("p.png", Color.BLUE));
        // The neon tool uses request 211 and type shape.
        ShadowActivity.IntentForResult r = pick(a, R.id.m_neon, "shape", 211);
        ImageView circles = a.findViewById(R.id.img_circles);
        // A cancelled result must change nothing before the real pick arrives.
        shadowOf(a).receiveResult(r.intent, Activity.RESULT_CANCELED, null);
        shadowOf(a).receiveResult(r.intent, Activity.RESULT_OK, picked(png("n.png", Color.RED)));
        waitFor(() -> circles.getDrawable() != null);
        // A shown shape brings up the line and size bars.
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_black_line).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_line_size).getVisibility());
        ((SeekBar) a.findViewById(R.id.seek_rotate_circle)).setProgress(90);
        // Rotation follows the seek bar directly: progress 90 gives 90 degrees.
        assertEquals(90f, circles.getRotation(), 0);
        ((SeekBar) a.findViewById(R.id.seek_hue_circle)).setProgress(200);
        // Samples the drawn view, so a hue filter set on the view counts: hue 200 must pull red
        // below 200.
        int p = render(circles).getPixel(circles.getWidth() / 2, circles.getHeight() / 2);
        assertTrue(Integer.toHexString(p), Color.red(p) < 200);
    }

    private EraserActivity openEraser(Intent i) throws Exception {
        EraserActivity e = Robolectric.buildActivity(EraserActivity.class, i).setup().get();
        // Zoom and transform depend on the view's size, so callers wait for layout.
        waitFor(() -> e.findViewById(R.id.drawingImageView).getWidth() > 0);
        return e;
    }

    /** The point to touch so that the cursor, offset above the finger, is on pixel (px, py). */
    private static PointF at(EraseImageView v, float px, float py, int offset) {
        // Maps a bitmap pixel to a touch point: scale by zoom, add the translation, then add the
        // offset, because the cursor sits that far above the finger. E.g. zoom 1, transform (0,
        // 100), pixel (20, 20) and offset 250 give (20, 370).
        PointF t = v.getTransForm();
        return new PointF(px * v.getCurrentZoom() + t.x, py * v.getCurrentZoom() + t.y + offset);
    }

    private static void erase(EraseImageView v, float px1, float py1, float px2, float py2, int offset) {
        PointF p1 = at(v, px1, py1, offset), p2 = at(v, px2, py2, offset);
        stroke(v, p1.x, p1.y, p2.x, p2.y);
    }

    @Test public void eraserResultComesBackToTheTyreEditorAtFullSize() throws Exception {
        // Both fields hold the same 640 x 400 picture.
        HomeTFC.MainBitmap = HomeTFC.EraseBitmap = photo(640, 400);
        TyreEditor a = openTyre("BITMAP");
        a.findViewById(R.id.m_erase).performClick();
        ShadowActivity.IntentForResult r = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(666, r.requestCode);
        // The recorded intent starts a real EraserActivity, chaining the two screens as the app
        // does.
        EraserActivity e = openEraser(r.intent);
        EraseImageView v = e.findViewById(R.id.drawingImageView);
        Bitmap master = shown(v);
        assertEquals(320, master.getWidth()); // fitted to the 320 px wide screen
        assertEquals(200, master.getHeight());
        erase(v, 20, 20, 60, 20, 250); // the offset bar starts at 250
        // (40, 20) lies on the stroke and is cleared. (40, 100) lies 80 px lower and stays opaque.
        assertEquals(0, Color.alpha(master.getPixel(40, 20)));
        assertEquals(255, Color.alpha(master.getPixel(40, 100)));

        // Next scales the result back up, stores it in EraseBitmap and finishes with RESULT_OK.
        e.findViewById(R.id.ll_next).performClick();
        waitFor(e::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(e).getResultCode());
        Bitmap out = HomeTFC.EraseBitmap;
        assertEquals(640, out.getWidth());
        // Doubled back to 640, the cleared pixel (40, 20) becomes (80, 40). (320, 150) is in the
        // red square (x 160 to 479, y 100 to 299) but above the hole, which starts at y 160.
        assertEquals(0, Color.alpha(out.getPixel(80, 40)));
        assertEquals(Color.RED, out.getPixel(320, 150));

        assertEquals(View.GONE, a.findViewById(R.id.ll_menu_bg_color).getVisibility());
        // Cancelled and empty eraser_path results must leave the background menus hidden.
        shadowOf(a).receiveResult(r.intent, Activity.RESULT_CANCELED, null);
        shadowOf(a).receiveResult(r.intent, Activity.RESULT_OK, new Intent().putExtra("eraser_path", ""));
        assertEquals(View.GONE, a.findViewById(R.id.ll_menu_bg_color).getVisibility());
        // Forwarding the eraser's own result shows the background menus and the erased picture.
        shadowOf(a).receiveResult(r.intent, shadowOf(e).getResultCode(), shadowOf(e).getResultIntent());
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_menu_bg_color).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_menu_bg_effect).getVisibility());
        assertEquals(0, Color.alpha(shown(a.findViewById(R.id.img_main)).getPixel(80, 40)));
    }

    @Test public void eraserOffsetSizeUndoRedoAndTheTenStepLimit() throws Exception {
        HomeTFC.MainBitmap = photo(320, 200);
        EraserActivity e = openEraser(new Intent(RuntimeEnvironment.getApplication(), EraserActivity.class));
        EraseImageView v = e.findViewById(R.id.drawingImageView);
        Bitmap master = shown(v);
        ((SeekBar) e.findViewById(R.id.seekbar_cursor_offset)).setProgress(100);
        ((SeekBar) e.findViewById(R.id.seekbar_eraser_size)).setProgress(0); // 20 px
        // A vertical stroke at x 150 from y 20 to 180, with an offset matching the bar's 100. A 20
        // px brush clears about x 140 to 160, so x 165 stays opaque.
        erase(v, 150, 20, 150, 180, 100);
        assertEquals(0, Color.alpha(master.getPixel(150, 100)));
        assertEquals(255, Color.alpha(master.getPixel(165, 100)));
        View undo = e.findViewById(R.id.ll_undo), redo = e.findViewById(R.id.ll_redo);
        // One step of history: undo brings back the hole's white and disables itself, and redo
        // then does the same.
        undo.performClick();
        assertEquals(Color.WHITE, master.getPixel(150, 100));
        assertFalse(undo.isEnabled());
        redo.performClick();
        assertEquals(0, Color.alpha(master.getPixel(150, 100)));
        assertFalse(redo.isEnabled());

        // Ten short strokes at x 14, 28 up to 140 fill the ten-step history. The first stroke
        // falls out of it, so it can't be undone.
        for (int i = 1; i <= 10; i++) erase(v, 14 * i, 20, 14 * i, 40, 100);
        for (int i = 0; i < 10; i++) undo.performClick();
        assertFalse(undo.isEnabled());
        assertEquals(0, Color.alpha(master.getPixel(150, 100))); // past the limit: kept
        // Pixels under the undone strokes, such as (14, 30) and (133, 30), are opaque again.
        assertEquals(255, Color.alpha(master.getPixel(14, 30)));
        assertEquals(255, Color.alpha(master.getPixel(133, 30)));
    }

    @Test public void twoFingersEarlyZoomInsteadOfErasingAndResetRestarts() throws Exception {
        HomeTFC.MainBitmap = photo(320, 200);
        Intent i = new Intent(RuntimeEnvironment.getApplication(), EraserActivity.class);
        EraserActivity e = openEraser(i);
        EraseImageView v = e.findViewById(R.id.drawingImageView);
        PointF p = at(v, 160, 100, 250);
        v.dispatchTouchEvent(ev(MotionEvent.ACTION_DOWN, p.x, p.y));
        v.dispatchTouchEvent(ev(MotionEvent.ACTION_MOVE, p.x + 5, p.y));
        // Pointer index 1 packed into the action bits marks the second finger's down.
        int down2 = MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT);
        v.dispatchTouchEvent(ev(down2, p.x, p.y, p.x + 40, p.y));
        // The spread grows from 40 to 120 px, three times the start, so zoom ends at 3.
        for (int d = 40; d <= 120; d += 20) v.dispatchTouchEvent(ev(MotionEvent.ACTION_MOVE, p.x, p.y, p.x + d, p.y));
        v.dispatchTouchEvent(ev(MotionEvent.ACTION_UP, p.x, p.y));
        assertEquals(3f, v.getCurrentZoom(), 0.01f);
        // Matching a freshly drawn photo proves the early second finger stopped any erasing.
        assertTrue(shown(v).sameAs(photo(320, 200)));

        // Reset finishes and starts EraserActivity again, forwarding the result to the editor.
        e.findViewById(R.id.ll_reset).performClick();
        assertTrue(e.isFinishing());
        Intent restart = shadowOf(e).getNextStartedActivity();
        assertEquals(EraserActivity.class.getName(), restart.getComponent().getClassName());
        assertNotEquals("the result goes on to the editor", 0, restart.getFlags() & Intent.FLAG_ACTIVITY_FORWARD_RESULT);
        // The same intent builds the restarted screen, and back finishes it.
        EraserActivity e2 = openEraser(i);
        e2.findViewById(R.id.ll_back).performClick();
        assertTrue(e2.isFinishing());
    }

    @Test public void autoEraseClearsTheBackgroundJoinedToTheBorder() throws Exception {
        TyreEditor a = openTyre(png("p.png", photo(120, 120)));
        a.findViewById(R.id.m_auto_erase).performClick();
        ShadowActivity.IntentForResult r = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(BgRM.class.getName(), r.intent.getComponent().getClassName());
        assertEquals(555, r.requestCode);
        // Auto-erase uses request 555 and passes no extras; BgRM works from the static bitmaps.
        assertNull(r.intent.getExtras());
        BgRM b = Robolectric.buildActivity(BgRM.class, r.intent).setup().get();
        // Finishes with RESULT_OK and the result in EraseBitmap.
        waitFor(b::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(b).getResultCode());
        Bitmap out = HomeTFC.EraseBitmap;
        // (5, 5) is white joined to the border and is cleared, while (35, 60) in the red square
        // stays.
        assertEquals(Color.TRANSPARENT, out.getPixel(5, 5));
        assertEquals(Color.RED, out.getPixel(35, 60));
        assertEquals(Color.WHITE, out.getPixel(60, 60)); // enclosed: not joined to the border

        // Forwarding the result shows the cleared picture and the background-image menu.
        shadowOf(a).receiveResult(r.intent, shadowOf(b).getResultCode(), shadowOf(b).getResultIntent());
        Bitmap main = shown(a.findViewById(R.id.img_main));
        assertEquals(Color.TRANSPARENT, main.getPixel(5, 5));
        assertEquals(Color.RED, main.getPixel(35, 60));
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_menu_bg_image).getVisibility());

        // After a manual erase of the border: the colour is the grey behind it, not the near-black
        // subject that reaches it, and the flood passes through the cleared pixels.
        int[] px = new int[120 * 120];
        // A 120 x 120 picture: a 20 px transparent frame, a near-black block at x 40 to 79 and y
        // 60 to 99, and grey elsewhere.
        for (int i = 0; i < px.length; i++) {
            int x = i % 120, y = i / 120;
            boolean cleared = x < 20 || y < 20 || x >= 100 || y >= 100;
            px[i] = cleared ? Color.TRANSPARENT : x >= 40 && x < 80 && y >= 60 ? 0xFF101010 : Color.GRAY;
        }
        HomeTFC.EraseBitmap = Bitmap.createBitmap(px, 120, 120, Bitmap.Config.ARGB_8888);
        // Built without an intent, BgRM works from EraseBitmap alone.
        BgRM again = Robolectric.buildActivity(BgRM.class).setup().get();
        waitFor(again::isFinishing);
        // (30, 30) is grey reached through the cleared frame, so it is removed.
        assertEquals(Color.TRANSPARENT, HomeTFC.EraseBitmap.getPixel(30, 30));
        assertEquals(0xFF101010, HomeTFC.EraseBitmap.getPixel(60, 90));
    }

    @Test public void autoEraseWithNoPhotoCancels() throws Exception {
        // With both static bitmaps null, BgRM must finish with RESULT_CANCELED and leave
        // EraseBitmap null.
        BgRM b = Robolectric.buildActivity(BgRM.class).setup().get();
        waitFor(b::isFinishing);
        assertEquals(Activity.RESULT_CANCELED, shadowOf(b).getResultCode());
        assertNull(HomeTFC.EraseBitmap);
    }

    @Test public void nextSavesTheCompositionAndOpensTheShareScreen() throws Exception {
        TyreEditor a = openTyre(png("p.png", Color.BLUE));
        // Next saves the composition as TFC_ plus digits .png, non-empty, then opens SharePhoto
        // with that path and finishes.
        a.findViewById(R.id.ll_next).performClick();
        waitFor(a::isFinishing);
        Intent share = shadowOf(a).getNextStartedActivity();
        assertEquals(SharePhoto.class.getName(), share.getComponent().getClassName());
        File saved = new File(share.getStringExtra("image_uri"));
        assertTrue(saved.getName().matches("TFC_\\d+\\.png"));
        assertTrue(saved.length() > 0);
    }
}
