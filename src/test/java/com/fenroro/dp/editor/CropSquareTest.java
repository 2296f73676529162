/*
 * Robolectric tests for the crop screens, the square editor and the share screen, chained the way
 * a user moves through them. picked writes a 200×120 picture that is red on its left half and blue
 * on its right, so the position of each colour after a crop or rotation shows what happened. crop
 * sets HomeTFC.flag_Editor, which decides the editor that follows, before starting CropActC, and
 * next taps Next and polls for the activity that starts afterwards. The square editor tests open
 * the activity with editor, which waits for both the photo and its layout. They share static state
 * in HomeTFC, the preferences and a frame cache directory, and one test runs a local HTTP server
 * for the frame download.
 */
package com.fenroro.dp.editor;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static com.fenroro.dp.editor.TestViews.*;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.fenroro.dp.editor.App.CircleEditor;
import com.fenroro.dp.editor.App.CropActC;
import com.fenroro.dp.editor.App.CropActPick;
import com.fenroro.dp.editor.App.HomeTFC;
import com.fenroro.dp.editor.App.SharePhoto;
import com.fenroro.dp.editor.App.SquareEditor;
import com.fenroro.dp.editor.App.TyreEditor;
import com.fenroro.dp.editor.Basic.Tills.ChangeConstants;
import com.fenroro.dp.editor.Basic.Tills.Utils;
import com.fenroro.dp.editor.app.abc.EmojisData;
import com.sun.net.httpserver.HttpServer;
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
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CropSquareTest {

    /** A 200x120 picture, red on the left half and blue on the right, as HomeTFC saves a pick. */
    private static String picked() throws Exception {
        Bitmap b = Bitmap.createBitmap(200, 120, Bitmap.Config.ARGB_8888);
        b.eraseColor(Color.BLUE);
        Bitmap red = Bitmap.createBitmap(100, 120, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        // Drawing the 100-pixel-wide red bitmap at the origin covers columns 0 to 99, and columns
        // 100 to 199 stay blue.
        new Canvas(b).drawBitmap(red, 0, 0, null);
        return png("tmp_1.png", b);
    }

    private static CropActC crop(int editor) throws Exception {
        // The tests show the mapping of the flag: 1 leads to SquareEditor, 0 to TyreEditor and 2
        // to CircleEditor.
        HomeTFC.flag_Editor = editor;
        Intent i = new Intent(RuntimeEnvironment.getApplication(), CropActC.class).putExtra("image_uri", picked());
        CropActC a = Robolectric.buildActivity(CropActC.class, i).setup().get();
        ImageView view = a.findViewById(R.id.cropimageview);
        // Polls until the crop view shows the picked image.
        waitFor(() -> view.getDrawable() != null);
        return a;
    }

    /** Next crops off the main thread and starts the editor; returns the editor's intent. */
    private static Intent next(Activity a) throws Exception {
        a.findViewById(R.id.ll_next).performClick();
        ShadowActivity s = shadowOf(a);
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = s.getNextStartedActivity()) != null);
        // Besides starting the editor, the crop screen must finish itself.
        assertTrue(a.isFinishing());
        return started[0];
    }

    @Test public void squareCropIsSavedAndOpensTheSquareEditor() throws Exception {
        Intent editor = next(crop(1));
        assertEquals(SquareEditor.class.getName(), editor.getComponent().getClassName());
        String path = editor.getStringExtra("image_uri");
        // The crop is saved as "cropped_" followed by digits and ".png" in the app's files
        // directory.
        assertTrue(new File(path).getName().matches("cropped_\\d+\\.png"));
        assertEquals(RuntimeEnvironment.getApplication().getFilesDir(), new File(path).getParentFile());
        Bitmap saved = BitmapFactory.decodeFile(path);
        // The square side equals the height, 120. Centring takes source columns 40 to 159, so
        // columns 40 to 99 (red) become saved columns 0 to 59, and columns 100 to 159 (blue)
        // become 60 to 119. This is why x=10 is red and x=110 is blue.
        assertEquals(120, saved.getWidth());
        assertEquals(120, saved.getHeight());
        // the centred square: red left half, blue right half
        assertEquals(Color.RED, saved.getPixel(10, 60));
        assertEquals(Color.BLUE, saved.getPixel(110, 60));
        // Both statics must refer to one object whose pixels equal the saved file.
        assertSame(HomeTFC.MainBitmap, HomeTFC.EraseBitmap);
        assertTrue(HomeTFC.MainBitmap.sameAs(saved));

        assertEquals(TyreEditor.class.getName(), next(crop(0)).getComponent().getClassName());
    }

    @Test public void roundProfileCropsACircleOfTheRotatedImage() throws Exception {
        CropActC a = crop(2);
        // After the rotation the image is 120×200, with red in rows 0 to 99. The centred square
        // takes rows 40 to 159, so rows 0 to 59 of the saved image are red and rows 60 to 119 are
        // blue. The circle crop leaves the corner (2,2) transparent.
        a.findViewById(R.id.frm_rotate).performClick(); // 90 degrees clockwise: red is now on top
        Intent editor = next(a);
        assertEquals(CircleEditor.class.getName(), editor.getComponent().getClassName());
        Bitmap saved = BitmapFactory.decodeFile(editor.getStringExtra("image_uri"));
        assertEquals(120, saved.getWidth());
        assertEquals(0, Color.alpha(saved.getPixel(2, 2)));
        assertEquals(Color.RED, saved.getPixel(60, 15));
        assertEquals(Color.BLUE, saved.getPixel(60, 105));
    }

    @Test public void fourRotateTapsBringTheImageBack() throws Exception {
        CropActC a = crop(1);
        // Four quarter turns make 360 degrees, so the saved crop matches the unrotated square.
        for (int i = 0; i < 4; i++) a.findViewById(R.id.frm_rotate).performClick();
        Bitmap saved = BitmapFactory.decodeFile(next(a).getStringExtra("image_uri"));
        assertEquals(Color.RED, saved.getPixel(10, 60));
        assertEquals(Color.BLUE, saved.getPixel(110, 60));
    }

    @Test public void cropBackCloses() throws Exception {
        CropActC a = crop(1);
        a.findViewById(R.id.ll_back).performClick();
        assertTrue(a.isFinishing());
        // Back finishes the screen without starting another one.
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test public void pickCropReturnsItsPath() throws Exception {
        // This screen is built with no intent, so the picture is supplied through the static field
        // beforehand.
        HomeTFC.PickBitmap = BitmapFactory.decodeFile(picked());
        CropActPick a = Robolectric.buildActivity(CropActPick.class).setup().get();
        a.findViewById(R.id.frm_rotate).performClick();
        a.findViewById(R.id.frm_rotate).performClick(); // 180 degrees: red is now on the right
        a.findViewById(R.id.ll_next).performClick();
        // The result is set and the screen finishes off the main thread, so the test polls for
        // finishing and then reads the saved path from "text_path".
        waitFor(a::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        Bitmap saved = BitmapFactory.decodeFile(shadowOf(a).getResultIntent().getStringExtra("text_path"));
        assertEquals(120, saved.getWidth());
        assertEquals(120, saved.getHeight());
        assertEquals(Color.BLUE, saved.getPixel(10, 60));
        assertEquals(Color.RED, saved.getPixel(110, 60));
    }

    private static SquareEditor editor(String imageUri) throws Exception {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), SquareEditor.class).putExtra("image_uri", imageUri);
        SquareEditor a = Robolectric.buildActivity(SquareEditor.class, i).setup().get();
        ImageView photo = a.findViewById(R.id.img_main_background);
        // Width is also awaited because later tests take centre pixels from the laid-out size.
        waitFor(() -> photo.getDrawable() != null && photo.getWidth() > 0);
        return a;
    }

    @Test public void photoShowsAndMovesOnlyWhenUnlocked() throws Exception {
        SquareEditor a = editor(picked());
        ImageView photo = a.findViewById(R.id.img_main_background);
        // The editor shows the full 200-pixel-wide picture, not a crop.
        assertEquals(200, ((BitmapDrawable) photo.getDrawable()).getBitmap().getWidth());
        assertLockTogglesMoving(a, photo);
    }

    @Test public void framingsDownloadsAFramePackAndAPickShowsOverThePhoto() throws Exception {
        SquareEditor a = editor(picked());
        a.findViewById(R.id.m_framings).performClick();
        ShadowActivity.IntentForResult sent = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(EmojisData.class.getName(), sent.intent.getComponent().getClassName());
        // Framings opens the picker with request code 255 and sets EMOJI_TYPE to "frame".
        assertEquals(255, sent.requestCode);
        assertEquals("frame", Utils.getPref(a, "EMOJI_TYPE", ""));

        File cache = new File(ChangeConstants.Dir_commn_path + "frame");
        // The cache is deleted before and after the test, so the download really runs and later
        // tests do not see its files.
        delete(cache);
        HttpServer server = TestServer.start();
        try {
            // The first picker instance starts the download. The preference keyed by the first
            // frame zip URL becomes 1 once the download is done.
            download(Robolectric.buildActivity(EmojisData.class, sent.intent).setup().get());
            waitFor(() -> Utils.getPref(a, ChangeConstants.FRAME_zipUrl[0], 0) == 1);
            // A second picker, built after the download, shows category 1. Tapping its first item
            // returns OK, and that result is passed back to the editor.
            EmojisData picker = Robolectric.buildActivity(EmojisData.class, sent.intent).setup().get();
            assertEquals(View.VISIBLE, picker.findViewById(R.id.sticker_frm_category_1).getVisibility());
            RecyclerView list = picker.findViewById(R.id.recyclerView_1);
            tap(list, list.getChildAt(0));
            assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
            shadowOf(a).receiveResult(sent.intent, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
            ImageView shown = a.findViewById(R.id.squre_frame);
            waitFor(() -> shown.getDrawable() != null);
        } finally {
            server.stop(0);
            delete(cache);
        }
        Bitmap frame = render(a.findViewById(R.id.layout_main_frame));
        // The corner shows the pack's border colour. The centre must differ, which shows the photo
        // through the frame.
        assertEquals(Color.parseColor("#009688"), frame.getPixel(2, 2)); // the pack's border
        assertNotEquals(Color.parseColor("#009688"), frame.getPixel(frame.getWidth() / 2, frame.getHeight() / 2));
    }

    @Test public void effectsListTheFilterPackAndATapFiltersThePhoto() throws Exception {
        SquareEditor a = editor(picked());
        ExecutorService background = Executors.newSingleThreadExecutor();
        ShadowPausedAsyncTask.overrideExecutor(background);
        a.findViewById(R.id.m_insta).performClick();
        background.shutdown();
        assertTrue(background.awaitTermination(10, TimeUnit.SECONDS));
        RecyclerView list = a.findViewById(R.id.recyclerView_insta);
        int filters = FilterPack.getFilterPack(a).size();
        // the main looper has not run since the tap, yet every thumbnail is already filtered
        assertEquals(filters + 1, ThumbnailsManager.processThumbs(a).size());
        // Polls until the adapter holds every entry and position 1 has been bound.
        waitFor(() -> list.getAdapter().getItemCount() == filters + 1 && list.findViewHolderForAdapterPosition(1) != null);
        assertEquals(View.VISIBLE, a.findViewById(R.id.effects_hor).getVisibility());
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Normal", ((TextView) first.findViewById(R.id.f_name)).getText().toString());

        View second = list.findViewHolderForAdapterPosition(1).itemView;
        second.findViewById(R.id.img_thumb).performClick();
        Bitmap shown = ((BitmapDrawable) ((ImageView) a.findViewById(R.id.img_main_background)).getDrawable()).getBitmap();
        // Position 0 is "Normal", so position 1 corresponds to pack index 0. That filter is
        // applied to a fresh mutable ARGB copy of the same picture, and sameAs compares the
        // pixels.
        Bitmap expected = FilterPack.getFilterPack(a).get(0).processFilter(BitmapFactory.decodeFile(picked()).copy(Bitmap.Config.ARGB_8888, true));
        assertNotEquals(Color.RED, shown.getPixel(10, 60));
        assertTrue(expected.sameAs(shown));
    }

    @Test public void adjustBarsAndTemperatureFilterTheHomeBitmap() throws Exception {
        // A flat grey of 100 makes any shift in brightness or temperature easy to read from one
        // pixel.
        HomeTFC.MainBitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        HomeTFC.MainBitmap.eraseColor(Color.rgb(100, 100, 100));
        SquareEditor a = editor("BITMAP");
        ImageView photo = a.findViewById(R.id.img_main_background);
        a.findViewById(R.id.m_adj).performClick();
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_adj).getVisibility());
        int cx = photo.getWidth() / 2, cy = photo.getHeight() / 2;
        assertEquals(Color.rgb(100, 100, 100), render(photo).getPixel(cx, cy));

        SeekBar brightness = a.findViewById(R.id.seek_adj_brightness);
        // With a maximum of 200, 100 is neutral. At 150 red rises above 120, and returning to 100
        // restores the exact grey.
        assertEquals(200, brightness.getMax());
        brightness.setProgress(150);
        assertTrue(Color.red(render(photo).getPixel(cx, cy)) > 120);
        brightness.setProgress(100);
        assertEquals(Color.rgb(100, 100, 100), render(photo).getPixel(cx, cy));

        View temperature = a.findViewById(R.id.seekbar_adjustTemp);
        waitFor(() -> temperature.getWidth() > 0);
        // Touching at the middle x and top edge selects the cool end, so blue must exceed red by
        // more than 30.
        touch(temperature, temperature.getWidth() / 2f, 0); // the cool end
        int p = render(photo).getPixel(cx, cy);
        assertTrue(Integer.toHexString(p), Color.blue(p) > Color.red(p) + 30);
    }

    @Test public void backAsksBeforeClosing() throws Exception {
        SquareEditor a = editor(picked());
        a.getOnBackPressedDispatcher().onBackPressed();
        AlertDialog d = (AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertEquals("Exit to this screen ?", ((TextView) d.findViewById(android.R.id.message)).getText().toString());
        assertFalse(a.isFinishing());
        // Idling after the positive click lets the finish take effect.
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(a.isFinishing());
    }

    @Test public void aFailedSaveClosesTheDialogAndSaysSo() throws Exception {
        SquareEditor a = editor(picked());
        assertSaveFailsAndSaysSo(a);
    }

    @Test public void nextSavesTheFrameAndShareSendsIt() throws Exception {
        SquareEditor a = editor(picked());
        View frame = a.findViewById(R.id.layout_main_frame);
        Intent share = next(a);
        assertEquals(SharePhoto.class.getName(), share.getComponent().getClassName());
        String path = share.getStringExtra("image_uri");
        File saved = new File(path);
        assertTrue(saved.getName().matches("TFC_\\d+\\.png")); // what MyWorks lists
        Bitmap b = BitmapFactory.decodeFile(path);
        // Both sides equal the frame's width, so the saved image is square.
        assertEquals(frame.getWidth(), b.getWidth());
        assertEquals(frame.getWidth(), b.getHeight());

        SharePhoto s = Robolectric.buildActivity(SharePhoto.class, share).setup().get();
        ImageView shown = s.findViewById(R.id.img_main);
        waitFor(() -> shown.getDrawable() != null);
        assertEquals(View.GONE, s.findViewById(R.id.share_apps).getVisibility()); // the other version's
        s.findViewById(R.id.ll_next).performClick();
        Intent chooser = shadowOf(s).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The stream is a content URI built from the provider authority, "files/" and the saved
        // file's name.
        assertEquals(Uri.parse("content://com.fenroro.dp.editor.provider/files/" + saved.getName()),
                send.getParcelableExtra(Intent.EXTRA_STREAM));
        // The text only has to start with the share_text string.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith(s.getString(R.string.share_text)));
        // The back icon finishes the share screen.
        s.findViewById(R.id.img_back).performClick();
        assertTrue(s.isFinishing());
    }
}
