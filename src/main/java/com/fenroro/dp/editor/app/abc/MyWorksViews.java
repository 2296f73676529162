/*
 * Shows the user's saved images one at a time in a zoomable full-screen view, with previous and
 * next navigation and buttons to delete, set as wallpaper or share the current image. onCreate
 * sets the layout and runs setup. setup reads a start index and an optional JSON item from the
 * intent, posts a reload of the saved image list and binds the views. The reload runs only after
 * setup returns, so the first image is shown either at once from the JSON item or later from the
 * list. The list, startIndex, totalCount and currentItem are shared by navigation, deletion and
 * loading, and deleting a file reloads the list before the next image is chosen or the screen
 * closes.
 */
package com.fenroro.dp.editor.app.abc;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;

import base.common.app.module.core.image.ImageSourceResolver;
import base.common.app.module.core.message.MessageHelper;
import base.common.app.module.core.model.WorkItem;
import base.common.app.module.core.photoview.ZoomAttacher;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.fenroro.dp.editor.Basic.Tills.ChangeConstants;
import com.fenroro.dp.editor.Basic.Tills.Debug;
import com.fenroro.dp.editor.Basic.Tills.Utils;
import com.google.gson.Gson;
import com.fenroro.dp.editor.R;

import java.io.File;
import java.util.ArrayList;

public class MyWorksViews extends BaseActivity {
    private FrameLayout nextButton;
    private String tag = MyWorksViews.class.getSimpleName();
    private FrameLayout previousButton;
    private MessageHelper messageHelper = new MessageHelper();
    private AlertDialog shareDialog;
    private FrameLayout downloadButton,shareButton,wallpaperButton;
    /**
     * The image on screen, set from the intent JSON or from items at startIndex; while it is null,
     * action clicks return without doing anything.
     */
    private WorkItem currentItem;
    /**
     * Filled only by reloadItems from ImageSourceResolver.getSavedImages and cleared before each
     * refill, so positions shift after a delete.
     */
    private ArrayList<WorkItem> items=new ArrayList<>();
    private ImageView downloadIcon,fullPhotoView;

    private ZoomAttacher photoAttacher;
    /**
     * startIndex is the position in items being shown. totalCount starts from the intent but is
     * overwritten with items.size() on every reload, and it bounds navigation.
     */
    private int startIndex=0,totalCount=0;

    /**
     * Order matters: the extras must be read before bindViews chooses between the JSON item and
     * the list. reloadItems only posts its work, so the list is filled after bindViews has already
     * run.
     */
    private void setup() {
        prepareUi();

        readIntentExtras();

        reloadItems(0);

        bindViews();
    }
    /**
     * Dismisses and cancels any open share dialog and drops the reference, so showShareDialog
     * starts without an older dialog on screen; errors are only logged.
     */
    private void dismissShareDialog() {
        try {
            if (shareDialog != null) {
                if (shareDialog.isShowing()) {
                    shareDialog.dismiss();
                }
                shareDialog.cancel();
                shareDialog = null;
            }
        }catch (Exception e){
            Debug.PrintException(e);
        }
    }
    /**
     * Called while a bitmap is loading, so delete, wallpaper and share cannot act on an item whose
     * image is not yet shown.
     */
    private void disableButtons() {
        downloadButton.setEnabled(false);
        wallpaperButton.setEnabled(false);
        shareButton.setEnabled(false);
    }

    private void enableButtons() {
        downloadButton.setEnabled(true);
        wallpaperButton.setEnabled(true);
        shareButton.setEnabled(true);
    }
    /**
     * Does nothing when startIndex is past the end of items, for example before the first reload
     * has filled the list.
     */
    private void loadCurrentItem() {
        try {
            if (items.size() > startIndex) {
                currentItem = items.get(startIndex);
                loadFullImage();
            }
        } catch (Exception e) {
            Debug.PrintException(e);
        }
    }
    /**
     * start and total are stored as strings and parsed, so they must be decimal text or parseInt
     * throws; a missing key keeps the default of zero. FrameCategory holds a WorkItem serialized
     * as JSON and read back with Gson.
     */
    private void readIntentExtras() {
        Bundle extras = getIntent().getExtras();

        if(extras!=null){
            if(extras.containsKey("start")){
                startIndex=  Integer.parseInt(extras.getString("start"));
            }

            if(extras.containsKey("total")){
                totalCount=  Integer.parseInt(extras.getString("total"));
            }

            if(extras.containsKey("FrameCategory")){
                String itemJson = extras.getString("FrameCategory");
                Debug.d(tag, "FrameCategory Image Deatails::" + itemJson);
                currentItem = new WorkItem();
                currentItem = new Gson().fromJson(itemJson, WorkItem.class);
            }
        }
    }
    /**
     * Handles delete (the download frame, which shows a delete icon), wallpaper and share for
     * currentItem. Home.clickCount is incremented on every click, even when no item is set.
     */
    View.OnClickListener actionClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {

            Home.clickCount++;

            if (currentItem == null) {
                return;
            }
            if (view == downloadButton) {

                // Delete path: removes the file at the item's path, then reloads in mode 1 so
                // advanceOrExit picks what to show; an item without a path only shows a message.
                if(currentItem.path!=null && currentItem.path.length()>0){

                    File file=new File(currentItem.path);
                    getActivity();
                    file.delete();
                    reloadItems(1);

                }else {
                    getActivity();
                    messageHelper.showMessage(MyWorksViews.this, getString(R.string.Picture_not_exist_in_memory_card));
                }
            } else if (view == wallpaperButton) {
                setAsWallpaper();
            } else if (view == shareButton) {
                shareImage();
            }
        }
    };

    /**
     * Moves forward only while a later index exists: with totalCount 3, index 1 goes to 2 and
     * index 2 stays where it is.
     */
    private void showNext() {
        if (startIndex < totalCount-1) {
            startIndex++;
            loadCurrentItem();
        }
    }

    /**
     * Stops at index 0; advanceOrExit also uses this to step back after a delete.
     */
    private void showPrevious() {
        if (startIndex > 0) {
            startIndex--;
            loadCurrentItem();
        }
    }
    View.OnClickListener navClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            Home.clickCount++;

            if (view == nextButton) {
                showNext();
            } else if (view == previousButton) {
                showPrevious();
            }
        }
    };

    /**
     * Must run after setContentView. It also swaps the download icon for a delete icon, because
     * this button deletes the file.
     */
    private void bindViews() {
        nextButton = (FrameLayout) findViewById(R.id.frm_next);
        nextButton.setOnClickListener(navClickListener);
        previousButton = (FrameLayout) findViewById(R.id.frm_previous);
        previousButton.setOnClickListener(navClickListener);
        shareButton = (FrameLayout) findViewById(R.id.frmShare);
        shareButton.setOnClickListener(actionClickListener);
        downloadIcon=findViewById(R.id.imgDownload);
        downloadIcon.setImageResource(R.drawable.ic_delete);
        downloadButton = (FrameLayout) findViewById(R.id.frmDownload);
        downloadButton.setOnClickListener( actionClickListener);
        wallpaperButton = (FrameLayout) findViewById(R.id.frmSetAsWallpaper);
        wallpaperButton.setOnClickListener(actionClickListener);
        fullPhotoView = (ImageView) findViewById(R.id.imgFullPhoto);
        photoAttacher = new ZoomAttacher(fullPhotoView);
        photoAttacher.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        // A FrameCategory item takes priority. Otherwise the item at startIndex is loaded, which
        // shows something only if items is already filled; else the mode 0 reload shows it.
        if (currentItem != null) {
            loadFullImage();
        } else {
            loadCurrentItem();
        }
    }

    /**
     * Clears the previous image and disables the actions, then asks Glide for a bitmap from the
     * source ImageSourceResolver gives for currentItem; the result arrives later in the target
     * callback.
     */
    private void loadFullImage() {
        fullPhotoView.setImageResource(android.R.color.transparent);
        fullPhotoView.setImageBitmap(null);
        disableButtons();
        getActivity();
        RequestBuilder<Bitmap> request = Glide.with(this).asBitmap();
        getActivity();
        request.load(ImageSourceResolver.resolve(this, currentItem));
        request.into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                // The buttons are enabled again only here, once a bitmap has arrived, and the zoom
                // attacher is told to update and reset its zoom for the new bitmap.
                fullPhotoView.setImageBitmap(resource);
                photoAttacher.update();
                photoAttacher.resetZoom();
                enableButtons();
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {
            }
        });
    }


    private void setAsWallpaper() {
        // Only a non-empty path is checked here; whether it is a real file is checked in
        // scanAndSetWallpaper.
        if(currentItem.path!=null && currentItem.path.length()>0){
            scanAndSetWallpaper(currentItem.path);
        }else {
            getActivity();
            messageHelper.showMessage(MyWorksViews.this, getString(R.string.Picture_not_exist_in_memory_card));
        }
    }



    // Chooses what to show after the list was reloaded following a delete.
    private void advanceOrExit() {

        // The deleted item was the last one. For example, viewing index 2 of 3 leaves totalCount 2
        // after the reload, so index 2 equals it and showPrevious moves to index 1; with nothing
        // left the screen is closed.
        if (startIndex == totalCount) {

            if(totalCount==0){
                getActivity();
                onBackPressed();
            } else {
                showPrevious();
            }

        } else if (totalCount == 1 && startIndex == 0) {
            // Exactly one item is left at index 0, and it is shown in place.
            loadCurrentItem();
        } else if (totalCount > 1 && startIndex == 0) {
            // Several items are left and the deleted one was first, so the next one has moved to
            // index 0 and is loaded in place.
            loadCurrentItem();
        } else {
            // A middle item was deleted. For example, index 1 of 4 leaves totalCount 3, and
            // showPrevious moves to index 0 rather than to the item that moved into index 1.
            showPrevious();
        }
    }



    /**
     * Created with the activity on the main thread, so posted runnables run on the UI thread once
     * the current work, such as setup, has finished.
     */
    Handler handler = new Handler();
    /**
     * Re-reads the saved images on a later turn of the message loop and sets totalCount to their
     * count; mode then selects what is shown.
     */
    public void reloadItems(final int mode) {


        handler.post(new Runnable() {
            @Override
            public void run() {
                items.clear();
                items.addAll(ImageSourceResolver.getSavedImages(MyWorksViews.this));
                totalCount=items.size();

                // Mode 1 is used only after a delete, to choose what to show next. Mode 0 fills
                // the list and, when no FrameCategory item was given, shows the item at
                // startIndex, which bindViews could not yet find.
                if(mode==1)
                    advanceOrExit();
                else if (currentItem == null)
                    loadCurrentItem();
            }
        });
    }



    /**
     * Opens the share dialog for currentItem's path when it has one; otherwise shows a not-found
     * message.
     */
    public void shareImage() {

        if(currentItem.path!=null && currentItem.path.length()>0){
            getActivity();
            showShareDialog(this,currentItem.path);
        }else {
            getActivity();
            messageHelper.showMessage(MyWorksViews.this, getString(R.string.Picture_not_exist_in_memory_card));
        }
    }

    /**
     * Has the media scanner index the file to obtain a content Uri, then offers it through a
     * chooser to apps that accept ATTACH_DATA. If starting that throws, the Uri is opened with
     * ACTION_VIEW instead. A path that is not a regular file does nothing.
     */
    public void scanAndSetWallpaper(final String path) {
        try {
            File file = new File(path);
            if (file.isFile()) {
                getActivity();
                MediaScannerConnection.scanFile(this, new String[]{file.toString()}, null, new MediaScannerConnection.OnScanCompletedListener() {
                    @Override
                    public void onScanCompleted(String scannedPath, Uri uri) {
                        try {
                            getActivity();
                            // The scan listener can be called off the UI thread, so the progress
                            // change and the activity start are posted to it.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    showProgress(false);
                                    Debug.d(tag, "picUri : " + String.valueOf(uri));
                                    try {
                                        Intent intent = new Intent("android.intent.action.ATTACH_DATA");
                                        intent.addCategory("android.intent.category.DEFAULT");
                                        intent.setDataAndType(uri, "image/*");
                                        intent.putExtra("mimeType", "image/*");
                                        startActivity(Intent.createChooser(intent, "Set as:"));
                                    } catch (Exception e) {
                                        Debug.PrintException(e);
                                        try {
                                            Intent intent2 = new Intent();
                                            intent2.setAction("android.intent.action.VIEW");
                                            intent2.setDataAndType(uri, "image/*");
                                            startActivity(intent2);
                                        } catch (Exception e2) {
                                            Debug.PrintException(e2);
                                        }
                                    }
                                }
                            });
                        } catch (Exception e) {
                            Debug.PrintException(e);
                            showProgress(false);
                            getActivity();
                            messageHelper.showMessage(MyWorksViews.this, getString(R.string.Fail_to_load_image));
                        }
                    }
                });
            }
        } catch (Exception e) {
            Debug.PrintException(e);
            showProgress(false);
            getActivity();
            messageHelper.showMessage(MyWorksViews.this, getString(R.string.Fail_to_load_image));
        }
    }


    /**
     * Any open dialog is closed first, and the image at finalPath is loaded as a preview. Each
     * icon then closes the dialog, shows progress and passes the file to
     * ChangeConstants.ShareImage with one package name.
     */
    public void showShareDialog(Activity activity, final String finalPath) {
        try {
            dismissShareDialog();
            getActivity();
            Context themedContext = Utils.GetDialogContext(this);

            AlertDialog.Builder builder = new AlertDialog.Builder(themedContext);
            getActivity();
            final View dialogView = getLayoutInflater().inflate(R.layout.dialog_share_photo_layout, null);
            builder.setView(dialogView);
            final ImageView imageView = (ImageView) dialogView.findViewById(R.id.crop_photo);
            getActivity();
            RequestBuilder<Bitmap> request = Glide.with(this).asBitmap();
            request.load(finalPath);
            // The preview fills in asynchronously; the dialog is shown without waiting for it.
            request.into(new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    imageView.setImageBitmap(resource);
                }

                @Override
                public void onLoadCleared(Drawable placeholder) {
                }
            });
            ((ImageView) dialogView.findViewById(R.id.share_facebook)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        dismissShareDialog();
                        showProgress(true);
                        getActivity();
                        ChangeConstants.ShareImage(MyWorksViews.this, finalPath, "com.facebook.katana");
                    } catch (Exception e) {
                        Debug.PrintException(e);
                    }
                }
            });
            ((ImageView) dialogView.findViewById(R.id.share_whatup)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        dismissShareDialog();
                        showProgress(true);
                        getActivity();
                        ChangeConstants.ShareImage(MyWorksViews.this, finalPath, "com.whatsapp");
                    } catch (Exception e) {
                        Debug.PrintException(e);
                    }
                }


            });
            ((ImageView) dialogView.findViewById(R.id.share_instagram)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        dismissShareDialog();
                        showProgress(true);
                        getActivity();
                        ChangeConstants.ShareImage(MyWorksViews.this, finalPath, "com.instagram.android");
                    } catch (Exception e) {
                        Debug.PrintException(e);
                    }
                }
            });
            ((ImageView) dialogView.findViewById(R.id.share_gplus)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        dismissShareDialog();
                        showProgress(true);
                        getActivity();
                        ChangeConstants.ShareImage(MyWorksViews.this, finalPath, "com.google.android.apps.plus");
                    } catch (Exception e) {
                        Debug.PrintException(e);
                    }
                }
            });
            ((ImageView) dialogView.findViewById(R.id.share_twitter)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        dismissShareDialog();
                        showProgress(true);
                        getActivity();
                        ChangeConstants.ShareImage(MyWorksViews.this, finalPath, "com.twitter.android");
                    } catch (Exception e) {
                        Debug.PrintException(e);
                    }
                }
            });
            ((ImageView) dialogView.findViewById(R.id.share_other)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        dismissShareDialog();
                    } catch (Exception e) {
                        Debug.PrintException(e);
                    }
                    showProgress(true);
                    getActivity();
                    // Same as the other icons, but with no package name passed.
                    ChangeConstants.ShareImage(MyWorksViews.this, finalPath, null);
                }
            });
            shareDialog = builder.create();
            shareDialog.show();
            getActivity();
            // The colour comes from the APP_COLOR_THEME preference with a fixed default. A value
            // that Color.parseColor rejects lands in the catch after the dialog is already shown.
            String themeColor = Utils.getPref(this, "APP_COLOR_THEME", "#FF9C00");
            int parseColor = Color.parseColor(themeColor);
            // The negative and positive buttons are looked
            // up after show() because the buttons exist only once the dialog is created.
            shareDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(parseColor);

            shareDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(parseColor);
        } catch (Exception e) {
            Debug.PrintException(e);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Hides the progress that the share icons turn on, whenever any activity returns a result
        // here.
        showProgress(false);
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setup is called last because bindViews looks up views in the layout set here.
        super.onCreate(savedInstanceState);

        setContentView(R.layout.image_views);
        getActivity();
        ( (ImageView) findViewById(R.id.img_back)).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                onBackPressed();

            }
        });
        setup();
    }



}
