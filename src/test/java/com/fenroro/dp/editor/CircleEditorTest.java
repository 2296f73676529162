/*
 * Robolectric tests that drive the circle editor activity through its own views and check what the
 * user would see. Each test first calls open, which starts the activity with an "image_uri" extra
 * and waits until the background photo has a drawable. The tests then tap, drag or set progress on
 * views and check visibility, alpha, rendered pixels, started activities and dialogs. Static state
 * is shared between the test and the activity: HomeTFC.MainBitmap supplies the photo for the
 * "BITMAP" extra, and the EMOJI_TYPE preference records which picker was opened. The effects test
 * must swap the AsyncTask executor before its tap so that the thumbnail work runs on a thread the
 * test can wait for.
 */
package com.fenroro.dp.editor;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static com.fenroro.dp.editor.TestViews.*;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.fenroro.dp.editor.App.CircleEditor;
import com.fenroro.dp.editor.App.HomeTFC;
import com.fenroro.dp.editor.App.SharePhoto;
import com.fenroro.dp.editor.Basic.Tills.Utils;
import com.fenroro.dp.editor.Basic.stickerview.StickerView;
import com.fenroro.dp.editor.app.abc.EmojisData;
import com.zomato.photofilters.FilterPack;
import com.zomato.photofilters.utils.ThumbnailsManager;

import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CircleEditorTest {

    /**
     * Builds the activity with the path under "image_uri" and runs it through setup. The photo may
     * arrive after setup returns, so the method polls until the background view holds a drawable,
     * and every test starts from a loaded photo.
     */
    private CircleEditor open(String imageUri) throws Exception {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), CircleEditor.class).putExtra("image_uri", imageUri);
        CircleEditor a = Robolectric.buildActivity(CircleEditor.class, i).setup().get();
        ImageView photo = a.findViewById(R.id.img_main_background);
        waitFor(() -> photo.getDrawable() != null);
        return a;
    }

    /** Drags the seek bar's thumb to the given fraction of its width, as a finger does. */
    private static void drag(SeekBar bar, float fraction) {
        // Maps the fraction onto the track between the paddings. For example, with a width of 200,
        // paddings of 10 each and a fraction of 0.1, x = 10 + 180 × 0.1 = 28.
        float x = bar.getPaddingLeft() + (bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight()) * fraction;
        long t = SystemClock.uptimeMillis();
        // A full down, move and up gesture at one point and time makes the seek bar respond as it
        // does to a finger, which setProgress would not imitate.
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}) {
            bar.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, bar.getHeight() / 2f, 0));
        }
    }

    /**
     * Each colour channel may differ by at most 3, so rounding in the rendered gradient is
     * tolerated. Alpha is not compared, and a failure message shows the actual colour in hex.
     */
    private static void assertNear(int expected, int actual) {
        assertTrue(Integer.toHexString(actual), Math.abs(Color.red(expected) - Color.red(actual)) < 4
                && Math.abs(Color.green(expected) - Color.green(actual)) < 4 && Math.abs(Color.blue(expected) - Color.blue(actual)) < 4);
    }

    private static Intent picked(String path) {
        // The path is carried under "emoji_path", the extra these tests hand back to the editor as
        // a picker result.
        return new Intent().putExtra("emoji_path", path);
    }

    @Test public void photoShowsAndLockTogglesMoving() throws Exception {
        CircleEditor a = open(png("photo.png", Color.BLUE));
        ImageView photo = a.findViewById(R.id.img_main_background);
        assertEquals(Color.BLUE, ((BitmapDrawable) photo.getDrawable()).getBitmap().getPixel(60, 60));
        assertEquals(View.GONE, a.findViewById(R.id.txt_ad).getVisibility());

        assertLockTogglesMoving(a, photo);
    }

    @Test public void bitmapExtraTakesHomeBitmapAndOfflineSkipsTheBanner() throws Exception {
        // A null active network makes the device look offline. This is set before open so that the
        // editor sees it while it is being created.
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class))
                .setActiveNetworkInfo(null);
        HomeTFC.MainBitmap = Bitmap.createBitmap(50, 40, Bitmap.Config.ARGB_8888);
        // The literal "BITMAP" as image_uri makes the editor show HomeTFC.MainBitmap, and
        // assertSame shows that the very same object is displayed rather than a copy.
        CircleEditor a = open("BITMAP");
        assertSame(HomeTFC.MainBitmap, ((BitmapDrawable) ((ImageView) a.findViewById(R.id.img_main_background)).getDrawable()).getBitmap());
        assertEquals(View.GONE, a.findViewById(R.id.ll_ad).getVisibility());
    }

    @Test public void gradientBarsRebuildTheOverlayAndLightBarSetsItsOpacity() throws Exception {
        CircleEditor a = open(png("photo.png", Color.BLUE));
        a.findViewById(R.id.m_gradiant).performClick();
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_gradiant_controller).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_opacity_light).getVisibility());
        int[] ids = {R.id.seekr, R.id.seekg, R.id.seekb, R.id.seek_er, R.id.seek_eg, R.id.seek_eb};
        // The start colour (0,255,0) is green and the end colour (255,0,255) is magenta. Green is
        // expected on the top row and magenta on the bottom row, so the overlay runs from top to
        // bottom.
        int[] values = {0, 255, 0, 255, 0, 255};
        for (int i = 0; i < ids.length; i++) ((SeekBar) a.findViewById(ids[i])).setProgress(values[i]);
        View grad = a.findViewById(R.id.ll_Grad);
        Bitmap b = render(grad);
        assertNear(Color.GREEN, b.getPixel(b.getWidth() / 2, 0));
        assertNear(Color.MAGENTA, b.getPixel(b.getWidth() / 2, b.getHeight() - 1));

        SeekBar light = a.findViewById(R.id.seek_opacity_light);
        light.setProgress(150);
        // A progress of 150 gives an alpha of 150/255 ≈ 0.588 on both the gradient and the
        // trianglify view.
        assertEquals(150 / 255f, grad.getAlpha(), 1e-4);
        assertEquals(150 / 255f, a.findViewById(R.id.trianglifyView).getAlpha(), 1e-4);
        light.setProgress(200); // 175 and above keep the last opacity
        assertEquals(150 / 255f, grad.getAlpha(), 1e-4);
    }

    @Test public void trianglifyShowsAndItsControlsRedrawIt() throws Exception {
        CircleEditor a = open(png("photo.png", Color.BLUE));
        a.findViewById(R.id.m_trianglify).performClick();
        View tri = a.findViewById(R.id.trianglifyView);
        assertEquals(View.VISIBLE, tri.getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.ll_Grad).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_tragnigyview_control).getVisibility());
        // Rendering needs a laid-out view, so the test polls until the view has a width.
        waitFor(() -> tri.getWidth() > 0);
        Bitmap first = render(tri);
        // Colour boundaries along the middle row serve as a measure of how many cells are drawn.
        int coarse = colourChanges(first);
        assertTrue(coarse > 2);

        drag(a.findViewById(R.id.cellSizeControl), 0.1f); // cell 10 px
        // Smaller cells must at least double the number of boundaries.
        assertTrue(colourChanges(render(tri)) > 2 * coarse);

        Bitmap before = render(tri);
        drag(a.findViewById(R.id.varianceControl), 1f);
        assertFalse(before.sameAs(render(tri)));

        a.findViewById(R.id.colorControl).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2); // Reds
        assertEquals("Reds", ((TextView) a.findViewById(R.id.colorControl)).getText().toString());
        // A pixel near the bottom-right corner must be clearly reddish, with red more than twice
        // both green and blue.
        int p = render(tri).getPixel(tri.getWidth() - 5, tri.getHeight() - 5);
        assertTrue(Color.red(p) > 2 * Color.green(p) && Color.red(p) > 2 * Color.blue(p));

        before = render(tri);
        a.findViewById(R.id.pointsControl).performClick();
        // Choosing another points option regenerates the pattern, so the new render differs from
        // the previous one.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        assertFalse(before.sameAs(render(tri)));
    }

    /**
     * Counts the places where a pixel differs from its left neighbour on the middle row. For
     * example, the row A A B B A gives 2, at x=2 and at x=4.
     */
    private static int colourChanges(Bitmap b) {
        int n = 0, y = b.getHeight() / 2;
        for (int x = 1; x < b.getWidth(); x++) if (b.getPixel(x, y) != b.getPixel(x - 1, y)) n++;
        return n;
    }

    @Test public void shapeMasksTheGradientAndFirstEntryHidesIt() throws Exception {
        CircleEditor a = open(png("photo.png", Color.BLUE));
        a.findViewById(R.id.m_circle).performClick();
        RecyclerView shapes = a.findViewById(R.id.rcy_shape);
        // The shape list is filled after the tap, so the test waits for all five entries.
        waitFor(() -> shapes.getChildCount() == 5);
        View mask = a.findViewById(R.id.masklayout);
        shapes.getChildAt(1).findViewById(R.id.img).performClick(); // 1.png: a disc
        // The corner (1,1) lies outside the disc and must become fully transparent. The test polls
        // because the mask shape is applied after the tap.
        waitFor(() -> Color.alpha(render(mask).getPixel(1, 1)) == 0);
        // inside the disc the gradient shows at its starting opacity (100/255)
        assertEquals(100, Color.alpha(render(mask).getPixel(mask.getWidth() / 2, mask.getHeight() / 2)), 2);
        assertEquals(View.VISIBLE, mask.getVisibility());

        // Entry 0 turns the mask off instead of choosing a shape.
        shapes.getChildAt(0).findViewById(R.id.img).performClick();
        assertEquals(View.GONE, mask.getVisibility());
    }

    @Test public void stickerPickerResultBecomesAStickerWithOpacity() throws Exception {
        CircleEditor a = open(png("photo.png", Color.BLUE));
        a.findViewById(R.id.m_sticker).performClick();
        // The tap starts the picker for a result with request code 233 and sets the EMOJI_TYPE
        // preference to "emojis".
        ShadowActivity.IntentForResult started = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(EmojisData.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(233, started.requestCode);
        assertEquals("emojis", Utils.getPref(a, "EMOJI_TYPE", ""));

        // receiveResult delivers the picked file to the editor as though the picker had returned
        // OK.
        shadowOf(a).receiveResult(started.intent, Activity.RESULT_OK, picked(png("sticker.png", Color.YELLOW)));
        android.view.ViewGroup canvas = a.findViewById(R.id.canvasView);
        waitFor(() -> canvas.getChildCount() == 1);
        assertTrue(canvas.getChildAt(0) instanceof StickerView);
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_opacity_sticker).getVisibility());
        ((SeekBar) a.findViewById(R.id.seek_opacity)).setProgress(51);
        assertEquals(0.2f, canvas.getChildAt(0).getAlpha(), 1e-4);
    }

    @Test public void opacityBarWithoutStickersHidesItself() throws Exception {
        CircleEditor a = open(png("photo.png", Color.BLUE));
        View panel = a.findViewById(R.id.ll_opacity_sticker);
        // The panel is forced visible while the canvas holds no sticker, and moving the bar must
        // hide it again.
        panel.setVisibility(View.VISIBLE);
        ((SeekBar) a.findViewById(R.id.seek_opacity)).setProgress(10);
        assertEquals(View.GONE, panel.getVisibility());
    }

    @Test public void framePickerResultShowsFrameAndHidesOverlays() throws Exception {
        CircleEditor a = open(png("photo.png", Color.BLUE));
        a.findViewById(R.id.m_circle_frame).performClick();
        ShadowActivity.IntentForResult started = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(266, started.requestCode);
        assertEquals("women", Utils.getPref(a, "EMOJI_TYPE", ""));
        ImageView frame = a.findViewById(R.id.img_circle_frame);

        // A cancelled result with no data leaves the frame hidden and the gradient overlay
        // showing.
        shadowOf(a).receiveResult(started.intent, Activity.RESULT_CANCELED, null);
        assertEquals(View.GONE, frame.getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_Grad).getVisibility());

        // An OK result shows the frame and hides both the gradient and the trianglify overlays.
        shadowOf(a).receiveResult(started.intent, Activity.RESULT_OK, picked(png("frame.png", Color.RED)));
        waitFor(() -> frame.getDrawable() != null);
        assertEquals(View.VISIBLE, frame.getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.ll_Grad).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.trianglifyView).getVisibility());
    }

    @Test public void effectThumbnailAppliesFilterToACopy() throws Exception {
        String path = png("photo.png", Color.rgb(90, 120, 150));
        CircleEditor a = open(path);
        ImageView photo = a.findViewById(R.id.img_main_background);
        Bitmap original = ((BitmapDrawable) photo.getDrawable()).getBitmap();
        // The AsyncTask work runs on this single thread. shutdown followed by awaitTermination
        // proves that the work finished without the main looper being idled.
        ExecutorService background = Executors.newSingleThreadExecutor();
        ShadowPausedAsyncTask.overrideExecutor(background);
        a.findViewById(R.id.m_insta).performClick();
        background.shutdown();
        assertTrue(background.awaitTermination(10, TimeUnit.SECONDS));
        // the main looper has not run since the tap, yet every thumbnail is already filtered
        assertEquals(FilterPack.getFilterPack(a).size() + 1, ThumbnailsManager.processThumbs(a).size());
        assertEquals(View.VISIBLE, a.findViewById(R.id.effects_hor).getVisibility());
        RecyclerView thumbs = a.findViewById(R.id.recyclerView_insta);
        waitFor(() -> thumbs.getChildCount() > 1);
        // Child 1 is the first filtered thumbnail. The photo must become a new bitmap while the
        // original keeps its (90,120,150) pixel.
        thumbs.getChildAt(1).findViewById(R.id.img_thumb).performClick();
        Bitmap filtered = ((BitmapDrawable) photo.getDrawable()).getBitmap();
        assertNotSame(original, filtered);
        assertNotEquals(original.getPixel(60, 60), filtered.getPixel(60, 60));
        assertEquals(Color.rgb(90, 120, 150), original.getPixel(60, 60));
    }

    @Test public void backAsksBeforeLeaving() throws Exception {
        CircleEditor a = open(png("photo.png", Color.BLUE));
        // Back goes through the dispatcher, which must show a confirm dialog instead of finishing.
        a.getOnBackPressedDispatcher().onBackPressed();
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Exit to this screen ?", ((TextView) d.findViewById(android.R.id.message)).getText().toString());
        d.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // Idling the main looper lets the dismissal run before the dialog's state is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(d.isShowing());
        assertFalse(a.isFinishing());
        a.getOnBackPressedDispatcher().onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(a.isFinishing());
    }

    @Test public void aFailedSaveClosesTheDialogAndSaysSo() throws Exception {
        CircleEditor a = open(png("photo.png", Color.BLUE));
        assertSaveFailsAndSaysSo(a);
    }

    @Test public void nextSavesTheFrameAndOpensSharePhoto() throws Exception {
        CircleEditor a = open(png("photo.png", Color.BLUE));
        a.findViewById(R.id.ll_next).performClick();
        Intent[] next = new Intent[1];
        // The next activity starts only after the save completes, so the test polls, keeping the
        // intent it finds.
        waitFor(() -> (next[0] = shadowOf(a).getNextStartedActivity()) != null);
        assertEquals(SharePhoto.class.getName(), next[0].getComponent().getClassName());
        File saved = new File(next[0].getStringExtra("image_uri"));
        // The saved file is named "TFC_" followed by digits and ".png".
        assertTrue(saved.getName().matches("TFC_\\d+\\.png"));
        assertTrue(saved.isFile());
        assertTrue(a.isFinishing());
    }
}
