package com.fenroro.dp.editor.app.abc;
import android.content.Context;
import android.content.DialogInterface;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;
import com.fenroro.dp.editor.Basic.Tills.ErrorReporter;
import com.fenroro.dp.editor.Basic.Tills.ThemeHelper;

import java.io.File;
import java.util.ArrayList;

/**
 * Activity that keeps its current category choice in a set of boolean flags and reads emoji folder
 * names from disk into emojiNames.
 */
public class EmojisData extends com.fenroro.dp.editor.app.abc.BaseActivity {

    View contentView;

    private FrameLayout frameTop;

    private File emojiFile;
    private Context context;
    private View contentView2;

    private ImageView iconR;
    private ImageView closeIcon;
    private ImageView deleteIcon;
    private ImageView closeIcon2;
    private TextView titleLabel;
    private TextView countLabel;

    private androidx.appcompat.app.AlertDialog confirmDialog;
    private b.c.a.a.a.d.a_2 dataLoader = new b.c.a.a.a.d.a_2();
    b.c.a.a.c.b.a_2 listAdapter;

    String currentCategory;
    String currentFolder;

    HorizontalScrollView categoryScroll;

    int selectedIndex;

    private String currentPath;

    private ArrayList<String> allEmojis = new ArrayList<>();
    /**
     * countSubdirectories clears and refills this list on every call, so it only reflects the most
     * recent directory scanned.
     */
    private ArrayList<String> emojiNames = new ArrayList<>();

    // At most one category flag is set at a time; the selectMode methods switch between them.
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

    /**
     * Each selectModeX method writes every flag, sets at most one to true, and then reloads. R
     * selects categoryFlag3, and C, D, E, F, G and H select categoryFlag40 to categoryFlag45 in
     * that order. blendMode, backgroundMode and cacheMode are cleared by all of them. A new flag
     * has to be added to every one of these methods, or a true value could survive a switch.
     */
    private void selectModeR(int count) {
        categoryFlag1 = false;
        categoryFlag2 = false;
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

    private void selectModeC(int count) {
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

    private void selectModeD(int count) {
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

    private void selectModeE(int count) {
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

    private void selectModeF(int count) {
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

    private void selectModeG(int count) {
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

    private void selectModeH(int count) {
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
     * Leaves every flag false, including blendMode, backgroundMode and cacheMode, and then
     * reloads.
     */
    private void selectModeNone(int count) {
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
            dismissProgress();
            prepareUi();
            ContextThemeWrapper wrapper = ThemeHelper.themedContext(this);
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
                        ErrorReporter.report(e);
                    }
                }
            });
            builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (dialog != null) {
                        try {
                            dialog.dismiss();
                        } catch (Exception e) {
                            ErrorReporter.report(e);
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
            ErrorReporter.report(e);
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
}
