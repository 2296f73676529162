/*
 * Lets the user square-crop and rotate the image held in HomeTFC.PickBitmap, then returns the
 * result to the caller. Tapping next runs PerformNext. It shows a progress dialog, names a new PNG
 * in the app's files directory and calls getCropBitmap on a background thread. getCropBitmap
 * crops, puts the bitmap into HomeTFC.MainBitmap and HomeTFC.EraseBitmap, and writes the file. The
 * path comes back as the "text_path" extra with RESULT_OK before the activity finishes. Back
 * finishes with no result set.
 */
package com.fenroro.dp.editor.App;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.isseiaoki.simplecropview.CropImageView;
import com.fenroro.dp.editor.Basic.Tills.Debug;
import com.fenroro.dp.editor.Basic.Tills.Utils;
import com.fenroro.dp.editor.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class CropActPick extends LocalActivity {
    String TAG = "CropAct";
    CropImageView cropImageView;
    /**
     * Target of the crop write. getCropBitmap and getCropBitmapC both need it set first, and
     * PerformNext does this just before calling getCropBitmap, giving each crop a new timestamped
     * name.
     */
    File croppedFile;
    LinearLayout ll_next, ll_back;
    FrameLayout frm_rotate;
    /**
     * Running rotation in steps of 90, kept between 0 and 270 by the click handler below.
     */
    int degree = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.crop_act);
        updateActivity(CropActPick.this);
        initView();
    }

    private void initView() {
        TextView tv_header_name = findViewById(R.id.header_name);
        tv_header_name.setText("Crop");
        ll_next = findViewById(R.id.ll_next);
        ll_next.setOnClickListener(mOnClickListener);
        ll_back = findViewById(R.id.ll_back);
        ll_back.setOnClickListener(mOnClickListener);
        cropImageView = findViewById(R.id.cropimageview);
        // SQUARE mode keeps the crop frame's width equal to its height.
        cropImageView.setCropMode(CropImageView.CropMode.SQUARE);
        cropImageView.setHandleShowMode(CropImageView.ShowMode.SHOW_ALWAYS);
        cropImageView.setGuideShowMode(CropImageView.ShowMode.SHOW_ON_TOUCH);
        cropImageView.setFrameColor(ContextCompat.getColor(getActivity(), R.color.frame));
        cropImageView.setHandleColor(ContextCompat.getColor(getActivity(), R.color.handle));
        cropImageView.setGuideColor(ContextCompat.getColor(getActivity(), R.color.guide));
        // Reads the static bitmap from HomeTFC, so it must be set before this activity starts; the
        // crop result is written back to other statics there.
        cropImageView.setImageBitmap(HomeTFC.PickBitmap);
        //rotateView
        frm_rotate = (FrameLayout) findViewById(R.id.frm_rotate);
        frm_rotate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap adds 90 and wraps to 0 at 360, so successive taps give 90, 180, 270, 0,
                // 90 and so on. rotateImage turns the image on from where it is, so each tap turns
                // it 90 more.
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

    View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v == ll_next) {
                PerformNext();
            } else if (v == ll_back) {
                CropActPick.this.finish();
            }
        }
    };

    private String getCropBitmap() {
        // The same bitmap object goes into both MainBitmap and EraseBitmap, so a change made
        // through one field is seen through the other.
        Bitmap cropped = cropImageView.getCroppedBitmap();
        HomeTFC.MainBitmap = cropped;
        HomeTFC.EraseBitmap = cropped;
        try (FileOutputStream out = new FileOutputStream(croppedFile)) {
            // PNG is lossless, so the quality of 100 has no effect. An IOException is only
            // printed, and the path is still returned.
            cropped.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
        }
        Utils.refreshdeleteGallery(getActivity(), croppedFile);
        Debug.e(TAG, "crop_path:" + croppedFile.getAbsolutePath());
        return croppedFile.getAbsolutePath();
    }

    /**
     * Same crop-and-write as getCropBitmap, but leaves HomeTFC's static bitmaps untouched.
     */
    private String getCropBitmapC() {
        Bitmap cropped = cropImageView.getCroppedBitmap();
        try (FileOutputStream out = new FileOutputStream(croppedFile)) {
            cropped.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
        }
        Utils.refreshdeleteGallery(getActivity(), croppedFile);
        Debug.e(TAG, "crop_path:" + croppedFile.getAbsolutePath());
        return croppedFile.getAbsolutePath();
    }

    private void PerformNext() {
        new AsyncTask<Void, Void, String>() {
            String crop_path;

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                Utils.progressDialog(getActivity());
            }

            @Override
            protected String doInBackground(Void... voids) {
                try {
                    // The millisecond timestamp gives each crop its own file rather than
                    // overwriting an earlier one.
                    croppedFile = new File(getFilesDir(), "cropped_" + System.currentTimeMillis() + ".png");
                    crop_path = getCropBitmap();
                } catch (Exception e) {
                    Debug.printStackTrace(getActivity(), "cropped_", e);
                    // Any failure in naming, cropping or writing ends in a null path instead of an
                    // exception reaching the task.
                    crop_path = null;
                }
                return crop_path;
            }

            @Override
            protected void onPostExecute(String crop_path) {
                super.onPostExecute(crop_path);
                Utils.progressDialogDismiss();
                Intent resultIntent = new Intent();
                resultIntent.putExtra("text_path", crop_path);
                // RESULT_OK is set even when crop_path is null, so the caller has to check the
                // extra itself.
                setResult(RESULT_OK, resultIntent);
                CropActPick.this.finish();
            }
        }.execute();
    }


}
