/*
 * Shows the image whose path arrives in the "image_uri" extra and loads it into a preview with
 * Glide. Buttons pass that path to ChangeConstants.ShareImage, either with a target package name
 * or, for the last button, without one. Back returns as usual, and home goes to Home with the
 * clear-top flag.
 */
package com.fenroro.dp.editor.app.abc;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.fenroro.dp.editor.Basic.Tills.ChangeConstants;
import com.fenroro.dp.editor.Basic.Tills.Debug;
import com.fenroro.dp.editor.Basic.Tills.Utils;
import com.fenroro.dp.editor.R;

public class SharePhoto extends BaseActivity {

    ImageView backButton, shareImage, homeButton;
    /**
     * Path taken from the launching intent; every share button and the Glide preview read it.
     */
    private String imagePath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.share_photo);
        getActivity();
        initViews();
    }


    private void initViews() {
        Utils.progressDialogDismiss();
        // The share_main view starts hidden on this screen.
        findViewById(R.id.share_main).setVisibility(View.GONE);

        // finish() only asks the activity to close, and the rest of initViews still runs. So with
        // no "image_uri" extra, imagePath stays null while the listeners are set up.
        if (getIntent() != null && getIntent().getExtras() != null) {
            if (getIntent().getExtras().containsKey("image_uri"))
                imagePath = getIntent().getExtras().getString("image_uri");
            else
                finish();
        } else {
            finish();
        }

        backButton = (ImageView) findViewById(R.id.imgBack);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        homeButton = (ImageView) findViewById(R.id.imgHome);
        homeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SharePhoto.this, Home.class);
                // With FLAG_ACTIVITY_CLEAR_TOP, an existing Home instance in the task is brought
                // forward and the activities above it are cleared; this screen also finishes
                // itself.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
            }
        });

        shareImage = (ImageView) findViewById(R.id.img_share);
        getActivity();
        // The preview loads asynchronously from the same path the buttons share.
        com.bumptech.glide.Glide.with(this).load(imagePath).into(shareImage);

        // Each button below passes one app's package name to ShareImage. Any exception is
        // logged and the screen stays open.
        ImageView facebook = (ImageView) findViewById(R.id.share_facebook);
        facebook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    getActivity();
                    ChangeConstants.ShareImage(SharePhoto.this, imagePath, "com.facebook.katana");
                } catch (Exception e) {
                    Debug.PrintException(e);
                }
            }
        });


        ImageView whatsup = (ImageView) findViewById(R.id.share_whatup);
        whatsup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    ChangeConstants.ShareImage(SharePhoto.this, imagePath, "com.whatsapp");
                } catch (Exception e) {
                    Debug.PrintException(e);
                }
            }
        });

        ImageView insta = (ImageView) findViewById(R.id.share_instagram);
        insta.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    getActivity();
                    ChangeConstants.ShareImage(SharePhoto.this, imagePath, "com.instagram.android");
                } catch (Exception e) {
                    Debug.PrintException(e);
                }
            }
        });


        ImageView googlePlus = (ImageView) findViewById(R.id.share_gplus);
        googlePlus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    getActivity();
                    ChangeConstants.ShareImage(SharePhoto.this, imagePath, "com.google.android.apps.plus");
                } catch (Exception e) {
                    Debug.PrintException(e);
                }
            }
        });

        ImageView twitter = (ImageView) findViewById(R.id.share_twitter);
        twitter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    getActivity();
                    ChangeConstants.ShareImage(SharePhoto.this, imagePath, "com.twitter.android");
                } catch (Exception e) {
                    Debug.PrintException(e);
                }
            }
        });

        // This button shares without a package name. It first calls setSharing(true) and, unlike
        // the other buttons, has no try block, so an exception from ShareImage is not caught here.
        ImageView other = (ImageView) findViewById(R.id.share_other);
        other.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setSharing(true);
                getActivity();
                ChangeConstants.ShareImage(SharePhoto.this, imagePath);
            }
        });
    }
}
