/*
 * Tests the My Work grid of saved images, the App.IdeaWall pager opened from it or from online
 * URLs, and the privacy policy screen. Works are written with Utils.savePicture before the
 * activity is set up, so its first scan finds them; settle then idles the main looper 100 ms after
 * each action. setUp clears FileProvider's cache, resets two static fields and makes AsyncTask
 * work run inline. The online tests start a local server only for their own duration.
 */
package com.fenroro.dp.editor;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static com.fenroro.dp.editor.TestViews.assertShared;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;
import android.webkit.WebView;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager.widget.ViewPager;
import com.fenroro.dp.editor.App.HomeTFC;
import com.fenroro.dp.editor.App.IdeaWall;
import com.fenroro.dp.editor.App.MyWorks;
import com.fenroro.dp.editor.App.Privacy_policy;
import com.fenroro.dp.editor.App.adapter.Adapter_Image;
import com.fenroro.dp.editor.Basic.Tills.ChangeConstants;
import com.fenroro.dp.editor.Basic.Tills.Utils;
import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

/** My Work grid, its image pager (App.IdeaWall) and the privacy policy screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MyWorksTest {

  @Before public void setUp() throws Exception {
    // FileProvider keeps the first test's files folder in a static cache; each test has its own
    Field cache = FileProvider.class.getDeclaredField("sCache");
    cache.setAccessible(true);
    ((Map<?, ?>) cache.get(null)).clear();
    // Static fields live on between tests, so both are reset to zero so no value from an earlier
    // test carries over.
    ChangeConstants.adcount = 0;
    HomeTFC.Flag_Mywork = 0;
    // Tests may replace this executor, as the rescan test does, because setUp installs it again
    // before each test.
    ShadowPausedAsyncTask.overrideExecutor(Runnable::run); // scans and downloads finish in execute()
  }

  // ---------------------------------------------------------------- My Work

  @Test public void listsSavedWorksNewestFirstInTwoColumns() {
    List<String> works = new ArrayList<>();
    // Saves three works with modification times a minute apart, the last saved being the newest.
    MyWorks a = open(3, works);
    RecyclerView grid = a.findViewById(R.id.recyclerView_video);
    assertEquals(View.VISIBLE, grid.getVisibility());
    assertEquals(View.GONE, a.findViewById(R.id.ll_create).getVisibility());
    assertEquals(2, ((StaggeredGridLayoutManager) grid.getLayoutManager()).getSpanCount());
    // Works are collected oldest first, so the newest-first grid shows the list in reverse.
    assertEquals(Arrays.asList(works.get(2), works.get(1), works.get(0)), shown(a));
    // All three rows must be laid out as children of the RecyclerView.
    assertEquals(3, grid.getChildCount());
    back(a);
  }

  @Test public void noWorksShowsEmptyView() {
    ActivityController<MyWorks> c = Robolectric.buildActivity(MyWorks.class);
    save(c.get(), ".tmp_1");             // the eraser's temporary file is no work
    MyWorks a = c.setup().get();
    settle();
    assertEquals(View.VISIBLE, a.findViewById(R.id.ll_create).getVisibility());
    assertEquals(View.GONE, a.findViewById(R.id.recyclerView_video).getVisibility());
  }

  @Test public void rowShareSendsItsFile() {
    List<String> works = new ArrayList<>();
    MyWorks a = open(2, works);
    // Row 1 is the older of the two works, works.get(0), because the grid shows the newest first.
    row(a, 1, R.id.ll_share).performClick();
    assertShared(a, new File(works.get(0)));
  }

  @Test public void rowDeleteRemovesSaysSoAndRescans() {
    List<String> works = new ArrayList<>();
    MyWorks a = open(2, works);
    // Row 0 is the newest work, works.get(1), which is the file expected to be gone.
    row(a, 0, R.id.ll_delete).performClick();
    settle();
    assertEquals("Successfully Deleted.", ShadowToast.getTextOfLatestToast());
    assertFalse(new File(works.get(1)).exists());
    assertEquals(Arrays.asList(works.get(0)), shown(a));
  }

  @Test public void failedDeleteKeepsTheList() {
    List<String> works = new ArrayList<>();
    MyWorks a = open(1, works);
    assertTrue(new File(works.get(0)).delete());  // gone behind the screen's back
    row(a, 0, R.id.ll_delete).performClick();
    settle();
    // Deleting a missing file fails, so the error toast appears and the grid still lists that one
    // path.
    assertEquals("Something Went Wrong!", ShadowToast.getTextOfLatestToast());
    assertEquals(works, shown(a));
  }

  @Test public void rowTapWhileRescanRunsActsOnTheRowShown() {
    List<String> works = new ArrayList<>();
    MyWorks a = open(2, works);
    List<Runnable> scans = new ArrayList<>();
    // Queues the rescan instead of running it, so the adapter keeps both rows while the next tap
    // happens.
    ShadowPausedAsyncTask.overrideExecutor(scans::add);  // the rescan is still running
    row(a, 0, R.id.ll_delete).performClick();
    // Before the rescan applies, row 1 is still works.get(0), which the earlier delete did not
    // touch.
    row(a, 1, R.id.ll_share).performClick();
    assertShared(a, new File(works.get(0)));
    // Runs the queued scans and then idles, so their results reach the adapter.
    scans.forEach(Runnable::run);
    settle();
    assertEquals(Arrays.asList(works.get(0)), shown(a));
  }

  // ---------------------------------------------------------------- App.IdeaWall

  @Test public void tapOpensPagerOnThatImageAndSharesThePageShown() {
    List<String> works = new ArrayList<>();
    MyWorks a = open(2, works);
    // Tapping the older work's image, row 1, must open the pager on item 1, the same order as the
    // grid.
    row(a, 1, R.id.img).performClick();
    Intent in = shadowOf(a).getNextStartedActivity();
    assertEquals(IdeaWall.class.getName(), in.getComponent().getClassName());
    // The tab type is 2 when opened from My Work, while the online tests pass 1. With 2, the save
    // control is hidden.
    assertEquals(2, in.getIntExtra("tabtype", 0));
    IdeaWall w = pager(in);
    assertEquals(1, ((ViewPager) w.findViewById(R.id.pager)).getCurrentItem());
    assertEquals(View.GONE, w.findViewById(R.id.ll_save).getVisibility());
    w.findViewById(R.id.m_share).performClick();
    assertShared(w, new File(works.get(0)));
    back(w);
  }

  @Test public void pagerDeleteAsksRemovesPageAndMyWorkRescansOnReturn() {
    List<String> works = new ArrayList<>();
    MyWorks a = open(2, works);
    row(a, 0, R.id.img).performClick();
    Intent in = shadowOf(a).getNextStartedActivity();
    IdeaWall w = pager(in);
    w.findViewById(R.id.m_delete).performClick();
    // The negative button must leave the file in place.
    answerDelete(DialogInterface.BUTTON_NEGATIVE);
    assertTrue(new File(works.get(1)).exists());
    w.findViewById(R.id.m_delete).performClick();
    answerDelete(DialogInterface.BUTTON_POSITIVE);
    assertFalse(new File(works.get(1)).exists());
    assertEquals("Successfully Deleted.", ShadowToast.getTextOfLatestToast());
    // One page is left, so the pager stays open and its remaining page is the older work.
    assertEquals(1, ((ViewPager) w.findViewById(R.id.pager)).getAdapter().getCount());
    assertFalse(w.isFinishing());
    w.findViewById(R.id.m_share).performClick();
    assertShared(w, new File(works.get(0)));

    // Delivers a result to MyWorks as if the pager had closed. This return must trigger the rescan
    // that drops the deleted path.
    shadowOf(a).receiveResult(in, Activity.RESULT_CANCELED, null);
    settle();
    assertEquals(Arrays.asList(works.get(0)), shown(a));
  }

  @Test public void deletingTheLastPageClosesThePager() {
    List<String> works = new ArrayList<>();
    MyWorks a = open(1, works);
    row(a, 0, R.id.img).performClick();
    IdeaWall w = pager(shadowOf(a).getNextStartedActivity());
    w.findViewById(R.id.m_delete).performClick();
    answerDelete(DialogInterface.BUTTON_POSITIVE);
    assertFalse(new File(works.get(0)).exists());
    // Deleting the only page must finish the pager.
    assertTrue(w.isFinishing());
  }

  @Test public void onlineImageSaveAndShareDownloadIt() throws Exception {
    HttpServer server = TestServer.start();
    try {
      IdeaWall w = onlinePager();
      assertEquals(View.GONE, w.findViewById(R.id.ll_delete).getVisibility());
      w.findViewById(R.id.m_download).performClick();
      settle();
      assertEquals("Successfully Saved.", ShadowToast.getTextOfLatestToast());
      // The saved file is the folder path plus the pager's file_name field plus ".png".
      File saved = new File(ChangeConstants.getDir_My(w) + w.file_name + ".png");
      // The name must be TFC_ followed by ten digits.
      assertTrue(w.file_name.matches("TFC_\\d{10}"));
      // Checks one pixel of the saved file against a fixed colour value expected from
      // works/idea_1.png.
      assertEquals(0xFF4CAF50, BitmapFactory.decodeFile(saved.getPath()).getPixel(5, 5));

      // The saved copy is removed so that sharing has to download the image again.
      assertTrue(saved.delete());
      w.findViewById(R.id.m_share).performClick();
      settle();
      assertEquals("Download completed.", ShadowToast.getTextOfLatestToast());
      saved = new File(ChangeConstants.getDir_My(w) + w.file_name + ".png");
      assertShared(w, saved);
      assertTrue(saved.exists());
    } finally {
      server.stop(0);
    }
  }

  @Test public void failedDownloadSaysSoAndSavesOrSharesNothing() throws Exception {
    HttpServer server = TestServer.start();
    try {
      // The server holds no such file, so the request fails.
      ArrayList<String> urls = new ArrayList<>(Arrays.asList(ChangeConstants.getServerUrlPath("works/none.png")));
      IdeaWall w = pager(new Intent().putStringArrayListExtra("imagepager", urls).putExtra("tabtype", 1));
      w.findViewById(R.id.m_download).performClick();
      settle();
      assertEquals("Something Went Wrong!", ShadowToast.getTextOfLatestToast());
      // A failed save leaves file_name null, and a later share must fail in the same way without
      // starting an activity.
      assertNull(w.file_name);
      w.findViewById(R.id.m_share).performClick();
      settle();
      assertEquals("Something Went Wrong!", ShadowToast.getTextOfLatestToast());
      assertNull(shadowOf(w).getNextStartedActivity());
    } finally {
      server.stop(0);
    }
  }

  /**
   * No server is started: with no network, only the toast is expected and no file name is set.
   */
  @Test public void onlineImageSaveOfflineOnlyToasts() {
    IdeaWall w = onlinePager();
    ConnectivityManager cm = (ConnectivityManager) w.getSystemService(Context.CONNECTIVITY_SERVICE);
    shadowOf(cm).setActiveNetworkInfo(null);
    w.findViewById(R.id.m_download).performClick();
    settle();
    assertEquals("Please Connect the Internet.", ShadowToast.getTextOfLatestToast());
    assertNull(w.file_name);
  }

  // ---------------------------------------------------------------- Privacy policy

  @Test public void privacyPolicyLoadsWithJavaScriptAndDialogClosesWhenFinished() {
    Privacy_policy p = Robolectric.buildActivity(Privacy_policy.class).setup().get();
    WebView web = p.findViewById(R.id.mWebView);
    // Only the end of the last loaded URL is checked, not the full address.
    String url = shadowOf(web).getLastLoadedUrl();
    assertTrue(url.endsWith("privacy-policy.html"));
    assertTrue(web.getSettings().getJavaScriptEnabled());
    // This layout has no ad container at all.
    assertNull(p.findViewById(R.id.ll_ad));
    assertTrue(ShadowDialog.getLatestDialog().isShowing());
    // Robolectric's WebView loads nothing, so the page-finished callback is called by hand to
    // close the progress dialog.
    shadowOf(web).getWebViewClient().onPageFinished(web, url);
    assertFalse(ShadowDialog.getLatestDialog().isShowing());
    back(p);
  }

  // ---------------------------------------------------------------- helpers

  /** Saves works as the editors do, TFC_<millis>.png through Utils.savePicture, oldest first. */
  private static MyWorks open(int count, List<String> works) {
    // The controller is not set up yet, so files saved with its activity as context exist before
    // onCreate starts the first scan.
    ActivityController<MyWorks> c = Robolectric.buildActivity(MyWorks.class);
    for (int i = 0; i < count; i++) {
      // Names use 1700000000000 + i and modification times one minute apart, so a later index is
      // always newer.
      String path = save(c.get(), "TFC_" + (1700000000000L + i));
      assertTrue(new File(path).setLastModified(1700000000000L + i * 60_000L));
      works.add(path);
    }
    MyWorks a = c.setup().get();
    settle();
    return a;
  }

  /**
   * Writes a 32 by 32 blue bitmap at quality 100 as PNG and returns the path savePicture reports.
   */
  private static String save(Activity a, String name) {
    Bitmap b = Bitmap.createBitmap(32, 32, Bitmap.Config.ARGB_8888);
    b.eraseColor(Color.BLUE);
    return Utils.savePicture(a, b, name, 100, "png");
  }

  private static IdeaWall onlinePager() {
    ArrayList<String> urls = new ArrayList<>(Arrays.asList(ChangeConstants.getServerUrlPath("works/idea_1.png")));
    Intent in = new Intent().putStringArrayListExtra("imagepager", urls).putExtra("tabtype", 1);
    return pager(in);
  }

  /** Starts the pager with the intent as Android hands it over: through a parcel. */
  private static IdeaWall pager(Intent in) {
    Parcel p = Parcel.obtain();
    in.writeToParcel(p, 0);
    // The position must go back to 0 before reading, or createFromParcel would start after the
    // written data.
    p.setDataPosition(0);
    Intent copy = Intent.CREATOR.createFromParcel(p);
    // The parcel is recycled only after the copy has been read out of it.
    p.recycle();
    IdeaWall w = Robolectric.buildActivity(IdeaWall.class, copy).setup().get();
    settle();
    return w;
  }

  private static void answerDelete(int button) {
    // The cast to the androidx AlertDialog gives access to getButton for the chosen answer.
    AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
    assertTrue(d.isShowing());
    d.getButton(button).performClick();
    settle();
  }

  private static List<String> shown(MyWorks a) {
    RecyclerView grid = a.findViewById(R.id.recyclerView_video);
    // Copies imageList, so later changes in the adapter do not alter a list a test has already
    // taken.
    return new ArrayList<>(((Adapter_Image) grid.getAdapter()).imageList);
  }

  private static View row(MyWorks a, int pos, int id) {
    RecyclerView grid = a.findViewById(R.id.recyclerView_video);
    // findViewHolderForAdapterPosition returns null for rows that are not laid out, so callers
    // settle first.
    return grid.findViewHolderForAdapterPosition(pos).itemView.findViewById(id);
  }

  private static void back(Activity a) {
    // The back control must finish the activity.
    a.findViewById(R.id.ll_back).performClick();
    assertTrue(a.isFinishing());
  }

  /** Runs the posted work (ad stand-in answers, scan results) and the layout frames. */
  private static void settle() {
    // 100 ms is enough for the posted scan results and layout passes these tests depend on.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
  }
}
