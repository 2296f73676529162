package com.fenroro.dp.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenroro.dp.editor.Basic.progressview.ProgressWheel;
import com.fenroro.dp.editor.R;

/**
 * A view binding for the Android layout resource {@code R.layout.md_progress}.
 * <p>
 * You may be looking for one of these methods:
 * <ol>
 *   <li>{@link com.fenroro.dp.editor.databinding.MdProgressBinding#inflate(LayoutInflater)}
 *       to inflate the layout resource and create a new {@link com.fenroro.dp.editor.databinding.MdProgressBinding}
 *       instance,</li>
 *   <li>{@link com.fenroro.dp.editor.databinding.MdProgressBinding#inflate(LayoutInflater, ViewGroup, boolean)}
 *       to inflate the layout resource and create a new {@link com.fenroro.dp.editor.databinding.MdProgressBinding}
 *       from it, or</li>
 *   <li>{@link com.fenroro.dp.editor.databinding.MdProgressBinding#bind(View)} to bind the view instance to a
 *       new {@link com.fenroro.dp.editor.databinding.MdProgressBinding}.</li>
 * </ol>
 */
public final class MdProgressBinding implements ViewBinding {
  /**
   * The root is typed as LinearLayout, so getRoot() needs no cast. The casts in bind fail if the
   * layout's root element is a different type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is always the view found under R.id.progress_wheel, never null once construction
   * succeeds.
   */
  @NonNull
  public final ProgressWheel progressWheel;

  private MdProgressBinding(@NonNull LinearLayout rootView, @NonNull ProgressWheel progressWheel) {
    this.rootView = rootView;
    this.progressWheel = progressWheel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate and bind a new instance of {@link MdProgressBinding} from the given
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
  public static MdProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate and bind a new instance of {@link MdProgressBinding} from the given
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
  public static MdProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false still lets its layout parameters apply to the inflated
    // root. The attach itself is left to the branch below.
    View view = inflater.inflate(R.layout.md_progress, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with NullPointerException. The layout
      // has then been inflated but is never bound.
      parent.addView(view);
    }
    return bind(view);
  }

  /**
   * Bind an inflated {@link View} to a new instance of {@link MdProgressBinding}.
   *
   * @throws NullPointerException if a required view is missing.
   * @param rootView The layout view instance to bind the class instance to. May not be {@code null}.
   * @return The new instance of the inflated view binding class. Its layout root is a {@link android.widget.LinearLayout}.
   */
  @NonNull
  public static MdProgressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id is stored before the lookup so the error path can report which view was missing.
      id = R.id.progress_wheel;
      // The result is cast to ProgressWheel on assignment. A view with this id but of another
      // class throws ClassCastException, not the missing-view exception.
      ProgressWheel progressWheel = ViewBindings.findChildViewById(rootView, id);
      if (progressWheel == null) {
        break missingId;
      }

      return new MdProgressBinding((LinearLayout) rootView, progressWheel);
    }
    // This runs only after the break above. id can only be R.id.progress_wheel at this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
