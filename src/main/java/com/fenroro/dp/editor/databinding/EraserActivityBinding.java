/*
 * Holds final references to the LinearLayout root of the eraser_activity layout and to its fifteen
 * required child views, so callers can reach them without repeated lookups. Both inflate overloads
 * inflate the layout and pass its root to bind. bind resolves each child ID in a fixed order and
 * builds an instance only when every one is found; otherwise it throws NullPointerException naming
 * the first missing ID. The constructor is private, so bind is the only way an instance is made,
 * and none of its references change after that.
 */
package com.fenroro.dp.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenroro.dp.editor.Basic.EraseHelp.BrushImageView;
import com.fenroro.dp.editor.Basic.EraseHelp.EraseImageView;
import com.fenroro.dp.editor.R;

public final class EraserActivityBinding implements ViewBinding {
  /**
   * Returned by getRoot, whose LinearLayout return type narrows the plain View of the ViewBinding
   * contract.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The lookups in bind are assigned to these field types, so the layout must declare
   * brushContainingView and drawingImageView as BrushImageView and EraseImageView (or subclasses),
   * or bind fails with ClassCastException.
   */
  @NonNull
  public final BrushImageView brushContainingView;

  @NonNull
  public final EraseImageView drawingImageView;

  @NonNull
  public final LinearLayout llRedo;

  @NonNull
  public final LinearLayout llReset;

  @NonNull
  public final LinearLayout llTopBar;

  @NonNull
  public final LinearLayout llUndo;

  @NonNull
  public final ImageView mRedo;

  @NonNull
  public final ImageView mReset;

  @NonNull
  public final ImageView mUndo;

  @NonNull
  public final RelativeLayout rlImageViewContainer;

  @NonNull
  public final SeekBar seekbarCursorOffset;

  @NonNull
  public final SeekBar seekbarEraserSize;

  @NonNull
  public final TextView tRedo;

  @NonNull
  public final TextView tReset;

  @NonNull
  public final TextView tUndo;

  /**
   * Only stores its arguments and checks nothing; bind has already made sure none is null, and the
   * call at the end of bind must pass them in this exact order.
   */
  private EraserActivityBinding(@NonNull LinearLayout rootView,
      @NonNull BrushImageView brushContainingView, @NonNull EraseImageView drawingImageView,
      @NonNull LinearLayout llRedo, @NonNull LinearLayout llReset, @NonNull LinearLayout llTopBar,
      @NonNull LinearLayout llUndo, @NonNull ImageView mRedo, @NonNull ImageView mReset,
      @NonNull ImageView mUndo, @NonNull RelativeLayout rlImageViewContainer,
      @NonNull SeekBar seekbarCursorOffset, @NonNull SeekBar seekbarEraserSize,
      @NonNull TextView tRedo, @NonNull TextView tReset, @NonNull TextView tUndo) {
    this.rootView = rootView;
    this.brushContainingView = brushContainingView;
    this.drawingImageView = drawingImageView;
    this.llRedo = llRedo;
    this.llReset = llReset;
    this.llTopBar = llTopBar;
    this.llUndo = llUndo;
    this.mRedo = mRedo;
    this.mReset = mReset;
    this.mUndo = mUndo;
    this.rlImageViewContainer = rlImageViewContainer;
    this.seekbarCursorOffset = seekbarCursorOffset;
    this.seekbarEraserSize = seekbarEraserSize;
    this.tRedo = tRedo;
    this.tReset = tReset;
    this.tUndo = tUndo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EraserActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater creates no layout params for the root, so the root's layout_
    // attributes are dropped, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EraserActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only to build layout params for the root; attaching is done
    // separately below, so bind sees the same root either way. With attachToParent true the parent
    // must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.eraser_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is set before each lookup, so when one returns null and the code breaks out of the labeled
   * block, id still holds that view's ID for the message below. Because the checks run in order,
   * only the first absent view is named: if m_undo and t_undo were both missing, the error would
   * name m_undo.
   */
  @NonNull
  public static EraserActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.brushContainingView;
      BrushImageView brushContainingView = ViewBindings.findChildViewById(rootView, id);
      if (brushContainingView == null) {
        break missingId;
      }

      id = R.id.drawingImageView;
      EraseImageView drawingImageView = ViewBindings.findChildViewById(rootView, id);
      if (drawingImageView == null) {
        break missingId;
      }

      id = R.id.ll_redo;
      LinearLayout llRedo = ViewBindings.findChildViewById(rootView, id);
      if (llRedo == null) {
        break missingId;
      }

      id = R.id.ll_reset;
      LinearLayout llReset = ViewBindings.findChildViewById(rootView, id);
      if (llReset == null) {
        break missingId;
      }

      id = R.id.ll_top_bar;
      LinearLayout llTopBar = ViewBindings.findChildViewById(rootView, id);
      if (llTopBar == null) {
        break missingId;
      }

      id = R.id.ll_undo;
      LinearLayout llUndo = ViewBindings.findChildViewById(rootView, id);
      if (llUndo == null) {
        break missingId;
      }

      id = R.id.m_redo;
      ImageView mRedo = ViewBindings.findChildViewById(rootView, id);
      if (mRedo == null) {
        break missingId;
      }

      id = R.id.m_reset;
      ImageView mReset = ViewBindings.findChildViewById(rootView, id);
      if (mReset == null) {
        break missingId;
      }

      id = R.id.m_undo;
      ImageView mUndo = ViewBindings.findChildViewById(rootView, id);
      if (mUndo == null) {
        break missingId;
      }

      id = R.id.rl_image_view_container;
      RelativeLayout rlImageViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlImageViewContainer == null) {
        break missingId;
      }

      id = R.id.seekbar_cursor_offset;
      SeekBar seekbarCursorOffset = ViewBindings.findChildViewById(rootView, id);
      if (seekbarCursorOffset == null) {
        break missingId;
      }

      id = R.id.seekbar_eraser_size;
      SeekBar seekbarEraserSize = ViewBindings.findChildViewById(rootView, id);
      if (seekbarEraserSize == null) {
        break missingId;
      }

      id = R.id.t_redo;
      TextView tRedo = ViewBindings.findChildViewById(rootView, id);
      if (tRedo == null) {
        break missingId;
      }

      id = R.id.t_reset;
      TextView tReset = ViewBindings.findChildViewById(rootView, id);
      if (tReset == null) {
        break missingId;
      }

      id = R.id.t_undo;
      TextView tUndo = ViewBindings.findChildViewById(rootView, id);
      if (tUndo == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the cast needs the layout's root to be a
      // LinearLayout, or it throws ClassCastException.
      return new EraserActivityBinding((LinearLayout) rootView, brushContainingView,
          drawingImageView, llRedo, llReset, llTopBar, llUndo, mRedo, mReset, mUndo,
          rlImageViewContainer, seekbarCursorOffset, seekbarEraserSize, tRedo, tReset, tUndo);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, so the message names
    // the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
