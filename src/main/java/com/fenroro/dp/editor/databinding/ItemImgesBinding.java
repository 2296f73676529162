/*
 * Binds the item_imges layout: it keeps the LinearLayout root, an ImageView and three
 * LinearLayouts found by ID, and llMain, which refers to the root view itself rather than to a
 * separate child. bind resolves img, ll_delete, ll_download and ll_share in that order and throws
 * NullPointerException naming the first one that is absent.
 */
package com.fenroro.dp.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenroro.dp.editor.R;

public final class ItemImgesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final LinearLayout llDownload;

  /**
   * Same object as rootView, so getRoot and llMain return one view.
   */
  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout llShare;

  private ItemImgesBinding(@NonNull LinearLayout rootView, @NonNull ImageView img,
      @NonNull LinearLayout llDelete, @NonNull LinearLayout llDownload,
      @NonNull LinearLayout llMain, @NonNull LinearLayout llShare) {
    this.rootView = rootView;
    this.img = img;
    this.llDelete = llDelete;
    this.llDownload = llDownload;
    this.llMain = llMain;
    this.llShare = llShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImgesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImgesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_imges, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findChildViewById searches only below the root, so ll_main cannot be looked up and is taken by
   * casting rootView instead. That step cannot fail, so it leaves id untouched and a later break
   * still reports the right ID.
   */
  @NonNull
  public static ItemImgesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.ll_delete;
      LinearLayout llDelete = ViewBindings.findChildViewById(rootView, id);
      if (llDelete == null) {
        break missingId;
      }

      id = R.id.ll_download;
      LinearLayout llDownload = ViewBindings.findChildViewById(rootView, id);
      if (llDownload == null) {
        break missingId;
      }

      // The root layout itself is the ll_main view.
      LinearLayout llMain = (LinearLayout) rootView;

      id = R.id.ll_share;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ItemImgesBinding((LinearLayout) rootView, img, llDelete, llDownload, llMain,
          llShare);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
