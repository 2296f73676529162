package com.fenroro.dp.editor.app.abc;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import com.fenroro.dp.editor.Basic.Tills.AppUtils;
import com.fenroro.dp.editor.Basic.Tills.DebugLog;
import com.fenroro.dp.editor.Basic.Tills.ImageSaver;
import com.fenroro.dp.editor.R;

import support.common.app.kit.content.adapter.GridAdapter;
import support.common.app.kit.content.download.AssetDownloadTask;
import support.common.app.kit.widget.alert.AlertHelper;

import java.io.File;
import java.util.ArrayList;

/**
 * Lets the user pick or download sticker packs for the category stored in the "EMOJI_TYPE"
 * preference. Each category keeps its files under ImageSaver.baseUrl plus "<category>/".
 */
public class EmojisData extends BaseActivity {
    private AlertHelper alertHelper = new AlertHelper();
    private ImageView backButton;
    /**
     * The enter*Mode methods keep exactly one of these flags true. Any new flag must be cleared in
     * every one of them.
     */
    private boolean categoryFlag1 = false;
    private boolean categoryFlag2 = false;
    private boolean categoryFlag3 = false;
    private boolean categoryFlag4 = false;
    private boolean categoryFlag5 = false;
    private boolean categoryFlag6 = false;
    private boolean categoryFlag7 = false;
    private boolean blendMode = false;
    private boolean categoryFlag9 = false;
    private boolean categoryFlag10 = false;
    private boolean backgroundMode = false;
    private boolean categoryFlag12 = false;
    private boolean categoryFlag13 = false;
    private boolean categoryFlag14 = false;
    private boolean categoryFlag15 = false;
    private boolean categoryFlag16 = false;
    private boolean categoryFlag17 = false;
    private boolean categoryFlag18 = false;
    private boolean categoryFlag19 = false;
    private boolean categoryFlag20 = false;
    private boolean categoryFlag21 = false;
    private boolean categoryFlag22 = false;
    private boolean categoryFlag23 = false;
    private boolean categoryFlag24 = false;
    private boolean categoryFlag25 = false;
    private boolean categoryFlag26 = false;
    private boolean categoryFlag27 = false;
    private boolean categoryFlag28 = false;
    private boolean categoryFlag29 = false;
    private boolean categoryFlag30 = false;
    private boolean categoryFlag31 = false;
    private boolean categoryFlag32 = false;
    private boolean categoryFlag33 = false;
    private boolean categoryFlag34 = false;
    private boolean categoryFlag35 = false;
    private boolean categoryFlag36 = false;
    private boolean categoryFlag37 = false;
    private boolean categoryFlag38 = false;
    private boolean categoryFlag39 = false;
    private boolean categoryFlag40 = false;
    private boolean categoryFlag41 = false;
    private boolean categoryFlag42 = false;
    private boolean categoryFlag43 = false;
    private boolean categoryFlag44 = false;
    private boolean categoryFlag45 = false;
    private boolean categoryFlag46 = false;
    private boolean categoryFlag47 = false;
    private boolean cacheMode = false;
    private boolean categoryFlag49 = false;
    private boolean categoryFlag50 = false;
    FrameLayout defaultFrame;
    View contentView;
    private FrameLayout frameTop;
    private FrameLayout frameMiddle;
    private FrameLayout frameRight;
    private FrameLayout frameBottom;
    private FrameLayout frameExtra;
    private TextView emojisLabel;
    private TextView stickerCategory37Label;
    private TextView infoLabel;
    private TextView stickerCategory39Label;
    private TextView hintLabel;
    private TextView countLabel;
    private TextView messageLabel;
    private View contentView2;
    private FrameLayout loadingFrame;
    private TextView frameLabel;
    private TextView backgroundLabel;
    private TextView footerLabel;
    private androidx.appcompat.app.b_2 confirmDialog;
    private ImageView closeIcon;
    private ImageView iconView;
    private ImageView deleteIcon;
    private ImageView doneIcon;
    private ImageView refreshIcon;
    /**
     * Starts as an empty array rather than null.
     */
    private String[] emojiGroup22 = new String[0];
    /**
     * Always the category name plus "/", set in setupLayout.
     */
    private String currentPath;
    String category;
    private Context context;
    /**
     * Index into the current category's URL array used by startDownloadTask. updatePageFrame only
     * sets it to 0 or to a valid thumbs index.
     */
    private int categoryIndex = 0;
    /**
     * Holds the countSubdirectories result for the current folder and is compared against each
     * pack's item count.
     */
    int columnCount;
    private ArrayList<File> emojiFiles = new ArrayList<>();
    private ArrayList<String> imagePaths = new ArrayList<>();
    FrameLayout downloadMoreFrame;
    /**
     * Stays empty until startDownloadTask picks a URL.
     */
    String currentUrl = "";
    String currentName = "";
    String currentFolder;
    AssetDownloadTask downloadTask;

    RecyclerView emojiList;
    GridAdapter listAdapter;
    int lastPosition;
    RecyclerView.n emojiListHelper;

    /**
     * Sets categoryFlag5 as the only true flag, then reloads at position.
     */
    private void enterGridMode(int position) {
        categoryFlag1 = false;
        categoryFlag2 = false;
        categoryFlag3 = false;
        categoryFlag4 = false;
        categoryFlag5 = true;
        categoryFlag6 = false;
        categoryFlag7 = false;
        blendMode = false;
        categoryFlag9 = false;
        categoryFlag10 = false;
        backgroundMode = false;
        categoryFlag12 = false;
        categoryFlag13 = false;
        categoryFlag14 = false;
        categoryFlag15 = false;
        categoryFlag16 = false;
        categoryFlag17 = false;
        categoryFlag18 = false;
        categoryFlag19 = false;
        categoryFlag20 = false;
        categoryFlag21 = false;
        categoryFlag22 = false;
        categoryFlag23 = false;
        categoryFlag24 = false;
        categoryFlag25 = false;
        categoryFlag26 = false;
        categoryFlag27 = false;
        categoryFlag28 = false;
        categoryFlag29 = false;
        categoryFlag30 = false;
        categoryFlag31 = false;
        categoryFlag32 = false;
        categoryFlag33 = false;
        categoryFlag34 = false;
        categoryFlag35 = false;
        categoryFlag36 = false;
        categoryFlag37 = false;
        categoryFlag38 = false;
        categoryFlag39 = false;
        categoryFlag40 = false;
        categoryFlag41 = false;
        categoryFlag42 = false;
        categoryFlag43 = false;
        categoryFlag44 = false;
        categoryFlag45 = false;
        categoryFlag46 = false;
        categoryFlag47 = false;
        cacheMode = false;
        categoryFlag49 = false;
        categoryFlag50 = false;
        resetAndLoad(position);
    }

    private void reloadCategory() {
        this.currentFolder = ImageSaver.baseUrl + this.currentPath;
        File file = new File(this.currentFolder);
        this.emojiFiles.clear();
        // This count must be current before updatePageFrame(0) runs, because every step of the
        // walk compares against it.
        this.columnCount = countSubdirectories(file);
        // Always starts the walk from the first pack.
        updatePageFrame(0);
    }

    private void enterListMode(int position) {
        categoryFlag1 = false;
        categoryFlag2 = false;
        categoryFlag3 = false;
        categoryFlag4 = false;
        categoryFlag5 = false;
        categoryFlag6 = true;
        categoryFlag7 = false;
        blendMode = false;
        categoryFlag9 = false;
        categoryFlag10 = false;
        backgroundMode = false;
        categoryFlag12 = false;
        categoryFlag13 = false;
        categoryFlag14 = false;
        categoryFlag15 = false;
        categoryFlag16 = false;
        categoryFlag17 = false;
        categoryFlag18 = false;
        categoryFlag19 = false;
        categoryFlag20 = false;
        categoryFlag21 = false;
        categoryFlag22 = false;
        categoryFlag23 = false;
        categoryFlag24 = false;
        categoryFlag25 = false;
        categoryFlag26 = false;
        categoryFlag27 = false;
        categoryFlag28 = false;
        categoryFlag29 = false;
        categoryFlag30 = false;
        categoryFlag31 = false;
        categoryFlag32 = false;
        categoryFlag33 = false;
        categoryFlag34 = false;
        categoryFlag35 = false;
        categoryFlag36 = false;
        categoryFlag37 = false;
        categoryFlag38 = false;
        categoryFlag39 = false;
        categoryFlag40 = false;
        categoryFlag41 = false;
        categoryFlag42 = false;
        categoryFlag43 = false;
        categoryFlag44 = false;
        categoryFlag45 = false;
        categoryFlag46 = false;
        categoryFlag47 = false;
        cacheMode = false;
        categoryFlag49 = false;
        categoryFlag50 = false;
        resetAndLoad(position);
    }

    // Walks the pack list to decide whether the download button shows and which pack it fetches next.
    private void updatePageFrame(int i) {
        // Unknown categories fall back to the emoji thumbs, the same fallback startDownloadTask
        // uses. This keeps categoryIndex pointing at matching entries in both arrays.
        String[] emojiPreviews;
        if (!this.category.equals("emojis")) {
            if (this.category.equals("women")) {
                emojiPreviews = ImageSaver.womenThumbs;
            } else if (this.category.equals("men")) {
                emojiPreviews = ImageSaver.menThumbs;
            } else if (this.category.equals("frame")) {
                emojiPreviews = ImageSaver.frameThumbs;
            } else if (this.category.equals("background")) {
                emojiPreviews = ImageSaver.backgroundThumbs;
            } else if (this.category.equals("blend")) {
                emojiPreviews = ImageSaver.blendThumbs;
            } else if (this.category.equals("tattoo")) {
                emojiPreviews = ImageSaver.tattooThumbs;
            } else if (this.category.equals("shape")) {
                emojiPreviews = ImageSaver.shapeThumbs;
            } else {
                emojiPreviews = ImageSaver.emojiThumbs;
            }
        } else {
            emojiPreviews = ImageSaver.emojiThumbs;
        }
        // Once i reaches the array length the recursion stops, and the button keeps the last
        // visibility set. With an empty array it is never touched. Depth is at most one call per
        // pack.
        if (i < emojiPreviews.length) {
            int countForDone = this.columnCount;
            getActivityContext();
            // A pack counts as done when the folder count reaches its item count and that count is
            // non-zero. Done packs hide the button (8 is View.GONE) and move on to the next pack.
            if (countForDone >= AppUtils.getItemCount(this, emojiPreviews[i], 0)) {
                getActivityContext();
                if (AppUtils.getItemCount(this, emojiPreviews[i], 0) != 0) {
                    this.downloadMoreFrame.setVisibility(8);
                    updatePageFrame(i + 1);
                    return;
                }
            }
            int countForNew = this.columnCount;
            getActivityContext();
            // If getItemCount returns the same value as above, only a count of 0 gets here. That
            // pack is then offered for download.
            if (countForNew >= AppUtils.getItemCount(this, emojiPreviews[i], 0)) {
                this.categoryIndex = i;
                this.downloadMoreFrame.setVisibility(0);
                return;
            }
            int countForReset = this.columnCount;
            getActivityContext();
            // Threshold is half the item count plus one. Example: a count of 10 gives 6, so 0 to 6
            // folders show the button and 7 to 9 fall through.
            if (countForReset <= (AppUtils.getItemCount(this, emojiPreviews[i], 0) / 2) + 1) {
                this.downloadMoreFrame.setVisibility(0);
                // This branch resets the download target to the first pack, whatever i is.
                this.categoryIndex = 0;
                // Preloads every thumb of the category, not just pack i.
                for (int k = 0; k < emojiPreviews.length; k++) {
                    getActivityContext();
                    AppUtils.preloadImage(this, emojiPreviews[k], 0);
                }
                return;
            }
            // Past the half-way threshold but below the full count, the button is hidden and the
            // walk continues. categoryIndex is left at this pack.
            this.downloadMoreFrame.setVisibility(8);
            this.categoryIndex = i;
            updatePageFrame(i + 1);
        }
    }

    private void enterFrameMode(int position) {
        categoryFlag1 = false;
        categoryFlag2 = false;
        categoryFlag3 = false;
        categoryFlag4 = false;
        categoryFlag5 = false;
        categoryFlag6 = false;
        categoryFlag7 = true;
        blendMode = false;
        categoryFlag9 = false;
        categoryFlag10 = false;
        backgroundMode = false;
        categoryFlag12 = false;
        categoryFlag13 = false;
        categoryFlag14 = false;
        categoryFlag15 = false;
        categoryFlag16 = false;
        categoryFlag17 = false;
        categoryFlag18 = false;
        categoryFlag19 = false;
        categoryFlag20 = false;
        categoryFlag21 = false;
        categoryFlag22 = false;
        categoryFlag23 = false;
        categoryFlag24 = false;
        categoryFlag25 = false;
        categoryFlag26 = false;
        categoryFlag27 = false;
        categoryFlag28 = false;
        categoryFlag29 = false;
        categoryFlag30 = false;
        categoryFlag31 = false;
        categoryFlag32 = false;
        categoryFlag33 = false;
        categoryFlag34 = false;
        categoryFlag35 = false;
        categoryFlag36 = false;
        categoryFlag37 = false;
        categoryFlag38 = false;
        categoryFlag39 = false;
        categoryFlag40 = false;
        categoryFlag41 = false;
        categoryFlag42 = false;
        categoryFlag43 = false;
        categoryFlag44 = false;
        categoryFlag45 = false;
        categoryFlag46 = false;
        categoryFlag47 = false;
        cacheMode = false;
        categoryFlag49 = false;
        categoryFlag50 = false;
        resetAndLoad(position);
    }

    /**
     * Downloads the pack at categoryIndex for the current category, or shows an alert when there
     * is no network.
     */
    private void startDownloadTask() {
        String str;
        getActivityContext();
        if (AppUtils.isNetworkAvailable(this)) {
            String[] split;
            if (this.category.equals("emojis")) {
                // categoryIndex comes from the thumbs walk, so each URL array must be
                // index-aligned with its thumbs array.
                this.currentUrl = ImageSaver.emojiUrls[this.categoryIndex];
                split = ImageSaver.emojiUrls[this.categoryIndex].split("/");
                // The file name is the last path segment. Example: "a/b/pack.zip" gives
                // "pack.zip". String.split drops trailing empty strings, so "a/b/" gives "b".
                str = split[split.length - 1];
            } else if (this.category.equals("women")) {
                this.currentUrl = ImageSaver.womenUrls[this.categoryIndex];
                split = ImageSaver.womenUrls[this.categoryIndex].split("/");
                str = split[split.length - 1];
            } else if (this.category.equals("men")) {
                this.currentUrl = ImageSaver.menUrls[this.categoryIndex];
                split = ImageSaver.menUrls[this.categoryIndex].split("/");
                str = split[split.length - 1];
            } else if (this.category.equals("frame")) {
                this.currentUrl = ImageSaver.frameUrls[this.categoryIndex];
                split = ImageSaver.frameUrls[this.categoryIndex].split("/");
                str = split[split.length - 1];
            } else if (this.category.equals("background")) {
                this.currentUrl = ImageSaver.backgroundUrls[this.categoryIndex];
                split = ImageSaver.backgroundUrls[this.categoryIndex].split("/");
                str = split[split.length - 1];
            } else if (this.category.equals("blend")) {
                this.currentUrl = ImageSaver.blendUrls[this.categoryIndex];
                split = ImageSaver.blendUrls[this.categoryIndex].split("/");
                str = split[split.length - 1];
            } else if (this.category.equals("tattoo")) {
                this.currentUrl = ImageSaver.tattooUrls[this.categoryIndex];
                split = ImageSaver.tattooUrls[this.categoryIndex].split("/");
                str = split[split.length - 1];
            } else if (this.category.equals("shape")) {
                this.currentUrl = ImageSaver.shapeUrls[this.categoryIndex];
                split = ImageSaver.shapeUrls[this.categoryIndex].split("/");
                str = split[split.length - 1];
            } else {
                this.currentUrl = ImageSaver.emojiUrls[this.categoryIndex];
                split = ImageSaver.emojiUrls[this.categoryIndex].split("/");
                str = split[split.length - 1];
            }
            this.currentName = str;
            // this.context must already be set (setupLayout does this) before a download can
            // start.
            this.downloadTask = new AssetDownloadTask(this.context, true, this.currentUrl, this.currentName, this.category, new AssetDownloadTask.DownloadCallback() {
                // Failure and cancel are no-ops, so the folder and the button keep their earlier
                // state.
                @Override
                public void onDownloadFailed() {
                }

                @Override
                public void onDownloadCancelled() {
                }

                @Override
                public void onDownloadFinished() {
                    // Rebuilds the folder from currentPath, like reloadCategory, and clears
                    // emojiFiles before applyDownloadedSticker reads the folder.
                    EmojisData.this.currentFolder = ImageSaver.baseUrl + EmojisData.this.currentPath;
                    File file = new File(EmojisData.this.currentFolder);
                    EmojisData.this.emojiFiles.clear();
                    EmojisData.this.applyDownloadedSticker(file);
                }
            });
            this.downloadTask.execute(new Void[0]);
            return;
        }
        // Without a network connection no task is created and currentUrl and currentName keep
        // their previous values.
        AlertHelper alertHelper = this.alertHelper;
        getActivityContext();
        alertHelper.showAlert(this, getString(R.string.connection_title), getString(R.string.connection_not_available));
    }

    /**
     * Sets blendMode as the only true flag, then reloads at position.
     */
    private void enterBlendMode(int position) {
        categoryFlag1 = false;
        categoryFlag2 = false;
        categoryFlag3 = false;
        categoryFlag4 = false;
        categoryFlag5 = false;
        categoryFlag6 = false;
        categoryFlag7 = false;
        blendMode = true;
        categoryFlag9 = false;
        categoryFlag10 = false;
        backgroundMode = false;
        categoryFlag12 = false;
        categoryFlag13 = false;
        categoryFlag14 = false;
        categoryFlag15 = false;
        categoryFlag16 = false;
        categoryFlag17 = false;
        categoryFlag18 = false;
        categoryFlag19 = false;
        categoryFlag20 = false;
        categoryFlag21 = false;
        categoryFlag22 = false;
        categoryFlag23 = false;
        categoryFlag24 = false;
        categoryFlag25 = false;
        categoryFlag26 = false;
        categoryFlag27 = false;
        categoryFlag28 = false;
        categoryFlag29 = false;
        categoryFlag30 = false;
        categoryFlag31 = false;
        categoryFlag32 = false;
        categoryFlag33 = false;
        categoryFlag34 = false;
        categoryFlag35 = false;
        categoryFlag36 = false;
        categoryFlag37 = false;
        categoryFlag38 = false;
        categoryFlag39 = false;
        categoryFlag40 = false;
        categoryFlag41 = false;
        categoryFlag42 = false;
        categoryFlag43 = false;
        categoryFlag44 = false;
        categoryFlag45 = false;
        categoryFlag46 = false;
        categoryFlag47 = false;
        cacheMode = false;
        categoryFlag49 = false;
        categoryFlag50 = false;
        resetAndLoad(position);
    }

    /**
     * Order matters here. The category and currentPath must be set, and context assigned, before
     * bindStickerViews and reloadCategory use them.
     */
    private void setupLayout() {
        AppUtils.initAppData();
        this.defaultFrame = (FrameLayout) findViewById(R.id.ll_dafault);
        getActivityContext();
        // Falls back to "emojis" when the preference is absent.
        this.category = AppUtils.getStringPref(this, "EMOJI_TYPE", "emojis");
        // Hidden by default (8 is View.GONE). Only frame, background, blend and shape show it.
        this.defaultFrame.setVisibility(8);
        if (this.category.equals("emojis")) {
            this.currentPath = this.category + "/";
        } else if (this.category.equals("women")) {
            this.currentPath = this.category + "/";
        } else if (this.category.equals("men")) {
            this.currentPath = this.category + "/";
        } else if (this.category.equals("frame")) {
            this.currentPath = this.category + "/";
            this.defaultFrame.setVisibility(View.VISIBLE);
        } else if (this.category.equals("background")) {
            this.currentPath = this.category + "/";
            this.defaultFrame.setVisibility(View.VISIBLE);
        } else if (this.category.equals("blend")) {
            this.currentPath = this.category + "/";
            this.defaultFrame.setVisibility(View.VISIBLE);
        } else if (this.category.equals("tattoo")) {
            this.currentPath = this.category + "/";
        } else if (this.category.equals("shape")) {
            this.currentPath = this.category + "/";
            this.defaultFrame.setVisibility(View.VISIBLE);
        } else {
            this.currentPath = this.category + "/";
        }
        getActivityContext();
        // Kept for AssetDownloadTask, which is created later from a callback context.
        this.context = this;
        bindStickerViews();
        reloadCategory();
        this.defaultFrame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Returns RESULT_OK (-1) with the marker "NO" in emoji_path instead of a file
                // path, then closes.
                Intent intent = new Intent();
                intent.putExtra("emoji_path", "NO");
                EmojisData.this.setResult(-1, intent);
                EmojisData.this.finish();
            }
        });
    }

    /**
     * Sets categoryFlag9 as the only true flag, then reloads at position.
     */
    private void enterTattooMode(int position) {
        categoryFlag1 = false;
        categoryFlag2 = false;
        categoryFlag3 = false;
        categoryFlag4 = false;
        categoryFlag5 = false;
        categoryFlag6 = false;
        categoryFlag7 = false;
        blendMode = false;
        categoryFlag9 = true;
        categoryFlag10 = false;
        backgroundMode = false;
        categoryFlag12 = false;
        categoryFlag13 = false;
        categoryFlag14 = false;
        categoryFlag15 = false;
        categoryFlag16 = false;
        categoryFlag17 = false;
        categoryFlag18 = false;
        categoryFlag19 = false;
        categoryFlag20 = false;
        categoryFlag21 = false;
        categoryFlag22 = false;
        categoryFlag23 = false;
        categoryFlag24 = false;
        categoryFlag25 = false;
        categoryFlag26 = false;
        categoryFlag27 = false;
        categoryFlag28 = false;
        categoryFlag29 = false;
        categoryFlag30 = false;
        categoryFlag31 = false;
        categoryFlag32 = false;
        categoryFlag33 = false;
        categoryFlag34 = false;
        categoryFlag35 = false;
        categoryFlag36 = false;
        categoryFlag37 = false;
        categoryFlag38 = false;
        categoryFlag39 = false;
        categoryFlag40 = false;
        categoryFlag41 = false;
        categoryFlag42 = false;
        categoryFlag43 = false;
        categoryFlag44 = false;
        categoryFlag45 = false;
        categoryFlag46 = false;
        categoryFlag47 = false;
        cacheMode = false;
        categoryFlag49 = false;
        categoryFlag50 = false;
        resetAndLoad(position);
    }

    /**
     * Dismisses only while showing, then cancels and nulls the dialog, so a second call does
     * nothing. Any exception is logged, not rethrown.
     */
    private void dismissProgress() {
        try {
            if (this.confirmDialog != null) {
                if (this.confirmDialog.isShowing()) {
                    this.confirmDialog.dismiss();
                }
                this.confirmDialog.cancel();
                this.confirmDialog = null;
            }
        } catch (Exception e) {
            DebugLog.logException(e);
        }
    }

    private void resetAndLoad(int position) {
        // Emptied first so no paths from the previous mode survive into showSelectedEmoji and
        // loadStickers.
        this.imagePaths.clear();
        showSelectedEmoji();
        loadStickers(position);
    }

    /**
     * Sets categoryFlag10 as the only true flag, then reloads at position.
     */
    private void enterShapeMode(int position) {
        categoryFlag1 = false;
        categoryFlag2 = false;
        categoryFlag3 = false;
        categoryFlag4 = false;
        categoryFlag5 = false;
        categoryFlag6 = false;
        categoryFlag7 = false;
        blendMode = false;
        categoryFlag9 = false;
        categoryFlag10 = true;
        backgroundMode = false;
        categoryFlag12 = false;
        categoryFlag13 = false;
        categoryFlag14 = false;
        categoryFlag15 = false;
        categoryFlag16 = false;
        categoryFlag17 = false;
        categoryFlag18 = false;
        categoryFlag19 = false;
        categoryFlag20 = false;
        categoryFlag21 = false;
        categoryFlag22 = false;
        categoryFlag23 = false;
        categoryFlag24 = false;
        categoryFlag25 = false;
        categoryFlag26 = false;
        categoryFlag27 = false;
        categoryFlag28 = false;
        categoryFlag29 = false;
        categoryFlag30 = false;
        categoryFlag31 = false;
        categoryFlag32 = false;
        categoryFlag33 = false;
        categoryFlag34 = false;
        categoryFlag35 = false;
        categoryFlag36 = false;
        categoryFlag37 = false;
        categoryFlag38 = false;
        categoryFlag39 = false;
        categoryFlag40 = false;
        categoryFlag41 = false;
        categoryFlag42 = false;
        categoryFlag43 = false;
        categoryFlag44 = false;
        categoryFlag45 = false;
        categoryFlag46 = false;
        categoryFlag47 = false;
        cacheMode = false;
        categoryFlag49 = false;
        categoryFlag50 = false;
        resetAndLoad(position);
    }

    /**
     * Sets backgroundMode as the only true flag, then reloads at position.
     */
    private void enterBackgroundMode(int position) {
        categoryFlag1 = false;
        categoryFlag2 = false;
        categoryFlag3 = false;
        categoryFlag4 = false;
        categoryFlag5 = false;
        categoryFlag6 = false;
        categoryFlag7 = false;
        blendMode = false;
        categoryFlag9 = false;
        categoryFlag10 = false;
        backgroundMode = true;
        categoryFlag12 = false;
        categoryFlag13 = false;
        categoryFlag14 = false;
        categoryFlag15 = false;
        categoryFlag16 = false;
        categoryFlag17 = false;
        categoryFlag18 = false;
        categoryFlag19 = false;
        categoryFlag20 = false;
        categoryFlag21 = false;
        categoryFlag22 = false;
        categoryFlag23 = false;
        categoryFlag24 = false;
        categoryFlag25 = false;
        categoryFlag26 = false;
        categoryFlag27 = false;
        categoryFlag28 = false;
        categoryFlag29 = false;
        categoryFlag30 = false;
        categoryFlag31 = false;
        categoryFlag32 = false;
        categoryFlag33 = false;
        categoryFlag34 = false;
        categoryFlag35 = false;
        categoryFlag36 = false;
        categoryFlag37 = false;
        categoryFlag38 = false;
        categoryFlag39 = false;
        categoryFlag40 = false;
        categoryFlag41 = false;
        categoryFlag42 = false;
        categoryFlag43 = false;
        categoryFlag44 = false;
        categoryFlag45 = false;
        categoryFlag46 = false;
        categoryFlag47 = false;
        cacheMode = false;
        categoryFlag49 = false;
        categoryFlag50 = false;
        resetAndLoad(position);
    }

    /**
     * Sets categoryFlag12 as the only true flag, then reloads at position.
     */
    private void enterEmptyMode(int position) {
        categoryFlag1 = false;
        categoryFlag2 = false;
        categoryFlag3 = false;
        categoryFlag4 = false;
        categoryFlag5 = false;
        categoryFlag6 = false;
        categoryFlag7 = false;
        blendMode = false;
        categoryFlag9 = false;
        categoryFlag10 = false;
        backgroundMode = false;
        categoryFlag12 = true;
        categoryFlag13 = false;
        categoryFlag14 = false;
        categoryFlag15 = false;
        categoryFlag16 = false;
        categoryFlag17 = false;
        categoryFlag18 = false;
        categoryFlag19 = false;
        categoryFlag20 = false;
        categoryFlag21 = false;
        categoryFlag22 = false;
        categoryFlag23 = false;
        categoryFlag24 = false;
        categoryFlag25 = false;
        categoryFlag26 = false;
        categoryFlag27 = false;
        categoryFlag28 = false;
        categoryFlag29 = false;
        categoryFlag30 = false;
        categoryFlag31 = false;
        categoryFlag32 = false;
        categoryFlag33 = false;
        categoryFlag34 = false;
        categoryFlag35 = false;
        categoryFlag36 = false;
        categoryFlag37 = false;
        categoryFlag38 = false;
        categoryFlag39 = false;
        categoryFlag40 = false;
        categoryFlag41 = false;
        categoryFlag42 = false;
        categoryFlag43 = false;
        categoryFlag44 = false;
        categoryFlag45 = false;
        categoryFlag46 = false;
        categoryFlag47 = false;
        cacheMode = false;
        categoryFlag49 = false;
        categoryFlag50 = false;
        resetAndLoad(position);
    }

    /**
     * Sets categoryFlag13 as the only true flag, then reloads at position.
     */
    private void enterLoadingMode(int position) {
        categoryFlag1 = false;
        categoryFlag2 = false;
        categoryFlag3 = false;
        categoryFlag4 = false;
        categoryFlag5 = false;
        categoryFlag6 = false;
        categoryFlag7 = false;
        blendMode = false;
        categoryFlag9 = false;
        categoryFlag10 = false;
        backgroundMode = false;
        categoryFlag12 = false;
        categoryFlag13 = true;
        categoryFlag14 = false;
        categoryFlag15 = false;
        categoryFlag16 = false;
        categoryFlag17 = false;
        categoryFlag18 = false;
        categoryFlag19 = false;
        categoryFlag20 = false;
        categoryFlag21 = false;
        categoryFlag22 = false;
        categoryFlag23 = false;
        categoryFlag24 = false;
        categoryFlag25 = false;
        categoryFlag26 = false;
        categoryFlag27 = false;
        categoryFlag28 = false;
        categoryFlag29 = false;
        categoryFlag30 = false;
        categoryFlag31 = false;
        categoryFlag32 = false;
        categoryFlag33 = false;
        categoryFlag34 = false;
        categoryFlag35 = false;
        categoryFlag36 = false;
        categoryFlag37 = false;
        categoryFlag38 = false;
        categoryFlag39 = false;
        categoryFlag40 = false;
        categoryFlag41 = false;
        categoryFlag42 = false;
        categoryFlag43 = false;
        categoryFlag44 = false;
        categoryFlag45 = false;
        categoryFlag46 = false;
        categoryFlag47 = false;
        cacheMode = false;
        categoryFlag49 = false;
        categoryFlag50 = false;
        resetAndLoad(position);
    }

}
