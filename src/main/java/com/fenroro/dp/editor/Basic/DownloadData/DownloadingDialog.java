/*
 * A full-screen dialog with a title, a percentage label and a NumberProgressBar shows progress for
 * the download tasks. Its views are bound in onCreate, which runs on the first show, and the
 * owning task then feeds UpdateProgress from its progress callbacks. The close button reports
 * through DialogCancelListener, dismisses the dialog and cancels the task given to setAsync.
 */
package com.fenroro.dp.editor.Basic.DownloadData;

import android.app.Dialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.daimajia.numberprogressbar.NumberProgressBar;
import com.fenroro.dp.editor.Basic.Tills.Debug;
import com.fenroro.dp.editor.R;

import java.util.Objects;

public class DownloadingDialog extends Dialog {
    public String TAG = "CustomDownloadingDialog";
    public NumberProgressBar roundProgress;
    public String title;
    public Context context;
    public TextView txt_percent;
    public Button imgClose;
    /**
     * Raw type, so any task can be attached; null until setAsync is called.
     */
    public AsyncTask async;
    public DialogCancelListener dialogCancelListener;

    public DownloadingDialog(Context ctx, String title, DialogCancelListener dialogCancelListener) {

        super(ctx);
        this.context = ctx;
        this.title = title;
        this.dialogCancelListener = dialogCancelListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        try {
            // A window feature has to be requested before setContentView, hence this order; any
            // failure is logged, not thrown.
            requestWindowFeature(Window.FEATURE_NO_TITLE);
        } catch (Exception e) {
            Debug.printStackTrace(context, TAG, e);
        }

        setContentView(R.layout.downloadingdialog);

        try {
            // Stretches the window to fill the screen on a white background.
            Objects.requireNonNull(getWindow()).setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            getWindow().setBackgroundDrawableResource(android.R.color.white);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND);
        } catch (Exception e) {
            Debug.printStackTrace(context, TAG, e);
        }

        TextView txt_title = findViewById(R.id.txt_roung_pg_title);
        // With a null title the text from the layout is kept.
        if (title != null) {
            txt_title.setText(title);
        }
        imgClose = findViewById(R.id.imgClose);
        txt_percent = findViewById(R.id.txt_percent);
        roundProgress = findViewById(R.id.roung_pg_bar);

        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a listener the tap does nothing, even if async is set.
                if (dialogCancelListener != null) {
                    dialogCancelListener.responce(true);
                    dismiss();
                    if (async != null) {
                        async.cancel(true);
                    }
                }

            }
        });

    }

    /**
     * The bar and the label get the same value, so 25 shows "25 %". Errors, including views still
     * unbound before onCreate, are logged rather than thrown.
     */
    public void UpdateProgress(int progressValue) {
        try {
            if (roundProgress != null) {
                roundProgress.setProgress(progressValue);
                Debug.e(TAG, "Progress Value ==> " + progressValue);
            }
            txt_percent.setText(String.valueOf(progressValue) + " %");
        } catch (Exception e) {
            Debug.PrintException(e);
        }

    }

    public void setAsync(AsyncTask async) {
        this.async = async;
    }

}
