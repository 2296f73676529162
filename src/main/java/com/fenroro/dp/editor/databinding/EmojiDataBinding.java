/*
 * Gives typed access to the views of the emoji_data layout, so callers work with fields instead of
 * looking up ids themselves. A caller either inflates the layout through one of the inflate
 * methods, which both end in bind, or calls bind on a root that is already inflated. bind looks up
 * 90 required views by id in a fixed order and hands them to the private constructor, which stores
 * each one in a public final field. getRoot returns the LinearLayout root. If any lookup finds
 * nothing, no instance is made and a NullPointerException names the first id that was not found.
 */
package com.fenroro.dp.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenroro.dp.editor.R;

/**
 * Implements ViewBinding, so getRoot can be used wherever a binding's root view is expected. Every
 * view field is final and is set only by the private constructor, which only bind calls, so an
 * instance exists only after all 90 lookups succeeded. The views belong to the inflated hierarchy
 * and the binding only keeps references to them, so holding an instance keeps that hierarchy
 * reachable.
 */
public final class EmojiDataBinding implements ViewBinding {
  /**
   * The first four fields are FrameLayouts found under the ids fl_adplaceholder, ll_ad, ll_dafault
   * and ll_pick. Their declared type is enforced at the typed locals in bind, so if a layout
   * change gives one of these ids a view that is not a FrameLayout, bind fails with a
   * ClassCastException rather than failing later when the field is used.
   */
  public final FrameLayout flAdplaceholder;

  public final FrameLayout llAd;

  public final FrameLayout llDafault;

  public final FrameLayout llPick;

  /**
   * Private and exposed only through getRoot; it is the same object that was passed to bind, cast
   * to LinearLayout.
   */
  private final LinearLayout rootView;

  /**
   * Typed as RecyclerView, so callers can set an adapter and a layout manager on it directly; bind
   * finds it under R.id.recyclerView_1.
   */
  public final RecyclerView recyclerView1;

  /**
   * The stickerFrmCategory fields run from 1 to 20 and are declared in string order of their
   * suffix (1, 10, 11 … 19, 2, 20, 3 … 9). The constructor parameters and the lookups in bind use
   * the same order, and keeping all three in one order is what lets each argument land in its
   * matching field.
   */
  public final FrameLayout stickerFrmCategory1;

  public final FrameLayout stickerFrmCategory10;

  public final FrameLayout stickerFrmCategory11;

  public final FrameLayout stickerFrmCategory12;

  public final FrameLayout stickerFrmCategory13;

  public final FrameLayout stickerFrmCategory14;

  public final FrameLayout stickerFrmCategory15;

  public final FrameLayout stickerFrmCategory16;

  public final FrameLayout stickerFrmCategory17;

  public final FrameLayout stickerFrmCategory18;

  public final FrameLayout stickerFrmCategory19;

  public final FrameLayout stickerFrmCategory2;

  public final FrameLayout stickerFrmCategory20;

  public final FrameLayout stickerFrmCategory3;

  public final FrameLayout stickerFrmCategory4;

  public final FrameLayout stickerFrmCategory5;

  public final FrameLayout stickerFrmCategory6;

  public final FrameLayout stickerFrmCategory7;

  public final FrameLayout stickerFrmCategory8;

  public final FrameLayout stickerFrmCategory9;

  /**
   * The DownloadMore group has a frame, an image and an indicator but no TextView, unlike the
   * twenty numbered categories, which each have all four.
   */
  public final FrameLayout stickerFrmDownloadMore;

  /**
   * Found under R.id.sticker_horizontal; apart from recyclerView1, it is the only scrolling
   * container among the fields.
   */
  public final HorizontalScrollView stickerHorizontal;

  /**
   * Twenty category ImageViews plus stickerImgDownloadMore, again in string order of the suffix.
   * For category n, the frame, image, indicator and text fields share the same number, e.g.
   * stickerFrmCategory7, stickerImgCategory7, stickerIndicatorCategory7 and stickerTxtCategory7.
   */
  public final ImageView stickerImgCategory1;

  public final ImageView stickerImgCategory10;

  public final ImageView stickerImgCategory11;

  public final ImageView stickerImgCategory12;

  public final ImageView stickerImgCategory13;

  public final ImageView stickerImgCategory14;

  public final ImageView stickerImgCategory15;

  public final ImageView stickerImgCategory16;

  public final ImageView stickerImgCategory17;

  public final ImageView stickerImgCategory18;

  public final ImageView stickerImgCategory19;

  public final ImageView stickerImgCategory2;

  public final ImageView stickerImgCategory20;

  public final ImageView stickerImgCategory3;

  public final ImageView stickerImgCategory4;

  public final ImageView stickerImgCategory5;

  public final ImageView stickerImgCategory6;

  public final ImageView stickerImgCategory7;

  public final ImageView stickerImgCategory8;

  public final ImageView stickerImgCategory9;

  public final ImageView stickerImgDownloadMore;

  /**
   * Indicators are typed only as View, so callers get plain View operations on them, such as
   * visibility or background, and bind accepts a view of any type under these ids.
   */
  public final View stickerIndicatorCategory1;

  public final View stickerIndicatorCategory10;

  public final View stickerIndicatorCategory11;

  public final View stickerIndicatorCategory12;

  public final View stickerIndicatorCategory13;

  public final View stickerIndicatorCategory14;

  public final View stickerIndicatorCategory15;

  public final View stickerIndicatorCategory16;

  public final View stickerIndicatorCategory17;

  public final View stickerIndicatorCategory18;

  public final View stickerIndicatorCategory19;

  public final View stickerIndicatorCategory2;

  public final View stickerIndicatorCategory20;

  public final View stickerIndicatorCategory3;

  public final View stickerIndicatorCategory4;

  public final View stickerIndicatorCategory5;

  public final View stickerIndicatorCategory6;

  public final View stickerIndicatorCategory7;

  public final View stickerIndicatorCategory8;

  public final View stickerIndicatorCategory9;

  public final View stickerIndicatorDownloadMore;

  /**
   * Twenty category TextViews. Like every other group, each one is required, so a layout that
   * lacks sticker_txt_category_n for any n from 1 to 20 makes bind throw.
   */
  public final TextView stickerTxtCategory1;

  public final TextView stickerTxtCategory10;

  public final TextView stickerTxtCategory11;

  public final TextView stickerTxtCategory12;

  public final TextView stickerTxtCategory13;

  public final TextView stickerTxtCategory14;

  public final TextView stickerTxtCategory15;

  public final TextView stickerTxtCategory16;

  public final TextView stickerTxtCategory17;

  public final TextView stickerTxtCategory18;

  public final TextView stickerTxtCategory19;

  public final TextView stickerTxtCategory2;

  public final TextView stickerTxtCategory20;

  public final TextView stickerTxtCategory3;

  public final TextView stickerTxtCategory4;

  public final TextView stickerTxtCategory5;

  public final TextView stickerTxtCategory6;

  public final TextView stickerTxtCategory7;

  public final TextView stickerTxtCategory8;

  public final TextView stickerTxtCategory9;

  /**
   * The last field and also the last lookup in bind, so it is reported as missing only when all 89
   * earlier views were found.
   */
  public final TextView txtAd;

  /**
   * Private, so the only way to build an instance is bind, which passes nothing it has not
   * null-checked. The 91 parameters are positional and several runs share one type. Swapping two
   * FrameLayout or View arguments at the call in bind would still compile while binding the wrong
   * views, so this parameter list must mirror that argument list exactly.
   */
  private EmojiDataBinding(LinearLayout rootView, FrameLayout flAdplaceholder, FrameLayout llAd,
      FrameLayout llDafault, FrameLayout llPick, RecyclerView recyclerView1,
      FrameLayout stickerFrmCategory1, FrameLayout stickerFrmCategory10,
      FrameLayout stickerFrmCategory11, FrameLayout stickerFrmCategory12,
      FrameLayout stickerFrmCategory13, FrameLayout stickerFrmCategory14,
      FrameLayout stickerFrmCategory15, FrameLayout stickerFrmCategory16,
      FrameLayout stickerFrmCategory17, FrameLayout stickerFrmCategory18,
      FrameLayout stickerFrmCategory19, FrameLayout stickerFrmCategory2,
      FrameLayout stickerFrmCategory20, FrameLayout stickerFrmCategory3,
      FrameLayout stickerFrmCategory4, FrameLayout stickerFrmCategory5,
      FrameLayout stickerFrmCategory6, FrameLayout stickerFrmCategory7,
      FrameLayout stickerFrmCategory8, FrameLayout stickerFrmCategory9,
      FrameLayout stickerFrmDownloadMore, HorizontalScrollView stickerHorizontal,
      ImageView stickerImgCategory1, ImageView stickerImgCategory10, ImageView stickerImgCategory11,
      ImageView stickerImgCategory12, ImageView stickerImgCategory13, ImageView stickerImgCategory14,
      ImageView stickerImgCategory15, ImageView stickerImgCategory16, ImageView stickerImgCategory17,
      ImageView stickerImgCategory18, ImageView stickerImgCategory19, ImageView stickerImgCategory2,
      ImageView stickerImgCategory20, ImageView stickerImgCategory3, ImageView stickerImgCategory4,
      ImageView stickerImgCategory5, ImageView stickerImgCategory6, ImageView stickerImgCategory7,
      ImageView stickerImgCategory8, ImageView stickerImgCategory9, ImageView stickerImgDownloadMore,
      View stickerIndicatorCategory1, View stickerIndicatorCategory10, View stickerIndicatorCategory11,
      View stickerIndicatorCategory12, View stickerIndicatorCategory13, View stickerIndicatorCategory14,
      View stickerIndicatorCategory15, View stickerIndicatorCategory16, View stickerIndicatorCategory17,
      View stickerIndicatorCategory18, View stickerIndicatorCategory19, View stickerIndicatorCategory2,
      View stickerIndicatorCategory20, View stickerIndicatorCategory3, View stickerIndicatorCategory4,
      View stickerIndicatorCategory5, View stickerIndicatorCategory6, View stickerIndicatorCategory7,
      View stickerIndicatorCategory8, View stickerIndicatorCategory9,
      View stickerIndicatorDownloadMore, TextView stickerTxtCategory1, TextView stickerTxtCategory10,
      TextView stickerTxtCategory11, TextView stickerTxtCategory12, TextView stickerTxtCategory13,
      TextView stickerTxtCategory14, TextView stickerTxtCategory15, TextView stickerTxtCategory16,
      TextView stickerTxtCategory17, TextView stickerTxtCategory18, TextView stickerTxtCategory19,
      TextView stickerTxtCategory2, TextView stickerTxtCategory20, TextView stickerTxtCategory3,
      TextView stickerTxtCategory4, TextView stickerTxtCategory5, TextView stickerTxtCategory6,
      TextView stickerTxtCategory7, TextView stickerTxtCategory8, TextView stickerTxtCategory9,
      TextView txtAd) {
    // Each assignment stores a reference only; no view is copied or changed, so changes made
    // through a field show up directly in the displayed hierarchy.
    this.rootView = rootView;
    this.flAdplaceholder = flAdplaceholder;
    this.llAd = llAd;
    this.llDafault = llDafault;
    this.llPick = llPick;
    this.recyclerView1 = recyclerView1;
    this.stickerFrmCategory1 = stickerFrmCategory1;
    this.stickerFrmCategory10 = stickerFrmCategory10;
    this.stickerFrmCategory11 = stickerFrmCategory11;
    this.stickerFrmCategory12 = stickerFrmCategory12;
    this.stickerFrmCategory13 = stickerFrmCategory13;
    this.stickerFrmCategory14 = stickerFrmCategory14;
    this.stickerFrmCategory15 = stickerFrmCategory15;
    this.stickerFrmCategory16 = stickerFrmCategory16;
    this.stickerFrmCategory17 = stickerFrmCategory17;
    this.stickerFrmCategory18 = stickerFrmCategory18;
    this.stickerFrmCategory19 = stickerFrmCategory19;
    this.stickerFrmCategory2 = stickerFrmCategory2;
    this.stickerFrmCategory20 = stickerFrmCategory20;
    this.stickerFrmCategory3 = stickerFrmCategory3;
    this.stickerFrmCategory4 = stickerFrmCategory4;
    this.stickerFrmCategory5 = stickerFrmCategory5;
    this.stickerFrmCategory6 = stickerFrmCategory6;
    this.stickerFrmCategory7 = stickerFrmCategory7;
    this.stickerFrmCategory8 = stickerFrmCategory8;
    this.stickerFrmCategory9 = stickerFrmCategory9;
    this.stickerFrmDownloadMore = stickerFrmDownloadMore;
    this.stickerHorizontal = stickerHorizontal;
    this.stickerImgCategory1 = stickerImgCategory1;
    this.stickerImgCategory10 = stickerImgCategory10;
    this.stickerImgCategory11 = stickerImgCategory11;
    this.stickerImgCategory12 = stickerImgCategory12;
    this.stickerImgCategory13 = stickerImgCategory13;
    this.stickerImgCategory14 = stickerImgCategory14;
    this.stickerImgCategory15 = stickerImgCategory15;
    this.stickerImgCategory16 = stickerImgCategory16;
    this.stickerImgCategory17 = stickerImgCategory17;
    this.stickerImgCategory18 = stickerImgCategory18;
    this.stickerImgCategory19 = stickerImgCategory19;
    this.stickerImgCategory2 = stickerImgCategory2;
    this.stickerImgCategory20 = stickerImgCategory20;
    this.stickerImgCategory3 = stickerImgCategory3;
    this.stickerImgCategory4 = stickerImgCategory4;
    this.stickerImgCategory5 = stickerImgCategory5;
    this.stickerImgCategory6 = stickerImgCategory6;
    this.stickerImgCategory7 = stickerImgCategory7;
    this.stickerImgCategory8 = stickerImgCategory8;
    this.stickerImgCategory9 = stickerImgCategory9;
    this.stickerImgDownloadMore = stickerImgDownloadMore;
    this.stickerIndicatorCategory1 = stickerIndicatorCategory1;
    this.stickerIndicatorCategory10 = stickerIndicatorCategory10;
    this.stickerIndicatorCategory11 = stickerIndicatorCategory11;
    this.stickerIndicatorCategory12 = stickerIndicatorCategory12;
    this.stickerIndicatorCategory13 = stickerIndicatorCategory13;
    this.stickerIndicatorCategory14 = stickerIndicatorCategory14;
    this.stickerIndicatorCategory15 = stickerIndicatorCategory15;
    this.stickerIndicatorCategory16 = stickerIndicatorCategory16;
    this.stickerIndicatorCategory17 = stickerIndicatorCategory17;
    this.stickerIndicatorCategory18 = stickerIndicatorCategory18;
    this.stickerIndicatorCategory19 = stickerIndicatorCategory19;
    this.stickerIndicatorCategory2 = stickerIndicatorCategory2;
    this.stickerIndicatorCategory20 = stickerIndicatorCategory20;
    this.stickerIndicatorCategory3 = stickerIndicatorCategory3;
    this.stickerIndicatorCategory4 = stickerIndicatorCategory4;
    this.stickerIndicatorCategory5 = stickerIndicatorCategory5;
    this.stickerIndicatorCategory6 = stickerIndicatorCategory6;
    this.stickerIndicatorCategory7 = stickerIndicatorCategory7;
    this.stickerIndicatorCategory8 = stickerIndicatorCategory8;
    this.stickerIndicatorCategory9 = stickerIndicatorCategory9;
    this.stickerIndicatorDownloadMore = stickerIndicatorDownloadMore;
    this.stickerTxtCategory1 = stickerTxtCategory1;
    this.stickerTxtCategory10 = stickerTxtCategory10;
    this.stickerTxtCategory11 = stickerTxtCategory11;
    this.stickerTxtCategory12 = stickerTxtCategory12;
    this.stickerTxtCategory13 = stickerTxtCategory13;
    this.stickerTxtCategory14 = stickerTxtCategory14;
    this.stickerTxtCategory15 = stickerTxtCategory15;
    this.stickerTxtCategory16 = stickerTxtCategory16;
    this.stickerTxtCategory17 = stickerTxtCategory17;
    this.stickerTxtCategory18 = stickerTxtCategory18;
    this.stickerTxtCategory19 = stickerTxtCategory19;
    this.stickerTxtCategory2 = stickerTxtCategory2;
    this.stickerTxtCategory20 = stickerTxtCategory20;
    this.stickerTxtCategory3 = stickerTxtCategory3;
    this.stickerTxtCategory4 = stickerTxtCategory4;
    this.stickerTxtCategory5 = stickerTxtCategory5;
    this.stickerTxtCategory6 = stickerTxtCategory6;
    this.stickerTxtCategory7 = stickerTxtCategory7;
    this.stickerTxtCategory8 = stickerTxtCategory8;
    this.stickerTxtCategory9 = stickerTxtCategory9;
    this.txtAd = txtAd;
  }

  /**
   * Returns the LinearLayout that bind received, so after an inflate call it is the root of the
   * emoji_data layout. The narrower return type spares callers a cast from View.
   */
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root's layout parameters from the XML are not
   * applied against a parent at this point, and the caller must add getRoot to a container itself.
   */
  public static EmojiDataBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because parent.addView is called on it
   * directly. When attachToParent is false, parent may be null and serves only for layout
   * parameters.
   */
  public static EmojiDataBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing parent while always passing false lets the inflater build layout parameters suited
    // to parent, but leaves attaching to the explicit addView below. This way root is the layout's
    // own root rather than parent, and bind receives the right view.
    View root = inflater.inflate(R.layout.emoji_data, parent, false);
    // Attaching happens before bind, so if bind then throws for a missing view, the root has
    // already been added to parent and stays there.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads finish here, so any missing-view failure in the inflated XML surfaces
    // as the exception thrown by bind.
    return bind(root);
  }

  /**
   * Works on any view that is already inflated, not only one from inflate, but that view must be a
   * LinearLayout holding all 90 ids. Otherwise it throws: a ClassCastException when a view under
   * one of the ids has the wrong type, or when the root is not a LinearLayout, and a
   * NullPointerException naming the first id that was not found.
   */
  public static EmojiDataBinding bind(View rootView) {
    // Any missing view breaks out of the block with its id kept for the error message.
    int id;
    // The block is left normally only by the return at its end, so reaching the code after the
    // block means some lookup returned null.
    missingId: {
      // Example: if fl_adplaceholder is present but ll_ad is absent, the second check breaks with
      // id equal to R.id.ll_ad, and none of the later views are searched.
      id = R.id.fl_adplaceholder;
      // findChildViewById searches below rootView for this id and returns null when no such view
      // exists there. The generic result is cast to the declared local type at this assignment.
      FrameLayout flAdplaceholder = ViewBindings.findChildViewById(rootView, id);
      if (flAdplaceholder == null) {
        break missingId;
      }

      id = R.id.ll_ad;
      FrameLayout llAd = ViewBindings.findChildViewById(rootView, id);
      if (llAd == null) {
        break missingId;
      }

      id = R.id.ll_dafault;
      FrameLayout llDafault = ViewBindings.findChildViewById(rootView, id);
      if (llDafault == null) {
        break missingId;
      }

      id = R.id.ll_pick;
      FrameLayout llPick = ViewBindings.findChildViewById(rootView, id);
      if (llPick == null) {
        break missingId;
      }

      // This id is written as recyclerView_1, in mixed case unlike the snake_case ids around it,
      // and the lookup uses it exactly as written.
      id = R.id.recyclerView_1;
      RecyclerView recyclerView1 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView1 == null) {
        break missingId;
      }

      // Category lookups follow the string order of their numbers, so when several are missing,
      // the reported one is the first in that order. With sticker_frm_category_2 and
      // sticker_frm_category_10 both absent, the break happens at _10, which is checked second,
      // and _2 is never reached.
      id = R.id.sticker_frm_category_1;
      FrameLayout stickerFrmCategory1 = ViewBindings.findChildViewById(rootView, id);
      if (stickerFrmCategory1 == null) {
        break missingId;
      }

      id = R.id.sticker_frm_category_10;
      FrameLayout stickerFrmCategory10 = ViewBindings.findChildViewById(rootView, id);
      if (stickerFrmCategory10 == null) {
        break missingId;
      }

      id = R.id.sticker_frm_category_11;
      FrameLayout stickerFrmCategory11 = ViewBindings.findChildViewById(rootView, id);
      if (stickerFrmCategory11 == null) {
        break missingId;
      }

      id = R.id.sticker_frm_category_12;
      FrameLayout stickerFrmCategory12 = ViewBindings.findChildViewById(rootView, id);
      if (stickerFrmCategory12 == null) {
        break missingId;
      }

      id = R.id.sticker_frm_category_13;
      FrameLayout stickerFrmCategory13 = ViewBindings.findChildViewById(rootView, id);
      if (stickerFrmCategory13 == null) {
        break missingId;
      }

      id = R.id.sticker_frm_category_14;
      FrameLayout stickerFrmCategory14 = ViewBindings.findChildViewById(rootView, id);
      if (stickerFrmCategory14 == null) {
        break missingId;
      }

      id = R.id.sticker_frm_category_15;
      FrameLayout stickerFrmCategory15 = ViewBindings.findChildViewById(rootView, id);
      if (stickerFrmCategory15 == null) {
        break missingId;
      }

      id = R.id.sticker_frm_category_16;
      FrameLayout stickerFrmCategory16 = ViewBindings.findChildViewById(rootView, id);
      if (stickerFrmCategory16 == null) {
        break missingId;
      }

      id = R.id.sticker_frm_category_17;
      FrameLayout stickerFrmCategory17 = ViewBindings.findChildViewById(rootView, id);
      if (stickerFrmCategory17 == null) {
        break missingId;
      }

      id = R.id.sticker_frm_category_18;
      FrameLayout stickerFrmCategory18 = ViewBindings.findChildViewById(rootView, id);
      if (stickerFrmCategory18 == null) {
        break missingId;
      }

      id = R.id.sticker_frm_category_19;
      FrameLayout stickerFrmCategory19 = ViewBindings.findChildViewById(rootView, id);
      if (stickerFrmCategory19 == null) {
        break missingId;
      }

      id = R.id.sticker_frm_category_2;
      FrameLayout stickerFrmCategory2 = ViewBindings.findChildViewById(rootView, id);
      if (stickerFrmCategory2 == null) {
        break missingId;
      }

      id = R.id.sticker_frm_category_20;
      FrameLayout stickerFrmCategory20 = ViewBindings.findChildViewById(rootView, id);
      if (stickerFrmCategory20 == null) {
        break missingId;
      }

      id = R.id.sticker_frm_category_3;
      FrameLayout stickerFrmCategory3 = ViewBindings.findChildViewById(rootView, id);
      if (stickerFrmCategory3 == null) {
        break missingId;
      }

      id = R.id.sticker_frm_category_4;
      FrameLayout stickerFrmCategory4 = ViewBindings.findChildViewById(rootView, id);
      if (stickerFrmCategory4 == null) {
        break missingId;
      }

      id = R.id.sticker_frm_category_5;
      FrameLayout stickerFrmCategory5 = ViewBindings.findChildViewById(rootView, id);
      if (stickerFrmCategory5 == null) {
        break missingId;
      }

      id = R.id.sticker_frm_category_6;
      FrameLayout stickerFrmCategory6 = ViewBindings.findChildViewById(rootView, id);
      if (stickerFrmCategory6 == null) {
        break missingId;
      }

      id = R.id.sticker_frm_category_7;
      FrameLayout stickerFrmCategory7 = ViewBindings.findChildViewById(rootView, id);
      if (stickerFrmCategory7 == null) {
        break missingId;
      }

      id = R.id.sticker_frm_category_8;
      FrameLayout stickerFrmCategory8 = ViewBindings.findChildViewById(rootView, id);
      if (stickerFrmCategory8 == null) {
        break missingId;
      }

      id = R.id.sticker_frm_category_9;
      FrameLayout stickerFrmCategory9 = ViewBindings.findChildViewById(rootView, id);
      if (stickerFrmCategory9 == null) {
        break missingId;
      }

      // The download_more frame is checked after all twenty category frames; the image and
      // indicator groups below end the same way.
      id = R.id.sticker_frm_download_more;
      FrameLayout stickerFrmDownloadMore = ViewBindings.findChildViewById(rootView, id);
      if (stickerFrmDownloadMore == null) {
        break missingId;
      }

      // sticker_horizontal sits between the frame group and the image group in the order, so it is
      // reported as missing only when every frame id was found.
      id = R.id.sticker_horizontal;
      HorizontalScrollView stickerHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (stickerHorizontal == null) {
        break missingId;
      }

      // Every frame lookup comes before any image lookup. With sticker_frm_category_5 and
      // sticker_img_category_1 both missing, the error names sticker_frm_category_5.
      id = R.id.sticker_img_category_1;
      ImageView stickerImgCategory1 = ViewBindings.findChildViewById(rootView, id);
      if (stickerImgCategory1 == null) {
        break missingId;
      }

      id = R.id.sticker_img_category_10;
      ImageView stickerImgCategory10 = ViewBindings.findChildViewById(rootView, id);
      if (stickerImgCategory10 == null) {
        break missingId;
      }

      id = R.id.sticker_img_category_11;
      ImageView stickerImgCategory11 = ViewBindings.findChildViewById(rootView, id);
      if (stickerImgCategory11 == null) {
        break missingId;
      }

      id = R.id.sticker_img_category_12;
      ImageView stickerImgCategory12 = ViewBindings.findChildViewById(rootView, id);
      if (stickerImgCategory12 == null) {
        break missingId;
      }

      id = R.id.sticker_img_category_13;
      ImageView stickerImgCategory13 = ViewBindings.findChildViewById(rootView, id);
      if (stickerImgCategory13 == null) {
        break missingId;
      }

      id = R.id.sticker_img_category_14;
      ImageView stickerImgCategory14 = ViewBindings.findChildViewById(rootView, id);
      if (stickerImgCategory14 == null) {
        break missingId;
      }

      id = R.id.sticker_img_category_15;
      ImageView stickerImgCategory15 = ViewBindings.findChildViewById(rootView, id);
      if (stickerImgCategory15 == null) {
        break missingId;
      }

      id = R.id.sticker_img_category_16;
      ImageView stickerImgCategory16 = ViewBindings.findChildViewById(rootView, id);
      if (stickerImgCategory16 == null) {
        break missingId;
      }

      id = R.id.sticker_img_category_17;
      ImageView stickerImgCategory17 = ViewBindings.findChildViewById(rootView, id);
      if (stickerImgCategory17 == null) {
        break missingId;
      }

      id = R.id.sticker_img_category_18;
      ImageView stickerImgCategory18 = ViewBindings.findChildViewById(rootView, id);
      if (stickerImgCategory18 == null) {
        break missingId;
      }

      id = R.id.sticker_img_category_19;
      ImageView stickerImgCategory19 = ViewBindings.findChildViewById(rootView, id);
      if (stickerImgCategory19 == null) {
        break missingId;
      }

      id = R.id.sticker_img_category_2;
      ImageView stickerImgCategory2 = ViewBindings.findChildViewById(rootView, id);
      if (stickerImgCategory2 == null) {
        break missingId;
      }

      id = R.id.sticker_img_category_20;
      ImageView stickerImgCategory20 = ViewBindings.findChildViewById(rootView, id);
      if (stickerImgCategory20 == null) {
        break missingId;
      }

      id = R.id.sticker_img_category_3;
      ImageView stickerImgCategory3 = ViewBindings.findChildViewById(rootView, id);
      if (stickerImgCategory3 == null) {
        break missingId;
      }

      id = R.id.sticker_img_category_4;
      ImageView stickerImgCategory4 = ViewBindings.findChildViewById(rootView, id);
      if (stickerImgCategory4 == null) {
        break missingId;
      }

      id = R.id.sticker_img_category_5;
      ImageView stickerImgCategory5 = ViewBindings.findChildViewById(rootView, id);
      if (stickerImgCategory5 == null) {
        break missingId;
      }

      id = R.id.sticker_img_category_6;
      ImageView stickerImgCategory6 = ViewBindings.findChildViewById(rootView, id);
      if (stickerImgCategory6 == null) {
        break missingId;
      }

      id = R.id.sticker_img_category_7;
      ImageView stickerImgCategory7 = ViewBindings.findChildViewById(rootView, id);
      if (stickerImgCategory7 == null) {
        break missingId;
      }

      id = R.id.sticker_img_category_8;
      ImageView stickerImgCategory8 = ViewBindings.findChildViewById(rootView, id);
      if (stickerImgCategory8 == null) {
        break missingId;
      }

      id = R.id.sticker_img_category_9;
      ImageView stickerImgCategory9 = ViewBindings.findChildViewById(rootView, id);
      if (stickerImgCategory9 == null) {
        break missingId;
      }

      id = R.id.sticker_img_download_more;
      ImageView stickerImgDownloadMore = ViewBindings.findChildViewById(rootView, id);
      if (stickerImgDownloadMore == null) {
        break missingId;
      }

      // The locals in this group are typed View, so no cast can fail for the indicator ids; only a
      // missing id can stop bind here.
      id = R.id.sticker_indicator_category_1;
      View stickerIndicatorCategory1 = ViewBindings.findChildViewById(rootView, id);
      if (stickerIndicatorCategory1 == null) {
        break missingId;
      }

      id = R.id.sticker_indicator_category_10;
      View stickerIndicatorCategory10 = ViewBindings.findChildViewById(rootView, id);
      if (stickerIndicatorCategory10 == null) {
        break missingId;
      }

      id = R.id.sticker_indicator_category_11;
      View stickerIndicatorCategory11 = ViewBindings.findChildViewById(rootView, id);
      if (stickerIndicatorCategory11 == null) {
        break missingId;
      }

      id = R.id.sticker_indicator_category_12;
      View stickerIndicatorCategory12 = ViewBindings.findChildViewById(rootView, id);
      if (stickerIndicatorCategory12 == null) {
        break missingId;
      }

      id = R.id.sticker_indicator_category_13;
      View stickerIndicatorCategory13 = ViewBindings.findChildViewById(rootView, id);
      if (stickerIndicatorCategory13 == null) {
        break missingId;
      }

      id = R.id.sticker_indicator_category_14;
      View stickerIndicatorCategory14 = ViewBindings.findChildViewById(rootView, id);
      if (stickerIndicatorCategory14 == null) {
        break missingId;
      }

      id = R.id.sticker_indicator_category_15;
      View stickerIndicatorCategory15 = ViewBindings.findChildViewById(rootView, id);
      if (stickerIndicatorCategory15 == null) {
        break missingId;
      }

      id = R.id.sticker_indicator_category_16;
      View stickerIndicatorCategory16 = ViewBindings.findChildViewById(rootView, id);
      if (stickerIndicatorCategory16 == null) {
        break missingId;
      }

      id = R.id.sticker_indicator_category_17;
      View stickerIndicatorCategory17 = ViewBindings.findChildViewById(rootView, id);
      if (stickerIndicatorCategory17 == null) {
        break missingId;
      }

      id = R.id.sticker_indicator_category_18;
      View stickerIndicatorCategory18 = ViewBindings.findChildViewById(rootView, id);
      if (stickerIndicatorCategory18 == null) {
        break missingId;
      }

      id = R.id.sticker_indicator_category_19;
      View stickerIndicatorCategory19 = ViewBindings.findChildViewById(rootView, id);
      if (stickerIndicatorCategory19 == null) {
        break missingId;
      }

      id = R.id.sticker_indicator_category_2;
      View stickerIndicatorCategory2 = ViewBindings.findChildViewById(rootView, id);
      if (stickerIndicatorCategory2 == null) {
        break missingId;
      }

      id = R.id.sticker_indicator_category_20;
      View stickerIndicatorCategory20 = ViewBindings.findChildViewById(rootView, id);
      if (stickerIndicatorCategory20 == null) {
        break missingId;
      }

      id = R.id.sticker_indicator_category_3;
      View stickerIndicatorCategory3 = ViewBindings.findChildViewById(rootView, id);
      if (stickerIndicatorCategory3 == null) {
        break missingId;
      }

      id = R.id.sticker_indicator_category_4;
      View stickerIndicatorCategory4 = ViewBindings.findChildViewById(rootView, id);
      if (stickerIndicatorCategory4 == null) {
        break missingId;
      }

      id = R.id.sticker_indicator_category_5;
      View stickerIndicatorCategory5 = ViewBindings.findChildViewById(rootView, id);
      if (stickerIndicatorCategory5 == null) {
        break missingId;
      }

      id = R.id.sticker_indicator_category_6;
      View stickerIndicatorCategory6 = ViewBindings.findChildViewById(rootView, id);
      if (stickerIndicatorCategory6 == null) {
        break missingId;
      }

      id = R.id.sticker_indicator_category_7;
      View stickerIndicatorCategory7 = ViewBindings.findChildViewById(rootView, id);
      if (stickerIndicatorCategory7 == null) {
        break missingId;
      }

      id = R.id.sticker_indicator_category_8;
      View stickerIndicatorCategory8 = ViewBindings.findChildViewById(rootView, id);
      if (stickerIndicatorCategory8 == null) {
        break missingId;
      }

      id = R.id.sticker_indicator_category_9;
      View stickerIndicatorCategory9 = ViewBindings.findChildViewById(rootView, id);
      if (stickerIndicatorCategory9 == null) {
        break missingId;
      }

      id = R.id.sticker_indicator_download_more;
      View stickerIndicatorDownloadMore = ViewBindings.findChildViewById(rootView, id);
      if (stickerIndicatorDownloadMore == null) {
        break missingId;
      }

      // The text group has no download_more entry, so after sticker_txt_category_9 the only
      // remaining lookup is txt_ad.
      id = R.id.sticker_txt_category_1;
      TextView stickerTxtCategory1 = ViewBindings.findChildViewById(rootView, id);
      if (stickerTxtCategory1 == null) {
        break missingId;
      }

      id = R.id.sticker_txt_category_10;
      TextView stickerTxtCategory10 = ViewBindings.findChildViewById(rootView, id);
      if (stickerTxtCategory10 == null) {
        break missingId;
      }

      id = R.id.sticker_txt_category_11;
      TextView stickerTxtCategory11 = ViewBindings.findChildViewById(rootView, id);
      if (stickerTxtCategory11 == null) {
        break missingId;
      }

      id = R.id.sticker_txt_category_12;
      TextView stickerTxtCategory12 = ViewBindings.findChildViewById(rootView, id);
      if (stickerTxtCategory12 == null) {
        break missingId;
      }

      id = R.id.sticker_txt_category_13;
      TextView stickerTxtCategory13 = ViewBindings.findChildViewById(rootView, id);
      if (stickerTxtCategory13 == null) {
        break missingId;
      }

      id = R.id.sticker_txt_category_14;
      TextView stickerTxtCategory14 = ViewBindings.findChildViewById(rootView, id);
      if (stickerTxtCategory14 == null) {
        break missingId;
      }

      id = R.id.sticker_txt_category_15;
      TextView stickerTxtCategory15 = ViewBindings.findChildViewById(rootView, id);
      if (stickerTxtCategory15 == null) {
        break missingId;
      }

      id = R.id.sticker_txt_category_16;
      TextView stickerTxtCategory16 = ViewBindings.findChildViewById(rootView, id);
      if (stickerTxtCategory16 == null) {
        break missingId;
      }

      id = R.id.sticker_txt_category_17;
      TextView stickerTxtCategory17 = ViewBindings.findChildViewById(rootView, id);
      if (stickerTxtCategory17 == null) {
        break missingId;
      }

      id = R.id.sticker_txt_category_18;
      TextView stickerTxtCategory18 = ViewBindings.findChildViewById(rootView, id);
      if (stickerTxtCategory18 == null) {
        break missingId;
      }

      id = R.id.sticker_txt_category_19;
      TextView stickerTxtCategory19 = ViewBindings.findChildViewById(rootView, id);
      if (stickerTxtCategory19 == null) {
        break missingId;
      }

      id = R.id.sticker_txt_category_2;
      TextView stickerTxtCategory2 = ViewBindings.findChildViewById(rootView, id);
      if (stickerTxtCategory2 == null) {
        break missingId;
      }

      id = R.id.sticker_txt_category_20;
      TextView stickerTxtCategory20 = ViewBindings.findChildViewById(rootView, id);
      if (stickerTxtCategory20 == null) {
        break missingId;
      }

      id = R.id.sticker_txt_category_3;
      TextView stickerTxtCategory3 = ViewBindings.findChildViewById(rootView, id);
      if (stickerTxtCategory3 == null) {
        break missingId;
      }

      id = R.id.sticker_txt_category_4;
      TextView stickerTxtCategory4 = ViewBindings.findChildViewById(rootView, id);
      if (stickerTxtCategory4 == null) {
        break missingId;
      }

      id = R.id.sticker_txt_category_5;
      TextView stickerTxtCategory5 = ViewBindings.findChildViewById(rootView, id);
      if (stickerTxtCategory5 == null) {
        break missingId;
      }

      id = R.id.sticker_txt_category_6;
      TextView stickerTxtCategory6 = ViewBindings.findChildViewById(rootView, id);
      if (stickerTxtCategory6 == null) {
        break missingId;
      }

      id = R.id.sticker_txt_category_7;
      TextView stickerTxtCategory7 = ViewBindings.findChildViewById(rootView, id);
      if (stickerTxtCategory7 == null) {
        break missingId;
      }

      id = R.id.sticker_txt_category_8;
      TextView stickerTxtCategory8 = ViewBindings.findChildViewById(rootView, id);
      if (stickerTxtCategory8 == null) {
        break missingId;
      }

      id = R.id.sticker_txt_category_9;
      TextView stickerTxtCategory9 = ViewBindings.findChildViewById(rootView, id);
      if (stickerTxtCategory9 == null) {
        break missingId;
      }

      // The last of the 90 required lookups; passing this check means every field of the binding
      // can be filled.
      id = R.id.txt_ad;
      TextView txtAd = ViewBindings.findChildViewById(rootView, id);
      if (txtAd == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after every child was found. A root of another
      // type that holds all the ids therefore fails at this point with a ClassCastException
      // instead of the missing-view error. The arguments must match the constructor's parameter
      // order one for one.
      return new EmojiDataBinding((LinearLayout) rootView, flAdplaceholder, llAd, llDafault, llPick,
          recyclerView1, stickerFrmCategory1, stickerFrmCategory10, stickerFrmCategory11,
          stickerFrmCategory12, stickerFrmCategory13, stickerFrmCategory14, stickerFrmCategory15,
          stickerFrmCategory16, stickerFrmCategory17, stickerFrmCategory18, stickerFrmCategory19,
          stickerFrmCategory2, stickerFrmCategory20, stickerFrmCategory3, stickerFrmCategory4,
          stickerFrmCategory5, stickerFrmCategory6, stickerFrmCategory7, stickerFrmCategory8,
          stickerFrmCategory9, stickerFrmDownloadMore, stickerHorizontal, stickerImgCategory1,
          stickerImgCategory10, stickerImgCategory11, stickerImgCategory12, stickerImgCategory13,
          stickerImgCategory14, stickerImgCategory15, stickerImgCategory16, stickerImgCategory17,
          stickerImgCategory18, stickerImgCategory19, stickerImgCategory2, stickerImgCategory20,
          stickerImgCategory3, stickerImgCategory4, stickerImgCategory5, stickerImgCategory6,
          stickerImgCategory7, stickerImgCategory8, stickerImgCategory9, stickerImgDownloadMore,
          stickerIndicatorCategory1, stickerIndicatorCategory10, stickerIndicatorCategory11,
          stickerIndicatorCategory12, stickerIndicatorCategory13, stickerIndicatorCategory14,
          stickerIndicatorCategory15, stickerIndicatorCategory16, stickerIndicatorCategory17,
          stickerIndicatorCategory18, stickerIndicatorCategory19, stickerIndicatorCategory2,
          stickerIndicatorCategory20, stickerIndicatorCategory3, stickerIndicatorCategory4,
          stickerIndicatorCategory5, stickerIndicatorCategory6, stickerIndicatorCategory7,
          stickerIndicatorCategory8, stickerIndicatorCategory9, stickerIndicatorDownloadMore,
          stickerTxtCategory1, stickerTxtCategory10, stickerTxtCategory11, stickerTxtCategory12,
          stickerTxtCategory13, stickerTxtCategory14, stickerTxtCategory15, stickerTxtCategory16,
          stickerTxtCategory17, stickerTxtCategory18, stickerTxtCategory19, stickerTxtCategory2,
          stickerTxtCategory20, stickerTxtCategory3, stickerTxtCategory4, stickerTxtCategory5,
          stickerTxtCategory6, stickerTxtCategory7, stickerTxtCategory8, stickerTxtCategory9,
          txtAd);
    }
    // Reached only through a break, so id is the first id whose lookup returned null.
    // getResourceName turns it into the full package:type/entry name, e.g. one ending in id/ll_ad,
    // so the message shows which layout entry is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound instance and
    // need not null-check the result of bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
