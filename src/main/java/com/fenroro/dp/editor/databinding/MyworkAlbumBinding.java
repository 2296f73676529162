package com.fenroro.dp.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenroro.dp.editor.R;

/**
 * A view binding for the Android layout resource {@code R.layout.mywork_album}.
 * <p>
 * You may be looking for one of these methods:
 * <ol>
 *   <li>{@link com.fenroro.dp.editor.databinding.MyworkAlbumBinding#inflate(LayoutInflater)}
 *       to inflate the layout resource and create a new {@link com.fenroro.dp.editor.databinding.MyworkAlbumBinding}
 *       instance,</li>
 *   <li>{@link com.fenroro.dp.editor.databinding.MyworkAlbumBinding#inflate(LayoutInflater, ViewGroup, boolean)}
 *       to inflate the layout resource and create a new {@link com.fenroro.dp.editor.databinding.MyworkAlbumBinding}
 *       from it, or</li>
 *   <li>{@link com.fenroro.dp.editor.databinding.MyworkAlbumBinding#bind(View)} to bind the view instance to a
 *       new {@link com.fenroro.dp.editor.databinding.MyworkAlbumBinding}.</li>
 * </ol>
 */
public final class MyworkAlbumBinding implements ViewBinding {
  /**
   * The root and both children are fixed at construction and never reassigned.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCreate;

  @NonNull
  public final RecyclerView recyclerViewVideo;

  /**
   * Instances come only from bind, after both lookups have succeeded.
   */
  private MyworkAlbumBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llCreate,
      @NonNull RecyclerView recyclerViewVideo) {
    this.rootView = rootView;
    this.llCreate = llCreate;
    this.recyclerViewVideo = recyclerViewVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate and bind a new instance of {@link MyworkAlbumBinding} from the given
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
  public static MyworkAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate and bind a new instance of {@link MyworkAlbumBinding} from the given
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
  public static MyworkAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false in this call, so the view is not added twice when attachToParent is
    // true. parent still supplies layout parameters.
    View view = inflater.inflate(R.layout.mywork_album, parent, false);
    if (attachToParent) {
      // This is reached only when attachToParent is true. A null parent throws
      // NullPointerException here.
      parent.addView(view);
    }
    return bind(view);
  }

  /**
   * Bind an inflated {@link View} to a new instance of {@link MyworkAlbumBinding}.
   *
   * @throws NullPointerException if a required view is missing.
   * @param rootView The layout view instance to bind the class instance to. May not be {@code null}.
   * @return The new instance of the inflated view binding class. Its layout root is a {@link android.widget.LinearLayout}.
   */
  @NonNull
  public static MyworkAlbumBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in a fixed order, and id is updated first each time. If both views are absent,
      // ll_create is the one named in the exception.
      id = R.id.ll_create;
      // The generic return is cast to LinearLayout on assignment. A view of another type under
      // this id throws ClassCastException instead of breaking out.
      LinearLayout llCreate = ViewBindings.findChildViewById(rootView, id);
      if (llCreate == null) {
        break missingId;
      }

      // This is reassigned before the second lookup so a failure here reports recyclerView_video,
      // not ll_create.
      id = R.id.recyclerView_video;
      RecyclerView recyclerViewVideo = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewVideo == null) {
        break missingId;
      }

      // Both children are non-null here. A root that is not a LinearLayout throws
      // ClassCastException at this cast.
      return new MyworkAlbumBinding((LinearLayout) rootView, llCreate, recyclerViewVideo);
    }
    // Only a break reaches this line. id holds the last id tried, which is the one that came back
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
