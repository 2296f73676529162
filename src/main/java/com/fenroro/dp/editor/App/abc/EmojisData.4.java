package com.fenroro.dp.editor.app.abc;

import android.annotation.SuppressLint;
import android.os.AsyncTask;
import android.widget.FrameLayout;
import android.widget.ImageView;
import sticker.picker.ui.list.grid.adapter.GridAdapter;
import java.util.ArrayList;

/**
 * Activity state for an emoji picker split into tabs. Each tab has one flag, and each key in
 * categoryKeys has one emojiGroup array that is filled in the background.
 */
public class EmojisData extends BaseActivity {
    GridAdapter gridAdapter;
    String currentKey;
    private FrameLayout stickerCategory28Frame, stickerCategory29Frame;
    private ImageView imageView;
    private ArrayList<String> allEmojis = new ArrayList<>();
    private ArrayList<String> emojiList = new ArrayList<>();
    // One flag per emoji tab; exactly one of them is set when a tab is shown
    private
    boolean
            categoryFlag1 = false,
            categoryFlag2 = false,
            categoryFlag3 = false,
            categoryFlag4 = false,
            categoryFlag5 = false,
            categoryFlag6 = false,
            categoryFlag7 = false,
            blendMode = false,
            categoryFlag9 = false,
            categoryFlag10 = false,
            backgroundMode = false,
            categoryFlag12 = false,
            categoryFlag13 = false,
            categoryFlag14 = false,
            categoryFlag15 = false,
            categoryFlag16 = false,
            categoryFlag17 = false,
            categoryFlag18 = false,
            categoryFlag19 = false,
            categoryFlag20 = false,
            categoryFlag21 = false,
            categoryFlag22 = false,
            categoryFlag23 = false,
            categoryFlag24 = false,
            categoryFlag25 = false,
            categoryFlag26 = false,
            categoryFlag27 = false,
            categoryFlag28 = false,
            categoryFlag29,
            categoryFlag30, categoryFlag31, categoryFlag32, categoryFlag33, categoryFlag34, categoryFlag35, categoryFlag36, categoryFlag37, categoryFlag38, categoryFlag39, categoryFlag40, categoryFlag41, categoryFlag42, categoryFlag43, categoryFlag44, categoryFlag45, categoryFlag46, categoryFlag47, cacheMode, categoryFlag49, categoryFlag50;


    // Emojis of each category, filled by filterEmojisAsync
    private String[]
            emojiGroup1 = new String[0],
            emojiGroup2 = new String[0],
            emojiGroup3 = new String[0],
            emojiGroup4 = new String[0],
            emojiGroup5 = new String[0],
            emojiGroup6 = new String[0],
            emojiGroup7 = new String[0],
            emojiGroup8 = new String[0],
            emojiGroup9 = new String[0],
            emojiGroup10 = new String[0],
            emojiGroup11 = new String[0],
            emojiGroup12 = new String[0],
            emojiGroup13 = new String[0],
            emojiGroup14 = new String[0],
            emojiGroup15 = new String[0],
            emojiGroup16 = new String[0],
            emojiGroup17 = new String[0],
            emojiGroup18 = new String[0],
            emojiGroup19 = new String[0],
            emojiGroup20 = new String[0],
            emojiGroup21 = new String[0],
            emojiGroup22 = new String[0],
            emojiGroup23 = new String[0],
            emojiGroup24 = new String[0],
            emojiGroup25 = new String[0],
            emojiGroup26 = new String[0],
            emojiGroup27 = new String[0],
            emojiGroup28 = new String[0],
            emojiGroup29 = new String[0],
            emojiGroup30 = new String[0],
            emojiGroup31 = new String[0],
            emojiGroup32 = new String[0],
            emojiGroup33 = new String[0],
            emojiGroup34 = new String[0],
            emojiGroup35 = new String[0],
            emojiGroup36 = new String[0],
            emojiGroup37 = new String[0],
            emojiGroup38 = new String[0],
            emojiGroup39 = new String[0],
            emojiGroup40 = new String[0],
            emojiGroup41 = new String[0],
            emojiGroup42 = new String[0],
            emojiGroup43 = new String[0],
            emojiGroup44 = new String[0],
            emojiGroup45 = new String[0],
            emojiGroup46 = new String[0],
            emojiGroup47 = new String[0],
            emojiGroup48 = new String[0],
            emojiGroup49 = new String[0],
            emojiGroup50 = new String[0];
    /**
     * Order matters here: the key at index i fills emojiGroup(i + 1), so index 0 fills emojiGroup1
     * and index 49 fills emojiGroup50. Only the first 50 keys are ever used.
     */
    ArrayList<String> categoryKeys = new ArrayList<>();
    /**
     * Shows the tab marked by categoryFlag14 and passes position unchanged to resetAndLoad.
     */
    private void showRecentTab(int position) {

        // Every flag is cleared here, including blendMode, backgroundMode and cacheMode, which sit
        // in the same sequence at the 8th, 11th and 48th places. A flag added to the field list
        // but not to this block would stay set after the tab changes.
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
     * Works the same way as showRecentTab, but marks categoryFlag15 instead and passes position
     * unchanged to resetAndLoad.
     */
    private void showFavoriteTab( int position) {

        // Any flag left out of this block would stay set from the previous tab.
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
    
}
