package com.fenroro.dp.editor.app.abc;

import android.app.Activity;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

import com.fenroro.dp.editor.App.LocalActivity;
import com.fenroro.dp.editor.Basic.Tills.Utils;

/**
 * Base of the app.abc and app.Idea screens, on the program's LocalActivity: registers the screen
 * as its current activity and holds the few helpers those screens call on themselves.
 */
public class BaseActivity extends LocalActivity {

    /**
     * Set while the screen has handed off to another app or to work of its own (camera, gallery,
     * share, a loading task), cleared when that returns.
     */
    public boolean busy = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        updateActivity(this);
    }

    public Activity getActivityContext() {
        return getActivity();
    }

    public Activity ensureActivity() {
        return getActivity();
    }

    public Activity refreshState() {
        return getActivity();
    }

    public Activity prepareUi() {
        return getActivity();
    }

    public Activity trackAction() {
        return getActivity();
    }

    public void setBusy(boolean busy) {
        this.busy = busy;
    }

    public void setExternalAction(boolean busy) {
        setBusy(busy);
    }

    public void setSharing(boolean busy) {
        setBusy(busy);
    }

    public void setLoading(boolean busy) {
        setBusy(busy);
    }

    /** Shows the shared progress dialog, or closes it. */
    public void showProgress(boolean show) {
        if (show) {
            Utils.progressDialog(this);
        } else {
            Utils.progressDialogDismiss();
        }
    }

    /** A plain alert with one button that closes it. */
    public void showAlert(String title, String message) {
        new AlertDialog.Builder(Utils.GetDialogContext(this))
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
