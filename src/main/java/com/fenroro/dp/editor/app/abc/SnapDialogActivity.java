/*
 * Hosts a single text-entry AlertDialog over a transparent, full-screen window with the action bar
 * hidden. The field is prefilled from the "edit_text" extra, and pressing OK returns the typed
 * text to the caller under "snap_path" with RESULT_OK. Every close of the dialog runs its dismiss
 * listener, which finishes the activity, so cancel ends it with no result set by this code.
 */
package com.fenroro.dp.editor.app.abc;

import android.app.ActionBar;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.widget.EditText;

import com.fenroro.dp.editor.Basic.Tills.Debug;
import com.fenroro.dp.editor.Basic.Tills.Utils;
import com.fenroro.dp.editor.R;

public class SnapDialogActivity extends BaseActivity {

    /**
     * Defaults to the empty string, so the field is blank when the extra is absent.
     */
    String text = "";
    /**
     * The dialog currently shown, or null; showTextDialog replaces it and dismissDialog clears it.
     */
    private androidx.appcompat.app.AlertDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.snap_dialog);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        getWindow().setLayout(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT);
        // Read the text to edit before the dialog is filled with it
        if (getIntent() != null && getIntent().getExtras() != null
                && getIntent().getExtras().containsKey("edit_text")) {
            text = getIntent().getExtras().getString("edit_text");
        }
        showTextDialog();
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
    }

    /**
     * Dismisses the dialog if it is showing, cancels it and drops the reference, so showTextDialog
     * does not leave an old dialog open behind a new one. Failures are logged.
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
            Debug.PrintException(e);
        }
    }

    public void showTextDialog() {

        try {
            dismissDialog();
            getActivity();
            Context dialogContext = Utils.GetDialogContext(SnapDialogActivity.this);
            androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(dialogContext);
            builder.setTitle(R.string.enter_text);
            // Not cancelable: back presses and outside taps do not close it, so only the two
            // buttons do.
            builder.setCancelable(false);
            getActivity();
            final EditText input = new EditText(this);
            input.setHint(R.string.enter_your_text);
            input.setText(text);
            input.setInputType(InputType.TYPE_CLASS_TEXT);
            builder.setView(input);
            builder.setPositiveButton(R.string.btn_ok,
                    new DialogInterface.OnClickListener() {
                        // The parameter named dialog shadows the field. The field's text is read
                        // after dismissing and returned under "snap_path"; an exception is logged
                        // and then no result is set.
                        public void onClick(DialogInterface dialog, int which) {
                            try {
                                if (dialog != null)
                                    dialog.dismiss();
                                String text = input.getText().toString();
                                Intent intent = new Intent();
                                intent.putExtra("snap_path", text);
                                setResult(RESULT_OK, intent);
                            } catch (Exception e) {
                                Debug.PrintException(e);
                            }
                        }
                    });

            builder.setNegativeButton(R.string.btn_cancel,
                    new DialogInterface.OnClickListener() {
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
            builder.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    finish();
                }
            });
            dialog = builder.create();
            dialog.show();
            // Button colors are set after show(), since AlertDialog creates its buttons when shown
            // and getButton returns null before that.
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.colorPrimary));
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.txt_light_gray));

        } catch (Exception e) {
            Debug.PrintException(e);
        }
    }

}
