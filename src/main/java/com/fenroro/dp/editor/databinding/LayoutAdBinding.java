package com.fenroro.dp.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenroro.dp.editor.R;

/**
 * A view binding for the Android layout resource {@code R.layout.layout_ad}.
 * <p>
 * You may be looking for one of these methods:
 * <ol>
 *   <li>{@link com.fenroro.dp.editor.databinding.LayoutAdBinding#inflate(LayoutInflater)}
 *       to inflate the layout resource and create a new {@link com.fenroro.dp.editor.databinding.LayoutAdBinding}
 *       instance,</li>
 *   <li>{@link com.fenroro.dp.editor.databinding.LayoutAdBinding#inflate(LayoutInflater, ViewGroup, boolean)}
 *       to inflate the layout resource and create a new {@link com.fenroro.dp.editor.databinding.LayoutAdBinding}
 *       from it, or</li>
 *   <li>{@link com.fenroro.dp.editor.databinding.LayoutAdBinding#bind(View)} to bind the view instance to a
 *       new {@link com.fenroro.dp.editor.databinding.LayoutAdBinding}.</li>
 * </ol>
 */
public final class LayoutAdBinding implements ViewBinding {
  /**
   * Every field is assigned once by the private constructor. Its only caller is bind, which never
   * passes null, so callers can use these views without null checks.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout frmAdView;

  /**
   * This is the root view itself, not a separate child. bind casts rootView for it rather than
   * looking up an id, so llAd and getRoot() return the same object.
   */
  @NonNull
  public final FrameLayout llAd;

  @NonNull
  public final TextView txtAd;

  /**
   * The two FrameLayout parameters are positional and share a type. Swapping them at the call site
   * would still compile but bind the wrong views.
   */
  private LayoutAdBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout frmAdView,
      @NonNull FrameLayout llAd, @NonNull TextView txtAd) {
    this.rootView = rootView;
    this.frmAdView = frmAdView;
    this.llAd = llAd;
    this.txtAd = txtAd;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate and bind a new instance of {@link LayoutAdBinding} from the given
   * {@link LayoutInflater}.
   * <p>
   * This version does not attach the inflated instance to a parent.
   * Users can call {@link #getRoot()} to access the layout root reference.
   *
   * @param inflater The container {@link LayoutInflater} to inflate from. May not be {@code null}.
   * @see #inflate(LayoutInflater, ViewGroup, boolean)
   * @return The new instance of the inflated view binding class. Its layout root is a {@link android.widget.FrameLayout}.
   */
  @NonNull
  public static LayoutAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate and bind a new instance of {@link LayoutAdBinding} from the given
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
   * @return The new instance of the inflated view binding class. Its layout root is a {@link android.widget.FrameLayout}.
   */
  @NonNull
  public static LayoutAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, even when attachToParent is true. Here parent only
    // supplies layout parameters, and the attach is done by addView below.
    View view = inflater.inflate(R.layout.layout_ad, parent, false);
    if (attachToParent) {
      // This runs only in attach mode. A null parent throws NullPointerException here, before any
      // binding exists.
      parent.addView(view);
    }
    return bind(view);
  }

  /**
   * Bind an inflated {@link View} to a new instance of {@link LayoutAdBinding}.
   *
   * @throws NullPointerException if a required view is missing.
   * @param rootView The layout view instance to bind the class instance to. May not be {@code null}.
   * @return The new instance of the inflated view binding class. Its layout root is a {@link android.widget.FrameLayout}.
   */
  @NonNull
  public static LayoutAdBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup, so when the block is left early it names the view that was
      // not found.
      id = R.id.frmAdView;
      FrameLayout frmAdView = ViewBindings.findChildViewById(rootView, id);
      if (frmAdView == null) {
        break missingId;
      }

      // Nothing is looked up here and id is not changed. A root that is not a FrameLayout fails
      // with ClassCastException, not with the missing-view message.
      FrameLayout llAd = (FrameLayout) rootView;

      id = R.id.txt_ad;
      TextView txtAd = ViewBindings.findChildViewById(rootView, id);
      if (txtAd == null) {
        break missingId;
      }

      return new LayoutAdBinding((FrameLayout) rootView, frmAdView, llAd, txtAd);
    }
    // This is reached only through a break. id then holds the first missing view in lookup order:
    // frmAdView is checked before txt_ad.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
