/*
 * Runs a square photo editor screen: the user can move the picture, apply preset photo filters,
 * tune brightness, contrast, saturation, exposure, hue and temperature, and lay a chosen frame
 * over it. onCreate first picks a banner-ad path, and the editor is built in LoadContent, which
 * runs only once thanks to loadflag and may wait for the banner's load or failure callback. Init
 * binds the views and sets original_img, either from a bitmap held by HomeTFC or from a path
 * loaded with Glide. Preset filters always work on a copy of original_img, while the slider
 * adjustments are only a color filter on the image view. Saving renders the whole frame layout off
 * the UI thread and then opens SharePhoto.
 */
package com.fenroro.dp.editor.App;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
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

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.fenroro.dp.editor.App.adapter.Adapter_Insta;
import com.fenroro.dp.editor.app.abc.EmojisData;
import com.fenroro.dp.editor.Basic.Tills.ChangeConstants;
import com.fenroro.dp.editor.Basic.Tills.Debug;
import com.fenroro.dp.editor.Basic.Tills.Utils;
import com.fenroro.dp.editor.Basic.ZoomViews.MultiTouchListener;
import com.fenroro.dp.editor.Basic.ZoomViews.MyTouchListener;
import com.fenroro.dp.editor.Basic.colorAdjustment.ColorFilterGenerator;
import com.fenroro.dp.editor.Basic.colorSeekBar.ColorSeekBar;
import com.fenroro.dp.editor.R;
import com.zomato.photofilters.FilterPack;
import com.zomato.photofilters.imageprocessors.Filter;
import com.zomato.photofilters.utils.ThumbnailItem;
import com.zomato.photofilters.utils.ThumbnailsManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the click listener for every menu button and as the adapter's callback for a chosen
 * filter thumbnail.
 */
public class SquareEditor extends LocalActivity implements View.OnClickListener, Adapter_Insta.InstaSelectListener{

    ImageView img_main_background;
    RelativeLayout layout_main_frame;
    LinearLayout effects_hor,ll_adjustSeekbar,ll_save_adj,ll_back,ll_cancel_adj,ll_next,ll_adj;
    /**
     * True means the picture is locked in place. It starts locked, and the img_lock button flips
     * it.
     */
    boolean lock_Status=true;
    ImageView m_framings,m_insta,m_adj,squre_frame,img_lock;
    TextView t_framings,t_insta,t_adj;
    SeekBar seek_adj_brightness,seek_adj_contrast,seek_adj_saturation,seek_adj_exposure,seek_adj_hue;
    ColorSeekBar seekbar_adjustTemp;
    Bitmap original_img;
    RecyclerView recyclerView_insta;
    Adapter_Insta adapter_insta;
    /**
     * One-shot guard for LoadContent: 1 until the editor has been built, then 0.
     */
    int loadflag=1;
    /**
     * The same list instance is handed to Adapter_Insta, so it is filled in place and never
     * replaced, and the adapter sees changes after notifyDataSetChanged.
     */
    ArrayList<ThumbnailItem> thumbnailItemList = new ArrayList<>();
    String file_path;
    /**
     * Wrapped by MultiTouchListener while the picture is unlocked. A finger going down marks the
     * picture as edited, and all other actions are ignored.
     */
    MyTouchListener myTouchListener=new MyTouchListener() {
        @Override
        public void callback(View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    isEditChange=true;
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_POINTER_UP:
            }
        }
    };
    boolean isEditChange=false;
    private AlertDialog materialDialog;
    AdView admobBAdView;
    FrameLayout frmAdView, ll_ad;
    /**
     * Quality and format handed to Utils.savePicture. The base name gets the creation time once,
     * so every save from one instance of this screen passes the same name.
     */
    int image_quality=100;
    String photo_type="png";
    String file_name= "TFC_"+System.currentTimeMillis();
    static {
        // The photofilters library applies its filters in native code from this library, so it is
        // loaded once at class initialisation, before any Filter is processed.
        System.loadLibrary("NativeImageProcessor");
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.square_editor);
        updateActivity(this);
        // Once the shared ad counter reaches the threshold, loadAd runs and the banner takes type
        // 0, which builds the content at once. Otherwise ChangeConstants.B_loader decides whether
        // content waits for the banner.
        if (ChangeConstants.adcount >= ChangeConstants.App_counter) {
            loadAd(this);
            LoadBannerAD(0);
        } else {
            LoadBannerAD(ChangeConstants.B_loader);
        }
        // Back presses go to the confirm-exit dialog instead of finishing straight away.
        getOnBackPressedDispatcher().addCallback(this, callback);
    }
    private void LoadContent() {
        // Both the ad callbacks and the direct calls may reach here, sometimes twice on one path.
        // The flag makes sure Init runs only the first time.
        if (loadflag == 1) {
            loadflag = 0;
            // Closes the progress dialog opened by LoadBannerAD for a waiting banner type and
            // hides the ad placeholder text.
            Utils.progressDialogDismiss();
            ((TextView) findViewById(R.id.txt_ad)).setVisibility(View.GONE);
            Init();
        }
    }
    private void Init(){
        ll_back=findViewById(R.id.ll_back);
        ll_back.setOnClickListener(this);
        ll_next=findViewById(R.id.ll_next);
        ll_next.setOnClickListener(this);
        // Init2 must come first: it assigns img_main_background, which SetBitmap and the Glide
        // callback write to.
        Init2();
        file_path=getIntent().getExtras().getString("image_uri");
        // The extra "BITMAP" means the picture is already held in the static HomeTFC.MainBitmap.
        // Any other value is treated as a path or URI for Glide.
        if(file_path.equals("BITMAP")){
            SetBitmap(HomeTFC.MainBitmap);
        }
        else{
            LoadImage(file_path);
        }

        m_framings=findViewById(R.id.m_framings);
        m_framings.setOnClickListener(this);
        t_framings=findViewById(R.id.t_framings);

        m_adj=findViewById(R.id.m_adj);
        m_adj.setOnClickListener(this);
        t_adj=findViewById(R.id.t_adj);

        m_insta=findViewById(R.id.m_insta);
        m_insta.setOnClickListener(this);
        t_insta=findViewById(R.id.t_insta);
        // Starts with no menu item highlighted.
        ResetMenu();
    }
    /**
     * Tints all three menu icons and labels with colorPrimary. onClick calls this first, then
     * re-tints the chosen item with colorAccent, so only one item looks active at a time.
     */
    private void ResetMenu(){
        m_framings.setColorFilter(ContextCompat.getColor(getActivity(), R.color.colorPrimary), PorterDuff.Mode.MULTIPLY);
        t_framings.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorPrimary));
        m_adj.setColorFilter(ContextCompat.getColor(getActivity(), R.color.colorPrimary), PorterDuff.Mode.MULTIPLY);
        t_adj.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorPrimary));
        m_insta.setColorFilter(ContextCompat.getColor(getActivity(), R.color.colorPrimary), PorterDuff.Mode.MULTIPLY);
        t_insta.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorPrimary));
    }
    private void LoadImage(String path){
        // The application context ties the request to the app rather than this activity.
        // CustomTarget delivers the decoded bitmap on the main thread, where it is safe to touch
        // the views.
        Glide.with(getApplicationContext()).asBitmap().load(path).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                // Closes any progress dialog still showing now that the picture is ready.
                Utils.progressDialogDismiss();
                SetBitmap(resource);
            }
            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {

            }
        });
    }
    private void SetBitmap(Bitmap src){
        // original_img becomes the source for filter thumbnails, preset filters and the thumbnail
        // from the insta menu.
        original_img=src;
        img_main_background.setImageBitmap(src);
        // Movable only while unlocked; a locked image keeps the lock button's state.
        if (!lock_Status) img_main_background.setOnTouchListener(new MultiTouchListener(myTouchListener));
        // Clears any slider or temperature color filter, so a new picture is shown unadjusted.
        img_main_background.setColorFilter(null);
    }
    OnBackPressedCallback callback=new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            ShowSaveChangesDialog();
        }
    };
    /**
     * Only one dialog is kept in materialDialog. Any earlier one is closed first, so repeated back
     * presses do not stack dialogs.
     */
    public void ShowSaveChangesDialog() {
        try {
            dismissAlertDialog();
            AlertDialog.Builder builder = new AlertDialog.Builder(Utils.GetDialogContext(getActivity()));
            builder.setTitle("Editing");
            builder.setMessage("Exit to this screen ?");
            builder.setCancelable(true);
            builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    try {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        // "Yes" closes the editor without saving, and "No" only dismisses the
                        // dialog.
                        getActivity().finish();
                    } catch (Exception e) {
                        Debug.PrintException(e);
                    }
                }
            });
            builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    if (dialog != null) {
                        try {
                            dialog.dismiss();
                        } catch (Exception e) {
                            Debug.PrintException(e);
                        }
                    }
                }
            });
            materialDialog = builder.create();
            materialDialog.show();

            // getButton gives the dialog's buttons only after it has been shown, so the colors are
            // set after show().
            materialDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.txt_light_gray));
            materialDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.colorPrimary));

        } catch (Exception e) {
            Debug.PrintException(e);
        }
    }
    /**
     * Refills the filter strip. One "Normal" entry uses the given small thumbnail, followed by one
     * entry per filter in FilterPack built on original_img, all processed by ThumbnailsManager.
     */
    private void SetInstaFiter(Bitmap thumbImage){
        new AsyncTask<Void, String, Void>() {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                Utils.progressDialog(getActivity());
                // The manager's own list and the adapter's list are both emptied on the UI thread
                // first, so reopening the strip does not append a second set of thumbnails.
                ThumbnailsManager.clearThumbs();
                thumbnailItemList.clear();
            }

            @Override
            protected Void doInBackground(Void... params) {
                // The thumbnails are made here; only the list update is posted back to the UI
                // thread. That runnable is queued before the task's result is posted to the same
                // main looper, so the list is already filled when onPostExecute calls
                // notifyDataSetChanged.
                        try {
                            ThumbnailItem tI = new ThumbnailItem();
                            tI.image = thumbImage;
                            // The "Normal" entry gets no filter assigned here.
                            tI.filterName = "Normal";
                            ThumbnailsManager.addThumb(tI);
                            List<Filter> filters = FilterPack.getFilterPack(getActivity());
                            for (Filter filter : filters) {
                                tI = new ThumbnailItem();
                                tI.image = original_img;
                                tI.filter = filter;
                                tI.filterName = filter.getName();
                                ThumbnailsManager.addThumb(tI);
                            }
                            // processThumbs renders the queued entries and returns them. An
                            // exception anywhere in this block is logged, and the strip is left
                            // empty.
                            List<ThumbnailItem> thumbs = ThumbnailsManager.processThumbs(getActivity());
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    thumbnailItemList.addAll(thumbs);
                                }
                            });
                        }
                        catch (Exception e){
                            Debug.PrintException(e);
                        }
                return null;
            }

            @Override
            protected void onPostExecute(Void result) {
                super.onPostExecute(result);
                Utils.progressDialogDismiss();
                // Closes the progress dialog opened in onPreExecute and redraws the strip from the
                // filled list.
                adapter_insta.notifyDataSetChanged();
            }
        }.execute();
    }
    private void recycleImgListInsta() {
        recyclerView_insta = findViewById(R.id.recyclerView_insta);
        // A staggered grid with a single span in horizontal orientation lays the thumbnails out as
        // one scrolling row.
        recyclerView_insta.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL));
        adapter_insta=new Adapter_Insta(thumbnailItemList,getActivity(),this);
        recyclerView_insta.setAdapter(adapter_insta);
    }
    @Override
    public void onEffectSelectListener(int idx, int action) {
        ChangeConstants.adcount++;
        ThumbnailItem tI = thumbnailItemList.get(idx);
        Bitmap mMap = original_img.copy(Bitmap.Config.ARGB_8888, true);
        Filter filter=tI.filter;
        Bitmap op=filter.processFilter(mMap);
        // Only the view shows the result, and original_img is not replaced. Saving captures what
        // the view displays, including any slider color filter still set on it.
        img_main_background.setImageBitmap(op);
    }
    private void Init2(){
        layout_main_frame=findViewById(R.id.layout_main_frame);
        img_main_background=findViewById(R.id.img_main_background);
        squre_frame=findViewById(R.id.squre_frame);
        // The lock button is shown and wired here. Its initial state matches lock_Status being
        // true.
        img_lock=findViewById(R.id.img_lock);img_lock.setVisibility(View.VISIBLE);img_lock.setOnClickListener(this);
        effects_hor=findViewById(R.id.effects_hor);

        seek_adj_brightness=findViewById(R.id.seek_adj_brightness);
        seek_adj_contrast=findViewById(R.id.seek_adj_contrast);
        seek_adj_saturation=findViewById(R.id.seek_adj_saturation);
        seek_adj_exposure=findViewById(R.id.seek_adj_exposure);
        seek_adj_hue=findViewById(R.id.seek_adj_hue);
        // All five bars share one listener, which tells them apart by view id.
        seek_adj_brightness.setOnSeekBarChangeListener(mOnSeekBarChangeListener);
        seek_adj_contrast.setOnSeekBarChangeListener(mOnSeekBarChangeListener);
        seek_adj_saturation.setOnSeekBarChangeListener(mOnSeekBarChangeListener);
        seek_adj_exposure.setOnSeekBarChangeListener(mOnSeekBarChangeListener);
        seek_adj_hue.setOnSeekBarChangeListener(mOnSeekBarChangeListener);
        seekbar_adjustTemp=findViewById(R.id.seekbar_adjustTemp);
        seekbar_adjustTemp.setOnColorChangeListener(mOnColorChangeListener);
        ll_adjustSeekbar=findViewById(R.id.ll_adjustSeekbar);
        ll_cancel_adj=findViewById(R.id.ll_cancel_adj);
        ll_save_adj=findViewById(R.id.ll_save_adj);
        ll_cancel_adj.setOnClickListener(this);
        ll_save_adj.setOnClickListener(this);
        ll_adj=findViewById(R.id.ll_adj);
        // The listeners are attached before the ranges are set, so each setProgress(100) can fire
        // onProgressChanged with an adjustment of 0.
        adjustSeekbarMaxAndProgress();
        recycleImgListInsta();
    }
    @Override
    public void onClick(View v) {
        // These common steps run for every click: every panel is closed and the shared ad counter
        // grows. ll_cancel_adj and ll_save_adj have no case of their own, so clicking them only
        // closes the adjust panel and leaves the current color filter on the image.
        ResetMenu();
        ll_adj.setVisibility(View.GONE);
        ll_adjustSeekbar.setVisibility(View.GONE);
        effects_hor.setVisibility(View.GONE);
        ChangeConstants.adcount++;
        switch (v.getId()){
            case R.id.ll_back:
                // Leaves directly, without the confirm dialog used for the system back press.
                finish();
                break;
            case R.id.ll_next:
                // Snapshots layout_main_frame, which holds the picture and the frame overlay. The
                // two flags are stored by the task but not read in its methods.
                new SaveFilesTask(true,false).execute(layout_main_frame);
                break;
            case R.id.m_framings:
                m_framings.setColorFilter(ContextCompat.getColor(getActivity(), R.color.colorAccent), PorterDuff.Mode.MULTIPLY);
                t_framings.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorAccent));
                // The pref tells EmojisData which list to show. Request code 255 is matched in
                // onActivityResult to read the chosen frame.
                Utils.setPref(getActivity(),"EMOJI_TYPE","frame");
                Intent frame_data = new Intent(getActivity(),EmojisData.class);
                startActivityForResult(frame_data,255);
                break;
            case R.id.m_insta:
                m_insta.setColorFilter(ContextCompat.getColor(getActivity(), R.color.colorAccent), PorterDuff.Mode.MULTIPLY);
                t_insta.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorAccent));
                // onClick already runs on the UI thread, so this runnable executes at once. The
                // thumbnail is an 80 by 80 centre crop of original_img, and the strip is shown
                // while the task still fills it.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        SetInstaFiter(ThumbnailUtils.extractThumbnail(original_img, 80, 80));
                        effects_hor.setVisibility(View.VISIBLE);
                    }
                });
                break;
            case R.id.m_adj:
                m_adj.setColorFilter(ContextCompat.getColor(getActivity(), R.color.colorAccent), PorterDuff.Mode.MULTIPLY);
                t_adj.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorAccent));
                ll_adj.setVisibility(View.VISIBLE);
                ll_adjustSeekbar.setVisibility(View.VISIBLE);
                break;
            // Unlocking installs MultiTouchListener so the picture can be dragged and zoomed.
            // Locking replaces it with a listener that returns false: touches are not consumed and
            // the picture stays put.
            case R.id.img_lock:
                if(lock_Status){
                    lock_Status=false;
                    Toast.makeText(getApplicationContext(), "Now Move Your Image.", Toast.LENGTH_LONG).show();
                    img_lock.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.btn_unlock));
                    img_main_background.setOnTouchListener(new MultiTouchListener(myTouchListener));
                }
                else{
                    lock_Status=true;
                    Toast.makeText(getApplicationContext(), "Now Locked Your Image.", Toast.LENGTH_LONG).show();
                    img_lock.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.btn_lock));
                    img_main_background.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            return false;
                        }
                    });
                }
                break;

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The ad counter grows for every returning result, not only for a chosen frame.
        ChangeConstants.adcount++;
        String emoji_path="";
        if (requestCode == 255 && resultCode == RESULT_OK) {
            if (data != null) {
                if (data.getExtras() != null) {
                    if (data.getExtras().containsKey("emoji_path")) {
                        emoji_path = data.getStringExtra("emoji_path");
                        if (emoji_path != null && !emoji_path.isEmpty()) {
                            // The chosen frame image is drawn into squre_frame, which lies over
                            // the picture inside layout_main_frame and is captured with it on
                            // save.
                            Glide.with(getApplicationContext()).load(emoji_path).into(squre_frame);
                        }
                    }

                }
            }
        }

    }
    /**
     * Each bar runs from 0 to 200 with the neutral point in the middle at 100, which the listener
     * maps to -100 to +100. The temperature bar starts at position 50.
     */
    public void adjustSeekbarMaxAndProgress() {
        seek_adj_brightness.setMax(200);
        seek_adj_brightness.setProgress(100);
        seek_adj_contrast.setMax(200);
        seek_adj_contrast.setProgress(100);
        seek_adj_saturation.setMax(200);
        seek_adj_saturation.setProgress(100);
        seek_adj_exposure.setMax(200);
        seek_adj_exposure.setProgress(100);
        seek_adj_hue.setMax(200);
        seek_adj_hue.setProgress(100);
        seekbar_adjustTemp.setColorBarPosition(50);
    }
    SeekBar.OnSeekBarChangeListener mOnSeekBarChangeListener = new SeekBar.OnSeekBarChangeListener() {

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            switch (seekBar.getId()) {
                case R.id.seek_adj_brightness:
                    Debug.v(TAG, "seek_adj_brightness");
                    // The offset is progress minus 100, so 150 gives +50, 30 gives -70 and 100
                    // gives 0. Every case calls setColorFilter, which replaces the view's single
                    // filter, so only the bar moved last has a visible effect.
                    img_main_background.setColorFilter(ColorFilterGenerator.adjustBrightness(progress == 100 ? 0 : progress - 100));
                    break;

                case R.id.seek_adj_contrast:
                    Debug.v(TAG, "seek_adj_contrast");
                    img_main_background.setColorFilter(ColorFilterGenerator.adjustContrast(progress == 100 ? 0 : progress - 100));
                    break;

                case R.id.seek_adj_exposure:
                    Debug.v(TAG, "Exposure Adjust Seekbar");
                    img_main_background.setColorFilter(ColorFilterGenerator.adjustExposure(progress == 100 ? 0 : progress - 100));
                    break;

                case R.id.seek_adj_hue:
                    Debug.v(TAG, "Hue Adjust Seekbar");
                    img_main_background.setColorFilter(ColorFilterGenerator.adjustHue(progress == 100 ? 0 : progress - 100));
                    break;

                case R.id.seek_adj_saturation:
                    Debug.v(TAG, "Saturation Adjust Seekbar");
                    img_main_background.setColorFilter(ColorFilterGenerator.adjustSaturation(progress == 100 ? 0 : progress - 100));
                    break;
            }
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {

        }
    };
    ColorSeekBar.OnColorChangeListener mOnColorChangeListener = new ColorSeekBar.OnColorChangeListener() {

        @Override
        public void onColorChangeListener(int position, int value, int pickerColor) {
            // The red, green and blue parts of the picked color feed adjustTemperature. The result
            // also replaces any slider filter on the image.
            final int r = Color.red(pickerColor);
            final int g = Color.green(pickerColor);
            final int b = Color.blue(pickerColor);

            img_main_background.setColorFilter(ColorFilterGenerator.adjustTemperature(r, g, b));
        }
    };
    /**
     * Closes the dialog if it is visible, cancels it and drops the reference. Any exception is
     * logged so that opening a new dialog can go on.
     */
    private void dismissAlertDialog() {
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
    /**
     * Without internet the ad area is hidden and the editor is built at once. With internet, type
     * 0 builds the content immediately, and any other type shows a progress dialog until the
     * banner answers.
     */
    private void LoadBannerAD(final int adtype) {
        ChangeConstants.adcount++;
        if (Utils.isInternetConnected(getActivity())) {
            if (adtype == 0) {
                LoadGoogleBanner(0);
            } else {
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
        // Type 0 does not wait: content is built before the banner request starts.
        if (adtype == 0) {
            LoadContent();
        }
        // Only B_type 1 requests an AdMob banner. Any other value hides the ad area and builds the
        // content, and loadflag absorbs a second call for type 0.
        if (ChangeConstants.B_type == 1) {
            LoadAdmobBanner(adtype);
        } else {
            ll_ad.setVisibility(View.GONE);
            LoadContent();
        }
    }
    private void LoadAdmobBanner(final int adtype) {
        // A new AdView is created on each call and replaces whatever frmAdView held. Its size
        // comes from getAdSize for that container.
        admobBAdView = new AdView(this);
        admobBAdView.setAdUnitId(ChangeConstants.B_admob_id);
        admobBAdView.setAdSize(getAdSize(frmAdView));
        frmAdView.removeAllViews();
        frmAdView.addView(admobBAdView);
        admobBAdView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                // A failed banner hides its container. For type 1, content is built on either
                // outcome, so the editor appears once the ad request finishes.
                ll_ad.setVisibility(View.GONE);
                if (adtype == 1) LoadContent();
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                if (adtype == 1) LoadContent();
            }
        });
        AdRequest adRequest = new AdRequest.Builder().build();
        admobBAdView.loadAd(adRequest);
    }

    @Override
    public void onPause() {
        // The banner is paused before the activity pauses and resumed after it resumes, so it does
        // not run while the screen is in the background.
        if (admobBAdView != null) {
            admobBAdView.pause();
        }
        super.onPause();
    }
    @Override
    public void onResume() {
        super.onResume();
        if (admobBAdView != null) {
            admobBAdView.resume();
        }
    }
    @Override
    public void onDestroy() {
        try {
            // The banner is destroyed before the activity is torn down, and any exception is
            // logged so super.onDestroy still runs.
            if (admobBAdView != null) {
                admobBAdView.destroy();
            }
        } catch (Exception e) {
            Debug.PrintException(e);
        }
        super.onDestroy();
    }

    @SuppressLint("StaticFieldLeak")
    public class SaveFilesTask extends AsyncTask<RelativeLayout, Void, String> {
        final boolean isShare;
        final boolean isFinish;

        public SaveFilesTask(final boolean isShare, boolean isFinish) {
            this.isShare = isShare;
            this.isFinish = isFinish;
        }

        protected void onPreExecute() {
            super.onPreExecute();

            // This progress dialog stays open until onPostExecute, whether the save worked or not.
            Utils.progressDialog(getActivity());
        }

        @Override
        protected String doInBackground(RelativeLayout... params) {
            String imagename = null;

            try {
                // Only params[0] is used. Utils.getCacheBitMap draws the layout into a bitmap, and
                // a null bitmap skips saving, so the name stays null.
                Bitmap bitmap = Utils.getCacheBitMap(params[0]);
                if (bitmap != null) {
                    imagename = Utils.savePicture(getActivity(), bitmap, file_name, image_quality, photo_type);
                }
            } catch (Exception e) {
                // On an exception the name stays null, which onPostExecute reports as a failed
                // save.
                Debug.printStackTrace(getActivity(), "SaveFilesTask", e);
            }

            return imagename;
        }

        protected void onPostExecute(String imagename) {
            super.onPostExecute(imagename);
            Utils.progressDialogDismiss();
            try {
                // The share screen opens and this editor finishes only when a non-empty name came
                // back from savePicture; otherwise the failure is shown.
                if (imagename == null || imagename.isEmpty()) {
                    Toast.makeText(getActivity(), R.string.failed_to_save, Toast.LENGTH_SHORT).show();
                }
                if (imagename != null && !imagename.isEmpty()) {
                    // The picture counts as unedited once saved, just before SharePhoto receives
                    // the saved name under "image_uri".
                    isEditChange = false;
                    Intent intent = new Intent(getApplicationContext(), SharePhoto.class);
                    intent.putExtra("image_uri",imagename);
                    startActivity(intent);
                    finish();
                }
            } catch (Exception e) {
                // An exception while opening the share screen is also reported as a failed save.
                Toast.makeText(getActivity(), R.string.failed_to_save, Toast.LENGTH_SHORT).show();
                Debug.PrintException(e);
            }
        }
    }
}
