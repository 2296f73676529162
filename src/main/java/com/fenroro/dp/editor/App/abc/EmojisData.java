package com.fenroro.dp.editor.app.abc;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import base.core.app.shared.data.loader.AlertHelper;
import base.core.app.shared.ui.adapter.GridAdapter;
import base.core.app.shared.ui.task.AssetDownloadTask;

import java.io.File;
import java.util.ArrayList;

/**
 * Activity with up to fifty category tabs. A tab tap raises that category's single flag and
 * reloads; the download tab opens a dialog instead.
 */
public class EmojisData extends BaseActivity {

    /**
     * The fifty views of each kind are separate numbered fields, not arrays. Adding a slot
     * therefore means a new field here, a new branch in tabClickListener, a new flag and a
     * clearing line in every selector.
     */
    private ImageView emojiImage1,emojiImage2,emojiImage3,emojiImage4,emojiImage5,emojiImage6,emojiImage7,emojiImage8,emojiImage9,emojiImage10,emojiImage11,emojiImage12,emojiImage13,emojiImage14,emojiImage15,emojiImage16,emojiImage17,emojiImage18,emojiImage19,emojiImage20,emojiImage21,emojiImage22,emojiImage23,emojiImage24,emojiImage25,emojiImage26,emojiImage27,emojiImage28,emojiImage29,emojiImage30,emojiImage31,emojiImage32,emojiImage33,emojiImage34,emojiImage35,emojiImage36,emojiImage37,emojiImage38,emojiImage39,emojiImage40,emojiImage41,emojiImage42,emojiImage43,emojiImage44,emojiImage45,emojiImage46,emojiImage47,emojiImage48,emojiImage49,emojiImage50;

    private TextView stickerCategory1Label,stickerCategory2Label,stickerCategory3Label,stickerCategory4Label,stickerCategory5Label,stickerCategory6Label,stickerCategory7Label,stickerCategory8Label,stickerCategory9Label,stickerCategory10Label,stickerCategory11Label,stickerCategory12Label,stickerCategory13Label,stickerCategory14Label,stickerCategory15Label,stickerCategory16Label,stickerCategory17Label,stickerCategory18Label,stickerCategory19Label,stickerCategory20Label,stickerCategory21Label,stickerCategory22Label,stickerCategory23Label,stickerCategory24Label,stickerCategory25Label,stickerCategory26Label,stickerCategory27Label,stickerCategory28Label,stickerCategory29Label,stickerCategory30Label,stickerCategory31Label,stickerCategory32Label,stickerCategory33Label,stickerCategory34Label,stickerCategory35Label,stickerCategory36Label,stickerCategory37Label,stickerCategory38Label,stickerCategory39Label,stickerCategory40Label,stickerCategory41Label,stickerCategory42Label,stickerCategory43Label,stickerCategory44Label,stickerCategory45Label,stickerCategory46Label,stickerCategory47Label,stickerCategory48Label,stickerCategory49Label,stickerCategory50Label;

    private View emojiSelector1,emojiSelector2,emojiSelector3,emojiSelector4,emojiSelector5,emojiSelector6,emojiSelector7,emojiSelector8,emojiSelector9,emojiSelector10,emojiSelector11,emojiSelector12,emojiSelector13,emojiSelector14,emojiSelector15,emojiSelector16,emojiSelector17,emojiSelector18,emojiSelector19,emojiSelector20,emojiSelector21,emojiSelector22,emojiSelector23,emojiSelector24,emojiSelector25,emojiSelector26,emojiSelector27,emojiSelector28,emojiSelector29,emojiSelector30,emojiSelector31,emojiSelector32,emojiSelector33,emojiSelector34,emojiSelector35,emojiSelector36,emojiSelector37,emojiSelector38,emojiSelector39,emojiSelector40,emojiSelector41,emojiSelector42,emojiSelector43,emojiSelector44,emojiSelector45,emojiSelector46,emojiSelector47,emojiSelector48,emojiSelector49,emojiSelector50;

    private FrameLayout stickerCategory1Frame,stickerCategory2Frame,stickerCategory3Frame,stickerCategory4Frame,stickerCategory5Frame,stickerCategory6Frame,stickerCategory7Frame,stickerCategory8Frame,stickerCategory9Frame,stickerCategory10Frame,stickerCategory11Frame,stickerCategory12Frame,stickerCategory13Frame,stickerCategory14Frame,stickerCategory15Frame,stickerCategory16Frame,stickerCategory17Frame,stickerCategory18Frame,stickerCategory19Frame,stickerCategory20Frame,stickerCategory21Frame,stickerCategory22Frame,stickerCategory23Frame,stickerCategory24Frame,stickerCategory25Frame,stickerCategory26Frame,stickerCategory27Frame,stickerCategory28Frame,stickerCategory29Frame,stickerCategory30Frame,stickerCategory31Frame,stickerCategory32Frame,stickerCategory33Frame,stickerCategory34Frame,stickerCategory35Frame,stickerCategory36Frame,stickerCategory37Frame,stickerCategory38Frame,stickerCategory39Frame,stickerCategory40Frame,stickerCategory41Frame,stickerCategory42Frame,stickerCategory43Frame,stickerCategory44Frame,stickerCategory45Frame,stickerCategory46Frame,stickerCategory47Frame,stickerCategory48Frame,stickerCategory49Frame,stickerCategory50Frame;

    /**
     * These two frames are not among the numbered tabs. Only downloadMoreFrame has a branch in
     * tabClickListener.
     */
    FrameLayout defaultFrame,downloadMoreFrame;

    private ArrayList<FrameLayout> categoryFrames = new ArrayList<>();

    private ArrayList<TextView> labelList = new ArrayList<>();

    private ArrayList<ImageView> imageList = new ArrayList<>();

    private Context context;

    HorizontalScrollView categoryScrollView;

    String currentPath;

    private File emojiFile;

    private AlertHelper dataLoader = new AlertHelper();

    private ArrayList<String> allEmojis = new ArrayList<>();

    int selectedIndex;

    private String currentFolder;

    private int categoryIndex = 0;

    String category;

    int columnCount;

    private ArrayList<File> emojiFiles = new ArrayList<>();

    private ArrayList<String> emojiNames = new ArrayList<>();

    private androidx.appcompat.app.b_2 dialog;

    // Routes a tap on a category tab to the selector of that category.
    View.OnClickListener tabClickListener = new View.OnClickListener() {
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
            selectCategory3(-2);
        }
        else if (view == stickerCategory4Frame) {
            selectCategory4(-2);
        }
        else if (view == stickerCategory5Frame) {
            // Frames 5 to 15 and frame 46 do not call a selectCategoryN method; they call the
            // named methods below. A tab's number and its method's number only line up for the
            // other frames.
            enterGridMode(-2);
        }
        else if (view == stickerCategory6Frame) {
            enterListMode(-2);
        }
        else if (view == stickerCategory7Frame) {
            enterFrameMode(-2);
        }
        else if (view == stickerCategory8Frame) {
            enterBlendMode(-2);
        }
        else if (view == stickerCategory9Frame) {
            enterTattooMode(-2);
        }
        else if (view == stickerCategory10Frame) {
            enterShapeMode(-2);
        }
        else if (view == stickerCategory11Frame) {
            enterBackgroundMode(-2);
        }
        else if (view == stickerCategory12Frame) {
            enterEmptyMode(-2);
        }
        else if (view == stickerCategory13Frame) {
            enterLoadingMode(-2);
        }
        else if (view == stickerCategory14Frame) {
            showRecentTab(-2);
        }
        else if (view == stickerCategory15Frame) {
            showFavoriteTab(-2);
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
            selectModeNone(-2);
        }
        else if (view == stickerCategory47Frame) {
            selectCategory47(-2);
        }
        else if (view == stickerCategory48Frame) {
            selectCategory48(-2);
        }
        else if (view == stickerCategory49Frame) {
            selectCategory49(-2);
        }
        else if (view == stickerCategory50Frame) {
            selectCategory50(-2);
        }
    }};

    RecyclerView emojiList;

    RecyclerView.n emojiListHelper;

    int lastPosition;

    View contentView;

    GridAdapter listAdapter;

    String currentCategory;

    private ArrayList<String> imagePaths = new ArrayList<>();

    private String defaultCategory = "love";

    /**
     * Flags are indexed by slot, but three slots carry other names: blendMode is slot 8,
     * backgroundMode is slot 11 and cacheMode is slot 48. Every selector clears each slot with its
     * own line, so a selector that misses one of these renamed slots leaves two flags raised. All
     * flags start false, so none is raised until a selector runs.
     */
    private boolean categoryFlag1 = false,categoryFlag2 = false,categoryFlag3 = false,categoryFlag4 = false,categoryFlag5 = false,categoryFlag6 = false,categoryFlag7 = false,blendMode = false,categoryFlag9 = false,categoryFlag10 = false,backgroundMode = false,categoryFlag12 = false,categoryFlag13 = false,categoryFlag14 = false,categoryFlag15 = false,categoryFlag16 = false,categoryFlag17 = false,categoryFlag18 = false,categoryFlag19 = false,categoryFlag20 = false,categoryFlag21 = false,categoryFlag22 = false,categoryFlag23 = false,categoryFlag24 = false,categoryFlag25 = false,categoryFlag26 = false,categoryFlag27 = false,categoryFlag28 = false,categoryFlag29 = false,categoryFlag30 = false,categoryFlag31 = false,categoryFlag32 = false,categoryFlag33 = false,categoryFlag34 = false,categoryFlag35 = false,categoryFlag36 = false,categoryFlag37 = false,categoryFlag38 = false,categoryFlag39 = false,categoryFlag40 = false,categoryFlag41 = false,categoryFlag42 = false,categoryFlag43 = false,categoryFlag44 = false,categoryFlag45 = false,categoryFlag46 = false,categoryFlag47 = false,cacheMode = false,categoryFlag49 = false,categoryFlag50 = false;

    /**
     * Every group starts as an empty array, not null, so reading its length gives 0 and a loop
     * over it does nothing until it is replaced.
     */
    private String[] emojiGroup1 = {},emojiGroup2 = {},emojiGroup3 = {},emojiGroup4 = {},emojiGroup5 = {},emojiGroup6 = {},emojiGroup7 = {},emojiGroup8 = {},emojiGroup9 = {},emojiGroup10 = {},emojiGroup11 = {},emojiGroup12 = {},emojiGroup13 = {},emojiGroup14 = {},emojiGroup15 = {},emojiGroup16 = {},emojiGroup17 = {},emojiGroup18 = {},emojiGroup19 = {},emojiGroup20 = {},emojiGroup21 = {},emojiGroup22 = {},emojiGroup23 = {},emojiGroup24 = {},emojiGroup25 = {},emojiGroup26 = {},emojiGroup27 = {},emojiGroup28 = {},emojiGroup29 = {},emojiGroup30 = {},emojiGroup31 = {},emojiGroup32 = {},emojiGroup33 = {},emojiGroup34 = {},emojiGroup35 = {},emojiGroup36 = {},emojiGroup37 = {},emojiGroup38 = {},emojiGroup39 = {},emojiGroup40 = {},emojiGroup41 = {},emojiGroup42 = {},emojiGroup43 = {},emojiGroup44 = {},emojiGroup45 = {},emojiGroup46 = {},emojiGroup47 = {},emojiGroup48 = {},emojiGroup49 = {},emojiGroup50 = {};

    ArrayList<String> categoryKeys = new ArrayList<>();
    ArrayList<String> dataFileUris = new ArrayList<>();
    ArrayList<String> categoryTitles = new ArrayList<>();
    AssetDownloadTask downloadTask;
    /**
     * currentUrl and currentName start empty rather than null, so string methods can be called on
     * them before their first assignment.
     */
    String currentUrl = "";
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
        categoryFlag47 = true;
        cacheMode = false;
        categoryFlag49 = false;
        categoryFlag50 = false;
        // resetAndLoad is called last, so when it starts exactly one flag, categoryFlag47, is
        // raised.
        resetAndLoad(position);
    }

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
        resetAndLoad(position);
    }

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
}
