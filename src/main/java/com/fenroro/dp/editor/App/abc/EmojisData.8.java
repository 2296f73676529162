package com.fenroro.dp.editor.app.abc;
import android.widget.TextView;
import com.fenroro.dp.editor.Basic.Tills.DebugLog;
import java.util.ArrayList;
import java.util.Collections;

/**
 * Screen holding fifty category slots. Slot k pairs categoryFlagk with index k-1 of categoryKeys
 * and categoryTitles, and with emojiGroupk for its filtered result. For example, slot 3 reads
 * categoryKeys.get(2) and stores its matches in emojiGroup3.
 */
public class EmojisData extends BaseActivity {
    private ArrayList<String> allEmojis = new ArrayList<>();

    /**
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
     * Selection flags for slots 1 to 50, all false at start. loadStickers does nothing until at
     * least one of them is true, and it checks them in numeric order.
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
     * Per-slot filter results. Each starts as an empty array and is overwritten by loadStickers
     * each time its slot is selected, whether or not the result is empty.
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
    private String[] emojiGroup22 = {};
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

    /**
     * Index i holds the key for slot i+1. The order of this list therefore decides which flag
     * selects which category.
     */
    ArrayList<String> categoryKeys = new ArrayList<>();
    /**
     * Only its size is checked in loadStickers. It must be at least as long as categoryKeys for
     * the later slots to run.
     */
    ArrayList<String> categoryTitles = new ArrayList<>();

    String currentCategory;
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
                    DebugLog.log(TAG, "stickerData ::" + imagePaths);
                    DebugLog.log(TAG, "allImageList ::" + allEmojis);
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
            } else if (categoryFlag8) {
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
            } else if (categoryFlag11) {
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
            } else if (categoryFlag48) {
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
            DebugLog.logException(e);
        }
    }
}
