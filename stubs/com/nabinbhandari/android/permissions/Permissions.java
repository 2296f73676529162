/*
 * Stand-in for the com.nabinbhandari.android:permissions library (served by no registry here):
 * checks the permissions, explains why in a dialog and asks for the missing ones through the
 * activity's own permission request (AndroidX activity results), then answers the handler.
 */
package com.nabinbhandari.android.permissions;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Map;

public class Permissions {

    /** Titles of the dialog that explains the request and of the one offered after a refusal. */
    public static class Options {
        /**
         * The stub's Options keeps only the two dialog titles, while the library's Options also
         * holds other settings, such as the text of the settings dialog.
         */
        String rationaleDialogTitle = "Permissions Required";
        String settingsDialogTitle = "Permissions Required";

        public Options setRationaleDialogTitle(String title) {
            rationaleDialogTitle = title;
            return this;
        }

        public Options setSettingsDialogTitle(String title) {
            settingsDialogTitle = title;
            return this;
        }
    }

    /**
     * Calls handler.onGranted() at once when every permission is held. Otherwise shows the
     * rationale (when given), asks for the missing ones and calls onGranted or, after a refusal,
     * offers the app's settings and calls onDenied. context must be the asking activity.
     */
    public static void check(final Context context, String[] permissions, String rationale, Options options,
                             final PermissionHandler handler) {
        final Options titles = options == null ? new Options() : options;
        final ArrayList<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            handler.onGranted();
            return;
        }
        // The cast makes any context that is not a ComponentActivity throw ClassCastException in
        // this stub, unlike the library, which asks for permissions through an activity of its
        // own.
        final ComponentActivity activity = (ComponentActivity) context;
        final ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = activity.getActivityResultRegistry().register("permissions#" + System.nanoTime(),
                new ActivityResultContracts.RequestMultiplePermissions(), new ActivityResultCallback<Map<String, Boolean>>() {
                    @Override
                    public void onActivityResult(Map<String, Boolean> result) {
                        launcher[0].unregister();
                        final ArrayList<String> denied = new ArrayList<>();
                        for (String permission : missing) {
                            if (!Boolean.TRUE.equals(result.get(permission))) {
                                denied.add(permission);
                            }
                        }
                        if (denied.isEmpty()) {
                            handler.onGranted();
                            return;
                        }
                        handler.onDenied(context, denied);
                        new AlertDialog.Builder(activity).setTitle(titles.settingsDialogTitle)
                                .setMessage("Some permissions were refused. They can be granted in the app's settings.")
                                .setPositiveButton("Settings", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                                Uri.fromParts("package", activity.getPackageName(), null)));
                                    }
                                })
                                .setNegativeButton(android.R.string.cancel, null).show();
                    }
                });
        if (rationale == null) {
            launcher[0].launch(missing.toArray(new String[0]));
            return;
        }
        new AlertDialog.Builder(activity).setTitle(titles.rationaleDialogTitle).setMessage(rationale).setCancelable(false)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        launcher[0].launch(missing.toArray(new String[0]));
                    }
                })
                .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        launcher[0].unregister();
                        handler.onDenied(context, missing);
                    }
                }).show();
    }
}
