/*
 * Shows one image at a time from a list of URLs passed in the launching intent, with next and
 * previous buttons to move through the list. The user can also save the current image to a local
 * directory, and optionally set it as wallpaper or share it once the save finishes. onCreate reads
 * the extras, and initViews wires the buttons and loads the image through Glide. Each save path
 * goes through startDownload, which builds a timestamped file path and runs ImageDownloadTask;
 * when the task ends on the main thread it calls afterDownload. afterDownload acts on
 * pendingAction, which the click handler sets right after starting the task.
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
import com.fenroro.dp.editor.Basic.Tills.ChangeConstants;
import com.fenroro.dp.editor.Basic.Tills.Debug;
import com.fenroro.dp.editor.Basic.Tills.Utils;
import com.fenroro.dp.editor.R;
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
import java.util.ArrayList;
import java.util.Date;

public class FlickerViewImage extends BaseActivity implements View.OnClickListener {

    ImageView fullPhoto, downloadIcon, nextButton, prevButton;
    /**
     * saveDir, fileName and filePath are all filled by startDownload; filePath stays null until
     * the first download starts.
     */
    String imageUrl, saveDir, filePath, fileName;
    // pendingAction: what to do once the download finishes (1 = set as wallpaper, 2 = share, 0 = nothing)
    int position = 0, pendingAction = 0, lastPhoto = 0;
    /**
     * Replaced by the intent's list when extras are present; a missing key can leave it null, and
     * the get in initViews then fails into its catch.
     */
    ArrayList<String> imageUrls = new ArrayList<String>();
    ProgressBar progressBar;
    /**
     * Set by startDownload before the task starts and written only by the background task.
     */
    File outputFile;
    FrameLayout wallpaperFrame, downloadFrame, deleteFrame;

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.idea_wall);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            imageUrls = extras.getStringArrayList("imgarray");
            position = extras.getInt("imgposition", 0);
            extras.getInt("pageposition", 0);
            // lastPhoto is the highest index the next button reaches before wrapping back to 0.
            lastPhoto = extras.getInt("lastphoto", 0);
            extras.getString("PHOTOSET_ID", "72157702296242414");

        }
        getActivity();
        initViews();

    }

    private void initViews() {
        Utils.progressDialogDismiss();

        ImageView back_button = findViewById(R.id.img_back);
        back_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        fullPhoto = findViewById(R.id.imgFullPhoto);
        prevButton = findViewById(R.id.img_previous);
        nextButton = findViewById(R.id.img_next);
        downloadIcon = findViewById(R.id.action_bar_icon_downloand);
        downloadIcon.setOnClickListener(this);
        wallpaperFrame = findViewById(R.id.frmSetAsWallpaper);
        downloadFrame = findViewById(R.id.frmDownload);
        deleteFrame = findViewById(R.id.frmdelete);
        deleteFrame.setOnClickListener(this);
        // Hidden until a download completes; afterDownload shows it and hides the save frame.
        deleteFrame.setVisibility(View.GONE);
        nextButton.setOnClickListener(this);
        prevButton.setOnClickListener(this);
        wallpaperFrame.setOnClickListener(this);
        downloadFrame.setOnClickListener(this);
        progressBar = findViewById(R.id.progress00);
        Debug.d("img_", "imgposition-------" + position);
        // An out-of-range position is caught here, leaving imageUrl unchanged (null on first
        // entry), and that value is still passed to loadImage.
        try {
            imageUrl = imageUrls.get(position);
        } catch (Exception e1) {
            e1.printStackTrace();
        }

        getActivity();
        // Only this first load checks connectivity; the next and previous buttons load without
        // checking.
        if (Utils.isInternetConnected(this)) {
            loadImage(imageUrl);
        } else {
            getActivity();
            showAlert(getString(R.string.connection_title), getString(R.string.connection_not_available));
        }

        filePath = null;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Glide's clearMemory must run on the main thread, which onBackPressed is on; it frees the
        // bitmaps cached while browsing.
        Glide.get(this.getApplicationContext()).clearMemory();
        finish();
    }

    private void startDownload(int pos) {
        imageUrl = imageUrls.get(pos);
        // The pattern yields fourteen digits, so position 3 gives a name like TFC_<14
        // digits>_03.jpg and position 12 gives TFC_<14 digits>_012.jpg.
        String timeStamp = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
        getActivity();
        saveDir = ChangeConstants.getDir_My(FlickerViewImage.this);
        fileName = "TFC_" + timeStamp + "_0" + pos + ".jpg";
        // outputFile and filePath name the same path: the task writes through outputFile, while
        // afterDownload and the delete button use filePath.
        outputFile = new File(saveDir + "/" + fileName);
        filePath = saveDir + "/" + fileName;
        // AsyncTask.execute must be called on the main thread, which onClick guarantees here.
        new ImageDownloadTask().execute(imageUrl);
    }

    @SuppressLint("ClickableViewAccessibility")
    private void loadImage(String imageUrl) {
        // Two progress views are used: this spinner for display loads, and progressBar, which the
        // download task also shows; both are hidden once a bitmap arrives.
        final ProgressBar spinner = findViewById(R.id.progress);
        spinner.setVisibility(View.VISIBLE);
        getActivity();
        RequestBuilder<Bitmap> requestBuilder = Glide.with(this).asBitmap();
        requestBuilder.load(imageUrl);
        // Glide.with(this) ties the request to this activity's lifecycle; the target receives the
        // decoded bitmap and sets it directly on the ImageView.
        requestBuilder.into(new CustomTarget<Bitmap>() {
            @Override
            public void onLoadCleared(Drawable drawable) {

            }

            @Override
            public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                progressBar.setVisibility(View.GONE);
                spinner.setVisibility(View.GONE);
                fullPhoto.setImageBitmap(bitmap);
            }
        });
    }

    /**
     * Copies the URL in params[0] to outputFile off the main thread; the result is null on success
     * and "failed" when any exception is thrown.
     */
    class ImageDownloadTask extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            getActivity();
            // The Utils dialog and progressBar shown here are both dismissed in onPostExecute,
            // whichever way the copy ends.
            Utils.progressDialog(FlickerViewImage.this);
            progressBar.setVisibility(View.VISIBLE);
        }


        @Override
        protected String doInBackground(String... params) {
            try {
                URL url = new URL(params[0]);
                // This connection is used only to read the content length; the bytes themselves
                // come from a second stream opened with url.openStream().
                URLConnection connection = url.openConnection();
                connection.connect();
                int fileLength = connection.getContentLength();
                // try-with-resources closes both streams even when a read or write throws, but a
                // failed copy leaves whatever bytes were already written in the file.
                try (InputStream input = new BufferedInputStream(url.openStream(), 8192);
                     OutputStream output = new FileOutputStream(outputFile)) {
                    byte data[] = new byte[1024];
                    long total = 0;
                    int count;
                    while ((count = input.read(data)) != -1) {
                        total += count;
                        // With a content length of 102400 bytes, after 51200 bytes total is 51200
                        // and progress is 51200 * 100 / 102400 = 50; total is a long so the
                        // multiplication does not overflow for large files.
                        int progress = (int) (total * 100 / fileLength);
                        publishProgress("" + progress);
                        output.write(data, 0, count);
                    }
                    output.flush();
                }
            } catch (Exception e) {
                Log.e("Error: ", "" + e.getMessage());
                // Not null: onPostExecute tells a failed copy from a finished one.
                return "failed";
            }
            return null;
        }


        @Override
        protected void onPostExecute(String result) {
            // Runs on the main thread, so the views and toasts can be touched directly.
            progressBar.setVisibility(View.GONE);
            Utils.progressDialogDismiss();
            getActivity();
            if (result != null) {
                Toast.makeText(FlickerViewImage.this, getString(R.string.Fail_to_load_image), Toast.LENGTH_SHORT).show();
                return;
            }
            Toast.makeText(FlickerViewImage.this, getString(R.string.Downloaded_successfully), Toast.LENGTH_SHORT).show();
            afterDownload();
        }

    }


    /**
     * Runs only after a successful copy; it swaps the save frame for the delete frame, then
     * carries out the action recorded in pendingAction.
     */
    private void afterDownload() {
        downloadFrame.setVisibility(View.GONE);
        deleteFrame.setVisibility(View.VISIBLE);
        if (filePath != null) {
            // pendingAction is reset to 0 before acting, so the second check below cannot also
            // fire and a later plain download does not repeat the action.
            if (pendingAction == 1) {
                pendingAction = 0;
                setAsWallpaper(filePath);
            }

            if (pendingAction == 2) {
                pendingAction = 0;
                getActivity();
                ChangeConstants.ShareImage(FlickerViewImage.this, filePath);
            }
        }
    }

    /**
     * The file is first passed to the media scanner so a content Uri is available, then offered to
     * an ACTION_ATTACH_DATA chooser; if that launch throws, an ACTION_VIEW intent on the same Uri
     * is tried instead. A path that is not a regular file does nothing.
     */
    public void setAsWallpaper(String imageFileName) {
        try {
            File imageFile = new File(imageFileName);
            if (imageFile.isFile()) {
                getActivity();
                MediaScannerConnection.scanFile(this, new String[]{imageFile.toString()}, null,
                        new MediaScannerConnection.OnScanCompletedListener() {
                            @Override
                            public void onScanCompleted(String path, final Uri uri) {
                                try {
                                    getActivity();
                                    // The scan callback is not guaranteed to arrive on the main
                                    // thread, so the intent is started from runOnUiThread.
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            Debug.d(TAG, "picUri : " + uri);
                                            try {
                                                final Intent intent = new Intent(Intent.ACTION_ATTACH_DATA);
                                                intent.addCategory(Intent.CATEGORY_DEFAULT);
                                                intent.setDataAndType(uri, "image/*");
                                                intent.putExtra("mimeType", "image/*");
                                                FlickerViewImage.this.startActivity(Intent.createChooser(intent, "Set as:"));
                                            } catch (Exception pictureDataIntentException) {
                                                Debug.PrintException(pictureDataIntentException);
                                                try {
                                                    Intent intent = new Intent();
                                                    intent.setAction(Intent.ACTION_VIEW);
                                                    intent.setDataAndType(uri, "image/*");
                                                    FlickerViewImage.this.startActivity(intent);
                                                } catch (Exception pictureViewIntentException) {
                                                    Debug.PrintException(pictureViewIntentException);
                                                }
                                            }
                                        }
                                    });
                                } catch (Exception e) {
                                    Debug.PrintException(e);
                                    getActivity();
                                    Toast.makeText(FlickerViewImage.this, getString(R.string.Fail_to_load_image), Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
            }

        } catch (Exception e) {
            Debug.PrintException(e);
            getActivity();
            Toast.makeText(FlickerViewImage.this, getString(R.string.Fail_to_load_image), Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    public void onClick(View v) {
        Home.clickCount++;
        boolean connected = false;
        switch (v.getId()) {
            case R.id.action_bar_icon_downloand:
                getActivity();
                connected = Utils.isInternetConnected(this);
                if (connected) {
                    startDownload(position);
                    // Setting pendingAction after starting the task still works because
                    // onPostExecute is posted to the main thread and cannot run until this click
                    // handler returns.
                    pendingAction = 2;
                } else {
                    getActivity();
                    showAlert(getString(R.string.connection_title), getString(R.string.connection_not_available));
                }
                break;
            case R.id.img_next:
                // Steps forward. When already at lastPhoto (the last index) it wraps to 0, so
                // with lastPhoto 10, position 10 becomes 0.
                if (position < lastPhoto) {
                    position = position + 1;
                } else {
                    position = 0;
                }
                // Same out-of-range handling as in initViews: the previous imageUrl is kept and
                // reloaded.
                try {
                    imageUrl = imageUrls.get(position);
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
                loadImage(imageUrl);
                Debug.d("img_next", "imgposition-------" + position);

                break;
            case R.id.img_previous:
                if (position != 0 && position > 0) {
                    position = position - 1;
                } else {
                    position = 1;
                }
                // Same out-of-range handling as for the next button.
                try {
                    imageUrl = imageUrls.get(position);
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
                loadImage(imageUrl);
                Debug.d("img_previous", "imgposition-------" + position);
                break;
            case R.id.frmSetAsWallpaper:
                getActivity();
                connected = Utils.isInternetConnected(this);
                if (connected) {
                    startDownload(position);
                    // pendingAction is a single field, so a later click overrides the action of an
                    // earlier download that has not finished yet.
                    pendingAction = 1;
                } else {
                    getActivity();
                    showAlert(getString(R.string.connection_title), getString(R.string.connection_not_available));
                }

                break;
            case R.id.frmDownload:
                getActivity();
                connected = Utils.isInternetConnected(this);
                if (connected) {
                    startDownload(position);
                    // A plain save clears any action still pending from an earlier click.
                    pendingAction = 0;
                } else {
                    getActivity();
                    showAlert(getString(R.string.connection_title), getString(R.string.connection_not_available));
                }

                break;
            case R.id.frmdelete:
                // saveDir is set together with filePath in startDownload, so this is a sign that a
                // download was started. A file that could not be deleted keeps the delete button.
                if (saveDir != null) {
                    // filePath holds only the most recent download's path, so earlier saved files
                    // are not removed by this button.
                    File file = new File(filePath);
                    if (!file.delete()) break;
                    downloadFrame.setVisibility(View.VISIBLE);
                    deleteFrame.setVisibility(View.GONE);
                    getActivity();
                    Toast.makeText(this, getString(R.string.Deleted_successfully), Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }


}
