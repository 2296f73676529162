/*
 * Drives the app.abc screens under Robolectric: each test builds an activity, clicks views or
 * dialog rows, then checks the started intents, toasts, dialogs, preferences and files. The
 * helpers waitFor, findText, startedClass and offline come from AppStartTest. The local work
 * helper writes PNGs into the folder that ChangeConstants.getDir_My names, so the MyWorks and
 * MyWorksViews tests can tell pictures apart by width alone. The main looper is paused, so posted
 * work only runs when a test calls idle or idleFor, or when waitFor idles it.
 */
package com.fenroro.dp.editor;

import static com.fenroro.dp.editor.AppStartTest.findText;
import static com.fenroro.dp.editor.AppStartTest.offline;
import static com.fenroro.dp.editor.AppStartTest.startedClass;
import static com.fenroro.dp.editor.AppStartTest.waitFor;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import com.fenroro.dp.editor.Basic.Tills.ChangeConstants;
import com.fenroro.dp.editor.Basic.Tills.ExitStrategy;
import com.fenroro.dp.editor.Basic.Tills.Utils;
import com.fenroro.dp.editor.app.Idea.IdeaMain;
import com.fenroro.dp.editor.app.abc.EditActivity;
import com.fenroro.dp.editor.app.abc.Home;
import com.fenroro.dp.editor.app.abc.MyWorks;
import com.fenroro.dp.editor.app.abc.MyWorksViews;
import com.fenroro.dp.editor.app.abc.Privacy_policy;
import com.fenroro.dp.editor.app.abc.SharePhoto;
import com.fenroro.dp.editor.app.abc.SnapDialogActivity;
import com.fenroro.dp.editor.app.abc.Splash;
import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.Comparator;
import java.util.Map;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

/** The other version's screens (app.abc): splash, home, my works, viewer, share, privacy, snap text. */
@RunWith(RobolectricTestRunner.class)
public class OtherVersionTest {

  /**
   * Runs before every test. Clearing FileProvider's static sCache drops path strategies built
   * against an earlier test's application, so getUriForFile resolves against the files folder of
   * the current one.
   */
  @Before public void setUp() throws Exception {
    Field cache = FileProvider.class.getDeclaredField("sCache"); // per-test files folder
    cache.setAccessible(true);
    ((Map<?, ?>) cache.get(null)).clear();
    // Runnable::run makes the shadowed AsyncTask executor run each task body on the calling thread
    // instead of a pool. Anything the task posts to the main looper still needs idling.
    ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
  }

  /** A saved work as EditActivity names it, width w so the tests can tell which one shows. */
  private static String work(long secs, int w) throws Exception {
    // The name is PHOTO_<secs>.png, and secs sets the work's order, e.g. work(1000, 8) writes
    // PHOTO_1000.png. The folder and name are joined by plain string concatenation, so the file
    // lands inside that folder only when getDir_My's path ends with a separator.
    File f = new File(ChangeConstants.getDir_My(RuntimeEnvironment.getApplication()) + "PHOTO_" + secs + ".png");
    try (FileOutputStream out = new FileOutputStream(f)) {
      // Only the width varies between works, and the height is fixed at 8. That lets shownWidth
      // identify which work a view shows.
      Bitmap.createBitmap(w, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    // Viewer tests embed this path in the FrameCategory JSON and compare it with deleted files and
    // scanned paths.
    return f.getPath();
  }

  private static View dialogView(int id) {
    // Looks only at the most recently shown dialog, so the click that opens the wanted dialog must
    // come first. With no dialog ever shown, getLatestDialog gives null and findViewById throws.
    return ShadowDialog.getLatestDialog().findViewById(id);
  }

  // ---------------------------------------------------------------- Splash

  @Test public void splashUnzipsBundledDataOnceThenOpensHome() throws Exception {
    // Grants the permissions on the application, so Splash runs without stopping at a permission
    // request.
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
    File tfc = new File(ChangeConstants.Dir_commn_path + "TFC"), data = new File(tfc, "Frames/1.data");
    // Clears a TFC tree left by an earlier run. reverseOrder puts deeper paths before their
    // parents, which File.delete needs because it fails on a non-empty folder.
    if (tfc.exists()) Files.walk(tfc.toPath()).sorted(Comparator.reverseOrder()).map(Path::toFile).forEach(File::delete);
    data.getParentFile().mkdirs();
    Files.write(data.toPath(), new byte[]{1}); // a partial copy: 2 entries found, 99 stored
    // A stored count of 99 against what is on disk is a mismatch, which is the case that makes
    // Splash copy the bundled data.
    Utils.setPref(RuntimeEnvironment.getApplication(), "file_total_count", 99);

    // setup runs create through resume. Idling the main looper then lets the copy finish and the
    // Home start run.
    Splash first = Robolectric.buildActivity(Splash.class).setup().get();
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(Home.class.getName(), startedClass(first));
    // The one-byte file has been overwritten by the bundled content, proving the copy replaced the
    // partial data.
    assertEquals(309, data.length());
    // No TFC.zip is left in the common folder after extraction.
    assertFalse(new File(ChangeConstants.Dir_commn_path + "TFC.zip").exists());
    assertEquals(5, Utils.getPref(first, "file_total_count", 0)); // 2 folders + 3 .data files, not 2 + 5

    // Shrinks the file again. If the second launch recopied, the file would grow back, so a length
    // of 1 at the end proves the copy was skipped.
    Files.write(data.toPath(), new byte[]{1});
    Splash second = Robolectric.buildActivity(Splash.class).setup().get();
    assertNull(startedClass(second)); // count matches: no copy, Home after 500 ms
    // Exactly 500 ms of looper time releases the delayed Home start.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    assertEquals(Home.class.getName(), startedClass(second));
    assertEquals(1, data.length());
  }

  // ---------------------------------------------------------------- Home

  @Test public void homeStartPicksFromGalleryOrCameraAndOpensEditor() throws Exception {
    Home home = Robolectric.buildActivity(Home.class).setup().get();
    // lyStart opens the source dialog. Its gallery row starts an ACTION_GET_CONTENT pick.
    home.findViewById(R.id.lyStart).performClick();
    dialogView(R.id.ll_select_from_gallery).performClick();
    Intent pick = shadowOf(home).getNextStartedActivity();
    assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
    // Feeding the pick result back makes Home start EditActivity, with the uri's string form in
    // image_uri.
    shadowOf(home).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/7")));
    Intent edit = shadowOf(home).getNextStartedActivity();
    assertEquals(EditActivity.class.getName(), edit.getComponent().getClassName());
    assertEquals("content://media/7", edit.getStringExtra("image_uri"));

    home.findViewById(R.id.lyStart).performClick();
    dialogView(R.id.ll_select_from_camera).performClick();
    assertNull(shadowOf(home).getNextStartedActivity()); // no camera app: nothing opens
    // A ResolveInfo registered for ACTION_IMAGE_CAPTURE makes the package manager find a camera
    // activity. Only then does the camera row start an intent.
    ResolveInfo camera = new ResolveInfo();
    camera.activityInfo = new ActivityInfo();
    camera.activityInfo.packageName = "cam";
    camera.activityInfo.name = "cam.Capture";
    shadowOf(home.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
    home.findViewById(R.id.lyStart).performClick();
    dialogView(R.id.ll_select_from_camera).performClick();
    Intent capture = shadowOf(home).getNextStartedActivity();
    // A cancelled capture starts nothing.
    shadowOf(home).receiveResult(capture, Activity.RESULT_CANCELED, null);
    assertNull(shadowOf(home).getNextStartedActivity());
    // When the result carries data, that uri goes to the editor unchanged.
    shadowOf(home).receiveResult(capture, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/8")));
    edit = shadowOf(home).getNextStartedActivity();
    assertEquals("content://media/8", edit.getStringExtra("image_uri"));

    home.findViewById(R.id.lyStart).performClick(); // a camera that writes to the given output
    dialogView(R.id.ll_select_from_camera).performClick();
    capture = shadowOf(home).getNextStartedActivity();
    // Writes through the EXTRA_OUTPUT uri that Home put on the capture intent, as a camera app
    // would. The bytes are later read back from the image_uri path, so that uri must map to a
    // local file.
    try (java.io.OutputStream out = home.getContentResolver()
        .openOutputStream(capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT))) {
      out.write(new byte[]{7, 8});
    }
    // A null result intent makes Home use its own output file, here the two bytes just written.
    shadowOf(home).receiveResult(capture, Activity.RESULT_OK, null);
    edit = shadowOf(home).getNextStartedActivity();
    assertArrayEquals(new byte[]{7, 8}, Files.readAllBytes(new File(edit.getStringExtra("image_uri")).toPath()));

    shadowOf(home).receiveResult(edit, Activity.RESULT_OK, null); // the editor finished
    // Home finishes itself once the editor returns RESULT_OK.
    assertTrue(home.isFinishing());
  }

  @Test public void homeOpensScreensMenuAndLinks() {
    Home home = Robolectric.buildActivity(Home.class).setup().get();
    home.findViewById(R.id.lyIdeas).performClick();
    assertEquals(IdeaMain.class.getName(), startedClass(home));
    home.findViewById(R.id.lymywork).performClick();
    assertEquals(MyWorks.class.getName(), startedClass(home));
    home.findViewById(R.id.ll_pp).performClick();
    assertEquals(Privacy_policy.class.getName(), startedClass(home));

    // menu_more reuses the source dialog's layout, so the gallery and camera row ids stand for
    // rate and share here.
    home.findViewById(R.id.menu_more).performClick();
    dialogView(R.id.ll_select_from_gallery).performClick(); // rate
    // Rating opens a market-scheme details uri for the app's own package.
    assertEquals("market://details?id=com.fenroro.dp.editor", shadowOf(home).getNextStartedActivity().getDataString());
    home.findViewById(R.id.menu_more).performClick();
    dialogView(R.id.ll_select_from_camera).performClick(); // share the app
    assertEquals(Intent.ACTION_CHOOSER, startedClass(home));

    // The remaining menu entries are found by their visible text in the window's view tree.
    findText(home.getWindow().getDecorView(), "Feedback").performClick();
    Intent mail = shadowOf(home).getNextStartedActivity();
    assertEquals(Intent.ACTION_SEND, mail.getAction());
    // The expected recipient is read from the support_address resource, so the check follows
    // whatever that resource holds.
    assertEquals(home.getString(R.string.support_address), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
    findText(home.getWindow().getDecorView(), "More Apps").performClick();
    assertEquals("market://search?q=pub:" + ChangeConstants.pub_id, shadowOf(home).getNextStartedActivity().getDataString());

    // After offline(), Share App must start nothing and show only the connection_not_available
    // toast.
    offline();
    findText(home.getWindow().getDecorView(), "Share App").performClick();
    assertNull(shadowOf(home).getNextStartedActivity());
    assertEquals(home.getString(R.string.connection_not_available), ShadowToast.getTextOfLatestToast());
  }

  @Test public void homeBackTwiceLeaves() {
    ExitStrategy.startExitDelay(0); // a window left open by another test ends
    // Idling runs the zero-delay reset, so the first back press below starts a fresh exit window.
    shadowOf(Looper.getMainLooper()).idle();
    Home home = Robolectric.buildActivity(Home.class).setup().get();
    // The first press only arms the exit window and shows exit_msg. A second press inside that
    // window finishes the activity.
    home.onBackPressed();
    assertFalse(home.isFinishing());
    assertEquals(home.getString(R.string.exit_msg), ShadowToast.getTextOfLatestToast());
    home.onBackPressed();
    assertTrue(home.isFinishing());
  }

  // ---------------------------------------------------------------- My works and the viewer

  @Test public void myWorksPagesNineAndOpensViewer() throws Exception {
    // Writes ten works with times 1000 to 1009. Pages hold nine, so page 2 holds one.
    for (int i = 0; i < 10; i++) work(1000 + i, 8);
    MyWorks works = Robolectric.buildActivity(MyWorks.class).setup().get();
    shadowOf(Looper.getMainLooper()).idle();
    TextView page = works.findViewById(R.id.txt_page);
    assertEquals("1", page.getText().toString());
    // The ninth slot is tagged on page 1, but the second slot is untagged on page 2: ten works
    // split 9 + 1.
    assertNotNull(works.findViewById(R.id.image09).getTag());
    works.findViewById(R.id.frm_next).performClick();
    assertEquals("2", page.getText().toString());
    assertNull(works.findViewById(R.id.image02).getTag());
    works.findViewById(R.id.frm_next).performClick(); // last page
    assertEquals("2", page.getText().toString());

    // image01 on page 2 is the tenth work. start is its zero-based index 9 and total the count,
    // both passed as strings.
    works.findViewById(R.id.image01).performClick();
    Intent view = shadowOf(works).getNextStartedActivity();
    assertEquals(MyWorksViews.class.getName(), view.getComponent().getClassName());
    assertEquals("9", view.getStringExtra("start"));
    assertEquals("10", view.getStringExtra("total"));
    assertTrue(view.getStringExtra("FrameCategory").contains("PHOTO_1000.png")); // the oldest is last
    // Previous steps back to page 1.
    works.findViewById(R.id.frm_previous).performClick();
    assertEquals("1", page.getText().toString());
  }

  @Test public void myWorksPageFlipKeepsLatePicturesOffTheNewPage() throws Exception {
    // The oldest work is 10 px wide and the rest 20 px. Newest comes first, so a 10 px picture in
    // page 2's first slot can only be the tenth work.
    for (int i = 0; i < 10; i++) work(1000 + i, i == 0 ? 10 : 20);
    MyWorks works = Robolectric.buildActivity(MyWorks.class).setup().get();
    shadowOf(Looper.getMainLooper()).idle(); // page 1's pictures are loading
    // The page flips before page 1's loads finish, so late results could land in the new page's
    // slots.
    works.findViewById(R.id.frm_next).performClick();
    ImageView first = works.findViewById(R.id.image01), second = works.findViewById(R.id.image02);
    // waitFor keeps idling until the tenth work's picture reaches slot 1. A 20 px picture in slot
    // 2 would mean a page 1 load had leaked in.
    waitFor(() -> shownWidth(first) == 10);
    assertEquals(16, shownWidth(second)); // still the empty slot's transparent picture
  }

  @Test public void myWorksWithoutWorksSaysSo() {
    MyWorks works = Robolectric.buildActivity(MyWorks.class).setup().get();
    shadowOf(Looper.getMainLooper()).idle();
    // Nothing was written by work(), so MyWorks must show its empty-state view.
    assertEquals(View.VISIBLE, works.findViewById(R.id.imgNoMedia).getVisibility());
  }

  private static int shownWidth(ImageView v) {
    // Gives -1 for no drawable, a non-bitmap drawable or a null bitmap, so waitFor on a width
    // keeps looping until a real picture arrives.
    Bitmap b = v.getDrawable() instanceof BitmapDrawable ? ((BitmapDrawable) v.getDrawable()).getBitmap() : null;
    return b == null ? -1 : b.getWidth();
  }

  @Test public void viewerZoomsStepsDeletesSharesAndSetsWallpaper() throws Exception {
    // Three works 10, 20 and 30 px wide. Sorted newest first, index 0 is 30, index 1 is 20 and
    // index 2 is 10.
    String oldest = work(1000, 10), middle = work(1001, 20);
    work(1002, 30);
    // start 1 with FrameCategory naming the middle file opens the viewer on the 20 px work.
    Intent in = new Intent(RuntimeEnvironment.getApplication(), MyWorksViews.class)
        .putExtra("start", "1").putExtra("total", "3").putExtra("FrameCategory", "{\"path\":\"" + middle + "\"}");
    MyWorksViews v = Robolectric.buildActivity(MyWorksViews.class, in).setup().get();
    ImageView photo = v.findViewById(R.id.imgFullPhoto);
    // An enabled share button marks the end of loading.
    waitFor(() -> v.findViewById(R.id.frmShare).isEnabled());
    assertEquals(20, shownWidth(photo));
    float[] m = new float[9];
    photo.getImageMatrix().getValues(m);
    // MTRANS_X is the image's horizontal offset. Centring a 20 px picture without scaling gives
    // (width - 20) / 2, e.g. 150 in a 320 px view.
    assertEquals((photo.getWidth() - 20) / 2f, m[Matrix.MTRANS_X], 0.5f); // centred, not scaled up
    // A one-finger drag from x 10 to x 40 must add 30 to that offset.
    photo.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
    photo.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 40, 10, 0));
    photo.getImageMatrix().getValues(m);
    assertEquals((photo.getWidth() - 20) / 2f + 30, m[Matrix.MTRANS_X], 0.5f); // dragged

    // Next steps to index 2, the oldest (10 px) work.
    v.findViewById(R.id.frm_next).performClick();
    waitFor(() -> v.findViewById(R.id.frmShare).isEnabled());
    assertEquals(10, shownWidth(photo));
    v.findViewById(R.id.frmDownload).performClick(); // deletes the last one, steps back
    assertFalse(new File(oldest).exists());
    // Deleting the last item makes the viewer fall back to index 1, the 20 px work.
    waitFor(() -> v.findViewById(R.id.frmShare).isEnabled() && shownWidth(photo) == 20);

    // Share opens an AlertDialog listing target apps.
    v.findViewById(R.id.frmShare).performClick();
    assertTrue(ShadowDialog.getLatestDialog() instanceof AlertDialog);
    // This row starts a send restricted to one app's package.
    dialogView(R.id.share_whatup).performClick();
    Intent share = shadowOf(v).getNextStartedActivity();
    assertEquals("com.whatsapp", share.getPackage());
    // The stream uri comes from the FileProvider authority's files path, so its name must be the
    // remaining middle work.
    assertEquals("content://com.fenroro.dp.editor.provider/files/PHOTO_1001.png",
        share.getParcelableExtra(Intent.EXTRA_STREAM).toString());
    assertTrue(ShadowDialog.getLatestDialog().isShowing()); // progress until the share returns
    // Any result from the share closes the progress dialog.
    shadowOf(v).receiveResult(share, Activity.RESULT_OK, null);
    assertFalse(ShadowDialog.getLatestDialog().isShowing());

    v.findViewById(R.id.frmSetAsWallpaper).performClick();
    // Setting the wallpaper hands the path to the media scanner, and the shadow records that path.
    assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(middle));
  }

  @Test public void viewerOpensAtStartAndDeletingTheFirstShowsTheNext() throws Exception {
    work(1000, 10);
    work(1001, 20);
    work(1002, 30);
    Intent in = new Intent(RuntimeEnvironment.getApplication(), MyWorksViews.class)
        .putExtra("start", "0").putExtra("total", "3"); // no FrameCategory item
    MyWorksViews v = Robolectric.buildActivity(MyWorksViews.class, in).setup().get();
    ImageView photo = v.findViewById(R.id.imgFullPhoto);
    // Without FrameCategory, start 0 opens the newest (30 px) work.
    waitFor(() -> v.findViewById(R.id.frmDownload).isEnabled());
    assertEquals(30, shownWidth(photo));
    v.findViewById(R.id.frmDownload).performClick(); // deletes the first (newest)
    // Idling runs what the delete posted before waiting for the reload.
    shadowOf(Looper.getMainLooper()).idle();
    waitFor(() -> v.findViewById(R.id.frmShare).isEnabled());
    // After the newest work is deleted, index 0 is the 20 px work.
    assertEquals(20, shownWidth(photo));
  }

  @Test public void viewerDeletingTheOnlyWorkCloses() throws Exception {
    String only = work(1000, 10);
    Intent in = new Intent(RuntimeEnvironment.getApplication(), MyWorksViews.class)
        .putExtra("start", "0").putExtra("total", "1").putExtra("FrameCategory", "{\"path\":\"" + only + "\"}");
    MyWorksViews v = Robolectric.buildActivity(MyWorksViews.class, in).setup().get();
    waitFor(() -> v.findViewById(R.id.frmDownload).isEnabled());
    // With total 1, deleting leaves nothing to show.
    v.findViewById(R.id.frmDownload).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(v.isFinishing());
  }

  // ---------------------------------------------------------------- Share, privacy, snap text

  @Test public void sharePhotoSharesToAppsAndGoesHome() throws Exception {
    String saved = work(1000, 10);
    SharePhoto s = Robolectric.buildActivity(SharePhoto.class,
        new Intent(RuntimeEnvironment.getApplication(), SharePhoto.class).putExtra("image_uri", saved)).setup().get();
    ImageView image = s.findViewById(R.id.img_share);
    waitFor(() -> image.getDrawable() != null);
    assertEquals(View.GONE, s.findViewById(R.id.share_main).getVisibility()); // the program's header and image
    // Each app row sets the intent's package to its target. The share_other row wraps the send in
    // a chooser instead.
    s.findViewById(R.id.share_instagram).performClick();
    assertEquals("com.instagram.android", shadowOf(s).getNextStartedActivity().getPackage());
    s.findViewById(R.id.share_other).performClick();
    assertEquals(Intent.ACTION_CHOOSER, startedClass(s));
    // imgHome returns to Home with CLEAR_TOP and finishes this screen.
    s.findViewById(R.id.imgHome).performClick();
    Intent home = shadowOf(s).getNextStartedActivity();
    assertEquals(Home.class.getName(), home.getComponent().getClassName());
    // Masking checks only that CLEAR_TOP is set, whatever other flags are present.
    assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
    assertTrue(s.isFinishing());
  }

  @Test public void privacyPolicyShowsPageWithProgressUntilLoaded() {
    Privacy_policy p = Robolectric.buildActivity(Privacy_policy.class).setup().get();
    WebView web = p.findViewById(R.id.mWebView);
    // The shadow records the last URL given to loadUrl.
    assertEquals("https://app-policy.example/privacy-policy.html", shadowOf(web).getLastLoadedUrl());
    // The next button is hidden, and the ad container is absent from this layout.
    assertEquals(View.INVISIBLE, p.findViewById(R.id.ll_next).getVisibility());
    assertNull(p.findViewById(R.id.ll_ad));
    // Right after setup, the latest dialog is the progress shown while the page loads.
    Dialog progress = ShadowDialog.getLatestDialog();
    assertTrue(progress.isShowing());
    // Calling onPageFinished on the registered client by hand stands for the load completing,
    // which must dismiss the progress.
    shadowOf(web).getWebViewClient().onPageFinished(web, shadowOf(web).getLastLoadedUrl());
    assertFalse(progress.isShowing());
    p.findViewById(R.id.ll_back).performClick();
    assertTrue(p.isFinishing());
  }

  @Test public void snapDialogReturnsTypedTextOrNothing() {
    // edit_text prefills the dialog's field.
    Intent in = new Intent(RuntimeEnvironment.getApplication(), SnapDialogActivity.class).putExtra("edit_text", "Hi");
    SnapDialogActivity ok = Robolectric.buildActivity(SnapDialogActivity.class, in).setup().get();
    AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
    // Finding "Hi" proves the prefill took, and the match must be the editable field.
    TextView text = findText(d.getWindow().getDecorView(), "Hi");
    assertTrue(text instanceof EditText);
    text.setText("Hello");
    // The positive button returns the field's current text in snap_path with RESULT_OK.
    d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    // Idling runs the posted finish.
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(Activity.RESULT_OK, shadowOf(ok).getResultCode());
    assertEquals("Hello", shadowOf(ok).getResultIntent().getStringExtra("snap_path"));
    assertTrue(ok.isFinishing());

    // Reusing the same intent builds a fresh activity. Its negative button must give
    // RESULT_CANCELED and finish.
    SnapDialogActivity cancel = Robolectric.buildActivity(SnapDialogActivity.class, in).setup().get();
    ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(Activity.RESULT_CANCELED, shadowOf(cancel).getResultCode());
    assertTrue(cancel.isFinishing());
  }
}
