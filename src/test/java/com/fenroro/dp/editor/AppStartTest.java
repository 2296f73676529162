/*
 * Robolectric tests that drive the app's start on a simulated device: Splash either goes straight
 * to HomeTFC when offline or first copies settings from a local HTTP server into the static
 * ChangeConstants fields, and HomeTFC's buttons, back handling, update dialog and ads are then
 * checked through the intents, toasts and dialogs they produce. Because ChangeConstants holds
 * static state that Splash and the tests both write, each test starts from the values set in
 * resetSettings. Work posted to the main looper or run in the background only happens when a test
 * idles the looper, directly or through waitFor.
 */
package com.fenroro.dp.editor;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.TextView;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import com.fenroro.dp.editor.App.CropActC;
import com.fenroro.dp.editor.App.HomeTFC;
import com.fenroro.dp.editor.App.MyApplication;
import com.fenroro.dp.editor.App.MyWorks;
import com.fenroro.dp.editor.App.Privacy_policy;
import com.fenroro.dp.editor.App.Splash;
import com.fenroro.dp.editor.Basic.Tills.ChangeConstants;
import com.fenroro.dp.editor.Basic.Tills.ConsentAds;
import com.fenroro.dp.editor.Basic.Tills.CustomKeyboardView;
import com.fenroro.dp.editor.Basic.Tills.SquareFrameLayout;
import com.fenroro.dp.editor.Basic.Tills.Utils;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    /**
     * Splash copies server values into these static fields and one test sets App_update to 20, so
     * without this reset a value would leak into every later test; App_update 0 is what the
     * offline test expects to see left untouched.
     */
    @Before
    public void resetSettings() {
        ChangeConstants.App_update = 0;
        ChangeConstants.App_counter = 10;
        ChangeConstants.I_admob_id = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
        ChangeConstants.adcount = 0;
    }

    /**
     * With no active network info, the app's connectivity checks see no connection, so Splash
     * skips fetching and HomeTFC's online buttons show a toast instead of starting anything.
     */
    static void offline() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
    }

    /**
     * Polls every 10 ms for up to 15 s and idles the main looper on each pass, so callbacks posted
     * by background work get to run. A condition that is already true returns at once, without any
     * idling.
     */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 15_000; !done.getAsBoolean(); Thread.sleep(10)) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Pops the next started intent and gives its component class name, or its action for an
     * implicit intent, or null if nothing was started. Each call consumes one intent, so a second
     * call sees the next start or null.
     */
    static String startedClass(Activity a) {
        Intent next = shadowOf(a).getNextStartedActivity();
        return next == null ? null : next.getComponent() == null ? next.getAction() : next.getComponent().getClassName();
    }

    @Test
    public void splashOfflineGoesStraightHome() {
        offline();
        // setup() runs create, start and resume, so the offline jump to home has already happened
        // when it returns.
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        assertEquals(HomeTFC.class.getName(), startedClass(splash));
        assertTrue(splash.isFinishing());
        assertEquals(0, ChangeConstants.App_update);
    }

    @Test
    public void splashOnlineCopiesOwnSettingsAndGoesHomeOnce() throws Exception {
        HttpServer server = TestServer.start();
        // The server is stopped in finally so that a failed assertion doesn't leave it running for
        // later tests.
        try {
            Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
            // The reset value of I_admob_id differs from this one, so the wait can only end once
            // the fetched settings have been copied.
            waitFor(() -> "interstitial-unit".equals(ChangeConstants.I_admob_id));
            // the entry whose appUrl is this package wins; the other entry's values are not taken
            assertEquals(19, ChangeConstants.App_update);
            assertEquals(5, ChangeConstants.App_counter);
            assertEquals("native-unit", ChangeConstants.N_admob_id);
            assertEquals(1, ChangeConstants.N_type);
            assertNull("waits for the countdown", shadowOf(splash).getNextStartedActivity());
            assertTrue(((TextView) splash.findViewById(R.id.timer)).getText().toString().startsWith("App is done loading in: "));
            // Advancing the simulated clock six seconds runs the countdown to its end; the null
            // check that follows proves home was started only once.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
            assertEquals("Done", ((TextView) splash.findViewById(R.id.timer)).getText().toString());
            assertEquals(HomeTFC.class.getName(), startedClass(splash));
            assertNull(shadowOf(splash).getNextStartedActivity());
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void settingsParsingRules() {
        offline();
        Robolectric.buildActivity(Splash.class).setup().get()
                .DisplayMoreAppsData("{\"addDatas\":[{\"appUrl\":\"x.y\",\"app_update\":\"7\"}]}");
        assertEquals("another app's entry is ignored", 0, ChangeConstants.App_update);
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        // A fresh Splash is built, but the first call has already shown that a foreign appUrl
        // leaves the fields alone. Here app_counter is not a number, so parsing throws while
        // App_update, read earlier, has already taken 21.
        assertThrows(NumberFormatException.class, () -> splash.DisplayMoreAppsData(
                "{\"addDatas\":[{\"appUrl\":\"com.fenroro.dp.editor\",\"app_update\":\"21\",\"app_counter\":\"x\"}]}"));
        assertEquals("fields before the bad one keep their new value", 21, ChangeConstants.App_update);
    }

    /**
     * Native graphics are needed so PNG compression and decoding give real pixels; the width and
     * colour checks below depend on them.
     */
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Test
    public void homeProfileButtonPicksImageAndHandsItToCrop() throws Exception {
        HomeTFC home = Robolectric.buildActivity(HomeTFC.class).setup().get();
        int[] buttons = {R.id.ll_tyre_profile, R.id.ll_square_profile, R.id.ll_round_profile};
        Intent pick = null;
        // Each button stores its index (0, 1, 2) in flag_Editor before asking for an image; the
        // last pick intent is kept so a result can be delivered to it.
        for (int i = 0; i < buttons.length; i++) {
            home.findViewById(buttons[i]).performClick();
            assertEquals(i, HomeTFC.flag_Editor);
            pick = shadowOf(home).getNextStartedActivityForResult().intent;
            assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
            assertEquals("image/*", pick.getType());
        }
        shadowOf(home).clearNextStartedActivities();
        Bitmap photo = Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.BLUE);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        photo.compress(Bitmap.CompressFormat.PNG, 100, png);
        Uri uri = Uri.parse("content://media/external/images/1");
        // The content URI now resolves to the 30x20 blue PNG, so the result handler can decode it
        // as if a gallery had returned it.
        shadowOf(home.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(png.toByteArray()));
        // Cleared first so that a width of 30 afterwards can only come from the handling of this
        // result.
        HomeTFC.MainBitmap = null;
        shadowOf(home).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(uri));
        assertEquals("the picked image is shared with the editors", 30, HomeTFC.MainBitmap.getWidth());
        Intent crop = shadowOf(home).getNextStartedActivity();
        assertEquals(CropActC.class.getName(), crop.getComponent().getClassName());
        // The crop screen gets a path to a copy in filesDir; decoding that copy gives back width
        // 30 and a blue pixel, which proves the picked image was written out whole.
        File saved = new File(crop.getStringExtra("image_uri"));
        assertEquals(home.getFilesDir(), saved.getParentFile());
        Bitmap back = BitmapFactory.decodeFile(saved.getPath());
        assertEquals(30, back.getWidth());
        assertEquals(Color.BLUE, back.getPixel(5, 5));
        // a cancelled pick starts nothing
        shadowOf(home).receiveResult(pick, Activity.RESULT_CANCELED, null);
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void homeUnpacksBundledFramesAndCountsThem() throws Exception {
        // Running AsyncTask work on the calling thread makes the unpacking finish while the test
        // idles the looper, with no real background thread.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        HomeTFC home = Robolectric.buildActivity(HomeTFC.class).setup().get();
        home.findViewById(R.id.ll_square_profile).performClick();
        // The default of -1 keeps the wait going until the count has actually been stored.
        waitFor(() -> Utils.getPref(home, "frame_file_total_count", -1) > 0);
        // two folders and three .data files under cache/TFC; the copied zip is removed afterwards
        assertEquals(5, Utils.getPref(home, "frame_file_total_count", -1));
        assertTrue(new File(home.getCacheDir(), "TFC/Frames/1.data").isFile());
        assertFalse(new File(home.getCacheDir(), "TFC.zip").exists());
        // a second tap counts the same five and unpacks nothing again
        home.findViewById(R.id.ll_round_profile).performClick();
        // Runs whatever the second tap posted, so the unchanged count of 5 is checked after that
        // work and not before it.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(5, Utils.getPref(home, "frame_file_total_count", -1));
    }

    @Test
    public void homeLinksOnlineAndOffline() {
        HomeTFC home = Robolectric.buildActivity(HomeTFC.class).setup().get();
        home.findViewById(R.id.ll_work).performClick();
        assertEquals(MyWorks.class.getName(), startedClass(home));
        home.findViewById(R.id.ll_privacy).performClick();
        assertEquals(Privacy_policy.class.getName(), startedClass(home));
        home.findViewById(R.id.ll_rate_us).performClick();
        assertEquals("market://details?id=com.fenroro.dp.editor", shadowOf(home).getNextStartedActivity().getDataString());
        home.findViewById(R.id.ll_share).performClick();
        Intent chooser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith(ChangeConstants.play_store_url));
        // onClickMoreApps is called directly with a null view instead of through a button click.
        home.onClickMoreApps(null);
        assertEquals("market://search?q=pub:" + ChangeConstants.pub_id, shadowOf(home).getNextStartedActivity().getDataString());

        offline();
        // Each online action checked above must, once offline, start nothing and show the
        // connection_not_available toast.
        for (int id : new int[]{R.id.ll_rate_us, R.id.ll_share, R.id.ll_privacy}) {
            home.findViewById(id).performClick();
            assertNull(shadowOf(home).getNextStartedActivity());
            assertEquals(home.getString(R.string.connection_not_available), ShadowToast.getTextOfLatestToast());
        }
        home.onClickMoreApps(null);
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void homeBackTwiceLeaves() {
        HomeTFC home = Robolectric.buildActivity(HomeTFC.class).setup().get();
        // The first back press only shows the toast; only the second one moves the task to the
        // back.
        home.getOnBackPressedDispatcher().onBackPressed();
        assertEquals("Press Back twice to Exit", ShadowToast.getTextOfLatestToast());
        assertFalse(shadowOf(home).isTaskMovedToBack());
        home.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(shadowOf(home).isTaskMovedToBack());
    }

    @Test
    public void homeShowsUpdateDialogAboveNineteenOrHidesFailedAd() {
        HomeTFC home = Robolectric.buildActivity(HomeTFC.class).setup().get();
        // Idling delivers the outcome of the ad load, which hides the ad area.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("the ad stand-in fails, so its area goes", View.GONE, home.findViewById(R.id.ll_ad).getVisibility());
        assertNull(ShadowDialog.getLatestDialog());

        // Set before the second HomeTFC is built because the dialog is shown during setup; the
        // value 19 in the online Splash test comes with no dialog check.
        ChangeConstants.App_update = 20;
        HomeTFC updating = Robolectric.buildActivity(HomeTFC.class).setup().get();
        Dialog update = ShadowDialog.getLatestDialog();
        assertTrue(update.isShowing());
        TextView positive = findText(update.getWindow().getDecorView(), "Yes");
        positive.performClick();
        assertFalse(update.isShowing());
        assertEquals("https://play.google.com/store/apps/details?id=com.fenroro.dp.editor",
                shadowOf(updating).getNextStartedActivity().getDataString());
    }

    /**
     * Depth-first search of the view tree for the first TextView whose text equals the given
     * string; contentEquals also matches styled CharSequence text. Returns null when no view
     * matches.
     */
    static TextView findText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return (TextView) v;
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                TextView t = findText(g.getChildAt(i), text);
                if (t != null) return t;
            }
        }
        return null;
    }

    @Test
    public void appOpenAdOnForegroundAsksStandInAndCarriesOn() {
        // Starting this provider sets up the process lifecycle, so bringing HomeTFC to the
        // foreground raises the process-level event that MyApplication reacts to.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        ActivityController<HomeTFC> c = Robolectric.buildActivity(HomeTFC.class);
        // Consent is gathered before setup so that canRequestAds is already true when the
        // foreground event asks for an ad.
        ConsentAds.getInstance(c.get()).gatherConsent(c.get(), error -> assertNull(error));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ConsentAds.getInstance(c.get()).canRequestAds());
        c.setup();   // the process comes to the foreground: the app-open ad is asked for and fails
        shadowOf(Looper.getMainLooper()).idle();
        boolean[] done = {false};
        ((MyApplication) c.get().getApplication()).showAdIfAvailable(c.get(), () -> done[0] = true);
        assertTrue("no ad is available, so the caller carries on at once", done[0]);
        assertFalse(c.get().isFinishing());
        // back to the background, so the process lifecycle (a static) doesn't reach later tests started
        c.pause().stop().destroy();
        // Idling two simulated seconds lets the delayed background event of the process lifecycle
        // be delivered before the next test.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    @Test
    public void squareFrameAndKeyboardViews() {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        SquareFrameLayout square = new SquareFrameLayout(a);
        // Given 120 wide and 40 high, the layout takes its width for both sides, so its measured
        // height becomes 120.
        square.measure(View.MeasureSpec.makeMeasureSpec(120, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(40, View.MeasureSpec.EXACTLY));
        assertEquals(120, square.getMeasuredHeight());
        CustomKeyboardView keyboard = new CustomKeyboardView(a, null);
        keyboard.setVisibility(View.GONE);
        android.view.animation.Animation.AnimationListener[] listener = {null};
        // This animation keeps the listener instead of registering it, so the test itself can end
        // the animation and check visibility before and after.
        AlphaAnimation anim = new AlphaAnimation(0f, 1f) {
            @Override
            public void setAnimationListener(AnimationListener l) {
                listener[0] = l;
            }
        };
        keyboard.showWithAnimation(anim);
        assertSame(anim, keyboard.getAnimation());
        assertEquals(View.GONE, keyboard.getVisibility());
        // The view stays GONE while the animation is set and becomes VISIBLE only when the
        // animation ends.
        listener[0].onAnimationEnd(anim);
        assertEquals(View.VISIBLE, keyboard.getVisibility());
    }
}
