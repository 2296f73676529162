/*
 * Tests the Ideas screens under Robolectric with native graphics. IdeaMain's category buttons
 * start FlickerGrid with album extras. The grid pages six cells at a time and starts
 * FlickerViewImage with the whole album's URL list. IdeaWall steps through images built from a URL
 * prefix. Each test starts a local HTTP server in setUp and stops it, and Glide, in tearDown, so
 * images load over HTTP and are checked against the files under stubs/server/files. AsyncTask work
 * runs inline, and the helpers idle the main looper before they read toasts, dialogs or the save
 * folder.
 */
package com.fenroro.dp.editor;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static com.fenroro.dp.editor.TestViews.assertShared;
import static com.fenroro.dp.editor.TestViews.waitFor;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.core.content.FileProvider;
import com.bumptech.glide.Glide;
import com.fenroro.dp.editor.Basic.Tills.ChangeConstants;
import com.fenroro.dp.editor.app.Idea.FlickerGrid;
import com.fenroro.dp.editor.app.Idea.FlickerViewImage;
import com.fenroro.dp.editor.app.Idea.IdeaMain;
import com.fenroro.dp.editor.app.Idea.IdeaWall;
import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

/** Ideas: the category menu, the paged grid of an album and its two viewers, on the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class IdeasTest {
  /**
   * Started fresh for each test in setUp and stopped in tearDown, so no test sees another's
   * server.
   */
  private HttpServer server;

  @Before public void setUp() throws Exception {
    // The field is private, so setAccessible must run before get(null) can read the static map.
    Field cache = FileProvider.class.getDeclaredField("sCache"); // per-test files folder
    cache.setAccessible(true);
    ((Map<?, ?>) cache.get(null)).clear();
    // With this executor, doInBackground completes inside execute(). The main-looper steps still
    // wait for an idle, which is why the helpers idle the looper before they check results.
    ShadowPausedAsyncTask.overrideExecutor(Runnable::run); // downloads finish in execute()
    // The server must be running before any activity asks for an image, because grids and viewers
    // request theirs during setup.
    server = TestServer.start();
  }

  @After public void tearDown() {
    server.stop(0);
    // Drops Glide's singleton, so the next test builds a new one and no bitmap loaded here can
    // satisfy a later pixel check.
    Glide.tearDown();
  }

  @Test public void eachCategoryOpensItsAlbumGrid() {
    IdeaMain m = Robolectric.buildActivity(IdeaMain.class).setup().get();
    // Each row holds the clicked view id, the expected url_path folder and the expected
    // TotalLength. TotalPage is expected as integer division by six, so 42 gives 7 and 223 gives
    // 37, with the remainder dropped.
    Object[][] rows = {
        {R.id.ll_light, "Lights", 42}, {R.id.ll_anonymous, "Anonymous", 66},
        {R.id.ll_mahadev_idea, "mahadevStatus", 73}, {R.id.ll_tatoo_idea, "tattoosI", 223},
        {R.id.ll_english, "English", 115}, {R.id.ll_hindi, "Hindi", 133}, {R.id.ll_gujrati, "whatsup", 181},
        {R.id.ll_love, "love", 85}, {R.id.ll_hug, "hug", 115}, {R.id.ll_gu_romance, "gujrati_romance", 181},
        {R.id.ll_importent_thing, "importent_things", 301}};
    for (Object[] row : rows) {
      m.findViewById((Integer) row[0]).performClick();
      // getNextStartedActivity removes the intent it returns, so each pass sees only the activity
      // started by its own click.
      Intent in = shadowOf(m).getNextStartedActivity();
      assertEquals(FlickerGrid.class.getName(), in.getComponent().getClassName());
      assertEquals(row[1], in.getStringExtra("url_path"));
      assertEquals(row[2], in.getIntExtra("TotalLength", 0));
      assertEquals((Integer) row[2] / 6, in.getIntExtra("TotalPage", 0));
      // Only the form is checked here, seventeen digits, not a particular value.
      assertTrue(in.getStringExtra("PHOTOSET_ID").matches("\\d{17}"));
      // the album is served in full
      assertTrue(new File("stubs/server/files/" + row[1] + "/(" + ((Integer) row[2] - 1) + ").jpg").isFile());
    }
  }

  @Test public void gridPagesSixAtATimeAndTapOpensTheViewer() throws Exception {
    FlickerGrid g = grid();
    TextView page = g.findViewById(R.id.txt_page);
    assertEquals("1 / 7", page.getText().toString());
    // Page one holds images 0 to 5, so the sixth cell shows image 5.
    assertShows(g, R.id.img_06, "Lights", 5);
    g.findViewById(R.id.img_previous).performClick();     // first page stays
    assertEquals("1 / 7", page.getText().toString());
    g.findViewById(R.id.img_next).performClick();
    assertEquals("2 / 7", page.getText().toString());
    assertShows(g, R.id.img_01, "Lights", 6);

    // Page two starts at image 6, so its second cell is image 7. That gives imgposition 7 and the
    // zero-based pageposition 1.
    g.findViewById(R.id.img_02).performClick();
    Intent in = shadowOf(g).getNextStartedActivity();
    assertEquals(FlickerViewImage.class.getName(), in.getComponent().getClassName());
    // The viewer receives the whole album of 42 URLs, not just the six on the page.
    ArrayList<String> urls = in.getStringArrayListExtra("imgarray");
    assertEquals(42, urls.size());
    assertEquals(ChangeConstants.getServerUrlPath("Lights/(7).jpg"), urls.get(7));
    assertEquals(7, in.getIntExtra("imgposition", -1));
    assertEquals(1, in.getIntExtra("pageposition", -1));
    // lastphoto is the last index, 41 for 42 images.
    assertEquals(41, in.getIntExtra("lastphoto", -1));
    assertEquals("72157701041489041", in.getStringExtra("PHOTOSET_ID"));

    // Five more clicks move from page 2 to page 7. Seven pages of six make 42, so the last cell of
    // page 7 holds image 41.
    for (int i = 0; i < 5; i++) g.findViewById(R.id.img_next).performClick();
    assertEquals("7 / 7", page.getText().toString());
    g.findViewById(R.id.img_next).performClick();         // last page stays
    assertEquals("7 / 7", page.getText().toString());
    assertShows(g, R.id.img_06, "Lights", 41);
  }

  @Test public void viewerStepsThroughTheAlbumAndWrapsAtBothEnds() throws Exception {
    // Zero pages forward leaves the grid on page one, so img_01 opens image 0.
    FlickerViewImage v = viewer(R.id.img_01, 0);          // first image of the first page
    assertShows(v, R.id.imgFullPhoto, "Lights", 0);
    v.findViewById(R.id.img_previous).performClick();     // from the first, both buttons go to 1
    assertShows(v, R.id.imgFullPhoto, "Lights", 1);
    // From image 1, previous steps back to 0 as usual.
    v.findViewById(R.id.img_previous).performClick();
    assertShows(v, R.id.imgFullPhoto, "Lights", 0);
    v.findViewById(R.id.img_next).performClick();
    // From image 0, two steps forward give 1 and then 2.
    v.findViewById(R.id.img_next).performClick();
    assertShows(v, R.id.imgFullPhoto, "Lights", 2);

    // Six clicks reach page 7, whose sixth cell is 6 * 6 + 5 = 41.
    FlickerViewImage last = viewer(R.id.img_06, 6);       // last image of the last page
    assertShows(last, R.id.imgFullPhoto, "Lights", 41);
    last.findViewById(R.id.img_next).performClick();    // from the last back to the first
    assertShows(last, R.id.imgFullPhoto, "Lights", 0);
  }

  @Test public void viewerDownloadsSharesSetsAsWallpaperAndDeletes() throws Exception {
    FlickerViewImage v = viewer(R.id.img_03, 1);          // image 8
    v.findViewById(R.id.frmDownload).performClick();
    // Waits for the download to finish. It then requires the success toast and exactly one TFC_
    // file whose bytes equal server image 8.
    File saved = downloaded(v, "Lights", 8);
    assertEquals(View.GONE, v.findViewById(R.id.frmDownload).getVisibility());

    // Deleting removes the saved file and swaps the delete control back for the download control.
    v.findViewById(R.id.frmdelete).performClick();
    assertFalse(saved.exists());
    assertEquals("Deleted successfully", ShadowToast.getTextOfLatestToast());
    assertEquals(View.VISIBLE, v.findViewById(R.id.frmDownload).getVisibility());
    assertEquals(View.GONE, v.findViewById(R.id.frmdelete).getVisibility());

    // Sharing downloads the image again. The earlier delete matters here, because downloaded()
    // requires exactly one TFC_ file.
    v.findViewById(R.id.action_bar_icon_downloand).performClick();
    assertShared(v, downloaded(v, "Lights", 8));
    // Removes the shared copy so the wallpaper download below again leaves a single TFC_ file.
    v.findViewById(R.id.frmdelete).performClick();

    v.findViewById(R.id.frmSetAsWallpaper).performClick();
    File wall = downloaded(v, "Lights", 8);
    // Setting the wallpaper must also pass the saved path to the media scanner.
    assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(wall.getPath()));
  }

  @Test public void ideaWallShowsNamedImagesStepsAndShares() throws Exception {
    // The extra is a prefix ending in "(". The test expects position 3 to show English/(3).jpg.
    Intent in = new Intent(RuntimeEnvironment.getApplication(), IdeaWall.class)
        .putExtra("imgurl_name", ChangeConstants.getServerUrlPath("English/("))
        .putExtra("imgposition", 3);
    IdeaWall w = Robolectric.buildActivity(IdeaWall.class, in).setup().get();
    assertShows(w, R.id.imgFullPhoto, "English", 3);
    w.findViewById(R.id.img_next).performClick();
    assertShows(w, R.id.imgFullPhoto, "English", 4);
    w.findViewById(R.id.img_previous).performClick();
    // Two steps back from 4 give 3 and then 2.
    w.findViewById(R.id.img_previous).performClick();
    assertShows(w, R.id.imgFullPhoto, "English", 2);

    w.findViewById(R.id.action_bar_icon_downloand).performClick();
    // The action-bar icon both saves and shares, so the one saved file must be image 2 and must be
    // what was shared.
    File saved = downloaded(w, "English", 2);
    assertShared(w, saved);
    w.findViewById(R.id.frmdelete).performClick();
    assertFalse(saved.exists());
    assertEquals("Deleted successfully", ShadowToast.getTextOfLatestToast());
  }

  @Test public void ideaWallWrapsAtBothEnds() throws Exception {
    Intent in = new Intent(RuntimeEnvironment.getApplication(), IdeaWall.class)
        .putExtra("imgurl_name", ChangeConstants.getServerUrlPath("importent_things/("));
    IdeaWall w = Robolectric.buildActivity(IdeaWall.class, in).setup().get();
    // Importent_things has 301 images, numbered 0 to 300. Two steps back from 0 land on 300 and
    // then 299.
    w.findViewById(R.id.img_previous).performClick();     // from the first to the last, 300
    w.findViewById(R.id.img_previous).performClick();
    assertShows(w, R.id.imgFullPhoto, "importent_things", 299);
    for (int i = 0; i < 3; i++) w.findViewById(R.id.img_next).performClick();  // 300, 0, 1
    assertShows(w, R.id.imgFullPhoto, "importent_things", 1);
  }

  @Test public void failedDownloadsSayFailedAndShareNothing() throws Exception {
    // Taps the grid to get the real viewer intent and then replaces only its URL list. img_01 on
    // page one gives imgposition 0, so the viewer uses the single entry. Index 42 lies past
    // Lights' 0 to 41.
    Intent toViewer = tap(grid(), R.id.img_01);
    toViewer.putStringArrayListExtra("imgarray",          // an image the server doesn't hold
        new ArrayList<>(Collections.singletonList(ChangeConstants.getServerUrlPath("Lights/(42).jpg"))));
    FlickerViewImage v = Robolectric.buildActivity(FlickerViewImage.class, toViewer).setup().get();
    v.findViewById(R.id.action_bar_icon_downloand).performClick();
    assertDownloadFailed(v);

    Intent in = new Intent(RuntimeEnvironment.getApplication(), IdeaWall.class)
        .putExtra("imgurl_name", ChangeConstants.getServerUrlPath("English/(")).putExtra("imgposition", 130);
    IdeaWall w = Robolectric.buildActivity(IdeaWall.class, in).setup().get();
    w.findViewById(R.id.action_bar_icon_downloand).performClick();
    assertDownloadFailed(w);
  }

  @Test public void offlineViewersSayNoConnectionAndSaveNothing() throws Exception {
    Intent toViewer = tap(grid(), R.id.img_01);
    ConnectivityManager cm = (ConnectivityManager)
        RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
    // A null active network is set before the viewer is built, so its start-up check already sees
    // no connection.
    shadowOf(cm).setActiveNetworkInfo(null);
    FlickerViewImage v = Robolectric.buildActivity(FlickerViewImage.class, toViewer).setup().get();
    assertNoConnection();
    // Dismissing matters for the next check. If the click opened no new dialog, the latest dialog
    // would be this dismissed one and isShowing would fail.
    ShadowDialog.getLatestDialog().dismiss();
    v.findViewById(R.id.frmDownload).performClick();
    assertNoConnection();

    // The network is still null from above, so IdeaWall also reports no connection during setup.
    Intent in = new Intent().putExtra("imgurl_name", ChangeConstants.getServerUrlPath("English/("));
    IdeaWall w = Robolectric.buildActivity(IdeaWall.class, in).setup().get();
    assertNoConnection();
    ShadowDialog.getLatestDialog().dismiss();
    w.findViewById(R.id.frmSetAsWallpaper).performClick();
    assertNoConnection();
    // listFiles returns null when the folder does not exist, which counts as zero files.
    File[] files = new File(ChangeConstants.getDir_My(w)).listFiles((d, n) -> n.startsWith("TFC_"));
    assertEquals(0, files == null ? 0 : files.length);
  }

  // ---------------------------------------------------------------- helpers

  private static FlickerGrid grid() {
    // Fixes the Lights album at 42 images over 7 pages, the same values the IdeaMain row expects.
    Intent in = new Intent(RuntimeEnvironment.getApplication(), FlickerGrid.class)
        .putExtra("url_path", "Lights").putExtra("PHOTOSET_ID", "72157701041489041")
        .putExtra("TotalLength", 42).putExtra("TotalPage", 7);
    return Robolectric.buildActivity(FlickerGrid.class, in).setup().get();
  }

  /**
   * Clicks a cell and takes the intent the grid started. Under Robolectric that activity is not
   * launched, so callers build it themselves.
   */
  private static Intent tap(FlickerGrid g, int cell) {
    g.findViewById(cell).performClick();
    return shadowOf(g).getNextStartedActivity();
  }

  /** Opens the viewer as the grid does, after paging forward. */
  private static FlickerViewImage viewer(int cell, int pages) {
    FlickerGrid g = grid();
    for (int i = 0; i < pages; i++) g.findViewById(R.id.img_next).performClick();
    // Builds the viewer from exactly the intent the grid produced, after paging forward the given
    // number of times.
    return Robolectric.buildActivity(FlickerViewImage.class, tap(g, cell)).setup().get();
  }

  /** The view shows the album's image number n as the server holds it. */
  private static void assertShows(Activity a, int id, String album, int n) throws Exception {
    // Compares only pixel (0, 0) of the decoded server file with the same pixel of the displayed
    // bitmap.
    int expected = BitmapFactory.decodeFile("stubs/server/files/" + album + "/(" + n + ").jpg").getPixel(0, 0);
    ImageView image = a.findViewById(id);
    // The condition is a lambda, so it is evaluated afresh each time waitFor runs it, while the
    // drawable may still be loading or may not yet be a BitmapDrawable.
    waitFor(() -> image.getDrawable() instanceof BitmapDrawable
        && ((BitmapDrawable) image.getDrawable()).getBitmap().getPixel(0, 0) == expected);
  }

  /** The one TFC_ file in the save folder holds the server's image n. */
  private static File downloaded(Activity a, String album, int n) throws Exception {
    // Runs the work the download posted to the main looper, including the toast and the visibility
    // changes checked next.
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals("Downloaded successfully", ShadowToast.getTextOfLatestToast());
    assertEquals(View.VISIBLE, a.findViewById(R.id.frmdelete).getVisibility());
    File[] files = new File(ChangeConstants.getDir_My(a)).listFiles((d, name) -> name.startsWith("TFC_"));
    // Exactly one file: a copy left by an earlier download in the same test would fail here.
    assertEquals(1, files.length);
    // The name must be TFC_, fourteen digits, then "_0" and n. For n = 8 that is _08.jpg, and for
    // n = 41 the pattern requires _041.jpg.
    assertTrue(files[0].getName().matches("TFC_\\d{14}_0" + n + "\\.jpg"));
    assertArrayEquals(Files.readAllBytes(new File("stubs/server/files/" + album + "/(" + n + ").jpg").toPath()),
        Files.readAllBytes(files[0].toPath()));
    return files[0];
  }

  /**
   * A failed download must show the failure toast, leave the delete control hidden and the
   * download control shown, and start no share activity.
   */
  private static void assertDownloadFailed(Activity a) {
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals("Failed to load the image", ShadowToast.getTextOfLatestToast());
    assertEquals(View.GONE, a.findViewById(R.id.frmdelete).getVisibility());
    assertEquals(View.VISIBLE, a.findViewById(R.id.frmDownload).getVisibility());
    assertNull(shadowOf(a).getNextStartedActivity());
  }

  /**
   * The no-connection dialog must be showing, with its message in the standard
   * android.R.id.message view.
   */
  private static void assertNoConnection() {
    shadowOf(Looper.getMainLooper()).idle();
    Dialog d = ShadowDialog.getLatestDialog();
    assertTrue(d.isShowing());
    assertEquals("No internet connection available",
        ((TextView) d.findViewById(android.R.id.message)).getText().toString());
  }
}
