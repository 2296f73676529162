/*
 * Binds the item_echo layout, whose root is a FrameLayout, to two required children: a FrameLayout
 * with ID frm_main and an ImageView with ID img, both resolved by bind after inflation.
 */
package com.fenroro.dp.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenroro.dp.editor.R;

public final class ItemEchoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout frmMain;

  @NonNull
  public final ImageView img;

  private ItemEchoBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout frmMain,
      @NonNull ImageView img) {
    this.rootView = rootView;
    this.frmMain = frmMain;
    this.img = img;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEchoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEchoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With attachToParent true the parent must be non-null, because attaching is done by addView
    // below.
    View root = inflater.inflate(R.layout.item_echo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups search below the root, so frm_main must be a descendant and not the root itself.
   * Whichever of frm_main and img is found absent first is named in the thrown message.
   */
  @NonNull
  public static ItemEchoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.frm_main;
      FrameLayout frmMain = ViewBindings.findChildViewById(rootView, id);
      if (frmMain == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout, matching the rootView field.
      return new ItemEchoBinding((FrameLayout) rootView, frmMain, img);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
