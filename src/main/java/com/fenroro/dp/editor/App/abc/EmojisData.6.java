package com.fenroro.dp.editor.app.abc;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import app.ui.sticker.grid.list.adapter.GridAdapter;
import java.util.ArrayList;

/**
 * Holds the state of the tab strip: one boolean per tab slot, all false at start, so no slot is
 * marked before the first selectTab call. Each selectTab method leaves exactly one of them true. A
 * new flag must be cleared in every selectTab method, or it stays true across tab changes.
 */
public class EmojisData extends BaseActivity {
/**
 * Has no initializer, so it is null until assigned.
 */
GridAdapter gridAdapter;
//Tab frames
private FrameLayout stickerCategory29Frame;
private FrameLayout stickerCategory30Frame;
private FrameLayout stickerCategory31Frame;
private FrameLayout stickerCategory32Frame;
private FrameLayout stickerCategory33Frame;
private FrameLayout stickerCategory34Frame;
private FrameLayout stickerCategory35Frame;
/**
 * The stickerCategory frame fields have no 36 entry; loadingFrame takes that position in the run.
 */
private FrameLayout loadingFrame;
private FrameLayout stickerCategory37Frame;
private FrameLayout stickerCategory38Frame;
private FrameLayout stickerCategory39Frame;
private FrameLayout stickerCategory40Frame;
FrameLayout defaultFrame;
FrameLayout downloadMoreFrame;
//Tab frames, labels and images
private ArrayList<FrameLayout> tabFrames = new ArrayList<>();
/**
 * Like tabFrames, these lists start empty and are never read or changed by the selectTab methods.
 */
private ArrayList<TextView> tabLabels = new ArrayList<>();
private ArrayList<ImageView> tabImages = new ArrayList<>();
//Tab selection flags
private boolean categoryFlag1 = false;
/**
 * No selectTab method here ever sets categoryFlag1, categoryFlag3 to categoryFlag23, or
 * categoryFlag40 to categoryFlag50 to true. For these methods, those flags are only ever cleared.
 */
private boolean categoryFlag2 = false;
private boolean categoryFlag3 = false;
private boolean categoryFlag4 = false;
private boolean categoryFlag5 = false;
private boolean categoryFlag6 = false;
private boolean categoryFlag7 = false;
/**
 * blendMode fills the eighth slot in the flag run and is cleared by every selectTab method.
 * Selecting any tab therefore turns it off, and no method here turns it on.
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
 * survive a selectTab call.
 */
private boolean cacheMode = false;
private boolean categoryFlag49 = false;
private boolean categoryFlag50 = false;

//Each selectTab method sets exactly one flag, clears the others and reloads for the given index
private void  selectTab10(int index)
 {
  // The method number is not the flag number. From selectTab10 to selectTab15 the flag is the
  // method number plus 14 (10 + 14 = 24 here). From selectTab17 to selectTab26 it is plus 13 (26 +
  // 13 = 39). selectTab16 fits neither run.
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
 * Sets categoryFlag25 (11 + 14).
 */
private void  selectTab11(int index)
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
 * Sets categoryFlag26 (12 + 14).
 */
private void  selectTab12(int index)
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
 * Sets categoryFlag27 (13 + 14).
 */
private void  selectTab13(int index)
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
 * Sets categoryFlag28 (14 + 14).
 */
private void  selectTab14(int index)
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
 * Sets categoryFlag29 (15 + 14), the last method in the plus-14 run.
 */
private void  selectTab15(int index)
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
 * This method sets categoryFlag2, breaking the runs its neighbours follow: selectTab15 sets
 * categoryFlag29 and selectTab17 sets categoryFlag30. Anything that works out the current tab from
 * the set flag must map this method to categoryFlag2, not to a flag in the 24 to 39 run.
 */
private void  selectTab16(int index)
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
 * Sets categoryFlag30 (17 + 13). From here through selectTab26 the offset is 13, not 14.
 */
private void  selectTab17(int index)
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
 * Sets categoryFlag31 (18 + 13).
 */
private void  selectTab18(int index)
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
 * Sets categoryFlag32 (19 + 13).
 */
private void  selectTab19(int index)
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
 * Sets categoryFlag33 (20 + 13).
 */
private void  selectTab20(int index)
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
 * Sets categoryFlag34 (21 + 13).
 */
private void  selectTab21(int index)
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
 * Sets categoryFlag35 (22 + 13).
 */
private void  selectTab22(int index)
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
 * Sets categoryFlag36 (23 + 13).
 */
private void  selectTab23(int index)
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
 * Sets categoryFlag37 (24 + 13).
 */
private void  selectTab24(int index)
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
 * Sets categoryFlag38 (25 + 13).
 */
private void  selectTab25(int index)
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
 * Sets categoryFlag39 (26 + 13), the highest flag any method here sets true. categoryFlag40 is
 * cleared but never set.
 */
private void  selectTab26(int index)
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

}
