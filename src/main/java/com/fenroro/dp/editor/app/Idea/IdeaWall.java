/*
 * Shows one numbered image from a remote series full screen and lets the user step through it,
 * save it, set it as wallpaper, share it or delete the saved copy. onCreate reads the series
 * prefix and start position from the intent extras. initViews then picks the series length from
 * that prefix and loads the first image with Glide, and each later step rebuilds the address from
 * prefix and position. Save, wallpaper and share all start the same DownloadTask into a
 * timestamped file and record a pendingAction. When the copy finishes, handlePendingAction swaps
 * the save button for delete and runs the wallpaper chooser or the share call.
 */
package com.fenroro.dp.editor.app.Idea;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.fenroro.dp.editor.R;
import com.fenroro.dp.editor.Basic.Tills.ChangeConstants;
import com.fenroro.dp.editor.Basic.Tills.Debug;
import com.fenroro.dp.editor.Basic.Tills.Utils;
import com.fenroro.dp.editor.app.abc.BaseActivity;
import com.fenroro.dp.editor.app.abc.Home;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.text.SimpleDateFormat;
import java.util.Date;

public class IdeaWall extends BaseActivity implements View.OnClickListener {

    String fileName;
    /**
     * Target file of the running DownloadTask; each downloadImage call replaces it before the task
     * starts.
     */
    File outputFile;
    ProgressBar loadingBar;
    String imageName;
    ImageView fullPhoto;
    ImageView previousImage;
    ImageView nextImage;
    ImageView downloadIcon;
    String imageUrl;
    /**
     * Set by the first download and kept afterwards; the delete button acts only once it is
     * non-null.
     */
    String folderPath;
    FrameLayout setWallpaperFrame;
    FrameLayout downloadFrame;
    FrameLayout deleteFrame;
    /**
     * Absolute path of the latest download, or null before any; handlePendingAction and the delete
     * button both act on it.
     */
    String savedFilePath;
    // Action to run after a download: 1 = set as wallpaper, 2 = share
    int pendingAction = 0;
    /**
     * imagePosition is the number put into the address; imageCount is the highest position reached
     * before wrapping, 90 unless initViews matches a prefix.
     */
    int imagePosition = 0, imageCount = 90;

    private void prepareForPosition(int position) {
        if (position == 0) {
            int count = this.imageCount;
        }
        int count = this.imageCount;
    }

    private void initViews() {
        Utils.progressDialogDismiss();
        findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IdeaWall.this.onBackPressed();
            }
        });

        // The first matching substring wins and later checks are skipped, so a prefix holding both
        // "English" and "hug" gets 144; a prefix matching none keeps 90.
        if (imageName.contains("English")) {
            this.imageCount = 144;
        } else if (imageName.contains("Hindi")) {
            this.imageCount = 60;
        } else if (imageName.contains("hug")) {
            this.imageCount = 144;
        } else if (imageName.contains("love")) {
            this.imageCount = 90;
        } else if (imageName.contains("whatsup")) {
            this.imageCount = 606;
        } else if (imageName.contains("gujrati_romance")) {
            this.imageCount = 180;
        } else if (imageName.contains("importent_things")) {
            this.imageCount = 300;
        } else if (imageName.contains("mahadevStatus")) {
            this.imageCount = 72;
        } else if (imageName.contains("tattoosI")) {
            this.imageCount = 84;
        } else if (imageName.contains("Anonymous")) {
            this.imageCount = 60;
        }

        this.fullPhoto = findViewById(R.id.imgFullPhoto);
        this.previousImage = findViewById(R.id.img_previous);
        this.nextImage = findViewById(R.id.img_next);
        this.downloadIcon = findViewById(R.id.action_bar_icon_downloand);
        this.downloadIcon.setOnClickListener(this);
        this.setWallpaperFrame = findViewById(R.id.frmSetAsWallpaper);
        this.downloadFrame = findViewById(R.id.frmDownload);
        this.deleteFrame = findViewById(R.id.frmdelete);
        // Delete stays hidden until a download finishes; handlePendingAction then shows it and
        // hides the save button.
        this.deleteFrame.setOnClickListener(this);
        this.deleteFrame.setVisibility(View.GONE);
        this.nextImage.setOnClickListener(this);
        this.previousImage.setOnClickListener(this);
        this.setWallpaperFrame.setOnClickListener(this);
        this.downloadFrame.setOnClickListener(this);
        this.loadingBar = findViewById(R.id.progress00);
        // Shown until the first bitmap arrives; when the device is offline no load starts, so it
        // stays visible behind the alert.
        this.loadingBar.setVisibility(View.VISIBLE);
        prepareForPosition(imagePosition);

        // The address is the prefix followed by the position and ").jpg", so position 7 gives
        // imageName + "7).jpg".
        this.imageUrl = this.imageName + this.imagePosition + ").jpg";
        getActivity();
        if (Utils.isInternetConnected(IdeaWall.this)) {
            this.imageUrl = this.imageName + this.imagePosition + ").jpg";
            loadImage(this.imageUrl);
        } else {
            getActivity();
            showAlert(getString(R.string.connection_title), getString(R.string.connection_not_available));

        }

        // Nothing is saved yet, so wallpaper and share have no file until a download sets this
        // again.
        this.savedFilePath = null;
    }

    /**
     * Copies one URL to outputFile off the main thread; the result is null for a finished copy and
     * "failed" after any exception.
     */
    class DownloadTask extends AsyncTask<String, String, String> {

        @Override
        protected String doInBackground(String... aurl) {
            try {
                URL url = new URL(aurl[0]);
                URLConnection connection = url.openConnection();
                connection.connect();

                int fileLength = connection.getContentLength();

                // A second stream is opened from the URL for the bytes, while the connection above
                // only supplies the length; try-with-resources closes both streams even when a
                // read or write throws.
                try (InputStream input = new BufferedInputStream(url.openStream(), 8192);
                     OutputStream output = new FileOutputStream(IdeaWall.this.outputFile)) {

                    byte data[] = new byte[1024];

                    long total = 0;

                    int count = 0;
                    while ((count = input.read(data)) != -1) {
                        total += count;
                        // Percentage of bytes copied so far, e.g. 512 of 2048 bytes gives "25".
                        publishProgress("" + (int) ((total * 100) / fileLength));
                        output.write(data, 0, count);
                    }


                    output.flush();
                }
                return null;
            } catch (Exception e) {
                // A failure is logged and returns "failed" below, which onPostExecute tells from
                // the null of a finished copy.
                Log.e("Error: ", "" + e.getMessage());
            }

            return "failed";

        }


        @Override
        protected void onProgressUpdate(String... progress) {

        }


        @Override
        protected void onPostExecute(String result) {
            getActivity();
            // On failure the loading bar is hidden here and pendingAction is left as it was, so no
            // wallpaper or share runs.
            if (result != null) {
                IdeaWall.this.loadingBar.setVisibility(View.GONE);
                Toast.makeText(IdeaWall.this, getString(R.string.Fail_to_load_image), Toast.LENGTH_SHORT).show();
                return;
            }
            Toast.makeText(IdeaWall.this, getString(R.string.Downloaded_successfully), Toast.LENGTH_SHORT).show();
            // This runs after a finished copy only, so the value of pendingAction decides what
            // follows.
            handlePendingAction();
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Shown before the copy starts; the failure branch or handlePendingAction hides it
            // again.
            IdeaWall.this.loadingBar.setVisibility(View.VISIBLE);
        }
    }


    private void downloadImage(String imageUrl) {

        // The 14-digit timestamp and the position make up the file name; the position follows
        // "_0", so position 12 gives a name ending "_012.jpg".
        String timeStamp = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
        getActivity();

        this.folderPath = ChangeConstants.getDir_My(IdeaWall.this);
        this.fileName = "TFC_" + timeStamp + "_0" + this.imagePosition + ".jpg";

        this.outputFile = new File(this.folderPath + "/" + this.fileName);
        this.savedFilePath = this.folderPath + "/" + this.fileName;

        // Returns at once. The caller sets pendingAction afterwards, and the value still lands
        // before onPostExecute, because that runs later on the main thread, which is busy with the
        // click.
        new DownloadTask().execute(imageUrl);
    }

    @SuppressLint("ClickableViewAccessibility")
    private void loadImage(String imageUrl) {
        // This bar covers the image load, while loadingBar covers startup and downloads; both are
        // hidden when the bitmap arrives.
        final ProgressBar progressBar = findViewById(R.id.progress);
        progressBar.setVisibility(View.VISIBLE);
        getActivity();

        RequestBuilder<Bitmap> requestBuilder = Glide.with(IdeaWall.this).asBitmap();
        requestBuilder.load(imageUrl);
        // The bitmap is put on fullPhoto by hand from a CustomTarget callback once Glide has
        // decoded it.
        requestBuilder.into(new CustomTarget<Bitmap>() {
            @Override
            public void onLoadCleared(Drawable placeholder) {
            }

            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                IdeaWall.this.loadingBar.setVisibility(View.GONE);
                progressBar.setVisibility(View.GONE);
                IdeaWall.this.fullPhoto.setImageBitmap(resource);
            }
        });

    }

    /**
     * Called only after a successful DownloadTask. It swaps save for delete and consumes
     * pendingAction, resetting it to 0 before acting, so a later plain download does not repeat
     * the action.
     */
    private void handlePendingAction() {
        this.loadingBar.setVisibility(View.GONE);
        this.downloadFrame.setVisibility(View.GONE);
        this.deleteFrame.setVisibility(View.VISIBLE);

        if (this.savedFilePath != null) {

            // Value 1 is cleared before the wallpaper call, so the check for 2 below fails and
            // only one action runs.
            if (this.pendingAction == 1) {

                this.pendingAction = 0;
                setAsWallpaper(this.savedFilePath);
            }
            if (this.pendingAction == 2) {
                this.pendingAction = 0;
                getActivity();
                ChangeConstants.ShareImage(IdeaWall.this, this.savedFilePath);
                return;
            }
        }
    }

    /**
     * The file is first passed to the media scanner to get a content Uri, which is then handed to
     * a chooser; a path that is not a regular file does nothing.
     */
    public void setAsWallpaper(String filename) {
        try {
            File imageFile = new File(filename);
            if (imageFile.isFile()) {
                getActivity();
                MediaScannerConnection.scanFile(IdeaWall.this, new String[]{imageFile.toString()}, null, new MediaScannerConnection.OnScanCompletedListener() {
                    @Override
                    public void onScanCompleted(String path, final Uri uri) {

                        try {
                            getActivity();
                            // The scan callback may arrive off the main thread, so starting
                            // activities is posted to the UI thread.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Debug.d(IdeaWall.this.TAG, "picUri : " + uri);
                                    try {
                                        Intent wallpaperIntent = new Intent(Intent.ACTION_ATTACH_DATA);
                                        wallpaperIntent.addCategory(Intent.CATEGORY_DEFAULT);
                                        wallpaperIntent.setDataAndType(uri, "image/*");
                                        wallpaperIntent.putExtra("mimeType", "image/*");
                                        IdeaWall.this.startActivity(Intent.createChooser(wallpaperIntent, "Set as:"));
                                    } catch (Exception wallpaperEx) {
                                        Debug.PrintException(wallpaperEx);
                                        // If the chooser cannot be started, the image is opened
                                        // with a plain view intent instead; a second failure is
                                        // only logged.
                                        try {
                                            Intent fallbackIntent = new Intent();
                                            fallbackIntent.setAction(Intent.ACTION_VIEW);
                                            fallbackIntent.setDataAndType(uri, "image/*");
                                            IdeaWall.this.startActivity(fallbackIntent);
                                        } catch (Exception ex) {
                                            Debug.PrintException(ex);
                                        }
                                    }
                                }
                            });
                        } catch (Exception e) {
                            Debug.PrintException(e);
                            getActivity();
                            Toast.makeText(IdeaWall.this, getString(R.string.Fail_to_load_image), Toast.LENGTH_SHORT).show();

                        }


                    }
                });
            }
        } catch (Exception e) {
            Debug.PrintException(e);
            getActivity();
            // Reached when building the file or starting the scan throws; errors inside the scan
            // callback are handled there.
            Toast.makeText(this, getString(R.string.Fail_to_load_image), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Glide's memory cache is cleared on leaving, releasing the full-size bitmaps this screen
        // loaded.
        Glide.get(getApplicationContext()).clearMemory();
        finish();
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void onClick(View v) {

        Debug.d("imgposition", "imgposition-PUB------>" + this.imagePosition);
        // Counted for every click, whichever view it came from.
        Home.clickCount++;
        switch (v.getId()) {
            case R.id.frmDownload:
                getActivity();
                if (Utils.isInternetConnected(this)) {
                    // Each of the three save buttons rebuilds the address from the current
                    // position, starts the download and records its action: 0 none, 1 wallpaper, 2
                    // share.
                    downloadImage(this.imageUrl = this.imageName + this.imagePosition + ").jpg");
                    this.pendingAction = 0;
                    return;
                }
                getActivity();
                showAlert(getString(R.string.connection_title), getString(R.string.connection_not_available));
                return;
            case R.id.frmSetAsWallpaper:
                getActivity();
                if (Utils.isInternetConnected(this)) {
                    downloadImage(this.imageUrl = this.imageName + this.imagePosition + ").jpg");
                    this.pendingAction = 1;
                    return;
                }
                getActivity();
                showAlert(getString(R.string.connection_title), getString(R.string.connection_not_available));
                return;
            case R.id.action_bar_icon_downloand:
                getActivity();
                if (Utils.isInternetConnected(this)) {
                    downloadImage(this.imageUrl = this.imageName + this.imagePosition + ").jpg");
                    this.pendingAction = 2;
                    return;
                }
                getActivity();
                showAlert(getString(R.string.connection_title), getString(R.string.connection_not_available));
                return;
            case R.id.frmdelete:

                // folderPath is set by any earlier download; a failed delete returns with the
                // delete button still shown.
                if (folderPath != null) {
                    File file = new File(savedFilePath);
                    if (!file.delete()) return;

                    this.downloadFrame.setVisibility(View.VISIBLE);
                    this.deleteFrame.setVisibility(View.GONE);
                    getActivity();
                    Toast.makeText(this, getString(R.string.Deleted_successfully), Toast.LENGTH_SHORT).show();
                    return;
                }

                return;
            case R.id.img_next:

                this.downloadFrame.setVisibility(View.VISIBLE);
                this.deleteFrame.setVisibility(View.GONE);
                prepareForPosition(this.imagePosition);
                // The position moves by one, from imageCount (the last image) back to 0, and the
                // address is rebuilt from it, so download, wallpaper and save then act on the new image.
                this.imagePosition = this.imagePosition < this.imageCount ? this.imagePosition + 1 : 0;
                this.imageUrl = this.imageName + this.imagePosition + ").jpg";
                loadImage(this.imageUrl);

                Debug.d("imgposition", "imgposition-+------>" + this.imagePosition);
                return;
            case R.id.img_previous:

                this.downloadFrame.setVisibility(View.VISIBLE);
                this.deleteFrame.setVisibility(View.GONE);
                prepareForPosition(this.imagePosition);
                // Stepping back from 0 jumps to imageCount, the mirror of the wrap in the next
                // branch; e.g. with 60 the order is 0, 60, 59.
                this.imagePosition = this.imagePosition > 0 ? this.imagePosition - 1 : this.imageCount;
                this.imageUrl = this.imageName + this.imagePosition + ").jpg";
                loadImage(this.imageUrl);

                Debug.d("imgposition", "imgposition------->" + this.imagePosition);
                return;
            default:
                return;

        }
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.idea_wall);

        // Extras give the start position (0 if absent) and the address prefix; initViews reads
        // imageName, so it runs after they are read.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            this.imagePosition = bundle.getInt("imgposition", 0);
            this.imageName = bundle.getString("imgurl_name");
        }

        getActivity();
        initViews();
    }
}
