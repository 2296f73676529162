/*
 * Shows the user's saved PNG images as a two-column grid, newest first, and lets each one be
 * opened, shared or deleted. onCreate first runs the banner-ad flow. That flow ends in LoadContent
 * in one of three ways: at once, after the banner loads or fails, or when offline. loadflag lets
 * Init run only once, whichever path calls it. Init builds the views and adapter, GetingFile scans
 * storage off the main thread, and setData sorts the list and switches between the grid and the
 * empty-state view. Deleting an image, or returning from the viewer while HomeTFC.Flag_Mywork is
 * 1, triggers a fresh scan.
 */
package com.fenroro.dp.editor.App;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.fenroro.dp.editor.App.adapter.Adapter_Image;
import com.fenroro.dp.editor.Basic.Tills.ChangeConstants;
import com.fenroro.dp.editor.Basic.Tills.Debug;
import com.fenroro.dp.editor.Basic.Tills.Utils;
import com.fenroro.dp.editor.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

public class MyWorks extends LocalActivity implements Adapter_Image.VideoSelectListener {
    RecyclerView recyclerView_video;
    /**
     * Absolute paths shown in the grid. The reference is never reassigned: it is handed to the
     * adapter in Init, and each scan clears and refills it in place before notifyDataSetChanged.
     */
    ArrayList<String> fileList = new ArrayList<>();

    Adapter_Image adapter_Image;
    LinearLayout ll_create;
    AdView admobBAdView;
    FrameLayout ll_ad, frmAdView;
    /**
     * This is 1 until LoadContent first runs, then 0. LoadContent can be reached twice, for
     * example in LoadGoogleBanner when adtype is 0 and B_type is not 1, so this flag keeps Init
     * and its scan from running twice.
     */
    int loadflag = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mywork_album);
        updateActivity(this);
        // Once the shared adcount reaches App_counter, which Splash sets from the server reply,
        // loadAd is also called and the banner uses mode 0, which shows content at once. Below
        // that threshold the mode comes from B_loader, and any non-zero value waits behind a
        // progress dialog for the banner result.
        if (ChangeConstants.adcount >= ChangeConstants.App_counter) {
            loadAd(this);
            LoadBannerAD(0);
        } else {
            LoadBannerAD(ChangeConstants.B_loader);
        }
    }

    /**
     * Every banner outcome ends here; it dismisses the progress dialog that LoadBannerAD shows in
     * waiting mode and hides the txt_ad label.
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
        TAG = "MyWorks";
        ((LinearLayout) findViewById(R.id.ll_back)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ((TextView) findViewById(R.id.header_name)).setText("My Work");
        ((LinearLayout) findViewById(R.id.ll_next)).setVisibility(View.INVISIBLE);

        recyclerView_video = (RecyclerView) findViewById(R.id.recyclerView_video);
        ll_create = (LinearLayout) findViewById(R.id.ll_create);
        recyclerView_video.setLayoutManager(new StaggeredGridLayoutManager(2, RecyclerView.VERTICAL));
        adapter_Image = new Adapter_Image(fileList, getActivity(), this);
        recyclerView_video.setAdapter(adapter_Image);

        GetingFile();
    }

    /**
     * Scans storage in the background into a list of its own, then swaps it into the shown list
     * and refreshes the views on the main thread. A scan exception is logged, and whatever was
     * collected before it is still shown.
     */
    private void GetingFile() {
        new AsyncTask<Void, Void, ArrayList<String>>() {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
            }

            @Override
            protected ArrayList<String> doInBackground(Void... params) {
                ArrayList<String> found = new ArrayList<>();
                try {
                    File file = new File(ChangeConstants.getDir_My(getActivity()));
                    getfile(file, found);
                } catch (Exception e) {
                    Debug.PrintException(e);
                }
                return found;
            }

            @Override
            protected void onPostExecute(ArrayList<String> result) {
                super.onPostExecute(result);
                // Runs on the main thread, so the list the grid reads changes only there; clearing
                // it first keeps a rescan from duplicating paths.
                fileList.clear();
                fileList.addAll(result);
                Debug.e(TAG, "fileList@@@@" + fileList);
                setData();
            }
        }.execute();
    }

    public void setData() {
        if (fileList.isEmpty()) {
            ll_create.setVisibility(View.VISIBLE);
            recyclerView_video.setVisibility(View.GONE);
            // Still notified when empty, so the grid drops rows left from a previous scan, such as
            // after the last image is deleted.
            adapter_Image.notifyDataSetChanged();

        } else {
            // Reverses the scan order in place. Each scan starts from a cleared list, so the
            // reversal applies once per scan. The listing has no order of its own: oldest first.
            Collections.sort(fileList, (a, b) -> Long.compare(new File(a).lastModified(), new File(b).lastModified()));
            // File.lastModified returns 0 for a path that no longer exists, so such a file sorts
            // as oldest. The ascending sort is then flipped, so times 100, 300, 200 end up in the
            // order 300, 200, 100, with the newest first.
            Collections.reverse(fileList);
            ll_create.setVisibility(View.GONE);
            recyclerView_video.setVisibility(View.VISIBLE);
            adapter_Image.notifyDataSetChanged();
        }
    }

    /**
     * The adapter's action codes are 1 to open the full-screen viewer, 2 to share and 4 to delete;
     * any other code only counts toward adcount.
     */
    @Override
    public void onVideoSelectListener(int pos, int tab) {
        ChangeConstants.adcount++;
        // The path is looked up before the action check, so pos must be a valid index for every
        // code; an out-of-range pos throws IndexOutOfBoundsException.
        String imagepath = fileList.get(pos);
        if (tab == 1) {
            Intent in = new Intent(getActivity(), IdeaWall.class);
            in.putExtra("imagepager", fileList);
            in.putExtra("currentPos", pos);
            in.putExtra("tabtype", 2);
            startActivityForResult(in, 111);

        } else if (tab == 2) {
            ShareImage(imagepath);

        } else if (tab == 4) {
            DeleteImage(imagepath);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request and result codes are ignored; a rescan follows any returning activity, but only
        // while HomeTFC.Flag_Mywork equals 1.
        if (HomeTFC.Flag_Mywork == 1) {
            GetingFile();
        }
    }

    /**
     * Walks dir depth-first and appends to the given list, returning that same list. Only
     * names ending in ".png" and containing "TFC" count, case-sensitively, so "x.PNG" is skipped.
     * A null listing is skipped silently.
     */
    public ArrayList<String> getfile(File dir, ArrayList<String> list) {
        File listFile[] = dir.listFiles();
        // listFiles gives null when dir is not a readable directory, and the length check also
        // skips empty folders.
        if (listFile != null && listFile.length > 0) {
            for (int i = 0; i < listFile.length; i++) {
                if (listFile[i].isDirectory()) {
                    getfile(listFile[i], list);
                } else if (listFile[i].getName().endsWith(".png") && listFile[i].getName().contains("TFC")) {
                    list.add(listFile[i].getAbsolutePath());
                }
            }
        }
        return list;
    }


    public void DeleteImage(String path) {
        File fileDel = new File(path);
        // On success the whole tree is scanned again rather than one entry being removed, so the
        // list and its order are rebuilt. On failure the list stays as it is.
        if (fileDel.delete()) {
            Toast.makeText(getActivity(), "Successfully Deleted.", Toast.LENGTH_SHORT).show();
            GetingFile();
        } else {
            Toast.makeText(getActivity(), "Something Went Wrong!", Toast.LENGTH_SHORT).show();
        }
    }


    public void ShareImage(String path) {
        ChangeConstants.ShareImage(getActivity(), path);
    }

    /**
     * Also bumps adcount, so every opening of this screen counts toward the App_counter threshold
     * checked in onCreate.
     */
    private void LoadBannerAD(int adtype) {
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
        if (adtype == 0) {
            LoadContent();
        }
        if (ChangeConstants.B_type == 1) {
            LoadAdmobBanner(adtype);
        } else {
            // Any B_type other than 1 means no banner, so the area is hidden and content loads; in
            // mode 0 this is the second LoadContent call, which loadflag turns into a no-op.
            ll_ad.setVisibility(View.GONE);
            LoadContent();
        }
    }

    private void LoadAdmobBanner(int adtype) {
        // A fresh AdView is made on each call, and removeAllViews leaves the frame holding only
        // this one banner.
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

    @Override
    public void onPause() {
        // admobBAdView stays null when offline or when B_type is not 1, hence the null checks in
        // all three lifecycle methods.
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
            if (admobBAdView != null) {
                admobBAdView.destroy();
            }
        } catch (Exception e) {
            Debug.PrintException(e);
        }
        super.onDestroy();
    }

}
