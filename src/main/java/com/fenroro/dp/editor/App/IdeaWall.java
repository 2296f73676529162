/*
 * Shows a swipeable full-screen gallery of image paths or URLs passed in the launching intent,
 * with share, save and delete actions for the page in view. onCreate first starts a banner ad;
 * depending on the ad mode, the content is built right away or only after the banner loads or
 * fails, and loadflag makes Init run once. Init reads the list, start position and tabtype from
 * the extras, wires the ViewPager and picks which buttons appear; Imagepath and positionPager then
 * follow the selected page and feed the click handlers. Share and save fetch the image in a
 * DownloadImage task and hand the bitmap to storeImage, while delete removes the local file and
 * rebuilds the pager.
 */
package com.fenroro.dp.editor.App;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PorterDuff;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.fenroro.dp.editor.Basic.Tills.ChangeConstants;
import com.fenroro.dp.editor.Basic.Tills.Debug;
import com.fenroro.dp.editor.Basic.Tills.Utils;
import com.fenroro.dp.editor.R;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;

@SuppressLint("NonConstantResourceId")
public class IdeaWall extends LocalActivity implements View.OnClickListener {

    /**
     * Currentpos is the start page from the intent; positionPager and Imagepath track the page now
     * in view. tabtype 2 enables delete and shares the path directly, while other values offer
     * save and download-then-share. DownloandType tells storeImage what follows a download: 1
     * shares, 2 only saves.
     */
    int Currentpos, tabtype, DownloandType, positionPager;
    ArrayList<String> imglist = null;
    ImgPagerAdp mImgPagerAdp;
    String Imagepath;
    public String file_name;
    LinearLayout ll_share, ll_save, ll_delete;
    ImageView m_delete, m_share, m_download;
    TextView t_delete, t_share, t_download;
    FrameLayout ll_ad, frmAdView;
    private AlertDialog materialDialog;
    /**
     * Starts at 1 and is set to 0 by the first LoadContent, so later calls from the banner
     * callbacks do nothing.
     */
    int loadflag = 1;

    /*------------------------------------ Admob banner ad variable ------------------------------------*/

    AdView admobBAdView;

    /*--------------------------------------- Admob banner ad ------------------------------------------*/

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.imagepager);
        updateActivity(this);
        // Once the shared counter, which this class raises on page swipes, taps and each banner
        // load, reaches App_counter, loadAd runs and content is shown without waiting for the
        // banner; otherwise B_loader decides whether to wait.
        if (ChangeConstants.adcount >= ChangeConstants.App_counter) {
            loadAd(this);
            LoadBannerAD(0);
        } else {
            LoadBannerAD(ChangeConstants.B_loader);
        }
    }

    /**
     * Can be reached from LoadBannerAD, LoadGoogleBanner and both banner callbacks; only the first
     * call dismisses the progress dialog, hides the ad placeholder text and runs Init.
     */
    private void LoadContent() {
        if (loadflag == 1) {
            loadflag = 0;
            Utils.progressDialogDismiss();
            ((TextView) findViewById(R.id.txt_ad)).setVisibility(View.GONE);
            Init();
        }
    }

    private void Init() {
        // Cleared on entry here and set to 1 by Deleting.
        HomeTFC.Flag_Mywork = 0;
        LinearLayout ll_back = (LinearLayout) findViewById(R.id.ll_back);
        ll_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ((TextView) findViewById(R.id.header_name)).setText("Images");
        ((LinearLayout) findViewById(R.id.ll_next)).setVisibility(View.INVISIBLE);

        // imagepager holds one path or URL per page; currentPos defaults to the first page and
        // tabtype to 1.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            imglist = bundle.getStringArrayList("imagepager");
            Intent intent = getIntent();
            Currentpos = intent.getIntExtra("currentPos", 0);
            tabtype = intent.getIntExtra("tabtype", 1);
        } else {
            finish();
        }
        m_delete = (ImageView) findViewById(R.id.m_delete);
        m_share = (ImageView) findViewById(R.id.m_share);
        m_download = (ImageView) findViewById(R.id.m_download);
        m_delete.setOnClickListener(this);
        m_share.setOnClickListener(this);
        m_download.setOnClickListener(this);

        t_delete = (TextView) findViewById(R.id.t_delete);
        t_share = (TextView) findViewById(R.id.t_share);
        t_download = (TextView) findViewById(R.id.t_download);

        // The page listener is attached after setCurrentItem, so it is never told about the start
        // page; the selection is seeded here instead.
        Imagepath = imglist.get(Currentpos);
        positionPager = Currentpos;
        mImgPagerAdp = new ImgPagerAdp(IdeaWall.this);
        ViewPager mViewPager = (ViewPager) findViewById(R.id.pager);
        mViewPager.setAdapter(mImgPagerAdp);
        mViewPager.setCurrentItem(Currentpos);
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }
            @Override
            public void onPageSelected(int position) {
                // Each swipe to a new page counts toward the ad counter; the selected path and
                // index are what share, save and delete act on.
                ChangeConstants.adcount++;
                Imagepath = imglist.get(position);
                positionPager = position;
            }
            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        ll_delete = (LinearLayout) findViewById(R.id.ll_delete);
        ll_share = (LinearLayout) findViewById(R.id.ll_share);
        ll_save = (LinearLayout) findViewById(R.id.ll_save);
        // tabtype 2 is the only case with delete; every other value gets save instead.
        if (tabtype == 2) {
            Debug.e(TAG, "---tabtype-IN--" + tabtype);
            ll_save.setVisibility(View.GONE);
            ll_delete.setVisibility(View.VISIBLE);
        } else {
            Debug.e(TAG, "---tabtype OUT---" + tabtype);
            ll_save.setVisibility(View.VISIBLE);
            ll_delete.setVisibility(View.GONE);
        }
        ResetMenu();
    }
    /**
     * Tints all three action icons (multiply mode) and their labels with colorPrimary, undoing the
     * colorAccent highlight that onClick gives the tapped action.
     */
    private void ResetMenu() {
        m_delete.setColorFilter(ContextCompat.getColor(getActivity(), R.color.colorPrimary), PorterDuff.Mode.MULTIPLY);
        m_share.setColorFilter(ContextCompat.getColor(getActivity(), R.color.colorPrimary), PorterDuff.Mode.MULTIPLY);
        m_download.setColorFilter(ContextCompat.getColor(getActivity(), R.color.colorPrimary), PorterDuff.Mode.MULTIPLY);
        t_delete.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorPrimary));
        t_share.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorPrimary));
        t_download.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorPrimary));
    }

    /**
     * The name uses whole seconds, for example 1700000000123 ms gives "TFC_1700000000". Two saves
     * in the same second get the same name. A failed download or decode never reaches here.
     */
    private void storeImage(Bitmap image) {
        file_name = (System.currentTimeMillis() / 1000) + "";
        file_name = "TFC_" + file_name;

        // Saved as PNG at quality 100; the name carries no extension, so the share path below
        // appends .png to the same name.
        Utils.savePicture(getActivity(), image, file_name, 100, "png");

        // DownloandType is set by onClick just before the download starts: 1 means the download
        // was for sharing, 2 for saving; any other value saves with no message.
        if (DownloandType == 1) {
            Toast.makeText(getApplicationContext(), "Download completed.", Toast.LENGTH_SHORT).show();
            //---- Share Fun ----------------------------------------------------------
            ShareImage(ChangeConstants.getDir_My(getActivity()) + file_name + ".png");
        } else if (DownloandType == 2) {
            Toast.makeText(getApplicationContext(), "Successfully Saved.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onClick(View v) {
        // Every tap counts toward the ad counter and clears the previous highlight before the
        // tapped action is tinted colorAccent.
        ChangeConstants.adcount++;
        ResetMenu();
        switch (v.getId()) {
            case R.id.m_delete:
                m_delete.setColorFilter(ContextCompat.getColor(getActivity(), R.color.colorAccent), PorterDuff.Mode.MULTIPLY);
                t_delete.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorAccent));
                // Passes the current page index; the dialog keeps that index even if the user
                // swipes before answering.
                ShowDeleteDialog(positionPager);
                break;
            case R.id.m_share:
                m_share.setColorFilter(ContextCompat.getColor(getActivity(), R.color.colorAccent), PorterDuff.Mode.MULTIPLY);
                t_share.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorAccent));
                // With tabtype 1 the image is first fetched through DownloadImage, saved, and then
                // shared from the saved copy; otherwise Imagepath is shared as it is.
                if (tabtype == 1) {
                    DownloandType = 1;
                    DownlaondImage();
                } else {
                    ShareImage(Imagepath);
                }

                break;
            case R.id.m_download:
                m_download.setColorFilter(ContextCompat.getColor(getActivity(), R.color.colorAccent), PorterDuff.Mode.MULTIPLY);
                t_download.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorAccent));
                DownloandType = 2;
                DownlaondImage();
                break;
        }
    }

    /**
     * Checks connectivity first; without it no task starts and only a toast appears. The task
     * receives Imagepath as it is at tap time.
     */
    private void DownlaondImage() {
        if (Utils.isInternetConnected(getActivity())) {
            new DownloadImage().execute(Imagepath);
        } else {
            Toast.makeText(getApplicationContext(), "Please Connect the Internet.", Toast.LENGTH_SHORT).show();
        }
    }

    private void ShareImage(String url) {
        ChangeConstants.ShareImage(getActivity(), url);
    }

    @SuppressLint("NotifyDataSetChanged")
    private void Deleting(int position) {
        // Set before the delete is attempted, so it is 1 even when the file cannot be removed.
        HomeTFC.Flag_Mywork = 1;
        File file = new File(imglist.get(position));
        // If the file cannot be deleted, the list, pager and screen stay unchanged and no message
        // appears.
        if (file.delete()) {
            Toast.makeText(getActivity(), "Successfully Deleted.", Toast.LENGTH_SHORT).show();
            imglist.remove(position);
            // getItemPosition returns POSITION_NONE, so every page is rebuilt and the removed
            // image disappears.
            mImgPagerAdp.notifyDataSetChanged();

            // With no images left there is nothing to page through, so the screen closes.
            if (imglist.isEmpty()) {
                finish();
            } else {
                // The page that moved into place fires no onPageSelected: Share must read it.
                Imagepath = imglist.get(positionPager);
            }
        }
    }

    /**
     * Dismisses and cancels the last delete dialog and drops the reference, so at most one is
     * held; any exception is only logged.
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
     * pos is fixed when the dialog opens; Yes dismisses it and deletes that index, No only
     * dismisses.
     */
    private void ShowDeleteDialog(final int pos) {

        try {
            dismissAlertDialog();
            AlertDialog.Builder builder = new AlertDialog.Builder(Utils.GetDialogContext(getActivity()));
            builder.setTitle("Delete");
            builder.setCancelable(true);
            builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    try {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        Deleting(pos);
                    } catch (Exception e) {
                        Debug.PrintException(e);
                    }
                }
            });
            builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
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
            // getButton returns null until the dialog has been shown, so the button colours are
            // set after show().
            materialDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.colorPrimary));
            materialDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.colorPrimary));

        } catch (Exception e) {
            Debug.PrintException(e);
        }
    }

    /**
     * Builds one page per entry of the activity's imglist, reading the list live so removals in
     * Deleting change the count.
     */
    public class ImgPagerAdp extends PagerAdapter {
        Context mContext;
        LayoutInflater mLayoutInflater;

        public ImgPagerAdp(Context context) {
            mContext = context;
            mLayoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public int getCount() {
            return imglist.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // The key returned by instantiateItem is the inflated view itself, so an identity
            // check is enough.
            return view == ((LinearLayout) object);
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Inflated without attaching, then added by hand so the same view can be returned as
            // the page key.
            View itemView = mLayoutInflater.inflate(R.layout.pager_list_item, container, false);
            ImageView imgAdp = (ImageView) itemView.findViewById(R.id.img_adp);

            // Glide loads whatever string the list holds, path or URL, bound to the application
            // context rather than the activity.
            Glide.with(getApplicationContext()).load(imglist.get(position)).into(imgAdp);
            container.addView(itemView);
            return itemView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((LinearLayout) object);
        }

        @Override
        public int getItemPosition(Object object) {
            // Marks every page as changed so notifyDataSetChanged destroys and re-creates all of
            // them; without it a deleted image could stay on screen.
            return POSITION_NONE;
        }
    }

    /**
     * Shows the progress dialog before fetching and dismisses it before storing. A null bitmap is
     * shown as a failure, and nothing is stored or shared.
     */
    private class DownloadImage extends AsyncTask<String, Void, Bitmap> {

        /**
         * Log tag for this task's messages.
         */
        private String TAG = "DownloadImage";

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            Utils.progressDialog(getActivity());
        }

        /**
         * Opens the URL, decodes the whole stream into one bitmap and closes it. Any exception is
         * logged and yields null; decodeStream also returns null for data it cannot decode.
         */
        private Bitmap downloadImageBitmap(String sUrl) {
            Bitmap bitmap = null;

            try {
                InputStream inputStream = new URL(sUrl).openStream();   // Download Image from URL
                bitmap = BitmapFactory.decodeStream(inputStream);       // Decode Bitmap
                inputStream.close();

            } catch (Exception e) {
                Log.d(TAG, "Exception 1, Something went wrong!");
                e.printStackTrace();
            }

            return bitmap;
        }

        @Override
        protected Bitmap doInBackground(String... sUrl) {
            // Only the first argument is used; DownlaondImage passes exactly one.
            return downloadImageBitmap(sUrl[0]);
        }

        @Override
        protected void onPostExecute(Bitmap result) {
            // Runs on the main thread, so the dialog and toast calls are allowed here.
            Utils.progressDialogDismiss();
            if (result == null) {
                Toast.makeText(getApplicationContext(), "Something Went Wrong!", Toast.LENGTH_SHORT).show();
                return;
            }
            storeImage(result);
        }
    }


    /**
     * ------------------------------------- Admob banner ad methods  ----------------------------------------------------
     **/

    private void LoadBannerAD(int type) {
        // Each banner load counts toward the same ad counter.
        ChangeConstants.adcount++;
        if (Utils.isInternetConnected(getActivity())) {
            // type 0 shows content at once; any other value shows a progress dialog and waits for
            // the banner to load or fail. Offline, the ad area is hidden and content loads at
            // once.
            if (type == 0) {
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
        // When not waiting, content is built first and the banner requested after.
        if (adtype == 0) {
            LoadContent();
        }
        // B_type 1 selects an AdMob banner; any other value hides the ad area and shows content, a
        // no-op if adtype 0 already did.
        if (ChangeConstants.B_type == 1) {
            LoadAdmobBanner(adtype);
        } else {
            ll_ad.setVisibility(View.GONE);
            LoadContent();
        }
    }

    private void LoadAdmobBanner(final int adtype) {
        admobBAdView = new AdView(this);
        admobBAdView.setAdUnitId(ChangeConstants.B_admob_id);
        // Sized from frmAdView through getAdSize before the view is added and the request sent.
        admobBAdView.setAdSize(getAdSize(frmAdView));
        frmAdView.removeAllViews();
        frmAdView.addView(admobBAdView);
        admobBAdView.setAdListener(new AdListener() {
            // Failure hides the ad area; with adtype 1 both outcomes release the waiting screen
            // through LoadContent, and loadflag ignores any repeat.
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                super.onAdFailedToLoad(adError);
                ll_ad.setVisibility(View.GONE);
                if (adtype == 1) {
                    LoadContent();
                }
            }
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                if (adtype == 1) {
                    LoadContent();
                }
            }
        });
        AdRequest adRequest = new AdRequest.Builder().build();
        admobBAdView.loadAd(adRequest);
    }
    /**
     * --------------------------- End Of Admob banner ad methods  -------------------------------------------------------------------
     **/

    /**
     * --------------------------- Banner Life Cycle Methods ---------------------------
     **/


    @Override
    public void onPause() {
        // admobBAdView exists only if LoadAdmobBanner ran, hence the null checks in these three
        // lifecycle methods.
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
        // Wrapped so an exception from the ad view is logged and super.onDestroy still runs.
        try {
            if (admobBAdView != null) {
                admobBAdView.destroy();
            }
        } catch (Exception e) {
            Debug.PrintException(e);
        }
        super.onDestroy();
    }
    /**
     * --------------------------- Banner Life Cycle Methods End ---------------------------
     **/

}
