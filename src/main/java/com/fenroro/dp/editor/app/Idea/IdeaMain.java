/*
 * Shows a menu of eleven category rows and opens FlickerGrid for whichever row is tapped.
 * initViews looks up each row from the layout and points every one at this activity's onClick.
 * onClick tells the rows apart by view id, fills an intent with that category's album key,
 * photoset id, photo count and page count, and starts FlickerGrid. Each click also bumps the
 * shared Home.clickCount before the id is checked.
 */
package com.fenroro.dp.editor.app.Idea;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.fenroro.dp.editor.Basic.Tills.Utils;
import com.fenroro.dp.editor.R;
import com.fenroro.dp.editor.app.abc.BaseActivity;
import com.fenroro.dp.editor.app.abc.Home;

/**
 * Menu of image categories. Each entry opens FlickerGrid with the album settings for that
 * category.
 */
public class IdeaMain extends BaseActivity implements View.OnClickListener {
    /**
     * Each row is kept only so a click listener can be attached to it in initViews.
     */
    LinearLayout lightLayout, anonymousLayout, mahadevLayout, tattooLayout, englishLayout,
            hindiLayout, gujratiLayout, loveLayout, hugLayout, guRomanceLayout, importantLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initViews runs, because findViewById returns null for
        // these ids without it, and the setOnClickListener calls would then throw.
        setContentView(R.layout.idea_main);
        getActivity();
        initViews();
    }

    private void initViews() {
        Utils.progressDialogDismiss();
        anonymousLayout = findViewById(R.id.ll_anonymous);
        lightLayout = findViewById(R.id.ll_light);
        mahadevLayout = findViewById(R.id.ll_mahadev_idea);
        tattooLayout = findViewById(R.id.ll_tatoo_idea);
        englishLayout = findViewById(R.id.ll_english);
        hindiLayout = findViewById(R.id.ll_hindi);
        gujratiLayout = findViewById(R.id.ll_gujrati);
        loveLayout = findViewById(R.id.ll_love);
        hugLayout = findViewById(R.id.ll_hug);
        guRomanceLayout = findViewById(R.id.ll_gu_romance);
        importantLayout = findViewById(R.id.ll_importent_thing);

        // All eleven rows share one listener, so a new row needs its view id handled in onClick
        // too, or its clicks only bump the counter and return.
        lightLayout.setOnClickListener(this);
        anonymousLayout.setOnClickListener(this);
        mahadevLayout.setOnClickListener(this);
        tattooLayout.setOnClickListener(this);
        englishLayout.setOnClickListener(this);
        hindiLayout.setOnClickListener(this);
        gujratiLayout.setOnClickListener(this);
        loveLayout.setOnClickListener(this);
        hugLayout.setOnClickListener(this);
        guRomanceLayout.setOnClickListener(this);
        importantLayout.setOnClickListener(this);

    }


    @Override
    public void onClick(View v) {
        // This runs before the id check, so clicks on ids with no matching branch are counted too.
        Home.clickCount++;
        // Assigned in every matching branch. The final else returns, so intent is always set when
        // the extras are added after the branches.
        Intent intent;
        int id = v.getId();
        // Fallback page count. Every matched branch overwrites it, and an unmatched id returns
        // before it is used.
        int lastPage = 30;
        // Each branch passes the album key ("url_path"), the photoset id, the number of photos
        // ("TotalLength") and the page count. In every branch lastPage is TotalLength / 6 with
        // integer division, for example 223 / 6 = 37 and 73 / 6 = 12. Change both values together.
        if (id == R.id.ll_mahadev_idea) {
            getActivity();
            intent = new Intent(IdeaMain.this, FlickerGrid.class);
            intent.putExtra("url_path", "mahadevStatus");
            intent.putExtra("PHOTOSET_ID", "72157674558218588");
            intent.putExtra("TotalLength", 73);
            lastPage = 12;
        } else if (id == R.id.ll_tatoo_idea) {
            getActivity();
            intent = new Intent(IdeaMain.this, FlickerGrid.class);
            intent.putExtra("url_path", "tattoosI");
            intent.putExtra("PHOTOSET_ID", "72157702304106734");
            intent.putExtra("TotalLength", 223);
            lastPage = 37;
        } else if (id == R.id.ll_importent_thing) {
            getActivity();
            intent = new Intent(IdeaMain.this, FlickerGrid.class);
            intent.putExtra("url_path", "importent_things");
            intent.putExtra("PHOTOSET_ID", "72157702307492084");
            intent.putExtra("TotalLength", 301);
            lastPage = 50;
        } else if (id == R.id.ll_love) {
            getActivity();
            intent = new Intent(IdeaMain.this, FlickerGrid.class);
            intent.putExtra("url_path", "love");
            intent.putExtra("PHOTOSET_ID", "72157696634009750");
            intent.putExtra("TotalLength", 85);
            lastPage = 14;
        } else if (id == R.id.ll_hug) {
            getActivity();
            intent = new Intent(IdeaMain.this, FlickerGrid.class);
            intent.putExtra("url_path", "hug");
            intent.putExtra("PHOTOSET_ID", "72157699260679202");
            intent.putExtra("TotalLength", 115);
            lastPage = 19;
        } else if (id == R.id.ll_gu_romance) {
            getActivity();
            intent = new Intent(IdeaMain.this, FlickerGrid.class);
            intent.putExtra("url_path", "gujrati_romance");
            intent.putExtra("PHOTOSET_ID", "72157699260877582");
            intent.putExtra("TotalLength", 181);
            // Same photo count and page count as the ll_gujrati branch below. The two differ only
            // in album key and photoset id.
            lastPage = 30;
        } else if (id == R.id.ll_gujrati) {
            getActivity();
            intent = new Intent(IdeaMain.this, FlickerGrid.class);
            intent.putExtra("url_path", "whatsup");
            intent.putExtra("PHOTOSET_ID", "72157700942492911");
            intent.putExtra("TotalLength", 181);
            // Mirrors the ll_gu_romance values: 181 photos gives 30 pages. Changing one branch's
            // count does not change the other.
            lastPage = 30;
        } else if (id == R.id.ll_hindi) {
            getActivity();
            intent = new Intent(IdeaMain.this, FlickerGrid.class);
            intent.putExtra("url_path", "Hindi");
            intent.putExtra("PHOTOSET_ID", "72157702488911005");
            intent.putExtra("TotalLength", 133);
            lastPage = 22;
        } else if (id == R.id.ll_english) {
            getActivity();
            intent = new Intent(IdeaMain.this, FlickerGrid.class);
            intent.putExtra("url_path", "English");
            intent.putExtra("PHOTOSET_ID", "72157699258480582");
            intent.putExtra("TotalLength", 115);
            lastPage = 19;
        } else if (id == R.id.ll_light) {
            getActivity();
            intent = new Intent(IdeaMain.this, FlickerGrid.class);
            intent.putExtra("url_path", "Lights");
            intent.putExtra("PHOTOSET_ID", "72157701041489041");
            intent.putExtra("TotalLength", 42);
            lastPage = 7;
        } else if (id == R.id.ll_anonymous) {
            getActivity();
            intent = new Intent(IdeaMain.this, FlickerGrid.class);
            intent.putExtra("url_path", "Anonymous");
            intent.putExtra("PHOTOSET_ID", "72157702296242414");
            intent.putExtra("TotalLength", 66);
            lastPage = 11;
        }
        else {
            // An unmatched id starts nothing, and the lastPage fallback of 30 is never sent.
            return;
        }
        // Added after the branches so every category gets the page count in one place.
        intent.putExtra("TotalPage", lastPage);
        // finish is not called, so this menu stays on the back stack and Back from FlickerGrid
        // returns here.
        startActivity(intent);
    }
}
