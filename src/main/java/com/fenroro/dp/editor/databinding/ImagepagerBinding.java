/*
 * Binds the imagepager layout: it keeps the LinearLayout root, an androidx ViewPager with ID
 * pager, and ten other required children, namely four LinearLayouts, three ImageViews and three
 * TextViews. Both inflate overloads hand the inflated root to bind, which resolves the eleven IDs
 * in field order. bind builds the instance only when none is missing and reports the first absent
 * ID in a NullPointerException.
 */
package com.fenroro.dp.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.fenroro.dp.editor.R;

public final class ImagepagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final LinearLayout llMenu;

  @NonNull
  public final LinearLayout llSave;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final ImageView mDelete;

  @NonNull
  public final ImageView mDownload;

  @NonNull
  public final ImageView mShare;

  /**
   * Typed as the androidx ViewPager, so the layout element with ID pager must be that class or a
   * subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final ViewPager pager;

  @NonNull
  public final TextView tDelete;

  @NonNull
  public final TextView tDownload;

  @NonNull
  public final TextView tShare;

  /**
   * Private and without checks; bind supplies every argument in this order, only after confirming
   * each is non-null.
   */
  private ImagepagerBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llDelete,
      @NonNull LinearLayout llMenu, @NonNull LinearLayout llSave, @NonNull LinearLayout llShare,
      @NonNull ImageView mDelete, @NonNull ImageView mDownload, @NonNull ImageView mShare,
      @NonNull ViewPager pager, @NonNull TextView tDelete, @NonNull TextView tDownload,
      @NonNull TextView tShare) {
    this.rootView = rootView;
    this.llDelete = llDelete;
    this.llMenu = llMenu;
    this.llSave = llSave;
    this.llShare = llShare;
    this.mDelete = mDelete;
    this.mDownload = mDownload;
    this.mShare = mShare;
    this.pager = pager;
    this.tDelete = tDelete;
    this.tDownload = tDownload;
    this.tShare = tShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImagepagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImagepagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; attaching is done by the addView below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.imagepager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Sets id before each lookup so that, on a null result, the break out of the labeled block
   * leaves the failing ID in id. For example, if pager is the first view missing, the message
   * names pager even if t_share is also absent.
   */
  @NonNull
  public static ImagepagerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_delete;
      LinearLayout llDelete = ViewBindings.findChildViewById(rootView, id);
      if (llDelete == null) {
        break missingId;
      }

      id = R.id.ll_menu;
      LinearLayout llMenu = ViewBindings.findChildViewById(rootView, id);
      if (llMenu == null) {
        break missingId;
      }

      id = R.id.ll_save;
      LinearLayout llSave = ViewBindings.findChildViewById(rootView, id);
      if (llSave == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.m_delete;
      ImageView mDelete = ViewBindings.findChildViewById(rootView, id);
      if (mDelete == null) {
        break missingId;
      }

      id = R.id.m_download;
      ImageView mDownload = ViewBindings.findChildViewById(rootView, id);
      if (mDownload == null) {
        break missingId;
      }

      id = R.id.m_share;
      ImageView mShare = ViewBindings.findChildViewById(rootView, id);
      if (mShare == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.t_delete;
      TextView tDelete = ViewBindings.findChildViewById(rootView, id);
      if (tDelete == null) {
        break missingId;
      }

      id = R.id.t_download;
      TextView tDownload = ViewBindings.findChildViewById(rootView, id);
      if (tDownload == null) {
        break missingId;
      }

      id = R.id.t_share;
      TextView tShare = ViewBindings.findChildViewById(rootView, id);
      if (tShare == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ImagepagerBinding((LinearLayout) rootView, llDelete, llMenu, llSave, llShare,
          mDelete, mDownload, mShare, pager, tDelete, tDownload, tShare);
    }
    // getResourceName converts the integer ID to its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
