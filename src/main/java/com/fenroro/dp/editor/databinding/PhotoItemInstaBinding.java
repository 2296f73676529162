package com.fenroro.dp.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenroro.dp.editor.R;

/**
 * A view binding for the Android layout resource {@code R.layout.photo_item_insta}.
 * <p>
 * You may be looking for one of these methods:
 * <ol>
 *   <li>{@link com.fenroro.dp.editor.databinding.PhotoItemInstaBinding#inflate(LayoutInflater)}
 *       to inflate the layout resource and create a new {@link com.fenroro.dp.editor.databinding.PhotoItemInstaBinding}
 *       instance,</li>
 *   <li>{@link com.fenroro.dp.editor.databinding.PhotoItemInstaBinding#inflate(LayoutInflater, ViewGroup, boolean)}
 *       to inflate the layout resource and create a new {@link com.fenroro.dp.editor.databinding.PhotoItemInstaBinding}
 *       from it, or</li>
 *   <li>{@link com.fenroro.dp.editor.databinding.PhotoItemInstaBinding#bind(View)} to bind the view instance to a
 *       new {@link com.fenroro.dp.editor.databinding.PhotoItemInstaBinding}.</li>
 * </ol>
 */
public final class PhotoItemInstaBinding implements ViewBinding {
  /**
   * The root is an androidx CardView, so getRoot() returns that type directly.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Both child fields are set once by the constructor and are never null after bind succeeds.
   */
  @NonNull
  public final TextView fName;

  @NonNull
  public final ImageView imgThumb;

  /**
   * fName and imgThumb have different types, so swapping them at the call site would not compile.
   */
  private PhotoItemInstaBinding(@NonNull CardView rootView, @NonNull TextView fName,
      @NonNull ImageView imgThumb) {
    this.rootView = rootView;
    this.fName = fName;
    this.imgThumb = imgThumb;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflate and bind a new instance of {@link PhotoItemInstaBinding} from the given
   * {@link LayoutInflater}.
   * <p>
   * This version does not attach the inflated instance to a parent.
   * Users can call {@link #getRoot()} to access the layout root reference.
   *
   * @param inflater The container {@link LayoutInflater} to inflate from. May not be {@code null}.
   * @see #inflate(LayoutInflater, ViewGroup, boolean)
   * @return The new instance of the inflated view binding class. Its layout root is a {@link androidx.cardview.widget.CardView}.
   */
  @NonNull
  public static PhotoItemInstaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate and bind a new instance of {@link PhotoItemInstaBinding} from the given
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
   * @return The new instance of the inflated view binding class. Its layout root is a {@link androidx.cardview.widget.CardView}.
   */
  @NonNull
  public static PhotoItemInstaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. parent only supplies layout parameters, and attachToParent
    // decides below whether addView runs.
    View view = inflater.inflate(R.layout.photo_item_insta, parent, false);
    if (attachToParent) {
      // This is reached only with attachToParent true. A null parent throws NullPointerException
      // here.
      parent.addView(view);
    }
    return bind(view);
  }

  /**
   * Bind an inflated {@link View} to a new instance of {@link PhotoItemInstaBinding}.
   *
   * @throws NullPointerException if a required view is missing.
   * @param rootView The layout view instance to bind the class instance to. May not be {@code null}.
   * @return The new instance of the inflated view binding class. Its layout root is a {@link androidx.cardview.widget.CardView}.
   */
  @NonNull
  public static PhotoItemInstaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id tracks the lookup in progress. If this one fails, f_name is the name reported.
      id = R.id.f_name;
      // The result is cast to TextView on assignment. A different view class under this id throws
      // ClassCastException, not the missing-view message.
      TextView fName = ViewBindings.findChildViewById(rootView, id);
      if (fName == null) {
        break missingId;
      }

      // This is updated before the second lookup. If both views are missing, only f_name is
      // reported, because the first failure breaks out.
      id = R.id.img_thumb;
      ImageView imgThumb = ViewBindings.findChildViewById(rootView, id);
      if (imgThumb == null) {
        break missingId;
      }

      // A root that is not a CardView throws ClassCastException at this cast.
      return new PhotoItemInstaBinding((CardView) rootView, fName, imgThumb);
    }
    // Only a break out of the block leads here. id is the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
