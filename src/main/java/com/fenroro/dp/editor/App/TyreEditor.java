/*
 * Runs one photo-editing screen: it shows a photo over a swappable background, a tintable and
 * rotatable circle overlay and two sticker layers, then renders the whole stack to a PNG and opens
 * the share screen with its path. Startup runs onCreate, LoadBannerAD, LoadContent, Init and then
 * updateUiheight, whose result feeds SetInstaFiter and then recycleImgListInsta. Tool clicks
 * either show an option panel or open another screen with a request code, and onActivityResult
 * routes each code back to the matching layer. The static HomeTFC.EraseBitmap carries the working
 * photo between this screen and the erase screens. original_img is the unfiltered base that every
 * filter choice starts from.
 */
package com.fenroro.dp.editor.App;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.media.ThumbnailUtils;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.divyanshu.colorseekbar.ColorSeekBar;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.fenroro.dp.editor.App.adapter.Adapter_Insta;
import com.fenroro.dp.editor.app.abc.EmojisData;
import com.fenroro.dp.editor.Basic.BG.EchoEffectsClass;
import com.fenroro.dp.editor.Basic.Tills.ChangeConstants;
import com.fenroro.dp.editor.Basic.Tills.Debug;
import com.fenroro.dp.editor.Basic.Tills.Utils;
import com.fenroro.dp.editor.Basic.ZoomViews.MultiTouchListener;
import com.fenroro.dp.editor.Basic.ZoomViews.MyTouchListener;
import com.fenroro.dp.editor.Basic.colorAdjustment.ColorFilterGenerator;
import com.fenroro.dp.editor.Basic.stickerview.StickerView;
import com.fenroro.dp.editor.R;
import com.zomato.photofilters.FilterPack;
import com.zomato.photofilters.imageprocessors.Filter;
import com.zomato.photofilters.utils.ThumbnailItem;
import com.zomato.photofilters.utils.ThumbnailsManager;

import java.util.ArrayList;
import java.util.List;

public class TyreEditor extends LocalActivity implements View.OnClickListener, Adapter_Insta.InstaSelectListener {

    String TAG = "EditorRmBG";
    static {
        // Loaded once, when the class is first loaded, so the native code is in place before any
        // filter thumbnail or filter choice is processed.
        System.loadLibrary("NativeImageProcessor");
    }
    /**
     * Each tool has an icon and a label with matching suffixes; ResetMenu paints all of them in
     * the primary colour and onClick repaints the clicked pair in the accent colour.
     */
    ImageView m_front_insta, m_cross_effect, m_erase, m_auto_erase, m_bg_color, m_bg, m_wings, m_neon, m_lights, m_black_line;
    TextView t_front_insta, t_cross_effect, t_erase, t_auto_erase, t_bg_color, t_bg, t_wings, t_neon, t_lights, t_black_line;
    /**
     * img_main shows the working photo, filtered or not; img_lock switches between a locked photo
     * and one that can be dragged and zoomed.
     */
    ImageView img_main, img_lock;
    /**
     * frm_main is the view handed to SaveFilesTask, so whatever it contains is what gets saved;
     * ll_ad holds the banner area.
     */
    FrameLayout frm_main, ll_ad;
    LinearLayout ll_back, ll_next, ll_bg_main_color;
    LinearLayout ll_menu_wings, ll_menu_bg_effect, ll_color_c, ll_menu_bg_color, ll_menu_bg_image, ll_cross_effect, ll_line_size, ll_opacity_sticker, effects_hor, ll_black_line;
    /**
     * Taken from the "image_uri" extra in Init; the value "BITMAP" means use HomeTFC.EraseBitmap
     * instead of loading a file.
     */
    String file_path;
    /**
     * Two sticker canvases: canvasView takes stickers from request 233 and canvasViewB takes them
     * from request 244.
     */
    RelativeLayout mContentRootView, mContentRootViewB;
    /**
     * True means img_main ignores touches; the screen starts locked, and each tap on img_lock
     * flips the value.
     */
    boolean lock_Status = true;
    EchoEffectsClass echoEffectsClass;
    RecyclerView recyclerView_insta;
    /**
     * Built by updateUiheight and never filtered in place; onEffectSelectListener copies it before
     * each filter, so picking a second filter replaces the first instead of stacking on it.
     */
    Bitmap original_img;
    ImageView img_background, img_circles;
    SeekBar seek_hue_circle, seek_rotate_circle;
    Adapter_Insta adapter_insta;
    /**
     * Replaced as a whole on the UI thread by SetInstaFiter, and indexed by adapter position in
     * onEffectSelectListener.
     */
    List<ThumbnailItem> thumbnailItemList;
    ColorSeekBar color_seek_bar, color_seek_bg_image;
    AdView admobBAdView;
    FrameLayout frmAdView;
    /**
     * Starts at 1 and drops to 0 on the first LoadContent, so Init runs once. For example, online
     * with adtype 0 and B_type not 1, LoadGoogleBanner calls LoadContent twice, and the second
     * call does nothing.
     */
    int loadflag = 1;

    /**
     * The sticker now in edit mode on each canvas, null until the first sticker is added there;
     * only one sticker per canvas is in edit mode at a time.
     */
    StickerView mCurrentView, mCurrentViewB;
    /**
     * Each list mirrors the stickers added to its canvas; a sticker's delete callback removes it
     * from both the list and the canvas.
     */
    ArrayList<View> mViews = new ArrayList<>();
    ArrayList<View> mViewsB = new ArrayList<>();
    boolean isEditChange = false;

    /**
     * Passed to MultiTouchListener when the photo is unlocked; its switch takes no action for
     * down, up or move and returns early for every other action, so the movement comes from
     * MultiTouchListener alone.
     */
    MyTouchListener myTouchListener = new MyTouchListener() {
        @Override
        public void callback(View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    break;
                case MotionEvent.ACTION_UP:
                    break;
                case MotionEvent.ACTION_MOVE:
                    break;

                default:
                    return;

            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before updateActivity and before any findViewById in the banner
        // and content paths.
        setContentView(R.layout.tyre_editor);
        updateActivity(this);
        // adtype 0 lets the content load at once when online instead of waiting for the ad.
        LoadBannerAD(0);
    }

    /**
     * Single entry to Init, reached from the banner paths or the no-connection path; it also
     * dismisses any progress dialog that LoadBannerAD opened and hides the ad text.
     */
    private void LoadContent() {
        if (loadflag == 1) {
            loadflag = 0;
            Utils.progressDialogDismiss();
            TextView txt_ad = (TextView) findViewById(R.id.txt_ad);
            txt_ad.setVisibility(View.GONE);
            Init();
        }
    }

    /**
     * Needs the "image_uri" extra; without it the screen finishes before any view lookup, so none
     * of the view fields are set.
     */
    private void Init() {
        if (getIntent() != null && getIntent().getExtras() != null && getIntent().getExtras().containsKey("image_uri")) {
            file_path = getIntent().getExtras().getString("image_uri");
        } else {
            finish();
            return;
        }

        TextView header_name = (TextView) findViewById(R.id.header_name);
        header_name.setText("Tyre Editor");
        ll_back = (LinearLayout) findViewById(R.id.ll_back);
        ll_next = (LinearLayout) findViewById(R.id.ll_next);
        ll_back.setOnClickListener(this);
        ll_next.setOnClickListener(this);
        img_lock = (ImageView) findViewById(R.id.img_lock);
        img_lock.setVisibility(View.VISIBLE);
        img_lock.setOnClickListener(this);
        // Must exist before updateUiheight, which uses it to build original_img.
        echoEffectsClass = new EchoEffectsClass();

        // sticker stick view id
        mContentRootView = (RelativeLayout) findViewById(R.id.canvasView);
        mContentRootViewB = (RelativeLayout) findViewById(R.id.canvasViewB);

        ll_black_line = (LinearLayout) findViewById(R.id.ll_black_line);
        ll_black_line.setVisibility(View.GONE);
        ll_line_size = (LinearLayout) findViewById(R.id.ll_line_size);
        ll_opacity_sticker = (LinearLayout) findViewById(R.id.ll_opacity_sticker);
        ll_bg_main_color = (LinearLayout) findViewById(R.id.ll_bg_main_color);

        m_cross_effect = (ImageView) findViewById(R.id.m_cross_effect);
        m_cross_effect.setOnClickListener(this);
        t_cross_effect = (TextView) findViewById(R.id.t_cross_effect);

        m_front_insta = (ImageView) findViewById(R.id.m_front_insta);
        m_front_insta.setOnClickListener(this);
        t_front_insta = (TextView) findViewById(R.id.t_front_insta);


        m_bg_color = (ImageView) findViewById(R.id.m_bg_color);
        m_bg_color.setOnClickListener(this);
        t_bg_color = (TextView) findViewById(R.id.t_bg_color);

        m_erase = (ImageView) findViewById(R.id.m_erase);
        m_erase.setOnClickListener(this);
        t_erase = (TextView) findViewById(R.id.t_erase);

        m_auto_erase = (ImageView) findViewById(R.id.m_auto_erase);
        m_auto_erase.setOnClickListener(this);
        t_auto_erase = (TextView) findViewById(R.id.t_auto_erase);

        m_bg = (ImageView) findViewById(R.id.m_bg);
        m_bg.setOnClickListener(this);
        t_bg = (TextView) findViewById(R.id.t_bg);

        m_wings = (ImageView) findViewById(R.id.m_wings);
        m_wings.setOnClickListener(this);
        t_wings = (TextView) findViewById(R.id.t_wings);

        m_neon = (ImageView) findViewById(R.id.m_neon);
        m_neon.setOnClickListener(this);
        t_neon = (TextView) findViewById(R.id.t_neon);

        m_lights = (ImageView) findViewById(R.id.m_lights);
        m_lights.setOnClickListener(this);
        t_lights = (TextView) findViewById(R.id.t_lights);

        m_black_line = (ImageView) findViewById(R.id.m_black_line);
        m_black_line.setOnClickListener(this);
        t_black_line = (TextView) findViewById(R.id.t_black_line);

        ll_menu_wings = (LinearLayout) findViewById(R.id.ll_menu_wings);
        ll_menu_bg_effect = (LinearLayout) findViewById(R.id.ll_menu_bg_effect);
        ll_menu_bg_color = (LinearLayout) findViewById(R.id.ll_menu_bg_color);
        ll_menu_bg_image = (LinearLayout) findViewById(R.id.ll_menu_bg_image);



        // The background effect, colour and image menus stay hidden until an erase screen returns
        // and BgMenuVisible shows them.
        ll_menu_wings.setVisibility(View.GONE);
        ll_menu_bg_effect.setVisibility(View.GONE);
        ll_menu_bg_color.setVisibility(View.GONE);
        ll_menu_bg_image.setVisibility(View.GONE);

        frm_main = (FrameLayout) findViewById(R.id.frm_main);
        img_background = (ImageView) findViewById(R.id.img_background);
        img_circles = (ImageView) findViewById(R.id.img_circles);
        img_main = (ImageView) findViewById(R.id.img_main);

        ll_color_c = (LinearLayout) findViewById(R.id.ll_color_c);
        ll_cross_effect = (LinearLayout) findViewById(R.id.ll_cross_effect);
        effects_hor = (LinearLayout) findViewById(R.id.effects_hor);

        seek_hue_circle = (SeekBar) findViewById(R.id.seek_hue_circle);
        seek_rotate_circle = (SeekBar) findViewById(R.id.seek_rotate_circle);
        // One shared listener serves both bars and tells them apart by view id.
        seek_hue_circle.setOnSeekBarChangeListener(mOnSeekBarChangeListener);
        seek_rotate_circle.setOnSeekBarChangeListener(mOnSeekBarChangeListener);

        // A fixed cache file is loaded as the starting background image before the user picks one.
        Glide.with(getApplicationContext()).load("/data/user/0/com.fenroro.dp.editor/cache/background/00_Background/1.data").into(img_background);
        img_background.setColorFilter(ColorFilterGenerator.adjustHue(0.0F));

        // The colour picked here fills ll_bg_main_color, the solid backdrop that the background
        // colour tool shows in place of img_background.
        color_seek_bar = (ColorSeekBar) findViewById(R.id.color_seek_bar);
        color_seek_bar.setOnColorChangeListener(new ColorSeekBar.OnColorChangeListener() {
            @Override
            public void onColorChangeListener(int colorBarPosition) {
                try {
                    ll_bg_main_color.setBackgroundColor(colorBarPosition);
                } catch (Exception ex) {
                    Debug.PrintException(ex);
                }
            }
        });
        color_seek_bg_image = (ColorSeekBar) findViewById(R.id.color_seek_bg_image);
        color_seek_bg_image.setOnColorChangeListener(new ColorSeekBar.OnColorChangeListener() {
            @Override
            public void onColorChangeListener(int colorBarPosition) {
                try {
                    // The picked colour is split into channels, each 0 to 255, which then tint the
                    // background image through adjustTemperature.
                    int r = Color.red(colorBarPosition); // range 0-255
                    int g = Color.green(colorBarPosition); // range 0-255
                    int b = Color.blue(colorBarPosition); // range 0-255
                    img_background.setColorFilter(ColorFilterGenerator.adjustTemperature(r, g, b));
                } catch (Exception ex) {
                    Debug.PrintException(ex);
                }
            }
        });

        // "BITMAP" reuses the photo another screen left in HomeTFC.EraseBitmap. Any other value is
        // decoded by Glide and stored there first, so the erase screens and onActivityResult work
        // on the same bitmap.
        if (file_path.equals("BITMAP")) {
            updateUiheight(HomeTFC.EraseBitmap);
        } else {
            Glide.with(getApplicationContext()).asBitmap().load(file_path).into(new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    HomeTFC.EraseBitmap = resource;
                    updateUiheight(HomeTFC.EraseBitmap);
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {

                }
            });
        }

        // Runs last so that every tool starts unhighlighted with its panels hidden.
        ResetMenu();
    }

    /**
     * Puts every tool icon and label back to the primary colour and hides the panels of the cross
     * effect, colour, filter, sticker opacity and line size tools, leaving the background menus as
     * they are.
     */
    private void ResetMenu() {
        m_front_insta.setColorFilter(ContextCompat.getColor(getActivity(), R.color.colorPrimary), PorterDuff.Mode.MULTIPLY);
        m_cross_effect.setColorFilter(ContextCompat.getColor(getActivity(), R.color.colorPrimary), PorterDuff.Mode.MULTIPLY);

        m_auto_erase.setColorFilter(ContextCompat.getColor(getActivity(), R.color.colorPrimary), PorterDuff.Mode.MULTIPLY);
        m_erase.setColorFilter(ContextCompat.getColor(getActivity(), R.color.colorPrimary), PorterDuff.Mode.MULTIPLY);

        m_bg_color.setColorFilter(ContextCompat.getColor(getActivity(), R.color.colorPrimary), PorterDuff.Mode.MULTIPLY);
        m_bg.setColorFilter(ContextCompat.getColor(getActivity(), R.color.colorPrimary), PorterDuff.Mode.MULTIPLY);

        m_wings.setColorFilter(ContextCompat.getColor(getActivity(), R.color.colorPrimary), PorterDuff.Mode.MULTIPLY);
        m_neon.setColorFilter(ContextCompat.getColor(getActivity(), R.color.colorPrimary), PorterDuff.Mode.MULTIPLY);
        m_lights.setColorFilter(ContextCompat.getColor(getActivity(), R.color.colorPrimary), PorterDuff.Mode.MULTIPLY);

        m_black_line.setColorFilter(ContextCompat.getColor(getActivity(), R.color.colorPrimary), PorterDuff.Mode.MULTIPLY);

        t_front_insta.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorPrimary));
        t_cross_effect.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorPrimary));

        t_auto_erase.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorPrimary));
        t_erase.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorPrimary));

        t_bg.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorPrimary));
        t_bg_color.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorPrimary));

        t_wings.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorPrimary));
        t_neon.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorPrimary));
        t_lights.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorPrimary));

        t_black_line.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorPrimary));

        ll_cross_effect.setVisibility(View.GONE);
        ll_color_c.setVisibility(View.GONE);
        effects_hor.setVisibility(View.GONE);
        ll_opacity_sticker.setVisibility(View.GONE);
        ll_line_size.setVisibility(View.GONE);
    }

    /**
     * Every click first drops sticker edit focus, then ResetMenu puts every tool icon and label back to
     * the primary colour and hides the option panels. Only the clicked tool is then highlighted in
     * the accent colour and its panel shown.
     */
    @Override
    public void onClick(View view) {
        // A shared counter, also raised by filter picks and banner loads.
        ChangeConstants.adcount++;
        resetFocousofStiker();
        ResetMenu();
        switch (view.getId()) {
            // Unlocking installs MultiTouchListener on the photo. Locking installs a listener that
            // returns false, so touches are no longer consumed by it.
            case R.id.img_lock:
                if (lock_Status) {
                    lock_Status = false;
                    Toast.makeText(getApplicationContext(), "Now Move Your Image.", Toast.LENGTH_LONG).show();

                    img_lock.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.btn_unlock));

                    img_main.setOnTouchListener(new MultiTouchListener(myTouchListener));

                } else {

                    lock_Status = true;
                    Toast.makeText(getApplicationContext(), "Image is Locked", Toast.LENGTH_LONG).show();

                    img_lock.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.btn_lock));

                    img_main.setOnTouchListener((v, event) -> false);
                }
                break;
            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_next:
                // Renders and saves frm_main off the UI thread; on success the share screen opens
                // and this screen finishes.
                new SaveFilesTask(true, false).execute(frm_main);
                break;
            case R.id.m_cross_effect:
                m_cross_effect.setColorFilter(ContextCompat.getColor(getActivity(), R.color.colorAccent), PorterDuff.Mode.MULTIPLY);
                t_cross_effect.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorAccent));
                ll_cross_effect.setVisibility(View.VISIBLE);
                break;
            case R.id.m_front_insta:
                m_front_insta.setColorFilter(ContextCompat.getColor(getActivity(), R.color.colorAccent), PorterDuff.Mode.MULTIPLY);
                t_front_insta.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorAccent));
                effects_hor.setVisibility(View.VISIBLE);
                break;
            case R.id.m_bg_color:
                // Swaps the background image for the solid colour layer; picking a background
                // image with request 444 swaps them back.
                ll_color_c.setVisibility(View.VISIBLE);

                m_bg_color.setColorFilter(ContextCompat.getColor(getActivity(), R.color.colorAccent), PorterDuff.Mode.MULTIPLY);
                t_bg_color.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorAccent));
                ll_bg_main_color.setVisibility(View.VISIBLE);
                img_background.setVisibility(View.GONE);
                break;
            case R.id.m_erase:
                m_erase.setColorFilter(ContextCompat.getColor(getActivity(), R.color.colorAccent), PorterDuff.Mode.MULTIPLY);
                t_erase.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorAccent));
                // Each request code routes its result to one branch of onActivityResult: 666
                // eraser, 555 auto erase, 444 background image, 244 sticker layer B, 211 circle
                // overlay and 233 sticker layer A.
                startActivityForResult(new Intent(getActivity(), EraserActivity.class), 666);
                break;
            case R.id.m_auto_erase:
                m_auto_erase.setColorFilter(ContextCompat.getColor(getActivity(), R.color.colorAccent), PorterDuff.Mode.MULTIPLY);
                t_auto_erase.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorAccent));
                startActivityForResult(new Intent(getActivity(), BgRM.class), 555);
                break;
            case R.id.m_bg:
                m_bg.setColorFilter(ContextCompat.getColor(getActivity(), R.color.colorAccent), PorterDuff.Mode.MULTIPLY);
                t_bg.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorAccent));

                // EMOJI_TYPE is written before the picker opens, and each picker tool writes its
                // own category value.
                Utils.setPref(getActivity(), "EMOJI_TYPE", "background");
                startActivityForResult(new Intent(getActivity(), EmojisData.class), 444);
                break;
            case R.id.m_wings:
                m_wings.setColorFilter(ContextCompat.getColor(getActivity(), R.color.colorAccent), PorterDuff.Mode.MULTIPLY);
                t_wings.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorAccent));
                Utils.setPref(getActivity(), "EMOJI_TYPE", "women");
                startActivityForResult(new Intent(getActivity(), EmojisData.class), 244);
                break;
            case R.id.m_neon:
                m_neon.setColorFilter(ContextCompat.getColor(getActivity(), R.color.colorAccent), PorterDuff.Mode.MULTIPLY);
                t_neon.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorAccent));
                Utils.setPref(getActivity(), "EMOJI_TYPE", "shape");
                startActivityForResult(new Intent(getActivity(), EmojisData.class), 211);
                break;
            case R.id.m_lights:
                m_lights.setColorFilter(ContextCompat.getColor(getActivity(), R.color.colorAccent), PorterDuff.Mode.MULTIPLY);
                t_lights.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorAccent));
                Utils.setPref(getActivity(), "EMOJI_TYPE", "MEN");
                startActivityForResult(new Intent(getActivity(), EmojisData.class), 233);
                break;
            case R.id.m_black_line:
                m_black_line.setColorFilter(ContextCompat.getColor(getActivity(), R.color.colorAccent), PorterDuff.Mode.MULTIPLY);
                t_black_line.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorAccent));
                ll_line_size.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    /**
     * Creates a new horizontal adapter over thumbnailItemList each time it is called, so a rebuilt
     * list replaces the old one rather than being appended to it.
     */
    private void recycleImgListInsta() {
        recyclerView_insta = (RecyclerView) findViewById(R.id.recyclerView_insta);
        recyclerView_insta.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        adapter_insta = new Adapter_Insta(thumbnailItemList, getActivity(), this);
        recyclerView_insta.setAdapter(adapter_insta);
        adapter_insta.notifyDataSetChanged();

    }

    /**
     * adapterPos indexes thumbnailItemList. The filter works on a mutable ARGB_8888 copy of
     * original_img, so the base stays untouched and can be filtered again.
     */
    @Override
    public void onEffectSelectListener(int adapterPos, int pos) {
        ChangeConstants.adcount++;
        ThumbnailItem ti = thumbnailItemList.get(adapterPos);
        Bitmap bitmap = original_img.copy(Bitmap.Config.ARGB_8888, true);
        Bitmap displayBitmap = ti.filter.processFilter(bitmap);
        img_main.setImageBitmap(displayBitmap);
    }

    SeekBar.OnSeekBarChangeListener mOnSeekBarChangeListener = new SeekBar.OnSeekBarChangeListener() {

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            switch (seekBar.getId()) {
                case R.id.seek_hue_circle:
                    // Maps the bar onto a signed hue shift: 40 gives -60, 100 gives 0 and 150
                    // gives 50.
                    int adjust = progress == 100 ? 0 : progress - 100;
                    img_circles.setColorFilter(ColorFilterGenerator.adjustHue(adjust));
                    break;
                case R.id.seek_rotate_circle:
                    // The progress value is used directly as degrees, so 90 turns the circle
                    // overlay a quarter turn.
                    img_circles.setRotation(progress);
                    break;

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
     * Wraps a picked bitmap in a full-size StickerView centred on canvas A, records it in mViews
     * and gives it edit focus; a null bitmap is ignored and failures are only logged.
     */
    public void initBitmapofStiker(Bitmap bitmap) {
        if (bitmap != null) {
            try {
                isEditChange = true;
                final StickerView stickerView = new StickerView(this);
                stickerView.setBitmap(bitmap);
                stickerView.setOperationListener(new StickerView.OperationListener() {
                    @Override
                    public void onDeleteClick() {
                        mViews.remove(stickerView);
                        mContentRootView.removeView(stickerView);
                    }

                    @Override
                    public void onEdit(StickerView stickerView) {
                        // Moves edit focus from the previous sticker to the tapped one, so at most
                        // one sticker on canvas A is in edit mode.
                        mCurrentView.setInEdit(false);
                        mCurrentView = stickerView;
                        isEditChange = true;
                        mCurrentView.setInEdit(true);
                    }
                });
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT,
                        RelativeLayout.LayoutParams.MATCH_PARENT);
                layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                mContentRootView.addView(stickerView, layoutParams);
                mViews.add(stickerView);
                setCurrentEdit(stickerView);
            } catch (Exception e) {
                Debug.PrintException(e);
            }
        }
    }

    /**
     * Clears edit mode on the previous sticker, when there is one, before focusing the new one.
     */
    private void setCurrentEdit(StickerView stickerView) {
        try {
            if (mCurrentView != null) {
                mCurrentView.setInEdit(false);
            }
            mCurrentView = stickerView;
            stickerView.setInEdit(true);
        } catch (Exception ex) {
            Debug.PrintException(ex);
        }
    }

    /**
     * Same as initBitmapofStiker but for canvas B, its list mViewsB and its focus field
     * mCurrentViewB.
     */
    public void initBitmapofStikerB(Bitmap bitmap) {
        if (bitmap != null) {
            try {
                isEditChange = true;
                final StickerView stickerView = new StickerView(this);
                stickerView.setBitmap(bitmap);
                stickerView.setOperationListener(new StickerView.OperationListener() {
                    @Override
                    public void onDeleteClick() {
                        mViewsB.remove(stickerView);
                        mContentRootViewB.removeView(stickerView);
                    }

                    @Override
                    public void onEdit(StickerView stickerView) {
                        mCurrentViewB.setInEdit(false);
                        mCurrentViewB = stickerView;
                        isEditChange = true;
                        mCurrentViewB.setInEdit(true);
                    }
                });
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT,
                        RelativeLayout.LayoutParams.MATCH_PARENT);
                layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                mContentRootViewB.addView(stickerView, layoutParams);
                mViewsB.add(stickerView);
                setCurrentEditB(stickerView);
            } catch (Exception e) {
                Debug.PrintException(e);
            }
        }
    }

    private void setCurrentEditB(StickerView stickerView) {
        try {
            if (mCurrentViewB != null) {
                mCurrentViewB.setInEdit(false);
            }
            mCurrentViewB = stickerView;
            stickerView.setInEdit(true);
        } catch (Exception ex) {
            Debug.PrintException(ex);
        }
    }

    /**
     * Called at the start of every onClick, so a tool tap leaves no sticker on either canvas in
     * edit mode and hides the opacity panel.
     */
    public void resetFocousofStiker() {
        if (mCurrentView != null) {
            mCurrentView.setInEdit(false);
        }
        if (mCurrentViewB != null) {
            mCurrentViewB.setInEdit(false);
        }
        ll_opacity_sticker.setVisibility(View.GONE);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The auto erase result is used whatever resultCode or data says: the background menus
        // appear and the photo is rebuilt from HomeTFC.EraseBitmap.
        if (requestCode == 555) {
            BgMenuVisible();
            updateUiheight(HomeTFC.EraseBitmap);
        } else if (requestCode == 666) {
            // The eraser result needs RESULT_OK and a non-empty "eraser_path", yet the photo is
            // still rebuilt from HomeTFC.EraseBitmap rather than from that path.
            if (resultCode == RESULT_OK && data != null && data.getExtras() != null) {
                if (data.getExtras().containsKey("eraser_path")) {
                    String image = data.getStringExtra("eraser_path");
                    if (image != null && !image.isEmpty()) {
                        BgMenuVisible();
                        updateUiheight(HomeTFC.EraseBitmap);
                    }
                }
            }
        } else if (requestCode == 444) {
            if (resultCode == RESULT_OK && data != null && data.getExtras() != null) {
                if (data.getExtras().containsKey("emoji_path")) {
                    String image = data.getStringExtra("emoji_path");
                    if (image != null && !image.isEmpty()) {
                        // A picked background image hides the solid colour layer, which undoes the
                        // swap made by the background colour tool.
                        ll_bg_main_color.setVisibility(View.GONE);
                        img_background.setVisibility(View.VISIBLE);
                        Glide.with(getApplicationContext()).load(image).into(img_background);
                    }
                }
            }
        } else if (requestCode == 233) {
            if (resultCode == RESULT_OK && data != null && data.getExtras() != null) {
                if (data.getExtras().containsKey("emoji_path")) {
                    String image = data.getStringExtra("emoji_path");
                    if (image != null && !image.isEmpty()) {
                        // Type 0 sends the picture to canvas A, and the opacity panel appears with
                        // it.
                        loadBitmapofStickerPhoto(image, 0);
                        ll_opacity_sticker.setVisibility(View.VISIBLE);
                    }
                }
            }
        } else if (requestCode == 211) {
            if (resultCode == RESULT_OK && data != null && data.getExtras() != null) {
                if (data.getExtras().containsKey("emoji_path")) {
                    String image = data.getStringExtra("emoji_path");
                    if (image != null && !image.isEmpty()) {
                        // The picked shape replaces the circle overlay, which the hue and rotation
                        // bars then adjust.
                        Glide.with(getApplicationContext()).load(image).into(img_circles);
                        ll_black_line.setVisibility(View.VISIBLE);
                        ll_line_size.setVisibility(View.VISIBLE);
                    }
                }
            }
        } else if (requestCode == 244) {
            if (resultCode == RESULT_OK && data != null && data.getExtras() != null) {
                if (data.getExtras().containsKey("emoji_path")) {
                    String image = data.getStringExtra("emoji_path");
                    if (image != null && !image.isEmpty()) {
                        // Type 1 sends the picture to canvas B.
                        loadBitmapofStickerPhoto(image, 1);
                    }
                }
            }
        }
    }

    /**
     * Shows the three background menus; called only after an erase screen returns.
     */
    private void BgMenuVisible() {
        ll_menu_bg_effect.setVisibility(View.VISIBLE);
        ll_menu_bg_color.setVisibility(View.VISIBLE);
        ll_menu_bg_image.setVisibility(View.VISIBLE);
    }

    /**
     * Decodes the path with Glide, then hands the bitmap to canvas A when type is 0 and to canvas
     * B for any other value.
     */
    private void loadBitmapofStickerPhoto(String pathStiker, int type) {
        Glide.with(getApplicationContext()).asBitmap().load(pathStiker).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                if (type == 0) initBitmapofStiker(resource);
                else initBitmapofStikerB(resource);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {

            }
        });
    }

    /**
     * A null bitmap leaves the screen unchanged. Otherwise the photo is cleared, rebuilt through
     * EchoEffect0 as the new original_img, and shown, and a 100 by 100 centre-cropped thumbnail is
     * made for the filter strip.
     */
    private void updateUiheight(Bitmap bitmap) {
        if (bitmap != null) {
            // Clears the old image before the rebuilt bitmap is set.
            img_main.setImageResource(0);
            original_img = echoEffectsClass.EchoEffect0(bitmap, 0, 0);
            img_main.setImageBitmap(original_img);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // normal photo to insta filter with different color
                    SetInstaFiter(ThumbnailUtils.extractThumbnail(original_img, 100, 100));
                }
            });
        }
    }

    /**
     * Builds the filter thumbnails on a new thread: a "Normal" item first, then one item per
     * filter in the pack, so the strip holds one more item than the pack has filters.
     */
    private void SetInstaFiter(Bitmap thumbImage) {
        Runnable r = new Runnable() {
            public void run() {
                // ThumbnailsManager keeps its queue between calls, so it is cleared first;
                // otherwise a rebuild after an erase would add to the old thumbnails.
                ThumbnailsManager.clearThumbs();
                // Built apart and handed to thumbnailItemList on the UI thread with its adapter, so
                // a tap meanwhile still finds the list that the shown adapter holds.
                List<ThumbnailItem> items = new ArrayList<ThumbnailItem>();
                items.clear();

                ThumbnailItem t1 = new ThumbnailItem();
                t1.image = thumbImage;
                t1.filterName = "Normal";
                ThumbnailsManager.addThumb(t1);
                List<Filter> filters = FilterPack.getFilterPack(getActivity());


                // One thumbnail per filter of the filter pack
                for (Filter filter : filters) {
                    ThumbnailItem tI = new ThumbnailItem();
                    tI.image = thumbImage;
                    tI.filter = filter;
                    tI.filterName = filter.getName();
                    ThumbnailsManager.addThumb(tI);
                }
                // processThumbs runs the queued filters over the thumbnail and returns the
                // finished items.
                items.addAll(ThumbnailsManager.processThumbs(getActivity()));
                // Notify adapter for list item refresh
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        thumbnailItemList = items;
                        recycleImgListInsta();
                    }
                });
            }
        };
        new Thread(r).start();
    }

    /**
     * Saves frm_main in the background while a progress dialog shows, then opens the share screen
     * with the saved path or shows a failure toast.
     */
    private class SaveFilesTask extends AsyncTask<FrameLayout, Void, String> {

        /**
         * Set by the constructor; the only call in this screen passes true and false.
         */
        final boolean isShare, isFinish;

        public SaveFilesTask(boolean isShare, boolean isFinish) {
            this.isShare = isShare;
            this.isFinish = isFinish;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            Utils.progressDialog(getActivity());
        }

        @Override
        protected String doInBackground(FrameLayout... params) {
            String image = null;
            try {
                // If no bitmap is produced, image stays null and onPostExecute dismisses the
                // dialog and shows the failure, leaving the user on this screen.
                Bitmap bitmap = Utils.getCacheBitMap(params[0]);
                if (bitmap != null) {
                    // Named with a millisecond timestamp, saved as PNG at quality 100.
                    image = Utils.savePicture(getActivity(), bitmap, "TFC_" + System.currentTimeMillis(), 100, "png");
                }
            } catch (Exception e) {
                // The error is logged and image stays null, which onPostExecute reports as a
                // failure.
                Debug.printStackTrace(getActivity(), "SaveFilesTask", e);
            }
            return image;
        }

        @Override
        protected void onPostExecute(String path) {
            super.onPostExecute(path);
            Utils.progressDialogDismiss();
            try {
                // A null or empty path closes the dialog and shows the failure toast, as does a
                // throw while opening the share screen.
                if (path == null || path.isEmpty()) {
                    Toast.makeText(getActivity(), R.string.failed_to_save, Toast.LENGTH_SHORT).show();
                }
                if (path != null && !path.isEmpty()) {
                    Intent intent_main = new Intent(getApplicationContext(), SharePhoto.class);
                    intent_main.putExtra("image_uri", path);
                    startActivity(intent_main);
                    // Finishing after the share screen starts means going back does not return
                    // here.
                    finish();
                }
            } catch (Exception e) {
                Toast.makeText(getActivity(), R.string.failed_to_save, Toast.LENGTH_SHORT).show();
                Debug.PrintException(e);
            }
        }
    }


    /**
     * adtype 0 shows the content at once while the banner loads. Any other value shows a progress
     * dialog and waits for the ad to load or fail before showing content. With no connection the
     * ad area is hidden and content loads directly.
     */
    private void LoadBannerAD(int adtype) {
        ChangeConstants.adcount++;
        // Only the online path waits on the banner; with no connection the ad area is hidden and
        // content loads at once.
        if (Utils.isInternetConnected(getActivity())) {
            if (adtype == 0) {
                LoadGoogleBanner(0);
            } else {
                Utils.progressDialog(getActivity());
                LoadGoogleBanner(1);
            }

        } else {
            FrameLayout ll_ad = (FrameLayout) findViewById(R.id.ll_ad);
            ll_ad.setVisibility(View.GONE);
            LoadContent();
        }
    }

    /**
     * adtype 0 loads content before the ad is requested. When B_type is 1 an AdMob banner is
     * requested; any other value hides the ad area and loads content at once, which for adtype 0
     * is a repeat that loadflag ignores.
     */
    private void LoadGoogleBanner(int adtype) {
        // Prepare admob ad here
        ll_ad = (FrameLayout) findViewById(R.id.ll_ad);
        frmAdView = (FrameLayout) findViewById(R.id.frmAdView);
        if (adtype == 0) {
            LoadContent();
        }
        if (ChangeConstants.B_type == 1) {
            LoadAdmobBanner(adtype);
        } else {
            ll_ad.setVisibility(View.GONE);
            LoadContent();
        }
    }

    /**
     * Only one AdView at a time sits in frmAdView, since the container is emptied before the new
     * one is added. With adtype 1, either a load or a failure calls LoadContent, which closes the
     * waiting dialog; a failure also hides the ad area.
     */
    private void LoadAdmobBanner(final int adtype) {
        admobBAdView = new AdView(this);
        admobBAdView.setAdUnitId(ChangeConstants.B_admob_id);
        admobBAdView.setAdSize(getAdSize(frmAdView));
        frmAdView.removeAllViews();
        frmAdView.addView(admobBAdView);
        admobBAdView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                ll_ad.setVisibility(View.GONE);
                if (adtype == 1)
                    LoadContent();
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                if (adtype == 1)
                    LoadContent();
            }
        });
        admobBAdView.loadAd(new AdRequest.Builder().build());
    }

    @Override
    public void onPause() {
        // The banner is paused before the activity pauses and resumed after it resumes, and
        // skipped when no banner was created.
        if (admobBAdView != null) {
            admobBAdView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (admobBAdView != null)
            admobBAdView.resume();
    }

    @Override
    public void onDestroy() {
        // Any error while destroying the banner is only logged, so super.onDestroy still runs.
        try {
            if (admobBAdView != null)
                admobBAdView.destroy();
        } catch (Exception ex) {
            Debug.PrintException(ex);
        }
        super.onDestroy();
    }

}
