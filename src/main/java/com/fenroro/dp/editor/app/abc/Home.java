/*
 * Shows the app's start screen, where the user picks a photo from the camera or gallery and it is
 * passed on to EditActivity; the screen also links to ideas, saved works, a privacy page and a
 * menu dialog. onCreate binds five layouts to one shared clickListener, and the Start layout opens
 * the pick dialog. Picking calls openCamera or openGallery with request codes 191 or 292.
 * onActivityResult then starts EditActivity with an "image_uri" extra under code 9824, and a
 * RESULT_OK from it finishes this screen. The field photoFile carries the camera target between
 * openCamera and onActivityResult, and setExternalAction is set true before outside apps launch
 * and false when a result or back press arrives.
 */
package com.fenroro.dp.editor.app.abc;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.Window;
import android.view.WindowManager.LayoutParams;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.fenroro.dp.editor.Basic.Tills.ChangeConstants;
import com.fenroro.dp.editor.Basic.Tills.Debug;
import com.fenroro.dp.editor.Basic.Tills.ExitStrategy;
import com.fenroro.dp.editor.Basic.Tills.Utils;
import com.fenroro.dp.editor.R;
import com.fenroro.dp.editor.app.Idea.IdeaMain;

import java.io.File;
import java.util.List;

/**
 * Launch screen activity; every outside app it opens is started with startActivityForResult, so
 * control comes back through onActivityResult.
 */
public class Home extends BaseActivity {

    public static String TAG = "Home";
    /**
     * Static, so the count is shared across instances and survives recreation of this screen;
     * Start followed by Camera adds 2, one in clickListener and one in the dialog row.
     */
    public static int clickCount;
    /**
     * Assigned in openCamera and read in onActivityResult for request 191; it stays null if the
     * camera was never opened from this instance.
     */
    File photoFile;
    private LinearLayout startLayout;
    private LinearLayout ideasLayout;
    private LinearLayout myWorksLayout;
    private LinearLayout moreLayout;
    private LinearLayout privacyLayout;
    /**
     * One listener serves all five layouts and tells them apart by reference, so each layout field
     * must be assigned in onCreate before setOnClickListener runs.
     */
    View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Counted before the branch, so taps on all five layouts are counted, including Start,
            // which returns early.
            clickCount++;
            if (view == startLayout) {
                showPickPhotoDialog();
                return;
            }
            if (view == ideasLayout) {
                ensureActivity();
                Intent ideaIntent = new Intent(Home.this, IdeaMain.class);
                startActivity(ideaIntent);
            } else if (view == myWorksLayout) {
                ensureActivity();
                Intent myworkIntent = new Intent(Home.this, MyWorks.class);
                startActivity(myworkIntent);
            } else if (view == moreLayout) {
                showMenuDialog();
            } else if (view == privacyLayout) {
                Context context = getApplicationContext();
                Intent intent = new Intent(context, Privacy_policy.class);
                startActivity(intent);
            }
        }
    };

    /**
     * Request code 191 marks camera results in onActivityResult. The camera writes the photo to
     * photoFile, handed to it through the app's FileProvider.
     */
    public void openCamera() {
        try {
            setExternalAction(true);
            Intent camera_intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // The file name is fixed, so each capture writes over the previous photo at the same
            // path.
            photoFile = new File(getFilesDir(), "camera_photo.jpg");
            camera_intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(this, "com.fenroro.dp.editor.provider", photoFile));
            // Lets the camera app write into the content Uri, which it could not do on its own
            // because the file lies in this app's private files directory.
            camera_intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            // With no camera app to resolve the intent, nothing starts and no exception is thrown,
            // while photoFile has already been assigned.
            if (camera_intent.resolveActivity(getPackageManager()) != null) {
                startActivityForResult(camera_intent, 191);
            }
        } catch (Exception e2) {
            Debug.PrintException(e2);
        }
    }

    public void openGallery() {
        try {
            setExternalAction(true);
            Intent intent = new Intent();
            // Any image MIME type is accepted, and the picker returns a content Uri in the
            // result's data.
            intent.setType("image/*");
            intent.setAction(Intent.ACTION_GET_CONTENT);
            // setFlags replaces any earlier flags and keeps the picker out of the recent apps
            // list.
            intent.setFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
            startActivityForResult(intent, 292);
        } catch (Exception e2) {
            Debug.PrintException(e2);
        }
    }

    public void showMenuDialog() {
        ensureActivity();
        Context wrapper = Utils.GetDialogContext(this);
        final Dialog dialog = new Dialog(wrapper);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A null window leaves the dialog unconfigured and never shown, so no listeners get
        // attached.
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialog.getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            View dialogView = getLayoutInflater().inflate(R.layout.dialog_menu, null);
            ImageView imgBtnClose = (ImageView) dialogView.findViewById(R.id.iv_close_dialog);
            LinearLayout lytCamera = (LinearLayout) dialogView.findViewById(R.id.ll_select_from_camera);
            LinearLayout lytGallery = (LinearLayout) dialogView.findViewById(R.id.ll_select_from_gallery);

            dialog.setContentView(dialogView);
            // Listeners are attached after show(), but this runs on the UI thread, so they are set
            // before any tap can arrive.
            dialog.show();

            imgBtnClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });

            // The row with id ll_select_from_gallery opens the rate link through
            // ChangeConstants.RateUSLink, without the internet check the other row makes.
            lytGallery.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                    try {
                        ensureActivity();
                        ChangeConstants.RateUSLink(Home.this);
                    } catch (Exception exception) {
                        Debug.PrintException(exception);
                    }
                }
            });

            // The row with id ll_select_from_camera shares the app URL only when
            // Utils.isInternetConnected passes, and otherwise shows the connection_not_available
            // toast.
            lytCamera.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                    try {
                        ensureActivity();
                        if (Utils.isInternetConnected(Home.this)) {
                            ensureActivity();
                            ChangeConstants.shareAppUrl(Home.this);
                        } else {
                            Toast.makeText(Home.this.getApplicationContext(), Home.this.getString(R.string.connection_not_available), Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception exception) {
                        Debug.PrintException(exception);
                    }
                }
            });
        }
    }

    public void showPickPhotoDialog() {
        ensureActivity();
        Context contextThemeWrapper = Utils.GetDialogContext(this);
        final Dialog dialog = new Dialog(contextThemeWrapper);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Same null-window guard as showMenuDialog: with no window, no view is inflated and no
        // dialog appears.
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialog.getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);

            View dialogView = getLayoutInflater().inflate(R.layout.dialog_pick_photo, null);
            ImageView imgBtnClose = (ImageView) dialogView.findViewById(R.id.iv_close_dialog);
            LinearLayout lytCamera = (LinearLayout) dialogView.findViewById(R.id.ll_select_from_camera);
            LinearLayout lytGallery = (LinearLayout) dialogView.findViewById(R.id.ll_select_from_gallery);
            ImageView imgCameraPic = (ImageView) dialogView.findViewById(R.id.iv_camera);
            ImageView imageFolderPic = (ImageView) dialogView.findViewById(R.id.iv_gallery);
            int orange = Color.parseColor("#FF9C00");
            // MULTIPLY tints the two icons with the colour held in orange while keeping their
            // shading.
            imgCameraPic.setColorFilter(orange, PorterDuff.Mode.MULTIPLY);
            imageFolderPic.setColorFilter(orange, PorterDuff.Mode.MULTIPLY);

            dialog.setContentView(dialogView);
            dialog.show();

            imgBtnClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });

            lytGallery.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The dialog is dismissed before the picker launches, so it is gone when
                    // control comes back through onActivityResult.
                    dialog.dismiss();
                    clickCount++;
                    openGallery();
                }
            });

            lytCamera.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                    clickCount++;
                    openCamera();
                }
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs for every request code, including 108 from the feedback mail, which has no branch
        // below and so ends here.
        setExternalAction(false);

        // Returning from the editor with a finished result closes the home screen
        if (requestCode == 9824) {
            try {
                if (resultCode == RESULT_OK) {
                    ensureActivity();
                    // Finishing here returns the user from the finished edit straight past this
                    // screen; any other result code just returns.
                    finish();
                    return;
                } else {
                    return;
                }
            } catch (Exception e2) {
                Debug.PrintException(e2);
            }
        }
        if (requestCode == 191) {
            try {
                if (resultCode != RESULT_OK) {
                    return;
                }
                // When photoFile is null or does not exist, the image comes from the Uri the
                // camera app put in data; with no Uri nothing opens. An existing photoFile, the
                // camera's output, opens in the editor.
                if (photoFile == null || !photoFile.exists()) {
                    if (data != null && data.getData() != null) {
                        Uri fileUri = data.getData();
                        Debug.d(TAG, "fileUri Temp : " + fileUri.getPath());
                        ensureActivity();
                        Intent intent = new Intent(this, EditActivity.class);
                        intent.putExtra("image_uri", fileUri.toString());
                        try {
                            startActivityForResult(intent, 9824);
                        } catch (Exception e3) {
                            Debug.PrintException(e3);
                        }
                    }
                } else {
                    ensureActivity();
                    Intent intent = new Intent(this, EditActivity.class);
                    intent.putExtra("image_uri", photoFile.getPath());
                    startActivityForResult(intent, 9824);
                }
            } catch (Exception e4) {
                Debug.PrintException(e4);
            }
        } else if (requestCode == 292) {
            try {
                if (resultCode != RESULT_OK) {
                    return;
                }
                // A cancelled pick or a result with no Uri leaves this screen open and starts
                // nothing.
                if (data == null || data.getData() == null) {
                    return;
                }
                Uri fileUri = data.getData();
                Debug.d(TAG, "fileUri : " + fileUri.getPath());
                ensureActivity();
                Intent intent = new Intent(this, EditActivity.class);
                intent.putExtra("image_uri", fileUri.toString());
                try {
                    // The inner catch logs only a failed launch of EditActivity; the outer catch
                    // covers errors in reading the result.
                    startActivityForResult(intent, 9824);
                } catch (Exception e3) {
                    Debug.PrintException(e3);
                }
            } catch (Exception e6) {
                Debug.PrintException(e6);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Cleared first, so a back press always resets the external-action flag, whether or not
        // the activity then finishes.
        setExternalAction(false);
        // Unless ExitStrategy.canExit() returns true, the press starts a 3000 ms delay via
        // startExitDelay and only shows the exit message; a press for which canExit returns true
        // finishes the activity.
        if (!ExitStrategy.canExit()) {
            ExitStrategy.startExitDelay(3000L);
            ensureActivity();
            Toast.makeText(this, getString(R.string.exit_msg), Toast.LENGTH_SHORT).show();
            return;
        }
        finish();
    }

    public void onClickFeedback(View view) {
        try {
            ensureActivity();
            if (!Utils.isInternetConnected(this)) {
                Toast.makeText(getApplicationContext(), getString(R.string.connection_not_available), Toast.LENGTH_SHORT).show();
                return;
            }
            setExternalAction(true);
            // The subject is the app name from resources framed by fixed text, for example
            // "Feedback for " + app_name + " downloaded from " + the store literal.
            String tmpFeedBack = "Feedback for " + getString(R.string.app_name) + " downloaded from ";
            String subject = tmpFeedBack + "Google Play Store";
            Intent emailIntent = new Intent(Intent.ACTION_SEND);
            emailIntent.setType("text/plain");
            emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{getString(R.string.support_address)});
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
            PackageManager pm = getPackageManager();
            // Lists every activity that accepts a plain-text ACTION_SEND, so the loop below can
            // choose one of them.
            List<ResolveInfo> matches = pm.queryIntentActivities(emailIntent, 0);
            ResolveInfo best = null;
            // Prefer the Gmail app when it is installed
            for (ResolveInfo info : matches) {
                // A match is a package name ending in ".gm" or an activity class name containing
                // "gmail" in any case.
                if (info.activityInfo.packageName.endsWith(".gm") ||
                        info.activityInfo.name.toLowerCase().contains("gmail")) {
                    best = info;
                }
            }
            if (best != null) {
                emailIntent.setClassName(best.activityInfo.packageName, best.activityInfo.name);
            }
            // With no app able to take the intent, the launch throws and the catch below logs it;
            // request code 108 has no branch in onActivityResult.
            startActivityForResult(emailIntent, 108);
        } catch (Exception e3) {
            Debug.PrintException(e3);
        }
    }

    public void onClickMoreApps(View view) {
        try {
            ensureActivity();
            // The same connectivity check as onClickRateUs and onClickShareApp, showing the same
            // toast, but this method does not call setExternalAction.
            if (!Utils.isInternetConnected(this)) {
                Toast.makeText(getApplicationContext(), getString(R.string.connection_not_available), Toast.LENGTH_SHORT).show();
                return;
            }
            ensureActivity();
            ChangeConstants.openMoreAppsMarketLink(this);
        } catch (Exception e2) {
            Debug.PrintException(e2);
        }
    }

    public void onClickRateUs(View view) {
        try {
            ensureActivity();
            if (!Utils.isInternetConnected(this)) {
                Toast.makeText(getApplicationContext(), getString(R.string.connection_not_available), Toast.LENGTH_SHORT).show();
                return;
            }
            ensureActivity();
            ChangeConstants.RateUSLink(this);
        } catch (Exception e2) {
            Debug.PrintException(e2);
        }
    }

    public void onClickShareApp(View view) {
        try {
            ensureActivity();
            if (!Utils.isInternetConnected(this)) {
                Toast.makeText(getApplicationContext(), getString(R.string.connection_not_available), Toast.LENGTH_SHORT).show();
                return;
            }
            // The only one of the three link handlers that sets the external-action flag before
            // leaving the app.
            setExternalAction(true);
            ensureActivity();
            ChangeConstants.shareAppUrl(this);
        } catch (Exception e2) {
            Debug.PrintException(e2);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home);

        ensureActivity();
        ensureActivity();
        // Both preferences are written on each creation of this screen, replacing any stored value
        // with "0" and "2".
        Utils.setPref(this, "DEFAULT_Loader", "0");

        ensureActivity();
        Utils.setPref(this, "DEFAULT_ADS", "2");

        startLayout = (LinearLayout) findViewById(R.id.lyStart);
        ideasLayout = (LinearLayout) findViewById(R.id.lyIdeas);
        myWorksLayout = (LinearLayout) findViewById(R.id.lymywork);
        moreLayout = (LinearLayout) findViewById(R.id.menu_more);
        privacyLayout = (LinearLayout) findViewById(R.id.ll_pp);

        // clickListener is a field initializer, so it already exists when onCreate runs, and each
        // layout here shares that one instance.
        startLayout.setOnClickListener(clickListener);
        ideasLayout.setOnClickListener(clickListener);
        myWorksLayout.setOnClickListener(clickListener);
        moreLayout.setOnClickListener(clickListener);
        privacyLayout.setOnClickListener(clickListener);

        ensureActivity();
        // Runs after all layouts and listeners are bound, so the views are already set up when
        // prepareUi is called.
        prepareUi();

    }
}
