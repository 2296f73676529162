/*
 * Runs the home screen. Each of the three profile buttons sets flag_Editor, makes sure the frame
 * assets are unpacked into the cache and opens the system image picker. A picked image is decoded
 * into the shared MainBitmap, saved as a temporary PNG, and its path handed to CropActC. Unpacking
 * copies the files under assets/TFC into the cache on a background task, unzips TFC.zip there and
 * saves a count of the result in a preference. The next button press compares against that count.
 * The screen also shows a native ad or an update prompt, and takes two back presses to leave.
 */
package com.fenroro.dp.editor.App;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;

import com.droidbyme.dialoglib.DroidDialog;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.fenroro.dp.editor.Basic.Tills.ChangeConstants;
import com.fenroro.dp.editor.Basic.Tills.Debug;
import com.fenroro.dp.editor.Basic.Tills.ExitStrategy;
import com.fenroro.dp.editor.Basic.Tills.Utils;
import com.fenroro.dp.editor.R;

import ir.mahdi.mzip.zip.ZipArchive;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class HomeTFC extends LocalActivity {
    String TAG = "HomeTFC";
    public static int Flag_Mywork;
    /**
     * Set to 0, 1 or 2 by the profile button pressed. GoPhotoNext reads it, but both of its
     * branches start CropActC with the same extra.
     */
    public static int flag_Editor;
    /**
     * Static so other activities can share the images: CropActPick reads PickBitmap and writes
     * both MainBitmap and EraseBitmap, and request 444 here needs EraseBitmap set.
     */
    public static Bitmap MainBitmap, EraseBitmap, PickBitmap;
    LinearLayout ll_tyre_profile, ll_square_profile, ll_round_profile, ll_work, ll_share, ll_rate_us, ll_privacy;
    public File filePath;
    File TFCroot;
    /**
     * Cache paths set by initTFC: the TFC folder that gets counted, the cache root that receives
     * the unzip, and the zip copied there from assets.
     */
    String assetRootFolder, assetUnZipPath, assetZipFile;
    /**
     * ListSize appends to this list and returns its size; each caller clears it first, so a
     * count holds only the entries found by that walk.
     */
    ArrayList<File> fileList = new ArrayList<>();
    /**
     * FileCountrs holds the latest count from ListSize and FileCountPref the saved count it is
     * compared with. The -1 start is replaced on the first initTFC.
     */
    int FileCountrs = -1, FileCountPref = 0;
    FrameLayout fl_adplaceholder;
    NativeAd nativeAds;
    View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Counted on every click, including taps on views that match no branch below.
            ChangeConstants.adcount = ChangeConstants.adcount + 1;

            if (v == ll_tyre_profile) {
                flag_Editor = 0;
                initTFC();
                // initTFC may start the asset copy in the background, and the picker opens at once
                // without waiting for it.
                Image_From_Gallery();
            } else if (v == ll_square_profile) {
                flag_Editor = 1;
                initTFC();
                Image_From_Gallery();
            } else if (v == ll_round_profile) {
                flag_Editor = 2;
                initTFC();
                Image_From_Gallery();
            } else if (v == ll_work) {
                startActivity(new Intent(getActivity(), MyWorks.class));
            } else if (v == ll_rate_us) {
                // Rate, share and privacy each need a connection; otherwise they only show a
                // toast.
                if (Utils.isInternetConnected(getActivity())) {
                    ChangeConstants.RateUSLink(getActivity());
                } else {
                    Toast.makeText(getApplicationContext(),
                            getString(R.string.connection_not_available), Toast.LENGTH_SHORT).show();
                }
            } else if (v == ll_share) {
                if (Utils.isInternetConnected(getActivity())) {
                    ChangeConstants.shareAppUrl(getActivity());
                } else {
                    Toast.makeText(getApplicationContext(),
                            getString(R.string.connection_not_available), Toast.LENGTH_SHORT).show();
                }
            } else if (v == ll_privacy) {
                if (Utils.isInternetConnected(getActivity())) {
                    startActivity(new Intent(getApplicationContext(), Privacy_policy.class));
                } else {
                    Toast.makeText(getApplicationContext(),
                            getString(R.string.connection_not_available), Toast.LENGTH_SHORT).show();
                }
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_tfc);
        updateActivity(HomeTFC.this);
        ll_tyre_profile = findViewById(R.id.ll_tyre_profile);
        ll_square_profile = findViewById(R.id.ll_square_profile);
        ll_round_profile = findViewById(R.id.ll_round_profile);
        ll_work = findViewById(R.id.ll_work);
        ll_share = findViewById(R.id.ll_share);
        ll_rate_us = findViewById(R.id.ll_rate_us);
        ll_privacy = findViewById(R.id.ll_privacy);

        ll_tyre_profile.setOnClickListener(mOnClickListener);
        ll_square_profile.setOnClickListener(mOnClickListener);
        ll_round_profile.setOnClickListener(mOnClickListener);
        ll_work.setOnClickListener(mOnClickListener);
        ll_share.setOnClickListener(mOnClickListener);
        ll_rate_us.setOnClickListener(mOnClickListener);
        ll_privacy.setOnClickListener(mOnClickListener);
        // When App_update is above 19, the ad area is hidden and the update dialog shown, but only
        // while online. Offline, neither the dialog nor a native ad is loaded.
        if (19 < ChangeConstants.App_update) {
            if (Utils.isInternetConnected(getActivity())) {
                findViewById(R.id.ll_ad).setVisibility(View.GONE);
                UpdateDialog();
            }
        } else {
            LoadNative();
        }
        // Registered with this activity as its lifecycle owner, so the callback is removed when
        // the activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, callback);
    }

    // Exit HomeAct Method
    OnBackPressedCallback callback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            // A press while canExit() is false calls startExitDelay(3000) and shows the hint. A
            // press while it is true moves the whole task to the back instead of finishing, so the
            // activity stays alive.
            if (ExitStrategy.canExit()) {
                moveTaskToBack(true);
            } else {
                ExitStrategy.startExitDelay(3000);
                Toast.makeText(getActivity(), "Press Back twice to Exit", Toast.LENGTH_SHORT).show();
            }
        }
    };

    public void Image_From_Gallery() {
        try {
            Intent getIntent = new Intent();
            getIntent.setType("image/*");
            getIntent.setAction(Intent.ACTION_GET_CONTENT);
            // Keeps the picker out of the recents list.
            getIntent.setFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
            // 333 is the code onActivityResult matches to recognise the picker's result.
            startActivityForResult(getIntent, 333);
        } catch (Exception e) {
            Debug.PrintException(e);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 333) {//Gallery
            // A cancelled pick or an empty result does nothing.
            if (resultCode == RESULT_OK && data != null && data.getData() != null) {
                Uri resultUri = data.getData();
                try (InputStream imageStream = getContentResolver().openInputStream(resultUri)) {
                    // The full-size image is decoded with no sampling, kept in MainBitmap, and
                    // also saved to a file whose path goes to the crop screen.
                    Bitmap selectedImage = BitmapFactory.decodeStream(imageStream);
                    MainBitmap = selectedImage;
                    GoPhotoNext(saveImage(selectedImage));
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } else if (requestCode == 444 && EraseBitmap != null) {
            Intent i = new Intent(getApplicationContext(), TyreEditor.class);
            i.putExtra("image_uri", "BITMAP");
            startActivity(i);
        }
    }

    private void GoPhotoNext(String img_path) {
        if (flag_Editor == 0) {
            Intent intent = new Intent(getApplicationContext(), CropActC.class);
            intent.putExtra("image_uri", img_path);
            startActivity(intent);
        } else {
            Intent intent = new Intent(getApplicationContext(), CropActC.class);
            intent.putExtra("image_uri", img_path);
            startActivity(intent);
        }
    }

    // Save the bitmap as a temporary PNG in the app's files dir
    public String saveImage(Bitmap finalBitmap) {
        try {
            // filePath is set before writing, so on an IOException the method still returns this
            // path, possibly to an empty or partial file.
            filePath = new File(getFilesDir(), "tmp_" + System.currentTimeMillis() + ".png");
            try (FileOutputStream out = new FileOutputStream(filePath)) {
                finalBitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return filePath.getAbsolutePath();
    }

    public void onClickMoreApps(View view) {
        try {
            if (Utils.isInternetConnected(getActivity())) {
                ChangeConstants.openMoreAppsMarketLink(getActivity());
            } else {
                Toast.makeText(getApplicationContext(), getString(R.string.connection_not_available), Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            Debug.PrintException(e);
        }
    }

    private void UpdateDialog() {
        new DroidDialog.Builder(getActivity())
                .icon(R.drawable.ic_update)
                .color(R.color.colorPrimary, R.color.colorAccent, R.color.colorPrimaryDark)
                .title("App Update")
                .content("Latest version available")
                .cancelable(true, true)
                .positiveButton("Yes", new DroidDialog.onPositiveListener() {
                    @Override
                    public void onPositive(Dialog droidDialog) {
                        droidDialog.dismiss();
                        startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("https://play.google.com/store/apps/details?id=com.fenroro.dp.editor")));
                    }
                })
                .negativeButton("No", new DroidDialog.onNegativeListener() {
                    @Override
                    public void onNegative(Dialog droidDialog) {
                        droidDialog.dismiss();
                    }
                }).show();
    }

    private void initTFC() {
        // All three paths live in the cache directory, which the system may clear, so the check
        // below runs again on every profile button press.
        assetRootFolder = this.getCacheDir() + "/TFC";
        assetUnZipPath = this.getCacheDir() + "/";
        assetZipFile = this.getCacheDir() + "/TFC.zip";
        TFCroot = new File(assetRootFolder);
        if (!TFCroot.exists()) {
            TFCroot.mkdirs();
        }
        // Count the extracted frame files
        fileList.clear();
        // ListSize adds to fileList, so it is cleared first. The preference read that follows
        // defaults to this same count, so with no saved value the two match, and only an empty
        // folder leads to extraction.
        FileCountrs = ListSize(TFCroot);
        //Pref
        FileCountPref = Utils.getPref(getActivity(), "frame_file_total_count", FileCountrs);
        // Re-extract the assets when the count changed or nothing is there yet
        if (FileCountPref != FileCountrs || FileCountrs == 0) {
            // Example: a saved count of 12 with 10 entries now found, or a fresh count of 0, both
            // start the copy and unzip.
            CopyingZip();
        }
    }

    //Add All File List
    public int ListSize(File file) {
        // Counts subfolders and files ending in .data at any depth, adding each to fileList. The
        // recursive call's return value is unused because every level adds to the same list.
        // Example: TFC holding folder a with x.data and y.png gives 2. A missing or unreadable
        // folder makes listFiles return null, which adds nothing.
        File[] files = file.listFiles();
        if (files != null && files.length > 0) {
            for (int i = 0; i < files.length; i++) {
                if (files[i].isDirectory()) {
                    //Add Files Names
                    fileList.add(files[i]);
                    ListSize(files[i]);
                } else {
                    if (files[i].getName().endsWith(".data")) {
                        //Add Files Names
                        fileList.add(files[i]);
                    }
                }
            }
        }
        return fileList.size();
    }

    //Copy ZipFile
    private void CopyingZip() {
        new AsyncTask<Void, String, Void>() {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                // File.delete removes a directory only when it is empty, so this has no effect on
                // an existing, filled TFC folder.
                TFCroot.delete();
            }

            @Override
            protected Void doInBackground(Void... voids) {
                try {
                    // A failure is only logged, and UnzipAssets still runs from onPostExecute.
                    CopyingAssets();
                } catch (Exception e) {
                    Debug.PrintException(e);
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                // Started from onPostExecute, so the unzip begins only after every asset copy has
                // finished.
                UnzipAssets();
            }
        }.execute();
    }

    // Copy files from assets to the cache dir
    private void CopyingAssets() {
        AssetManager assetManager = this.getAssets();
        String[] files = null;
        try {
            files = assetManager.list("TFC");
        } catch (IOException e) {
            Log.e("tag", e.getMessage());
        }

        // Each asset is written flat into the cache root under its own name, so the unzip step
        // finds cache/TFC.zip only when assets/TFC holds a file of that name. A failure on one
        // file is logged and the loop moves to the next.
        for (String filename : files) {
            InputStream in = null;
            OutputStream out = null;

            try {
                in = assetManager.open("TFC/" + filename);
                out = new FileOutputStream(this.getCacheDir() + "/" + filename);
                Log.e(TAG, "Storage Path: " + this.getCacheDir() + "/" + filename);
                copyFile(in, out);
                in.close();
                out.flush();
                out.close();
            } catch (Exception e) {
                Log.e(TAG, e.getMessage());
            }
        }
    }

    private void copyFile(InputStream in, OutputStream out) throws IOException {
        // Copies in 1024-byte chunks, writing only the number of bytes read each time so the last
        // short chunk isn't padded. It closes neither stream; the caller does.
        byte[] buffer = new byte[1024];
        int read;
        while ((read = in.read(buffer)) != -1) {
            out.write(buffer, 0, read);
        }
    }

    public void UnzipAssets() {
        new AsyncTask<Void, String, Void>() {
            @Override
            protected Void doInBackground(Void... voids) {
                try {
                    // Extracts into the cache root; initTFC and the count below see only what
                    // lands under cache/TFC.
                    ZipArchive.unzip(assetZipFile, assetUnZipPath, "");
                } catch (Exception e) {
                    Debug.PrintException(e);
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                fileList.clear();
                // The count is taken after extraction and saved, so the next initTFC compares
                // against this run's result.
                Utils.setPref(getActivity(), "frame_file_total_count", ListSize(TFCroot));
                File zipFile = new File(assetZipFile);
                // If the plain delete leaves the zip, the canonical path is tried next, then
                // Context.deleteFile with just the name, which resolves it in the app's files
                // directory.
                zipFile.delete();
                if (zipFile.exists()) {
                    try {
                        zipFile.getCanonicalFile().delete();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    if (zipFile.exists()) {
                        getApplicationContext().deleteFile(zipFile.getName());
                    }
                }
            }
        }.execute();
    }

    //--------------------------------Admob--------------------------------
    private void LoadNative() {
        // N_type 4 hides the ad area and loads nothing.
        if (ChangeConstants.N_type == 4) {
            findViewById(R.id.ll_ad).setVisibility(View.GONE);
        } else {
            refreshAd(1);
        }
    }


    private void refreshAd(int size) {
        fl_adplaceholder = findViewById(R.id.fl_adplaceholder);
        fl_adplaceholder.setVisibility(View.VISIBLE);

        // The ad unit id comes from ChangeConstants.N_admob_id.
        AdLoader.Builder builder = new AdLoader.Builder(getActivity(), ChangeConstants.N_admob_id);
        builder.forNativeAd(
                new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd nativeAds) {
                        // If this callback occurs after the activity is destroyed, you must call
                        // destroy and return or you may get a memory leak.
                        if (isFinishing() || isChangingConfigurations()) {
                            nativeAds.destroy();
                            return;
                        }
                        // You must call destroy on old ads when you are done with them,
                        // otherwise you will have a memory leak.
                        if (HomeTFC.this.nativeAds != null) {
                            HomeTFC.this.nativeAds.destroy();
                        }
                        // Keeping the ad lets onDestroy free it later.
                        HomeTFC.this.nativeAds = nativeAds;
                        NativeAdView adView = (NativeAdView) getLayoutInflater().inflate(R.layout.ad_unified, null);
                        populateNativeAdView(nativeAds, adView);
                        // Clearing first keeps at most one ad view in the placeholder.
                        fl_adplaceholder.removeAllViews();
                        fl_adplaceholder.addView(adView);
                    }
                });

        // Video ads start muted.
        VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(true).build();

        NativeAdOptions adOptions = new NativeAdOptions.Builder().setVideoOptions(videoOptions).build();

        builder.withNativeAdOptions(adOptions);

        AdLoader adLoader = builder.withAdListener(
                new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError adError) {
                        // A failed load hides the whole ad area, not just the placeholder.
                        findViewById(R.id.ll_ad).setVisibility(View.GONE);
                    }

                    @Override
                    public void onAdLoaded() {
                        super.onAdLoaded();
                    }
                })
                .build();

        adLoader.loadAd(new AdRequest.Builder().build());
    }

    private void DestroyNativeAd() {
        try {
            if (nativeAds != null) {
                nativeAds.destroy();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        try {
            // The native ad is freed before super.onDestroy; its errors are only printed.
            DestroyNativeAd();
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }
}
