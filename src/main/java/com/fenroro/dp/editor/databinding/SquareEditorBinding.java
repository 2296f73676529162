package com.fenroro.dp.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenroro.dp.editor.R;

/**
 * A view binding for the Android layout resource {@code R.layout.square_editor}.
 * <p>
 * You may be looking for one of these methods:
 * <ol>
 *   <li>{@link com.fenroro.dp.editor.databinding.SquareEditorBinding#inflate(LayoutInflater)}
 *       to inflate the layout resource and create a new {@link com.fenroro.dp.editor.databinding.SquareEditorBinding}
 *       instance,</li>
 *   <li>{@link com.fenroro.dp.editor.databinding.SquareEditorBinding#inflate(LayoutInflater, ViewGroup, boolean)}
 *       to inflate the layout resource and create a new {@link com.fenroro.dp.editor.databinding.SquareEditorBinding}
 *       from it, or</li>
 *   <li>{@link com.fenroro.dp.editor.databinding.SquareEditorBinding#bind(View)} to bind the view instance to a
 *       new {@link com.fenroro.dp.editor.databinding.SquareEditorBinding}.</li>
 * </ol>
 */
public final class SquareEditorBinding implements ViewBinding {
  /**
   * There are fourteen child views, each set once by the constructor and each guaranteed non-null,
   * because bind constructs only after every lookup succeeds.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout effectsHor;

  @NonNull
  public final ImageView imgMainBackground;

  @NonNull
  public final RelativeLayout layoutMainFrame;

  @NonNull
  public final LinearLayout llAdj;

  @NonNull
  public final LinearLayout llAdjustSeekbar;

  @NonNull
  public final LinearLayout llMenu;

  @NonNull
  public final ImageView mAdj;

  @NonNull
  public final ImageView mFramings;

  @NonNull
  public final ImageView mInsta;

  @NonNull
  public final RecyclerView recyclerViewInsta;

  @NonNull
  public final ImageView squreFrame;

  @NonNull
  public final TextView tAdj;

  @NonNull
  public final TextView tFramings;

  @NonNull
  public final TextView tInsta;

  /**
   * Several parameters share a type: four ImageViews, four LinearLayouts counting the root, and
   * three TextViews. The call in bind must keep this exact order, because a swap compiles and
   * silently binds the wrong view.
   */
  private SquareEditorBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout effectsHor,
      @NonNull ImageView imgMainBackground, @NonNull RelativeLayout layoutMainFrame,
      @NonNull LinearLayout llAdj, @NonNull LinearLayout llAdjustSeekbar,
      @NonNull LinearLayout llMenu, @NonNull ImageView mAdj, @NonNull ImageView mFramings,
      @NonNull ImageView mInsta, @NonNull RecyclerView recyclerViewInsta,
      @NonNull ImageView squreFrame, @NonNull TextView tAdj, @NonNull TextView tFramings,
      @NonNull TextView tInsta) {
    this.rootView = rootView;
    this.effectsHor = effectsHor;
    this.imgMainBackground = imgMainBackground;
    this.layoutMainFrame = layoutMainFrame;
    this.llAdj = llAdj;
    this.llAdjustSeekbar = llAdjustSeekbar;
    this.llMenu = llMenu;
    this.mAdj = mAdj;
    this.mFramings = mFramings;
    this.mInsta = mInsta;
    this.recyclerViewInsta = recyclerViewInsta;
    this.squreFrame = squreFrame;
    this.tAdj = tAdj;
    this.tFramings = tFramings;
    this.tInsta = tInsta;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate and bind a new instance of {@link SquareEditorBinding} from the given
   * {@link LayoutInflater}.
   * <p>
   * This version does not attach the inflated instance to a parent.
   * Users can call {@link #getRoot()} to access the layout root reference.
   *
   * @param inflater The container {@link LayoutInflater} to inflate from. May not be {@code null}.
   * @see #inflate(LayoutInflater, ViewGroup, boolean)
   * @return The new instance of the inflated view binding class. Its layout root is a {@link android.widget.LinearLayout}.
   */
  @NonNull
  public static SquareEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate and bind a new instance of {@link SquareEditorBinding} from the given
   * {@link LayoutInflater}.
   * <p>
   * This version will add the inflated instance to a given parent {@link ViewGroup} only if {@code attachToParent} is {@code true}.
   * <p>
   * Users can call {@link #getRoot()} to access the layout root reference.
   *
   * @param inflater The container {@link LayoutInflater} to inflate from. May not be {@code null}.
   * @param parent An optional parent {@link ViewGroup}. If {@code attachToParent} is {@code true} the inflated instance is added to it, otherwise it is used only for the layout parameters of the inflated instance.
   * @param attachToParent Whether to attach the inflated instance to the provided parent.
   * @throws NullPointerException if {@code inflater} or {@code parent} are {@code null} in attach mode.
   * @return The new instance of the inflated view binding class. Its layout root is a {@link android.widget.LinearLayout}.
   */
  @NonNull
  public static SquareEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. parent only supplies layout parameters, and addView below does
    // the attach when asked.
    View view = inflater.inflate(R.layout.square_editor, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here, after inflation.
      parent.addView(view);
    }
    return bind(view);
  }

  /**
   * Bind an inflated {@link View} to a new instance of {@link SquareEditorBinding}.
   *
   * @throws NullPointerException if a required view is missing.
   * @param rootView The layout view instance to bind the class instance to. May not be {@code null}.
   * @return The new instance of the inflated view binding class. Its layout root is a {@link android.widget.LinearLayout}.
   */
  @NonNull
  public static SquareEditorBinding bind(@NonNull View rootView) {
    // id always holds the lookup currently in progress. Every lookup below must keep setting it
    // first, or a failure would report the previous view's name.
    int id;
    missingId: {
      // Lookups stop at the first null. If several views are missing, only the earliest in this
      // sequence is named.
      id = R.id.effects_hor;
      // Each result is cast to its declared type on assignment. A view of another class under its
      // id throws ClassCastException, not the missing-view message.
      LinearLayout effectsHor = ViewBindings.findChildViewById(rootView, id);
      if (effectsHor == null) {
        break missingId;
      }

      id = R.id.img_main_background;
      ImageView imgMainBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgMainBackground == null) {
        break missingId;
      }

      id = R.id.layout_main_frame;
      RelativeLayout layoutMainFrame = ViewBindings.findChildViewById(rootView, id);
      if (layoutMainFrame == null) {
        break missingId;
      }

      id = R.id.ll_adj;
      LinearLayout llAdj = ViewBindings.findChildViewById(rootView, id);
      if (llAdj == null) {
        break missingId;
      }

      id = R.id.ll_adjustSeekbar;
      LinearLayout llAdjustSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (llAdjustSeekbar == null) {
        break missingId;
      }

      id = R.id.ll_menu;
      LinearLayout llMenu = ViewBindings.findChildViewById(rootView, id);
      if (llMenu == null) {
        break missingId;
      }

      id = R.id.m_adj;
      ImageView mAdj = ViewBindings.findChildViewById(rootView, id);
      if (mAdj == null) {
        break missingId;
      }

      id = R.id.m_framings;
      ImageView mFramings = ViewBindings.findChildViewById(rootView, id);
      if (mFramings == null) {
        break missingId;
      }

      id = R.id.m_insta;
      ImageView mInsta = ViewBindings.findChildViewById(rootView, id);
      if (mInsta == null) {
        break missingId;
      }

      // recyclerView_insta is found the same way as the plain views. A RecyclerView of another
      // class under this id fails at this assignment.
      id = R.id.recyclerView_insta;
      RecyclerView recyclerViewInsta = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewInsta == null) {
        break missingId;
      }

      id = R.id.squre_frame;
      ImageView squreFrame = ViewBindings.findChildViewById(rootView, id);
      if (squreFrame == null) {
        break missingId;
      }

      id = R.id.t_adj;
      TextView tAdj = ViewBindings.findChildViewById(rootView, id);
      if (tAdj == null) {
        break missingId;
      }

      id = R.id.t_framings;
      TextView tFramings = ViewBindings.findChildViewById(rootView, id);
      if (tFramings == null) {
        break missingId;
      }

      id = R.id.t_insta;
      TextView tInsta = ViewBindings.findChildViewById(rootView, id);
      if (tInsta == null) {
        break missingId;
      }

      // All fourteen children are non-null here. The argument order must match the constructor,
      // and a root that is not a LinearLayout throws ClassCastException at the cast.
      return new SquareEditorBinding((LinearLayout) rootView, effectsHor, imgMainBackground,
          layoutMainFrame, llAdj, llAdjustSeekbar, llMenu, mAdj, mFramings, mInsta,
          recyclerViewInsta, squreFrame, tAdj, tFramings, tInsta);
    }
    // This is reached only through a break. id is the first of the fourteen ids whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
