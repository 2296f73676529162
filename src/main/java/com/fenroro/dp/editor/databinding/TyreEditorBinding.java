/*
 * Binds the views of the tyre_editor layout to typed final fields, so callers reach each widget
 * without their own id lookups. The one-argument inflate passes to the three-argument inflate.
 * That method inflates the layout unattached, adds it to the parent if asked, and hands the root
 * to bind. Bind resolves every child id in a fixed order. It either builds the binding through the
 * private constructor or throws, naming the first id it could not find. Each field is assigned
 * once and never changes, so an instance holds references into exactly one inflated view tree,
 * whose root must be a LinearLayout.
 */
package com.fenroro.dp.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.divyanshu.colorseekbar.ColorSeekBar;
import com.fenroro.dp.editor.R;

/**
 * Implements ViewBinding so generic code can call getRoot without knowing the layout. Instances
 * can only come from inflate or bind, because the constructor is private.
 */
public final class TyreEditorBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is the same object that was passed to bind,
   * cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public view field is final and non-null. Bind refuses to construct an instance unless
   * all 44 child lookups succeed, so callers need no null checks on these fields.
   */
  @NonNull
  public final RelativeLayout canvasView;

  @NonNull
  public final RelativeLayout canvasViewB;

  /**
   * Typed as the library ColorSeekBar rather than the platform SeekBar. The lookup in bind must
   * use the same type, or the assignment from findChildViewById would not compile.
   */
  @NonNull
  public final ColorSeekBar colorSeekBar;

  @NonNull
  public final ColorSeekBar colorSeekBgImage;

  @NonNull
  public final LinearLayout effectsHor;

  @NonNull
  public final FrameLayout frmMain;

  @NonNull
  public final ImageView imgBackground;

  @NonNull
  public final ImageView imgCircles;

  @NonNull
  public final ImageView imgMain;

  @NonNull
  public final LinearLayout llBgMainColor;

  @NonNull
  public final LinearLayout llBlackLine;

  @NonNull
  public final LinearLayout llColorC;

  @NonNull
  public final LinearLayout llCrossEffect;

  @NonNull
  public final LinearLayout llLineSize;

  @NonNull
  public final LinearLayout llMenu;

  @NonNull
  public final LinearLayout llMenuBgColor;

  @NonNull
  public final LinearLayout llMenuBgEffect;

  @NonNull
  public final LinearLayout llMenuBgImage;

  @NonNull
  public final LinearLayout llMenuWings;

  @NonNull
  public final LinearLayout llOpacitySticker;

  @NonNull
  public final ImageView mAutoErase;

  @NonNull
  public final ImageView mBg;

  @NonNull
  public final ImageView mBgColor;

  @NonNull
  public final ImageView mBlackLine;

  @NonNull
  public final ImageView mCrossEffect;

  @NonNull
  public final ImageView mErase;

  @NonNull
  public final ImageView mFrontInsta;

  @NonNull
  public final ImageView mLights;

  @NonNull
  public final ImageView mNeon;

  @NonNull
  public final ImageView mWings;

  /**
   * Only the view reference is bound here. No adapter or layout manager is set in this class, so
   * that setup is left to whoever uses the binding.
   */
  @NonNull
  public final RecyclerView recyclerViewInsta;

  /**
   * The three fields typed as SeekBar are plain platform SeekBars. Their ranges and listeners come
   * from the layout XML or from the caller, not from this class.
   */
  @NonNull
  public final SeekBar seekHueCircle;

  @NonNull
  public final SeekBar seekOpacity;

  @NonNull
  public final SeekBar seekRotateCircle;

  @NonNull
  public final TextView tAutoErase;

  @NonNull
  public final TextView tBg;

  @NonNull
  public final TextView tBgColor;

  @NonNull
  public final TextView tBlackLine;

  @NonNull
  public final TextView tCrossEffect;

  @NonNull
  public final TextView tErase;

  @NonNull
  public final TextView tFrontInsta;

  @NonNull
  public final TextView tLights;

  @NonNull
  public final TextView tNeon;

  @NonNull
  public final TextView tWings;

  private TyreEditorBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout canvasView,
      @NonNull RelativeLayout canvasViewB, @NonNull ColorSeekBar colorSeekBar,
      @NonNull ColorSeekBar colorSeekBgImage, @NonNull LinearLayout effectsHor,
      @NonNull FrameLayout frmMain, @NonNull ImageView imgBackground, @NonNull ImageView imgCircles,
      @NonNull ImageView imgMain, @NonNull LinearLayout llBgMainColor,
      @NonNull LinearLayout llBlackLine, @NonNull LinearLayout llColorC,
      @NonNull LinearLayout llCrossEffect, @NonNull LinearLayout llLineSize,
      @NonNull LinearLayout llMenu, @NonNull LinearLayout llMenuBgColor,
      @NonNull LinearLayout llMenuBgEffect, @NonNull LinearLayout llMenuBgImage,
      @NonNull LinearLayout llMenuWings, @NonNull LinearLayout llOpacitySticker,
      @NonNull ImageView mAutoErase, @NonNull ImageView mBg, @NonNull ImageView mBgColor,
      @NonNull ImageView mBlackLine, @NonNull ImageView mCrossEffect, @NonNull ImageView mErase,
      @NonNull ImageView mFrontInsta, @NonNull ImageView mLights, @NonNull ImageView mNeon,
      @NonNull ImageView mWings, @NonNull RecyclerView recyclerViewInsta,
      @NonNull SeekBar seekHueCircle, @NonNull SeekBar seekOpacity,
      @NonNull SeekBar seekRotateCircle, @NonNull TextView tAutoErase, @NonNull TextView tBg,
      @NonNull TextView tBgColor, @NonNull TextView tBlackLine, @NonNull TextView tCrossEffect,
      @NonNull TextView tErase, @NonNull TextView tFrontInsta, @NonNull TextView tLights,
      @NonNull TextView tNeon, @NonNull TextView tWings) {
    // Arguments are matched by position, and many share a type, such as the ten ImageView
    // parameters in a row. If two are swapped in bind's call, the code still compiles but binds
    // the wrong view to a field.
    this.rootView = rootView;
    this.canvasView = canvasView;
    this.canvasViewB = canvasViewB;
    this.colorSeekBar = colorSeekBar;
    this.colorSeekBgImage = colorSeekBgImage;
    this.effectsHor = effectsHor;
    this.frmMain = frmMain;
    this.imgBackground = imgBackground;
    this.imgCircles = imgCircles;
    this.imgMain = imgMain;
    this.llBgMainColor = llBgMainColor;
    this.llBlackLine = llBlackLine;
    this.llColorC = llColorC;
    this.llCrossEffect = llCrossEffect;
    this.llLineSize = llLineSize;
    this.llMenu = llMenu;
    this.llMenuBgColor = llMenuBgColor;
    this.llMenuBgEffect = llMenuBgEffect;
    this.llMenuBgImage = llMenuBgImage;
    this.llMenuWings = llMenuWings;
    this.llOpacitySticker = llOpacitySticker;
    this.mAutoErase = mAutoErase;
    this.mBg = mBg;
    this.mBgColor = mBgColor;
    this.mBlackLine = mBlackLine;
    this.mCrossEffect = mCrossEffect;
    this.mErase = mErase;
    this.mFrontInsta = mFrontInsta;
    this.mLights = mLights;
    this.mNeon = mNeon;
    this.mWings = mWings;
    this.recyclerViewInsta = recyclerViewInsta;
    this.seekHueCircle = seekHueCircle;
    this.seekOpacity = seekOpacity;
    this.seekRotateCircle = seekRotateCircle;
    this.tAutoErase = tAutoErase;
    this.tBg = tBg;
    this.tBgColor = tBgColor;
    this.tBlackLine = tBlackLine;
    this.tCrossEffect = tCrossEffect;
    this.tErase = tErase;
    this.tFrontInsta = tFrontInsta;
    this.tLights = tLights;
    this.tNeon = tNeon;
    this.tWings = tWings;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the tree's top-level LinearLayout. It is the view to place on screen; the other
    // fields are its descendants.
    return rootView;
  }

  @NonNull
  public static TyreEditorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no ViewGroup to build LayoutParams from. The layout_
    // attributes on the XML root are then ignored until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TyreEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false. Passing the parent still lets the inflater create
    // LayoutParams suited to it, and attaching is done by hand just below.
    View root = inflater.inflate(R.layout.tyre_editor, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      // The view is added before bind runs. If a required child is missing, the root is already in
      // the parent when bind throws.
      parent.addView(root);
    }
    // Either returns a fully bound instance or throws from bind. Inflate never returns null.
    return bind(root);
  }

  @NonNull
  public static TyreEditorBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    // Every failed lookup jumps out of this labelled block with id still holding the id just
    // tried. The successful path returns from inside the block, so reaching the code after it
    // always means a view was missing. For example, if img_circles is absent, the lookups from
    // canvasView through img_main succeed and the block exits after the imgCircles check. The
    // message then names the img_circles resource.
    missingId: {
      id = R.id.canvasView;
      // ViewBindings.findChildViewById searches the descendants of rootView. The root itself is
      // not matched by id here; it is accepted by the cast at the end instead.
      RelativeLayout canvasView = ViewBindings.findChildViewById(rootView, id);
      if (canvasView == null) {
        break missingId;
      }

      id = R.id.canvasViewB;
      RelativeLayout canvasViewB = ViewBindings.findChildViewById(rootView, id);
      if (canvasViewB == null) {
        break missingId;
      }

      // The XML id is the snake_case form, color_seek_bar, while the field uses camelCase.
      // Renaming the id in the layout breaks this R.id reference at compile time.
      id = R.id.color_seek_bar;
      ColorSeekBar colorSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (colorSeekBar == null) {
        break missingId;
      }

      id = R.id.color_seek_bg_image;
      ColorSeekBar colorSeekBgImage = ViewBindings.findChildViewById(rootView, id);
      if (colorSeekBgImage == null) {
        break missingId;
      }

      id = R.id.effects_hor;
      LinearLayout effectsHor = ViewBindings.findChildViewById(rootView, id);
      if (effectsHor == null) {
        break missingId;
      }

      id = R.id.frm_main;
      FrameLayout frmMain = ViewBindings.findChildViewById(rootView, id);
      if (frmMain == null) {
        break missingId;
      }

      id = R.id.img_background;
      ImageView imgBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgBackground == null) {
        break missingId;
      }

      id = R.id.img_circles;
      ImageView imgCircles = ViewBindings.findChildViewById(rootView, id);
      if (imgCircles == null) {
        break missingId;
      }

      id = R.id.img_main;
      ImageView imgMain = ViewBindings.findChildViewById(rootView, id);
      if (imgMain == null) {
        break missingId;
      }

      id = R.id.ll_bg_main_color;
      LinearLayout llBgMainColor = ViewBindings.findChildViewById(rootView, id);
      if (llBgMainColor == null) {
        break missingId;
      }

      id = R.id.ll_black_line;
      LinearLayout llBlackLine = ViewBindings.findChildViewById(rootView, id);
      if (llBlackLine == null) {
        break missingId;
      }

      id = R.id.ll_color_c;
      LinearLayout llColorC = ViewBindings.findChildViewById(rootView, id);
      if (llColorC == null) {
        break missingId;
      }

      id = R.id.ll_cross_effect;
      LinearLayout llCrossEffect = ViewBindings.findChildViewById(rootView, id);
      if (llCrossEffect == null) {
        break missingId;
      }

      id = R.id.ll_line_size;
      LinearLayout llLineSize = ViewBindings.findChildViewById(rootView, id);
      if (llLineSize == null) {
        break missingId;
      }

      // Lookups run in declaration order. When several views are missing, only the first one in
      // this sequence is reported, so fixing it may reveal the next.
      id = R.id.ll_menu;
      LinearLayout llMenu = ViewBindings.findChildViewById(rootView, id);
      if (llMenu == null) {
        break missingId;
      }

      id = R.id.ll_menu_bg_color;
      LinearLayout llMenuBgColor = ViewBindings.findChildViewById(rootView, id);
      if (llMenuBgColor == null) {
        break missingId;
      }

      id = R.id.ll_menu_bg_effect;
      LinearLayout llMenuBgEffect = ViewBindings.findChildViewById(rootView, id);
      if (llMenuBgEffect == null) {
        break missingId;
      }

      id = R.id.ll_menu_bg_image;
      LinearLayout llMenuBgImage = ViewBindings.findChildViewById(rootView, id);
      if (llMenuBgImage == null) {
        break missingId;
      }

      id = R.id.ll_menu_wings;
      LinearLayout llMenuWings = ViewBindings.findChildViewById(rootView, id);
      if (llMenuWings == null) {
        break missingId;
      }

      id = R.id.ll_opacity_sticker;
      LinearLayout llOpacitySticker = ViewBindings.findChildViewById(rootView, id);
      if (llOpacitySticker == null) {
        break missingId;
      }

      id = R.id.m_auto_erase;
      ImageView mAutoErase = ViewBindings.findChildViewById(rootView, id);
      if (mAutoErase == null) {
        break missingId;
      }

      id = R.id.m_bg;
      ImageView mBg = ViewBindings.findChildViewById(rootView, id);
      if (mBg == null) {
        break missingId;
      }

      id = R.id.m_bg_color;
      ImageView mBgColor = ViewBindings.findChildViewById(rootView, id);
      if (mBgColor == null) {
        break missingId;
      }

      id = R.id.m_black_line;
      ImageView mBlackLine = ViewBindings.findChildViewById(rootView, id);
      if (mBlackLine == null) {
        break missingId;
      }

      id = R.id.m_cross_effect;
      ImageView mCrossEffect = ViewBindings.findChildViewById(rootView, id);
      if (mCrossEffect == null) {
        break missingId;
      }

      id = R.id.m_erase;
      ImageView mErase = ViewBindings.findChildViewById(rootView, id);
      if (mErase == null) {
        break missingId;
      }

      id = R.id.m_front_insta;
      ImageView mFrontInsta = ViewBindings.findChildViewById(rootView, id);
      if (mFrontInsta == null) {
        break missingId;
      }

      id = R.id.m_lights;
      ImageView mLights = ViewBindings.findChildViewById(rootView, id);
      if (mLights == null) {
        break missingId;
      }

      id = R.id.m_neon;
      ImageView mNeon = ViewBindings.findChildViewById(rootView, id);
      if (mNeon == null) {
        break missingId;
      }

      id = R.id.m_wings;
      ImageView mWings = ViewBindings.findChildViewById(rootView, id);
      if (mWings == null) {
        break missingId;
      }

      // This id mixes camelCase and snake_case, giving recyclerView_insta. The R.id constant has
      // to match that spelling exactly.
      id = R.id.recyclerView_insta;
      RecyclerView recyclerViewInsta = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewInsta == null) {
        break missingId;
      }

      id = R.id.seek_hue_circle;
      SeekBar seekHueCircle = ViewBindings.findChildViewById(rootView, id);
      if (seekHueCircle == null) {
        break missingId;
      }

      id = R.id.seek_opacity;
      SeekBar seekOpacity = ViewBindings.findChildViewById(rootView, id);
      if (seekOpacity == null) {
        break missingId;
      }

      id = R.id.seek_rotate_circle;
      SeekBar seekRotateCircle = ViewBindings.findChildViewById(rootView, id);
      if (seekRotateCircle == null) {
        break missingId;
      }

      id = R.id.t_auto_erase;
      TextView tAutoErase = ViewBindings.findChildViewById(rootView, id);
      if (tAutoErase == null) {
        break missingId;
      }

      id = R.id.t_bg;
      TextView tBg = ViewBindings.findChildViewById(rootView, id);
      if (tBg == null) {
        break missingId;
      }

      id = R.id.t_bg_color;
      TextView tBgColor = ViewBindings.findChildViewById(rootView, id);
      if (tBgColor == null) {
        break missingId;
      }

      id = R.id.t_black_line;
      TextView tBlackLine = ViewBindings.findChildViewById(rootView, id);
      if (tBlackLine == null) {
        break missingId;
      }

      id = R.id.t_cross_effect;
      TextView tCrossEffect = ViewBindings.findChildViewById(rootView, id);
      if (tCrossEffect == null) {
        break missingId;
      }

      id = R.id.t_erase;
      TextView tErase = ViewBindings.findChildViewById(rootView, id);
      if (tErase == null) {
        break missingId;
      }

      id = R.id.t_front_insta;
      TextView tFrontInsta = ViewBindings.findChildViewById(rootView, id);
      if (tFrontInsta == null) {
        break missingId;
      }

      id = R.id.t_lights;
      TextView tLights = ViewBindings.findChildViewById(rootView, id);
      if (tLights == null) {
        break missingId;
      }

      id = R.id.t_neon;
      TextView tNeon = ViewBindings.findChildViewById(rootView, id);
      if (tNeon == null) {
        break missingId;
      }

      // The last lookup. Once it passes, every local holds a non-null view and construction cannot
      // fail on a missing child.
      id = R.id.t_wings;
      TextView tWings = ViewBindings.findChildViewById(rootView, id);
      if (tWings == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other root type
      // throws ClassCastException here. This happens only after all 44 lookups have succeeded.
      return new TyreEditorBinding((LinearLayout) rootView, canvasView, canvasViewB, colorSeekBar,
          colorSeekBgImage, effectsHor, frmMain, imgBackground, imgCircles, imgMain,
          llBgMainColor, llBlackLine, llColorC, llCrossEffect, llLineSize, llMenu, llMenuBgColor,
          llMenuBgEffect, llMenuBgImage, llMenuWings, llOpacitySticker, mAutoErase, mBg, mBgColor,
          mBlackLine, mCrossEffect, mErase, mFrontInsta, mLights, mNeon, mWings, recyclerViewInsta,
          seekHueCircle, seekOpacity, seekRotateCircle, tAutoErase, tBg, tBgColor, tBlackLine,
          tCrossEffect, tErase, tFrontInsta, tLights, tNeon, tWings);
    }
    // Reached only by a break from the block above. It turns the numeric id into its
    // package:type/entry resource name so the message says which view is absent rather than
    // showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means no caller can ever hold a partly bound instance.
    // The exception type is NullPointerException even though no null was dereferenced.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
