/*
 * Displays one saved image, whose path arrives in the "image_uri" extra, and shares it through
 * ChangeConstants.ShareImage from the header's next area. Opening the screen also calls loadAd.
 */
package com.fenroro.dp.editor.App;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.fenroro.dp.editor.Basic.Tills.ChangeConstants;
import com.fenroro.dp.editor.R;

public class SharePhoto extends LocalActivity {

    ImageView img_main, img_back, img_save;
    private String image_path;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.share_photo);
        updateActivity(this);
        loadAd(this);
        Init();
    }

    private void Init() {
        findViewById(R.id.share_apps).setVisibility(View.GONE);
        ((TextView) findViewById(R.id.header_name)).setText("Share Image");
        LinearLayout ll_next = (LinearLayout) findViewById(R.id.ll_next);

        // finish() only schedules the close and does not return from Init, so without the extra
        // the setup below still runs, with image_path null.
        if (getIntent() != null && getIntent().getExtras() != null
                && getIntent().getExtras().containsKey("image_uri")) {
            image_path = getIntent().getExtras().getString("image_uri");
        } else {
            finish();
        }

        img_back = (ImageView) findViewById(R.id.img_back);
        // The back button shows a home icon, but it only finishes this screen.
        img_back.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.ic_home));
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        img_save = (ImageView) findViewById(R.id.img_save);
        img_save.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.ic_share_idea));
        img_save.setColorFilter(ContextCompat.getColor(getActivity(), R.color.colorPrimary), PorterDuff.Mode.MULTIPLY);
        // The listener sits on the ll_next container, so a tap anywhere in it shares the image,
        // not only a tap on the icon.
        ll_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ChangeConstants.ShareImage(getActivity(), image_path);
            }
        });

        img_main = (ImageView) findViewById(R.id.img_main);
        // Glide is given the application context, so this load is not tied to the activity's
        // lifecycle.
        Glide.with(getApplicationContext()).load(image_path).into(img_main);

    }
}
