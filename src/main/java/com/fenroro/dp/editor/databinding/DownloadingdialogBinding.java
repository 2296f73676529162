/*
 * Binds the downloadingdialog layout: a LinearLayout root with a Button, a number progress bar
 * from an external library and two TextViews. inflate builds the layout and passes its root to
 * bind. bind checks the four ids in order and throws on the first one that is missing.
 */
package com.fenroro.dp.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daimajia.numberprogressbar.NumberProgressBar;
import com.fenroro.dp.editor.R;

public final class DownloadingdialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button imgClose;

  /**
   * The progress bar type is applied when bind assigns the lookup, so a different view class at
   * roung_pg_bar throws ClassCastException.
   */
  @NonNull
  public final NumberProgressBar roungPgBar;

  @NonNull
  public final TextView txtPercent;

  @NonNull
  public final TextView txtRoungPgTitle;

  private DownloadingdialogBinding(@NonNull LinearLayout rootView, @NonNull Button imgClose,
      @NonNull NumberProgressBar roungPgBar, @NonNull TextView txtPercent,
      @NonNull TextView txtRoungPgTitle) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.roungPgBar = roungPgBar;
    this.txtPercent = txtPercent;
    this.txtRoungPgTitle = txtRoungPgTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DownloadingdialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is allowed only with attachToParent false, because the attach branch calls
   * addView on parent.
   */
  @NonNull
  public static DownloadingdialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.downloadingdialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DownloadingdialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported after the block.
    int id;
    // id is updated before each lookup. For example, if imgClose and roung_pg_bar are found but
    // txt_percent is not, the break leaves id at R.id.txt_percent and txt_roung_pg_title is never
    // looked up.
    missingId: {
      id = R.id.imgClose;
      Button imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.roung_pg_bar;
      NumberProgressBar roungPgBar = ViewBindings.findChildViewById(rootView, id);
      if (roungPgBar == null) {
        break missingId;
      }

      id = R.id.txt_percent;
      TextView txtPercent = ViewBindings.findChildViewById(rootView, id);
      if (txtPercent == null) {
        break missingId;
      }

      id = R.id.txt_roung_pg_title;
      TextView txtRoungPgTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtRoungPgTitle == null) {
        break missingId;
      }

      // The two TextViews are adjacent and of the same type, so their order must match the
      // constructor's parameters or the fields would swap silently.
      return new DownloadingdialogBinding((LinearLayout) rootView, imgClose, roungPgBar, txtPercent,
          txtRoungPgTitle);
    }
    // getResourceName resolves the failing id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
