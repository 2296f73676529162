package com.fenroro.dp.editor.app.abc;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenroro.dp.editor.Basic.Tills.ImageSaver;
import com.fenroro.dp.editor.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

/**
 * This screen wires a fixed strip of 50 category tabs plus a download-more tile, reads category
 * data from a folder under ImageSaver.basePath, and starts with the first tab selected. Each tab
 * slot N owns four views (image, label, indicator, frame) whose ids end in _N.
 */
public class EmojisData extends BaseActivity {
    private FrameLayout stickerCategory28Frame;
    private TextView stickerCategory31Label;
    private ImageView emojiImage37;
    private String defaultCategory = "love";
    private FrameLayout stickerCategory26Frame;
    private FrameLayout stickerCategory32Frame;
    private FrameLayout stickerCategory39Frame;
    private View emojiSelector6;
    private TextView stickerCategory4Label;
    private FrameLayout stickerCategory30Frame;
    private ImageView emojiImage9;
    /**
     * Stays visible with two or fewer categories; bindStickerViews hides it once there are three
     * or more.
     */
    FrameLayout downloadMoreFrame;
    b.c.a.a.c.b.a_2 listAdapter;
    HorizontalScrollView categoryScroll;
    private ImageView emojiImage11;
    private TextView stickerCategory17Label;
    private View emojiSelector4;
    private TextView stickerCategory47Label;
    private FrameLayout stickerCategory8Frame;
    private FrameLayout stickerCategory33Frame;
    private TextView stickerCategory11Label;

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
    /**
     * Holds the 50 category frames in slot order, so index i is slot i+1. Entries are only ever
     * appended here, so each run of bindStickerViews adds another 50.
     */
    private ArrayList<FrameLayout> categoryFrames = new ArrayList<>();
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
    private TextView stickerCategory37Label;
    private View emojiSelector26;
    private View emojiSelector7;
    private ImageView emojiImage35;
    private View emojiSelector34;
    private FrameLayout stickerCategory22Frame;
    private View emojiSelector23;
    private ImageView emojiImage8;
    private ImageView emojiImage32;
    /**
     * Built as ImageSaver.basePath + currentPath with no separator inserted, so one of the two
     * parts must carry it.
     */
    String currentFolder;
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
    /**
     * Must be set before bindStickerViews runs, since it is read there to build currentFolder.
     */
    private String currentPath;
    /**
     * Points at currentFolder and is the root handed to collectDataFiles.
     */
    private File emojiFile;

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
    private TextView stickerCategory39Label;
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
        currentFolder = ImageSaver.basePath + currentPath;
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
        categoryFlag8 = false;
        categoryFlag9 = false;
        categoryFlag10 = false;
        categoryFlag11 = false;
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
        categoryFlag48 = false;
        categoryFlag49 = false;
        categoryFlag50 = false;
        // Called last, after the flags are set, so it runs with only the first category marked as
        // selected.
        resetAndLoad(-2);
    }
}
