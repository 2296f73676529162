/*
 * Runs a photo editor screen. It loads the image named by the "image_uri" extra, fits it to the
 * screen width and shows it as the background. On top of it the screen layers color adjustments,
 * lookup-filter effects, stickers, a frame overlay, snap text, a gradient light layer and brush
 * strokes. One click listener routes every toolbar tap, and picker screens started for a result
 * come back through onActivityResult, which turns their paths into stickers, a frame or snap text.
 * originalBitmap is the base that every filter starts from, while the adjustment sliders only set
 * a color filter on the background view until that adjustment is saved. Saving renders mainFrame
 * to a bitmap in SaveImageTask and opens the share screen, and back opens a save-or-discard dialog
 * instead of closing.
 */
package com.fenroro.dp.editor.app.abc;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.fenroro.dp.editor.R;
import com.fenroro.dp.editor.Basic.Brusheffect.BrushEffectManager;
import com.fenroro.dp.editor.Basic.Brusheffect.OverlayBrushView;
import com.fenroro.dp.editor.Basic.Tills.Debug;
import com.fenroro.dp.editor.Basic.Tills.Utils;
import com.fenroro.dp.editor.Basic.colorSeekBar.ColorSeekBar;
import com.fenroro.dp.editor.Basic.dragSnapView.DragSnapView;

import java.util.ArrayList;

import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.GPUImageLookupFilter;
import com.fenroro.dp.editor.App.adapter.Adapter_Emoji;
import com.fenroro.dp.editor.App.adapter.EffectsAdapter;
import com.fenroro.dp.editor.App.adapter.AdpModel.EffectModel;
import com.fenroro.dp.editor.Basic.colorAdjustment.ColorFilterGenerator;
import com.fenroro.dp.editor.Basic.stickerview.StickerView;
import com.fenroro.dp.editor.Basic.ZoomViews.MultiTouchListener;
import com.fenroro.dp.editor.Basic.ZoomViews.MyTouchListener;

public class EditActivity extends BaseActivity implements SeekBar.OnSeekBarChangeListener {
    /**
     * Set from the result of every save, so a failed save leaves it null or empty; shareImage
     * sends it to the share screen.
     */
    String savedImagePath;
    /**
     * Set by background touches, effect taps and sticker edits, and cleared only after a save
     * returns a non-empty path.
     */
    boolean hasUnsavedChanges;
    /**
     * Created once in onCreate together with lookupFilter and reused by every LookupFilterTask,
     * which sets a new lookup bitmap and source image before each render.
     */
    private GPUImage gpuImage;
    private GPUImageLookupFilter lookupFilter;
    ImageView adjustButton;
    ImageView mainBackground;
    RelativeLayout canvasLayout;
    ImageView textButton;
    ImageView effectButton;
    ImageView emojiButton;
    ImageView loveButton;
    ImageView tattooButton;
    ImageView menButton;
    ImageView womenButton;
    ImageView snapButton;
    ImageView addPaintButton;
    FrameLayout bottomMenu;
    RelativeLayout mainFrame;
    ImageView frameImage;
    ImageView saveButton;
    ImageView faceLightButton;
    LinearLayout gradientLayout;
    LinearLayout gradientControllerLayout;
    LinearLayout effectsLayout;
    LinearLayout bottomColorLayout;
    ImageView backButton;
    ImageView framingsButton;
    ImageView lockButton;
    HorizontalScrollView toolsScrollView;
    SeekBar adjustSeekBar;
    ColorSeekBar tempColorSeekBar;
    ImageView cancelButton;
    ImageView saveEffectButton;
    LinearLayout brightnessLayout;
    LinearLayout contrastLayout;
    LinearLayout saturationLayout;
    LinearLayout exposureLayout;
    LinearLayout hueLayout;
    LinearLayout tempLayout;
    View brightnessIndicator;
    View contrastIndicator;
    View saturationIndicator;
    View exposureIndicator;
    View hueIndicator;
    View tempIndicator;
    LinearLayout adjustSeekBarLayout;
    LinearLayout adjustLayout;
    LinearLayout brushLayout;
    private LinearLayout magicBrushDeleteLayout;
    private LinearLayout magicBrushUndoLayout;
    private LinearLayout magicBrushDoneLayout;
    private RecyclerView brushEffectsRecycler;
    ImageView magicBrushButton;
    private OverlayBrushView brushOverlay;
    private BrushEffectManager brushEffectManager;
    private DragSnapView dragSnapView;
    private String logTag = EditActivity.class.getSimpleName();
    /**
     * The screen starts locked, so the background has no touch listener until the lock button is
     * tapped; clickListener and setMainBitmap re-attach the listener only while this is false.
     */
    boolean isLocked = true;
    SeekBar stickerOpacitySeekBar;
    LinearLayout stickerOpacityLayout;
    SeekBar startRedSeekBar;
    SeekBar startGreenSeekBar;
    SeekBar startBlueSeekBar;
    SeekBar endRedSeekBar;
    SeekBar endGreenSeekBar;
    SeekBar endBlueSeekBar;
    SeekBar gradientOpacitySeekBar;
    /**
     * Starting gradient channels. updateGradient reads all seven seek bars and overwrites these
     * fields before it draws, so after the first change they hold the last drawn values.
     */
    int startRed=130;
    int startGreen = 100;
    int startBlue = 17;
    int endRed = 105;
    int endGreen = 25;
    int endBlue = 110;
    int gradientOpacity = 100;
    /**
     * Makes the effect list and its recycler build on the first effect tap only. It is set as soon
     * as loadEffects starts, before the background work finishes.
     */
    private boolean effectsLoaded = false;
    /**
     * Filled with asset URIs by loadBrushThumbnails and handed to Adapter_Emoji; a thumbnail's
     * position in this list is also the index passed to brushEffectManager.getBrush.
     */
    private ArrayList<String> brushThumbPaths = new ArrayList<>();
    /**
     * The same one-time guard as effectsLoaded, applied to the brush thumbnails.
     */
    private boolean brushesLoaded = false;
    /**
     * The sticker in edit mode, whose alpha the opacity bar changes; it is null until the first
     * sticker is added.
     */
    private StickerView selectedSticker;
    /**
     * Every click first resets shared state: it re-attaches the background touch listener while
     * unlocked (not for the brush panel's clear and undo, which keep it detached), counts the
     * click, deselects the sticker and hides the effects strip. Only then does it branch on the
     * view that was tapped.
     */
    View.OnClickListener clickListener = new View.OnClickListener() {
        @SuppressLint("ClickableViewAccessibility")
        @Override
        public void onClick(View v) {
            if (!isLocked && v != magicBrushDeleteLayout && v != magicBrushUndoLayout)
                mainBackground.setOnTouchListener(new MultiTouchListener(touchListener));
            // Counted on every click, including the adjustment taps that return early further
            // down.
            Home.clickCount++;
            // Read before deselectSticker hides the panel, so the face light button can close it.
            boolean gradientShown = gradientControllerLayout.getVisibility() == VISIBLE;
            deselectSticker();
            // Every tap closes the effects strip, and only the effect branch below shows it again.
            effectsLayout.setVisibility(GONE);
            // Toggles the gradient light controls from the visibility read before the reset. The
            // reset has already hidden them, so the GONE branch only keeps them closed on a second
            // tap.
            if (v == faceLightButton) {
                try {
                    adjustLayout.setVisibility(GONE);
                    stickerOpacityLayout.setVisibility(GONE);
                    if (gradientShown) {
                        gradientControllerLayout.setVisibility(GONE);
                    } else {
                        gradientControllerLayout.setVisibility(VISIBLE);
                    }
                } catch (Exception e) {
                    Debug.PrintException(e);
                }
            } else if (v == emojiButton) {
                try {
                    adjustLayout.setVisibility(GONE);
                    gradientControllerLayout.setVisibility(GONE);
                } catch (Exception e) {
                    Debug.PrintException(e);
                }
            } else if (v == framingsButton) {
                gradientControllerLayout.setVisibility(GONE);
                adjustLayout.setVisibility(GONE);
                // The picker category is passed through the "EMOJI_TYPE" preference rather than an
                // intent extra. Request 222 sends the result to frameImage instead of making a
                // sticker.
                Utils.setPref(getActivity(), "EMOJI_TYPE", "frame");
                Intent intent = new Intent(getActivity(), EmojisData.class);
                startActivityForResult(intent, 222);
            } else if (v == loveButton) {
                try {
                    adjustLayout.setVisibility(GONE);
                    gradientControllerLayout.setVisibility(GONE);
                    Utils.setPref(getActivity(), "EMOJI_TYPE", "emojis");
                    Intent intent = new Intent(getActivity(), EmojisData.class);
                    startActivityForResult(intent, 333);
                } catch (Exception e) {
                    Debug.PrintException(e);
                }
            } else if (v == womenButton) {
                try {
                    adjustLayout.setVisibility(GONE);
                    gradientControllerLayout.setVisibility(GONE);
                    Utils.setPref(getActivity(), "EMOJI_TYPE", "women");
                    Intent intent = new Intent(getActivity(), EmojisData.class);
                    startActivityForResult(intent, 333);
                } catch (Exception e) {
                    Debug.PrintException(e);
                }
            } else if (v == menButton) {
                try {
                    adjustLayout.setVisibility(GONE);
                    gradientControllerLayout.setVisibility(GONE);
                    Utils.setPref(getActivity(), "EMOJI_TYPE", "men");
                    Intent intent = new Intent(getActivity(), EmojisData.class);
                    startActivityForResult(intent, 333);
                } catch (Exception e) {
                    Debug.PrintException(e);
                }
            } else if (v == tattooButton) {
                try {
                    adjustLayout.setVisibility(GONE);
                    gradientControllerLayout.setVisibility(GONE);
                    Utils.setPref(getActivity(), "EMOJI_TYPE", "tattoo");
                    Intent intent = new Intent(getActivity(), EmojisData.class);
                    startActivityForResult(intent, 333);
                } catch (Exception e) {
                    Debug.PrintException(e);
                }
            } else if (v == snapButton) {
                try {
                    adjustLayout.setVisibility(GONE);
                    gradientControllerLayout.setVisibility(GONE);
                    Intent intent = new Intent(getActivity(), SnapDialogActivity.class);
                    // The current snap text goes in under "edit_text". snapListener.onTextClick
                    // starts the same request 0x84, so both results share one branch.
                    intent.putExtra("edit_text", dragSnapView.getSnapText());
                    startActivityForResult(intent, 0x84);
                } catch (Exception e) {
                    Debug.PrintException(e);
                }
            } else if (v == textButton) {
                try {
                    adjustLayout.setVisibility(GONE);
                    gradientControllerLayout.setVisibility(GONE);
                    Intent intent = new Intent(getActivity(), TextArt.class);
                    startActivityForResult(intent, 444);
                } catch (Exception e) {
                    Debug.PrintException(e);
                }
            } else if (v == saveButton) {
                try {
                    adjustLayout.setVisibility(GONE);
                    gradientControllerLayout.setVisibility(GONE);
                    // Renders and saves the composited frame, and opens the share screen only if a
                    // path comes back.
                    new SaveImageTask(true, true).execute(mainFrame);
                } catch (Exception e) {
                    Debug.PrintException(e);
                }
            } else if (v == backButton) {
                // Takes the same path as the system back key: deselect the sticker, hide the
                // effects strip, then show the save-or-discard dialog.
                onBackPressed();
            } else if (v == magicBrushDeleteLayout) {
                // Delete and undo act only on the brush overlay. The top of this method skips
                // re-attaching the background listener for them, so the panel's touch setup stays
                // as it was.
                Debug.d(logTag, ":::layMagicBrushDelete");
                brushOverlay.clear();
            } else if (v == magicBrushUndoLayout) {
                brushOverlay.undo();
            } else if (v == magicBrushDoneLayout) {
                // Sets the shared brushModeActive flag, which picking a brush clears, and swaps
                // the brush panel back for the bottom menu. When unlocked, the background listener
                // was already re-attached at the top of this method.
                OverlayBrushView.brushModeActive = true;
                brushLayout.setVisibility(GONE);
                bottomMenu.setVisibility(VISIBLE);
            } else if (v == magicBrushButton) {
                deselectSticker();
                try {
                    // Detaching has to happen here, after the re-attach at the top of this method
                    // in unlocked mode. Without it the background would keep its
                    // MultiTouchListener while the brush panel is open.
                    mainBackground.setOnTouchListener(null);

                    adjustLayout.setVisibility(GONE);
                    bottomMenu.setVisibility(GONE);
                    gradientControllerLayout.setVisibility(GONE);
                    // Thumbnails load once per activity, and later opens reuse the adapter already
                    // set on brushEffectsRecycler.
                    if (!brushesLoaded) {
                        loadBrushThumbnails();
                        brushesLoaded = true;
                    }
                    brushLayout.setVisibility(VISIBLE);
                } catch (Exception e) {
                    Debug.PrintException(e);
                }
            } else if (v == effectButton) {
                try {
                    adjustLayout.setVisibility(GONE);
                    gradientControllerLayout.setVisibility(GONE);
                    // The strip is shown before loading finishes; loadEffects fills it
                    // asynchronously on the first tap.
                    effectsLayout.setVisibility(VISIBLE);
                    try {
                        if (!effectsLoaded) {
                            loadEffects();
                            effectsLoaded = true;
                        }
                    } catch (Exception e) {
                        Debug.PrintException(e);
                    }
                } catch (Exception e) {
                    Debug.PrintException(e);
                }
            } else if (v == addPaintButton) {
                try {
                    adjustLayout.setVisibility(GONE);
                    gradientControllerLayout.setVisibility(GONE);
                    Intent intent = new Intent(getActivity(), PaintBrush.class);
                    // PaintBrush is expected to return a file path under "paint_path", which the
                    // 777 branch turns into a sticker.
                    startActivityForResult(intent, 777);
                } catch (Exception e) {
                    Debug.PrintException(e);
                }
            } else if (v == adjustButton) {
                try {
                    adjustLayout.setVisibility(VISIBLE);
                    gradientControllerLayout.setVisibility(GONE);
                } catch (Exception e) {
                    Debug.PrintException(e);
                }
            } else if (v == lockButton) {
                // Locking detaches the background listener and unlocking attaches a new
                // MultiTouchListener that wraps touchListener; the button icon shows the current
                // state.
                if (isLocked) {
                    isLocked = false;
                    lockButton.setImageResource(R.drawable.btn_unlock);
                    mainBackground.setOnTouchListener(new MultiTouchListener(touchListener));
                } else {
                    isLocked = true;
                    lockButton.setImageResource(R.drawable.btn_lock);
                    mainBackground.setOnTouchListener(null);
                }
            } else if (v == brightnessLayout) {
                // Each of the five slider tools works the same way: hide all indicators, show this
                // one, then call updateAdjustControls. That call reads the indicators, so it must
                // come after, and it resets the slider to neutral. The early return only skips
                // re-showing a panel that is already visible.
                hideIndicators();
                brightnessIndicator.setVisibility(View.VISIBLE);
                toolsScrollView.requestChildFocus(brightnessLayout, brightnessLayout);
                updateAdjustControls();
                tempColorSeekBar.setVisibility(GONE);
                adjustSeekBar.setVisibility(VISIBLE);
                if (adjustSeekBarLayout.getVisibility() == View.VISIBLE) {
                    return;
                }
                makeVisible(adjustSeekBarLayout);
            } else if (v == contrastLayout) {
                hideIndicators();
                contrastIndicator.setVisibility(View.VISIBLE);
                toolsScrollView.requestChildFocus(contrastIndicator, contrastIndicator);
                updateAdjustControls();
                tempColorSeekBar.setVisibility(GONE);
                adjustSeekBar.setVisibility(VISIBLE);
                if (adjustSeekBarLayout.getVisibility() == View.VISIBLE) {
                    return;
                }
                makeVisible(adjustSeekBarLayout);
            } else if (v == saturationLayout) {
                hideIndicators();
                saturationIndicator.setVisibility(View.VISIBLE);
                toolsScrollView.requestChildFocus(saturationIndicator, saturationIndicator);
                updateAdjustControls();
                tempColorSeekBar.setVisibility(GONE);
                adjustSeekBar.setVisibility(VISIBLE);
                if (adjustSeekBarLayout.getVisibility() == View.VISIBLE) {
                    return;
                }
                makeVisible(adjustSeekBarLayout);
            } else if (v == exposureLayout) {
                hideIndicators();
                exposureIndicator.setVisibility(View.VISIBLE);
                toolsScrollView.requestChildFocus(exposureIndicator, exposureIndicator);
                updateAdjustControls();
                tempColorSeekBar.setVisibility(GONE);
                adjustSeekBar.setVisibility(VISIBLE);
                if (adjustSeekBarLayout.getVisibility() == View.VISIBLE) {
                    return;
                }
                makeVisible(adjustSeekBarLayout);
            } else if (v == hueLayout) {
                hideIndicators();
                hueIndicator.setVisibility(View.VISIBLE);
                toolsScrollView.requestChildFocus(hueIndicator, hueIndicator);
                updateAdjustControls();
                tempColorSeekBar.setVisibility(GONE);
                adjustSeekBar.setVisibility(VISIBLE);
                if (adjustSeekBarLayout.getVisibility() == View.VISIBLE) {
                    return;
                }
                makeVisible(adjustSeekBarLayout);
            } else if (v == tempLayout) {
                // Temperature swaps the plain slider for the color bar, and updateAdjustControls
                // has just reset the bar to position 50.
                hideIndicators();
                tempIndicator.setVisibility(View.VISIBLE);
                toolsScrollView.requestChildFocus(tempIndicator, tempIndicator);
                updateAdjustControls();
                tempColorSeekBar.setVisibility(View.VISIBLE);
                adjustSeekBar.setVisibility(View.GONE);
                if (adjustSeekBarLayout.getVisibility() == View.VISIBLE) {
                    return;
                }
                makeVisible(adjustSeekBarLayout);
            } else if (v == cancelButton) {
                // Cancel drops the live color filter without touching originalBitmap, so an
                // adjustment saved earlier stays in the image.
                mainBackground.setColorFilter(Color.TRANSPARENT);
                hideImmediately(adjustSeekBarLayout);
                if (brightnessIndicator.getVisibility() == View.VISIBLE ||
                        contrastIndicator.getVisibility() == View.VISIBLE ||
                        saturationIndicator.getVisibility() == View.VISIBLE ||
                        exposureIndicator.getVisibility() == View.VISIBLE ||
                        hueIndicator.getVisibility() == View.VISIBLE) {
                    mainBackground.setColorFilter(null);
                    // Putting the slider back at 100, which adjustSeekBarListener reads as 0,
                    // leaves it neutral for the next tool that is opened.
                    adjustSeekBar.setProgress(100);
                } else if (tempIndicator.getVisibility() == View.VISIBLE) {
                    mainBackground.setColorFilter(null);
                    tempColorSeekBar.setColorBarPosition(50);
                }
            } else if (v == saveEffectButton) {
                // Nothing is baked unless the bottom color panel is shown and an adjustment tool
                // is selected; otherwise the tap does nothing.
                if (bottomColorLayout.getVisibility() == View.VISIBLE && (brightnessIndicator.getVisibility() == View.VISIBLE ||
                        contrastIndicator.getVisibility() == View.VISIBLE ||
                        saturationIndicator.getVisibility() == View.VISIBLE ||
                        exposureIndicator.getVisibility() == View.VISIBLE ||
                        hueIndicator.getVisibility() == View.VISIBLE ||
                        tempIndicator.getVisibility() == View.VISIBLE)) {
                    // The bitmap is read before the color filter is cleared. The captured bitmap
                    // then replaces the image, and the filter is removed. It is also the new base
                    // for the effects, so an effect tap keeps the saved adjustment.
                    final Bitmap bm = Utils.getCacheBitMap(mainBackground);
                    mainBackground.setColorFilter(null);
                    mainBackground.setImageBitmap(bm);
                    originalBitmap = bm;
                    hideImmediately(adjustSeekBarLayout);
                }
            }
        }
    };
    /**
     * Maps the 0–200 range set by updateAdjustControls to −100..100 around the neutral 100:
     * progress 150 gives 50 and progress 30 gives −70. The filter applied belongs to whichever
     * indicator is visible. Each call replaces the previous filter, so values never stack until
     * saveEffectButton bakes them in. Temperature is handled by tempColorListener instead.
     */
    SeekBar.OnSeekBarChangeListener adjustSeekBarListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            if (brightnessIndicator.getVisibility() == View.VISIBLE) {
                Debug.i(logTag, "Brightness Adjust Seekbar");
                int val = 0;
                if (progress != 100) {
                    val = progress - 100;
                }
                mainBackground.setColorFilter(ColorFilterGenerator.adjustBrightness(val));
            } else if (contrastIndicator.getVisibility() == View.VISIBLE) {
                Debug.i(logTag, "Contrast Adjust Seekbar");
                int val = 0;
                if (progress != 100) {
                    val = progress - 100;
                }
                mainBackground.setColorFilter(ColorFilterGenerator.adjustContrast(val));
            } else if (saturationIndicator.getVisibility() == View.VISIBLE) {
                Debug.i(logTag, "Saturation Adjust Seekbar");
                int val = 0;
                if (progress != 100) {
                    val = progress - 100;
                }
                mainBackground.setColorFilter(ColorFilterGenerator.adjustSaturation(val));
            } else if (exposureIndicator.getVisibility() == View.VISIBLE) {
                Debug.i(logTag, "Exposure Adjust Seekbar");
                int val = 0;
                if (progress != 100) {
                    val = progress - 100;
                }
                mainBackground.setColorFilter(ColorFilterGenerator.adjustExposure(val));
            } else if (hueIndicator.getVisibility() == View.VISIBLE) {
                Debug.i(logTag, "Hue Adjust Seekbar");
                int val = 0;
                if (progress != 100) {
                    val = progress - 100;
                }
                mainBackground.setColorFilter(ColorFilterGenerator.adjustHue(val));
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {

        }
    };
    /**
     * Builds a temperature filter from the red, green and blue of the color picked on the bar, and
     * only while the temperature indicator is visible.
     */
    ColorSeekBar.OnColorChangeListener tempColorListener = new ColorSeekBar.OnColorChangeListener() {

        @Override
        public void onColorChangeListener(int position, int alpha, int color) {
            if (tempIndicator.getVisibility() == View.VISIBLE) {
                Debug.i(logTag, "Tempature Adjust Seekbar");
                mainBackground.setColorFilter(ColorFilterGenerator.adjustTemperature(Color.red(color), Color.green(color), Color.blue(color)));
            }
        }

    };
    /**
     * Every sticker on canvasLayout, in the order added. The delete callback removes stickers from
     * here as well, and the opacity handler checks whether this list is empty before changing a
     * sticker.
     */
    private ArrayList<View> stickerViews = new ArrayList<>();

    static {
        new Handler();
    }

    /**
     * MultiTouchListener calls this back for background touches. A down event marks the image
     * changed and closes sticker editing and the gradient controls.
     */
    MyTouchListener touchListener = new MyTouchListener() {
        @Override
        public void callback(View view, MotionEvent event) {
            if(event.getAction() == MotionEvent.ACTION_DOWN){
                hasUnsavedChanges = true;
                deselectSticker();
            }
        }
    };

    /**
     * Holds one dialog at a time; dismissDialog closes and clears it before a new one is built.
     */
    private AlertDialog dialog;
    private Bitmap originalBitmap, filteredBitmap;
    /**
     * 100 is the highest quality value, and png is the default format passed to
     * Utils.savePicture.
     */
    private int saveQuality = 100;
    private String imageFormat = "png";
    /**
     * Fixed in seconds when the activity instance is created, so every save from this screen
     * passes the same prefix to Utils.savePicture.
     */
    private String fileNamePrefix = "PHOTO_" + (System.currentTimeMillis() / 1000);
    /**
     * Shared by the background builder, the adapter and the tap handler. An item's index is the
     * effect number passed to LookupFilterTask.
     */
    private ArrayList<EffectModel> effectItems = new ArrayList<>();
    EffectsAdapter effectsAdapter = new EffectsAdapter(getActivity());
    /**
     * Handles events from the draggable snap text: a delete request asks for confirmation, and
     * tapping the text reopens the snap dialog with request 0x84.
     */
    DragSnapView.SnapListener snapListener = new DragSnapView.SnapListener() {
        @Override
        public void onDeleteRequest() {
            showDeleteSnapDialog(getActivity());
        }

        @Override
        public void onTextClick(TextView view) {
            try {
                Intent intent = new Intent(getActivity(), SnapDialogActivity.class);
                intent.putExtra("edit_text", dragSnapView.getSnapText());
                startActivityForResult(intent, 0x84);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };
    /**
     * Every result ends the loading state and counts a click, whatever its code. Each branch then
     * needs RESULT_OK, extras, its key and a non-empty path, and returns silently otherwise. Codes
     * 444 and 777 decode a file into a sticker, 0x84 sets snap text, 222 sets the frame overlay
     * and 333 adds an emoji sticker.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        setLoading(false);
        Home.clickCount++;
        if (requestCode == 444) {
            if (resultCode == RESULT_OK) {
                if (data == null || data.getExtras() == null)
                    return;
                Bundle bundle = data.getExtras();
                if (!bundle.containsKey("text_path"))
                    return;
                final String text_path = data.getStringExtra("text_path");
                if (text_path == null || text_path.length() == 0) {
                    return;
                }
                try {
                    // decodeFile returns null for a missing or unreadable file, and then no
                    // sticker is added and no message is shown.
                    final Bitmap bitmap = BitmapFactory.decodeFile(text_path);
                    if (bitmap != null) {
                        Debug.d(logTag, "decodeFile getHeight is " + bitmap.getHeight());
                        Debug.d(logTag, "decodeFile getHeight is " + bitmap.getWidth());
                        addStickerBitmap(bitmap);
                        stickerOpacityLayout.setVisibility(VISIBLE);
                        // A new sticker starts fully opaque, because 255 maps to alpha 1.0 in
                        // onProgressChanged.
                        stickerOpacitySeekBar.setProgress(255);
                    }
                } catch (Exception e) {
                    Debug.PrintException(e);
                }
            }
        } else if (requestCode == 777) {
            if (resultCode == RESULT_OK) {
                if (data == null || data.getExtras() == null)
                    return;
                Bundle bundle = data.getExtras();
                if (!bundle.containsKey("paint_path"))
                    return;
                final String paint_path = data.getStringExtra("paint_path");
                if (paint_path == null || paint_path.length() == 0) {
                    return;
                }
                try {
                    final Bitmap bitmap = BitmapFactory.decodeFile(paint_path);
                    if (bitmap != null) {
                        Debug.d(logTag, "decodeFile getHeight is " + bitmap.getHeight());
                        Debug.d(logTag, "decodeFile getHeight is " + bitmap.getWidth());
                        addStickerBitmap(bitmap);
                        stickerOpacityLayout.setVisibility(VISIBLE);
                        stickerOpacitySeekBar.setProgress(255);
                    }
                } catch (Exception e) {
                    Debug.PrintException(e);
                }
            }
        } else if (requestCode == 0x84) {
            if (resultCode == RESULT_OK) {
                if (data == null || data.getExtras() == null)
                    return;
                Bundle bundle = data.getExtras();
                if (!bundle.containsKey("snap_path"))
                    return;
                String snapPath = data.getStringExtra("snap_path");
                if (snapPath == null || snapPath.length() == 0) {
                    return;
                }
                try {
                    if (snapPath == null || snapPath.length() == 0) {
                        dragSnapView.setVisibility(View.INVISIBLE);
                    } else {

                        Toast.makeText(getActivity(), "Long Press To Delete Snap Text", Toast.LENGTH_SHORT).show();
                        if (dragSnapView.getVisibility() == View.INVISIBLE) {
                            dragSnapView.setVisibility(VISIBLE);
                        }
                        // Hands the returned value to the snap view, which is shown again first if
                        // a delete had hidden it.
                        dragSnapView.settextandaddview(snapPath);
                    }
                } catch (Exception e) {
                    Debug.PrintException(e);
                }
            }
        } else if (requestCode == 222) {
            if (resultCode == RESULT_OK) {
                if (data == null || data.getExtras() == null)
                    return;
                Bundle bundle = data.getExtras();
                if (!bundle.containsKey("emoji_path"))
                    return;
                String emojiPath = data.getStringExtra("emoji_path");
                if (emojiPath == null || emojiPath.length() == 0) {
                    return;
                }
                Debug.d(logTag, "Result Sticker_path::" + emojiPath);

                // The literal "NO" clears the frame, since setImageResource(0) leaves frameImage
                // without a drawable. Any other value is loaded by Glide off the main thread.
                if (emojiPath.equals("NO")) {
                    frameImage.setImageResource(0);
                } else {
                    RequestBuilder<Bitmap> request = Glide.with(getActivity()).asBitmap();
                    request.load(emojiPath);
                    request.into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {

                        }

                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            frameImage.setImageBitmap(resource);
                        }
                    });
                }
            }

        } else if (requestCode == 333) {
            if (resultCode == RESULT_OK) {
                if (data == null || data.getExtras() == null)
                    return;
                Bundle bundle = data.getExtras();
                if (!bundle.containsKey("emoji_path"))
                    return;
                String emojiPath = data.getStringExtra("emoji_path");
                if (emojiPath == null || emojiPath.length() == 0) {
                    return;
                }
                Debug.d(logTag, "Result Emojis_path::" + emojiPath);
                addEmojiSticker(emojiPath);
            }
        }
    }

    /**
     * Clears edit mode on the old selection before marking the new one, so this path leaves at
     * most one sticker showing its edit controls.
     */
    private void selectSticker(StickerView selectedSticker) {
        try {
            if (this.selectedSticker != null)
                this.selectedSticker.setInEdit(false);
            this.selectedSticker = selectedSticker;
            selectedSticker.setInEdit(true);
        } catch (Exception e) {
            Debug.PrintException(e);
        }
    }

    /**
     * Attaches effectsAdapter to the effects recycler with a horizontal layout manager, which is
     * the one in effect after the second setLayoutManager call. A single tap on an item then
     * starts a filter run.
     */
    private void setupEffectsRecycler() {
        RecyclerView effectsRecycler = findViewById(R.id.effects_layout);

        effectsRecycler.setLayoutManager(new LinearLayoutManager(getApplicationContext()));

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);

        effectsRecycler.setLayoutManager(layoutManager);

        effectsRecycler.setAdapter(effectsAdapter);

        effectsAdapter.setItems(effectItems);

        effectsRecycler.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            // The detector reports true only for a single tap up, so scrolls and flings over the
            // strip never select an effect.
            GestureDetector gestureDetector = new GestureDetector(getActivity(), new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapUp(MotionEvent e) {
                    return true;
                }
            });

            @Override
            public void onTouchEvent(RecyclerView rv, MotionEvent e) {

            }

            @Override
            public boolean onInterceptTouchEvent(RecyclerView view, MotionEvent e) {
                View childView = view.findChildViewUnder(e.getX(), e.getY());
                if (childView != null && gestureDetector.onTouchEvent(e)) {
                    // The adapter position indexes effectItems directly. All flags are cleared
                    // first, so exactly one item is marked before the list is rebound.
                    int position = view.getChildAdapterPosition(childView);
                    for (int i = 0; i < effectItems.size(); i++) {
                        effectItems.get(i).isSelected = false;
                    }
                    effectItems.get(position).isSelected = true;
                    effectsAdapter.setItems(effectItems);
                    hasUnsavedChanges = true;
                    // AsyncTask.execute runs tasks one after another, so rapid taps render in
                    // order and the last tap's image is shown last.
                    new LookupFilterTask(position).execute();
                }
                // Returning false leaves the touch with the recycler, so it still scrolls after a
                // tap is handled.
                return false;
            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }
        });
    }

    /**
     * Fills the ten brush thumbnail URIs off the main thread while the loading state is on, then
     * builds the adapter on the main thread. Picking a thumbnail waits 500 ms, then gives the
     * overlay the brush at that position, clears brushModeActive and detaches the background touch
     * listener.
     */
    @SuppressLint("StaticFieldLeak")
    private void loadBrushThumbnails() {
        AsyncTask<Void, Void, Void> loadBrushThumbTask = new AsyncTask<Void, Void, Void>() {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                setLoading(true);
            }

            @Override
            protected Void doInBackground(Void... args) {
                try {
                    // Cleared first so that running this again would not double the list.
                    brushThumbPaths.clear();
                    brushThumbPaths.add("file:///android_asset/brushthumb/b1.png");
                    brushThumbPaths.add("file:///android_asset/brushthumb/b2.png");
                    brushThumbPaths.add("file:///android_asset/brushthumb/b3.png");
                    brushThumbPaths.add("file:///android_asset/brushthumb/b4.png");
                    brushThumbPaths.add("file:///android_asset/brushthumb/b5.png");
                    brushThumbPaths.add("file:///android_asset/brushthumb/b6.png");
                    brushThumbPaths.add("file:///android_asset/brushthumb/b7.png");
                    brushThumbPaths.add("file:///android_asset/brushthumb/b8.png");
                    brushThumbPaths.add("file:///android_asset/brushthumb/b9.png");
                    brushThumbPaths.add("file:///android_asset/brushthumb/b10.png");
                } catch (Exception e) {
                    try {
                        Debug.PrintException(e);
                    }catch (Exception e1){
                        Debug.PrintException(e1);
                    }

                }
                return null;
            }

            @Override
            protected void onPostExecute(Void result) {
                super.onPostExecute(result);
                Adapter_Emoji adapter = new Adapter_Emoji(brushThumbPaths, getActivity(), new Adapter_Emoji.StickerSelectListener() {
                    @Override
                    public void onStickerSelectListener(int position, int action) {
                        // The brush applied is the one brushEffectManager holds at the tapped
                        // thumbnail's position; the delay only postpones the switch.
                        new Handler().postDelayed(new Runnable() {
                            @SuppressLint("ClickableViewAccessibility")
                            @Override
                            public void run() {
                                brushOverlay.setBrushResFoundMap(brushEffectManager.getBrush(position));
                                OverlayBrushView.brushModeActive = false;
                                mainBackground.setOnTouchListener(null);
                            }
                        }, 500);
                    }
                });
                brushEffectsRecycler.setAdapter(adapter);
                setLoading(false);
            }
        };
        loadBrushThumbTask.execute();
    }
    /**
     * Builds effectItems in the background, then on the main thread attaches the recycler and
     * marks item 0, which LookupFilterTask treats as the unfiltered original, as selected.
     */
    @SuppressLint("StaticFieldLeak")
    private void loadEffects() {
        AsyncTask<Void, Void, Void> loadFilterThumbTask = new AsyncTask<Void, Void, Void>() {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
            }

            @Override
            protected Void doInBackground(Void... args) {
                try {
                    buildEffectList();
                } catch (Exception e) {
                    Debug.PrintException(e);
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void result) {
                super.onPostExecute(result);
                setupEffectsRecycler();
                if (effectItems.size() > 0) effectItems.get(0).isSelected = true;
                effectsAdapter.setItems(effectItems);
            }

        };
        loadFilterThumbTask.execute();
    }

    /**
     * super is not called, so back never closes the screen directly. Discard finishes it, save
     * runs the save-and-share path, and cancelling the dialog keeps the editor open.
     */
    @Override
    public void onBackPressed() {
        deselectSticker();
        effectsLayout.setVisibility(GONE);
        showSaveDialog();
    }

    /**
     * The launching intent must carry extras holding "image_uri", because getExtras() is read
     * without a null check. The GPU objects are made once here and shared by every
     * LookupFilterTask.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dash);
        this.imageUri = getIntent().getExtras().getString("image_uri");
        lookupFilter = new GPUImageLookupFilter();
        gpuImage = new GPUImage(getActivity());
        loadContent();
    }
    String imageUri;
    /**
     * Views are bound before the background load starts, because the Glide callback reads
     * mainBackground's layout params and sets its bitmap.
     */
    private void loadContent() {
        Utils.progressDialogDismiss();
        Debug.d(logTag, "@@@@LoadContent");
        bindViews();
        loadBackground(imageUri);
    }

    /**
     * Fits by width only: the display width minus the image view's side margins, divided by the
     * bitmap width. With a 1080-pixel display, 20-pixel margins and a 2080-pixel-wide bitmap, 1040
     * / 2080 gives 0.5. A 520-pixel bitmap gives 2.0 and is enlarged, and height is not checked.
     */
    private float calculateFitScale(Bitmap bitmap) {
        int displayWidth = getWindowManager().getDefaultDisplay().getWidth();
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)
                mainBackground.getLayoutParams();
        int maxWidth = displayWidth - (layoutParams.leftMargin + layoutParams.rightMargin);

        return (float) maxWidth / bitmap.getWidth();
    }

    /**
     * Glide decodes the path or URI asynchronously. Only when the bitmap is ready is it scaled and
     * installed as both the base and the shown image.
     */
    private void loadBackground(String imagePath) {
        RequestBuilder<Bitmap> request = Glide.with(getActivity()).asBitmap();
        request.load(imagePath);
        request.into(new CustomTarget<Bitmap>() {
            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {

            }

            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                float scale = calculateFitScale(resource);
                Bitmap scaledBitmap = scaleBitmap(resource, scale);
                setMainBitmap(scaledBitmap);
            }
        });
    }

    /**
     * Both references point to the same bitmap until a lookup filter runs. Every filter starts
     * from originalBitmap, so effects replace each other instead of stacking. A saved adjustment
     * makes the shown image the new originalBitmap.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void setMainBitmap(Bitmap bitmap) {
        if (bitmap != null) {
            originalBitmap = bitmap;
            filteredBitmap = bitmap;
            mainBackground.setImageBitmap(filteredBitmap);
            // Re-attaches only in unlocked mode. The screen starts locked, so the first load
            // leaves the background without a touch listener.
            if (!isLocked)
                mainBackground.setOnTouchListener(new MultiTouchListener(touchListener));
        }
    }

    /**
     * Creates 21 unselected entries, filter_0 to filter_20. Entry i runs LookupFilterTask(i), so
     * entries 1 to 20 use lookup0 to lookup19.
     */
    private void buildEffectList() {
        effectItems.clear();
        for (int i = 0; i < 21; i++) {
            effectItems.add(new EffectModel("filter_" + i, false));
        }

    }

    @SuppressLint("StaticFieldLeak")
    private class LookupFilterTask extends AsyncTask<Void, Void, Bitmap> {

        /**
         * The constructor overwrites this with the tapped adapter position, which decides the
         * filter.
         */
        int filterIndex = 1;

        public LookupFilterTask(int index) {
            filterIndex = index;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            setLoading(true);
        }

        @Override
        protected Bitmap doInBackground(Void... params) {
            try {

                // Index 0 is the unfiltered original; others use drawable "lookup<index-1>"
                if (filterIndex == 0) {
                    filteredBitmap = originalBitmap;
                } else {
                    // Example: index 5 loads drawable lookup4 and renders it over originalBitmap,
                    // never over the previous result.
                    lookupFilter.setBitmap(BitmapFactory.decodeResource(getResources(),
                            getResources().getIdentifier("lookup" + (filterIndex - 1), "drawable", getPackageName())));
                    gpuImage.setImage(originalBitmap);
                    gpuImage.setFilter(lookupFilter);
                    filteredBitmap = gpuImage.getBitmapWithFilterApplied();
                }

            } catch (Exception e) {
                Debug.PrintException(e);
            }
            // After an exception this still returns the earlier filteredBitmap, so the image shows
            // the previous effect again.
            return filteredBitmap;
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            super.onPostExecute(bitmap);
            setLoading(false);
            // A null result leaves the shown image as it was.
            if (bitmap != null) {
                mainBackground.setImageBitmap(bitmap);
            }
        }
    }

    /**
     * Renders mainFrame, the layout given to execute, to a bitmap and saves it. The constructor
     * flags are not stored.
     */
    private class SaveImageTask extends AsyncTask<RelativeLayout, Void, String> {
        /**
         * Filled before the background work and read by it; when it is null, nothing is written
         * and the path stays null.
         */
        private Bitmap imageToSave;

        public SaveImageTask(boolean saveImage, boolean saveFrame) {

        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            Utils.progressDialog(getActivity());
            // Drawn here, on the main thread: mainFrame (the layout passed to execute) as it
            // currently draws.
            imageToSave = Utils.getCacheBitMap(mainFrame);
        }

        /**
         * Ignores params and writes imageToSave with the screen's prefix, quality and format. A
         * null bitmap or a thrown exception yields a null path, which onPostExecute reports as a
         * failure.
         */
        @Override
        protected String doInBackground(RelativeLayout... params) {
            String filePath = null;
            try {
                if (imageToSave != null) {
                    filePath = Utils.savePicture(getActivity(), imageToSave, fileNamePrefix, saveQuality, imageFormat);
                }
            } catch (Exception ex) {
                Debug.printStackTrace(getActivity(), "SaveFilesTask", ex);
            }
            return filePath;
        }

        @Override
        protected void onPostExecute(String path) {
            super.onPostExecute(path);
            try {
                Utils.progressDialogDismiss();
                savedImagePath = path;
                // Only a non-empty path counts as saved. A failed save hides the progress, says
                // so and leaves the unsaved flag set.
                if (path != null && path.length() != 0) {
                    hasUnsavedChanges = false;
                            shareImage();
                } else {
                    Toast.makeText(getActivity(), R.string.failed_to_save, Toast.LENGTH_SHORT).show();
                }
            } catch (Exception e) {
                Toast.makeText(getActivity(), R.string.failed_to_save, Toast.LENGTH_SHORT).show();
                Debug.PrintException(e);
            }
        }
    }

    /**
     * Passes the saved path to SharePhoto under "image_uri". It reads savedImagePath, so it must
     * run after SaveImageTask has set that field.
     */
    public void shareImage() {
        Intent shareintent = new Intent(getApplicationContext(), SharePhoto.class);
        shareintent.putExtra("image_uri", savedImagePath);
        startActivity(shareintent);
    }

    /**
     * Also hides the gradient controller, so any click, background touch or back press closes that
     * panel.
     */
    public void deselectSticker() {
        if (selectedSticker != null)
            selectedSticker.setInEdit(false);
        gradientControllerLayout.setVisibility(View.GONE);
    }

    /**
     * INVISIBLE rather than GONE keeps each indicator's space, so the tool row does not shift.
     * With all of them hidden, both slider listeners apply nothing.
     */
    public void hideIndicators() {
        brightnessIndicator.setVisibility(View.INVISIBLE);
        contrastIndicator.setVisibility(View.INVISIBLE);
        exposureIndicator.setVisibility(View.INVISIBLE);
        hueIndicator.setVisibility(View.INVISIBLE);
        saturationIndicator.setVisibility(View.INVISIBLE);
        tempIndicator.setVisibility(View.INVISIBLE);
    }

    /**
     * Asks before removing the snap text. setCancelable(false) blocks back and outside taps, so
     * one of the two buttons must be chosen.
     */
    public void showDeleteSnapDialog(final Activity context) {
        try {
            dismissDialog();
            AlertDialog.Builder builder;
            builder = new AlertDialog.Builder(Utils.GetDialogContext(context));
            builder.setMessage(("Are you sure you want to delete Snap Text?"));
            builder.setCancelable(false);
            builder.setPositiveButton(R.string.btn_del, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    try {
                        if (dialogInterface != null)
                            dialogInterface.dismiss();
                        Toast.makeText(getActivity(), "Deleted Successfully", Toast.LENGTH_SHORT).show();
                        // Removing all child views clears the snap text, and the view stays hidden
                        // until a new snap result shows it.
                        dragSnapView.removeAllViews();
                        dragSnapView.invalidate();
                        if (dragSnapView.getVisibility() == VISIBLE) {
                            dragSnapView.setVisibility(View.INVISIBLE);
                        }
                    } catch (Exception e) {
                        Debug.PrintException(e);
                    }
                }
            });
            builder.setNegativeButton(R.string.btn_cancel, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    try {
                        if (dialogInterface != null)
                            dialogInterface.dismiss();
                    } catch (Exception e) {
                        Debug.PrintException(e);
                    }
                }
            });
            dialog = builder.create();
            dialog.show();
            // Dialog buttons exist only after show(), so their colors are set afterwards.
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(context.getResources().getColor(R.color.colorPrimary));
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(context.getResources().getColor(R.color.txt_light_gray));
        } catch (Exception e) {
            Debug.PrintException(e);
        }
    }


    /**
     * Looks up every view, wires the shared listeners and sets starting states. It must run before
     * any listener fires, because all of them use these fields; onCreate reaches it through
     * loadContent before the background load.
     */
    private void bindViews() {
        faceLightButton = findViewById(R.id.img_facelight);
        faceLightButton.setOnClickListener(clickListener);
        gradientLayout = findViewById(R.id.ll_Grad);
        gradientControllerLayout = findViewById(R.id.ll_gradiant_controller);
        dragSnapView = findViewById(R.id.drag_snap_view);
        // The snap view is given an empty string and hidden; a snap result shows it.
        dragSnapView.settextandaddview("");
        dragSnapView.setVisibility(View.INVISIBLE);
        dragSnapView.setSnapListener(snapListener);
        ImageView view = findViewById(R.id.pixels);
        mainFrame = findViewById(R.id.layout_main_frame);
        mainBackground = findViewById(R.id.img_main_background);
        canvasLayout = findViewById(R.id.canvasView);
        framingsButton = findViewById(R.id.img_framings);
        framingsButton.setOnClickListener(clickListener);
        emojiButton = findViewById(R.id.img_emoji);
        emojiButton.setOnClickListener(clickListener);
        textButton = findViewById(R.id.img_textplus);
        textButton.setOnClickListener(clickListener);
        effectButton = findViewById(R.id.img_effect);
        effectButton.setOnClickListener(clickListener);
        loveButton = findViewById(R.id.img_love);
        loveButton.setOnClickListener(clickListener);
        tattooButton = findViewById(R.id.img_tattoo);
        tattooButton.setOnClickListener(clickListener);
        womenButton = findViewById(R.id.img_women);
        womenButton.setOnClickListener(clickListener);
        menButton = findViewById(R.id.img_men);
        menButton.setOnClickListener(clickListener);
        snapButton = findViewById(R.id.img_snap);
        snapButton.setOnClickListener(clickListener);
        addPaintButton = findViewById(R.id.img_add_paint);
        addPaintButton.setOnClickListener(clickListener);
        saveButton = findViewById(R.id.img_save);
        saveButton.setOnClickListener(clickListener);
        lockButton = findViewById(R.id.img_lock);
        lockButton.setOnClickListener(clickListener);
        backButton = findViewById(R.id.img_back);
        backButton.setOnClickListener(clickListener);
        adjustButton = findViewById(R.id.img_adj);
        adjustButton.setOnClickListener(clickListener);
        magicBrushButton = findViewById(R.id.img_magic_brush);
        magicBrushButton.setOnClickListener(clickListener);
        bottomMenu = findViewById(R.id.bottom_menu);
        frameImage = findViewById(R.id.frame);
        // The frame overlay starts empty, and a frame pick through request 222 fills it.
        frameImage.setImageBitmap(null);
        effectsLayout = findViewById(R.id.effects_hor);
        toolsScrollView = findViewById(R.id.horizontal_scroll_view);
        ImageView brightnessIcon = findViewById(R.id.img_brightness);
        ImageView contrastIcon = findViewById(R.id.img_contrast);
        ImageView saturationIcon = findViewById(R.id.img_saturation);
        ImageView exposureIcon = findViewById(R.id.img_exposure);
        ImageView hueIcon = findViewById(R.id.img_hue);
        ImageView tempIcon = findViewById(R.id.img_temp);
        cancelButton = findViewById(R.id.img_cancel);
        cancelButton.setOnClickListener(clickListener);
        saveEffectButton = findViewById(R.id.img_saveEffect);
        saveEffectButton.setOnClickListener(clickListener);
        backButton = findViewById(R.id.img_back);
        backButton.setOnClickListener(clickListener);
        adjustSeekBar = findViewById(R.id.seekbar_adjust);
        tempColorSeekBar = findViewById(R.id.seekbar_adjustTemp);
        adjustSeekBar.setOnSeekBarChangeListener(adjustSeekBarListener);
        tempColorSeekBar.setOnColorChangeListener(tempColorListener);
        brightnessLayout = findViewById(R.id.ll_img_brightness);
        contrastLayout = findViewById(R.id.ll_img_contrast);
        saturationLayout = findViewById(R.id.ll_img_saturation);
        exposureLayout = findViewById(R.id.ll_img_exposure);
        hueLayout = findViewById(R.id.ll_img_hue);
        tempLayout = findViewById(R.id.ll_img_temp);
        brightnessLayout.setOnClickListener(clickListener);
        contrastLayout.setOnClickListener(clickListener);
        saturationLayout.setOnClickListener(clickListener);
        exposureLayout.setOnClickListener(clickListener);
        hueLayout.setOnClickListener(clickListener);
        tempLayout.setOnClickListener(clickListener);
        brightnessIndicator = findViewById(R.id.indicator_brightness);
        contrastIndicator = findViewById(R.id.indicator_contrast);
        saturationIndicator = findViewById(R.id.indicator_saturation);
        exposureIndicator = findViewById(R.id.indicator_exposure);
        hueIndicator = findViewById(R.id.indicator_hue);
        tempIndicator = findViewById(R.id.indicator_temp);
        adjustSeekBarLayout = findViewById(R.id.ll_adjustSeekbar);
        bottomColorLayout = findViewById(R.id.bottom_view_color);
        adjustLayout = findViewById(R.id.ll_adj);
        brushLayout = findViewById(R.id.ll_bursh);
        // Obtained through getInstance and queried by position when a brush thumbnail is picked.
        brushEffectManager = BrushEffectManager.getInstance(getActivity());
        brushOverlay = findViewById(R.id.brushoverlay);
        magicBrushDeleteLayout = findViewById(R.id.layMagicBrushDelete);
        magicBrushDeleteLayout.setOnClickListener(clickListener);
        magicBrushUndoLayout = findViewById(R.id.layMagicBrushUndo);
        magicBrushUndoLayout.setOnClickListener(clickListener);
        magicBrushDoneLayout = findViewById(R.id.layMagicBrushDone);
        magicBrushDoneLayout.setOnClickListener(clickListener);
        brushEffectsRecycler = findViewById(R.id.brush_effects_layout);
        // A horizontal strip for brush thumbnails; loadBrushThumbnails attaches the adapter later.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        brushEffectsRecycler.setLayoutManager(layoutManager);
        brushEffectsRecycler.setItemAnimator(new DefaultItemAnimator());
        try {
            // The theme color comes from the "APP_COLOR_THEME" preference with a fallback. An
            // unparseable value throws and is caught, which leaves both buttons untinted.
            int themeColor = Color.parseColor(Utils.getPref(getActivity(), "APP_COLOR_THEME", "#FF9C00"));
            saveEffectButton.setColorFilter(themeColor, PorterDuff.Mode.MULTIPLY);
            cancelButton.setColorFilter(themeColor, PorterDuff.Mode.MULTIPLY);
        } catch (Exception e) {
            Debug.PrintException(e);
        }
        stickerOpacitySeekBar = findViewById(R.id.seek_img1);
        // The activity itself listens to sticker opacity, through its own onProgressChanged below.
        stickerOpacitySeekBar.setOnSeekBarChangeListener(this);
        stickerOpacityLayout = findViewById(R.id.ll_opacity_sticker);
        startRedSeekBar = findViewById(R.id.seekr);
        startGreenSeekBar = findViewById(R.id.seekg);
        startBlueSeekBar = findViewById(R.id.seekb);
        // All seven gradient bars share one listener, which reads every bar on each change.
        startRedSeekBar.setOnSeekBarChangeListener(gradientColorListener);
        startGreenSeekBar.setOnSeekBarChangeListener(gradientColorListener);
        startBlueSeekBar.setOnSeekBarChangeListener(gradientColorListener);
        endRedSeekBar = findViewById(R.id.seek_er);
        endGreenSeekBar = findViewById(R.id.seek_eg);
        endBlueSeekBar = findViewById(R.id.seek_eb);
        endRedSeekBar.setOnSeekBarChangeListener(gradientColorListener);
        endGreenSeekBar.setOnSeekBarChangeListener(gradientColorListener);
        endBlueSeekBar.setOnSeekBarChangeListener(gradientColorListener);
        gradientOpacitySeekBar = findViewById(R.id.seek_opcity_lights);
        gradientOpacitySeekBar.setOnSeekBarChangeListener(gradientColorListener);
    }

    private void makeVisible(View view) {
        view.setVisibility(View.VISIBLE);
    }

    private void hideImmediately(View view) {
        view.setVisibility(View.GONE);
    }

    /**
     * Fades to alpha 0 over 100 ms and only then sets GONE. The alpha stays at 0, so showing the
     * view again needs showView rather than just setVisibility.
     */
    public void hideView(final View view) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            view.animate().alpha(0.0f).setDuration(100).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    view.setVisibility(GONE);
                }
            });
        } else {
            view.setVisibility(GONE);
        }
    }

    /**
     * Fades alpha to 1 over 100 ms and sets VISIBLE only when the fade ends, so a view that was
     * GONE stays hidden during the fade.
     */
    public void showView(final View view) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            view.animate().alpha(1.0f).setDuration(100).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    view.setVisibility(VISIBLE);
                }
            });
        } else {
            view.setVisibility(VISIBLE);
        }
    }

    SeekBar.OnSeekBarChangeListener gradientColorListener = new SeekBar.OnSeekBarChangeListener() {
        // Rebuilds the top-to-bottom gradient from the current progress of all seven bars and
        // shows the layer. With start bars at 130, 100 and 17, the color part is 130 × 65536 + 100
        // × 256 + 17 = 8545297. Opacity is divided by 255, so 100 gives about 0.39.
        private void updateGradient() {
            gradientLayout.setVisibility(VISIBLE);
            startRed = startRedSeekBar.getProgress();
            startGreen = startGreenSeekBar.getProgress();
            startBlue = startBlueSeekBar.getProgress();
            endRed = endRedSeekBar.getProgress();
            endGreen = endGreenSeekBar.getProgress();
            endBlue = endBlueSeekBar.getProgress();
            gradientOpacity = gradientOpacitySeekBar.getProgress();

            Debug.d(logTag, "SR:" + startRed + ",SG:" + startGreen + ",SB:" + startBlue + ",ER:" + endRed + ",EG:" + endGreen + ",EB:" + endBlue);
            // Opaque ARGB colors built from the start and end RGB seek bars
            GradientDrawable gradient = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                    new int[]{-16777216 + startRed * 65536 + startGreen * 256 + startBlue,
                            -16777216 + endRed * 65536 + endGreen * 256 + endBlue});
            gradient.setCornerRadius(0f);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                gradientLayout.setBackground(gradient);
            } else {
                gradientLayout.setBackgroundDrawable(gradient);
            }
            gradientLayout.setAlpha(gradientOpacity / 255f);
        }

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            updateGradient();
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {

        }
    };

    /**
     * Multiplies both sides by the ratio and truncates, so 0.5 × 1555 gives 777, and true asks for
     * filtered scaling. A ratio that truncates a side to 0 makes createScaledBitmap throw.
     */
    public Bitmap scaleBitmap(Bitmap bm, float ratio) {
        int width = (int) ((ratio) * bm.getWidth());
        int height = (int) ((ratio) * bm.getHeight());
        return Bitmap.createScaledBitmap(bm, width, height, true);
    }

    /**
     * Sets the selected sticker's alpha to progress / 255, so 128 gives about 0.50. With no
     * stickers on the canvas, moving the bar hides the opacity panel instead.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (!stickerViews.isEmpty()) {
            selectedSticker.setInEdit(true);
            selectedSticker.setAlpha(progress / 255f);
        } else stickerOpacityLayout.setVisibility(GONE);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    /**
     * Resets the control that belongs to the visible indicator. The five slider tools get max 200
     * and progress 100, which adjustSeekBarListener reads as 0, and temperature puts its color bar
     * at 50. With no indicator visible, nothing changes.
     */
    public void updateAdjustControls() {
        if (brightnessIndicator.getVisibility() == VISIBLE ||
                contrastIndicator.getVisibility() == VISIBLE ||
                saturationIndicator.getVisibility() == VISIBLE ||
                exposureIndicator.getVisibility() == VISIBLE ||
                hueIndicator.getVisibility() == VISIBLE) {
            adjustSeekBar.setMax(200);
            adjustSeekBar.setProgress(100);
        } else if (tempIndicator.getVisibility() == VISIBLE) {
            tempColorSeekBar.setColorBarPosition(50);
        }
    }

    /**
     * Wraps the bitmap in a StickerView that fills canvasLayout, records it in stickerViews and
     * makes it the selection. A null bitmap is ignored.
     */
    public void addStickerBitmap(Bitmap bm) {
        try {
            if (bm != null) {
                StickerView sticker = new StickerView(getActivity());
                sticker.setBitmap(bm);
                sticker.setOperationListener(new StickerView.OperationListener() {
                    @Override
                    public void onDeleteClick() {
                        // The sticker is removed from both the list and the canvas, so the opacity
                        // guard in onProgressChanged stays in step. When it was the selected one,
                        // the last sticker left becomes the selection.
                        stickerViews.remove(sticker);
                        canvasLayout.removeView(sticker);
                        if (sticker == selectedSticker && !stickerViews.isEmpty())
                            selectSticker((StickerView) stickerViews.get(stickerViews.size() - 1));
                    }

                    @Override
                    public void onEdit(StickerView editedSticker) {
                        // Moves the selection to the sticker being edited and marks the image
                        // changed.
                        selectedSticker.setInEdit(false);
                        selectedSticker = editedSticker;
                        hasUnsavedChanges = true;
                        selectedSticker.setInEdit(true);
                    }
                });
                // MATCH_PARENT makes each sticker view span the canvas, and StickerView decides
                // where the bitmap sits inside it.
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);
                layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                canvasLayout.addView(sticker, layoutParams);
                stickerViews.add(sticker);
                selectSticker(sticker);
            }
        } catch (Exception e) {
            Debug.PrintException(e);
        }
    }

    /**
     * Loads the path or URI with Glide off the main thread. When it is ready it becomes a sticker
     * and the opacity bar is shown at full opacity, and a failed load adds nothing.
     */
    public void addEmojiSticker(String emojiPath) {
        Debug.d(logTag, "emojis_path::" + emojiPath);
        RequestBuilder<Bitmap> request = Glide.with(getActivity()).asBitmap();
        request.load(emojiPath);
        request.into(new CustomTarget<Bitmap>() {
            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {

            }

            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                addStickerBitmap(resource);
                stickerOpacityLayout.setVisibility(VISIBLE);
                stickerOpacitySeekBar.setProgress(255);
            }
        });
    }

    /**
     * Offers save or discard. Save runs the same SaveImageTask as the save button and discard
     * finishes the activity. The dialog is cancelable, so back or an outside tap returns to
     * editing.
     */
    public void showSaveDialog() {
        try {
            dismissDialog();
            AlertDialog.Builder builder;
            builder = new AlertDialog.Builder(Utils.GetDialogContext(getActivity()));
            builder.setTitle(R.string.save_changes);
            builder.setMessage(R.string.save_changes_msg);
            builder.setCancelable(true);
            builder.setPositiveButton(R.string.save, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    try {
                        if (dialogInterface != null)
                            dialogInterface.dismiss();
                        new SaveImageTask(true, true).execute(mainFrame);
                    } catch (Exception e) {
                        Debug.PrintException(e);
                    }
                }
            });
            builder.setNegativeButton(R.string.discard, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    try {
                        if (dialogInterface != null)
                            dialogInterface.dismiss();
                        getActivity().finish();
                    } catch (Exception e) {
                        Debug.PrintException(e);
                    }
                }
            });
            dialog = builder.create();
            dialog.show();

            // Read after show(), because buttons exist only then. An invalid stored color throws
            // here, before either button is tinted, and the outer catch leaves the shown dialog
            // with default colors.
            int themeColor = Color.parseColor(Utils.getPref(getActivity(), "APP_COLOR_THEME", "#FF9C00"));

            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.txt_light_gray));
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(themeColor);
        } catch (Exception e) {
            Debug.PrintException(e);
        }
    }

    /**
     * Closes the stored dialog if there is one, then drops the reference so a new one can be
     * stored; failures are only logged.
     */
    private void dismissDialog() {
        try {
            if (dialog != null) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                dialog.cancel();
                dialog = null;
            }
        } catch (Exception e) {
            Debug.PrintException(e);
        }
    }
}
