/*
 * Runs a photo editor screen that stacks a background photo under a shape mask with a gradient or
 * triangle-pattern overlay, an optional frame image and any number of stickers, then renders the
 * stack to a file. Startup goes through the banner ad flow: LoadBannerAD and LoadGoogleBanner
 * decide whether LoadContent runs at once or waits for an ad callback, and loadflag lets Init
 * build the views only once. onClick drives the tool menu: it first clears every highlight and
 * tool panel, then shows the chosen tool. Sticker and frame picks come back through
 * onActivityResult from EmojisData. The two adapters report taps to onEffectSelectListener and
 * onShapeSelectListener as positions into thumbnailItemList and mIMAGEListshape, which this class
 * fills, and SaveFilesTask saves layout_main_frame and passes the path to SharePhoto.
 */
package com.fenroro.dp.editor.App;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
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

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.fenroro.dp.editor.R;
import com.fenroro.dp.editor.app.abc.EmojisData;
import com.fenroro.dp.editor.App.adapter.Adapter_Border;
import com.fenroro.dp.editor.App.adapter.Adapter_Insta;
import com.fenroro.dp.editor.Basic.Tills.ChangeConstants;
import com.fenroro.dp.editor.Basic.Tills.Debug;
import com.fenroro.dp.editor.Basic.Tills.MaskableFrameLayout;
import com.fenroro.dp.editor.Basic.Tills.TextArc;
import com.fenroro.dp.editor.Basic.Tills.Utils;
import com.fenroro.dp.editor.Basic.Tragnify.BrewerColorGenerator;
import com.fenroro.dp.editor.Basic.Tragnify.ColorBrewer;
import com.fenroro.dp.editor.Basic.Tragnify.PointGeneratorFactory;
import com.fenroro.dp.editor.Basic.Tragnify.trianglify.TrianglifyView;
import com.fenroro.dp.editor.Basic.ZoomViews.MultiTouchListener;
import com.fenroro.dp.editor.Basic.ZoomViews.MyTouchListener;
import com.fenroro.dp.editor.Basic.stickerview.StickerView;
import com.zomato.photofilters.FilterPack;
import com.zomato.photofilters.imageprocessors.Filter;
import com.zomato.photofilters.utils.ThumbnailItem;
import com.zomato.photofilters.utils.ThumbnailsManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.angmarch.views.NiceSpinner;
import org.angmarch.views.OnSpinnerItemSelectedListener;

/**
 * Acts as the click listener for every menu and toolbar view and as the selection callback for
 * both the filter adapter and the shape adapter.
 */
public class CircleEditor extends LocalActivity implements View.OnClickListener, Adapter_Insta.InstaSelectListener, Adapter_Border.ShapeSelectListener {

    ImageView img_lock, img_circle_frame, img_main_background;
    /**
     * Starts true, meaning the background photo is locked. Until the lock button is first tapped,
     * no touch listener is attached to img_main_background.
     */
    boolean lock_Status = true;
    RelativeLayout layout_main_frame;
    LinearLayout ll_back, ll_next, ll_opacity_sticker, ll_opacity_light, ll_tragnigyview_control;
    SeekBar seek_opacity, seek_opacity_light;
    LinearLayout effects_hor, ll_shape_crop_list, ll_Grad, ll_gradiant_controller;
    TextArc txt_arc;

    /*Light Control*/
    SeekBar seekr, seekg, seekb, seek_er, seek_eg, seek_eb;
    /**
     * Start and end RGB channels of the gradient overlay. UpdateGradiant overwrites all six from
     * the seek bars before it builds a gradient, so these initial values are never drawn.
     */
    int SR = 255, SG = 126, SB = 75, ER = 210, EG = 45, EB = 102;

    //Tragnify
    SeekBar cellSizeControl;
    SeekBar varianceControl;
    NiceSpinner colorControl;
    NiceSpinner pointsControl;
    TrianglifyView trianglifyView;

    /**
     * One-shot guard for LoadContent. Several ad paths can call LoadContent more than once, and
     * only the first call builds the screen.
     */
    int loadflag = 1;


    //Top Classes Menu Main
    ImageView m_gradiant, m_trianglify, m_sticker, m_circle, m_circle_frame, m_insta;
    TextView t_gradiant, t_trianglify, t_sticker, t_circle, t_circle_frame, t_insta;

    /**
     * Read from the "image_uri" intent extra. The value "BITMAP" selects the shared bitmap instead
     * of a path to load.
     */
    String file_path;
    /**
     * Unfiltered source photo. Filters and thumbnails are made from it, while img_main_background
     * may show a filtered copy.
     */
    Bitmap original_img;

    MaskableFrameLayout masklayout;

    RecyclerView recyclerView_insta,shape_crop_list_recyclerView;
    Adapter_Insta adapter_insta;
    Adapter_Border adapter_border;
    List<String> imgListshape;

    FrameLayout ll_ad;
    FrameLayout frmAdView;
    RelativeLayout mContentRootView;
    StickerView mCurrentView;
    /**
     * Backing list of adapter_insta. It is cleared before each thumbnail run and refilled on the
     * UI thread, so the adapter must be notified after each change.
     */
    ArrayList<ThumbnailItem> thumbnailItemList= new ArrayList<>();
    /**
     * Asset file names of the mask shapes, in listing order. Adapter positions index straight into
     * this list.
     */
    ArrayList<String> mIMAGEListshape= new ArrayList<>();
    /**
     * Wrapped by MultiTouchListener while the photo is unlocked. A finger going down on the photo
     * counts as an edit and takes edit focus away from the current sticker.
     */
    MyTouchListener myTouchListener = new MyTouchListener() {
        @Override
        public void callback(View view, MotionEvent motionEvent) {
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                isEditChange = true;
                resetFocousofStiker();
            }
            if (motionEvent.getAction() == MotionEvent.ACTION_MOVE) {
            }
            if (motionEvent.getAction() == MotionEvent.ACTION_POINTER_DOWN) {
            }
        }
    };
    /**
     * Every sticker currently on the canvas, in the order it was added. The opacity slider uses
     * only its emptiness to decide whether a current sticker exists.
     */
    ArrayList<View> mViews = new ArrayList();
    /**
     * Set by touches on the photo, sticker edits and new stickers, and cleared only after a
     * successful save.
     */
    boolean isEditChange = false;
    int image_quality = 100;
    /**
     * Built once when the activity is created, so every save from the same screen instance passes
     * the same file name.
     */
    String  photo_type = "png",file_name = "TFC_" + System.currentTimeMillis();
    private AlertDialog materialDialog;

    AdView admobBAdView;

    static {
        // Loads the native library once, when the class is first initialized and so before
        // onCreate, ahead of any photo filter call.
        System.loadLibrary("NativeImageProcessor");
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.circle_editor);
        updateActivity(this);

        // Once the shared click counter reaches the threshold, an ad is loaded and the content is
        // built without waiting for the banner (type 0). Below the threshold, the configured
        // loader type decides whether content waits for the banner.
        if (ChangeConstants.adcount >= ChangeConstants.App_counter) {
            loadAd(CircleEditor.this);
            LoadBannerAD(0);
        }else {
            LoadBannerAD(ChangeConstants.B_loader);
        }
        // Routes the system back gesture to the exit confirmation dialog instead of finishing the
        // screen directly.
        getOnBackPressedDispatcher().addCallback(this,callback);
    }

    /**
     * Created enabled, so every back press asks for confirmation while this activity is showing.
     */
    OnBackPressedCallback callback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            ShowSaveChangesDialog();
        }
    };



    private void LoadContent() {
        // Example: with adtype 0 and a banner type other than 1, LoadGoogleBanner calls this
        // twice. The first call clears the flag and builds the views, and the second call does
        // nothing. The dismiss closes any progress dialog that LoadBannerAD opened while content
        // waited for the ad.
        if(loadflag==1){
            loadflag=0;
            Utils.progressDialogDismiss();
            ((TextView) findViewById(R.id.txt_ad)).setVisibility(View.GONE);
            Init();
        }
    }

    private void Init() {

        ll_back =(LinearLayout) findViewById(R.id.ll_back);
        ll_back.setOnClickListener(this);
        ll_next =(LinearLayout) findViewById(R.id.ll_next);
        ll_next.setOnClickListener(this);

        // Must run before the image is set, because SetBitmap writes into img_main_background,
        // which Init2 looks up.
        Init2();
        file_path = getIntent().getExtras().getString("image_uri");
        // The sentinel "BITMAP" takes the photo already held in HomeTFC.MainBitmap. Any other
        // value is treated as a path or URI and loaded asynchronously through Glide.
        if (file_path.equals("BITMAP")){
            SetBitmap(HomeTFC.MainBitmap);
        }else {
            LoadImage(file_path);
        }

        txt_arc =(TextArc) findViewById(R.id.txt_arc);
        masklayout = (MaskableFrameLayout) findViewById(R.id.masklayout);

        m_gradiant =(ImageView) findViewById(R.id.m_gradiant);
        m_gradiant.setOnClickListener(this);
        t_gradiant = (TextView) findViewById(R.id.t_gradiant);

        m_trianglify =(ImageView) findViewById(R.id.m_trianglify);
        m_trianglify.setOnClickListener(this);
        t_trianglify = (TextView) findViewById(R.id.t_trianglify);

        m_sticker =(ImageView) findViewById(R.id.m_sticker);
        m_sticker.setOnClickListener(this);
        t_sticker = (TextView) findViewById(R.id.t_sticker);

        m_circle =(ImageView) findViewById(R.id.m_circle);
        m_circle.setOnClickListener(this);
        t_circle = (TextView) findViewById(R.id.t_circle);

        m_circle_frame =(ImageView) findViewById(R.id.m_circle_frame);
        m_circle_frame.setOnClickListener(this);
        t_circle_frame = (TextView) findViewById(R.id.t_circle_frame);

        m_insta =(ImageView) findViewById(R.id.m_insta);
        m_insta.setOnClickListener(this);
        t_insta = (TextView) findViewById(R.id.t_insta);

        // Leaves all six tools in their idle color so that no tool appears selected at start.
        ResetMenu();
    }

    /**
     * Tints every menu icon and label with the primary color. onClick calls this first and then
     * re-tints only the chosen tool with the accent color.
     */
    private void ResetMenu() {
        m_gradiant.setColorFilter(ContextCompat.getColor(getActivity(), R.color.colorPrimary), PorterDuff.Mode.MULTIPLY);
        t_gradiant.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorPrimary));

        m_trianglify.setColorFilter(ContextCompat.getColor(getActivity(), R.color.colorPrimary), PorterDuff.Mode.MULTIPLY);
        t_trianglify.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorPrimary));

        m_sticker.setColorFilter(ContextCompat.getColor(getActivity(), R.color.colorPrimary), PorterDuff.Mode.MULTIPLY);
        t_sticker.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorPrimary));

        m_circle.setColorFilter(ContextCompat.getColor(getActivity(), R.color.colorPrimary), PorterDuff.Mode.MULTIPLY);
        t_circle.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorPrimary));

        m_circle_frame.setColorFilter(ContextCompat.getColor(getActivity(), R.color.colorPrimary), PorterDuff.Mode.MULTIPLY);
        t_circle_frame.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorPrimary));

        m_insta.setColorFilter(ContextCompat.getColor(getActivity(), R.color.colorPrimary), PorterDuff.Mode.MULTIPLY);
        t_insta.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorPrimary));
    }

    private void LoadImage(String file_path) {
        // Decodes asynchronously. The photo, and so original_img, stays unset until
        // onResourceReady runs on the main thread.
        Glide.with(getApplicationContext()).asBitmap().load(file_path).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                Utils.progressDialogDismiss();
                SetBitmap(resource);
            }

            @Override public void onLoadCleared(@Nullable Drawable placeholder) { }
        });
    }

    /**
     * Stores the source bitmap for later filtering and shows it. Clearing the color filter removes
     * any tint from the image view.
     */
    private void SetBitmap(Bitmap res) {
        original_img = res;
        img_main_background.setImageBitmap(res);
        img_main_background.setColorFilter(null);
    }

    private void Init2() {

        layout_main_frame =(RelativeLayout) findViewById(R.id.layout_main_frame);
        mContentRootView =(RelativeLayout) findViewById(R.id.canvasView);
        img_main_background =(ImageView) findViewById(R.id.img_main_background);
        img_circle_frame =(ImageView) findViewById(R.id.img_circle_frame);
        img_lock =(ImageView) findViewById(R.id.img_lock);
        img_lock.setVisibility(View.VISIBLE);
        img_lock.setOnClickListener(this);

        ll_opacity_sticker = (LinearLayout) findViewById(R.id.ll_opacity_sticker);
        seek_opacity = (SeekBar) findViewById(R.id.seek_opacity);

        ll_opacity_light = (LinearLayout) findViewById(R.id.ll_opacity_light);
        seek_opacity_light = (SeekBar) findViewById(R.id.seek_opacity_light);
        // Attaches the two opacity sliders. It has to come after both SeekBars above are looked
        // up, because it dereferences them.
        seekChange();

        effects_hor =(LinearLayout) findViewById(R.id.effects_hor);
        ll_shape_crop_list =(LinearLayout) findViewById(R.id.ll_shape_crop_list);
        // Builds the filter strip with an empty list. It is filled only when the filter tool is
        // opened.
        recycleImgListInsta();


        /*Gradiant*/
        ll_Grad =(LinearLayout) findViewById(R.id.ll_Grad);
        ll_gradiant_controller = (LinearLayout) findViewById(R.id.ll_gradiant_controller);
        ll_tragnigyview_control = (LinearLayout) findViewById(R.id.ll_tragnigyview_control);

        seekr = (SeekBar) findViewById(R.id.seekr);
        seekg = (SeekBar) findViewById(R.id.seekg);
        seekb = (SeekBar) findViewById(R.id.seekb);
        // All six channel bars share one listener, and any change to any of them rebuilds the
        // whole gradient from the current positions.
        seekr.setOnSeekBarChangeListener(lightOnSeekBarChangeListener);
        seekg.setOnSeekBarChangeListener(lightOnSeekBarChangeListener);
        seekb.setOnSeekBarChangeListener(lightOnSeekBarChangeListener);

        seek_er = (SeekBar) findViewById(R.id.seek_er);
        seek_eg = (SeekBar) findViewById(R.id.seek_eg);
        seek_eb = (SeekBar) findViewById(R.id.seek_eb);
        seek_er.setOnSeekBarChangeListener(lightOnSeekBarChangeListener);
        seek_eg.setOnSeekBarChangeListener(lightOnSeekBarChangeListener);
        seek_eb.setOnSeekBarChangeListener(lightOnSeekBarChangeListener);

        ll_gradiant_controller.setVisibility(View.GONE);
        ll_tragnigyview_control.setVisibility(View.GONE);

        //Trianglyfy
        trianglifyView = (TrianglifyView) findViewById(R.id.trianglifyView);
        // The triangle view keeps a drawing cache. The controls below switch it off and on around
        // each change so that the cache is rebuilt.
        trianglifyView.setDrawingCacheEnabled(true);
        cellSizeControl = (SeekBar) findViewById(R.id.cellSizeControl);
        varianceControl = (SeekBar) findViewById(R.id.varianceControl);
        colorControl = (NiceSpinner) findViewById(R.id.colorControl);
        pointsControl = (NiceSpinner) findViewById(R.id.pointsControl);
        initCellSizeControl();
        initVarianceControl();
        initColorControl();
        initPointsControl();

        // Both overlays start at alpha 100/255, about 0.39. This is the same scale the light
        // opacity slider uses.
        ll_Grad.setAlpha(100 / 255.0f);
        trianglifyView.setAlpha(100 / 255.0f);

        // Reads the shape assets and builds the shape strip. It runs after ll_Grad and the masks'
        // views exist because shape selection touches them.
        LoadShape();
    }
    @Override
    public void onClick(View v) {
        // Every tap first returns the screen to a neutral state: menu tints reset, sticker focus
        // dropped, and all five tool panels hidden. Each case then shows only what its tool needs.
        ResetMenu();
        resetFocousofStiker();
        effects_hor.setVisibility(View.GONE);
        ll_gradiant_controller.setVisibility(View.GONE);
        ll_tragnigyview_control.setVisibility(View.GONE);
        ll_opacity_light.setVisibility(View.GONE);
        ll_shape_crop_list.setVisibility(View.GONE);
        // Shared counter, also raised by activity results, filter picks and banner loads. onCreate
        // compares it with the app threshold to decide on showing an ad.
        ChangeConstants.adcount++;

        switch (v.getId()) {
            case R.id.ll_back:
                // The toolbar back button finishes directly, without the confirmation dialog that
                // the system back gesture shows.
                finish();
                break;

            case R.id.ll_next:
                // Renders the current canvas container, layout_main_frame, in the background and
                // continues to the share screen on success.
                new SaveFilesTask(true,false).execute(layout_main_frame);
                break;

            case R.id.img_lock:

                // Unlocking wraps myTouchListener in a MultiTouchListener so the photo can be
                // dragged and scaled. Locking swaps in a listener that returns false, so touches
                // pass through and the photo stays where it was left.
                if (lock_Status) {
                    lock_Status = false;
                    Toast.makeText(getApplicationContext(), "Now Move Your Image.", Toast.LENGTH_LONG).show();
                    img_lock.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.btn_unlock));
                    img_main_background.setOnTouchListener(new MultiTouchListener(myTouchListener));
                } else {
                    lock_Status = true;
                    Toast.makeText(getApplicationContext(), "Now Locked Your Image.", Toast.LENGTH_LONG).show();
                    img_lock.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.btn_lock));
                    img_main_background.setOnTouchListener(new View.OnTouchListener() { @Override public boolean onTouch(View v, MotionEvent event) { return false; } });
                }
                break;

            case R.id.m_gradiant:
                m_gradiant.setColorFilter(ContextCompat.getColor(getActivity(), R.color.colorAccent), PorterDuff.Mode.MULTIPLY);
                t_gradiant.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorAccent));
                ll_Grad.setVisibility(View.VISIBLE);
                trianglifyView.setVisibility(View.GONE);
                img_circle_frame.setVisibility(View.GONE);
                ll_opacity_light.setVisibility(View.VISIBLE);
                ll_gradiant_controller.setVisibility(View.VISIBLE);
                ll_tragnigyview_control.setVisibility(View.GONE);
                break;

            case R.id.m_trianglify:
                m_trianglify.setColorFilter(ContextCompat.getColor(getActivity(), R.color.colorAccent), PorterDuff.Mode.MULTIPLY);
                t_trianglify.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorAccent));

                ll_Grad.setVisibility(View.GONE);
                trianglifyView.setVisibility(View.VISIBLE);
                img_circle_frame.setVisibility(View.GONE);
                ll_opacity_light.setVisibility(View.VISIBLE);
                ll_gradiant_controller.setVisibility(View.GONE);
                ll_tragnigyview_control.setVisibility(View.VISIBLE);
                break;

            case R.id.m_sticker:
                m_sticker.setColorFilter(ContextCompat.getColor(getActivity(), R.color.colorAccent), PorterDuff.Mode.MULTIPLY);
                t_sticker.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorAccent));
                // The picker screen reads this preference to decide its content, so it must be
                // written before the activity starts. Request code 233 marks a sticker pick.
                Utils.setPref(getActivity(),"EMOJI_TYPE","emojis");
                startActivityForResult(new Intent(getActivity(), EmojisData.class),233);
                break;

            case R.id.m_circle:
                m_circle.setColorFilter(ContextCompat.getColor(getActivity(), R.color.colorAccent), PorterDuff.Mode.MULTIPLY);
                t_circle.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorAccent));
                ll_shape_crop_list.setVisibility(View.VISIBLE);
                break;

            case R.id.m_circle_frame:
                m_circle_frame.setColorFilter(ContextCompat.getColor(getActivity(), R.color.colorAccent), PorterDuff.Mode.MULTIPLY);
                t_circle_frame.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorAccent));

                Utils.setPref(getActivity(),"EMOJI_TYPE","women");
                startActivityForResult(new Intent(getActivity(), EmojisData.class),266);
                break;

            case R.id.m_insta:
                m_insta.setColorFilter(ContextCompat.getColor(getActivity(), R.color.colorAccent), PorterDuff.Mode.MULTIPLY);
                t_insta.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorAccent));

                // Called from a click, which is already on the UI thread, so runOnUiThread runs
                // the body immediately.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // An 80 by 80 thumbnail of the source photo becomes the Normal entry. It
                        // needs original_img to have been set already.
                        SetInstaFiter(ThumbnailUtils.extractThumbnail(original_img, 80, 80));
                        effects_hor.setVisibility(View.VISIBLE);
                    }
                });
            break;

            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ChangeConstants.adcount++;
        // 233 returns a sticker and 266 returns a frame. Both need RESULT_OK, non-null extras and
        // a non-empty "emoji_path"; otherwise nothing changes apart from the counter.
        if (requestCode == 233) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    if (data.getExtras() != null) {
                        if (data.getExtras().containsKey("emoji_path")) {
                            String stickerUrl = data.getStringExtra("emoji_path");
                            if (stickerUrl != null && !stickerUrl.isEmpty()) {
                                loadBitmapofStickerPhoto(stickerUrl);
                                ll_opacity_sticker.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }

            }
        }else if(requestCode == 266){
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    if (data.getExtras() != null) {
                        if (data.getExtras().containsKey("emoji_path")){
                            String frame = data.getStringExtra("emoji_path");
                            if (frame != null && !frame.isEmpty()) {
                                // A frame replaces both overlays: the gradient and the triangle
                                // view are hidden and the frame image is shown instead.
                                ll_Grad.setVisibility(View.GONE);
                                trianglifyView.setVisibility(View.GONE);
                                img_circle_frame.setVisibility(View.VISIBLE);
                                Glide.with(getApplicationContext()).load(frame).into(img_circle_frame);
                            }
                        }
                    }
                }
            }
        }
    }




    /**
     * Rebuilds the filter strip. Setup runs on the UI thread, thumbnail rendering runs in the
     * background, and the adapter refresh runs back on the UI thread.
     */
    private void SetInstaFiter(Bitmap bitmap) {

        new AsyncTask<Void, String, Void>() {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                Utils.progressDialog(getActivity());
                // Both the library's shared thumbnail queue and the adapter list are emptied, so
                // repeated opens do not add duplicate entries.
                ThumbnailsManager.clearThumbs();
                thumbnailItemList.clear();
            }

            @Override
            protected Void doInBackground(Void... params) {
                        try {
                            // add original filter to list
                            ThumbnailItem t1 = new ThumbnailItem();
                            // The Normal entry keeps filter null and uses the thumbnail passed in.
                            // Each filter entry instead starts from original_img.
                            t1.image = bitmap;
                            t1.filterName = "Normal";
                            ThumbnailsManager.addThumb(t1);

                            List<Filter> filters = FilterPack.getFilterPack(getActivity());
                            for (Filter filter : filters) {
                                ThumbnailItem tI = new ThumbnailItem();
                                tI.image = original_img;
                                tI.filter = filter;
                                tI.filterName = filter.getName();
                                ThumbnailsManager.addThumb(tI);
                            }
                            // Applies each queued filter and returns the finished items in queue
                            // order, with Normal first.
                            List<ThumbnailItem> thumbs = ThumbnailsManager.processThumbs(getActivity());
                            // Only the list update goes to the UI thread, queued before
                            // onPostExecute's notifyDataSetChanged.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    thumbnailItemList.addAll(thumbs);
                                }
                            });
                        }catch (Exception e){
                            Debug.PrintException(e);
                        }
                return null;
            }

            @Override
            protected void onPostExecute(Void result) {
                super.onPostExecute(result);
                Utils.progressDialogDismiss();
                // Closes the dialog from onPreExecute and redraws the strip with the items added
                // on the UI thread.
                adapter_insta.notifyDataSetChanged();
            }
        }.execute();
    }

    private void recycleImgListInsta() {

        recyclerView_insta = (RecyclerView) findViewById(R.id.recyclerView_insta);
        // A staggered grid with one span in horizontal orientation, which gives a single scrolling
        // row.
        recyclerView_insta.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL));
        adapter_insta = new Adapter_Insta(thumbnailItemList, getActivity(), this);
        recyclerView_insta.setAdapter(adapter_insta);

    }


    @Override
    public void onEffectSelectListener(int pos, int selectPos) {
        ChangeConstants.adcount++;
        // pos indexes thumbnailItemList, whose order matches the strip. The chosen item's filter
        // is applied to the full-size photo, not to its thumbnail.
        ThumbnailItem tI = thumbnailItemList.get(pos);
        // Filters run on a mutable ARGB_8888 copy, so original_img itself is never handed to the
        // filter. Each choice therefore starts from the unfiltered photo instead of stacking on
        // the previous one.
        Bitmap bitmap = original_img.copy(Bitmap.Config.ARGB_8888, true);
        Bitmap temp = tI.filter.processFilter(bitmap);
        img_main_background.setImageBitmap(temp);
    }

    private List<String> getImageshape(Context context) throws IOException {
        // Lists the file names under the "pic" asset folder. Arrays.asList returns a fixed-size
        // view, which is why LoadShape copies the entries into a growable list.
        return Arrays.asList(context.getAssets().list("pic"));
    }

    private void LoadShape() {
        try {
            imgListshape = getImageshape(getActivity());
            // If listing throws an IOException, nothing is copied and the shape strip is built
            // with an empty list.
            for (int i = 0; i < imgListshape.size(); i++) {
                String imageNames = imgListshape.get(i).toString();
                mIMAGEListshape.add(imageNames);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        recycleshapeList();
    }

    private void recycleshapeList() {

        shape_crop_list_recyclerView = (RecyclerView) findViewById(R.id.rcy_shape);
        shape_crop_list_recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        // The adapter shares mIMAGEListshape, so its positions match the indexes used in
        // onShapeSelectListener.
        adapter_border = new Adapter_Border(mIMAGEListshape, getActivity(), this);
        shape_crop_list_recyclerView.setAdapter(adapter_border);

    }

    @Override
    public void onShapeSelectListener(int pos, int select_pos) {
        String Path = mIMAGEListshape.get(pos);
        String name = "file:///android_asset/pic/"+Path;
        Debug.e(TAG,"ShapePath-------->"+name);

        try {
            // The gradient is brought up to date from the seek bars first, so the masked overlay
            // shows the current colors as soon as the mask arrives.
            UpdateGradiant();
            setCropMasking(name);
            // The first asset in listing order hides the mask layout, so that entry shows the
            // photo unmasked even though its mask is still loaded.
            if (pos==0){
                masklayout.setVisibility(View.GONE);
            }else {
                masklayout.setVisibility(View.VISIBLE);
            }

        } catch (Exception e) {
            Debug.PrintException(e);
        }
    }

    private void setCropMasking(String name) {
        // Asynchronous. On arrival the frame is hidden and the gradient is shown, so picking a
        // shape always replaces a previously chosen frame.
        Glide.with(getApplicationContext()).asBitmap().load(name).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                img_circle_frame.setVisibility(View.GONE);
                ll_Grad.setVisibility(View.VISIBLE);
                BitmapDrawable mask = new BitmapDrawable(getActivity().getResources(), resource);
                masklayout.setMask(mask);
                Utils.progressDialogDismiss();
            }

            @Override public void onLoadCleared(@Nullable Drawable placeholder) { }
        });
    }

    private void seekChange() {
        seek_opacity.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Applies only to the current sticker, as alpha progress/255. With no stickers on
                // the canvas, the slider hides its own panel instead.
                if (!mViews.isEmpty()){
                    mCurrentView.setInEdit(true);
                    mCurrentView.setAlpha(progress / 255.0f);
                }else {
                    ll_opacity_sticker.setVisibility(View.GONE);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {}

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {}
        });

        seek_opacity_light.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Values of 175 and above are ignored, so the overlay keeps the last value below
                // that. Example: dragging to the end leaves alpha at 174/255, about 0.68, when the
                // drag passed through 174.
                if (progress < 175) {
                    ll_Grad.setAlpha(progress / 255.0f);
                    trianglifyView.setAlpha(progress / 255.0f);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {}

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {}
        });
    }





    /**
     * Decodes the picked sticker image asynchronously and passes the bitmap on to
     * initBitmapofStiker on the main thread.
     */
    private void loadBitmapofStickerPhoto(String stickerUrl) {
        Glide.with(getApplicationContext()).asBitmap().load(stickerUrl).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                initBitmapofStiker(resource);
            }

            @Override public void onLoadCleared(@Nullable Drawable placeholder) { }
        });
    }



    /**
     * A null bitmap adds nothing. Otherwise a new StickerView is wired to the delete and edit
     * callbacks, added to both the canvas and mViews, and made the current sticker.
     */
    public void initBitmapofStiker(Bitmap bitmap) {
        if (bitmap != null) {
            try {
                isEditChange = true;
                StickerView stickerView = new StickerView(this);
                stickerView.setBitmap(bitmap);
                stickerView.setOperationListener(new StickerView.OperationListener() {
                    @Override
                    public void onDeleteClick() {
                        // Removed from both the tracking list and the canvas, so opacity changes
                        // no longer reach it; the last remaining sticker becomes the current one.
                        mViews.remove(stickerView);
                        mContentRootView.removeView(stickerView);
                        if (mCurrentView == stickerView && !mViews.isEmpty()) mCurrentView = (StickerView) mViews.get(mViews.size() - 1);
                    }

                    @Override
                    public void onEdit(StickerView stickerView) {
                        // mCurrentView is never null here, because setCurrentEdit set it when this
                        // sticker was added. Edit focus moves to the tapped sticker so that only
                        // one sticker shows edit controls at a time.
                        mCurrentView.setInEdit(false);
                        mCurrentView = stickerView;
                        isEditChange = true;
                        mCurrentView.setInEdit(true);

                    }
                });
                // MATCH_PARENT for both sizes, so each sticker view covers the whole canvas.
                RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                lp.addRule(RelativeLayout.CENTER_IN_PARENT);
                // Each new view is added last, so it draws above earlier stickers. Its position in
                // mViews matches that stacking order.
                mContentRootView.addView(stickerView, lp);
                mViews.add(stickerView);
                setCurrentEdit(stickerView);
            }catch (Exception e){
                Debug.PrintException(e);
            }
        }
    }

    /**
     * Only one sticker is in edit mode at a time: the previous current sticker leaves edit mode
     * before the new one enters it.
     */
    private void setCurrentEdit(StickerView stickerView) {
        try {
            if (this.mCurrentView != null) {
                this.mCurrentView.setInEdit(false);
            }
            this.mCurrentView = stickerView;
            stickerView.setInEdit(true);
        }catch (Exception e){
            Debug.PrintException(e);
        }
    }

     /**
      * Called on every menu tap and whenever a finger goes down on the photo. The sticker keeps
      * its place as the current sticker but leaves edit mode, and the opacity panel is hidden.
      */
     public void resetFocousofStiker(){
        if (this.mCurrentView != null) {
             this.mCurrentView.setInEdit(false);
         }

         ll_opacity_sticker.setVisibility(View.GONE);
    }

    private  void UpdateGradiant(){
        // The seek bars, not the fields, are the source of the colors. Each call replaces all six
        // fields with the bars' current positions.
        SR=seekr.getProgress();
        SG=seekg.getProgress();
        SB=seekb.getProgress();
        ER=seek_er.getProgress();
        EG=seek_eg.getProgress();
        EB=seek_eb.getProgress();

        Debug.e(TAG,"SR:"+SR+",SG:"+SG+",SB:"+SB+",ER:"+ER+",EG:"+EG+",EB:"+EB);

        // For channels from 0 to 255, r*65536 + g*256 + b - 16777216 equals the opaque ARGB int.
        // Example with 255, 126, 75: 16744011 - 16777216 = -33205, which is 0xFFFF7E4B.
        int [] colo = new int[]{SR * 256 * 256 + SG * 256 + SB - 16777216, ER * 256 * 256 + EG * 256 + EB - 16777216};
        // The start color is drawn at the top and the end color at the bottom. Zero corner radius
        // keeps the gradient rectangular, so only the mask gives it a shape.
        GradientDrawable shape_act = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colo);
        shape_act.setCornerRadius(0f);
        ll_Grad.setBackground(shape_act);
    }

    /**
     * A field, so it already exists when Init2 attaches it to the six channel bars. Only progress
     * changes trigger a rebuild.
     */
    SeekBar.OnSeekBarChangeListener lightOnSeekBarChangeListener = new SeekBar.OnSeekBarChangeListener() {

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            UpdateGradiant();
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }
        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
        }
    };

    //Triangle Fiters
    private void initCellSizeControl() {
        cellSizeControl.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            int progress;

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                this.progress = progress;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The value is applied only when the drag ends, scaled by ten. Example: progress 5
                // gives a cell size of 50, and progress 0 leaves the current size unchanged.
                if (progress > 0) {
                    trianglifyView.setDrawingCacheEnabled(false);
                    trianglifyView.getDrawable().setCellSize(progress * 10);
                    trianglifyView.setDrawingCacheEnabled(true);
                }
            }
        });
    }

    private void initVarianceControl() {
        varianceControl.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            int progress;

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                this.progress = progress;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                trianglifyView.setDrawingCacheEnabled(false);
                // Applied when the drag ends, offset by two. Example: progress 0 gives variance 2,
                // and progress 8 gives 10.
                trianglifyView.getDrawable().setVariance(progress + 2);
                trianglifyView.setDrawingCacheEnabled(true);
            }
        });
    }

    private void initColorControl() {
        // The spinner lists the enum names in declaration order, so the selected position indexes
        // colors directly.
        final List<String> list = new ArrayList<>(ColorBrewer.values().length);
        final ColorBrewer[] colors = ColorBrewer.values();
        for (ColorBrewer c : colors) {
            list.add(c.name());
        }

        colorControl.attachDataSource(list);

        colorControl.setOnSpinnerItemSelectedListener(new OnSpinnerItemSelectedListener() {
            @Override
            public void onItemSelected(NiceSpinner parent, View view, int position, long id) {
                // Turning the cache off discards the cached drawing. Once it is turned back on,
                // the cache is rebuilt with the new color generator.
                trianglifyView.setDrawingCacheEnabled(false);
                trianglifyView.getDrawable().setColorGenerator(
                        new BrewerColorGenerator(colors[position]));
                trianglifyView.setDrawingCacheEnabled(true);
            }
        });
    }

    private void initPointsControl() {
        final List<String> list = new ArrayList<>(PointGeneratorFactory.Type.values().length);
        final PointGeneratorFactory.Type[] pointTypes = PointGeneratorFactory.Type.values();
        for (PointGeneratorFactory.Type c : pointTypes) {
            // Each entry is the type's toString text, and selection passes that same text back to
            // the factory.
            list.add(c.toString());
        }

        pointsControl.attachDataSource(list);

        pointsControl.setOnSpinnerItemSelectedListener(new OnSpinnerItemSelectedListener() {
            @Override
            public void onItemSelected(NiceSpinner parent, View view, int position, long id) {
                trianglifyView.setDrawingCacheEnabled(false);
                trianglifyView.getDrawable().setPointGenerator(
                        PointGeneratorFactory.from(list.get(position)));
                trianglifyView.setDrawingCacheEnabled(true);
            }
        });

    }


    /**
     * Runs once per tap on the next button. The container passed to execute is rendered to a
     * bitmap, saved, and its path is returned to onPostExecute on the main thread.
     */
    public class SaveFilesTask extends AsyncTask<RelativeLayout, Void, String> {
        final boolean isShare;
        final boolean isFinish;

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
        protected String doInBackground(RelativeLayout... params) {
            String out_path = null;
            try {
                // Draws the container's current contents into a bitmap. If none comes back, the
                // result stays null and onPostExecute reports a failure.
                Bitmap bitmap = Utils.getCacheBitMap(params[0]);
                if (bitmap != null) {
                    // Saved with the per-screen file name, quality 100 and type "png". Any
                    // exception leaves out_path null.
                    out_path =  Utils.savePicture(getActivity(), bitmap, file_name, image_quality, photo_type);
                }
            } catch (Exception e) {
                Debug.printStackTrace(getActivity(), "SaveFilesTask", e);
            }
            return out_path;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            Utils.progressDialogDismiss();
            // A null or empty path starts nothing and shows the failure. On success the edit flag
            // is cleared and SharePhoto receives the saved path under "image_uri" before this
            // screen finishes.
            if (result == null || result.isEmpty()) {
                Toast.makeText(getActivity(),R.string.failed_to_save,Toast.LENGTH_SHORT).show();
            }
            if (result != null) {
                try {
                    if (!result.isEmpty()) {
                        isEditChange = false;
                        Intent intent = new Intent(getApplicationContext(), SharePhoto.class);
                        intent.putExtra("image_uri", result);
                        startActivity(intent);
                        finish();
                    }
                }catch (Exception e){
                    Toast.makeText(getActivity(),R.string.failed_to_save,Toast.LENGTH_SHORT).show();
                    Debug.PrintException(e);
                }
            }
        }
    }



    // Alert Dialog
    private void dismissAlertDialog() {
        // Dismisses, cancels and forgets any previous dialog, so ShowSaveChangesDialog never
        // stacks a second one on top.
        try {
            if (materialDialog != null) {
                if (materialDialog.isShowing()) {
                    materialDialog.dismiss();
                }
                materialDialog.cancel();
                materialDialog = null;
            }
        } catch (Exception e) {
            Debug.PrintException(e);
        }
    }

    public void ShowSaveChangesDialog() {
        try {
            dismissAlertDialog();
            // Cancelable, so tapping outside or pressing back while the dialog is open keeps the
            // editor open, just as No does.
            AlertDialog.Builder builder = new AlertDialog.Builder(Utils.GetDialogContext(getActivity()));
            builder.setTitle("Editing");
            builder.setMessage("Exit to this screen ?");
            builder.setCancelable(true);
            builder.setPositiveButton("Yes",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            try {
                                if (dialog != null) {
                                    dialog.dismiss();
                                }
                                // Yes finishes the editor without saving. Nothing is written and
                                // isEditChange is not checked.
                                getActivity().finish();
                            } catch (Exception e) {
                                Debug.PrintException(e);
                            }
                        }
                    });
            builder.setNegativeButton("No",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            try {
                                if (dialog != null) {
                                    dialog.dismiss();
                                }
                            } catch (Exception e) {
                                Debug.PrintException(e);
                            }
                        }
                    });
            materialDialog = builder.create();
            materialDialog.show();
            // The buttons exist only after show(). Calling getButton before that returns null, so
            // the coloring has to follow show.
            materialDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.txt_light_gray));
            materialDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.colorPrimary));
        } catch (Exception e) {
            Debug.PrintException(e);
        }
    }



    /**
     * Type 0 builds the content at once and loads the banner alongside it. Any other type shows a
     * progress dialog and leaves content building to the ad callbacks. With no connection, the ad
     * area is hidden and content is built immediately.
     */
    private void LoadBannerAD(int adtype) {
        // Each banner attempt also counts toward the shared ad threshold.
        ChangeConstants.adcount++;

        if (Utils.isInternetConnected(getActivity())) {
            // With adtype 0 the editor content is built right away. With any other value a progress
            // dialog is shown, and the content waits for the banner's loaded or failed callback.
            if(adtype==0){
                LoadGoogleBanner(0);
            }else {
                Utils.progressDialog(getActivity());
                LoadGoogleBanner(1);
            }
        } else {
            ((FrameLayout) findViewById(R.id.ll_ad)).setVisibility(View.GONE);
            LoadContent();
        }
    }

    private void LoadGoogleBanner(int adtype) {
        ll_ad = (FrameLayout) findViewById(R.id.ll_ad);
        frmAdView = (FrameLayout) findViewById(R.id.frmAdView);
        // For type 0 the content is built before the banner request, so a slow or failed ad never
        // delays the editor.
        if(adtype==0){
            LoadContent();
        }
        // Only banner type 1 requests an AdMob banner. Any other type hides the ad area and builds
        // the content, which for type 0 hits the loadflag guard and does nothing.
        if(ChangeConstants.B_type==1){
            LoadAdmobBanner(adtype);
        }else {
            ll_ad.setVisibility(View.GONE);
            LoadContent();
        }
    }

    private void LoadAdmobBanner(int adtype) {
        // A new AdView replaces whatever frmAdView held before. The lifecycle methods below pause,
        // resume and destroy this view.
        admobBAdView = new AdView(CircleEditor.this);
        admobBAdView.setAdUnitId( ChangeConstants.B_admob_id);
        admobBAdView.setAdSize(getAdSize(frmAdView));
        frmAdView.removeAllViews();
        frmAdView.addView(admobBAdView);
        admobBAdView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                ll_ad.setVisibility(View.GONE);
                // For type 1 the content waits for the ad. Both failure and success therefore call
                // LoadContent, so the editor opens whatever the ad outcome.
                if(adtype==1){
                    LoadContent();
                }
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                if(adtype==1){
                    LoadContent();
                }
            }
        });
        AdRequest adRequest = new AdRequest.Builder().build();
        admobBAdView.loadAd(adRequest);
    }

    @Override
    public void onPause() {
        // admobBAdView is null when there was no connection or the banner type was not 1, so each
        // lifecycle call checks for it first.
        if (admobBAdView != null) {
            admobBAdView.pause();
        }
        super.onPause();
    }

    /** Called when returning to the activity */
    @Override
    public void onResume() {
        super.onResume();
        if (admobBAdView != null) {
            admobBAdView.resume();
        }
    }

    /** Called before the activity is destroyed */
    @Override
    public void onDestroy() {
        try {
            // Releases the banner before the activity is torn down. Any exception is logged so
            // that super.onDestroy still runs.
            if (admobBAdView != null) {
                admobBAdView.destroy();
            }
        }catch (Exception e){
            Debug.PrintException(e);
        }
        super.onDestroy();
    }
}
