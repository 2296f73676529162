package com.fenroro.dp.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenroro.dp.editor.R;

/**
 * A view binding for the Android layout resource {@code R.layout.privacy_policy}.
 * <p>
 * You may be looking for one of these methods:
 * <ol>
 *   <li>{@link com.fenroro.dp.editor.databinding.PrivacyPolicyBinding#inflate(LayoutInflater)}
 *       to inflate the layout resource and create a new {@link com.fenroro.dp.editor.databinding.PrivacyPolicyBinding}
 *       instance,</li>
 *   <li>{@link com.fenroro.dp.editor.databinding.PrivacyPolicyBinding#inflate(LayoutInflater, ViewGroup, boolean)}
 *       to inflate the layout resource and create a new {@link com.fenroro.dp.editor.databinding.PrivacyPolicyBinding}
 *       from it, or</li>
 *   <li>{@link com.fenroro.dp.editor.databinding.PrivacyPolicyBinding#bind(View)} to bind the view instance to a
 *       new {@link com.fenroro.dp.editor.databinding.PrivacyPolicyBinding}.</li>
 * </ol>
 */
public final class PrivacyPolicyBinding implements ViewBinding {
  /**
   * The root is a LinearLayout. bind's cast throws ClassCastException for any other root type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the WebView found under R.id.mWebView, held for the binding's lifetime and never
   * reassigned.
   */
  @NonNull
  public final WebView mWebView;

  /**
   * This is only called from bind, after the WebView lookup has returned non-null.
   */
  private PrivacyPolicyBinding(@NonNull LinearLayout rootView, @NonNull WebView mWebView) {
    this.rootView = rootView;
    this.mWebView = mWebView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate and bind a new instance of {@link PrivacyPolicyBinding} from the given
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
  public static PrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate and bind a new instance of {@link PrivacyPolicyBinding} from the given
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
  public static PrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, parent contributes only layout parameters here. The real attach is left
    // to addView so it happens exactly once.
    View view = inflater.inflate(R.layout.privacy_policy, parent, false);
    if (attachToParent) {
      // This runs only in attach mode. A null parent throws NullPointerException here, before bind
      // runs.
      parent.addView(view);
    }
    return bind(view);
  }

  /**
   * Bind an inflated {@link View} to a new instance of {@link PrivacyPolicyBinding}.
   *
   * @throws NullPointerException if a required view is missing.
   * @param rootView The layout view instance to bind the class instance to. May not be {@code null}.
   * @return The new instance of the inflated view binding class. Its layout root is a {@link android.widget.LinearLayout}.
   */
  @NonNull
  public static PrivacyPolicyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Setting id before the lookup lets the failure path name this view.
      id = R.id.mWebView;
      // A view under this id that is not a WebView throws ClassCastException at this assignment.
      WebView mWebView = ViewBindings.findChildViewById(rootView, id);
      if (mWebView == null) {
        break missingId;
      }

      return new PrivacyPolicyBinding((LinearLayout) rootView, mWebView);
    }
    // This is reached only if the WebView lookup returned null. id is then R.id.mWebView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
