/* Stand-in for the handler of the com.nabinbhandari.android:permissions library (served by no registry here). */
package com.nabinbhandari.android.permissions;

import android.content.Context;
import android.widget.Toast;

import java.util.ArrayList;

/** Hears how a Permissions.check ended. */
public abstract class PermissionHandler {

    public abstract void onGranted();

    /** By default tells the user which permissions were refused. */
    public void onDenied(Context context, ArrayList<String> deniedPermissions) {
        Toast.makeText(context, "Permission Denied: " + deniedPermissions, Toast.LENGTH_SHORT).show();
    }
}
