/*
 * Pages through a numbered set of server images six at a time and opens a viewer on the one
 * tapped. onCreate reads the album path, counts and id from the intent extras, builds the whole
 * URL list once, wires the buttons and the six cells, then calls showPage. page is the only state
 * that changes. Previous and next keep it within 0 to totalPage - 1 and redraw, and a cell tap
 * sends the URL list and the absolute index to FlickerViewImage.
 */
package com.fenroro.dp.editor.app.Idea;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.fenroro.dp.editor.Basic.Tills.ChangeConstants;
import com.fenroro.dp.editor.R;
import com.fenroro.dp.editor.app.abc.BaseActivity;

import java.util.ArrayList;

/**
 * The photos of one IdeaMain category, six to a page. The album folder "url_path" on the content
 * server holds "(0).jpg" to "(TotalLength - 1).jpg", shown on "TotalPage" pages. A tap opens
 * FlickerViewImage on that photo with the whole list.
 */
public class FlickerGrid extends BaseActivity implements View.OnClickListener {

    /**
     * Equal to the number of cells. Page p shows list indices p * 6 to p * 6 + 5.
     */
    static final int PER_PAGE = 6;
    String photosetId;
    int totalLength, totalPage, page = 0;
    ArrayList<String> imageUrls = new ArrayList<String>();
    ImageView[] cells;
    TextView pageText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.flicker_grid);
        Bundle extras = getIntent().getExtras();
        String urlPath = extras.getString("url_path");
        photosetId = extras.getString("PHOTOSET_ID");
        totalLength = extras.getInt("TotalLength");
        totalPage = extras.getInt("TotalPage");
        // Example: url_path "a" and TotalLength 3 give "a/(0).jpg", "a/(1).jpg" and "a/(2).jpg",
        // each passed through getServerUrlPath.
        for (int i = 0; i < totalLength; i++) {
            imageUrls.add(ChangeConstants.getServerUrlPath(urlPath + "/(" + i + ").jpg"));
        }
        findViewById(R.id.img_back).setOnClickListener(this);
        findViewById(R.id.img_previous).setOnClickListener(this);
        findViewById(R.id.img_next).setOnClickListener(this);
        pageText = findViewById(R.id.txt_page);
        cells = new ImageView[]{findViewById(R.id.img_01), findViewById(R.id.img_02), findViewById(R.id.img_03),
                findViewById(R.id.img_04), findViewById(R.id.img_05), findViewById(R.id.img_06)};
        for (ImageView cell : cells) {
            cell.setOnClickListener(this);
        }
        showPage();
    }

    private void showPage() {
        pageText.setText((page + 1) + " / " + totalPage);
        for (int i = 0; i < PER_PAGE; i++) {
            // All six cells are loaded on every page, so imageUrls must hold at least (page + 1) *
            // 6 entries. Example: page 2 and cell 3 read index 15.
            Glide.with(this).load(imageUrls.get(page * PER_PAGE + i)).into(cells[i]);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.img_back) {
            finish();
        } else if (id == R.id.img_previous) {
            if (page > 0) {
                page--;
                showPage();
            }
        } else if (id == R.id.img_next) {
            // The upper bound comes from the TotalPage extra and is not derived from totalLength.
            if (page < totalPage - 1) {
                page++;
                showPage();
            }
        } else {
            for (int i = 0; i < PER_PAGE; i++) {
                // Cells are matched by reference, and i gives both the cell and its offset within
                // the page.
                if (v == cells[i]) {
                    Intent intent = new Intent(FlickerGrid.this, FlickerViewImage.class);
                    intent.putStringArrayListExtra("imgarray", imageUrls);
                    intent.putExtra("imgposition", page * PER_PAGE + i);
                    intent.putExtra("pageposition", page);
                    // The highest valid index, one less than the list length.
                    intent.putExtra("lastphoto", totalLength - 1);
                    intent.putExtra("PHOTOSET_ID", photosetId);
                    startActivity(intent);
                }
            }
        }
    }
}
