package com.fenroro.dp.editor.app.abc;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

/**
 * Activity that lists emoji categories in a horizontal strip of up to fifty fixed slots. Each slot
 * has an image and a selector view, and at most one selector is made visible by showSelectedEmoji.
 */
public class EmojisData extends BaseActivity {


    private String defaultCategory = "love";

    /**
     * Filled by collectDataFiles, in the order described there.
     */
    ArrayList<String> categoryKeys = new ArrayList<>();
    ArrayList<String> dataFileUris = new ArrayList<>();
    ArrayList<String> thumbnailUris = new ArrayList<>();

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
     * One flag per slot, numbered to match emojiImageN and emojiSelectorN. showSelectedEmoji tests
     * them from 1 upward and acts on the first true one. If several are true the lowest number
     * wins, and if none is true nothing changes.
     */
    private boolean categoryFlag1 = false;
    private boolean categoryFlag2 = false;
    private boolean categoryFlag3 = false;
    private boolean categoryFlag4 = false;
    private boolean categoryFlag5 = false;
    private boolean categoryFlag6 = false;
    private boolean categoryFlag7 = false;
    private boolean categoryFlag8 = false;
    private boolean categoryFlag9 = false;
    private boolean categoryFlag10 = false;
    private boolean categoryFlag11 = false;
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
    private boolean categoryFlag48 = false;
    private boolean categoryFlag49 = false;
    private boolean categoryFlag50 = false;

    /**
     * Shows the selector of the first slot whose flag is set and brings that slot's image into
     * view in categoryScroll. The branches differ only in the slot number, so adding a slot means
     * adding a flag, an image, a selector and a branch with the same number.
     */
    public void showSelectedEmoji() {

        getResources().getColor(com.fenroro.dp.editor.R.color.white);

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
        } else if (categoryFlag8) {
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
        } else if (categoryFlag11) {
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
        } else if (categoryFlag48) {
            hideItemViews();
            emojiSelector48.setVisibility(View.VISIBLE);
            categoryScroll.requestChildFocus(emojiImage48, emojiImage48);
        } else if (categoryFlag49) {
            hideItemViews();
            emojiSelector49.setVisibility(View.VISIBLE);
            categoryScroll.requestChildFocus(emojiImage49, emojiImage49);
        } else if (categoryFlag50) {
            hideItemViews();
            emojiSelector50.setVisibility(View.VISIBLE);
            categoryScroll.requestChildFocus(emojiImage50, emojiImage50);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Setting the content view must come before any view lookup, since findViewById returns
        // null until a layout has been inflated.
        super.onCreate(savedInstanceState);
        setContentView(com.fenroro.dp.editor.R.layout.emoji_data);
        initViews();
        setupLayout();
    }

    /**
     * Images and selectors are paired by number: emojiImageN goes with emojiSelectorN and
     * categoryFlagN.
     */
    HorizontalScrollView categoryScroll;
    private ImageView emojiImage1;
    private View emojiSelector1;
    private ImageView emojiImage2;
    private View emojiSelector2;
    private ImageView emojiImage3;
    private View emojiSelector3;
    private ImageView emojiImage4;
    private View emojiSelector4;
    private ImageView emojiImage5;
    private View emojiSelector5;
    private ImageView emojiImage6;
    private View emojiSelector6;
    private ImageView emojiImage7;
    private View emojiSelector7;
    private ImageView emojiImage8;
    private View emojiSelector8;
    private ImageView emojiImage9;
    private View emojiSelector9;
    private ImageView emojiImage10;
    private View emojiSelector10;
    private ImageView emojiImage11;
    private View emojiSelector11;
    private ImageView emojiImage12;
    private View emojiSelector12;
    private ImageView emojiImage13;
    private View emojiSelector13;
    private ImageView emojiImage14;
    private View emojiSelector14;
    private ImageView emojiImage15;
    private View emojiSelector15;
    private ImageView emojiImage16;
    private View emojiSelector16;
    private ImageView emojiImage17;
    private View emojiSelector17;
    private ImageView emojiImage18;
    private View emojiSelector18;
    private ImageView emojiImage19;
    private View emojiSelector19;
    private ImageView emojiImage20;
    private View emojiSelector20;
    private ImageView emojiImage21;
    private View emojiSelector21;
    private ImageView emojiImage22;
    private View emojiSelector22;
    private ImageView emojiImage23;
    private View emojiSelector23;
    private ImageView emojiImage24;
    private View emojiSelector24;
    private ImageView emojiImage25;
    private View emojiSelector25;
    private ImageView emojiImage26;
    private View emojiSelector26;
    private ImageView emojiImage27;
    private View emojiSelector27;
    private ImageView emojiImage28;
    private View emojiSelector28;
    private ImageView emojiImage29;
    private View emojiSelector29;
    private ImageView emojiImage30;
    private View emojiSelector30;
    private ImageView emojiImage31;
    private View emojiSelector31;
    private ImageView emojiImage32;
    private View emojiSelector32;
    private ImageView emojiImage33;
    private View emojiSelector33;
    private ImageView emojiImage34;
    private View emojiSelector34;
    private ImageView emojiImage35;
    private View emojiSelector35;
    private ImageView emojiImage36;
    private View emojiSelector36;
    private ImageView emojiImage37;
    private View emojiSelector37;
    private ImageView emojiImage38;
    private View emojiSelector38;
    private ImageView emojiImage39;
    private View emojiSelector39;
    private ImageView emojiImage40;
    private View emojiSelector40;
    private ImageView emojiImage41;
    private View emojiSelector41;
    private ImageView emojiImage42;
    private View emojiSelector42;
    private ImageView emojiImage43;
    private View emojiSelector43;
    private ImageView emojiImage44;
    private View emojiSelector44;
    private ImageView emojiImage45;
    private View emojiSelector45;
    private ImageView emojiImage46;
    private View emojiSelector46;
    private ImageView emojiImage47;
    private View emojiSelector47;
    private ImageView emojiImage48;
    private View emojiSelector48;
    private ImageView emojiImage49;
    private View emojiSelector49;
    private ImageView emojiImage50;
    private View emojiSelector50;
    private TextView countLabel;
}
