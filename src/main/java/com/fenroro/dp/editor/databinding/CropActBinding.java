/*
 * Binds the crop_act layout: a LinearLayout root holding a crop view from an external library and
 * a FrameLayout. Its inflate, bind and failure path follow the same order as the other bindings
 * here.
 */
package com.fenroro.dp.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.isseiaoki.simplecropview.CropImageView;
import com.fenroro.dp.editor.R;

public final class CropActBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CropImageView cropimageview;

  @NonNull
  public final FrameLayout frmRotate;

  private CropActBinding(@NonNull LinearLayout rootView, @NonNull CropImageView cropimageview,
      @NonNull FrameLayout frmRotate) {
    this.rootView = rootView;
    this.cropimageview = cropimageview;
    this.frmRotate = frmRotate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CropActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CropActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent while attaching is left to the step below, and bind runs
    // after any attach.
    View root = inflater.inflate(R.layout.crop_act, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CropActBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported after the block.
    int id;
    // There are two lookups in order. If cropimageview is missing, frm_rotate is never checked and
    // the message names cropimageview.
    missingId: {
      id = R.id.cropimageview;
      CropImageView cropimageview = ViewBindings.findChildViewById(rootView, id);
      if (cropimageview == null) {
        break missingId;
      }

      id = R.id.frm_rotate;
      FrameLayout frmRotate = ViewBindings.findChildViewById(rootView, id);
      if (frmRotate == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, otherwise ClassCastException is
      // thrown.
      return new CropActBinding((LinearLayout) rootView, cropimageview, frmRotate);
    }
    // Only the single id that caused the break is reported here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
