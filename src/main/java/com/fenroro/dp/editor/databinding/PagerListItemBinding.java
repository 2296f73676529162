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
 * A view binding for the Android layout resource {@code R.layout.pager_list_item}.
 * <p>
 * You may be looking for one of these methods:
 * <ol>
 *   <li>{@link com.fenroro.dp.editor.databinding.PagerListItemBinding#inflate(LayoutInflater)}
 *       to inflate the layout resource and create a new {@link com.fenroro.dp.editor.databinding.PagerListItemBinding}
 *       instance,</li>
 *   <li>{@link com.fenroro.dp.editor.databinding.PagerListItemBinding#inflate(LayoutInflater, ViewGroup, boolean)}
 *       to inflate the layout resource and create a new {@link com.fenroro.dp.editor.databinding.PagerListItemBinding}
 *       from it, or</li>
 *   <li>{@link com.fenroro.dp.editor.databinding.PagerListItemBinding#bind(View)} to bind the view instance to a
 *       new {@link com.fenroro.dp.editor.databinding.PagerListItemBinding}.</li>
 * </ol>
 */
public final class PagerListItemBinding implements ViewBinding {
  /**
   * The root is held as LinearLayout and returned as is by getRoot(); no copy is made.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the view found under R.id.img_adp. Once bind returns, it is guaranteed non-null.
   */
  @NonNull
  public final ImageView imgAdp;

  /**
   * This is private, so bind is the only path that creates an instance, and it checks imgAdp
   * first.
   */
  private PagerListItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgAdp) {
    this.rootView = rootView;
    this.imgAdp = imgAdp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate and bind a new instance of {@link PagerListItemBinding} from the given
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
  public static PagerListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate and bind a new instance of {@link PagerListItemBinding} from the given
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
  public static PagerListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here in every case. With attachToParent true, the view is added once by
    // addView below, not by the inflater as well.
    View view = inflater.inflate(R.layout.pager_list_item, parent, false);
    if (attachToParent) {
      // A null parent combined with attach mode throws NullPointerException on this call.
      parent.addView(view);
    }
    return bind(view);
  }

  /**
   * Bind an inflated {@link View} to a new instance of {@link PagerListItemBinding}.
   *
   * @throws NullPointerException if a required view is missing.
   * @param rootView The layout view instance to bind the class instance to. May not be {@code null}.
   * @return The new instance of the inflated view binding class. Its layout root is a {@link android.widget.LinearLayout}.
   */
  @NonNull
  public static PagerListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id is recorded before searching so the exception message can name the missing view.
      id = R.id.img_adp;
      // A view found under this id that is not an ImageView fails with ClassCastException at this
      // assignment.
      ImageView imgAdp = ViewBindings.findChildViewById(rootView, id);
      if (imgAdp == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout. Passing any other root
      // view to bind throws ClassCastException.
      return new PagerListItemBinding((LinearLayout) rootView, imgAdp);
    }
    // This runs only after a failed lookup. getResourceName turns the numeric id into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
