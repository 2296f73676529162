/*
 * Loads the image named by the "image_uri" extra into a crop view, lets the user turn it in
 * quarter steps, and on Next crops it in a background task. The crop shape, the crop method and
 * the next editor all depend on HomeTFC.flag_Editor, which is read at setup, in the background
 * step and again when routing. The three choices agree only if the flag keeps one value
 * throughout. The result is saved as a PNG in the app's files directory and placed in
 * HomeTFC.MainBitmap and EraseBitmap. Its path is then handed to the chosen editor under the same
 * "image_uri" key.
 */
package com.fenroro.dp.editor.App;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.isseiaoki.simplecropview.CropImageView;
import com.fenroro.dp.editor.Basic.Tills.Debug;
import com.fenroro.dp.editor.Basic.Tills.Utils;
import com.fenroro.dp.editor.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class CropActC extends LocalActivity {

    CropImageView cropImageView;
    FrameLayout frm_rotate;
    LinearLayout ll_next, ll_back;
    /**
     * Stays null when the extra is missing, and is only read once, when the image is loaded.
     */
    String file_path;
    String TAG = "CropAct";
    /**
     * Assigned in doInBackground just before either crop method runs; both methods write to it, so
     * they must not be called before that assignment.
     */
    File croppedFile;
    /**
     * Holds 0, 90, 180 or 270 and only counts taps; the view itself keeps the actual rotation.
     */
    int degree = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.crop_act);
        updateActivity(this);
        // Must come before initView, which hands file_path to Glide.
        getIntentData();
        initView();
    }

    private void getIntentData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey("image_uri")) {
                file_path = bundle.getString("image_uri");
                Debug.e(TAG, "file_path:" + file_path);
            }

        }
    }

    private void initView() {
        ((TextView) findViewById(R.id.header_name)).setText("Crop");
        ll_next = (LinearLayout) findViewById(R.id.ll_next);
        ll_next.setOnClickListener(mOnClickListener);

        ll_back = (LinearLayout) findViewById(R.id.ll_back);
        ll_back.setOnClickListener(mOnClickListener);

        cropImageView = (CropImageView) findViewById(R.id.cropimageview);
        // Flag 2 routes to CircleEditor, so this frame matches the circular bitmap that
        // getCropBitmapC produces.
        if (HomeTFC.flag_Editor == 2) {
            cropImageView.setCropMode(CropImageView.CropMode.CIRCLE_SQUARE);
        } else {
            cropImageView.setCropMode(CropImageView.CropMode.SQUARE);
        }
        cropImageView.setHandleShowMode(CropImageView.ShowMode.SHOW_ALWAYS);
        cropImageView.setGuideShowMode(CropImageView.ShowMode.SHOW_ON_TOUCH);

        cropImageView.setFrameColor(ContextCompat.getColor(getActivity(), R.color.frame));
        cropImageView.setHandleColor(ContextCompat.getColor(getActivity(), R.color.handle));
        cropImageView.setGuideColor(ContextCompat.getColor(getActivity(), R.color.guide));

        // Decodes asynchronously and sets the bitmap on the view when ready. onLoadCleared is
        // empty, so the view keeps whatever bitmap it already has.
        Glide.with(getApplicationContext()).asBitmap().load(file_path).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                cropImageView.setImageBitmap(bitmap);
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {

            }
        });

        frm_rotate = (FrameLayout) findViewById(R.id.frm_rotate);
        frm_rotate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cycles the counter 90, 180, 270, then back to 0. rotateImage turns the image on
                // from where it is, so each tap turns it 90 more and four taps bring it back to 0.
                degree = degree + 90;

                if (degree >= 360) {
                    degree = 0;
                }

                if (degree == 0) {
                    cropImageView.rotateImage(CropImageView.RotateDegrees.ROTATE_90D);
                } else if (degree == 90) {
                    cropImageView.rotateImage(CropImageView.RotateDegrees.ROTATE_90D);
                } else if (degree == 180) {
                    cropImageView.rotateImage(CropImageView.RotateDegrees.ROTATE_90D);
                } else if (degree == 270) {
                    cropImageView.rotateImage(CropImageView.RotateDegrees.ROTATE_90D);
                }
            }
        });
    }

    /**
     * One listener serves both buttons and tells them apart by view identity.
     */
    View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v == ll_next) {
                PerformNext();
            } else if (v == ll_back) {
                finish();
            }
        }
    };


    /**
     * Runs on the background thread. It publishes the crop to both HomeTFC fields before writing
     * the file. An IOException from the write is only printed, so the path is returned whether or
     * not the file was written.
     */
    private String getCropBitmap() {

        Bitmap cropped = cropImageView.getCroppedBitmap();
        HomeTFC.MainBitmap = cropped;
        HomeTFC.EraseBitmap = cropped;
        try (FileOutputStream out = new FileOutputStream(croppedFile)) {
            cropped.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e1) {
            e1.printStackTrace();
        }
        Utils.refreshdeleteGallery(getActivity(), croppedFile);
        Debug.e(TAG, "crop_path:" + croppedFile.getAbsolutePath());
        return croppedFile.getAbsolutePath();
    }

    /**
     * Same as getCropBitmap, except the crop is first passed through getCircularBitmap, so both
     * HomeTFC fields and the file hold the circular version. PNG keeps the bitmap's alpha channel.
     */
    private String getCropBitmapC() {

        Bitmap cropped = cropImageView.getCroppedBitmap();
        cropped = cropImageView.getCircularBitmap(cropped);

        HomeTFC.MainBitmap = cropped;
        HomeTFC.EraseBitmap = cropped;
        try (FileOutputStream out = new FileOutputStream(croppedFile)) {
            cropped.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e1) {
            e1.printStackTrace();
        }
        Utils.refreshdeleteGallery(getActivity(), croppedFile);
        Debug.e(TAG, "crop_path:" + croppedFile.getAbsolutePath());
        return croppedFile.getAbsolutePath();
    }


    private void PerformNext() {
        // The progress dialog opens on the main thread in onPreExecute, the crop and save run off
        // it, and routing happens back on the main thread after the dialog closes.
        AsyncTask<Void, Void, String> mAsyncTask = new AsyncTask<Void, Void, String>() {


            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                Utils.progressDialog(getActivity());
            }

            @Override
            protected String doInBackground(Void... voids) {
                String strReturn = null;
                try {
                    // A millisecond timestamp gives each run its own file name, so an earlier crop
                    // is not overwritten.
                    croppedFile = new File(getFilesDir(), "cropped_" + System.currentTimeMillis() + ".png");
                    if (HomeTFC.flag_Editor == 2) {
                        strReturn = getCropBitmapC();
                    } else {
                        strReturn = getCropBitmap();
                    }
                } catch (Exception e) {
                    // On failure strReturn stays null, and onPostExecute shows the failure and
                    // stays on the crop.
                    Debug.printStackTrace(getActivity(), "cropped_", e);
                }


                return strReturn;
            }

            @Override
            protected void onPostExecute(String strCroppedPath) {
                super.onPostExecute(strCroppedPath);
                Utils.progressDialogDismiss();
                if (strCroppedPath == null) {
                    Toast.makeText(getActivity(), R.string.failed_to_save, Toast.LENGTH_SHORT).show();
                    return;
                }

                // Flag values 0, 1 and 2 each pick an editor. Any other value leaves this null,
                // and the putExtra below would then throw.
                Intent i_editor = null;
                if (HomeTFC.flag_Editor == 0) {
                    i_editor = new Intent(getActivity(), TyreEditor.class);

                } else if (HomeTFC.flag_Editor == 1) {
                    i_editor = new Intent(getActivity(), SquareEditor.class);

                } else if (HomeTFC.flag_Editor == 2) {
                    i_editor = new Intent(getActivity(), CircleEditor.class);

                }

                i_editor.putExtra("image_uri", strCroppedPath);


                startActivity(i_editor);
                // Finishing removes the crop screen from the back stack, so Back in the editor
                // does not return here.
                finish();
            }
        };

        mAsyncTask.execute();
    }

}
