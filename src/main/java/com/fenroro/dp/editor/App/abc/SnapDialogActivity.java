package com.fenroro.dp.editor.app.abc;

import android.app.ActionBar;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.ContextThemeWrapper;
import android.widget.EditText;

import com.fenroro.dp.editor.Basic.Tills.DebugLog;
import com.fenroro.dp.editor.Basic.Tills.AppUtils;
import com.fenroro.dp.editor.R;

/**
 * Transparent host for a single text-input dialog. It returns the entered text under "snap_path"
 * and closes when the dialog goes away.
 */
public class SnapDialogActivity extends BaseActivity {

    String text = "";
    private androidx.appcompat.app.b_2 dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.snap_dialog);
        // A transparent, full-size window means only the dialog is visible.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        getWindow().setLayout(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT);
        // Read the text to edit before the dialog is filled with it
        if (getIntent() != null && getIntent().getExtras() != null
                && getIntent().getExtras().containsKey("edit_text")) {
            text = getIntent().getExtras().getString("edit_text");
        }
        showTextDialog();
        if (v() != null) {
            v().l();
        }
    }

    /**
     * Dismisses, then cancels, then clears the field so showTextDialog always builds a fresh
     * dialog. Errors are logged.
     */
    private void dismissDialog() {
        try {
            if (dialog != null) {
                if (dialog.isShowing())
                    dialog.dismiss();
                dialog.cancel();
                dialog = null;
            }
        } catch (Exception e) {
            DebugLog.error(e);
        }
    }

    public void showTextDialog() {

        try {
            dismissDialog();
            getActivity();
            ContextThemeWrapper ctw = AppUtils.getThemeWrapper(SnapDialogActivity.this);
            androidx.appcompat.app.b_2.a_2 builder = new androidx.appcompat.app.b_2.a_2(ctw);
            builder.q(R.string.enter_text);
            builder.d(false);
            getActivity();
            final EditText input = new EditText(this);
            input.setHint(R.string.enter_your_text);
            input.setText(text);
            input.setInputType(InputType.TYPE_CLASS_TEXT);
            builder.s(input);
            builder.m(R.string.btn_ok,
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            try {
                                if (dialog != null)
                                    dialog.dismiss();
                                // This local shadows the field, which keeps the text passed in.
                                String text = input.getText().toString();
                                Intent intent = new Intent();
                                intent.putExtra("snap_path", text);
                                // The key says path but holds the typed text. Cancel sets no
                                // result, so the caller gets the Activity default of
                                // RESULT_CANCELED.
                                setResult(RESULT_OK, intent);
                            } catch (Exception e) {
                                DebugLog.error(e);
                            }
                        }
                    });

            builder.i(R.string.btn_cancel,
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            if (dialog != null) {
                                try {
                                    dialog.dismiss();
                                } catch (Exception e) {
                                    DebugLog.error(e);
                                }
                            }
                        }
                    });
            // This listener finishes the activity whenever the dialog is dismissed, whether by OK,
            // by Cancel or otherwise.
            builder.k(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    finish();
                }
            });
            dialog = builder.a();
            dialog.show();
            dialog.e(-1).setTextColor(getResources().getColor(R.color.colorPrimary));
            dialog.e(-2).setTextColor(getResources().getColor(R.color.txt_light_gray));

        } catch (Exception e) {
            DebugLog.error(e);
        }
    }

}
