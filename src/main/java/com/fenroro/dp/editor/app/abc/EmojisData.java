/*
 * A sticker picker that lists the images of downloaded packs, returns the tapped one's path to the
 * caller, and offers further packs for download. setupLayout reads the "EMOJI_TYPE" preference
 * into category and currentPath, then calls bindStickerViews. That binds fifty tab slots, walks
 * the category folder into categoryKeys, thumbnailUris and dataFileUris, selects slot 1, and is
 * followed by reloadCategory, which decides whether the download tile shows. A tab tap raises one
 * slot flag and calls resetAndLoad, which clears imagePaths, moves the indicator and refills the
 * grid. A completed download records the pack's folder count and recreates the activity.
 */
package com.fenroro.dp.editor.app.abc;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.fenroro.dp.editor.App.adapter.Adapter_Emoji;
import com.fenroro.dp.editor.Basic.DownloadData.DownloadEmojis;
import com.fenroro.dp.editor.Basic.Tills.ChangeConstants;
import com.fenroro.dp.editor.Basic.Tills.Debug;
import com.fenroro.dp.editor.Basic.Tills.Utils;
import com.fenroro.dp.editor.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

/**
 * Activity with up to fifty category tabs. A tab tap raises that category's single flag and
 * reloads; the download tab opens a dialog instead.
 *
 * Lets the user pick or download sticker packs for the category stored in the "EMOJI_TYPE"
 * preference. Each category keeps its files under ChangeConstants.Dir_commn_path plus "<category>/".
 *
 * This screen wires a fixed strip of 50 category tabs plus a download-more tile, reads category
 * data from a folder under ChangeConstants.Dir_commn_path, and starts with the first tab selected. Each tab
 * slot N owns four views (image, label, indicator, frame) whose ids end in _N.
 *
 * Activity state for an emoji picker split into tabs. Each tab has one flag, and each key in
 * categoryKeys has one emojiGroup array that is filled in the background.
 *
 * Activity that lists sticker images in a two-row scrolling grid and returns the tapped image's
 * path to its caller under "emoji_path".
 *
 * Holds the state of the tab strip: one boolean per tab slot, all false at start, so no slot is
 * marked before the first selectCategory call. Each selectCategory method leaves exactly one of them true. A
 * new flag must be cleared in every selectCategory method, or it stays true across tab changes.
 *
 * Activity that keeps its current category choice in a set of boolean flags and reads emoji folder
 * names from disk into emojiNames.
 *
 * Screen holding fifty category slots. Slot k pairs categoryFlagk with index k-1 of categoryKeys
 * and categoryTitles, and with emojiGroupk for its filtered result. For example, slot 3 reads
 * categoryKeys.get(2) and stores its matches in emojiGroup3.
 *
 * Activity that lists emoji categories in a horizontal strip of up to fifty fixed slots. Each slot
 * has an image and a selector view, and at most one selector is made visible by showSelectedEmoji.
 */
public class EmojisData extends BaseActivity {

    /**
     * These two frames are not among the numbered tabs. Only downloadMoreFrame has a branch in
     * tabClickListener.
     *
     * Stays visible with two or fewer categories; bindStickerViews hides it once there are three
     * or more.
     */
    FrameLayout defaultFrame,downloadMoreFrame;

    /**
     * Holds the 50 category frames in slot order, so index i is slot i+1. Entries are only ever
     * appended here, so each run of bindStickerViews adds another 50.
     *
     * categoryFrames, labelList and imageList run parallel to categoryNames and
     * categoryThumbnails. One position addresses the frame, label, image, name and thumbnail of
     * the same category slot.
     */
    private ArrayList<FrameLayout> categoryFrames = new ArrayList<>();

    /**
     * Label views in slot order. bindLabel writes the label of slot i + 1 at index i.
     */
    private ArrayList<TextView> labelList = new ArrayList<>();

    /**
     * Image views in slot order. loadThumbnail loads thumbnail i into index i.
     */
    private ArrayList<ImageView> imageList = new ArrayList<>();

    private Context context;

    /**
     * Looked up from the same sticker_horizontal id that bindStickerViews stores in
     * categoryScroll. showSelectedEmoji scrolls through categoryScroll.
     */
    HorizontalScrollView categoryScrollView;

    /**
     * Always the category name plus "/", set in setupLayout.
     *
     * Must be set before bindStickerViews runs, since it is read there to build currentFolder.
     */
    String currentPath;

    /**
     * Points at currentFolder and is the root handed to collectDataFiles.
     */
    private File emojiFile;

    private ArrayList<String> allEmojis = new ArrayList<>();

    int selectedIndex;

    /**
     * Built as ChangeConstants.Dir_commn_path + currentPath with no separator inserted, so one of the two
     * parts must carry it.
     */
    private String currentFolder;

    /**
     * Index into the current category's URL array used by startDownloadTask. updatePageFrame only
     * sets it to 0 or to a valid thumbs index.
     *
     * Index into the ChangeConstants array of the current category. It picks which entry
     * applyDownloadedSticker passes to Utils.setPref.
     */
    private int categoryIndex = 0;

    /**
     * The "EMOJI_TYPE" value read in setupLayout. updatePageFrame, startDownloadTask and
     * applyDownloadedSticker each pick their URL array by comparing it with the same names. Any
     * other value uses the emoji arrays.
     */
    String category;

    /**
     * Holds the countSubdirectories result for the current folder and is compared against each
     * pack's item count.
     */
    int columnCount;

    private ArrayList<File> emojiFiles = new ArrayList<>();

    /**
     * countSubdirectories clears and refills this list on every call, so it only reflects the most
     * recent directory scanned.
     */
    private ArrayList<String> emojiNames = new ArrayList<>();

    private androidx.appcompat.app.AlertDialog dialog;

    // Routes a tap on a category tab to the selector of that category.
    View.OnClickListener tabClickListener = new View.OnClickListener() {
// Attached to downloadMoreFrame and to all fifty category frames in bindStickerViews, so every tab
// tap arrives here with the tapped frame as view.
@Override
public void onClick(View view) {
// Frames are compared by reference and the first match wins, so downloadMoreFrame is checked
// before every category. A view that is none of these frames, defaultFrame included, falls through
// without effect.
if (view == downloadMoreFrame) {
            showDownloadDialog();
            // selectedIndex is set only after showDownloadDialog returns, so that call still sees
            // the previous value. Of all the tabs, only the download tab changes it here.
            selectedIndex = 1;
        }
        else if (view == stickerCategory1Frame) {
            // Every tab passes -2 as the position, so a selector only gets any other value from a
            // direct call.
            selectCategory1(-2);
        }
        else if (view == stickerCategory2Frame) {
            selectCategory2(-2);
        }
        else if (view == stickerCategory3Frame) {
            // Every branch from here on has the same shape: frame N calls selectCategoryN with -2.
            selectCategory3(-2);
        }
        else if (view == stickerCategory4Frame) {
            selectCategory4(-2);
        }
        else if (view == stickerCategory5Frame) {
            selectCategory5(-2);
        }
        else if (view == stickerCategory6Frame) {
            selectCategory6(-2);
        }
        else if (view == stickerCategory7Frame) {
            selectCategory7(-2);
        }
        else if (view == stickerCategory8Frame) {
            // Slot 8's selector raises blendMode rather than a numbered flag.
            selectCategory8(-2);
        }
        else if (view == stickerCategory9Frame) {
            selectCategory9(-2);
        }
        else if (view == stickerCategory10Frame) {
            selectCategory10(-2);
        }
        else if (view == stickerCategory11Frame) {
            // Slot 11's selector raises backgroundMode.
            selectCategory11(-2);
        }
        else if (view == stickerCategory12Frame) {
            selectCategory12(-2);
        }
        else if (view == stickerCategory13Frame) {
            selectCategory13(-2);
        }
        else if (view == stickerCategory14Frame) {
            selectCategory14(-2);
        }
        else if (view == stickerCategory15Frame) {
            selectCategory15(-2);
        }
        else if (view == stickerCategory16Frame) {
            selectCategory16(-2);
        }
        else if (view == stickerCategory17Frame) {
            selectCategory17(-2);
        }
        else if (view == stickerCategory18Frame) {
            selectCategory18(-2);
        }
        else if (view == stickerCategory19Frame) {
            selectCategory19(-2);
        }
        else if (view == stickerCategory20Frame) {
            selectCategory20(-2);
        }
        else if (view == stickerCategory21Frame) {
            selectCategory21(-2);
        }
        else if (view == stickerCategory22Frame) {
            selectCategory22(-2);
        }
        else if (view == stickerCategory23Frame) {
            selectCategory23(-2);
        }
        else if (view == stickerCategory24Frame) {
            selectCategory24(-2);
        }
        else if (view == stickerCategory25Frame) {
            selectCategory25(-2);
        }
        else if (view == stickerCategory26Frame) {
            selectCategory26(-2);
        }
        else if (view == stickerCategory27Frame) {
            selectCategory27(-2);
        }
        else if (view == stickerCategory28Frame) {
            selectCategory28(-2);
        }
        else if (view == stickerCategory29Frame) {
            selectCategory29(-2);
        }
        else if (view == stickerCategory30Frame) {
            selectCategory30(-2);
        }
        else if (view == stickerCategory31Frame) {
            selectCategory31(-2);
        }
        else if (view == stickerCategory32Frame) {
            selectCategory32(-2);
        }
        else if (view == stickerCategory33Frame) {
            selectCategory33(-2);
        }
        else if (view == stickerCategory34Frame) {
            selectCategory34(-2);
        }
        else if (view == stickerCategory35Frame) {
            selectCategory35(-2);
        }
        else if (view == stickerCategory36Frame) {
            selectCategory36(-2);
        }
        else if (view == stickerCategory37Frame) {
            selectCategory37(-2);
        }
        else if (view == stickerCategory38Frame) {
            selectCategory38(-2);
        }
        else if (view == stickerCategory39Frame) {
            selectCategory39(-2);
        }
        else if (view == stickerCategory40Frame) {
            selectCategory40(-2);
        }
        else if (view == stickerCategory41Frame) {
            selectCategory41(-2);
        }
        else if (view == stickerCategory42Frame) {
            selectCategory42(-2);
        }
        else if (view == stickerCategory43Frame) {
            selectCategory43(-2);
        }
        else if (view == stickerCategory44Frame) {
            selectCategory44(-2);
        }
        else if (view == stickerCategory45Frame) {
            selectCategory45(-2);
        }
        else if (view == stickerCategory46Frame) {
            selectCategory46(-2);
        }
        else if (view == stickerCategory47Frame) {
            selectCategory47(-2);
        }
        else if (view == stickerCategory48Frame) {
            // Slot 48's selector raises cacheMode.
            selectCategory48(-2);
        }
        else if (view == stickerCategory49Frame) {
            selectCategory49(-2);
        }
        else if (view == stickerCategory50Frame) {
            // The last slot. Adding a slot needs one more branch after this one.
            selectCategory50(-2);
        }
    }};

    /**
     * Looked up in initViews from recyclerView_1. setupRecyclerView looks up the same id again
     * into listImg and works on that.
     */
    RecyclerView emojiList;

    RecyclerView.LayoutManager emojiListLayoutManager;

    /**
     * Last tapped grid position, kept after the tap.
     */
    int lastPosition;

    View contentView;

    Adapter_Emoji listAdapter;

    String currentCategory;

    /**
     * Backs the grid: a tapped position is looked up in this list.
     *
     * Entries collected for display across calls. loadStickers only appends to this list and
     * strips nulls from it. It never empties it.
     */
    private ArrayList<String> imagePaths = new ArrayList<>();

    /**
     * Starting value only. loadStickers replaces it with categoryKeys.get(k-1) whenever slot k
     * passes its size check.
     */
    private String defaultCategory = "love";

    /**
     * Order matters here: the key at index i fills emojiGroup(i + 1), so index 0 fills emojiGroup1
     * and index 49 fills emojiGroup50. Only the first 50 keys are ever used.
     *
     * Index i holds the key for slot i+1. The order of this list therefore decides which flag
     * selects which category.
     *
     * Filled by collectDataFiles, in the order described there.
     */
    ArrayList<String> categoryKeys = new ArrayList<>();
    ArrayList<String> dataFileUris = new ArrayList<>();
    ArrayList<String> thumbnailUris = new ArrayList<>();
    /**
     * Only its size is checked in loadStickers. It must be at least as long as categoryKeys for
     * the later slots to run.
     */
    ArrayList<String> categoryTitles = thumbnailUris;
    /**
     * The last DownloadEmojis task started, replaced on each download.
     */
    DownloadEmojis downloadTask;
    /**
     * currentUrl and currentName start empty rather than null, so string methods can be called on
     * them before their first assignment.
     *
     * Stays empty until startDownloadTask picks a URL.
     */
    String currentUrl = "";
    /**
     * The last path segment of currentUrl. applyDownloadedSticker also uses it as the file name to
     * delete from the category folder.
     */
    String currentName = "";

    // Each selector raises the flag of its own category, clears all others and reloads.
private void selectCategory47(int position) {
        // Nothing keeps the flags exclusive except these lines. A new flag needs a clearing line
        // in every selector, and a new selector must clear every flag but its own.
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
        // Slot 47 makes loadStickers read categoryKeys.get(46). The grid fills only when there are
        // at least 47 keys and 47 thumbnail URIs.
        categoryFlag47 = true;
        cacheMode = false;
        categoryFlag49 = false;
        categoryFlag50 = false;
        // resetAndLoad is called last, so when it starts exactly one flag, categoryFlag47, is
        // raised.
        resetAndLoad(position);
    }

/**
 * Reached from stickerCategory48Frame. loadStickers then takes its cacheMode branch, reads
 * categoryKeys.get(47) and fills emojiGroup48.
 */
private void selectCategory48(int position) {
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
        // Slot 48 has no categoryFlag48 field; its flag is cacheMode, so this selector raises
        // cacheMode.
        cacheMode = true;
        categoryFlag49 = false;
        categoryFlag50 = false;
        // Called after all fifty assignments, so the reload starts with cacheMode as the only
        // raised flag.
        resetAndLoad(position);
    }

/**
 * Slot 49: loadStickers reads categoryKeys.get(48) into emojiGroup49, and showSelectedEmoji shows
 * emojiSelector49 and scrolls to emojiImage49.
 */
private void selectCategory49(int position) {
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
        categoryFlag49 = true;
        categoryFlag50 = false;
        // A tab tap always arrives with position -2. resetAndLoad passes it on unchanged.
        resetAndLoad(position);
    }

/**
 * Tab 4 needs at least 4 keys and 4 thumbnail URIs, because loadStickers reads index 3 of both
 * lists' ranges. With 3 keys, bindLabel has already hidden this tab's frame.
 */
private void selectCategory4(int position) {
        categoryFlag1 = false;
        categoryFlag2 = false;
        categoryFlag3 = false;
        categoryFlag4 = true;
        categoryFlag5 = false;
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
        // Called after all fifty assignments, so the reload starts with categoryFlag4 as the only
        // raised flag.
        resetAndLoad(position);
    }

/**
 * The highest slot, reading categoryKeys.get(49). With fewer than 50 keys, bindLabel sets
 * stickerCategory50Frame to GONE, so a tap cannot reach this selector.
 */
private void selectCategory50(int position) {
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
        categoryFlag50 = true;
        resetAndLoad(position);
    }
    /**
     * Tag for the Debug.d calls in applyDownloadedSticker and in the grid touch listener.
     */
    private String logTag = EmojisData.class.getSimpleName();
    private ImageView backButton;
    /**
     * The selectCategory methods keep exactly one of these flags true. Any new flag must be cleared in
     * every one of them.
     *
     * Flags are indexed by slot, but three slots carry other names: blendMode is slot 8,
     * backgroundMode is slot 11 and cacheMode is slot 48. Every selector clears each slot with its
     * own line, so a selector that misses one of these renamed slots leaves two flags raised. All
     * flags start false, so none is raised until a selector runs.
     *
     * Selection flags for slots 1 to 50, all false at start. loadStickers does nothing until at
     * least one of them is true, and it checks them in numeric order.
     *
     * One flag per slot, numbered to match emojiImageN and emojiSelectorN. showSelectedEmoji tests
     * them from 1 upward and acts on the first true one. If several are true the lowest number
     * wins, and if none is true nothing changes.
     */
    // One flag per emoji tab; exactly one of them is set when a tab is shown
//Tab selection flags
    // At most one category flag is set at a time; the selectCategory methods switch between them.
    private boolean categoryFlag1 = false;
    private boolean categoryFlag2 = false;
    private boolean categoryFlag3 = false;
    private boolean categoryFlag4 = false;
    private boolean categoryFlag5 = false;
    private boolean categoryFlag6 = false;
    private boolean categoryFlag7 = false;
    /**
     * blendMode fills the eighth slot in the flag run and is cleared by every other selector.
     * Selecting any other tab therefore turns it off.
     */
    private boolean blendMode = false;
    private boolean categoryFlag9 = false;
    private boolean categoryFlag10 = false;
    /**
     * backgroundMode fills the eleventh slot and, like blendMode, is cleared on every tab change and
     * never set true here.
     */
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
    /**
     * cacheMode fills the forty-eighth slot and is cleared on every tab change, so its value does not
     * survive a change to another tab.
     */
    private boolean cacheMode = false;
    private boolean categoryFlag49 = false;
    private boolean categoryFlag50 = false;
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
    /**
     * The stickerCategory frame fields have no 36 entry; loadingFrame takes that position in the run.
     */
    private FrameLayout loadingFrame;
    private TextView frameLabel;
    private TextView backgroundLabel;
    private TextView footerLabel;
    private androidx.appcompat.app.AlertDialog confirmDialog;
    private ImageView closeIcon;
    private ImageView iconView;
    private ImageView deleteIcon;
    private ImageView doneIcon;
    private ImageView refreshIcon;
    /**
     * Starts as an empty array rather than null.
     */
    // Emojis of each category, filled by filterEmojisAsync
    private String[] emojiGroup22 = new String[0];

    /**
     * Sets categoryFlag5 as the only true flag, then reloads at position.
     */
    private void selectCategory5(int position) {
        categoryFlag1 = false;
        categoryFlag2 = false;
        categoryFlag3 = false;
        categoryFlag4 = false;
        // Slot 5: loadStickers reads categoryKeys.get(4). A tab can be visible because its key
        // exists and still load nothing when thumbnailUris has fewer than 5 entries, since
        // loadStickers checks both sizes.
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
        // resetAndLoad first empties imagePaths, so a failed size check in loadStickers leaves
        // this tab with an empty grid.
        resetAndLoad(position);
    }

    /**
     * Called once from setupLayout, after bindStickerViews. The visibility that updatePageFrame
     * gives downloadMoreFrame therefore replaces the one bindStickerViews chose from the key
     * count. countSubdirectories counts only direct subfolders, while categoryKeys also holds
     * nested ones.
     */
    private void reloadCategory() {
        // Built from the same two parts as in bindStickerViews, so it names the folder that was
        // scanned there.
        this.currentFolder = ChangeConstants.Dir_commn_path + this.currentPath;
        File file = new File(this.currentFolder);
        this.emojiFiles.clear();
        // This count must be current before updatePageFrame(0) runs, because every step of the
        // walk compares against it.
        this.columnCount = countSubdirectories(file);
        // Always starts the walk from the first pack.
        updatePageFrame(0);
    }

    /**
     * Tab 6 reads categoryKeys.get(5). Its indicator is emojiSelector6, and its frame is shown
     * only with 6 or more keys.
     */
    private void selectCategory6(int position) {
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
        String[] packKeys;
        // category is assigned in setupLayout before reloadCategory runs, so it is set by the time
        // this chain reads it.
        if (!this.category.equals("emojis")) {
            if (this.category.equals("women")) {
                packKeys = ChangeConstants.WOMEN_zipUrl;
            } else if (this.category.equalsIgnoreCase("men")) {
                packKeys = ChangeConstants.MEN_COUNT;
            } else if (this.category.equals("frame")) {
                packKeys = ChangeConstants.FRAME_zipUrl;
            } else if (this.category.equals("background")) {
                packKeys = ChangeConstants.BACKGROUND_zipUrl;
            } else if (this.category.equals("blend")) {
                packKeys = ChangeConstants.BELNDING_zipUrl;
            } else if (this.category.equals("tattoo")) {
                packKeys = ChangeConstants.TATTOO_zipUrl;
            } else if (this.category.equals("shape")) {
                packKeys = ChangeConstants.SHAPE_zipUrl;
            } else {
                packKeys = ChangeConstants.Emoji_zipUrl;
            }
        } else {
            packKeys = ChangeConstants.Emoji_zipUrl;
        }
        // Once i reaches the array length the recursion stops, and the button keeps the last
        // visibility set. With an empty array it is never touched. Depth is at most one call per
        // pack.
        if (i < packKeys.length) {
            // Example with two packs whose stored counts are 5 and 0, and columnCount 5. Pack 0
            // passes the done test (5 >= 5 and 5 != 0), hides the tile and recurses. Pack 1 stores
            // 0, so the next test takes it, sets categoryIndex to 1 and shows the tile.
            int countForDone = this.columnCount;
            getActivityContext();
            // A pack counts as done when the folder count reaches its item count and that count is
            // non-zero. Done packs hide the button and move on to the next pack.
            if (countForDone >= Utils.getPref(this, packKeys[i], 0)) {
                getActivityContext();
                // A stored 0 is never treated as done, even though any folder count is at least 0.
                if (Utils.getPref(this, packKeys[i], 0) != 0) {
                    this.downloadMoreFrame.setVisibility(View.GONE);
                    updatePageFrame(i + 1);
                    return;
                }
            }
            int countForNew = this.columnCount;
            getActivityContext();
            // If getItemCount returns the same value as above, only a count of 0 gets here. That
            // pack is then offered for download.
            if (countForNew >= Utils.getPref(this, packKeys[i], 0)) {
                // This categoryIndex is the pack startDownloadTask fetches when the tile is
                // tapped.
                this.categoryIndex = i;
                this.downloadMoreFrame.setVisibility(View.VISIBLE);
                return;
            }
            int countForReset = this.columnCount;
            getActivityContext();
            // Threshold is half the item count plus one. Example: a count of 10 gives 6, so 0 to 6
            // folders show the button and 7 to 9 fall through.
            if (countForReset <= (Utils.getPref(this, packKeys[i], 0) / 2) + 1) {
                this.downloadMoreFrame.setVisibility(View.VISIBLE);
                // This branch sets the download target to pack i, the first one not counted done.
                this.categoryIndex = i;
                // Clears the count of pack i and of every pack after it; earlier packs stay done.
                for (int k = i; k < packKeys.length; k++) {
                    getActivityContext();
                    // After this, these packs hit the stored-0 case on the next walk, so the first
                    // of them is offered again.
                    Utils.setPref(this, packKeys[k], 0);
                }
                return;
            }
            // Past the half-way threshold but below the full count, the button is hidden and the
            // walk continues. categoryIndex is left at this pack.
            this.downloadMoreFrame.setVisibility(View.GONE);
            this.categoryIndex = i;
            updatePageFrame(i + 1);
        }
    }

    /**
     * Tab 7 reads categoryKeys.get(6) and fills emojiGroup7, or starts filterEmojisAsync when
     * allEmojis is empty.
     */
    private void selectCategory7(int position) {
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
        if (Utils.isInternetConnected(this)) {
            String[] split;
            if (this.category.equals("emojis")) {
                // categoryIndex comes from the thumbs walk, so each URL array must be
                // index-aligned with its thumbs array.
                this.currentUrl = ChangeConstants.Emoji_zipUrl[this.categoryIndex];
                split = ChangeConstants.Emoji_zipUrl[this.categoryIndex].split("/");
                // The file name is the last path segment. Example: "a/b/pack.zip" gives
                // "pack.zip". String.split drops trailing empty strings, so "a/b/" gives "b".
                str = split[split.length - 1];
            } else if (this.category.equals("women")) {
                this.currentUrl = ChangeConstants.WOMEN_zipUrl[this.categoryIndex];
                split = ChangeConstants.WOMEN_zipUrl[this.categoryIndex].split("/");
                str = split[split.length - 1];
            } else if (this.category.equalsIgnoreCase("men")) {
                // "men" is matched ignoring case here, as in updatePageFrame and
                // applyDownloadedSticker. The other names need an exact match.
                this.currentUrl = ChangeConstants.MEN_zipUrl[this.categoryIndex];
                split = ChangeConstants.MEN_zipUrl[this.categoryIndex].split("/");
                str = split[split.length - 1];
            } else if (this.category.equals("frame")) {
                this.currentUrl = ChangeConstants.FRAME_zipUrl[this.categoryIndex];
                split = ChangeConstants.FRAME_zipUrl[this.categoryIndex].split("/");
                str = split[split.length - 1];
            } else if (this.category.equals("background")) {
                this.currentUrl = ChangeConstants.BACKGROUND_zipUrl[this.categoryIndex];
                split = ChangeConstants.BACKGROUND_zipUrl[this.categoryIndex].split("/");
                str = split[split.length - 1];
            } else if (this.category.equals("blend")) {
                this.currentUrl = ChangeConstants.BELNDING_zipUrl[this.categoryIndex];
                split = ChangeConstants.BELNDING_zipUrl[this.categoryIndex].split("/");
                str = split[split.length - 1];
            } else if (this.category.equals("tattoo")) {
                this.currentUrl = ChangeConstants.TATTOO_zipUrl[this.categoryIndex];
                split = ChangeConstants.TATTOO_zipUrl[this.categoryIndex].split("/");
                str = split[split.length - 1];
            } else if (this.category.equals("shape")) {
                this.currentUrl = ChangeConstants.SHAPE_zipUrl[this.categoryIndex];
                split = ChangeConstants.SHAPE_zipUrl[this.categoryIndex].split("/");
                str = split[split.length - 1];
            } else {
                this.currentUrl = ChangeConstants.Emoji_zipUrl[this.categoryIndex];
                split = ChangeConstants.Emoji_zipUrl[this.categoryIndex].split("/");
                str = split[split.length - 1];
            }
            // Kept so that applyDownloadedSticker can find and delete the file with this name in
            // the category folder.
            this.currentName = str;
            // this.context must already be set (setupLayout does this) before a download can
            // start.
            this.downloadTask = new DownloadEmojis(this.context, true, ChangeConstants.getServerUrlPath(this.currentUrl), this.currentName, this.category, new DownloadEmojis.OnTaskStateListner() {
                // Start and progress need nothing here; a failed download or unpack ends in
                // onTaskFail, which records nothing, so the same pack is offered again.
                @Override
                public void onTaskStarted() {
                }

                @Override
                public void onTaskFail() {
                    showAlert("Download Alert", "Download failed");
                }

                @Override
                public void onTaskRunning() {
                }

                @Override
                public void onTaskCompleted() {
                    // Rebuilds the folder from currentPath, like reloadCategory, and clears
                    // emojiFiles before applyDownloadedSticker reads the folder.
                    EmojisData.this.currentFolder = ChangeConstants.Dir_commn_path + EmojisData.this.currentPath;
                    File file = new File(EmojisData.this.currentFolder);
                    EmojisData.this.emojiFiles.clear();
                    // The folder passed is the whole category folder, so the count recorded is the
                    // number of pack subfolders present when this callback runs.
                    EmojisData.this.applyDownloadedSticker(file);
                }
            });
            // Started with no parameters. Results come back only through the listener callbacks.
            this.downloadTask.execute(new Void[0]);
            return;
        }
        // Without a network connection no task is created and currentUrl and currentName keep
        // their previous values.
        getActivityContext();
        showAlert(getString(R.string.connection_title), getString(R.string.connection_not_available));
    }

    /**
     * Sets blendMode as the only true flag, then reloads at position.
     */
    private void selectCategory8(int position) {
        categoryFlag1 = false;
        categoryFlag2 = false;
        categoryFlag3 = false;
        categoryFlag4 = false;
        categoryFlag5 = false;
        categoryFlag6 = false;
        categoryFlag7 = false;
        // Slot 8 is flagged by blendMode. loadStickers reads categoryKeys.get(7) for it and
        // showSelectedEmoji shows emojiSelector8.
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
        // Looked up before the category is known. The branches below only toggle its visibility.
        this.defaultFrame = (FrameLayout) findViewById(R.id.ll_dafault);
        getActivityContext();
        // Falls back to "emojis" when the preference is absent.
        this.category = Utils.getPref(this, "EMOJI_TYPE", "emojis");
        // Hidden by default. Only frame, background, blend and shape show it.
        this.defaultFrame.setVisibility(View.GONE);
        // Every branch sets currentPath to the category plus "/", so "frame" gives "frame/". The
        // branches differ only in whether defaultFrame is shown: frame, background, blend and
        // shape show it.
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
        // Kept for DownloadEmojis, which is created later from a callback context.
        this.context = this;
        // bindStickerViews reads currentPath to build the folder, and reloadCategory reads
        // category for updatePageFrame, so both run after the assignments above.
        bindStickerViews();
        reloadCategory();
        // This tile returns without a file path. Callers distinguish it by the "NO" marker.
        this.defaultFrame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Returns RESULT_OK (-1) with the marker "NO" in emoji_path instead of a file
                // path, then closes.
                Intent intent = new Intent();
                intent.putExtra("emoji_path", "NO");
                EmojisData.this.setResult(RESULT_OK, intent);
                EmojisData.this.finish();
            }
        });
    }

    /**
     * Sets categoryFlag9 as the only true flag, then reloads at position.
     */
    private void selectCategory9(int position) {
        categoryFlag1 = false;
        categoryFlag2 = false;
        categoryFlag3 = false;
        categoryFlag4 = false;
        categoryFlag5 = false;
        categoryFlag6 = false;
        categoryFlag7 = false;
        blendMode = false;
        // Tab 9 reads categoryKeys.get(8). Nine keys and nine thumbnail URIs are needed for it to
        // fill.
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
                // cancel runs even when the dialog was not showing. Setting the field to null then
                // marks that no confirm dialog is held.
                this.confirmDialog.cancel();
                this.confirmDialog = null;
            }
        } catch (Exception e) {
            Debug.PrintException(e);
        }
    }

    /**
     * Every selector and the end of bindStickerViews reach loading through here. position travels
     * unchanged to loadStickers, which only forwards it to filterEmojisAsync.
     */
    private void resetAndLoad(int position) {
        // Emptied first so no paths from the previous mode survive into showSelectedEmoji and
        // loadStickers.
        this.imagePaths.clear();
        // The indicator moves before the grid is filled, so an exception inside loadStickers still
        // leaves the new tab marked.
        showSelectedEmoji();
        loadStickers(position);
    }

    /**
     * Sets categoryFlag10 as the only true flag, then reloads at position.
     */
    private void selectCategory10(int position) {
        categoryFlag1 = false;
        categoryFlag2 = false;
        categoryFlag3 = false;
        categoryFlag4 = false;
        categoryFlag5 = false;
        categoryFlag6 = false;
        categoryFlag7 = false;
        blendMode = false;
        categoryFlag9 = false;
        // Tab 10 reads categoryKeys.get(9) and shows emojiSelector10.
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
    private void selectCategory11(int position) {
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
        // Slot 11 is flagged by backgroundMode. loadStickers reads categoryKeys.get(10) into
        // emojiGroup11 for it.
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
    private void selectCategory12(int position) {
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
        // Tab 12 reads categoryKeys.get(11). Its frame is GONE unless there are at least 12 keys.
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
    private void selectCategory13(int position) {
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
        // Tab 13 reads categoryKeys.get(12) and fills emojiGroup13.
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
    private FrameLayout stickerCategory28Frame;
    private TextView stickerCategory31Label;
    private ImageView emojiImage37;
    private FrameLayout stickerCategory26Frame;
    private FrameLayout stickerCategory32Frame;
    private FrameLayout stickerCategory39Frame;
    private View emojiSelector6;
    private TextView stickerCategory4Label;
    private FrameLayout stickerCategory30Frame;
    private ImageView emojiImage9;
    /**
     * Images and selectors are paired by number: emojiImageN goes with emojiSelectorN and
     * categoryFlagN.
     */
    HorizontalScrollView categoryScroll;
    private ImageView emojiImage11;
    private TextView stickerCategory17Label;
    private View emojiSelector4;
    private TextView stickerCategory47Label;
    private FrameLayout stickerCategory8Frame;
    private FrameLayout stickerCategory33Frame;
    private TextView stickerCategory11Label;

    /**
     * The fifty views of each kind are separate numbered fields, not arrays. Adding a slot
     * therefore means a new field here, a new branch in tabClickListener, a new flag and a
     * clearing line in every selector.
     */
    private ImageView emojiImage1;
    private ImageView emojiImage42;
    private TextView stickerCategory43Label;
    private View emojiSelector50;
    private View emojiSelector16;

    private View emojiSelector19;
    private View emojiSelector28;
    private TextView stickerCategory34Label;
    private View emojiSelector43;
    private TextView stickerCategory38Label;
    private FrameLayout stickerCategory43Frame;
    private TextView stickerCategory29Label;
    private FrameLayout stickerCategory31Frame;
    private TextView stickerCategory10Label;
    private View emojiSelector40;
    private ImageView emojiImage20;
    private FrameLayout stickerCategory44Frame;
    private ImageView emojiImage18;
    private View emojiSelector1;
    private TextView stickerCategory41Label;
    private FrameLayout stickerCategory37Frame;
    private TextView stickerCategory45Label;
    private TextView stickerCategory27Label;
    private TextView stickerCategory2Label;
    private TextView stickerCategory40Label;
    private View emojiSelector39;
    private FrameLayout stickerCategory7Frame;
    private ImageView emojiImage25;
    private FrameLayout stickerCategory20Frame;
    private FrameLayout stickerCategory19Frame;
    private ImageView emojiImage47;
    private TextView stickerCategory35Label;
    private ImageView emojiImage26;
    private View emojiSelector41;
    private ImageView emojiImage46;
    private View emojiSelector9;
    private ImageView emojiImage23;
    private TextView stickerCategory28Label;
    private View emojiSelector46;
    private ImageView emojiImage40;
    private TextView stickerCategory16Label;
    private ImageView emojiImage19;
    private ImageView emojiImage45;
    private FrameLayout stickerCategory49Frame;
    private FrameLayout stickerCategory1Frame;
    private FrameLayout stickerCategory17Frame;
    private ImageView emojiImage2;
    private TextView stickerCategory20Label;
    private FrameLayout stickerCategory27Frame;
    private View emojiSelector25;
    private ImageView emojiImage6;
    private ImageView emojiImage7;
    private TextView stickerCategory42Label;
    private TextView stickerCategory36Label;
    private ImageView emojiImage16;
    private ImageView emojiImage33;
    private TextView stickerCategory3Label;
    private View emojiSelector45;
    private ImageView emojiImage10;
    private View emojiSelector10;
    private ImageView emojiImage29;
    private FrameLayout stickerCategory18Frame;

    private TextView stickerCategory21Label;
    private FrameLayout stickerCategory16Frame;
    private FrameLayout stickerCategory38Frame;
    private View emojiSelector14;
    private FrameLayout stickerCategory3Frame;
    private FrameLayout stickerCategory48Frame;
    private ImageView emojiImage15;
    private View emojiSelector3;
    private FrameLayout stickerCategory23Frame;
    private ImageView emojiImage3;
    private FrameLayout stickerCategory35Frame;
    private TextView stickerCategory12Label;
    private TextView stickerCategory6Label;
    private ImageView emojiImage21;
    private View emojiSelector48;
    private View emojiSelector35;
    private ImageView emojiImage14;
    private View emojiSelector5;
    private View emojiSelector44;
    private ImageView emojiImage49;
    private FrameLayout stickerCategory5Frame;
    private TextView stickerCategory13Label;
    private TextView stickerCategory1Label;
    private View emojiSelector26;
    private View emojiSelector7;
    private ImageView emojiImage35;
    private View emojiSelector34;
    private FrameLayout stickerCategory22Frame;
    private View emojiSelector23;
    private ImageView emojiImage8;
    private ImageView emojiImage32;
    private TextView stickerCategory8Label;
    private TextView stickerCategory46Label;
    private FrameLayout stickerCategory24Frame;
    private ImageView emojiImage39;
    private ImageView emojiImage4;
    private View emojiSelector8;
    private ImageView emojiImage30;

    private View emojiSelector47;
    private ImageView emojiImage5;
    private View emojiSelector12;
    private FrameLayout stickerCategory47Frame;

    private FrameLayout stickerCategory11Frame;
    private View emojiSelector32;
    private TextView stickerCategory9Label;
    private FrameLayout stickerCategory46Frame;
    private TextView stickerCategory50Label;
    private TextView stickerCategory19Label;

    private ImageView emojiImage12;
    private ImageView emojiImage13;
    private ImageView emojiImage17;
    private ImageView emojiImage22;
    private ImageView emojiImage24;
    private ImageView emojiImage27;
    private ImageView emojiImage28;
    private ImageView emojiImage31;
    private ImageView emojiImage34;
    private ImageView emojiImage36;
    private ImageView emojiImage38;
    private ImageView emojiImage41;
    private ImageView emojiImage43;
    private ImageView emojiImage44;
    private ImageView emojiImage48;
    private ImageView emojiImage50;

    private TextView stickerCategory5Label;
    private TextView stickerCategory7Label;
    private TextView stickerCategory14Label;
    private TextView stickerCategory15Label;
    private TextView stickerCategory18Label;
    private TextView stickerCategory22Label;
    private TextView stickerCategory23Label;
    private TextView stickerCategory24Label;
    private TextView stickerCategory25Label;
    private TextView stickerCategory26Label;
    private TextView stickerCategory30Label;
    private TextView stickerCategory32Label;
    private TextView stickerCategory33Label;
    private TextView stickerCategory44Label;
    private TextView stickerCategory48Label;
    private TextView stickerCategory49Label;

    private View emojiSelector2;
    private View emojiSelector11;
    private View emojiSelector13;
    private View emojiSelector15;
    private View emojiSelector17;
    private View emojiSelector18;
    private View emojiSelector20;
    private View emojiSelector21;
    private View emojiSelector22;
    private View emojiSelector24;
    private View emojiSelector27;
    private View emojiSelector29;
    private View emojiSelector30;
    private View emojiSelector31;
    private View emojiSelector33;
    private View emojiSelector36;
    private View emojiSelector37;
    private View emojiSelector38;
    private View emojiSelector42;
    private View emojiSelector49;

    private FrameLayout stickerCategory2Frame;
    private FrameLayout stickerCategory4Frame;
    private FrameLayout stickerCategory6Frame;
    private FrameLayout stickerCategory9Frame;
    private FrameLayout stickerCategory10Frame;
    private FrameLayout stickerCategory12Frame;
    private FrameLayout stickerCategory13Frame;
    private FrameLayout stickerCategory14Frame;
    private FrameLayout stickerCategory15Frame;
    private FrameLayout stickerCategory21Frame;
    private FrameLayout stickerCategory25Frame;
//Tab frames
    private FrameLayout stickerCategory29Frame;
    private FrameLayout stickerCategory34Frame;
    private FrameLayout stickerCategory36Frame;
    private FrameLayout stickerCategory40Frame;
    private FrameLayout stickerCategory41Frame;
    private FrameLayout stickerCategory42Frame;
    private FrameLayout stickerCategory45Frame;
    private FrameLayout stickerCategory50Frame;

    /**
     * Binds every tab view, scans the category folder and selects the first tab. The content view
     * must already contain all the sticker_* ids. findViewById returns null for a missing id, and
     * the setOnClickListener call that follows would then throw. tabClickListener is read at each
     * setOnClickListener call, so it must be assigned before this runs or the tiles get a null
     * listener.
     */
    private void bindStickerViews() {
        // The same id initViews stores in categoryScrollView. This reference is the one
        // showSelectedEmoji scrolls.
        categoryScroll = (HorizontalScrollView) findViewById(R.id.sticker_horizontal);
        downloadMoreFrame = (FrameLayout) findViewById(R.id.sticker_frm_download_more);
        // One listener serves this tile and all 50 category frames, so it has to tell them apart
        // by the clicked view.
        downloadMoreFrame.setOnClickListener(tabClickListener);
        // These two views are looked up but not kept in any field or list.
        ImageView img_download_more = (ImageView) findViewById(R.id.sticker_img_download_more);
        View indicator_download_more = findViewById(R.id.sticker_indicator_download_more);
        // Every slot follows the same pattern. The image goes into imageList, the label into
        // labelList and the frame into categoryFrames, while the indicator is kept only in its own
        // field. Each list is appended in slot order, so if the lists start empty, index i in all
        // three is slot i+1. Moving or dropping a block breaks that pairing. The casts throw
        // ClassCastException if the layout uses a different view type for an id.
        emojiImage1 = (ImageView) findViewById(R.id.sticker_img_category_1);
        imageList.add(emojiImage1);
        stickerCategory1Label = (TextView) findViewById(R.id.sticker_txt_category_1);
        labelList.add(stickerCategory1Label);
        emojiSelector1 = findViewById(R.id.sticker_indicator_category_1);
        stickerCategory1Frame = (FrameLayout) findViewById(R.id.sticker_frm_category_1);
        categoryFrames.add(stickerCategory1Frame);
        // The frame, not its image or label, carries the listener, so a tap anywhere inside the
        // slot reaches tabClickListener.
        stickerCategory1Frame.setOnClickListener(tabClickListener);

        emojiImage2 = (ImageView) findViewById(R.id.sticker_img_category_2);
        imageList.add(emojiImage2);
        stickerCategory2Label = (TextView) findViewById(R.id.sticker_txt_category_2);
        labelList.add(stickerCategory2Label);
        emojiSelector2 = findViewById(R.id.sticker_indicator_category_2);
        stickerCategory2Frame = (FrameLayout) findViewById(R.id.sticker_frm_category_2);
        categoryFrames.add(stickerCategory2Frame);
        stickerCategory2Frame.setOnClickListener(tabClickListener);

        emojiImage3 = (ImageView) findViewById(R.id.sticker_img_category_3);
        imageList.add(emojiImage3);
        stickerCategory3Label = (TextView) findViewById(R.id.sticker_txt_category_3);
        labelList.add(stickerCategory3Label);
        emojiSelector3 = findViewById(R.id.sticker_indicator_category_3);
        stickerCategory3Frame = (FrameLayout) findViewById(R.id.sticker_frm_category_3);
        categoryFrames.add(stickerCategory3Frame);
        stickerCategory3Frame.setOnClickListener(tabClickListener);

        emojiImage4 = (ImageView) findViewById(R.id.sticker_img_category_4);
        imageList.add(emojiImage4);
        stickerCategory4Label = (TextView) findViewById(R.id.sticker_txt_category_4);
        labelList.add(stickerCategory4Label);
        emojiSelector4 = findViewById(R.id.sticker_indicator_category_4);
        stickerCategory4Frame = (FrameLayout) findViewById(R.id.sticker_frm_category_4);
        categoryFrames.add(stickerCategory4Frame);
        stickerCategory4Frame.setOnClickListener(tabClickListener);
        emojiImage5 = (ImageView) findViewById(R.id.sticker_img_category_5);
        imageList.add(emojiImage5);
        stickerCategory5Label = (TextView) findViewById(R.id.sticker_txt_category_5);
        labelList.add(stickerCategory5Label);
        emojiSelector5 = findViewById(R.id.sticker_indicator_category_5);
        stickerCategory5Frame = (FrameLayout) findViewById(R.id.sticker_frm_category_5);
        categoryFrames.add(stickerCategory5Frame);
        stickerCategory5Frame.setOnClickListener(tabClickListener);

        emojiImage6 = (ImageView) findViewById(R.id.sticker_img_category_6);
        imageList.add(emojiImage6);
        stickerCategory6Label = (TextView) findViewById(R.id.sticker_txt_category_6);
        labelList.add(stickerCategory6Label);
        emojiSelector6 = findViewById(R.id.sticker_indicator_category_6);
        stickerCategory6Frame = (FrameLayout) findViewById(R.id.sticker_frm_category_6);
        categoryFrames.add(stickerCategory6Frame);
        stickerCategory6Frame.setOnClickListener(tabClickListener);
        emojiImage7 = (ImageView) findViewById(R.id.sticker_img_category_7);
        imageList.add(emojiImage7);
        stickerCategory7Label = (TextView) findViewById(R.id.sticker_txt_category_7);
        labelList.add(stickerCategory7Label);
        emojiSelector7 = findViewById(R.id.sticker_indicator_category_7);
        stickerCategory7Frame = (FrameLayout) findViewById(R.id.sticker_frm_category_7);
        categoryFrames.add(stickerCategory7Frame);
        stickerCategory7Frame.setOnClickListener(tabClickListener);
        // Slot 8's views. Its selection flag is blendMode, not a numbered flag.
        emojiImage8 = (ImageView) findViewById(R.id.sticker_img_category_8);
        imageList.add(emojiImage8);
        stickerCategory8Label = (TextView) findViewById(R.id.sticker_txt_category_8);
        labelList.add(stickerCategory8Label);
        emojiSelector8 = findViewById(R.id.sticker_indicator_category_8);
        stickerCategory8Frame = (FrameLayout) findViewById(R.id.sticker_frm_category_8);
        categoryFrames.add(stickerCategory8Frame);
        stickerCategory8Frame.setOnClickListener(tabClickListener);
        emojiImage9 = (ImageView) findViewById(R.id.sticker_img_category_9);
        imageList.add(emojiImage9);
        stickerCategory9Label = (TextView) findViewById(R.id.sticker_txt_category_9);
        labelList.add(stickerCategory9Label);
        emojiSelector9 = findViewById(R.id.sticker_indicator_category_9);
        stickerCategory9Frame = (FrameLayout) findViewById(R.id.sticker_frm_category_9);
        categoryFrames.add(stickerCategory9Frame);
        stickerCategory9Frame.setOnClickListener(tabClickListener);

        emojiImage10 = (ImageView) findViewById(R.id.sticker_img_category_10);
        imageList.add(emojiImage10);
        stickerCategory10Label = (TextView) findViewById(R.id.sticker_txt_category_10);
        labelList.add(stickerCategory10Label);
        emojiSelector10 = findViewById(R.id.sticker_indicator_category_10);
        stickerCategory10Frame = (FrameLayout) findViewById(R.id.sticker_frm_category_10);
        categoryFrames.add(stickerCategory10Frame);
        stickerCategory10Frame.setOnClickListener(tabClickListener);

        // Slot 11's views. Its selection flag is backgroundMode.
        emojiImage11 = (ImageView) findViewById(R.id.sticker_img_category_11);
        imageList.add(emojiImage11);
        stickerCategory11Label = (TextView) findViewById(R.id.sticker_txt_category_11);
        labelList.add(stickerCategory11Label);
        emojiSelector11 = findViewById(R.id.sticker_indicator_category_11);
        stickerCategory11Frame = (FrameLayout) findViewById(R.id.sticker_frm_category_11);
        categoryFrames.add(stickerCategory11Frame);
        stickerCategory11Frame.setOnClickListener(tabClickListener);
        emojiImage12 = (ImageView) findViewById(R.id.sticker_img_category_12);
        imageList.add(emojiImage12);
        stickerCategory12Label = (TextView) findViewById(R.id.sticker_txt_category_12);
        labelList.add(stickerCategory12Label);
        emojiSelector12 = findViewById(R.id.sticker_indicator_category_12);
        stickerCategory12Frame = (FrameLayout) findViewById(R.id.sticker_frm_category_12);
        categoryFrames.add(stickerCategory12Frame);
        stickerCategory12Frame.setOnClickListener(tabClickListener);
        emojiImage13 = (ImageView) findViewById(R.id.sticker_img_category_13);
        imageList.add(emojiImage13);
        stickerCategory13Label = (TextView) findViewById(R.id.sticker_txt_category_13);
        labelList.add(stickerCategory13Label);
        emojiSelector13 = findViewById(R.id.sticker_indicator_category_13);
        stickerCategory13Frame = (FrameLayout) findViewById(R.id.sticker_frm_category_13);
        categoryFrames.add(stickerCategory13Frame);
        stickerCategory13Frame.setOnClickListener(tabClickListener);

        emojiImage14 = (ImageView) findViewById(R.id.sticker_img_category_14);
        imageList.add(emojiImage14);
        stickerCategory14Label = (TextView) findViewById(R.id.sticker_txt_category_14);
        labelList.add(stickerCategory14Label);
        emojiSelector14 = findViewById(R.id.sticker_indicator_category_14);
        stickerCategory14Frame = (FrameLayout) findViewById(R.id.sticker_frm_category_14);
        categoryFrames.add(stickerCategory14Frame);
        stickerCategory14Frame.setOnClickListener(tabClickListener);
        emojiImage15 = (ImageView) findViewById(R.id.sticker_img_category_15);
        imageList.add(emojiImage15);
        stickerCategory15Label = (TextView) findViewById(R.id.sticker_txt_category_15);
        labelList.add(stickerCategory15Label);
        emojiSelector15 = findViewById(R.id.sticker_indicator_category_15);
        stickerCategory15Frame = (FrameLayout) findViewById(R.id.sticker_frm_category_15);
        categoryFrames.add(stickerCategory15Frame);
        stickerCategory15Frame.setOnClickListener(tabClickListener);
        emojiImage16 = (ImageView) findViewById(R.id.sticker_img_category_16);
        imageList.add(emojiImage16);
        stickerCategory16Label = (TextView) findViewById(R.id.sticker_txt_category_16);
        labelList.add(stickerCategory16Label);
        emojiSelector16 = findViewById(R.id.sticker_indicator_category_16);
        stickerCategory16Frame = (FrameLayout) findViewById(R.id.sticker_frm_category_16);
        categoryFrames.add(stickerCategory16Frame);
        stickerCategory16Frame.setOnClickListener(tabClickListener);
        emojiImage17 = (ImageView) findViewById(R.id.sticker_img_category_17);
        imageList.add(emojiImage17);
        stickerCategory17Label = (TextView) findViewById(R.id.sticker_txt_category_17);
        labelList.add(stickerCategory17Label);
        emojiSelector17 = findViewById(R.id.sticker_indicator_category_17);
        stickerCategory17Frame = (FrameLayout) findViewById(R.id.sticker_frm_category_17);
        categoryFrames.add(stickerCategory17Frame);
        stickerCategory17Frame.setOnClickListener(tabClickListener);
        emojiImage18 = (ImageView) findViewById(R.id.sticker_img_category_18);
        imageList.add(emojiImage18);
        stickerCategory18Label = (TextView) findViewById(R.id.sticker_txt_category_18);
        labelList.add(stickerCategory18Label);
        emojiSelector18 = findViewById(R.id.sticker_indicator_category_18);
        stickerCategory18Frame = (FrameLayout) findViewById(R.id.sticker_frm_category_18);
        categoryFrames.add(stickerCategory18Frame);
        stickerCategory18Frame.setOnClickListener(tabClickListener);
        emojiImage19 = (ImageView) findViewById(R.id.sticker_img_category_19);
        imageList.add(emojiImage19);
        stickerCategory19Label = (TextView) findViewById(R.id.sticker_txt_category_19);
        labelList.add(stickerCategory19Label);
        emojiSelector19 = findViewById(R.id.sticker_indicator_category_19);
        stickerCategory19Frame = (FrameLayout) findViewById(R.id.sticker_frm_category_19);
        categoryFrames.add(stickerCategory19Frame);
        stickerCategory19Frame.setOnClickListener(tabClickListener);
        emojiImage20 = (ImageView) findViewById(R.id.sticker_img_category_20);
        imageList.add(emojiImage20);
        stickerCategory20Label = (TextView) findViewById(R.id.sticker_txt_category_20);
        labelList.add(stickerCategory20Label);
        emojiSelector20 = findViewById(R.id.sticker_indicator_category_20);
        stickerCategory20Frame = (FrameLayout) findViewById(R.id.sticker_frm_category_20);
        categoryFrames.add(stickerCategory20Frame);
        stickerCategory20Frame.setOnClickListener(tabClickListener);
        emojiImage21 = (ImageView) findViewById(R.id.sticker_img_category_21);
        imageList.add(emojiImage21);
        stickerCategory21Label = (TextView) findViewById(R.id.sticker_txt_category_21);
        labelList.add(stickerCategory21Label);
        emojiSelector21 = findViewById(R.id.sticker_indicator_category_21);
        stickerCategory21Frame = (FrameLayout) findViewById(R.id.sticker_frm_category_21);
        categoryFrames.add(stickerCategory21Frame);
        stickerCategory21Frame.setOnClickListener(tabClickListener);
        emojiImage22 = (ImageView) findViewById(R.id.sticker_img_category_22);
        imageList.add(emojiImage22);
        stickerCategory22Label = (TextView) findViewById(R.id.sticker_txt_category_22);
        labelList.add(stickerCategory22Label);
        emojiSelector22 = findViewById(R.id.sticker_indicator_category_22);
        stickerCategory22Frame = (FrameLayout) findViewById(R.id.sticker_frm_category_22);
        categoryFrames.add(stickerCategory22Frame);
        stickerCategory22Frame.setOnClickListener(tabClickListener);
        emojiImage23 = (ImageView) findViewById(R.id.sticker_img_category_23);
        imageList.add(emojiImage23);
        stickerCategory23Label = (TextView) findViewById(R.id.sticker_txt_category_23);
        labelList.add(stickerCategory23Label);
        emojiSelector23 = findViewById(R.id.sticker_indicator_category_23);
        stickerCategory23Frame = (FrameLayout) findViewById(R.id.sticker_frm_category_23);
        categoryFrames.add(stickerCategory23Frame);
        stickerCategory23Frame.setOnClickListener(tabClickListener);
        emojiImage24 = (ImageView) findViewById(R.id.sticker_img_category_24);
        imageList.add(emojiImage24);
        stickerCategory24Label = (TextView) findViewById(R.id.sticker_txt_category_24);
        labelList.add(stickerCategory24Label);
        emojiSelector24 = findViewById(R.id.sticker_indicator_category_24);
        stickerCategory24Frame = (FrameLayout) findViewById(R.id.sticker_frm_category_24);
        categoryFrames.add(stickerCategory24Frame);
        stickerCategory24Frame.setOnClickListener(tabClickListener);
        emojiImage25 = (ImageView) findViewById(R.id.sticker_img_category_25);
        imageList.add(emojiImage25);
        stickerCategory25Label = (TextView) findViewById(R.id.sticker_txt_category_25);
        labelList.add(stickerCategory25Label);
        emojiSelector25 = findViewById(R.id.sticker_indicator_category_25);
        stickerCategory25Frame = (FrameLayout) findViewById(R.id.sticker_frm_category_25);
        categoryFrames.add(stickerCategory25Frame);
        stickerCategory25Frame.setOnClickListener(tabClickListener);
        emojiImage26 = (ImageView) findViewById(R.id.sticker_img_category_26);
        imageList.add(emojiImage26);
        stickerCategory26Label = (TextView) findViewById(R.id.sticker_txt_category_26);
        labelList.add(stickerCategory26Label);
        emojiSelector26 = findViewById(R.id.sticker_indicator_category_26);
        stickerCategory26Frame = (FrameLayout) findViewById(R.id.sticker_frm_category_26);
        categoryFrames.add(stickerCategory26Frame);
        stickerCategory26Frame.setOnClickListener(tabClickListener);
        emojiImage27 = (ImageView) findViewById(R.id.sticker_img_category_27);
        imageList.add(emojiImage27);
        stickerCategory27Label = (TextView) findViewById(R.id.sticker_txt_category_27);
        labelList.add(stickerCategory27Label);
        emojiSelector27 = findViewById(R.id.sticker_indicator_category_27);
        stickerCategory27Frame = (FrameLayout) findViewById(R.id.sticker_frm_category_27);
        categoryFrames.add(stickerCategory27Frame);
        stickerCategory27Frame.setOnClickListener(tabClickListener);
        emojiImage28 = (ImageView) findViewById(R.id.sticker_img_category_28);
        imageList.add(emojiImage28);
        stickerCategory28Label = (TextView) findViewById(R.id.sticker_txt_category_28);
        labelList.add(stickerCategory28Label);
        emojiSelector28 = findViewById(R.id.sticker_indicator_category_28);
        stickerCategory28Frame = (FrameLayout) findViewById(R.id.sticker_frm_category_28);
        categoryFrames.add(stickerCategory28Frame);
        stickerCategory28Frame.setOnClickListener(tabClickListener);
        emojiImage29 = (ImageView) findViewById(R.id.sticker_img_category_29);
        imageList.add(emojiImage29);
        stickerCategory29Label = (TextView) findViewById(R.id.sticker_txt_category_29);
        labelList.add(stickerCategory29Label);
        emojiSelector29 = findViewById(R.id.sticker_indicator_category_29);
        stickerCategory29Frame = (FrameLayout) findViewById(R.id.sticker_frm_category_29);
        categoryFrames.add(stickerCategory29Frame);
        stickerCategory29Frame.setOnClickListener(tabClickListener);
        emojiImage30 = (ImageView) findViewById(R.id.sticker_img_category_30);
        imageList.add(emojiImage30);
        stickerCategory30Label = (TextView) findViewById(R.id.sticker_txt_category_30);
        labelList.add(stickerCategory30Label);
        emojiSelector30 = findViewById(R.id.sticker_indicator_category_30);
        stickerCategory30Frame = (FrameLayout) findViewById(R.id.sticker_frm_category_30);
        categoryFrames.add(stickerCategory30Frame);
        stickerCategory30Frame.setOnClickListener(tabClickListener);
        emojiImage31 = (ImageView) findViewById(R.id.sticker_img_category_31);
        imageList.add(emojiImage31);
        stickerCategory31Label = (TextView) findViewById(R.id.sticker_txt_category_31);
        labelList.add(stickerCategory31Label);
        emojiSelector31 = findViewById(R.id.sticker_indicator_category_31);
        stickerCategory31Frame = (FrameLayout) findViewById(R.id.sticker_frm_category_31);
        categoryFrames.add(stickerCategory31Frame);
        stickerCategory31Frame.setOnClickListener(tabClickListener);
        emojiImage32 = (ImageView) findViewById(R.id.sticker_img_category_32);
        imageList.add(emojiImage32);
        stickerCategory32Label = (TextView) findViewById(R.id.sticker_txt_category_32);
        labelList.add(stickerCategory32Label);
        emojiSelector32 = findViewById(R.id.sticker_indicator_category_32);
        stickerCategory32Frame = (FrameLayout) findViewById(R.id.sticker_frm_category_32);
        categoryFrames.add(stickerCategory32Frame);
        stickerCategory32Frame.setOnClickListener(tabClickListener);
        emojiImage33 = (ImageView) findViewById(R.id.sticker_img_category_33);
        imageList.add(emojiImage33);
        stickerCategory33Label = (TextView) findViewById(R.id.sticker_txt_category_33);
        labelList.add(stickerCategory33Label);
        emojiSelector33 = findViewById(R.id.sticker_indicator_category_33);
        stickerCategory33Frame = (FrameLayout) findViewById(R.id.sticker_frm_category_33);
        categoryFrames.add(stickerCategory33Frame);
        stickerCategory33Frame.setOnClickListener(tabClickListener);
        emojiImage34 = (ImageView) findViewById(R.id.sticker_img_category_34);
        imageList.add(emojiImage34);
        stickerCategory34Label = (TextView) findViewById(R.id.sticker_txt_category_34);
        labelList.add(stickerCategory34Label);
        emojiSelector34 = findViewById(R.id.sticker_indicator_category_34);
        stickerCategory34Frame = (FrameLayout) findViewById(R.id.sticker_frm_category_34);
        categoryFrames.add(stickerCategory34Frame);
        stickerCategory34Frame.setOnClickListener(tabClickListener);
        emojiImage35 = (ImageView) findViewById(R.id.sticker_img_category_35);
        imageList.add(emojiImage35);
        stickerCategory35Label = (TextView) findViewById(R.id.sticker_txt_category_35);
        labelList.add(stickerCategory35Label);
        emojiSelector35 = findViewById(R.id.sticker_indicator_category_35);
        stickerCategory35Frame = (FrameLayout) findViewById(R.id.sticker_frm_category_35);
        categoryFrames.add(stickerCategory35Frame);
        stickerCategory35Frame.setOnClickListener(tabClickListener);
        emojiImage36 = (ImageView) findViewById(R.id.sticker_img_category_36);
        imageList.add(emojiImage36);
        stickerCategory36Label = (TextView) findViewById(R.id.sticker_txt_category_36);
        labelList.add(stickerCategory36Label);
        emojiSelector36 = findViewById(R.id.sticker_indicator_category_36);
        stickerCategory36Frame = (FrameLayout) findViewById(R.id.sticker_frm_category_36);
        categoryFrames.add(stickerCategory36Frame);
        stickerCategory36Frame.setOnClickListener(tabClickListener);
        emojiImage37 = (ImageView) findViewById(R.id.sticker_img_category_37);
        imageList.add(emojiImage37);
        stickerCategory37Label = (TextView) findViewById(R.id.sticker_txt_category_37);
        labelList.add(stickerCategory37Label);
        emojiSelector37 = findViewById(R.id.sticker_indicator_category_37);
        stickerCategory37Frame = (FrameLayout) findViewById(R.id.sticker_frm_category_37);
        categoryFrames.add(stickerCategory37Frame);
        stickerCategory37Frame.setOnClickListener(tabClickListener);
        emojiImage38 = (ImageView) findViewById(R.id.sticker_img_category_38);
        imageList.add(emojiImage38);
        stickerCategory38Label = (TextView) findViewById(R.id.sticker_txt_category_38);
        labelList.add(stickerCategory38Label);
        emojiSelector38 = findViewById(R.id.sticker_indicator_category_38);
        stickerCategory38Frame = (FrameLayout) findViewById(R.id.sticker_frm_category_38);
        categoryFrames.add(stickerCategory38Frame);
        stickerCategory38Frame.setOnClickListener(tabClickListener);
        emojiImage39 = (ImageView) findViewById(R.id.sticker_img_category_39);
        imageList.add(emojiImage39);
        stickerCategory39Label = (TextView) findViewById(R.id.sticker_txt_category_39);
        labelList.add(stickerCategory39Label);
        emojiSelector39 = findViewById(R.id.sticker_indicator_category_39);
        stickerCategory39Frame = (FrameLayout) findViewById(R.id.sticker_frm_category_39);
        categoryFrames.add(stickerCategory39Frame);
        stickerCategory39Frame.setOnClickListener(tabClickListener);
        emojiImage40 = (ImageView) findViewById(R.id.sticker_img_category_40);
        imageList.add(emojiImage40);
        stickerCategory40Label = (TextView) findViewById(R.id.sticker_txt_category_40);
        labelList.add(stickerCategory40Label);
        emojiSelector40 = findViewById(R.id.sticker_indicator_category_40);
        stickerCategory40Frame = (FrameLayout) findViewById(R.id.sticker_frm_category_40);
        categoryFrames.add(stickerCategory40Frame);
        stickerCategory40Frame.setOnClickListener(tabClickListener);
        emojiImage41 = (ImageView) findViewById(R.id.sticker_img_category_41);
        imageList.add(emojiImage41);
        stickerCategory41Label = (TextView) findViewById(R.id.sticker_txt_category_41);
        labelList.add(stickerCategory41Label);
        emojiSelector41 = findViewById(R.id.sticker_indicator_category_41);
        stickerCategory41Frame = (FrameLayout) findViewById(R.id.sticker_frm_category_41);
        categoryFrames.add(stickerCategory41Frame);
        stickerCategory41Frame.setOnClickListener(tabClickListener);
        emojiImage42 = (ImageView) findViewById(R.id.sticker_img_category_42);
        imageList.add(emojiImage42);
        stickerCategory42Label = (TextView) findViewById(R.id.sticker_txt_category_42);
        labelList.add(stickerCategory42Label);
        emojiSelector42 = findViewById(R.id.sticker_indicator_category_42);
        stickerCategory42Frame = (FrameLayout) findViewById(R.id.sticker_frm_category_42);
        categoryFrames.add(stickerCategory42Frame);
        stickerCategory42Frame.setOnClickListener(tabClickListener);
        emojiImage43 = (ImageView) findViewById(R.id.sticker_img_category_43);
        imageList.add(emojiImage43);
        stickerCategory43Label = (TextView) findViewById(R.id.sticker_txt_category_43);
        labelList.add(stickerCategory43Label);
        emojiSelector43 = findViewById(R.id.sticker_indicator_category_43);
        stickerCategory43Frame = (FrameLayout) findViewById(R.id.sticker_frm_category_43);
        categoryFrames.add(stickerCategory43Frame);
        stickerCategory43Frame.setOnClickListener(tabClickListener);
        emojiImage44 = (ImageView) findViewById(R.id.sticker_img_category_44);
        imageList.add(emojiImage44);
        stickerCategory44Label = (TextView) findViewById(R.id.sticker_txt_category_44);
        labelList.add(stickerCategory44Label);
        emojiSelector44 = findViewById(R.id.sticker_indicator_category_44);
        stickerCategory44Frame = (FrameLayout) findViewById(R.id.sticker_frm_category_44);
        categoryFrames.add(stickerCategory44Frame);
        stickerCategory44Frame.setOnClickListener(tabClickListener);
        emojiImage45 = (ImageView) findViewById(R.id.sticker_img_category_45);
        imageList.add(emojiImage45);
        stickerCategory45Label = (TextView) findViewById(R.id.sticker_txt_category_45);
        labelList.add(stickerCategory45Label);
        emojiSelector45 = findViewById(R.id.sticker_indicator_category_45);
        stickerCategory45Frame = (FrameLayout) findViewById(R.id.sticker_frm_category_45);
        categoryFrames.add(stickerCategory45Frame);
        stickerCategory45Frame.setOnClickListener(tabClickListener);
        emojiImage46 = (ImageView) findViewById(R.id.sticker_img_category_46);
        imageList.add(emojiImage46);
        stickerCategory46Label = (TextView) findViewById(R.id.sticker_txt_category_46);
        labelList.add(stickerCategory46Label);
        emojiSelector46 = findViewById(R.id.sticker_indicator_category_46);
        stickerCategory46Frame = (FrameLayout) findViewById(R.id.sticker_frm_category_46);
        categoryFrames.add(stickerCategory46Frame);
        stickerCategory46Frame.setOnClickListener(tabClickListener);
        emojiImage47 = (ImageView) findViewById(R.id.sticker_img_category_47);
        imageList.add(emojiImage47);
        stickerCategory47Label = (TextView) findViewById(R.id.sticker_txt_category_47);
        labelList.add(stickerCategory47Label);
        emojiSelector47 = findViewById(R.id.sticker_indicator_category_47);
        stickerCategory47Frame = (FrameLayout) findViewById(R.id.sticker_frm_category_47);
        categoryFrames.add(stickerCategory47Frame);
        stickerCategory47Frame.setOnClickListener(tabClickListener);
        // Slot 48's views. Its selection flag is cacheMode.
        emojiImage48 = (ImageView) findViewById(R.id.sticker_img_category_48);
        imageList.add(emojiImage48);
        stickerCategory48Label = (TextView) findViewById(R.id.sticker_txt_category_48);
        labelList.add(stickerCategory48Label);
        emojiSelector48 = findViewById(R.id.sticker_indicator_category_48);
        stickerCategory48Frame = (FrameLayout) findViewById(R.id.sticker_frm_category_48);
        categoryFrames.add(stickerCategory48Frame);
        stickerCategory48Frame.setOnClickListener(tabClickListener);
        emojiImage49 = (ImageView) findViewById(R.id.sticker_img_category_49);
        imageList.add(emojiImage49);
        stickerCategory49Label = (TextView) findViewById(R.id.sticker_txt_category_49);
        labelList.add(stickerCategory49Label);
        emojiSelector49 = findViewById(R.id.sticker_indicator_category_49);
        stickerCategory49Frame = (FrameLayout) findViewById(R.id.sticker_frm_category_49);
        categoryFrames.add(stickerCategory49Frame);
        stickerCategory49Frame.setOnClickListener(tabClickListener);
        emojiImage50 = (ImageView) findViewById(R.id.sticker_img_category_50);
        imageList.add(emojiImage50);
        stickerCategory50Label = (TextView) findViewById(R.id.sticker_txt_category_50);
        labelList.add(stickerCategory50Label);
        emojiSelector50 = findViewById(R.id.sticker_indicator_category_50);
        stickerCategory50Frame = (FrameLayout) findViewById(R.id.sticker_frm_category_50);
        categoryFrames.add(stickerCategory50Frame);
        stickerCategory50Frame.setOnClickListener(tabClickListener);
        // Plain string join: "/x/" + "love" gives "/x/love", but "/x" + "love" gives "/xlove".
        currentFolder = ChangeConstants.Dir_commn_path + currentPath;
        // Also kept in emojiFile. The same path is rebuilt later by reloadCategory and after a
        // download.
        emojiFile = new File(currentFolder);
        // The folder is scanned before categoryKeys is sorted and before any label or thumbnail is
        // bound.
        allEmojis = collectDataFiles(emojiFile);
        // Category names are shown in case-insensitive alphabetical order
        if (categoryKeys != null) {
            // Every key must be non-null. compareToIgnoreCase throws NullPointerException on a
            // null argument, and a null lhs cannot be dereferenced. For example, ["Zoo", "apple",
            // "Love"] becomes ["apple", "Love", "Zoo"], where plain compareTo would give ["Love",
            // "Zoo", "apple"]. Collections.sort is stable, so keys that differ only in case, like
            // "Love" and "love", keep their earlier relative order.
            Collections.sort(categoryKeys, new Comparator<String>() {
                @Override
                public int compare(String lhs, String rhs) {
                    return lhs.compareToIgnoreCase(rhs);
                }
            });
        }
        // Hides the download-more tile once there are three or more categories; with 0, 1 or 2 it
        // stays visible. size() is called outside the null check above, so categoryKeys must be
        // non-null by this point.
        if (categoryKeys.size() > 2) {
            downloadMoreFrame.setVisibility(View.GONE);
        }

        // 50 is the number of slots bound above, so i runs 0..49 for slots 1..50. Changing the
        // slot count means changing this bound, the one in the next loop and the block of bindings
        // together. The loop runs after the sort, so anything bindLabel reads from categoryKeys
        // sees the sorted order.
        for (int i = 0; i < 50; i++) {
            // bindLabel reads categoryNames, which is the categoryKeys list itself, so labels
            // follow the sorted order.
            bindLabel(i);
        }

        // This is a separate loop, so every label is bound before the first thumbnail load starts.
        for (int i = 0; i < 50; i++) {
            loadThumbnail(i);
        }

        // Only the first category starts out selected
        categoryFlag1 = true;
        // The other 49 flags are cleared one by one, so exactly one flag is true after this
        // method, whatever state they held before.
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
        // Called last, after the flags are set, so it runs with only the first category marked as
        // selected.
        resetAndLoad(-2);
    }
    /**
     * Has no initializer, so it is null until assigned.
     */
    Adapter_Emoji gridAdapter;
    String currentKey;
    private ImageView imageView;
    /**
     * Shows the tab marked by categoryFlag14 and passes position unchanged to resetAndLoad.
     */
    private void selectCategory14(int position) {

        // Every flag is cleared here, including blendMode, backgroundMode and cacheMode, which sit
        // in the same sequence at the 8th, 11th and 48th places. A flag added to the field list
        // but not to this block would stay set after the tab changes.
        categoryFlag1 = false;
        // Tab 14 reads categoryKeys.get(13) and needs 14 keys and 14 thumbnail URIs.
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
        categoryFlag13 = false;
        // This is the only flag set to true, and it marks this tab.
        categoryFlag14 = true;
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

        // Runs after all flags are written, so resetAndLoad never starts while the previous tab's
        // flag is still set.
        resetAndLoad(position);

    }
    /**
     * Rebuilds the emojiGroup fields from allEmojis off the UI thread, then calls
     * loadStickers(position) on the UI thread. allEmojis and categoryKeys are read from the worker
     * thread, so they must not be changed while the task runs.
     */
    @SuppressLint("StaticFieldLeak")
    private void filterEmojisAsync(int position) {
        // The anonymous task keeps a reference to this activity until it finishes. The matching
        // lint warning is silenced both here and on the method.
        @SuppressLint("StaticFieldLeak") AsyncTask<Void, Void, Void> emojiFilterTask = new AsyncTask<Void, Void, Void>() {
            @Override
            protected void onPreExecute() {
                // Only calls the superclass. Nothing is shown while the filtering runs.
                super.onPreExecute();
            }

            @Override
            protected Void doInBackground(Void... voids) {
                // A null or empty allEmojis leaves every group as it was, and loadStickers still
                // runs afterwards.
                if (allEmojis != null && allEmojis.size() > 0) {

                    // Each size check keeps get(i) in range. A group with no key is not reset:
                    // with 3 keys, groups 1 to 3 are rebuilt and groups 4 to 50 keep what an
                    // earlier run left, or the empty initial array. Each call gets its own fresh
                    // array copy of allEmojis, so a full run copies the list up to 50 times.
                    if (categoryKeys.size() > 0)
                        emojiGroup1 = filterContaining(allEmojis.toArray(new String[allEmojis.size()]), categoryKeys.get(0));
                    if (categoryKeys.size() > 1)
                        emojiGroup2 = filterContaining(allEmojis.toArray(new String[allEmojis.size()]), categoryKeys.get(1));
                    if (categoryKeys.size() > 2)
                        emojiGroup3 = filterContaining(allEmojis.toArray(new String[allEmojis.size()]), categoryKeys.get(2));
                    if (categoryKeys.size() > 3)
                        emojiGroup4 = filterContaining(allEmojis.toArray(new String[allEmojis.size()]), categoryKeys.get(3));
                    if (categoryKeys.size() > 4)
                        emojiGroup5 = filterContaining(allEmojis.toArray(new String[allEmojis.size()]), categoryKeys.get(4));
                    if (categoryKeys.size() > 5)
                        emojiGroup6 = filterContaining(allEmojis.toArray(new String[allEmojis.size()]), categoryKeys.get(5));
                    if (categoryKeys.size() > 6)
                        emojiGroup7 = filterContaining(allEmojis.toArray(new String[allEmojis.size()]), categoryKeys.get(6));
                    if (categoryKeys.size() > 7)
                        emojiGroup8 = filterContaining(allEmojis.toArray(new String[allEmojis.size()]), categoryKeys.get(7));
                    if (categoryKeys.size() > 8)
                        emojiGroup9 = filterContaining(allEmojis.toArray(new String[allEmojis.size()]), categoryKeys.get(8));
                    if (categoryKeys.size() > 9)
                        emojiGroup10 = filterContaining(allEmojis.toArray(new String[allEmojis.size()]), categoryKeys.get(9));
                    if (categoryKeys.size() > 10)
                        emojiGroup11 = filterContaining(allEmojis.toArray(new String[allEmojis.size()]), categoryKeys.get(10));
                    if (categoryKeys.size() > 11)
                        emojiGroup12 = filterContaining(allEmojis.toArray(new String[allEmojis.size()]), categoryKeys.get(11));
                    if (categoryKeys.size() > 12)
                        emojiGroup13 = filterContaining(allEmojis.toArray(new String[allEmojis.size()]), categoryKeys.get(12));
                    if (categoryKeys.size() > 13)
                        emojiGroup14 = filterContaining(allEmojis.toArray(new String[allEmojis.size()]), categoryKeys.get(13));
                    if (categoryKeys.size() > 14)
                        emojiGroup15 = filterContaining(allEmojis.toArray(new String[allEmojis.size()]), categoryKeys.get(14));
                    if (categoryKeys.size() > 15)
                        emojiGroup16 = filterContaining(allEmojis.toArray(new String[allEmojis.size()]), categoryKeys.get(15));
                    if (categoryKeys.size() > 16)
                        emojiGroup17 = filterContaining(allEmojis.toArray(new String[allEmojis.size()]), categoryKeys.get(16));
                    if (categoryKeys.size() > 17)
                        emojiGroup18 = filterContaining(allEmojis.toArray(new String[allEmojis.size()]), categoryKeys.get(17));
                    if (categoryKeys.size() > 18)
                        emojiGroup19 = filterContaining(allEmojis.toArray(new String[allEmojis.size()]), categoryKeys.get(18));
                    if (categoryKeys.size() > 19)
                        emojiGroup20 = filterContaining(allEmojis.toArray(new String[allEmojis.size()]), categoryKeys.get(19));
                    if (categoryKeys.size() > 20)
                        emojiGroup21 = filterContaining(allEmojis.toArray(new String[allEmojis.size()]), categoryKeys.get(20));
                    if (categoryKeys.size() > 21)
                        emojiGroup22 = filterContaining(allEmojis.toArray(new String[allEmojis.size()]), categoryKeys.get(21));
                    if (categoryKeys.size() > 22)
                        emojiGroup23 = filterContaining(allEmojis.toArray(new String[allEmojis.size()]), categoryKeys.get(22));
                    if (categoryKeys.size() > 23)
                        emojiGroup24 = filterContaining(allEmojis.toArray(new String[allEmojis.size()]), categoryKeys.get(23));
                    if (categoryKeys.size() > 24)
                        emojiGroup25 = filterContaining(allEmojis.toArray(new String[allEmojis.size()]), categoryKeys.get(24));
                    if (categoryKeys.size() > 25)
                        emojiGroup26 = filterContaining(allEmojis.toArray(new String[allEmojis.size()]), categoryKeys.get(25));
                    if (categoryKeys.size() > 26)
                        emojiGroup27 = filterContaining(allEmojis.toArray(new String[allEmojis.size()]), categoryKeys.get(26));
                    if (categoryKeys.size() > 27)
                        emojiGroup28 = filterContaining(allEmojis.toArray(new String[allEmojis.size()]), categoryKeys.get(27));
                    if (categoryKeys.size() > 28)
                        emojiGroup29 = filterContaining(allEmojis.toArray(new String[allEmojis.size()]), categoryKeys.get(28));
                    if (categoryKeys.size() > 29)
                        emojiGroup30 = filterContaining(allEmojis.toArray(new String[allEmojis.size()]), categoryKeys.get(29));
                    if (categoryKeys.size() > 30)
                        emojiGroup31 = filterContaining(allEmojis.toArray(new String[allEmojis.size()]), categoryKeys.get(30));
                    if (categoryKeys.size() > 31)
                        emojiGroup32 = filterContaining(allEmojis.toArray(new String[allEmojis.size()]), categoryKeys.get(31));
                    if (categoryKeys.size() > 32)
                        emojiGroup33 = filterContaining(allEmojis.toArray(new String[allEmojis.size()]), categoryKeys.get(32));
                    if (categoryKeys.size() > 33)
                        emojiGroup34 = filterContaining(allEmojis.toArray(new String[allEmojis.size()]), categoryKeys.get(33));
                    if (categoryKeys.size() > 34)
                        emojiGroup35 = filterContaining(allEmojis.toArray(new String[allEmojis.size()]), categoryKeys.get(34));
                    if (categoryKeys.size() > 35)
                        emojiGroup36 = filterContaining(allEmojis.toArray(new String[allEmojis.size()]), categoryKeys.get(35));
                    if (categoryKeys.size() > 36)
                        emojiGroup37 = filterContaining(allEmojis.toArray(new String[allEmojis.size()]), categoryKeys.get(36));
                    if (categoryKeys.size() > 37)
                        emojiGroup38 = filterContaining(allEmojis.toArray(new String[allEmojis.size()]), categoryKeys.get(37));
                    if (categoryKeys.size() > 38)
                        emojiGroup39 = filterContaining(allEmojis.toArray(new String[allEmojis.size()]), categoryKeys.get(38));
                    if (categoryKeys.size() > 39)
                        emojiGroup40 = filterContaining(allEmojis.toArray(new String[allEmojis.size()]), categoryKeys.get(39));
                    if (categoryKeys.size() > 40)
                        emojiGroup41 = filterContaining(allEmojis.toArray(new String[allEmojis.size()]), categoryKeys.get(40));
                    if (categoryKeys.size() > 41)
                        emojiGroup42 = filterContaining(allEmojis.toArray(new String[allEmojis.size()]), categoryKeys.get(41));
                    if (categoryKeys.size() > 42)
                        emojiGroup43 = filterContaining(allEmojis.toArray(new String[allEmojis.size()]), categoryKeys.get(42));
                    if (categoryKeys.size() > 43)
                        emojiGroup44 = filterContaining(allEmojis.toArray(new String[allEmojis.size()]), categoryKeys.get(43));
                    if (categoryKeys.size() > 44)
                        emojiGroup45 = filterContaining(allEmojis.toArray(new String[allEmojis.size()]), categoryKeys.get(44));
                    if (categoryKeys.size() > 45)
                        emojiGroup46 = filterContaining(allEmojis.toArray(new String[allEmojis.size()]), categoryKeys.get(45));
                    if (categoryKeys.size() > 46)
                        emojiGroup47 = filterContaining(allEmojis.toArray(new String[allEmojis.size()]), categoryKeys.get(46));
                    if (categoryKeys.size() > 47)
                        emojiGroup48 = filterContaining(allEmojis.toArray(new String[allEmojis.size()]), categoryKeys.get(47));
                    if (categoryKeys.size() > 48)
                        emojiGroup49 = filterContaining(allEmojis.toArray(new String[allEmojis.size()]), categoryKeys.get(48));
                    // Last step: a 51st or later key has no group and is never filtered.
                    if (categoryKeys.size() > 49)
                        emojiGroup50 = filterContaining(allEmojis.toArray(new String[allEmojis.size()]), categoryKeys.get(49));
                }
                // Results travel through the emojiGroup fields, not through this return value.
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                // This runs on the UI thread only after doInBackground has returned, so
                // loadStickers sees every group written above.
                loadStickers(position);
            }

        };

        //performs the asynctask
        emojiFilterTask.execute();
    }
    /**
     * Works the same way as selectCategory14, but marks categoryFlag15 instead and passes position
     * unchanged to resetAndLoad.
     */
    private void selectCategory15(int position) {

        // Any flag left out of this block would stay set from the previous tab.
        categoryFlag1 = false;
        // Tab 15 reads categoryKeys.get(14) and shows emojiSelector15.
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
        categoryFlag13 = false;
        categoryFlag14 = false;
        // This is the only flag set to true, and it marks this tab.
        categoryFlag15 = true;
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
    private ImageView firstIcon;
    RecyclerView listImg;
    RecyclerView.LayoutManager layoutManager;
    View selectedChild;
    Adapter_Emoji adapter;
    String selectedImagePath;
    private ImageView secondIcon;
    private ImageView thirdIcon;
    private FrameLayout containerFrame1;
    private FrameLayout containerFrame2;
    private FrameLayout containerFrame3;
    private FrameLayout containerFrame4;
    private FrameLayout containerFrame5;
    private FrameLayout containerFrame6;
    private FrameLayout containerFrame7;
    private FrameLayout containerFrame8;
    private TextView firstLabel;
    private FrameLayout containerFrame9;
    private ImageView fourthIcon;
    private TextView secondLabel;
    private TextView thirdLabel;
    private FrameLayout containerFrame10;
    ArrayList<String> categoryNames = categoryKeys;
    ArrayList<String> categoryThumbnails = thumbnailUris;

    /**
     * Called by loadStickers after every fill. Each call creates a new layout manager and adapter
     * over imagePaths, so the grid is rebuilt rather than notified of changes.
     */
    private void setupRecyclerView() {
        // The same recyclerView_1 id that initViews stores in emojiList.
        listImg = findViewById(R.id.recyclerView_1);
        refreshState();
        // With HORIZONTAL orientation, the span count 2 is the number of rows, so items fill two
        // rows and scroll sideways. reverseLayout is false, so position 0 sits at the start.
        layoutManager = new GridLayoutManager(this, 2, GridLayoutManager.HORIZONTAL, false);
        listImg.setLayoutManager(layoutManager);
        refreshState();

        adapter = new Adapter_Emoji(imagePaths, this, null);
        listImg.setAdapter(adapter);
        // The adapter gets the same imagePaths list that tap positions are looked up in, so the
        // two must stay in step.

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
                    lastPosition = rv.getChildAdapterPosition(selectedChild);
                    Debug.d(logTag, "rvimPosition1-------->" + lastPosition);
                    Debug.d(logTag, "IMG PATH -------->" + imagePaths.get(lastPosition));
                    selectedImagePath = imagePaths.get(lastPosition);
                    Debug.d(logTag, "singleimgpath-------->" + selectedImagePath);

                    // Return the tapped image to the caller
                    try {
                        // setResult must run before finish so the caller receives RESULT_OK and
                        // the "emoji_path" extra. If a step throws before finish, the error is
                        // only logged and the screen stays open.
                        Intent data = new Intent();
                        // The same extra key that defaultFrame's handler fills with "NO", so the
                        // caller reads one key for both outcomes.
                        data.putExtra("emoji_path", selectedImagePath);
                        setResult(RESULT_OK, data);
                        finish();
                    } catch (Exception e1) {
                        Debug.PrintException(e1);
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
     * Same as selectCategory1, for panel 16.
     */
    private void selectCategory16(int panelVisible) {
        // Named panelVisible but used like position in the other selectors: tab taps pass -2 and
        // it reaches resetAndLoad unchanged. Tab 16 reads categoryKeys.get(15).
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
        categoryFlag13 = false;
        categoryFlag14 = false;
        categoryFlag15 = false;
        categoryFlag16 = true;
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
        resetAndLoad(panelVisible);
    }

    private void hideItemViews() {
        // The fifty indicators in slot order, read from the fields at each call, so all of them
        // must have been bound by bindStickerViews first.
        View[] items = {emojiSelector1, emojiSelector2, emojiSelector3, emojiSelector4, emojiSelector5, emojiSelector6, emojiSelector7,
                emojiSelector8, emojiSelector9, emojiSelector10, emojiSelector11, emojiSelector12, emojiSelector13, emojiSelector14,
                emojiSelector15, emojiSelector16, emojiSelector17, emojiSelector18, emojiSelector19, emojiSelector20, emojiSelector21,
                emojiSelector22, emojiSelector23, emojiSelector24, emojiSelector25, emojiSelector26, emojiSelector27, emojiSelector28,
                emojiSelector29, emojiSelector30, emojiSelector31, emojiSelector32, emojiSelector33, emojiSelector34, emojiSelector35,
                emojiSelector36, emojiSelector37, emojiSelector38, emojiSelector39, emojiSelector40, emojiSelector41, emojiSelector42,
                emojiSelector43, emojiSelector44, emojiSelector45, emojiSelector46, emojiSelector47, emojiSelector48, emojiSelector49,
                emojiSelector50};

        for (View view : items) {
            // INVISIBLE keeps each view's space in the layout, so hiding panels does not shift
            // their neighbours. Every emojiSelector field must already be assigned, since a null entry
            // throws here.
            view.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Same as selectCategory1, for panel 17.
     */
    private void selectCategory17(int panelVisible) {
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
        categoryFlag13 = false;
        categoryFlag14 = false;
        categoryFlag15 = false;
        categoryFlag16 = false;
        // Tab 17 reads categoryKeys.get(16) and fills emojiGroup17.
        categoryFlag17 = true;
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
        resetAndLoad(panelVisible);
    }

    /**
     * Replaces a stored sticker in three steps: delete the old file at ChangeConstants.Dir_commn_path +
     * currentPath + currentName, record the downloaded folder through Utils.setPref, then
     * recreate the activity. Any exception is logged and swallowed, and the steps after it,
     * including recreate, do not run.
     */
    private void applyDownloadedSticker(File tempFileName) {
        try {
            // currentName is the last URL segment chosen by startDownloadTask for this download.
            File file = new File(ChangeConstants.Dir_commn_path + currentPath + currentName);
            // isFile is false for directories and for paths that do not exist. Both cases are only
            // logged and left in place.
            if (file.isFile()) {
                file.delete();
                Debug.d(logTag, "@@ file " + file.getAbsolutePath());
            } else {
                Debug.d(logTag, "@@ NOT file " + file.getAbsolutePath());
            }
            // The count is taken from the downloaded folder passed in, not from the deleted file,
            // and goes to saveSticker unchanged.
            int stickerSizeAfterDownload = countSubdirectories(tempFileName);
            Debug.d(logTag, "--==stickerSizeAfterDownload==--" + stickerSizeAfterDownload);

            String path;
            // category must be non-null here, or the call throws into the catch below. Any name
            // not listed falls back to the emoji list. categoryIndex must be a valid index into
            // the chosen category's array.
            if (category.equals("emojis")) {
                refreshState();
                path = ChangeConstants.Emoji_zipUrl[categoryIndex];
            } else if (category.equals("women")) {
                refreshState();
                path = ChangeConstants.WOMEN_zipUrl[categoryIndex];
            } else if (category.equalsIgnoreCase("men")) {
                refreshState();
                // For "men" the key comes from MEN_COUNT, the same array updatePageFrame reads for
                // men, so the count stored here is found there.
                path = ChangeConstants.MEN_COUNT[categoryIndex];
            } else if (category.equals("frame")) {
                refreshState();
                path = ChangeConstants.FRAME_zipUrl[categoryIndex];
            } else if (category.equals("background")) {
                refreshState();
                path = ChangeConstants.BACKGROUND_zipUrl[categoryIndex];
            } else if (category.equals("blend")) {
                refreshState();
                path = ChangeConstants.BELNDING_zipUrl[categoryIndex];
            } else if (category.equals("tattoo")) {
                refreshState();
                path = ChangeConstants.TATTOO_zipUrl[categoryIndex];
            } else if (category.equals("shape")) {
                refreshState();
                path = ChangeConstants.SHAPE_zipUrl[categoryIndex];
            } else {
                refreshState();
                path = ChangeConstants.Emoji_zipUrl[categoryIndex];
            }

            // The key is the pack's array entry, and updatePageFrame reads the count back under
            // the same entry. Example: 3 subfolders store 3, and the next walk finds columnCount 3
            // >= 3 and moves on to the next pack.
            Utils.setPref(this, path, stickerSizeAfterDownload);
            refreshState();
            // recreate builds a new activity instance, so the lists and views are set up again
            // rather than patched in place.
            recreate();
        } catch (Exception e) {
            Debug.PrintException(e);
        }
    }

    /**
     * Same as selectCategory1, for panel 18.
     */
    private void selectCategory18(int panelVisible) {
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
        categoryFlag13 = false;
        categoryFlag14 = false;
        categoryFlag15 = false;
        categoryFlag16 = false;
        categoryFlag17 = false;
        // Tab 18 reads categoryKeys.get(17) and shows emojiSelector18.
        categoryFlag18 = true;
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
            // A slot with a name is shown even when thumbnailUris has no entry at this index, and
            // loadStickers then loads nothing for it.
            categoryFrames.get(position).setVisibility(View.VISIBLE);
        } else {
            // GONE takes the frame out of the layout so an unused slot leaves no gap, unlike the
            // INVISIBLE used in hideItemViews.
            categoryFrames.get(position).setVisibility(View.GONE);
        }
    }

    /**
     * Same as selectCategory1, for panel 19.
     */
    private void selectCategory19(int panelVisible) {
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
        categoryFlag13 = false;
        categoryFlag14 = false;
        categoryFlag15 = false;
        categoryFlag16 = false;
        categoryFlag17 = false;
        categoryFlag18 = false;
        // Tab 19 reads categoryKeys.get(18) and fills emojiGroup19.
        categoryFlag19 = true;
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
                    .placeholder(R.drawable.btn_dowload_list).error(R.drawable.btn_dowload_list)
                    .into(imageList.get(position));
        }
    }

    /**
     * Marks panel 1 as selected, then reloads through resetAndLoad with the same argument. The
     * flags are already set when resetAndLoad starts.
     */
    private void selectCategory1(int panelVisible) {
        // Tab 1 reproduces the state set at the end of bindStickerViews: the same single flag and
        // the same -2 argument. It reads categoryKeys.get(0).
        categoryFlag1 = true;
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
        resetAndLoad(panelVisible);
    }

    /**
     * Same as selectCategory1, for panel 20.
     */
    private void selectCategory20(int panelVisible) {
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
        categoryFlag13 = false;
        categoryFlag14 = false;
        categoryFlag15 = false;
        categoryFlag16 = false;
        categoryFlag17 = false;
        categoryFlag18 = false;
        categoryFlag19 = false;
        // Tab 20 reads categoryKeys.get(19). Twenty keys and twenty thumbnail URIs are needed.
        categoryFlag20 = true;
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
        resetAndLoad(panelVisible);
    }

    /**
     * Same as selectCategory1, for panel 21.
     */
    private void selectCategory21(int panelVisible) {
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
        categoryFlag13 = false;
        categoryFlag14 = false;
        categoryFlag15 = false;
        categoryFlag16 = false;
        categoryFlag17 = false;
        categoryFlag18 = false;
        categoryFlag19 = false;
        categoryFlag20 = false;
        // Tab 21 reads categoryKeys.get(20) and shows emojiSelector21.
        categoryFlag21 = true;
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
        resetAndLoad(panelVisible);
    }

    /**
     * Same as selectCategory1, for panel 22.
     */
    private void selectCategory22(int panelVisible) {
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
        categoryFlag13 = false;
        categoryFlag14 = false;
        categoryFlag15 = false;
        categoryFlag16 = false;
        categoryFlag17 = false;
        categoryFlag18 = false;
        categoryFlag19 = false;
        categoryFlag20 = false;
        categoryFlag21 = false;
        // Tab 22 reads categoryKeys.get(21) into emojiGroup22, the group declared apart from the
        // others.
        categoryFlag22 = true;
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
        resetAndLoad(panelVisible);
    }

    /**
     * Same as selectCategory1, for panel 23.
     */
    private void selectCategory23(int panelVisible) {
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
        // Tab 23 reads categoryKeys.get(22) and fills emojiGroup23.
        categoryFlag23 = true;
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
        resetAndLoad(panelVisible);
    }
//Tab frames, labels and images
private ArrayList<FrameLayout> tabFrames = new ArrayList<>();
/**
 * Like tabFrames, these lists start empty and are never read or changed by the selectors.
 */
private ArrayList<TextView> tabLabels = new ArrayList<>();
private ArrayList<ImageView> tabImages = new ArrayList<>();

//Each selectCategory method sets exactly one flag, clears the others and reloads for the given index
private void  selectCategory24(int index)
 {
  this.categoryFlag1 = false;
  this.categoryFlag2 = false;
  this.categoryFlag3 = false;
  this.categoryFlag4 = false;
  this.categoryFlag5 = false;
  this.categoryFlag6 = false;
  this.categoryFlag7 = false;
  this.blendMode = false;
  this.categoryFlag9 = false;
  this.categoryFlag10 = false;
  this.backgroundMode = false;
  this.categoryFlag12 = false;
  this.categoryFlag13 = false;
  this.categoryFlag14 = false;
  this.categoryFlag15 = false;
  this.categoryFlag16 = false;
  this.categoryFlag17 = false;
  this.categoryFlag18 = false;
  this.categoryFlag19 = false;
  this.categoryFlag20 = false;
  this.categoryFlag21 = false;
  this.categoryFlag22 = false;
  this.categoryFlag23 = false;
  // Tab 24 reads categoryKeys.get(23). Its frame is GONE unless there are at least 24 keys.
  this.categoryFlag24 = true;
  this.categoryFlag25 = false;
  this.categoryFlag26 = false;
  this.categoryFlag27 = false;
  this.categoryFlag28 = false;
  this.categoryFlag29 = false;
  this.categoryFlag30 = false;
  this.categoryFlag31 = false;
  this.categoryFlag32 = false;
  this.categoryFlag33 = false;
  this.categoryFlag34 = false;
  this.categoryFlag35 = false;
  this.categoryFlag36 = false;
  this.categoryFlag37 = false;
  this.categoryFlag38 = false;
  this.categoryFlag39 = false;
  this.categoryFlag40 = false;
  this.categoryFlag41 = false;
  this.categoryFlag42 = false;
  this.categoryFlag43 = false;
  this.categoryFlag44 = false;
  this.categoryFlag45 = false;
  this.categoryFlag46 = false;
  this.categoryFlag47 = false;
  this.cacheMode = false;
  this.categoryFlag49 = false;
  this.categoryFlag50 = false;
  // This call comes after every flag is written, so resetAndLoad sees exactly one of the flags
  // listed above set. index is passed on as received, with no range check here. Selecting the tab
  // that is already chosen still clears, sets and reloads, because nothing here skips a repeat.
  this.resetAndLoad(index);
 }

/**
 * Tab 25 reads categoryKeys.get(24) and shows emojiSelector25, scrolling categoryScroll to
 * emojiImage25.
 */
private void  selectCategory25(int index)
 {
  this.categoryFlag1 = false;
  this.categoryFlag2 = false;
  this.categoryFlag3 = false;
  this.categoryFlag4 = false;
  this.categoryFlag5 = false;
  this.categoryFlag6 = false;
  this.categoryFlag7 = false;
  this.blendMode = false;
  this.categoryFlag9 = false;
  this.categoryFlag10 = false;
  this.backgroundMode = false;
  this.categoryFlag12 = false;
  this.categoryFlag13 = false;
  this.categoryFlag14 = false;
  this.categoryFlag15 = false;
  this.categoryFlag16 = false;
  this.categoryFlag17 = false;
  this.categoryFlag18 = false;
  this.categoryFlag19 = false;
  this.categoryFlag20 = false;
  this.categoryFlag21 = false;
  this.categoryFlag22 = false;
  this.categoryFlag23 = false;
  this.categoryFlag24 = false;
  this.categoryFlag25 = true;
  this.categoryFlag26 = false;
  this.categoryFlag27 = false;
  this.categoryFlag28 = false;
  this.categoryFlag29 = false;
  this.categoryFlag30 = false;
  this.categoryFlag31 = false;
  this.categoryFlag32 = false;
  this.categoryFlag33 = false;
  this.categoryFlag34 = false;
  this.categoryFlag35 = false;
  this.categoryFlag36 = false;
  this.categoryFlag37 = false;
  this.categoryFlag38 = false;
  this.categoryFlag39 = false;
  this.categoryFlag40 = false;
  this.categoryFlag41 = false;
  this.categoryFlag42 = false;
  this.categoryFlag43 = false;
  this.categoryFlag44 = false;
  this.categoryFlag45 = false;
  this.categoryFlag46 = false;
  this.categoryFlag47 = false;
  this.cacheMode = false;
  this.categoryFlag49 = false;
  this.categoryFlag50 = false;
  this.resetAndLoad(index);
 }

/**
 * Tab 26 reads categoryKeys.get(25). Example: with 30 keys but only 20 thumbnail URIs, the tab is
 * visible yet its grid stays empty.
 */
private void  selectCategory26(int index)
 {
  this.categoryFlag1 = false;
  this.categoryFlag2 = false;
  this.categoryFlag3 = false;
  this.categoryFlag4 = false;
  this.categoryFlag5 = false;
  this.categoryFlag6 = false;
  this.categoryFlag7 = false;
  this.blendMode = false;
  this.categoryFlag9 = false;
  this.categoryFlag10 = false;
  this.backgroundMode = false;
  this.categoryFlag12 = false;
  this.categoryFlag13 = false;
  this.categoryFlag14 = false;
  this.categoryFlag15 = false;
  this.categoryFlag16 = false;
  this.categoryFlag17 = false;
  this.categoryFlag18 = false;
  this.categoryFlag19 = false;
  this.categoryFlag20 = false;
  this.categoryFlag21 = false;
  this.categoryFlag22 = false;
  this.categoryFlag23 = false;
  this.categoryFlag24 = false;
  this.categoryFlag25 = false;
  this.categoryFlag26 = true;
  this.categoryFlag27 = false;
  this.categoryFlag28 = false;
  this.categoryFlag29 = false;
  this.categoryFlag30 = false;
  this.categoryFlag31 = false;
  this.categoryFlag32 = false;
  this.categoryFlag33 = false;
  this.categoryFlag34 = false;
  this.categoryFlag35 = false;
  this.categoryFlag36 = false;
  this.categoryFlag37 = false;
  this.categoryFlag38 = false;
  this.categoryFlag39 = false;
  this.categoryFlag40 = false;
  this.categoryFlag41 = false;
  this.categoryFlag42 = false;
  this.categoryFlag43 = false;
  this.categoryFlag44 = false;
  this.categoryFlag45 = false;
  this.categoryFlag46 = false;
  this.categoryFlag47 = false;
  this.cacheMode = false;
  this.categoryFlag49 = false;
  this.categoryFlag50 = false;
  this.resetAndLoad(index);
 }

/**
 * Tab 27 reads categoryKeys.get(26) and fills emojiGroup27.
 */
private void  selectCategory27(int index)
 {
  this.categoryFlag1 = false;
  this.categoryFlag2 = false;
  this.categoryFlag3 = false;
  this.categoryFlag4 = false;
  this.categoryFlag5 = false;
  this.categoryFlag6 = false;
  this.categoryFlag7 = false;
  this.blendMode = false;
  this.categoryFlag9 = false;
  this.categoryFlag10 = false;
  this.backgroundMode = false;
  this.categoryFlag12 = false;
  this.categoryFlag13 = false;
  this.categoryFlag14 = false;
  this.categoryFlag15 = false;
  this.categoryFlag16 = false;
  this.categoryFlag17 = false;
  this.categoryFlag18 = false;
  this.categoryFlag19 = false;
  this.categoryFlag20 = false;
  this.categoryFlag21 = false;
  this.categoryFlag22 = false;
  this.categoryFlag23 = false;
  this.categoryFlag24 = false;
  this.categoryFlag25 = false;
  this.categoryFlag26 = false;
  this.categoryFlag27 = true;
  this.categoryFlag28 = false;
  this.categoryFlag29 = false;
  this.categoryFlag30 = false;
  this.categoryFlag31 = false;
  this.categoryFlag32 = false;
  this.categoryFlag33 = false;
  this.categoryFlag34 = false;
  this.categoryFlag35 = false;
  this.categoryFlag36 = false;
  this.categoryFlag37 = false;
  this.categoryFlag38 = false;
  this.categoryFlag39 = false;
  this.categoryFlag40 = false;
  this.categoryFlag41 = false;
  this.categoryFlag42 = false;
  this.categoryFlag43 = false;
  this.categoryFlag44 = false;
  this.categoryFlag45 = false;
  this.categoryFlag46 = false;
  this.categoryFlag47 = false;
  this.cacheMode = false;
  this.categoryFlag49 = false;
  this.categoryFlag50 = false;
  this.resetAndLoad(index);
 }

/**
 * Tab 28 reads categoryKeys.get(27) and shows emojiSelector28.
 */
private void  selectCategory28(int index)
 {
  this.categoryFlag1 = false;
  this.categoryFlag2 = false;
  this.categoryFlag3 = false;
  this.categoryFlag4 = false;
  this.categoryFlag5 = false;
  this.categoryFlag6 = false;
  this.categoryFlag7 = false;
  this.blendMode = false;
  this.categoryFlag9 = false;
  this.categoryFlag10 = false;
  this.backgroundMode = false;
  this.categoryFlag12 = false;
  this.categoryFlag13 = false;
  this.categoryFlag14 = false;
  this.categoryFlag15 = false;
  this.categoryFlag16 = false;
  this.categoryFlag17 = false;
  this.categoryFlag18 = false;
  this.categoryFlag19 = false;
  this.categoryFlag20 = false;
  this.categoryFlag21 = false;
  this.categoryFlag22 = false;
  this.categoryFlag23 = false;
  this.categoryFlag24 = false;
  this.categoryFlag25 = false;
  this.categoryFlag26 = false;
  this.categoryFlag27 = false;
  this.categoryFlag28 = true;
  this.categoryFlag29 = false;
  this.categoryFlag30 = false;
  this.categoryFlag31 = false;
  this.categoryFlag32 = false;
  this.categoryFlag33 = false;
  this.categoryFlag34 = false;
  this.categoryFlag35 = false;
  this.categoryFlag36 = false;
  this.categoryFlag37 = false;
  this.categoryFlag38 = false;
  this.categoryFlag39 = false;
  this.categoryFlag40 = false;
  this.categoryFlag41 = false;
  this.categoryFlag42 = false;
  this.categoryFlag43 = false;
  this.categoryFlag44 = false;
  this.categoryFlag45 = false;
  this.categoryFlag46 = false;
  this.categoryFlag47 = false;
  this.cacheMode = false;
  this.categoryFlag49 = false;
  this.categoryFlag50 = false;
  this.resetAndLoad(index);
 }

/**
 * Tab 29 reads categoryKeys.get(28). Twenty-nine keys and thumbnail URIs are needed.
 */
private void  selectCategory29(int index)
 {
  this.categoryFlag1 = false;
  this.categoryFlag2 = false;
  this.categoryFlag3 = false;
  this.categoryFlag4 = false;
  this.categoryFlag5 = false;
  this.categoryFlag6 = false;
  this.categoryFlag7 = false;
  this.blendMode = false;
  this.categoryFlag9 = false;
  this.categoryFlag10 = false;
  this.backgroundMode = false;
  this.categoryFlag12 = false;
  this.categoryFlag13 = false;
  this.categoryFlag14 = false;
  this.categoryFlag15 = false;
  this.categoryFlag16 = false;
  this.categoryFlag17 = false;
  this.categoryFlag18 = false;
  this.categoryFlag19 = false;
  this.categoryFlag20 = false;
  this.categoryFlag21 = false;
  this.categoryFlag22 = false;
  this.categoryFlag23 = false;
  this.categoryFlag24 = false;
  this.categoryFlag25 = false;
  this.categoryFlag26 = false;
  this.categoryFlag27 = false;
  this.categoryFlag28 = false;
  this.categoryFlag29 = true;
  this.categoryFlag30 = false;
  this.categoryFlag31 = false;
  this.categoryFlag32 = false;
  this.categoryFlag33 = false;
  this.categoryFlag34 = false;
  this.categoryFlag35 = false;
  this.categoryFlag36 = false;
  this.categoryFlag37 = false;
  this.categoryFlag38 = false;
  this.categoryFlag39 = false;
  this.categoryFlag40 = false;
  this.categoryFlag41 = false;
  this.categoryFlag42 = false;
  this.categoryFlag43 = false;
  this.categoryFlag44 = false;
  this.categoryFlag45 = false;
  this.categoryFlag46 = false;
  this.categoryFlag47 = false;
  this.cacheMode = false;
  this.categoryFlag49 = false;
  this.categoryFlag50 = false;
  this.resetAndLoad(index);
 }

/**
 * Tab 2 reads categoryKeys.get(1), so it needs two keys and two thumbnail URIs.
 */
private void  selectCategory2(int index)
 {
  this.categoryFlag1 = false;
  this.categoryFlag2 = true;
  this.categoryFlag3 = false;
  this.categoryFlag4 = false;
  this.categoryFlag5 = false;
  this.categoryFlag6 = false;
  this.categoryFlag7 = false;
  this.blendMode = false;
  this.categoryFlag9 = false;
  this.categoryFlag10 = false;
  this.backgroundMode = false;
  this.categoryFlag12 = false;
  this.categoryFlag13 = false;
  this.categoryFlag14 = false;
  this.categoryFlag15 = false;
  this.categoryFlag16 = false;
  this.categoryFlag17 = false;
  this.categoryFlag18 = false;
  this.categoryFlag19 = false;
  this.categoryFlag20 = false;
  this.categoryFlag21 = false;
  this.categoryFlag22 = false;
  this.categoryFlag23 = false;
  this.categoryFlag24 = false;
  this.categoryFlag25 = false;
  this.categoryFlag26 = false;
  this.categoryFlag27 = false;
  this.categoryFlag28 = false;
  this.categoryFlag29 = false;
  this.categoryFlag30 = false;
  this.categoryFlag31 = false;
  this.categoryFlag32 = false;
  this.categoryFlag33 = false;
  this.categoryFlag34 = false;
  this.categoryFlag35 = false;
  this.categoryFlag36 = false;
  this.categoryFlag37 = false;
  this.categoryFlag38 = false;
  this.categoryFlag39 = false;
  this.categoryFlag40 = false;
  this.categoryFlag41 = false;
  this.categoryFlag42 = false;
  this.categoryFlag43 = false;
  this.categoryFlag44 = false;
  this.categoryFlag45 = false;
  this.categoryFlag46 = false;
  this.categoryFlag47 = false;
  this.cacheMode = false;
  this.categoryFlag49 = false;
  this.categoryFlag50 = false;
  this.resetAndLoad(index);
 }

/**
 * Tab 30 reads categoryKeys.get(29) and fills emojiGroup30.
 */
private void  selectCategory30(int index)
 {
  this.categoryFlag1 = false;
  this.categoryFlag2 = false;
  this.categoryFlag3 = false;
  this.categoryFlag4 = false;
  this.categoryFlag5 = false;
  this.categoryFlag6 = false;
  this.categoryFlag7 = false;
  this.blendMode = false;
  this.categoryFlag9 = false;
  this.categoryFlag10 = false;
  this.backgroundMode = false;
  this.categoryFlag12 = false;
  this.categoryFlag13 = false;
  this.categoryFlag14 = false;
  this.categoryFlag15 = false;
  this.categoryFlag16 = false;
  this.categoryFlag17 = false;
  this.categoryFlag18 = false;
  this.categoryFlag19 = false;
  this.categoryFlag20 = false;
  this.categoryFlag21 = false;
  this.categoryFlag22 = false;
  this.categoryFlag23 = false;
  this.categoryFlag24 = false;
  this.categoryFlag25 = false;
  this.categoryFlag26 = false;
  this.categoryFlag27 = false;
  this.categoryFlag28 = false;
  this.categoryFlag29 = false;
  this.categoryFlag30 = true;
  this.categoryFlag31 = false;
  this.categoryFlag32 = false;
  this.categoryFlag33 = false;
  this.categoryFlag34 = false;
  this.categoryFlag35 = false;
  this.categoryFlag36 = false;
  this.categoryFlag37 = false;
  this.categoryFlag38 = false;
  this.categoryFlag39 = false;
  this.categoryFlag40 = false;
  this.categoryFlag41 = false;
  this.categoryFlag42 = false;
  this.categoryFlag43 = false;
  this.categoryFlag44 = false;
  this.categoryFlag45 = false;
  this.categoryFlag46 = false;
  this.categoryFlag47 = false;
  this.cacheMode = false;
  this.categoryFlag49 = false;
  this.categoryFlag50 = false;
  this.resetAndLoad(index);
 }

/**
 * Tab 31 reads categoryKeys.get(30) and shows emojiSelector31.
 */
private void  selectCategory31(int index)
 {
  this.categoryFlag1 = false;
  this.categoryFlag2 = false;
  this.categoryFlag3 = false;
  this.categoryFlag4 = false;
  this.categoryFlag5 = false;
  this.categoryFlag6 = false;
  this.categoryFlag7 = false;
  this.blendMode = false;
  this.categoryFlag9 = false;
  this.categoryFlag10 = false;
  this.backgroundMode = false;
  this.categoryFlag12 = false;
  this.categoryFlag13 = false;
  this.categoryFlag14 = false;
  this.categoryFlag15 = false;
  this.categoryFlag16 = false;
  this.categoryFlag17 = false;
  this.categoryFlag18 = false;
  this.categoryFlag19 = false;
  this.categoryFlag20 = false;
  this.categoryFlag21 = false;
  this.categoryFlag22 = false;
  this.categoryFlag23 = false;
  this.categoryFlag24 = false;
  this.categoryFlag25 = false;
  this.categoryFlag26 = false;
  this.categoryFlag27 = false;
  this.categoryFlag28 = false;
  this.categoryFlag29 = false;
  this.categoryFlag30 = false;
  this.categoryFlag31 = true;
  this.categoryFlag32 = false;
  this.categoryFlag33 = false;
  this.categoryFlag34 = false;
  this.categoryFlag35 = false;
  this.categoryFlag36 = false;
  this.categoryFlag37 = false;
  this.categoryFlag38 = false;
  this.categoryFlag39 = false;
  this.categoryFlag40 = false;
  this.categoryFlag41 = false;
  this.categoryFlag42 = false;
  this.categoryFlag43 = false;
  this.categoryFlag44 = false;
  this.categoryFlag45 = false;
  this.categoryFlag46 = false;
  this.categoryFlag47 = false;
  this.cacheMode = false;
  this.categoryFlag49 = false;
  this.categoryFlag50 = false;
  this.resetAndLoad(index);
 }

/**
 * Tab 32 reads categoryKeys.get(31). Its frame is GONE below 32 keys.
 */
private void  selectCategory32(int index)
 {
  this.categoryFlag1 = false;
  this.categoryFlag2 = false;
  this.categoryFlag3 = false;
  this.categoryFlag4 = false;
  this.categoryFlag5 = false;
  this.categoryFlag6 = false;
  this.categoryFlag7 = false;
  this.blendMode = false;
  this.categoryFlag9 = false;
  this.categoryFlag10 = false;
  this.backgroundMode = false;
  this.categoryFlag12 = false;
  this.categoryFlag13 = false;
  this.categoryFlag14 = false;
  this.categoryFlag15 = false;
  this.categoryFlag16 = false;
  this.categoryFlag17 = false;
  this.categoryFlag18 = false;
  this.categoryFlag19 = false;
  this.categoryFlag20 = false;
  this.categoryFlag21 = false;
  this.categoryFlag22 = false;
  this.categoryFlag23 = false;
  this.categoryFlag24 = false;
  this.categoryFlag25 = false;
  this.categoryFlag26 = false;
  this.categoryFlag27 = false;
  this.categoryFlag28 = false;
  this.categoryFlag29 = false;
  this.categoryFlag30 = false;
  this.categoryFlag31 = false;
  this.categoryFlag32 = true;
  this.categoryFlag33 = false;
  this.categoryFlag34 = false;
  this.categoryFlag35 = false;
  this.categoryFlag36 = false;
  this.categoryFlag37 = false;
  this.categoryFlag38 = false;
  this.categoryFlag39 = false;
  this.categoryFlag40 = false;
  this.categoryFlag41 = false;
  this.categoryFlag42 = false;
  this.categoryFlag43 = false;
  this.categoryFlag44 = false;
  this.categoryFlag45 = false;
  this.categoryFlag46 = false;
  this.categoryFlag47 = false;
  this.cacheMode = false;
  this.categoryFlag49 = false;
  this.categoryFlag50 = false;
  this.resetAndLoad(index);
 }

/**
 * Tab 33 reads categoryKeys.get(32) and fills emojiGroup33.
 */
private void  selectCategory33(int index)
 {
  this.categoryFlag1 = false;
  this.categoryFlag2 = false;
  this.categoryFlag3 = false;
  this.categoryFlag4 = false;
  this.categoryFlag5 = false;
  this.categoryFlag6 = false;
  this.categoryFlag7 = false;
  this.blendMode = false;
  this.categoryFlag9 = false;
  this.categoryFlag10 = false;
  this.backgroundMode = false;
  this.categoryFlag12 = false;
  this.categoryFlag13 = false;
  this.categoryFlag14 = false;
  this.categoryFlag15 = false;
  this.categoryFlag16 = false;
  this.categoryFlag17 = false;
  this.categoryFlag18 = false;
  this.categoryFlag19 = false;
  this.categoryFlag20 = false;
  this.categoryFlag21 = false;
  this.categoryFlag22 = false;
  this.categoryFlag23 = false;
  this.categoryFlag24 = false;
  this.categoryFlag25 = false;
  this.categoryFlag26 = false;
  this.categoryFlag27 = false;
  this.categoryFlag28 = false;
  this.categoryFlag29 = false;
  this.categoryFlag30 = false;
  this.categoryFlag31 = false;
  this.categoryFlag32 = false;
  this.categoryFlag33 = true;
  this.categoryFlag34 = false;
  this.categoryFlag35 = false;
  this.categoryFlag36 = false;
  this.categoryFlag37 = false;
  this.categoryFlag38 = false;
  this.categoryFlag39 = false;
  this.categoryFlag40 = false;
  this.categoryFlag41 = false;
  this.categoryFlag42 = false;
  this.categoryFlag43 = false;
  this.categoryFlag44 = false;
  this.categoryFlag45 = false;
  this.categoryFlag46 = false;
  this.categoryFlag47 = false;
  this.cacheMode = false;
  this.categoryFlag49 = false;
  this.categoryFlag50 = false;
  this.resetAndLoad(index);
 }

/**
 * Tab 34 reads categoryKeys.get(33) and shows emojiSelector34.
 */
private void  selectCategory34(int index)
 {
  this.categoryFlag1 = false;
  this.categoryFlag2 = false;
  this.categoryFlag3 = false;
  this.categoryFlag4 = false;
  this.categoryFlag5 = false;
  this.categoryFlag6 = false;
  this.categoryFlag7 = false;
  this.blendMode = false;
  this.categoryFlag9 = false;
  this.categoryFlag10 = false;
  this.backgroundMode = false;
  this.categoryFlag12 = false;
  this.categoryFlag13 = false;
  this.categoryFlag14 = false;
  this.categoryFlag15 = false;
  this.categoryFlag16 = false;
  this.categoryFlag17 = false;
  this.categoryFlag18 = false;
  this.categoryFlag19 = false;
  this.categoryFlag20 = false;
  this.categoryFlag21 = false;
  this.categoryFlag22 = false;
  this.categoryFlag23 = false;
  this.categoryFlag24 = false;
  this.categoryFlag25 = false;
  this.categoryFlag26 = false;
  this.categoryFlag27 = false;
  this.categoryFlag28 = false;
  this.categoryFlag29 = false;
  this.categoryFlag30 = false;
  this.categoryFlag31 = false;
  this.categoryFlag32 = false;
  this.categoryFlag33 = false;
  this.categoryFlag34 = true;
  this.categoryFlag35 = false;
  this.categoryFlag36 = false;
  this.categoryFlag37 = false;
  this.categoryFlag38 = false;
  this.categoryFlag39 = false;
  this.categoryFlag40 = false;
  this.categoryFlag41 = false;
  this.categoryFlag42 = false;
  this.categoryFlag43 = false;
  this.categoryFlag44 = false;
  this.categoryFlag45 = false;
  this.categoryFlag46 = false;
  this.categoryFlag47 = false;
  this.cacheMode = false;
  this.categoryFlag49 = false;
  this.categoryFlag50 = false;
  this.resetAndLoad(index);
 }

/**
 * Tab 35 reads categoryKeys.get(34). Thirty-five keys and thumbnail URIs are needed.
 */
private void  selectCategory35(int index)
 {
  this.categoryFlag1 = false;
  this.categoryFlag2 = false;
  this.categoryFlag3 = false;
  this.categoryFlag4 = false;
  this.categoryFlag5 = false;
  this.categoryFlag6 = false;
  this.categoryFlag7 = false;
  this.blendMode = false;
  this.categoryFlag9 = false;
  this.categoryFlag10 = false;
  this.backgroundMode = false;
  this.categoryFlag12 = false;
  this.categoryFlag13 = false;
  this.categoryFlag14 = false;
  this.categoryFlag15 = false;
  this.categoryFlag16 = false;
  this.categoryFlag17 = false;
  this.categoryFlag18 = false;
  this.categoryFlag19 = false;
  this.categoryFlag20 = false;
  this.categoryFlag21 = false;
  this.categoryFlag22 = false;
  this.categoryFlag23 = false;
  this.categoryFlag24 = false;
  this.categoryFlag25 = false;
  this.categoryFlag26 = false;
  this.categoryFlag27 = false;
  this.categoryFlag28 = false;
  this.categoryFlag29 = false;
  this.categoryFlag30 = false;
  this.categoryFlag31 = false;
  this.categoryFlag32 = false;
  this.categoryFlag33 = false;
  this.categoryFlag34 = false;
  this.categoryFlag35 = true;
  this.categoryFlag36 = false;
  this.categoryFlag37 = false;
  this.categoryFlag38 = false;
  this.categoryFlag39 = false;
  this.categoryFlag40 = false;
  this.categoryFlag41 = false;
  this.categoryFlag42 = false;
  this.categoryFlag43 = false;
  this.categoryFlag44 = false;
  this.categoryFlag45 = false;
  this.categoryFlag46 = false;
  this.categoryFlag47 = false;
  this.cacheMode = false;
  this.categoryFlag49 = false;
  this.categoryFlag50 = false;
  this.resetAndLoad(index);
 }

/**
 * Tab 36 reads categoryKeys.get(35) and fills emojiGroup36, and is reached from
 * stickerCategory36Frame.
 */
private void  selectCategory36(int index)
 {
  this.categoryFlag1 = false;
  this.categoryFlag2 = false;
  this.categoryFlag3 = false;
  this.categoryFlag4 = false;
  this.categoryFlag5 = false;
  this.categoryFlag6 = false;
  this.categoryFlag7 = false;
  this.blendMode = false;
  this.categoryFlag9 = false;
  this.categoryFlag10 = false;
  this.backgroundMode = false;
  this.categoryFlag12 = false;
  this.categoryFlag13 = false;
  this.categoryFlag14 = false;
  this.categoryFlag15 = false;
  this.categoryFlag16 = false;
  this.categoryFlag17 = false;
  this.categoryFlag18 = false;
  this.categoryFlag19 = false;
  this.categoryFlag20 = false;
  this.categoryFlag21 = false;
  this.categoryFlag22 = false;
  this.categoryFlag23 = false;
  this.categoryFlag24 = false;
  this.categoryFlag25 = false;
  this.categoryFlag26 = false;
  this.categoryFlag27 = false;
  this.categoryFlag28 = false;
  this.categoryFlag29 = false;
  this.categoryFlag30 = false;
  this.categoryFlag31 = false;
  this.categoryFlag32 = false;
  this.categoryFlag33 = false;
  this.categoryFlag34 = false;
  this.categoryFlag35 = false;
  this.categoryFlag36 = true;
  this.categoryFlag37 = false;
  this.categoryFlag38 = false;
  this.categoryFlag39 = false;
  this.categoryFlag40 = false;
  this.categoryFlag41 = false;
  this.categoryFlag42 = false;
  this.categoryFlag43 = false;
  this.categoryFlag44 = false;
  this.categoryFlag45 = false;
  this.categoryFlag46 = false;
  this.categoryFlag47 = false;
  this.cacheMode = false;
  this.categoryFlag49 = false;
  this.categoryFlag50 = false;
  this.resetAndLoad(index);
 }

/**
 * Tab 37 reads categoryKeys.get(36) and shows emojiSelector37.
 */
private void  selectCategory37(int index)
 {
  this.categoryFlag1 = false;
  this.categoryFlag2 = false;
  this.categoryFlag3 = false;
  this.categoryFlag4 = false;
  this.categoryFlag5 = false;
  this.categoryFlag6 = false;
  this.categoryFlag7 = false;
  this.blendMode = false;
  this.categoryFlag9 = false;
  this.categoryFlag10 = false;
  this.backgroundMode = false;
  this.categoryFlag12 = false;
  this.categoryFlag13 = false;
  this.categoryFlag14 = false;
  this.categoryFlag15 = false;
  this.categoryFlag16 = false;
  this.categoryFlag17 = false;
  this.categoryFlag18 = false;
  this.categoryFlag19 = false;
  this.categoryFlag20 = false;
  this.categoryFlag21 = false;
  this.categoryFlag22 = false;
  this.categoryFlag23 = false;
  this.categoryFlag24 = false;
  this.categoryFlag25 = false;
  this.categoryFlag26 = false;
  this.categoryFlag27 = false;
  this.categoryFlag28 = false;
  this.categoryFlag29 = false;
  this.categoryFlag30 = false;
  this.categoryFlag31 = false;
  this.categoryFlag32 = false;
  this.categoryFlag33 = false;
  this.categoryFlag34 = false;
  this.categoryFlag35 = false;
  this.categoryFlag36 = false;
  this.categoryFlag37 = true;
  this.categoryFlag38 = false;
  this.categoryFlag39 = false;
  this.categoryFlag40 = false;
  this.categoryFlag41 = false;
  this.categoryFlag42 = false;
  this.categoryFlag43 = false;
  this.categoryFlag44 = false;
  this.categoryFlag45 = false;
  this.categoryFlag46 = false;
  this.categoryFlag47 = false;
  this.cacheMode = false;
  this.categoryFlag49 = false;
  this.categoryFlag50 = false;
  this.resetAndLoad(index);
 }

/**
 * Tab 38 reads categoryKeys.get(37). Its frame is GONE below 38 keys.
 */
private void  selectCategory38(int index)
 {
  this.categoryFlag1 = false;
  this.categoryFlag2 = false;
  this.categoryFlag3 = false;
  this.categoryFlag4 = false;
  this.categoryFlag5 = false;
  this.categoryFlag6 = false;
  this.categoryFlag7 = false;
  this.blendMode = false;
  this.categoryFlag9 = false;
  this.categoryFlag10 = false;
  this.backgroundMode = false;
  this.categoryFlag12 = false;
  this.categoryFlag13 = false;
  this.categoryFlag14 = false;
  this.categoryFlag15 = false;
  this.categoryFlag16 = false;
  this.categoryFlag17 = false;
  this.categoryFlag18 = false;
  this.categoryFlag19 = false;
  this.categoryFlag20 = false;
  this.categoryFlag21 = false;
  this.categoryFlag22 = false;
  this.categoryFlag23 = false;
  this.categoryFlag24 = false;
  this.categoryFlag25 = false;
  this.categoryFlag26 = false;
  this.categoryFlag27 = false;
  this.categoryFlag28 = false;
  this.categoryFlag29 = false;
  this.categoryFlag30 = false;
  this.categoryFlag31 = false;
  this.categoryFlag32 = false;
  this.categoryFlag33 = false;
  this.categoryFlag34 = false;
  this.categoryFlag35 = false;
  this.categoryFlag36 = false;
  this.categoryFlag37 = false;
  this.categoryFlag38 = true;
  this.categoryFlag39 = false;
  this.categoryFlag40 = false;
  this.categoryFlag41 = false;
  this.categoryFlag42 = false;
  this.categoryFlag43 = false;
  this.categoryFlag44 = false;
  this.categoryFlag45 = false;
  this.categoryFlag46 = false;
  this.categoryFlag47 = false;
  this.cacheMode = false;
  this.categoryFlag49 = false;
  this.categoryFlag50 = false;
  this.resetAndLoad(index);
 }

/**
 * Tab 39 reads categoryKeys.get(38) and fills emojiGroup39.
 */
private void  selectCategory39(int index)
 {
  this.categoryFlag1 = false;
  this.categoryFlag2 = false;
  this.categoryFlag3 = false;
  this.categoryFlag4 = false;
  this.categoryFlag5 = false;
  this.categoryFlag6 = false;
  this.categoryFlag7 = false;
  this.blendMode = false;
  this.categoryFlag9 = false;
  this.categoryFlag10 = false;
  this.backgroundMode = false;
  this.categoryFlag12 = false;
  this.categoryFlag13 = false;
  this.categoryFlag14 = false;
  this.categoryFlag15 = false;
  this.categoryFlag16 = false;
  this.categoryFlag17 = false;
  this.categoryFlag18 = false;
  this.categoryFlag19 = false;
  this.categoryFlag20 = false;
  this.categoryFlag21 = false;
  this.categoryFlag22 = false;
  this.categoryFlag23 = false;
  this.categoryFlag24 = false;
  this.categoryFlag25 = false;
  this.categoryFlag26 = false;
  this.categoryFlag27 = false;
  this.categoryFlag28 = false;
  this.categoryFlag29 = false;
  this.categoryFlag30 = false;
  this.categoryFlag31 = false;
  this.categoryFlag32 = false;
  this.categoryFlag33 = false;
  this.categoryFlag34 = false;
  this.categoryFlag35 = false;
  this.categoryFlag36 = false;
  this.categoryFlag37 = false;
  this.categoryFlag38 = false;
  this.categoryFlag39 = true;
  this.categoryFlag40 = false;
  this.categoryFlag41 = false;
  this.categoryFlag42 = false;
  this.categoryFlag43 = false;
  this.categoryFlag44 = false;
  this.categoryFlag45 = false;
  this.categoryFlag46 = false;
  this.categoryFlag47 = false;
  this.cacheMode = false;
  this.categoryFlag49 = false;
  this.categoryFlag50 = false;
  this.resetAndLoad(index);
 }

    private ImageView iconR;
    private ImageView closeIcon2;
    private TextView titleLabel;

    /**
     * Each selectCategory method writes every flag, sets at most one to true, and then reloads. This
     * one selects categoryFlag3, and the next six select categoryFlag40 to categoryFlag45 in
     * that order. blendMode, backgroundMode and cacheMode are cleared by all of them. A new flag
     * has to be added to every one of these methods, or a true value could survive a switch.
     */
    private void selectCategory3(int count) {
        categoryFlag1 = false;
        categoryFlag2 = false;
        // Tab 3 reads categoryKeys.get(2). With exactly three keys it is also the last visible
        // tab, and bindStickerViews will have hidden the download tile.
        categoryFlag3 = true;
        categoryFlag4 = false;
        categoryFlag5 = false;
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

        // All flags are written before resetAndLoad is called, so the load runs with the new
        // selection already in place. count is passed through unchanged.
        resetAndLoad(count);
    }

    /**
     * Tab 40 reads categoryKeys.get(39) and shows emojiSelector40.
     */
    private void selectCategory40(int count) {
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
        categoryFlag40 = true;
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
        resetAndLoad(count);
    }

    /**
     * Tab 41 reads categoryKeys.get(40). Forty-one keys and thumbnail URIs are needed.
     */
    private void selectCategory41(int count) {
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
        categoryFlag41 = true;
        categoryFlag42 = false;
        categoryFlag43 = false;
        categoryFlag44 = false;
        categoryFlag45 = false;
        categoryFlag46 = false;
        categoryFlag47 = false;
        cacheMode = false;
        categoryFlag49 = false;
        categoryFlag50 = false;
        resetAndLoad(count);
    }

    /**
     * Tab 42 reads categoryKeys.get(41) and fills emojiGroup42.
     */
    private void selectCategory42(int count) {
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
        categoryFlag42 = true;
        categoryFlag43 = false;
        categoryFlag44 = false;
        categoryFlag45 = false;
        categoryFlag46 = false;
        categoryFlag47 = false;
        cacheMode = false;
        categoryFlag49 = false;
        categoryFlag50 = false;
        resetAndLoad(count);
    }

    /**
     * Tab 43 reads categoryKeys.get(42) and shows emojiSelector43.
     */
    private void selectCategory43(int count) {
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
        categoryFlag43 = true;
        categoryFlag44 = false;
        categoryFlag45 = false;
        categoryFlag46 = false;
        categoryFlag47 = false;
        cacheMode = false;
        categoryFlag49 = false;
        categoryFlag50 = false;

        resetAndLoad(count);
    }

    /**
     * Tab 44 reads categoryKeys.get(43). Its frame is GONE below 44 keys.
     */
    private void selectCategory44(int count) {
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
        categoryFlag44 = true;
        categoryFlag45 = false;
        categoryFlag46 = false;
        categoryFlag47 = false;
        cacheMode = false;
        categoryFlag49 = false;
        categoryFlag50 = false;

        resetAndLoad(count);
    }

    /**
     * Tab 45 reads categoryKeys.get(44) and fills emojiGroup45.
     */
    private void selectCategory45(int count) {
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
        categoryFlag45 = true;
        categoryFlag46 = false;
        categoryFlag47 = false;
        cacheMode = false;
        categoryFlag49 = false;
        categoryFlag50 = false;
        resetAndLoad(count);
    }

    /**
     * Sets categoryFlag46 as the only true flag, then reloads.
     */
    private void selectCategory46(int count) {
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
        // Tab 46 reads categoryKeys.get(45) and shows emojiSelector46.
        categoryFlag46 = true;
        categoryFlag47 = false;
        cacheMode = false;
        categoryFlag49 = false;
        categoryFlag50 = false;
        resetAndLoad(count);
    }

    /**
     * Asks for confirmation before a download starts. Any exception while building or showing the
     * dialog is reported rather than thrown, so a failure can leave no dialog on screen and gives
     * the caller no signal.
     */
    public void showDownloadDialog() {
        try {
            // Closes any confirm dialog left from an earlier call before a new one is built,
            // because confirmDialog holds only one.
            dismissProgress();
            prepareUi();
            Context wrapper = Utils.GetDialogContext(this);
            androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(wrapper);
            builder.setTitle("Download Alert");
            builder.setMessage("Are You Sure Want To Download More Sticker");
            // Because the dialog is not cancelable, the back key and touches outside it do not
            // close it. Only the two buttons do.
            builder.setCancelable(false);
            builder.setPositiveButton("Download", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    try {
                        if (dialog != null) dialog.dismiss();
                        // The dialog is dismissed before the download task starts. A failure in
                        // either step is reported here and does not leave the click handler.
                        startDownloadTask();
                    } catch (Exception e) {
                        Debug.PrintException(e);
                    }
                }
            });
            // Cancel only closes the dialog. categoryIndex and the tile stay as they were.
            builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (dialog != null) {
                        try {
                            dialog.dismiss();
                        } catch (Exception e) {
                            Debug.PrintException(e);
                        }
                    }
                }
            });
            // confirmDialog holds only the most recent dialog. Each call builds a new one and
            // overwrites this reference.
            confirmDialog = builder.create();

            confirmDialog.show();
            // getButton returns null until the dialog has been shown, so the colors must be set
            // after show(). Moving these lines above show() would throw a NullPointerException,
            // and the outer catch would only report it.
            confirmDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(getResources().getColor(com.fenroro.dp.editor.R.color.txt_light_gray));
            confirmDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(getResources().getColor(com.fenroro.dp.editor.R.color.colorPrimary));

        } catch (Exception e) {
            Debug.PrintException(e);
        }
    }

    /**
     * Replaces the contents of emojiNames with the names of the direct subdirectories and returns
     * how many there are. Plain files are skipped and nothing is searched recursively. The list is
     * cleared first, so its earlier contents are lost even when the result is 0.
     */
    public int countSubdirectories(File directory) {
        emojiNames.clear();
        // listFiles returns null when directory is not a directory or cannot be read. That case
        // yields 0, the same as an empty folder. Names are added in the order the file system
        // returns them, not sorted.
        File[] files = directory.listFiles();
        if (files != null && files.length > 0) {
            for (int i = 0; i < files.length; i++) {
                // Only directories count. Example: a folder holding love/, cute/ and thumb.data
                // gives 2, with emojiNames ["love", "cute"] in file-system order.
                if (files[i].isDirectory()) {
                    emojiNames.add(files[i].getName());
                }
            }
        }
        return emojiNames.size();
    }

    // Matches are packed at the front; the remaining slots stay null.
    public String[] filterContaining(String[] installedStickers, String categoryData) {
        // The result has the same length as the input, and the match count is not returned, so
        // callers must stop at the first null. Example: {"cat_1", "dog", "cat_2"} filtered by
        // "cat" gives {"cat_1", "cat_2", null}.
        String[] filteredNames = new String[installedStickers.length];
        int count = 0;
        for (int i = 0; i < installedStickers.length; i++) {
            // This is a case-sensitive substring match anywhere in the name, not only at the
            // start. A null entry in installedStickers throws a NullPointerException here. A null
            // categoryData also throws as soon as the array has an element.
            if (installedStickers[i].contains(categoryData)) {
                filteredNames[count] = installedStickers[i];
                count++;
            }
        }
        return filteredNames;
    }

    /**
     * Per-slot filter results. Each starts as an empty array and is overwritten by loadStickers
     * each time its slot is selected, whether or not the result is empty.
     *
     * Every group starts as an empty array, not null, so reading its length gives 0 and a loop
     * over it does nothing until it is replaced.
     */
    private String[] emojiGroup1 = {};
    private String[] emojiGroup2 = {};
    private String[] emojiGroup3 = {};
    private String[] emojiGroup4 = {};
    private String[] emojiGroup5 = {};
    private String[] emojiGroup6 = {};
    private String[] emojiGroup7 = {};
    private String[] emojiGroup8 = {};
    private String[] emojiGroup9 = {};
    private String[] emojiGroup10 = {};
    private String[] emojiGroup11 = {};
    private String[] emojiGroup12 = {};
    private String[] emojiGroup13 = {};
    private String[] emojiGroup14 = {};
    private String[] emojiGroup15 = {};
    private String[] emojiGroup16 = {};
    private String[] emojiGroup17 = {};
    private String[] emojiGroup18 = {};
    private String[] emojiGroup19 = {};
    private String[] emojiGroup20 = {};
    private String[] emojiGroup21 = {};
    private String[] emojiGroup23 = {};
    private String[] emojiGroup24 = {};
    private String[] emojiGroup25 = {};
    private String[] emojiGroup26 = {};
    private String[] emojiGroup27 = {};
    private String[] emojiGroup28 = {};
    private String[] emojiGroup29 = {};
    private String[] emojiGroup30 = {};
    private String[] emojiGroup31 = {};
    private String[] emojiGroup32 = {};
    private String[] emojiGroup33 = {};
    private String[] emojiGroup34 = {};
    private String[] emojiGroup35 = {};
    private String[] emojiGroup36 = {};
    private String[] emojiGroup37 = {};
    private String[] emojiGroup38 = {};
    private String[] emojiGroup39 = {};
    private String[] emojiGroup40 = {};
    private String[] emojiGroup41 = {};
    private String[] emojiGroup42 = {};
    private String[] emojiGroup43 = {};
    private String[] emojiGroup44 = {};
    private String[] emojiGroup45 = {};
    private String[] emojiGroup46 = {};
    private String[] emojiGroup47 = {};
    private String[] emojiGroup48 = {};
    private String[] emojiGroup49 = {};
    private String[] emojiGroup50 = {};
    private TextView labelView;

    // Collects the emojis of the selected category into imagePaths, then refreshes the list.
    public void loadStickers(int pos) {
        // Flags are tested from 1 upward and only the first true one is acted on, so if several
        // are set, the lowest-numbered flag wins. If no flag is set, the method returns before
        // setupRecyclerView. If a flag is set, the list is refreshed even when its size check
        // fails. The pos argument is only passed on to filterEmojisAsync when a category has no
        // matches.
        try {
            if (categoryFlag1) {
                // Both lists must hold more than k-1 entries for slot k to run, although
                // categoryTitles is not read here. For example, with categoryFlag3 set and only
                // two keys, 2 > 2 fails, nothing is collected, and setupRecyclerView still runs on
                // the current imagePaths.
                if (categoryKeys.size() > 0 && categoryTitles.size() > 0) {
                    // defaultCategory keeps the last selected key after the call. It is only
                    // reassigned when this size check passes.
                    defaultCategory = categoryKeys.get(0);

                    // toArray(new String[0]) gives a new array of allEmojis as it is at this
                    // moment, so the filter works on that snapshot and not on the live list. The
                    // result replaces the previous content of emojiGroup1.
                    emojiGroup1 = filterContaining(allEmojis.toArray(new String[0]), defaultCategory);
                    // An empty match list goes to filterEmojisAsync and leaves imagePaths
                    // unchanged. Only a non-empty result is appended directly.
                    if (emojiGroup1 != null && emojiGroup1.length == 0) {
                        // filterContaining returns an array as long as its input, so this length
                        // is 0 only when allEmojis is empty. In that case filterEmojisAsync leaves
                        // every group as it was and calls loadStickers again with the same pos.
                        filterEmojisAsync(pos);
                    } else {
                        // imagePaths is not cleared here, so the matches are appended to whatever
                        // the list already holds from earlier calls.
                        Collections.addAll(imagePaths, emojiGroup1);
                        // Removes every null element in imagePaths, including any that were
                        // already there before this append, not only those that came from
                        // emojiGroup1.
                        imagePaths.removeAll(Collections.singleton((String) null));
                    }
                    // Only this first branch logs the collected list and the source list. The
                    // other forty-nine branches do the same work without logging.
                    Debug.d(TAG, "stickerData ::" + imagePaths);
                    Debug.d(TAG, "allImageList ::" + allEmojis);
                }
            } else if (categoryFlag2) {
                // Slot 2 uses index 1, so it needs at least two keys and two titles.
                if (categoryKeys.size() > 1 && categoryTitles.size() > 1) {
                    defaultCategory = categoryKeys.get(1);

                    emojiGroup2 = filterContaining(allEmojis.toArray(new String[0]), defaultCategory);
                    if (emojiGroup2 != null && emojiGroup2.length == 0) {
                        filterEmojisAsync(pos);
                    } else {
                        Collections.addAll(imagePaths, emojiGroup2);
                        imagePaths.removeAll(Collections.singleton((String) null));
                    }
                }
            } else if (categoryFlag3) {
                // Example: three keys give 3 > 2, so slot 3 reads categoryKeys.get(2).
                if (categoryKeys.size() > 2 && categoryTitles.size() > 2) {
                    defaultCategory = categoryKeys.get(2);

                    emojiGroup3 = filterContaining(allEmojis.toArray(new String[0]), defaultCategory);
                    if (emojiGroup3 != null && emojiGroup3.length == 0) {
                        filterEmojisAsync(pos);
                    } else {
                        Collections.addAll(imagePaths, emojiGroup3);
                        imagePaths.removeAll(Collections.singleton((String) null));
                    }
                }
            } else if (categoryFlag4) {
                if (categoryKeys.size() > 3 && categoryTitles.size() > 3) {
                    defaultCategory = categoryKeys.get(3);

                    emojiGroup4 = filterContaining(allEmojis.toArray(new String[0]), defaultCategory);
                    if (emojiGroup4 != null && emojiGroup4.length == 0) {
                        filterEmojisAsync(pos);
                    } else {
                        Collections.addAll(imagePaths, emojiGroup4);
                        imagePaths.removeAll(Collections.singleton((String) null));
                    }
                }
            } else if (categoryFlag5) {
                if (categoryKeys.size() > 4 && categoryTitles.size() > 4) {
                    defaultCategory = categoryKeys.get(4);

                    emojiGroup5 = filterContaining(allEmojis.toArray(new String[0]), defaultCategory);
                    if (emojiGroup5 != null && emojiGroup5.length == 0) {
                        filterEmojisAsync(pos);
                    } else {
                        Collections.addAll(imagePaths, emojiGroup5);
                        imagePaths.removeAll(Collections.singleton((String) null));
                    }
                }
            } else if (categoryFlag6) {
                if (categoryKeys.size() > 5 && categoryTitles.size() > 5) {
                    defaultCategory = categoryKeys.get(5);

                    emojiGroup6 = filterContaining(allEmojis.toArray(new String[0]), defaultCategory);
                    if (emojiGroup6 != null && emojiGroup6.length == 0) {
                        filterEmojisAsync(pos);
                    } else {
                        Collections.addAll(imagePaths, emojiGroup6);
                        imagePaths.removeAll(Collections.singleton((String) null));
                    }
                }
            } else if (categoryFlag7) {
                if (categoryKeys.size() > 6 && categoryTitles.size() > 6) {
                    defaultCategory = categoryKeys.get(6);

                    emojiGroup7 = filterContaining(allEmojis.toArray(new String[0]), defaultCategory);
                    if (emojiGroup7 != null && emojiGroup7.length == 0) {
                        filterEmojisAsync(pos);
                    } else {
                        Collections.addAll(imagePaths, emojiGroup7);
                        imagePaths.removeAll(Collections.singleton((String) null));
                    }
                }
            } else if (blendMode) {
                // Slot 8 is flagged by blendMode. It reads index 7 and fills emojiGroup8.
                if (categoryKeys.size() > 7 && categoryTitles.size() > 7) {
                    defaultCategory = categoryKeys.get(7);

                    emojiGroup8 = filterContaining(allEmojis.toArray(new String[0]), defaultCategory);
                    if (emojiGroup8 != null && emojiGroup8.length == 0) {
                        filterEmojisAsync(pos);
                    } else {
                        Collections.addAll(imagePaths, emojiGroup8);
                        imagePaths.removeAll(Collections.singleton((String) null));
                    }
                }
            } else if (categoryFlag9) {
                if (categoryKeys.size() > 8 && categoryTitles.size() > 8) {
                    defaultCategory = categoryKeys.get(8);

                    emojiGroup9 = filterContaining(allEmojis.toArray(new String[0]), defaultCategory);
                    if (emojiGroup9 != null && emojiGroup9.length == 0) {
                        filterEmojisAsync(pos);
                    } else {
                        Collections.addAll(imagePaths, emojiGroup9);
                        imagePaths.removeAll(Collections.singleton((String) null));
                    }
                }
            } else if (categoryFlag10) {
                if (categoryKeys.size() > 9 && categoryTitles.size() > 9) {
                    defaultCategory = categoryKeys.get(9);

                    emojiGroup10 = filterContaining(allEmojis.toArray(new String[0]), defaultCategory);
                    if (emojiGroup10 != null && emojiGroup10.length == 0) {
                        filterEmojisAsync(pos);
                    } else {
                        Collections.addAll(imagePaths, emojiGroup10);
                        imagePaths.removeAll(Collections.singleton((String) null));
                    }
                }
            } else if (backgroundMode) {
                // Slot 11 is flagged by backgroundMode. It reads index 10 and fills emojiGroup11.
                if (categoryKeys.size() > 10 && categoryTitles.size() > 10) {
                    defaultCategory = categoryKeys.get(10);

                    emojiGroup11 = filterContaining(allEmojis.toArray(new String[0]), defaultCategory);
                    if (emojiGroup11 != null && emojiGroup11.length == 0) {
                        filterEmojisAsync(pos);
                    } else {
                        Collections.addAll(imagePaths, emojiGroup11);
                        imagePaths.removeAll(Collections.singleton((String) null));
                    }
                }
            } else if (categoryFlag12) {
                if (categoryKeys.size() > 11 && categoryTitles.size() > 11) {
                    defaultCategory = categoryKeys.get(11);

                    emojiGroup12 = filterContaining(allEmojis.toArray(new String[0]), defaultCategory);
                    if (emojiGroup12 != null && emojiGroup12.length == 0) {
                        filterEmojisAsync(pos);
                    } else {
                        Collections.addAll(imagePaths, emojiGroup12);
                        imagePaths.removeAll(Collections.singleton((String) null));
                    }
                }
            } else if (categoryFlag13) {
                if (categoryKeys.size() > 12 && categoryTitles.size() > 12) {
                    defaultCategory = categoryKeys.get(12);

                    emojiGroup13 = filterContaining(allEmojis.toArray(new String[0]), defaultCategory);
                    if (emojiGroup13 != null && emojiGroup13.length == 0) {
                        filterEmojisAsync(pos);
                    } else {
                        Collections.addAll(imagePaths, emojiGroup13);
                        imagePaths.removeAll(Collections.singleton((String) null));
                    }
                }
            } else if (categoryFlag14) {
                if (categoryKeys.size() > 13 && categoryTitles.size() > 13) {
                    defaultCategory = categoryKeys.get(13);

                    emojiGroup14 = filterContaining(allEmojis.toArray(new String[0]), defaultCategory);
                    if (emojiGroup14 != null && emojiGroup14.length == 0) {
                        filterEmojisAsync(pos);
                    } else {
                        Collections.addAll(imagePaths, emojiGroup14);
                        imagePaths.removeAll(Collections.singleton((String) null));
                    }
                }
            } else if (categoryFlag15) {
                if (categoryKeys.size() > 14 && categoryTitles.size() > 14) {
                    defaultCategory = categoryKeys.get(14);

                    emojiGroup15 = filterContaining(allEmojis.toArray(new String[0]), defaultCategory);
                    if (emojiGroup15 != null && emojiGroup15.length == 0) {
                        filterEmojisAsync(pos);
                    } else {
                        Collections.addAll(imagePaths, emojiGroup15);
                        imagePaths.removeAll(Collections.singleton((String) null));
                    }
                }
            } else if (categoryFlag16) {
                if (categoryKeys.size() > 15 && categoryTitles.size() > 15) {
                    defaultCategory = categoryKeys.get(15);

                    emojiGroup16 = filterContaining(allEmojis.toArray(new String[0]), defaultCategory);
                    if (emojiGroup16 != null && emojiGroup16.length == 0) {
                        filterEmojisAsync(pos);
                    } else {
                        Collections.addAll(imagePaths, emojiGroup16);
                        imagePaths.removeAll(Collections.singleton((String) null));
                    }
                }
            } else if (categoryFlag17) {
                if (categoryKeys.size() > 16 && categoryTitles.size() > 16) {
                    defaultCategory = categoryKeys.get(16);

                    emojiGroup17 = filterContaining(allEmojis.toArray(new String[0]), defaultCategory);
                    if (emojiGroup17 != null && emojiGroup17.length == 0) {
                        filterEmojisAsync(pos);
                    } else {
                        Collections.addAll(imagePaths, emojiGroup17);
                        imagePaths.removeAll(Collections.singleton((String) null));
                    }
                }
            } else if (categoryFlag18) {
                if (categoryKeys.size() > 17 && categoryTitles.size() > 17) {
                    defaultCategory = categoryKeys.get(17);

                    emojiGroup18 = filterContaining(allEmojis.toArray(new String[0]), defaultCategory);
                    if (emojiGroup18 != null && emojiGroup18.length == 0) {
                        filterEmojisAsync(pos);
                    } else {
                        Collections.addAll(imagePaths, emojiGroup18);
                        imagePaths.removeAll(Collections.singleton((String) null));
                    }
                }
            } else if (categoryFlag19) {
                if (categoryKeys.size() > 18 && categoryTitles.size() > 18) {
                    defaultCategory = categoryKeys.get(18);

                    emojiGroup19 = filterContaining(allEmojis.toArray(new String[0]), defaultCategory);
                    if (emojiGroup19 != null && emojiGroup19.length == 0) {
                        filterEmojisAsync(pos);
                    } else {
                        Collections.addAll(imagePaths, emojiGroup19);
                        imagePaths.removeAll(Collections.singleton((String) null));
                    }
                }
            } else if (categoryFlag20) {
                if (categoryKeys.size() > 19 && categoryTitles.size() > 19) {
                    defaultCategory = categoryKeys.get(19);

                    emojiGroup20 = filterContaining(allEmojis.toArray(new String[0]), defaultCategory);
                    if (emojiGroup20 != null && emojiGroup20.length == 0) {
                        filterEmojisAsync(pos);
                    } else {
                        Collections.addAll(imagePaths, emojiGroup20);
                        imagePaths.removeAll(Collections.singleton((String) null));
                    }
                }
            } else if (categoryFlag21) {
                if (categoryKeys.size() > 20 && categoryTitles.size() > 20) {
                    defaultCategory = categoryKeys.get(20);

                    emojiGroup21 = filterContaining(allEmojis.toArray(new String[0]), defaultCategory);
                    if (emojiGroup21 != null && emojiGroup21.length == 0) {
                        filterEmojisAsync(pos);
                    } else {
                        Collections.addAll(imagePaths, emojiGroup21);
                        imagePaths.removeAll(Collections.singleton((String) null));
                    }
                }
            } else if (categoryFlag22) {
                if (categoryKeys.size() > 21 && categoryTitles.size() > 21) {
                    defaultCategory = categoryKeys.get(21);

                    // Slot 22 writes emojiGroup22, the field declared apart from the other groups.
                    emojiGroup22 = filterContaining(allEmojis.toArray(new String[0]), defaultCategory);
                    if (emojiGroup22 != null && emojiGroup22.length == 0) {
                        filterEmojisAsync(pos);
                    } else {
                        Collections.addAll(imagePaths, emojiGroup22);
                        imagePaths.removeAll(Collections.singleton((String) null));
                    }
                }
            } else if (categoryFlag23) {
                if (categoryKeys.size() > 22 && categoryTitles.size() > 22) {
                    defaultCategory = categoryKeys.get(22);

                    emojiGroup23 = filterContaining(allEmojis.toArray(new String[0]), defaultCategory);
                    if (emojiGroup23 != null && emojiGroup23.length == 0) {
                        filterEmojisAsync(pos);
                    } else {
                        Collections.addAll(imagePaths, emojiGroup23);
                        imagePaths.removeAll(Collections.singleton((String) null));
                    }
                }
            } else if (categoryFlag24) {
                if (categoryKeys.size() > 23 && categoryTitles.size() > 23) {
                    defaultCategory = categoryKeys.get(23);

                    emojiGroup24 = filterContaining(allEmojis.toArray(new String[0]), defaultCategory);
                    if (emojiGroup24 != null && emojiGroup24.length == 0) {
                        filterEmojisAsync(pos);
                    } else {
                        Collections.addAll(imagePaths, emojiGroup24);
                        imagePaths.removeAll(Collections.singleton((String) null));
                    }
                }
            } else if (categoryFlag25) {
                if (categoryKeys.size() > 24 && categoryTitles.size() > 24) {
                    defaultCategory = categoryKeys.get(24);

                    emojiGroup25 = filterContaining(allEmojis.toArray(new String[0]), defaultCategory);
                    if (emojiGroup25 != null && emojiGroup25.length == 0) {
                        filterEmojisAsync(pos);
                    } else {
                        Collections.addAll(imagePaths, emojiGroup25);
                        imagePaths.removeAll(Collections.singleton((String) null));
                    }
                }
            } else if (categoryFlag26) {
                if (categoryKeys.size() > 25 && categoryTitles.size() > 25) {
                    defaultCategory = categoryKeys.get(25);

                    emojiGroup26 = filterContaining(allEmojis.toArray(new String[0]), defaultCategory);
                    if (emojiGroup26 != null && emojiGroup26.length == 0) {
                        filterEmojisAsync(pos);
                    } else {
                        Collections.addAll(imagePaths, emojiGroup26);
                        imagePaths.removeAll(Collections.singleton((String) null));
                    }
                }
            } else if (categoryFlag27) {
                if (categoryKeys.size() > 26 && categoryTitles.size() > 26) {
                    defaultCategory = categoryKeys.get(26);

                    emojiGroup27 = filterContaining(allEmojis.toArray(new String[0]), defaultCategory);
                    if (emojiGroup27 != null && emojiGroup27.length == 0) {
                        filterEmojisAsync(pos);
                    } else {
                        Collections.addAll(imagePaths, emojiGroup27);
                        imagePaths.removeAll(Collections.singleton((String) null));
                    }
                }
            } else if (categoryFlag28) {
                if (categoryKeys.size() > 27 && categoryTitles.size() > 27) {
                    defaultCategory = categoryKeys.get(27);

                    emojiGroup28 = filterContaining(allEmojis.toArray(new String[0]), defaultCategory);
                    if (emojiGroup28 != null && emojiGroup28.length == 0) {
                        filterEmojisAsync(pos);
                    } else {
                        Collections.addAll(imagePaths, emojiGroup28);
                        imagePaths.removeAll(Collections.singleton((String) null));
                    }
                }
            } else if (categoryFlag29) {
                if (categoryKeys.size() > 28 && categoryTitles.size() > 28) {
                    defaultCategory = categoryKeys.get(28);

                    emojiGroup29 = filterContaining(allEmojis.toArray(new String[0]), defaultCategory);
                    if (emojiGroup29 != null && emojiGroup29.length == 0) {
                        filterEmojisAsync(pos);
                    } else {
                        Collections.addAll(imagePaths, emojiGroup29);
                        imagePaths.removeAll(Collections.singleton((String) null));
                    }
                }
            } else if (categoryFlag30) {
                // Slot 30 needs more than 29 keys and more than 29 thumbnail URIs.
                if (categoryKeys.size() > 29 && categoryTitles.size() > 29) {
                    defaultCategory = categoryKeys.get(29);

                    emojiGroup30 = filterContaining(allEmojis.toArray(new String[0]), defaultCategory);
                    if (emojiGroup30 != null && emojiGroup30.length == 0) {
                        filterEmojisAsync(pos);
                    } else {
                        Collections.addAll(imagePaths, emojiGroup30);
                        imagePaths.removeAll(Collections.singleton((String) null));
                    }
                }
            } else if (categoryFlag31) {
                if (categoryKeys.size() > 30 && categoryTitles.size() > 30) {
                    defaultCategory = categoryKeys.get(30);

                    emojiGroup31 = filterContaining(allEmojis.toArray(new String[0]), defaultCategory);
                    if (emojiGroup31 != null && emojiGroup31.length == 0) {
                        filterEmojisAsync(pos);
                    } else {
                        Collections.addAll(imagePaths, emojiGroup31);
                        imagePaths.removeAll(Collections.singleton((String) null));
                    }
                }
            } else if (categoryFlag32) {
                if (categoryKeys.size() > 31 && categoryTitles.size() > 31) {
                    defaultCategory = categoryKeys.get(31);

                    emojiGroup32 = filterContaining(allEmojis.toArray(new String[0]), defaultCategory);
                    if (emojiGroup32 != null && emojiGroup32.length == 0) {
                        filterEmojisAsync(pos);
                    } else {
                        Collections.addAll(imagePaths, emojiGroup32);
                        imagePaths.removeAll(Collections.singleton((String) null));
                    }
                }
            } else if (categoryFlag33) {
                if (categoryKeys.size() > 32 && categoryTitles.size() > 32) {
                    defaultCategory = categoryKeys.get(32);

                    emojiGroup33 = filterContaining(allEmojis.toArray(new String[0]), defaultCategory);
                    if (emojiGroup33 != null && emojiGroup33.length == 0) {
                        filterEmojisAsync(pos);
                    } else {
                        Collections.addAll(imagePaths, emojiGroup33);
                        imagePaths.removeAll(Collections.singleton((String) null));
                    }
                }
            } else if (categoryFlag34) {
                if (categoryKeys.size() > 33 && categoryTitles.size() > 33) {
                    defaultCategory = categoryKeys.get(33);

                    emojiGroup34 = filterContaining(allEmojis.toArray(new String[0]), defaultCategory);
                    if (emojiGroup34 != null && emojiGroup34.length == 0) {
                        filterEmojisAsync(pos);
                    } else {
                        Collections.addAll(imagePaths, emojiGroup34);
                        imagePaths.removeAll(Collections.singleton((String) null));
                    }
                }
            } else if (categoryFlag35) {
                if (categoryKeys.size() > 34 && categoryTitles.size() > 34) {
                    defaultCategory = categoryKeys.get(34);

                    emojiGroup35 = filterContaining(allEmojis.toArray(new String[0]), defaultCategory);
                    if (emojiGroup35 != null && emojiGroup35.length == 0) {
                        filterEmojisAsync(pos);
                    } else {
                        Collections.addAll(imagePaths, emojiGroup35);
                        imagePaths.removeAll(Collections.singleton((String) null));
                    }
                }
            } else if (categoryFlag36) {
                if (categoryKeys.size() > 35 && categoryTitles.size() > 35) {
                    defaultCategory = categoryKeys.get(35);

                    emojiGroup36 = filterContaining(allEmojis.toArray(new String[0]), defaultCategory);
                    if (emojiGroup36 != null && emojiGroup36.length == 0) {
                        filterEmojisAsync(pos);
                    } else {
                        Collections.addAll(imagePaths, emojiGroup36);
                        imagePaths.removeAll(Collections.singleton((String) null));
                    }
                }
            } else if (categoryFlag37) {
                if (categoryKeys.size() > 36 && categoryTitles.size() > 36) {
                    defaultCategory = categoryKeys.get(36);

                    emojiGroup37 = filterContaining(allEmojis.toArray(new String[0]), defaultCategory);
                    if (emojiGroup37 != null && emojiGroup37.length == 0) {
                        filterEmojisAsync(pos);
                    } else {
                        Collections.addAll(imagePaths, emojiGroup37);
                        imagePaths.removeAll(Collections.singleton((String) null));
                    }
                }
            } else if (categoryFlag38) {
                if (categoryKeys.size() > 37 && categoryTitles.size() > 37) {
                    defaultCategory = categoryKeys.get(37);

                    emojiGroup38 = filterContaining(allEmojis.toArray(new String[0]), defaultCategory);
                    if (emojiGroup38 != null && emojiGroup38.length == 0) {
                        filterEmojisAsync(pos);
                    } else {
                        Collections.addAll(imagePaths, emojiGroup38);
                        imagePaths.removeAll(Collections.singleton((String) null));
                    }
                }
            } else if (categoryFlag39) {
                if (categoryKeys.size() > 38 && categoryTitles.size() > 38) {
                    defaultCategory = categoryKeys.get(38);

                    emojiGroup39 = filterContaining(allEmojis.toArray(new String[0]), defaultCategory);
                    if (emojiGroup39 != null && emojiGroup39.length == 0) {
                        filterEmojisAsync(pos);
                    } else {
                        Collections.addAll(imagePaths, emojiGroup39);
                        imagePaths.removeAll(Collections.singleton((String) null));
                    }
                }
            } else if (categoryFlag40) {
                // Slot 40 reads index 39. Keys from a nested folder count here too, since
                // collectDataFiles adds every folder depth to categoryKeys.
                if (categoryKeys.size() > 39 && categoryTitles.size() > 39) {
                    defaultCategory = categoryKeys.get(39);

                    emojiGroup40 = filterContaining(allEmojis.toArray(new String[0]), defaultCategory);
                    if (emojiGroup40 != null && emojiGroup40.length == 0) {
                        filterEmojisAsync(pos);
                    } else {
                        Collections.addAll(imagePaths, emojiGroup40);
                        imagePaths.removeAll(Collections.singleton((String) null));
                    }
                }
            } else if (categoryFlag41) {
                if (categoryKeys.size() > 40 && categoryTitles.size() > 40) {
                    defaultCategory = categoryKeys.get(40);

                    emojiGroup41 = filterContaining(allEmojis.toArray(new String[0]), defaultCategory);
                    if (emojiGroup41 != null && emojiGroup41.length == 0) {
                        filterEmojisAsync(pos);
                    } else {
                        Collections.addAll(imagePaths, emojiGroup41);
                        imagePaths.removeAll(Collections.singleton((String) null));
                    }
                }
            } else if (categoryFlag42) {
                if (categoryKeys.size() > 41 && categoryTitles.size() > 41) {
                    defaultCategory = categoryKeys.get(41);

                    emojiGroup42 = filterContaining(allEmojis.toArray(new String[0]), defaultCategory);
                    if (emojiGroup42 != null && emojiGroup42.length == 0) {
                        filterEmojisAsync(pos);
                    } else {
                        Collections.addAll(imagePaths, emojiGroup42);
                        imagePaths.removeAll(Collections.singleton((String) null));
                    }
                }
            } else if (categoryFlag43) {
                if (categoryKeys.size() > 42 && categoryTitles.size() > 42) {
                    defaultCategory = categoryKeys.get(42);

                    emojiGroup43 = filterContaining(allEmojis.toArray(new String[0]), defaultCategory);
                    if (emojiGroup43 != null && emojiGroup43.length == 0) {
                        filterEmojisAsync(pos);
                    } else {
                        Collections.addAll(imagePaths, emojiGroup43);
                        imagePaths.removeAll(Collections.singleton((String) null));
                    }
                }
            } else if (categoryFlag44) {
                if (categoryKeys.size() > 43 && categoryTitles.size() > 43) {
                    defaultCategory = categoryKeys.get(43);

                    emojiGroup44 = filterContaining(allEmojis.toArray(new String[0]), defaultCategory);
                    if (emojiGroup44 != null && emojiGroup44.length == 0) {
                        filterEmojisAsync(pos);
                    } else {
                        Collections.addAll(imagePaths, emojiGroup44);
                        imagePaths.removeAll(Collections.singleton((String) null));
                    }
                }
            } else if (categoryFlag45) {
                if (categoryKeys.size() > 44 && categoryTitles.size() > 44) {
                    defaultCategory = categoryKeys.get(44);

                    emojiGroup45 = filterContaining(allEmojis.toArray(new String[0]), defaultCategory);
                    if (emojiGroup45 != null && emojiGroup45.length == 0) {
                        filterEmojisAsync(pos);
                    } else {
                        Collections.addAll(imagePaths, emojiGroup45);
                        imagePaths.removeAll(Collections.singleton((String) null));
                    }
                }
            } else if (categoryFlag46) {
                if (categoryKeys.size() > 45 && categoryTitles.size() > 45) {
                    defaultCategory = categoryKeys.get(45);

                    emojiGroup46 = filterContaining(allEmojis.toArray(new String[0]), defaultCategory);
                    if (emojiGroup46 != null && emojiGroup46.length == 0) {
                        filterEmojisAsync(pos);
                    } else {
                        Collections.addAll(imagePaths, emojiGroup46);
                        imagePaths.removeAll(Collections.singleton((String) null));
                    }
                }
            } else if (categoryFlag47) {
                if (categoryKeys.size() > 46 && categoryTitles.size() > 46) {
                    defaultCategory = categoryKeys.get(46);

                    emojiGroup47 = filterContaining(allEmojis.toArray(new String[0]), defaultCategory);
                    if (emojiGroup47 != null && emojiGroup47.length == 0) {
                        filterEmojisAsync(pos);
                    } else {
                        Collections.addAll(imagePaths, emojiGroup47);
                        imagePaths.removeAll(Collections.singleton((String) null));
                    }
                }
            } else if (cacheMode) {
                // Slot 48 is flagged by cacheMode. It reads index 47 and fills emojiGroup48.
                if (categoryKeys.size() > 47 && categoryTitles.size() > 47) {
                    defaultCategory = categoryKeys.get(47);

                    emojiGroup48 = filterContaining(allEmojis.toArray(new String[0]), defaultCategory);
                    if (emojiGroup48 != null && emojiGroup48.length == 0) {
                        filterEmojisAsync(pos);
                    } else {
                        Collections.addAll(imagePaths, emojiGroup48);
                        imagePaths.removeAll(Collections.singleton((String) null));
                    }
                }
            } else if (categoryFlag49) {
                if (categoryKeys.size() > 48 && categoryTitles.size() > 48) {
                    defaultCategory = categoryKeys.get(48);

                    emojiGroup49 = filterContaining(allEmojis.toArray(new String[0]), defaultCategory);
                    if (emojiGroup49 != null && emojiGroup49.length == 0) {
                        filterEmojisAsync(pos);
                    } else {
                        Collections.addAll(imagePaths, emojiGroup49);
                        imagePaths.removeAll(Collections.singleton((String) null));
                    }
                }
            } else if (categoryFlag50) {
                // The last slot reads index 49 and needs at least fifty keys and fifty titles. No
                // flag beyond categoryFlag50 exists, so categoryKeys entries past index 49 are
                // never selected here.
                if (categoryKeys.size() > 49 && categoryTitles.size() > 49) {
                    defaultCategory = categoryKeys.get(49);

                    emojiGroup50 = filterContaining(allEmojis.toArray(new String[0]), defaultCategory);
                    // Same empty-versus-non-empty rule as in slot 1: an empty result starts
                    // filterEmojisAsync(pos) and appends nothing.
                    if (emojiGroup50 != null && emojiGroup50.length == 0) {
                        filterEmojisAsync(pos);
                    } else {
                        Collections.addAll(imagePaths, emojiGroup50);
                        imagePaths.removeAll(Collections.singleton((String) null));
                    }
                }
            } else {
                // With no flag set there is no category to load, so the list is not refreshed.
                return;
            }

            // Reached after any flagged branch: when emojis were appended, when filterEmojisAsync
            // was called instead, or when the size check skipped the branch.
            setupRecyclerView();
        } catch (Exception e) {
            // Any exception from the filtering, the list updates or setupRecyclerView is logged
            // and not rethrown, so the caller gets no signal that it happened. If the exception is
            // thrown before the refresh, the refresh is skipped.
            Debug.PrintException(e);
        }
    }

    // Walks the folder tree: collects folder names, sorted thumbnail URIs and data file URIs.
    public ArrayList<String> collectDataFiles(File folder) {

        // listFiles returns null when the path is not a directory or cannot be read. In that case
        // nothing is added and the lists are returned as they stand. It also gives no ordering
        // guarantee, so categoryKeys and dataFileUris follow file-system order. Only thumbnailUris
        // is sorted.
        File[] listOfFiles = folder.listFiles();

        if (listOfFiles != null && listOfFiles.length > 0) {
            for (int i = 0; i < listOfFiles.length; i++) {

                if (listOfFiles[i].isDirectory()) {
                    // A folder's name is added before descending into it, so a parent precedes its
                    // subfolders in categoryKeys. Nested folders become keys too, at every depth.
                    categoryKeys.add(listOfFiles[i].getName());
                    // The recursive result is not needed. Each level writes into the same fields.
                    collectDataFiles(listOfFiles[i]);

                } else {

                    // The suffix check is case-sensitive, so a file named "x.DATA" is skipped
                    // entirely.
                    if (listOfFiles[i].getName().endsWith(".data")) {

                        // Any name ending in "thumb.data" counts as a thumbnail, so both
                        // "thumb.data" and "love_thumb.data" go here, while "love.data" goes to
                        // dataFileUris.
                        if (listOfFiles[i].getName().endsWith("thumb.data")) {
                            thumbnailUris.add("file://" + listOfFiles[i].getAbsolutePath());
                            // Sorting after each add keeps the list ordered at every step. The
                            // final order is the same as one sort at the end.
                            Collections.sort(thumbnailUris, new Comparator<String>() {
                                @Override
                                public int compare(String first, String second) {
                                    return first.compareToIgnoreCase(second);
                                }
                            });
                        } else {
                            dataFileUris.add("file://" + listOfFiles[i].getAbsolutePath());
                        }
                    }
                }
            }
        }

        // This returns the field itself, so changes made by the caller change dataFileUris.
        // Nothing here clears the three lists, so a second walk of the same folder appends every
        // entry again.
        return dataFileUris;
    }

    /**
     * Shows the selector of the first slot whose flag is set and brings that slot's image into
     * view in categoryScroll. The branches differ only in the slot number, so adding a slot means
     * adding a flag, an image, a selector and a branch with the same number.
     */
    public void showSelectedEmoji() {

        getResources().getColor(com.fenroro.dp.editor.R.color.white);

        // Each branch hides all fifty indicators before showing one, so only the chosen slot stays
        // marked.
        if (categoryFlag1) {
            hideItemViews();
            emojiSelector1.setVisibility(View.VISIBLE);
            // HorizontalScrollView scrolls so that the focused child is visible. The image passed
            // must therefore sit inside categoryScroll for this to move the strip.
            categoryScroll.requestChildFocus(emojiImage1, emojiImage1);
        } else if (categoryFlag2) {
            hideItemViews();
            emojiSelector2.setVisibility(View.VISIBLE);
            categoryScroll.requestChildFocus(emojiImage2, emojiImage2);
        } else if (categoryFlag3) {
            hideItemViews();
            emojiSelector3.setVisibility(View.VISIBLE);
            categoryScroll.requestChildFocus(emojiImage3, emojiImage3);
        } else if (categoryFlag4) {
            hideItemViews();
            emojiSelector4.setVisibility(View.VISIBLE);
            categoryScroll.requestChildFocus(emojiImage4, emojiImage4);
        } else if (categoryFlag5) {
            hideItemViews();
            emojiSelector5.setVisibility(View.VISIBLE);
            categoryScroll.requestChildFocus(emojiImage5, emojiImage5);
        } else if (categoryFlag6) {
            hideItemViews();
            emojiSelector6.setVisibility(View.VISIBLE);
            categoryScroll.requestChildFocus(emojiImage6, emojiImage6);
        } else if (categoryFlag7) {
            hideItemViews();
            emojiSelector7.setVisibility(View.VISIBLE);
            categoryScroll.requestChildFocus(emojiImage7, emojiImage7);
        } else if (blendMode) {
            // Slot 8 is flagged by blendMode.
            hideItemViews();
            emojiSelector8.setVisibility(View.VISIBLE);
            categoryScroll.requestChildFocus(emojiImage8, emojiImage8);
        } else if (categoryFlag9) {
            hideItemViews();
            emojiSelector9.setVisibility(View.VISIBLE);
            categoryScroll.requestChildFocus(emojiImage9, emojiImage9);
        } else if (categoryFlag10) {
            hideItemViews();
            emojiSelector10.setVisibility(View.VISIBLE);
            categoryScroll.requestChildFocus(emojiImage10, emojiImage10);
        } else if (backgroundMode) {
            // Slot 11 is flagged by backgroundMode.
            hideItemViews();
            emojiSelector11.setVisibility(View.VISIBLE);
            categoryScroll.requestChildFocus(emojiImage11, emojiImage11);
        } else if (categoryFlag12) {
            hideItemViews();
            emojiSelector12.setVisibility(View.VISIBLE);
            categoryScroll.requestChildFocus(emojiImage12, emojiImage12);
        } else if (categoryFlag13) {
            hideItemViews();
            emojiSelector13.setVisibility(View.VISIBLE);
            categoryScroll.requestChildFocus(emojiImage13, emojiImage13);
        } else if (categoryFlag14) {
            hideItemViews();
            emojiSelector14.setVisibility(View.VISIBLE);
            categoryScroll.requestChildFocus(emojiImage14, emojiImage14);
        } else if (categoryFlag15) {
            hideItemViews();
            emojiSelector15.setVisibility(View.VISIBLE);
            categoryScroll.requestChildFocus(emojiImage15, emojiImage15);
        } else if (categoryFlag16) {
            hideItemViews();
            emojiSelector16.setVisibility(View.VISIBLE);
            categoryScroll.requestChildFocus(emojiImage16, emojiImage16);
        } else if (categoryFlag17) {
            hideItemViews();
            emojiSelector17.setVisibility(View.VISIBLE);
            categoryScroll.requestChildFocus(emojiImage17, emojiImage17);
        } else if (categoryFlag18) {
            hideItemViews();
            emojiSelector18.setVisibility(View.VISIBLE);
            categoryScroll.requestChildFocus(emojiImage18, emojiImage18);
        } else if (categoryFlag19) {
            hideItemViews();
            emojiSelector19.setVisibility(View.VISIBLE);
            categoryScroll.requestChildFocus(emojiImage19, emojiImage19);
        } else if (categoryFlag20) {
            hideItemViews();
            emojiSelector20.setVisibility(View.VISIBLE);
            categoryScroll.requestChildFocus(emojiImage20, emojiImage20);
        } else if (categoryFlag21) {
            hideItemViews();
            emojiSelector21.setVisibility(View.VISIBLE);
            categoryScroll.requestChildFocus(emojiImage21, emojiImage21);
        } else if (categoryFlag22) {
            hideItemViews();
            emojiSelector22.setVisibility(View.VISIBLE);
            categoryScroll.requestChildFocus(emojiImage22, emojiImage22);
        } else if (categoryFlag23) {
            hideItemViews();
            emojiSelector23.setVisibility(View.VISIBLE);
            categoryScroll.requestChildFocus(emojiImage23, emojiImage23);
        } else if (categoryFlag24) {
            hideItemViews();
            emojiSelector24.setVisibility(View.VISIBLE);
            categoryScroll.requestChildFocus(emojiImage24, emojiImage24);
        } else if (categoryFlag25) {
            hideItemViews();
            emojiSelector25.setVisibility(View.VISIBLE);
            categoryScroll.requestChildFocus(emojiImage25, emojiImage25);
        } else if (categoryFlag26) {
            hideItemViews();
            emojiSelector26.setVisibility(View.VISIBLE);
            categoryScroll.requestChildFocus(emojiImage26, emojiImage26);
        } else if (categoryFlag27) {
            hideItemViews();
            emojiSelector27.setVisibility(View.VISIBLE);
            categoryScroll.requestChildFocus(emojiImage27, emojiImage27);
        } else if (categoryFlag28) {
            hideItemViews();
            emojiSelector28.setVisibility(View.VISIBLE);
            categoryScroll.requestChildFocus(emojiImage28, emojiImage28);
        } else if (categoryFlag29) {
            hideItemViews();
            emojiSelector29.setVisibility(View.VISIBLE);
            categoryScroll.requestChildFocus(emojiImage29, emojiImage29);
        } else if (categoryFlag30) {
            hideItemViews();
            emojiSelector30.setVisibility(View.VISIBLE);
            categoryScroll.requestChildFocus(emojiImage30, emojiImage30);
        } else if (categoryFlag31) {
            hideItemViews();
            emojiSelector31.setVisibility(View.VISIBLE);
            categoryScroll.requestChildFocus(emojiImage31, emojiImage31);
        } else if (categoryFlag32) {
            hideItemViews();
            emojiSelector32.setVisibility(View.VISIBLE);
            categoryScroll.requestChildFocus(emojiImage32, emojiImage32);
        } else if (categoryFlag33) {
            hideItemViews();
            emojiSelector33.setVisibility(View.VISIBLE);
            categoryScroll.requestChildFocus(emojiImage33, emojiImage33);
        } else if (categoryFlag34) {
            hideItemViews();
            emojiSelector34.setVisibility(View.VISIBLE);
            categoryScroll.requestChildFocus(emojiImage34, emojiImage34);
        } else if (categoryFlag35) {
            hideItemViews();
            emojiSelector35.setVisibility(View.VISIBLE);
            categoryScroll.requestChildFocus(emojiImage35, emojiImage35);
        } else if (categoryFlag36) {
            hideItemViews();
            emojiSelector36.setVisibility(View.VISIBLE);
            categoryScroll.requestChildFocus(emojiImage36, emojiImage36);
        } else if (categoryFlag37) {
            hideItemViews();
            emojiSelector37.setVisibility(View.VISIBLE);
            categoryScroll.requestChildFocus(emojiImage37, emojiImage37);
        } else if (categoryFlag38) {
            hideItemViews();
            emojiSelector38.setVisibility(View.VISIBLE);
            categoryScroll.requestChildFocus(emojiImage38, emojiImage38);
        } else if (categoryFlag39) {
            hideItemViews();
            emojiSelector39.setVisibility(View.VISIBLE);
            categoryScroll.requestChildFocus(emojiImage39, emojiImage39);
        } else if (categoryFlag40) {
            hideItemViews();
            emojiSelector40.setVisibility(View.VISIBLE);
            categoryScroll.requestChildFocus(emojiImage40, emojiImage40);
        } else if (categoryFlag41) {
            hideItemViews();
            emojiSelector41.setVisibility(View.VISIBLE);
            categoryScroll.requestChildFocus(emojiImage41, emojiImage41);
        } else if (categoryFlag42) {
            hideItemViews();
            emojiSelector42.setVisibility(View.VISIBLE);
            categoryScroll.requestChildFocus(emojiImage42, emojiImage42);
        } else if (categoryFlag43) {
            hideItemViews();
            emojiSelector43.setVisibility(View.VISIBLE);
            categoryScroll.requestChildFocus(emojiImage43, emojiImage43);
        } else if (categoryFlag44) {
            hideItemViews();
            emojiSelector44.setVisibility(View.VISIBLE);
            categoryScroll.requestChildFocus(emojiImage44, emojiImage44);
        } else if (categoryFlag45) {
            hideItemViews();
            emojiSelector45.setVisibility(View.VISIBLE);
            categoryScroll.requestChildFocus(emojiImage45, emojiImage45);
        } else if (categoryFlag46) {
            hideItemViews();
            emojiSelector46.setVisibility(View.VISIBLE);
            categoryScroll.requestChildFocus(emojiImage46, emojiImage46);
        } else if (categoryFlag47) {
            hideItemViews();
            emojiSelector47.setVisibility(View.VISIBLE);
            categoryScroll.requestChildFocus(emojiImage47, emojiImage47);
        } else if (cacheMode) {
            // Slot 48 is flagged by cacheMode.
            hideItemViews();
            emojiSelector48.setVisibility(View.VISIBLE);
            categoryScroll.requestChildFocus(emojiImage48, emojiImage48);
        } else if (categoryFlag49) {
            hideItemViews();
            emojiSelector49.setVisibility(View.VISIBLE);
            categoryScroll.requestChildFocus(emojiImage49, emojiImage49);
        } else if (categoryFlag50) {
            // With no flag set, every indicator keeps its current visibility.
            hideItemViews();
            emojiSelector50.setVisibility(View.VISIBLE);
            categoryScroll.requestChildFocus(emojiImage50, emojiImage50);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // No request is handled here. The result is only passed up the superclass chain.
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public void onBackPressed() {
        // Back sets no result, so the caller receives no "emoji_path" from this exit.
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Setting the content view must come before any view lookup, since findViewById returns
        // null until a layout has been inflated.
        super.onCreate(savedInstanceState);
        setContentView(com.fenroro.dp.editor.R.layout.emoji_data);
        // initViews only stores three views. setupLayout and bindStickerViews perform their own
        // lookups for everything they use.
        initViews();
        setupLayout();
    }

    private void initViews() {
        // recyclerView_1 is looked up again into listImg by setupRecyclerView, which is the
        // reference the grid code uses.
        emojiList = findViewById(R.id.recyclerView_1);
        contentView = findViewById(R.id.ll_pick);
        categoryScrollView = findViewById(R.id.sticker_horizontal);
    }
}
