/*
 * Exercises the sticker picker EmojisData against a local HTTP server from TestServer that serves
 * packs from a folder of files. Tests set the EMOJI_TYPE category and the per-pack counter
 * preferences, seed category cache folders by copying server packs, start the picker, and check
 * its tabs, results, downloads and failure alerts; FontsDwnload is driven directly through its
 * listener. setUp and tearDown clear every category cache folder and start or stop the server, so
 * each test starts with nothing cached.
 */
package com.fenroro.dp.editor;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.fenroro.dp.editor.TestViews.*;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.fenroro.dp.editor.Basic.DownloadData.DownloadingDialog;
import com.fenroro.dp.editor.Basic.DownloadData.FontsDwnload;
import com.fenroro.dp.editor.Basic.Tills.ChangeConstants;
import com.fenroro.dp.editor.Basic.Tills.Utils;
import com.fenroro.dp.editor.app.abc.EmojisData;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.Arrays;

/** The sticker picker as the editors start it, against the stand-in content server. */
@RunWith(RobolectricTestRunner.class)
public class EmojisDataTest {
    /**
     * Folder of server packs; seed copies from it and the font check compares bytes against it.
     */
    private static final File SERVER = new File("stubs/server/files");
    /**
     * Every category folder a test writes to, cleared before and after each test.
     */
    private static final String[] CATEGORIES = {"emojis", "MEN", "women", "frame", "fonts"};
    private final Context context = RuntimeEnvironment.getApplication();
    private HttpServer server;

    @Before
    public void setUp() throws Exception {
        clearCache();
        // A fresh server per test, so a path overridden by serveCut never carries into another
        // test.
        server = TestServer.start();
    }

    @After
    public void tearDown() throws Exception {
        server.stop(0);
        clearCache();
    }

    @Test
    public void showsCachedPacksAsTabsAndReturnsTappedItem() throws Exception {
        // Two seeded packs give two tabs, each labelled from its folder name after the number
        // prefix: 01_Love becomes Love; the third tab stays hidden.
        seed("emojis", "Sticker/01_Love", "01_Love");
        seed("emojis", "Sticker/01_Smile", "01_Smile");
        EmojisData picker = start("emojis");

        assertEquals("Love", label(picker, R.id.sticker_txt_category_1));
        assertEquals("Smile", label(picker, R.id.sticker_txt_category_2));
        assertEquals(View.GONE, picker.findViewById(R.id.sticker_frm_category_3).getVisibility());
        RecyclerView list = picker.findViewById(R.id.recyclerView_1);
        // The first tab lists the Love pack's two items.
        assertEquals(2, list.getAdapter().getItemCount());

        picker.findViewById(R.id.sticker_frm_category_2).performClick();
        idle();
        // Switching tabs can replace the list view, so it is looked up again.
        list = picker.findViewById(R.id.recyclerView_1);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, picker.findViewById(R.id.sticker_indicator_category_2).getVisibility());
        assertEquals(View.INVISIBLE, picker.findViewById(R.id.sticker_indicator_category_1).getVisibility());

        tap(list, list.getChildAt(0));
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        String path = shadowOf(picker).getResultIntent().getStringExtra(ChangeConstants.emoji_path);
        // The tapped item is returned as a file URI inside the seeded pack folder, named after
        // that pack.
        assertEquals("file://" + cache("emojis") + "/01_Smile/01_Smile_1.data", path);
    }

    @Test
    public void downloadTileFetchesThePackThatShowsAsNewTab() throws Exception {
        // With nothing cached there are no tabs, only the download tile.
        EmojisData picker = start("emojis");
        assertEquals(View.GONE, picker.findViewById(R.id.sticker_frm_category_1).getVisibility());

        download(picker);
        assertTrue(ShadowDialog.getLatestDialog() instanceof DownloadingDialog);
        // A finished download stores 1 for the first pack's counter and removes the zip after
        // unpacking.
        waitFor(() -> Utils.getPref(context, ChangeConstants.Emoji_zipUrl[0], 0) == 1);
        assertFalse(new File(cache("emojis"), "01_Love.zip").exists());

        // A new picker shows the downloaded pack as a tab and still offers more.
        EmojisData again = start("emojis");
        assertEquals("Love", label(again, R.id.sticker_txt_category_1));
        assertEquals(View.VISIBLE, again.findViewById(R.id.sticker_frm_download_more).getVisibility());
    }

    @Test
    public void downloadTileOffersTheNextPackOnceOneIsComplete() throws Exception {
        seed("emojis", "Sticker/01_Love", "01_Love");
        Utils.setPref(context, ChangeConstants.Emoji_zipUrl[0], 1);
        download(start("emojis"));
        // With the first pack counted as 1, the next download fetches the second pack and stores 2
        // for it.
        waitFor(() -> Utils.getPref(context, ChangeConstants.Emoji_zipUrl[1], 0) == 2);
        assertTrue(new File(cache("emojis"), "01_Smile/01_Smile_1.data").isFile());
    }

    @Test
    public void aLaterPackMissingFromTheCacheIsTheOneDownloadedAgain() throws Exception {
        seed("emojis", "Sticker/01_Love", "01_Love");
        Utils.setPref(context, ChangeConstants.Emoji_zipUrl[0], 1);
        Utils.setPref(context, ChangeConstants.Emoji_zipUrl[1], 2);
        // Both counters are set but only the first pack is cached, so the second is fetched again
        // and the first counter stays at 1.
        download(start("emojis"));
        waitFor(() -> new File(cache("emojis"), "01_Smile/01_Smile_1.data").isFile());
        waitFor(() -> Utils.getPref(context, ChangeConstants.Emoji_zipUrl[1], 0) == 2);
        assertEquals(1, Utils.getPref(context, ChangeConstants.Emoji_zipUrl[0], 0));
    }

    @Test
    public void packsMissingFromTheCacheAreCountedAgainFromTheFirst() {
        // Counters that do not match the cached folders are reset to 0 when the picker starts, and
        // the download tile stays visible.
        seed("emojis", "Sticker/01_Love", "01_Love");
        Utils.setPref(context, ChangeConstants.Emoji_zipUrl[0], 5);
        Utils.setPref(context, ChangeConstants.Emoji_zipUrl[3], 4);
        EmojisData picker = start("emojis");
        assertEquals(0, Utils.getPref(context, ChangeConstants.Emoji_zipUrl[0], -1));
        assertEquals(0, Utils.getPref(context, ChangeConstants.Emoji_zipUrl[3], -1));
        assertEquals(View.VISIBLE, picker.findViewById(R.id.sticker_frm_download_more).getVisibility());
    }

    @Test
    public void downloadTileHidesOnceEveryPackIsComplete() {
        // The frame category's first pack is cached and counted, which is enough to hide the
        // download tile.
        seed("frame", "Sticker/01_Love", "01_Square02");
        Utils.setPref(context, ChangeConstants.FRAME_zipUrl[0], 1);
        EmojisData picker = start("frame");
        assertEquals(View.GONE, picker.findViewById(R.id.sticker_frm_download_more).getVisibility());
    }

    @Test
    public void programCategoryMenDownloadsTheMenPacks() throws Exception {
        // The MEN category counts with the MEN_COUNT keys and unpacks into its own MEN cache
        // folder.
        download(start(ChangeConstants.MEN));
        waitFor(() -> Utils.getPref(context, ChangeConstants.MEN_COUNT[0], 0) == 1);
        assertTrue(new File(cache("MEN"), "04_Light/04_Light_1.data").isFile());
    }

    @Test
    public void failedDownloadLeavesNoNewTab() throws Exception {
        seed("women", "frames/propic/01_Color", "01_Color");
        Utils.setPref(context, ChangeConstants.WOMEN_zipUrl[0], 1);
        EmojisData picker = start("women");
        // After the failure no counter exists for the second pack, only the seeded folder remains,
        // and no second tab appears.
        download(picker); // the stand-in has no second pack
        waitForFailAlert();
        assertFalse(prefs().contains(ChangeConstants.WOMEN_zipUrl[1]));
        File[] packs = new File(cache("women")).listFiles(File::isDirectory);
        assertEquals(1, packs.length);
        EmojisData again = start("women");
        assertEquals(View.GONE, again.findViewById(R.id.sticker_frm_category_2).getVisibility());
        assertEquals(View.VISIBLE, again.findViewById(R.id.sticker_frm_download_more).getVisibility());
    }

    @Test
    public void cutShortPackShowsTheFailureAndIsNotCounted() throws Exception {
        // A truncated first pack shows the failure alert and writes no counter.
        serveCut("Sticker/01_Love.zip");
        download(start("emojis"));
        waitForFailAlert();
        assertFalse(prefs().contains(ChangeConstants.Emoji_zipUrl[0]));
    }

    @Test
    public void offlineDownloadShowsTheConnectionAlert() {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the connection alert appears before anything is fetched, so the
        // cache folder is never created.
        shadowOf(cm).setActiveNetworkInfo(null);
        download(start("emojis"));
        Dialog alert = ShadowDialog.getLatestDialog();
        assertTrue(alert.isShowing());
        assertEquals("No Connection", ((TextView) alert.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        assertFalse(new File(cache("emojis")).exists());
    }

    @Test
    public void defaultTileReturnsNoMarker() {
        // The frame category shows a default tile that returns NO; the emojis category hides it.
        EmojisData picker = start("frame");
        View none = picker.findViewById(R.id.ll_dafault);
        assertEquals(View.VISIBLE, none.getVisibility());
        none.performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        assertEquals("NO", shadowOf(picker).getResultIntent().getStringExtra(ChangeConstants.emoji_path));
        assertEquals(View.GONE, start("emojis").findViewById(R.id.ll_dafault).getVisibility());
    }

    @Test
    public void fontsDownloadUnpacksTheFontPackAndFailsOnAMissingOne() throws Exception {
        assertEquals("done", fonts("Fonts1"));
        assertArrayEquals(Files.readAllBytes(new File(SERVER, "Colorbay/fonts/Fonts1/Fonts1.ttf").toPath()),
                Files.readAllBytes(new File(cache("fonts"), "Fonts1/Fonts1.ttf").toPath()));
        assertEquals("fail", fonts("Fonts2")); // not on the stand-in; the last zip is not unpacked
    }

    @Test
    public void fontsDownloadFailsOnACutShortPack() throws Exception {
        serveCut("Colorbay/fonts/Fonts1.zip");
        assertEquals("fail", fonts("Fonts1"));
    }

    /** Runs a font download; answers "done" or "fail" by the callback that ends it. */
    private String fonts(String name) throws Exception {
        // A one-element array lets the anonymous listener hand its outcome back while waitFor
        // polls.
        String[] end = new String[1];
        new FontsDwnload(context, name, false, new FontsDwnload.OnTaskStateListner() {
            public void onTaskStarted() {}
            public void onTaskFail() { end[0] = "fail"; }
            public void onTaskCompleted() { end[0] = "done"; }
            public void onTaskRunning() {}
        }).execute();
        waitFor(() -> end[0] != null);
        return end[0];
    }

    /** The stand-in answers path with its own pack cut short inside the first entry. */
    private void serveCut(String path) throws Exception {
        byte[] cut;
        // Fetches the full pack through the same URL builder the app uses and keeps only its first
        // 100 bytes.
        try (InputStream in = new URL(ChangeConstants.getServerUrlPath(path)).openStream()) {
            cut = Arrays.copyOf(in.readAllBytes(), 100);
        }
        // HttpServer routes to the longest matching context, so this path now returns the
        // truncated bytes; the length header matches them, so the failure comes from the zip
        // itself rather than the connection.
        server.createContext("/" + path, exchange -> {
            exchange.sendResponseHeaders(200, cut.length);
            exchange.getResponseBody().write(cut);
            exchange.close();
        });
    }

    /** Waits for the picker's alert that a download failed. */
    private static void waitForFailAlert() throws InterruptedException {
        waitFor(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            // Dialogs without a message view give null here, which keeps the wait going.
            TextView message = d == null ? null : d.findViewById(android.R.id.message);
            return message != null && d.isShowing() && "Download failed".equals(message.getText().toString());
        });
    }

    /** As the editors do: write EMOJI_TYPE, then start the picker. */
    private EmojisData start(String category) {
        // The preference is written before the activity is built, because the picker reads its
        // category from it.
        Utils.setPref(context, ChangeConstants.EMOJI_TYPE, category);
        EmojisData picker = Robolectric.buildActivity(EmojisData.class, new Intent(context, EmojisData.class)).setup().get();
        idle();
        return picker;
    }

    private static String label(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static String cache(String category) {
        return ChangeConstants.Dir_commn_path + category;
    }

    private android.content.SharedPreferences prefs() {
        // Tests check only whether a counter key exists in this preference file.
        return context.getSharedPreferences("TFC_PREF", Context.MODE_PRIVATE);
    }

    /** Puts a server pack into the category's cache folder as a download would unpack it. */
    private static void seed(String category, String pack, String as) {
        File to = new File(cache(category), as);
        to.mkdirs();
        for (File f : new File(SERVER, pack).listFiles()) {
            try {
                // Copied files are renamed by replacing the pack folder's name with the alias: a
                // file 01_Love_1.data seeded as 01_Square02 would become 01_Square02_1.data.
                Files.copy(f.toPath(), new File(to, f.getName().replace(new File(pack).getName(), as)).toPath());
            } catch (Exception e) {
                // The checked exception is wrapped so the helper needs no throws clause;
                // Files.copy also fails if the target already exists.
                throw new RuntimeException(e);
            }
        }
    }

    private static void clearCache() {
        for (String c : CATEGORIES) {
            // delete comes from TestViews and removes each category folder from the cache root.
            delete(new File(cache(c)));
        }
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
