package com.fenroro.dp.editor.app.abc;

import android.content.Intent;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.sticker.list.grid.adapter.GridAdapter;
import com.bumptech.glide.Glide;
import com.fenroro.dp.editor.Basic.Tills.AppUtils;
import com.fenroro.dp.editor.Basic.Tills.DebugLog;
import com.fenroro.dp.editor.Basic.Tills.ImageSaver;
import com.fenroro.dp.editor.R;

import java.io.File;
import java.util.ArrayList;

/**
 * Activity that lists sticker images in a two-row scrolling grid and returns the tapped image's
 * path to its caller under "emoji_path".
 */
public class EmojisData extends BaseActivity {

    private View panelView10;
    private View panelView11;
    String category;
    private View panelView12;
    private View panelView13;
    private ImageView firstIcon;
    private View panelView14;
    private View panelView15;
    private View panelView16;
    private View panelView17;
    RecyclerView listImg;
    private View panelView18;
    RecyclerView.LayoutManager layoutManager;
    private View panelView19;
    /**
     * Last tapped grid position, kept after the tap.
     */
    int lastPosition;
    private View panelView20;
    View selectedChild;
    private View panelView21;
    GridAdapter adapter;
    private View panelView22;
    String selectedImagePath;
    private View panelView23;
    private View panelView24;
    private View panelView25;
    private ImageView secondIcon;
    private View panelView26;
    private ImageView thirdIcon;
    private View panelView27;
    private View panelView28;
    private FrameLayout containerFrame1;
    private View panelView29;
    private FrameLayout containerFrame2;
    private View panelView30;
    private FrameLayout containerFrame3;
    private View panelView31;
    private FrameLayout containerFrame4;
    private View panelView32;
    private FrameLayout containerFrame5;
    private View panelView33;
    private FrameLayout containerFrame6;
    private View panelView34;
    private FrameLayout containerFrame7;
    private View panelView35;
    private FrameLayout containerFrame8;
    private TextView firstLabel;
    private View panelView36;
    private FrameLayout containerFrame9;
    private View panelView37;
    private View panelView38;
    private ImageView fourthIcon;
    private View panelView39;
    private TextView secondLabel;
    private View panelView40;
    private View panelView41;
    private View panelView42;
    private View panelView43;
    private TextView thirdLabel;
    private View panelView44;
    private View panelView45;
    private View panelView46;
    private View panelView47;
    private View panelView48;
    private View panelView49;
    private View panelView50;
    private View panelView1;
    private View panelView2;
    private FrameLayout containerFrame10;
    private View panelView3;
    private View panelView4;
    private View panelView5;
    private View panelView6;
    private View panelView7;
    private View panelView8;
    private View panelView9;
    private String currentPath;
    /**
     * categoryFrames, labelList and imageList run parallel to categoryNames and
     * categoryThumbnails. One position addresses the frame, label, image, name and thumbnail of
     * the same category slot.
     */
    private ArrayList<FrameLayout> categoryFrames = new ArrayList<>();
    private ArrayList<TextView> labelList = new ArrayList<>();
    private ArrayList<ImageView> imageList = new ArrayList<>();
    /**
     * Index into the ImageSaver array of the current category. It picks which entry
     * applyDownloadedSticker passes to saveSticker.
     */
    private int categoryIndex = 0;
    /**
     * Backs the grid: a tapped position is looked up in this list.
     */
    private ArrayList<String> imagePaths = new ArrayList<>();
    // One flag per panel; the selectPanel methods set exactly one of them
    private boolean panel1Selected = false;
    private boolean panel2Selected = false;
    private boolean panel3Selected = false;
    private boolean panel4Selected = false;
    private boolean panel5Selected = false;
    private boolean panel6Selected = false;
    private boolean panel7Selected = false;
    private boolean panel8Selected = false;
    private boolean panel9Selected = false;
    private boolean panel10Selected = false;
    private boolean panel11Selected = false;
    private boolean panel12Selected = false;
    private boolean panel13Selected = false;
    private boolean panel14Selected = false;
    private boolean panel15Selected = false;
    private boolean panel16Selected = false;
    private boolean panel17Selected = false;
    private boolean panel18Selected = false;
    private boolean panel19Selected = false;
    private boolean panel20Selected = false;
    private boolean panel21Selected = false;
    private boolean panel22Selected = false;
    private boolean panel23Selected = false;
    private boolean panel24Selected = false;
    private boolean panel25Selected = false;
    private boolean panel26Selected = false;
    private boolean panel27Selected = false;
    private boolean panel28Selected = false;
    private boolean panel29Selected = false;
    private boolean panel30Selected = false;
    private boolean panel31Selected = false;
    private boolean panel32Selected = false;
    private boolean panel33Selected = false;
    private boolean panel34Selected = false;
    private boolean panel35Selected = false;
    private boolean panel36Selected = false;
    private boolean panel37Selected = false;
    private boolean panel38Selected = false;
    private boolean panel39Selected = false;
    private boolean panel40Selected = false;
    private boolean panel41Selected = false;
    private boolean panel42Selected = false;
    private boolean panel43Selected = false;
    private boolean panel44Selected = false;
    private boolean panel45Selected = false;
    private boolean panel46Selected = false;
    private boolean panel47Selected = false;
    private boolean panel48Selected = false;
    private boolean panel49Selected = false;
    private boolean panel50Selected = false;
    ArrayList<String> categoryNames = new ArrayList<>();
    ArrayList<String> categoryThumbnails = new ArrayList<>();
    String currentName = "";

    private void setupRecyclerView() {
        listImg = findViewById(R.id.recyclerView_1);
        refreshState();
        // With HORIZONTAL orientation, the span count 2 is the number of rows, so items fill two
        // rows and scroll sideways. reverseLayout is false, so position 0 sits at the start.
        layoutManager = new GridLayoutManager(this, 2, GridLayoutManager.HORIZONTAL, false);
        listImg.setLayoutManager(layoutManager);
        refreshState();

        adapter = new GridAdapter(this);
        listImg.setAdapter(adapter);
        // The adapter gets the same imagePaths list that tap positions are looked up in, so the
        // two must stay in step.
        adapter.setItems(imagePaths);

        // Selection is handled at the grid level: the tapped item is found from the touch
        // coordinates, not from listeners on the item views.
        listImg.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {

            GestureDetector simpleGestureDetector;

            {
                EmojisData.this.refreshState();
                // onSingleTapUp is the only callback that returns true. So onTouchEvent reports
                // true only when a finger lifts without having moved far enough to count as a
                // scroll.
                simpleGestureDetector = new GestureDetector(EmojisData.this, new GestureDetector.SimpleOnGestureListener() {

                    @Override
                    public boolean onSingleTapUp(MotionEvent e) {
                        return true;
                    }

                });
            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }

            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {

                // This is overwritten on every intercepted event. After a gesture it holds the
                // item under the last touch, or null if that touch fell between items.
                selectedChild = rv.findChildViewUnder(e.getX(), e.getY());
                // Because of the short-circuit &&, the detector only sees events that land on an
                // item. A touch over the gap between items never reaches it. A selection happens
                // only on the up event of a single tap, so drags and flings over an item select
                // nothing.
                if (selectedChild != null && simpleGestureDetector.onTouchEvent(e)) {

                    // The position indexes imagePaths directly, outside the try block. imagePaths
                    // must hold the same items, in the same order, as the adapter shows.
                    lastPosition = rv.d0(selectedChild);
                    DebugLog.log(logTag, "rvimPosition1-------->" + lastPosition);
                    DebugLog.log(logTag, "IMG PATH -------->" + imagePaths.get(lastPosition));
                    selectedImagePath = imagePaths.get(lastPosition);
                    DebugLog.log(logTag, "singleimgpath-------->" + selectedImagePath);

                    // Return the tapped image to the caller
                    try {
                        // setResult must run before finish so the caller receives RESULT_OK and
                        // the "emoji_path" extra. If a step throws before finish, the error is
                        // only logged and the screen stays open.
                        Intent data = new Intent();
                        data.putExtra("emoji_path", selectedImagePath);
                        setResult(RESULT_OK, data);
                        finish();
                    } catch (Exception e1) {
                        DebugLog.logError(e1);
                    }
                }
                // This always returns false, even after a tap. The RecyclerView therefore keeps
                // handling every event itself, and this listener never blocks scrolling.
                return false;
            }

            // This is only called for gestures that onInterceptTouchEvent claimed. That method
            // always returns false, so this is never reached.
            @Override
            public void onTouchEvent(RecyclerView rv, MotionEvent e) {
            }
        });
    }

    /**
     * Same as selectPanel1, for panel 16.
     */
    private void selectPanel16(int panelVisible) {
        panel1Selected = false;
        panel2Selected = false;
        panel3Selected = false;
        panel4Selected = false;
        panel5Selected = false;
        panel6Selected = false;
        panel7Selected = false;
        panel8Selected = false;
        panel9Selected = false;
        panel10Selected = false;
        panel11Selected = false;
        panel12Selected = false;
        panel13Selected = false;
        panel14Selected = false;
        panel15Selected = false;
        panel16Selected = true;
        panel17Selected = false;
        panel18Selected = false;
        panel19Selected = false;
        panel20Selected = false;
        panel21Selected = false;
        panel22Selected = false;
        panel23Selected = false;
        panel24Selected = false;
        panel25Selected = false;
        panel26Selected = false;
        panel27Selected = false;
        panel28Selected = false;
        panel29Selected = false;
        panel30Selected = false;
        panel31Selected = false;
        panel32Selected = false;
        panel33Selected = false;
        panel34Selected = false;
        panel35Selected = false;
        panel36Selected = false;
        panel37Selected = false;
        panel38Selected = false;
        panel39Selected = false;
        panel40Selected = false;
        panel41Selected = false;
        panel42Selected = false;
        panel43Selected = false;
        panel44Selected = false;
        panel45Selected = false;
        panel46Selected = false;
        panel47Selected = false;
        panel48Selected = false;
        panel49Selected = false;
        panel50Selected = false;
        resetAndLoad(panelVisible);
    }

    private void hideItemViews() {
        View[] items = {panelView1, panelView2, panelView3, panelView4, panelView5, panelView6, panelView7,
                panelView8, panelView9, panelView10, panelView11, panelView12, panelView13, panelView14,
                panelView15, panelView16, panelView17, panelView18, panelView19, panelView20, panelView21,
                panelView22, panelView23, panelView24, panelView25, panelView26, panelView27, panelView28,
                panelView29, panelView30, panelView31, panelView32, panelView33, panelView34, panelView35,
                panelView36, panelView37, panelView38, panelView39, panelView40, panelView41, panelView42,
                panelView43, panelView44, panelView45, panelView46, panelView47, panelView48, panelView49,
                panelView50};

        for (View view : items) {
            // INVISIBLE keeps each view's space in the layout, so hiding panels does not shift
            // their neighbours. Every panelView field must already be assigned, since a null entry
            // throws here.
            view.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Same as selectPanel1, for panel 17.
     */
    private void selectPanel17(int panelVisible) {
        panel1Selected = false;
        panel2Selected = false;
        panel3Selected = false;
        panel4Selected = false;
        panel5Selected = false;
        panel6Selected = false;
        panel7Selected = false;
        panel8Selected = false;
        panel9Selected = false;
        panel10Selected = false;
        panel11Selected = false;
        panel12Selected = false;
        panel13Selected = false;
        panel14Selected = false;
        panel15Selected = false;
        panel16Selected = false;
        panel17Selected = true;
        panel18Selected = false;
        panel19Selected = false;
        panel20Selected = false;
        panel21Selected = false;
        panel22Selected = false;
        panel23Selected = false;
        panel24Selected = false;
        panel25Selected = false;
        panel26Selected = false;
        panel27Selected = false;
        panel28Selected = false;
        panel29Selected = false;
        panel30Selected = false;
        panel31Selected = false;
        panel32Selected = false;
        panel33Selected = false;
        panel34Selected = false;
        panel35Selected = false;
        panel36Selected = false;
        panel37Selected = false;
        panel38Selected = false;
        panel39Selected = false;
        panel40Selected = false;
        panel41Selected = false;
        panel42Selected = false;
        panel43Selected = false;
        panel44Selected = false;
        panel45Selected = false;
        panel46Selected = false;
        panel47Selected = false;
        panel48Selected = false;
        panel49Selected = false;
        panel50Selected = false;
        resetAndLoad(panelVisible);
    }

    /**
     * Replaces a stored sticker in three steps: delete the old file at ImageSaver.basePath +
     * currentPath + currentName, record the downloaded folder through AppUtils.saveSticker, then
     * recreate the activity. Any exception is logged and swallowed, and the steps after it,
     * including recreate, do not run.
     */
    private void applyDownloadedSticker(File tempFileName) {
        try {
            File file = new File(ImageSaver.basePath + currentPath + currentName);
            // isFile is false for directories and for paths that do not exist. Both cases are only
            // logged and left in place.
            if (file.isFile()) {
                file.delete();
                DebugLog.log(logTag, "@@ file " + file.getAbsolutePath());
            } else {
                DebugLog.log(logTag, "@@ NOT file " + file.getAbsolutePath());
            }
            // The count is taken from the downloaded folder passed in, not from the deleted file,
            // and goes to saveSticker unchanged.
            int stickerSizeAfterDownload = countSubdirectories(tempFileName);
            DebugLog.log(logTag, "--==stickerSizeAfterDownload==--" + stickerSizeAfterDownload);

            String path;
            // category must be non-null here, or the call throws into the catch below. Any name
            // not listed falls back to the emoji list. categoryIndex must be a valid index into
            // the chosen category's array.
            if (category.equals("emojis")) {
                refreshState();
                path = ImageSaver.emojiFiles[categoryIndex];
            } else if (category.equals("women")) {
                refreshState();
                path = ImageSaver.womenFiles[categoryIndex];
            } else if (category.equals("men")) {
                refreshState();
                path = ImageSaver.menFiles[categoryIndex];
            } else if (category.equals("frame")) {
                refreshState();
                path = ImageSaver.frameFiles[categoryIndex];
            } else if (category.equals("background")) {
                refreshState();
                path = ImageSaver.backgroundFiles[categoryIndex];
            } else if (category.equals("blend")) {
                refreshState();
                path = ImageSaver.blendFiles[categoryIndex];
            } else if (category.equals("tattoo")) {
                refreshState();
                path = ImageSaver.tattooFiles[categoryIndex];
            } else if (category.equals("shape")) {
                refreshState();
                path = ImageSaver.shapeFiles[categoryIndex];
            } else {
                refreshState();
                path = ImageSaver.emojiFiles[categoryIndex];
            }

            AppUtils.saveSticker(this, path, stickerSizeAfterDownload);
            refreshState();
            // recreate builds a new activity instance, so the lists and views are set up again
            // rather than patched in place.
            recreate();
        } catch (Exception e) {
            DebugLog.logError(e);
        }
    }

    /**
     * Same as selectPanel1, for panel 18.
     */
    private void selectPanel18(int panelVisible) {
        panel1Selected = false;
        panel2Selected = false;
        panel3Selected = false;
        panel4Selected = false;
        panel5Selected = false;
        panel6Selected = false;
        panel7Selected = false;
        panel8Selected = false;
        panel9Selected = false;
        panel10Selected = false;
        panel11Selected = false;
        panel12Selected = false;
        panel13Selected = false;
        panel14Selected = false;
        panel15Selected = false;
        panel16Selected = false;
        panel17Selected = false;
        panel18Selected = true;
        panel19Selected = false;
        panel20Selected = false;
        panel21Selected = false;
        panel22Selected = false;
        panel23Selected = false;
        panel24Selected = false;
        panel25Selected = false;
        panel26Selected = false;
        panel27Selected = false;
        panel28Selected = false;
        panel29Selected = false;
        panel30Selected = false;
        panel31Selected = false;
        panel32Selected = false;
        panel33Selected = false;
        panel34Selected = false;
        panel35Selected = false;
        panel36Selected = false;
        panel37Selected = false;
        panel38Selected = false;
        panel39Selected = false;
        panel40Selected = false;
        panel41Selected = false;
        panel42Selected = false;
        panel43Selected = false;
        panel44Selected = false;
        panel45Selected = false;
        panel46Selected = false;
        panel47Selected = false;
        panel48Selected = false;
        panel49Selected = false;
        panel50Selected = false;
        resetAndLoad(panelVisible);
    }

    // Shows the category label (text after the first "_", capitalized) or hides the frame
    private void bindLabel(int position) {
        // categoryFrames must have an entry at this position even when categoryNames is shorter,
        // because the else branch still reads categoryFrames.get(position).
        if (categoryNames.size() > position) {
            // A name without "_" leaves the label's previous text in place, but its frame is still
            // shown.
            if (categoryNames.get(position).contains("_")) {
                // Only the text after the first "_" is kept, with its first letter upper-cased:
                // "pack_hearts" becomes "Hearts", and "a_b_c" becomes "B_c". That remainder needs
                // at least one character, since substring(0, 1) reads it.
                String name = categoryNames.get(position).substring(categoryNames.get(position).indexOf("_") + 1);
                String label = name.substring(0, 1).toUpperCase() + name.substring(1);
                labelList.get(position).setText(label);
            }
            categoryFrames.get(position).setVisibility(View.VISIBLE);
        } else {
            // GONE takes the frame out of the layout so an unused slot leaves no gap, unlike the
            // INVISIBLE used in hideItemViews.
            categoryFrames.get(position).setVisibility(View.GONE);
        }
    }

    /**
     * Same as selectPanel1, for panel 19.
     */
    private void selectPanel19(int panelVisible) {
        panel1Selected = false;
        panel2Selected = false;
        panel3Selected = false;
        panel4Selected = false;
        panel5Selected = false;
        panel6Selected = false;
        panel7Selected = false;
        panel8Selected = false;
        panel9Selected = false;
        panel10Selected = false;
        panel11Selected = false;
        panel12Selected = false;
        panel13Selected = false;
        panel14Selected = false;
        panel15Selected = false;
        panel16Selected = false;
        panel17Selected = false;
        panel18Selected = false;
        panel19Selected = true;
        panel20Selected = false;
        panel21Selected = false;
        panel22Selected = false;
        panel23Selected = false;
        panel24Selected = false;
        panel25Selected = false;
        panel26Selected = false;
        panel27Selected = false;
        panel28Selected = false;
        panel29Selected = false;
        panel30Selected = false;
        panel31Selected = false;
        panel32Selected = false;
        panel33Selected = false;
        panel34Selected = false;
        panel35Selected = false;
        panel36Selected = false;
        panel37Selected = false;
        panel38Selected = false;
        panel39Selected = false;
        panel40Selected = false;
        panel41Selected = false;
        panel42Selected = false;
        panel43Selected = false;
        panel44Selected = false;
        panel45Selected = false;
        panel46Selected = false;
        panel47Selected = false;
        panel48Selected = false;
        panel49Selected = false;
        panel50Selected = false;
        resetAndLoad(panelVisible);
    }

    private void loadThumbnail(int position) {
        // A thumbnail is loaded only when one exists for this position. Otherwise the image view
        // keeps what it already shows.
        if (categoryThumbnails.size() > position) {
            refreshState();
            // override(85, 85) sizes the decoded image to 85 by 85 pixels, whatever the size of
            // the view.
            Glide.with(this).load(categoryThumbnails.get(position)).override(85, 85)
                    .Q(R.drawable.btn_dowload_list).g(R.drawable.btn_dowload_list)
                    .into(imageList.get(position));
        }
    }

    /**
     * Marks panel 1 as selected, then reloads through resetAndLoad with the same argument. The
     * flags are already set when resetAndLoad starts.
     */
    private void selectPanel1(int panelVisible) {
        panel1Selected = true;
        panel2Selected = false;
        panel3Selected = false;
        panel4Selected = false;
        panel5Selected = false;
        panel6Selected = false;
        panel7Selected = false;
        panel8Selected = false;
        panel9Selected = false;
        panel10Selected = false;
        panel11Selected = false;
        panel12Selected = false;
        panel13Selected = false;
        panel14Selected = false;
        panel15Selected = false;
        panel16Selected = false;
        panel17Selected = false;
        panel18Selected = false;
        panel19Selected = false;
        panel20Selected = false;
        panel21Selected = false;
        panel22Selected = false;
        panel23Selected = false;
        panel24Selected = false;
        panel25Selected = false;
        panel26Selected = false;
        panel27Selected = false;
        panel28Selected = false;
        panel29Selected = false;
        panel30Selected = false;
        panel31Selected = false;
        panel32Selected = false;
        panel33Selected = false;
        panel34Selected = false;
        panel35Selected = false;
        panel36Selected = false;
        panel37Selected = false;
        panel38Selected = false;
        panel39Selected = false;
        panel40Selected = false;
        panel41Selected = false;
        panel42Selected = false;
        panel43Selected = false;
        panel44Selected = false;
        panel45Selected = false;
        panel46Selected = false;
        panel47Selected = false;
        panel48Selected = false;
        panel49Selected = false;
        panel50Selected = false;
        resetAndLoad(panelVisible);
    }

    /**
     * Same as selectPanel1, for panel 20.
     */
    private void selectPanel20(int panelVisible) {
        panel1Selected = false;
        panel2Selected = false;
        panel3Selected = false;
        panel4Selected = false;
        panel5Selected = false;
        panel6Selected = false;
        panel7Selected = false;
        panel8Selected = false;
        panel9Selected = false;
        panel10Selected = false;
        panel11Selected = false;
        panel12Selected = false;
        panel13Selected = false;
        panel14Selected = false;
        panel15Selected = false;
        panel16Selected = false;
        panel17Selected = false;
        panel18Selected = false;
        panel19Selected = false;
        panel20Selected = true;
        panel21Selected = false;
        panel22Selected = false;
        panel23Selected = false;
        panel24Selected = false;
        panel25Selected = false;
        panel26Selected = false;
        panel27Selected = false;
        panel28Selected = false;
        panel29Selected = false;
        panel30Selected = false;
        panel31Selected = false;
        panel32Selected = false;
        panel33Selected = false;
        panel34Selected = false;
        panel35Selected = false;
        panel36Selected = false;
        panel37Selected = false;
        panel38Selected = false;
        panel39Selected = false;
        panel40Selected = false;
        panel41Selected = false;
        panel42Selected = false;
        panel43Selected = false;
        panel44Selected = false;
        panel45Selected = false;
        panel46Selected = false;
        panel47Selected = false;
        panel48Selected = false;
        panel49Selected = false;
        panel50Selected = false;
        resetAndLoad(panelVisible);
    }

    /**
     * Same as selectPanel1, for panel 21.
     */
    private void selectPanel21(int panelVisible) {
        panel1Selected = false;
        panel2Selected = false;
        panel3Selected = false;
        panel4Selected = false;
        panel5Selected = false;
        panel6Selected = false;
        panel7Selected = false;
        panel8Selected = false;
        panel9Selected = false;
        panel10Selected = false;
        panel11Selected = false;
        panel12Selected = false;
        panel13Selected = false;
        panel14Selected = false;
        panel15Selected = false;
        panel16Selected = false;
        panel17Selected = false;
        panel18Selected = false;
        panel19Selected = false;
        panel20Selected = false;
        panel21Selected = true;
        panel22Selected = false;
        panel23Selected = false;
        panel24Selected = false;
        panel25Selected = false;
        panel26Selected = false;
        panel27Selected = false;
        panel28Selected = false;
        panel29Selected = false;
        panel30Selected = false;
        panel31Selected = false;
        panel32Selected = false;
        panel33Selected = false;
        panel34Selected = false;
        panel35Selected = false;
        panel36Selected = false;
        panel37Selected = false;
        panel38Selected = false;
        panel39Selected = false;
        panel40Selected = false;
        panel41Selected = false;
        panel42Selected = false;
        panel43Selected = false;
        panel44Selected = false;
        panel45Selected = false;
        panel46Selected = false;
        panel47Selected = false;
        panel48Selected = false;
        panel49Selected = false;
        panel50Selected = false;
        resetAndLoad(panelVisible);
    }

    /**
     * Same as selectPanel1, for panel 22.
     */
    private void selectPanel22(int panelVisible) {
        panel1Selected = false;
        panel2Selected = false;
        panel3Selected = false;
        panel4Selected = false;
        panel5Selected = false;
        panel6Selected = false;
        panel7Selected = false;
        panel8Selected = false;
        panel9Selected = false;
        panel10Selected = false;
        panel11Selected = false;
        panel12Selected = false;
        panel13Selected = false;
        panel14Selected = false;
        panel15Selected = false;
        panel16Selected = false;
        panel17Selected = false;
        panel18Selected = false;
        panel19Selected = false;
        panel20Selected = false;
        panel21Selected = false;
        panel22Selected = true;
        panel23Selected = false;
        panel24Selected = false;
        panel25Selected = false;
        panel26Selected = false;
        panel27Selected = false;
        panel28Selected = false;
        panel29Selected = false;
        panel30Selected = false;
        panel31Selected = false;
        panel32Selected = false;
        panel33Selected = false;
        panel34Selected = false;
        panel35Selected = false;
        panel36Selected = false;
        panel37Selected = false;
        panel38Selected = false;
        panel39Selected = false;
        panel40Selected = false;
        panel41Selected = false;
        panel42Selected = false;
        panel43Selected = false;
        panel44Selected = false;
        panel45Selected = false;
        panel46Selected = false;
        panel47Selected = false;
        panel48Selected = false;
        panel49Selected = false;
        panel50Selected = false;
        resetAndLoad(panelVisible);
    }

    /**
     * Same as selectPanel1, for panel 23.
     */
    private void selectPanel23(int panelVisible) {
        panel1Selected = false;
        panel2Selected = false;
        panel3Selected = false;
        panel4Selected = false;
        panel5Selected = false;
        panel6Selected = false;
        panel7Selected = false;
        panel8Selected = false;
        panel9Selected = false;
        panel10Selected = false;
        panel11Selected = false;
        panel12Selected = false;
        panel13Selected = false;
        panel14Selected = false;
        panel15Selected = false;
        panel16Selected = false;
        panel17Selected = false;
        panel18Selected = false;
        panel19Selected = false;
        panel20Selected = false;
        panel21Selected = false;
        panel22Selected = false;
        panel23Selected = true;
        panel24Selected = false;
        panel25Selected = false;
        panel26Selected = false;
        panel27Selected = false;
        panel28Selected = false;
        panel29Selected = false;
        panel30Selected = false;
        panel31Selected = false;
        panel32Selected = false;
        panel33Selected = false;
        panel34Selected = false;
        panel35Selected = false;
        panel36Selected = false;
        panel37Selected = false;
        panel38Selected = false;
        panel39Selected = false;
        panel40Selected = false;
        panel41Selected = false;
        panel42Selected = false;
        panel43Selected = false;
        panel44Selected = false;
        panel45Selected = false;
        panel46Selected = false;
        panel47Selected = false;
        panel48Selected = false;
        panel49Selected = false;
        panel50Selected = false;
        resetAndLoad(panelVisible);
    }

}
