/*
 * Drives the photo editor activity under Robolectric with native graphics, starting each test on a
 * generated uniform grey PNG and checking its tools through clicks, synthetic touches and pixel
 * reads. Helpers take the next started activity from the shadow queue, feed results back into the
 * editor, press buttons on the latest dialog and then drain the main looper, and count StickerView
 * children on the canvas. Child screens such as TextArt and PaintBrush are built with the editor's
 * own request intent, and their result intent is passed back to the editor to check the sticker it
 * adds.
 */
package com.fenroro.dp.editor;

import static android.app.Activity.RESULT_CANCELED;
import static android.app.Activity.RESULT_OK;
import static android.view.View.GONE;
import static android.view.View.INVISIBLE;
import static android.view.View.VISIBLE;
import static com.fenroro.dp.editor.AppStartTest.waitFor;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import com.fenroro.dp.editor.Basic.Brusheffect.OverlayBrushView;
import com.fenroro.dp.editor.Basic.Tills.Utils;
import com.fenroro.dp.editor.Basic.colorSeekBar.ColorSeekBar;
import com.fenroro.dp.editor.Basic.dragSnapView.DragSnapView;
import com.fenroro.dp.editor.Basic.stickerview.StickerView;
import com.fenroro.dp.editor.app.abc.EditActivity;
import com.fenroro.dp.editor.app.abc.EmojisData;
import com.fenroro.dp.editor.app.abc.PaintBrush;
import com.fenroro.dp.editor.app.abc.SharePhoto;
import com.fenroro.dp.editor.app.abc.SnapDialogActivity;
import com.fenroro.dp.editor.app.abc.TextArt;
import java.time.Duration;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/** The other version's editor (EditActivity) with its text, paint and snap-text screens. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditActivityTest {
  /**
   * Path of the grey 100x80 PNG written in setUp; it is both the image_uri the editor opens and
   * the emoji_path returned from pickers.
   */
  private String photo;

  @Before public void setUp() throws Exception {
    // Background work queued through AsyncTask runs on the calling thread, so decodes and saves do
    // not wait on a separate executor.
    ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    // brushModeActive is static and outlives an activity, so a test that ended inside the magic
    // brush would otherwise leave touches painting in the next one.
    OverlayBrushView.brushModeActive = false;
    // A uniform grey of 128 on each channel gives every colour check a known start: cancelling an
    // adjustment or tapping the unfiltered effect must read 128,128,128 again.
    Bitmap b = Bitmap.createBitmap(100, 80, Bitmap.Config.ARGB_8888);
    b.eraseColor(Color.rgb(128, 128, 128));
    photo = TestViews.png("photo.png", b);
  }

  /** Started as abc.Home starts it: with the picked photo under image_uri. */
  private EditActivity start() throws Exception {
    // The editor takes the picked photo as a file path string under image_uri.
    Intent i = new Intent(RuntimeEnvironment.getApplication(), EditActivity.class).putExtra("image_uri", photo);
    EditActivity a = Robolectric.buildActivity(EditActivity.class, i).setup().get();
    ImageView bg = a.findViewById(R.id.img_main_background);
    // The photo loads after setup returns, so the helper polls until the background ImageView has
    // a drawable before any test touches it.
    waitFor(() -> bg.getDrawable() != null);
    return a;
  }

  private static Intent started(Activity a, Class<?> c) {
    // getNextStartedActivity removes the intent from the shadow's queue, so each call checks a
    // newer start; if nothing was started the null intent fails the test with an exception.
    Intent next = shadowOf(a).getNextStartedActivity();
    assertEquals(c.getName(), next.getComponent().getClassName());
    return next;
  }

  private static void touch(View v, int action, float x, float y) {
    // Down time and event time are the same uptime and meta state is 0, which is enough for views
    // that read only the action and coordinates.
    long t = SystemClock.uptimeMillis();
    v.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, y, 0));
  }

  /**
   * A drag sends a single move, so a view that follows the finger shifts by x2-x1 and y2-y1: from
   * 10,10 to 60,40 that is 50 across and 30 down.
   */
  private static void drag(View v, float x1, float y1, float x2, float y2) {
    touch(v, MotionEvent.ACTION_DOWN, x1, y1);
    touch(v, MotionEvent.ACTION_MOVE, x2, y2);
    touch(v, MotionEvent.ACTION_UP, x2, y2);
  }

  private static Bitmap draw(View v) {
    // The bitmap takes the view's laid-out size; a view with zero width or height would make
    // createBitmap throw.
    Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
    v.draw(new Canvas(b));
    return b;
  }

  private static AlertDialog dialog() {
    // The cast assumes the latest dialog is an AppCompat AlertDialog; a platform dialog would
    // throw ClassCastException.
    return (AlertDialog) ShadowDialog.getLatestDialog();
  }

  /** Dialog buttons report through the main looper. */
  private static void press(int which) {
    // The button's listener is delivered through a handler on the main looper, so idling it runs
    // the dialog's callback before the test asserts.
    dialog().getButton(which).performClick();
    shadowOf(Looper.getMainLooper()).idle();
  }

  /**
   * Depth-first search in child order that returns the first view of the class, or null when none
   * is found.
   */
  private static <T extends View> T find(View v, Class<T> c) {
    if (c.isInstance(v)) return c.cast(v);
    if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
      T t = find(((ViewGroup) v).getChildAt(i), c);
      if (t != null) return t;
    }
    return null;
  }

  private static void assertRgb(int r, int g, int b, int c) {
    // Each channel may differ by up to 3, which absorbs rounding from colour filters and PNG
    // encoding.
    assertEquals(r, Color.red(c), 3);
    assertEquals(g, Color.green(c), 3);
    assertEquals(b, Color.blue(c), 3);
  }

  private static int stickers(Activity a) {
    ViewGroup canvas = a.findViewById(R.id.canvasView);
    int n = 0;
    // Only direct children of the canvas are counted, because added stickers sit there.
    for (int i = 0; i < canvas.getChildCount(); i++) if (canvas.getChildAt(i) instanceof StickerView) n++;
    return n;
  }

  /**
   * The photo ignores drags until the lock button is toggled; a second toggle locks it again, and
   * switching to the adjust tool keeps it locked.
   */
  @Test public void photoMovesByTouchOnlyWhileUnlocked() throws Exception {
    EditActivity a = start();
    ImageView bg = a.findViewById(R.id.img_main_background);
    drag(bg, 10, 10, 60, 40);
    assertEquals(0, bg.getTranslationX(), 1); // starts locked
    a.findViewById(R.id.img_lock).performClick();
    drag(bg, 10, 10, 60, 40);
    assertEquals(50, bg.getTranslationX(), 1);
    assertEquals(30, bg.getTranslationY(), 1);
    a.findViewById(R.id.img_lock).performClick();
    drag(bg, 10, 10, 60, 40);
    assertEquals(50, bg.getTranslationX(), 1);
    a.findViewById(R.id.img_adj).performClick(); // another tool keeps the lock
    drag(bg, 10, 10, 60, 40);
    assertEquals(50, bg.getTranslationX(), 1);
  }

  /**
   * With the colour and opacity bars at 255, the gradient view must be fully opaque and its
   * background rebuilt with these two end colours.
   */
  @Test public void faceLightBarsRebuildTheGradient() throws Exception {
    EditActivity a = start();
    a.findViewById(R.id.img_facelight).performClick();
    assertEquals(VISIBLE, a.findViewById(R.id.ll_gradiant_controller).getVisibility());
    ((SeekBar) a.findViewById(R.id.seekr)).setProgress(255);
    ((SeekBar) a.findViewById(R.id.seek_opcity_lights)).setProgress(255);
    View grad = a.findViewById(R.id.ll_Grad);
    assertEquals(VISIBLE, grad.getVisibility());
    assertEquals(1f, grad.getAlpha(), 0.01);
    // getColors returns the colours the GradientDrawable was built with, first the start colour
    // and then the end colour.
    int[] colors = ((GradientDrawable) grad.getBackground()).getColors();
    assertEquals(Color.rgb(255, 100, 17), colors[0]);
    assertEquals(Color.rgb(105, 25, 110), colors[1]);
  }

  /**
   * The frame picker shares EmojisData with the sticker buttons; the EMOJI_TYPE preference tells
   * it which category to show.
   */
  @Test public void pickersReturnFramesAndStickers() throws Exception {
    EditActivity a = start();
    a.findViewById(R.id.img_framings).performClick();
    Intent frames = started(a, EmojisData.class);
    assertEquals("frame", Utils.getPref(a, "EMOJI_TYPE", ""));
    ImageView frame = a.findViewById(R.id.frame);
    shadowOf(a).receiveResult(frames, RESULT_OK, new Intent().putExtra("emoji_path", photo));
    waitFor(() -> frame.getDrawable() != null);
    // NO is the marker returned by the picker's default tile, and it clears the frame back to no
    // drawable.
    shadowOf(a).receiveResult(frames, RESULT_OK, new Intent().putExtra("emoji_path", "NO"));
    assertNull(frame.getDrawable());

    int[] buttons = {R.id.img_love, R.id.img_women, R.id.img_men, R.id.img_tattoo};
    String[] types = {"emojis", "women", "men", "tattoo"};
    Intent picker = null;
    // Each button starts the same picker with a different EMOJI_TYPE; only the last request is
    // kept and answered.
    for (int i = 0; i < buttons.length; i++) {
      a.findViewById(buttons[i]).performClick();
      picker = started(a, EmojisData.class);
      assertEquals(types[i], Utils.getPref(a, "EMOJI_TYPE", ""));
    }
    shadowOf(a).receiveResult(picker, RESULT_OK, new Intent().putExtra("emoji_path", photo));
    waitFor(() -> stickers(a) == 1);
    assertEquals(VISIBLE, a.findViewById(R.id.ll_opacity_sticker).getVisibility());
    SeekBar opacity = a.findViewById(R.id.seek_img1);
    assertEquals(255, opacity.getProgress());
    // Opacity 51 out of 255 is 0.2, so the newest canvas child, the sticker just added, must have
    // alpha 0.2.
    opacity.setProgress(51);
    ViewGroup canvas = a.findViewById(R.id.canvasView);
    assertEquals(0.2f, canvas.getChildAt(canvas.getChildCount() - 1).getAlpha(), 0.01);
  }

  @Test public void snapTextShowsDragsAndDeletesAfterAsking() throws Exception {
    EditActivity a = start();
    a.findViewById(R.id.img_snap).performClick();
    Intent snapReq = started(a, SnapDialogActivity.class);
    // The first open sends an empty edit_text, because no snap text exists yet.
    assertEquals("", snapReq.getStringExtra("edit_text"));
    shadowOf(a).receiveResult(snapReq, RESULT_OK, new Intent().putExtra("snap_path", "Hello"));
    DragSnapView snap = a.findViewById(R.id.drag_snap_view);
    // Idling runs the updates the result posts, so the snap view is shown before it is read.
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(VISIBLE, snap.getVisibility());
    TextView label = (TextView) snap.getChildAt(0);
    assertEquals("Hello", label.getText().toString());
    label.performClick();
    // Clicking the label reopens the dialog prefilled with the current text.
    assertEquals("Hello", started(a, SnapDialogActivity.class).getStringExtra("edit_text"));
    // A purely vertical drag of 30 pixels must move the label 30 down.
    drag(label, 10, 10, 10, 40);
    assertEquals(30, label.getTranslationY(), 1);

    // A long click asks first; only the positive button hides the view and clears its text.
    label.performLongClick();
    press(DialogInterface.BUTTON_POSITIVE);
    assertEquals(INVISIBLE, snap.getVisibility());
    assertEquals("", snap.getSnapText());
  }

  @Test public void textArtReturnsStyledTextAsSticker() throws Exception {
    EditActivity a = start();
    a.findViewById(R.id.img_textplus).performClick();
    Intent req = started(a, TextArt.class);
    // TextArt is built with the editor's own request intent, as a real launch would pass it.
    TextArt t = Robolectric.buildActivity(TextArt.class, req).setup().get();
    TextView preview = t.findViewById(R.id.textView);
    t.findViewById(R.id.inputKet).performClick();
    // The input dialog has no id for its field, so the EditText is found by walking its decor
    // view.
    find(dialog().getWindow().getDecorView(), EditText.class).setText("Hi");
    press(DialogInterface.BUTTON_POSITIVE);
    assertEquals("Hi", preview.getText().toString());

    android.graphics.Typeface first = preview.getTypeface();
    Gallery fonts = t.findViewById(R.id.fontGallery);
    // Choosing font 1 must install a different Typeface object; assertNotSame compares identity.
    fonts.performItemClick(null, 1, 1);
    assertNotSame(first, preview.getTypeface());
    t.findViewById(R.id.btn_normal_bold_font).performClick();
    // In the style list item 1 makes the text bold and item 0 normal; idling delivers the list
    // callback.
    dialog().getListView().performItemClick(null, 1, 1);
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(preview.getTypeface().isBold());
    t.findViewById(R.id.btn_normal_bold_font).performClick();
    dialog().getListView().performItemClick(null, 0, 0);
    shadowOf(Looper.getMainLooper()).idle();
    assertFalse(preview.getTypeface().isBold());
    t.findViewById(R.id.btn_textColor).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    Gallery colors = t.findViewById(R.id.colorGallery);
    colors.performItemClick(null, 5, 5); // #F44336
    // Colour cells are 48dp, converted to pixels with the screen density and rounded, and every
    // visible cell must have that width.
    int cell = Math.round(48 * t.getResources().getDisplayMetrics().density);
    assertTrue(colors.getChildCount() > 1);
    for (int i = 0; i < colors.getChildCount(); i++) assertEquals(cell, colors.getChildAt(i).getWidth());

    t.findViewById(R.id.img_save).performClick();
    Intent result = shadowOf(t).getResultIntent();
    assertEquals(RESULT_OK, shadowOf(t).getResultCode());
    // The saved PNG is scanned for an opaque, strongly red pixel; the picked F44336 has red 244
    // and green 67, inside the limits of above 200 and below 100.
    Bitmap saved = BitmapFactory.decodeFile(result.getStringExtra("text_path"));
    boolean red = false;
    for (int x = 0; x < saved.getWidth() && !red; x++)
      for (int y = 0; y < saved.getHeight() && !red; y++) {
        int c = saved.getPixel(x, y);
        red = Color.alpha(c) > 200 && Color.red(c) > 200 && Color.green(c) < 100;
      }
    assertTrue("text drawn in the picked colour", red);
    // The saved text image handed back to the editor adds exactly one sticker.
    shadowOf(a).receiveResult(req, RESULT_OK, result);
    assertEquals(1, stickers(a));
  }

  @Test public void paintBrushDrawsUndoesAndReturnsPaintAsSticker() throws Exception {
    EditActivity a = start();
    a.findViewById(R.id.img_add_paint).performClick();
    Intent req = started(a, PaintBrush.class);
    PaintBrush p = Robolectric.buildActivity(PaintBrush.class, req).setup().get();
    ((SeekBar) p.findViewById(R.id.paintSizeSeekBar)).setProgress(15);
    p.findViewById(R.id.btn_textColor).performClick();
    // The colour dialog takes a hex string typed into its EditText.
    find(dialog().getWindow().getDecorView(), EditText.class).setText("#FF0000");
    press(DialogInterface.BUTTON_POSITIVE);
    View drawView = p.findViewById(R.id.drawView);
    // A horizontal stroke at y 30 from x 20 to 120 puts pixel 70,30 in the middle of it.
    drag(drawView, 20, 30, 120, 30);
    assertRgb(255, 0, 0, draw(drawView).getPixel(70, 30));
    p.findViewById(R.id.btn_undo_paint).performClick();
    // Undo removes the only stroke, so the pixel turns fully transparent.
    assertEquals(0, Color.alpha(draw(drawView).getPixel(70, 30)));
    // Redo brings the stroke back, which the saved image is later checked for.
    p.findViewById(R.id.btn_redo_paint).performClick();
    // A blue background colour is shown through backImageview, behind the drawing view.
    p.findViewById(R.id.ll_bg_color).performClick();
    find(dialog().getWindow().getDecorView(), EditText.class).setText("#0000FF");
    press(DialogInterface.BUTTON_POSITIVE);
    assertEquals(VISIBLE, p.findViewById(R.id.backImageview).getVisibility());

    p.findViewById(R.id.img_save).performClick();
    Intent result = shadowOf(p).getResultIntent();
    Bitmap saved = BitmapFactory.decodeFile(result.getStringExtra("paint_path"));
    // The saved image layers the red stroke at 70,30 over the blue background, sampled at 70,100,
    // well away from the stroke.
    assertRgb(255, 0, 0, saved.getPixel(70, 30));
    assertRgb(0, 0, 255, saved.getPixel(70, 100));
    shadowOf(a).receiveResult(req, RESULT_OK, result);
    assertEquals(1, stickers(a));
  }

  /**
   * PaintBrush is started on its own here; its background button opens the picker under the
   * background category.
   */
  @Test public void paintBackgroundComesFromThePicker() throws Exception {
    PaintBrush p = Robolectric.buildActivity(PaintBrush.class).setup().get();
    p.findViewById(R.id.ll_background).performClick();
    Intent req = started(p, EmojisData.class);
    assertEquals("background", Utils.getPref(p, "EMOJI_TYPE", ""));
    ImageView back = p.findViewById(R.id.backImageview);
    shadowOf(p).receiveResult(req, RESULT_OK, new Intent().putExtra("emoji_path", photo));
    waitFor(() -> back.getDrawable() != null);
    assertEquals(VISIBLE, back.getVisibility());
  }

  @Test public void effectTapAppliesItsLookupTable() throws Exception {
    EditActivity a = start();
    ImageView bg = a.findViewById(R.id.img_main_background);
    a.findViewById(R.id.img_effect).performClick();
    RecyclerView list = a.findViewById(R.id.effects_layout);
    // At least four items must be laid out, because the fourth one is tapped.
    waitFor(() -> list.getChildCount() > 3);
    assertEquals(21, list.getAdapter().getItemCount());
    View item = list.getChildAt(3);
    // The centre of the fourth item in list coordinates; the touch goes to the list so its item
    // touch handling sees a tap.
    float x = item.getLeft() + item.getWidth() / 2f, y = item.getTop() + item.getHeight() / 2f;
    touch(list, MotionEvent.ACTION_DOWN, x, y);
    touch(list, MotionEvent.ACTION_UP, x, y);
    shadowOf(Looper.getMainLooper()).idle();
    // lookup2 mixes the colour 70/30 with orange (255, 153, 0)
    assertRgb(166, 135, 90, ((BitmapDrawable) bg.getDrawable()).getBitmap().getPixel(10, 10));
    // The first item is the unfiltered effect and must give back the original grey.
    item = list.getChildAt(0);
    touch(list, MotionEvent.ACTION_DOWN, item.getLeft() + 5, y);
    touch(list, MotionEvent.ACTION_UP, item.getLeft() + 5, y);
    shadowOf(Looper.getMainLooper()).idle();
    assertRgb(128, 128, 128, ((BitmapDrawable) bg.getDrawable()).getBitmap().getPixel(10, 10));
  }

  @Test public void magicBrushPaintsUndoesClearsAndEnds() throws Exception {
    EditActivity a = start();
    a.findViewById(R.id.img_magic_brush).performClick();
    // Entering brush mode hides the bottom menu until Done.
    assertEquals(GONE, a.findViewById(R.id.bottom_menu).getVisibility());
    RecyclerView brushes = a.findViewById(R.id.brush_effects_layout);
    waitFor(() -> brushes.getChildCount() > 0);
    assertEquals(10, brushes.getAdapter().getItemCount());
    brushes.getChildAt(0).findViewById(R.id.img).performClick();
    // Advances the main looper clock by 500 ms so delayed work posted on choosing the first brush
    // runs before drawing.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    View overlay = a.findViewById(R.id.brushoverlay);
    drag(overlay, 20, 30, 120, 30);
    assertRgb(0xE5, 0x39, 0x35, draw(overlay).getPixel(70, 30)); // b1: red circle
    a.findViewById(R.id.layMagicBrushUndo).performClick();
    // Undo removes the single stroke, leaving the pixel transparent.
    assertEquals(0, Color.alpha(draw(overlay).getPixel(70, 30)));
    drag(overlay, 20, 30, 120, 30);
    // Delete clears every stroke, not just the last one.
    a.findViewById(R.id.layMagicBrushDelete).performClick();
    assertEquals(0, Color.alpha(draw(overlay).getPixel(70, 30)));
    // Done hides the brush panel, restores the menu and turns brush mode off, so a later drag
    // paints nothing.
    a.findViewById(R.id.layMagicBrushDone).performClick();
    assertEquals(GONE, a.findViewById(R.id.ll_bursh).getVisibility());
    assertEquals(VISIBLE, a.findViewById(R.id.bottom_menu).getVisibility());
    drag(overlay, 20, 30, 120, 30);
    assertEquals(0, Color.alpha(draw(overlay).getPixel(70, 30)));
  }

  @Test public void adjustPreviewsCancelsAndSaves() throws Exception {
    EditActivity a = start();
    ImageView bg = a.findViewById(R.id.img_main_background);
    SeekBar bar = a.findViewById(R.id.seekbar_adjust);
    a.findViewById(R.id.img_adj).performClick();
    a.findViewById(R.id.ll_img_brightness).performClick();
    assertEquals(VISIBLE, a.findViewById(R.id.ll_adjustSeekbar).getVisibility());
    // The adjust bar runs 0 to 200.
    assertEquals(200, bar.getMax());
    // Progress 150 of 200 previews a brighter image, lifting the centre's red above 160 from 128.
    bar.setProgress(150);
    assertTrue(Color.red(draw(bg).getPixel(bg.getWidth() / 2, bg.getHeight() / 2)) > 160);
    // Cancel drops the preview filter, so the centre is back to grey and the bar panel is hidden.
    a.findViewById(R.id.img_cancel).performClick();
    assertRgb(128, 128, 128, draw(bg).getPixel(bg.getWidth() / 2, bg.getHeight() / 2));
    assertEquals(GONE, a.findViewById(R.id.ll_adjustSeekbar).getVisibility());

    // Temperature swaps the plain bar for a ColorSeekBar; moving it installs a colour filter on
    // the photo.
    a.findViewById(R.id.ll_img_temp).performClick();
    ColorSeekBar temp = a.findViewById(R.id.seekbar_adjustTemp);
    assertEquals(VISIBLE, temp.getVisibility());
    assertEquals(GONE, bar.getVisibility());
    temp.setColorBarPosition(90);
    assertNotNull(bg.getColorFilter());
    // Each of the other four adjustments previews through a colour filter on the background view.
    for (int id : new int[]{R.id.ll_img_contrast, R.id.ll_img_saturation, R.id.ll_img_exposure, R.id.ll_img_hue}) {
      a.findViewById(id).performClick();
      bar.setProgress(160);
      assertNotNull(bg.getColorFilter());
    }

    a.findViewById(R.id.ll_img_brightness).performClick();
    bar.setProgress(180);
    // Saving bakes the filter into the bitmap and clears the view filter, so the bitmap itself
    // must now be brighter.
    a.findViewById(R.id.img_saveEffect).performClick();
    assertNull(bg.getColorFilter());
    Bitmap kept = ((BitmapDrawable) bg.getDrawable()).getBitmap();
    assertTrue(Color.red(kept.getPixel(kept.getWidth() / 2, kept.getHeight() / 2)) > 160);

    a.findViewById(R.id.img_effect).performClick(); // the unfiltered effect keeps the saved adjustment
    RecyclerView list = a.findViewById(R.id.effects_layout);
    waitFor(() -> list.getChildCount() > 0);
    View item = list.getChildAt(0);
    // Tapping near the first item's corner selects the unfiltered effect.
    touch(list, MotionEvent.ACTION_DOWN, item.getLeft() + 5, item.getTop() + 5);
    touch(list, MotionEvent.ACTION_UP, item.getLeft() + 5, item.getTop() + 5);
    shadowOf(Looper.getMainLooper()).idle();
    kept = ((BitmapDrawable) bg.getDrawable()).getBitmap();
    assertTrue(Color.red(kept.getPixel(kept.getWidth() / 2, kept.getHeight() / 2)) > 160);
  }

  /**
   * On back, the negative button finishes the editor; the positive one saves, starts SharePhoto
   * with the saved file and keeps the editor open.
   */
  @Test public void backAsksAndSaveOpensTheShareScreen() throws Exception {
    EditActivity a = start();
    a.onBackPressed();
    press(DialogInterface.BUTTON_NEGATIVE);
    assertTrue(a.isFinishing());

    EditActivity b = start();
    b.onBackPressed();
    press(DialogInterface.BUTTON_POSITIVE);
    shadowOf(Looper.getMainLooper()).idle();
    String path = started(b, SharePhoto.class).getStringExtra("image_uri");
    Bitmap saved = BitmapFactory.decodeFile(path);
    View frame = b.findViewById(R.id.layout_main_frame);
    // The saved image has the main frame's width, so the whole frame is rendered, and its centre
    // is still the grey photo.
    assertEquals(frame.getWidth(), saved.getWidth());
    assertRgb(128, 128, 128, saved.getPixel(saved.getWidth() / 2, saved.getHeight() / 2));
    assertFalse(b.isFinishing());
  }

  @Test public void cancelledOrEmptyResultsAddNothing() throws Exception {
    EditActivity a = start();
    a.findViewById(R.id.img_textplus).performClick();
    Intent req = started(a, TextArt.class);
    // A cancelled result with no intent, an empty text_path and a path to a file that does not
    // exist must each add no sticker.
    shadowOf(a).receiveResult(req, RESULT_CANCELED, null);
    shadowOf(a).receiveResult(req, RESULT_OK, new Intent().putExtra("text_path", ""));
    shadowOf(a).receiveResult(req, RESULT_OK, new Intent().putExtra("text_path", "/no/such.png"));
    assertEquals(0, stickers(a));
    // with no sticker the opacity bar hides its panel
    a.findViewById(R.id.ll_opacity_sticker).setVisibility(VISIBLE);
    ((SeekBar) a.findViewById(R.id.seek_img1)).setProgress(10);
    assertEquals(GONE, a.findViewById(R.id.ll_opacity_sticker).getVisibility());
  }
}
