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

/**
 * A view binding for the Android layout resource {@code R.layout.share_photo}.
 * <p>
 * You may be looking for one of these methods:
 * <ol>
 *   <li>{@link com.fenroro.dp.editor.databinding.SharePhotoBinding#inflate(LayoutInflater)}
 *       to inflate the layout resource and create a new {@link com.fenroro.dp.editor.databinding.SharePhotoBinding}
 *       instance,</li>
 *   <li>{@link com.fenroro.dp.editor.databinding.SharePhotoBinding#inflate(LayoutInflater, ViewGroup, boolean)}
 *       to inflate the layout resource and create a new {@link com.fenroro.dp.editor.databinding.SharePhotoBinding}
 *       from it, or</li>
 *   <li>{@link com.fenroro.dp.editor.databinding.SharePhotoBinding#bind(View)} to bind the view instance to a
 *       new {@link com.fenroro.dp.editor.databinding.SharePhotoBinding}.</li>
 * </ol>
 */
public final class SharePhotoBinding implements ViewBinding {
  /**
   * The root is a LinearLayout, and imgMain is set once by the constructor.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgMain;

  /**
   * This is only called from bind, once imgMain has been found, so neither field is ever null.
   */
  private SharePhotoBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgMain) {
    this.rootView = rootView;
    this.imgMain = imgMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate and bind a new instance of {@link SharePhotoBinding} from the given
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
  public static SharePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate and bind a new instance of {@link SharePhotoBinding} from the given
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
  public static SharePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so the view is not attached twice in attach mode. parent still provides
    // layout parameters.
    View view = inflater.inflate(R.layout.share_photo, parent, false);
    if (attachToParent) {
      // This runs only when attachToParent is true. A null parent throws NullPointerException
      // here.
      parent.addView(view);
    }
    return bind(view);
  }

  /**
   * Bind an inflated {@link View} to a new instance of {@link SharePhotoBinding}.
   *
   * @throws NullPointerException if a required view is missing.
   * @param rootView The layout view instance to bind the class instance to. May not be {@code null}.
   * @return The new instance of the inflated view binding class. Its layout root is a {@link android.widget.LinearLayout}.
   */
  @NonNull
  public static SharePhotoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id is recorded before searching so the error message can name R.id.img_main.
      id = R.id.img_main;
      // A view under this id that is not an ImageView throws ClassCastException at this
      // assignment.
      ImageView imgMain = ViewBindings.findChildViewById(rootView, id);
      if (imgMain == null) {
        break missingId;
      }

      // This cast requires the layout's root element to be a LinearLayout, or it throws
      // ClassCastException.
      return new SharePhotoBinding((LinearLayout) rootView, imgMain);
    }
    // This runs only when the single lookup failed. The resource name, not the raw int, goes into
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
