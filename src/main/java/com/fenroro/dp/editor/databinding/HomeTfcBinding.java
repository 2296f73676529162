/*
 * Binds the home_tfc layout: it keeps the LinearLayout root and ten required children, namely two
 * FrameLayouts, seven LinearLayouts and one TextView. Inflation always ends in bind, which
 * resolves the IDs one by one in field order. bind either returns a fully populated instance or
 * throws NullPointerException naming the first ID it could not find, so no partly filled binding
 * is ever returned.
 */
package com.fenroro.dp.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenroro.dp.editor.R;

public final class HomeTfcBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flAdplaceholder;

  /**
   * Typed FrameLayout, so the view with ID ll_ad must be a FrameLayout or subclass in the layout;
   * otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final FrameLayout llAd;

  @NonNull
  public final LinearLayout llPrivacy;

  @NonNull
  public final LinearLayout llRateUs;

  @NonNull
  public final LinearLayout llRoundProfile;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final LinearLayout llSquareProfile;

  @NonNull
  public final LinearLayout llTyreProfile;

  @NonNull
  public final LinearLayout llWork;

  @NonNull
  public final TextView txtAd;

  /**
   * Only stores its arguments. The call at the end of bind must list them in this order, because
   * several share the type LinearLayout and a swap would still compile.
   */
  private HomeTfcBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flAdplaceholder,
      @NonNull FrameLayout llAd, @NonNull LinearLayout llPrivacy, @NonNull LinearLayout llRateUs,
      @NonNull LinearLayout llRoundProfile, @NonNull LinearLayout llShare,
      @NonNull LinearLayout llSquareProfile, @NonNull LinearLayout llTyreProfile,
      @NonNull LinearLayout llWork, @NonNull TextView txtAd) {
    this.rootView = rootView;
    this.flAdplaceholder = flAdplaceholder;
    this.llAd = llAd;
    this.llPrivacy = llPrivacy;
    this.llRateUs = llRateUs;
    this.llRoundProfile = llRoundProfile;
    this.llShare = llShare;
    this.llSquareProfile = llSquareProfile;
    this.llTyreProfile = llTyreProfile;
    this.llWork = llWork;
    this.txtAd = txtAd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeTfcBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root is neither attached nor given layout params by a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeTfcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done with addView below, never by the inflater, so bind always gets the
    // inflated root itself; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.home_tfc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A lookup that returns null breaks out of the labeled block with id still set to that view's
   * ID. For example, with ll_share and ll_work both absent, the message names ll_share because it
   * is checked first.
   */
  @NonNull
  public static HomeTfcBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fl_adplaceholder;
      FrameLayout flAdplaceholder = ViewBindings.findChildViewById(rootView, id);
      if (flAdplaceholder == null) {
        break missingId;
      }

      id = R.id.ll_ad;
      FrameLayout llAd = ViewBindings.findChildViewById(rootView, id);
      if (llAd == null) {
        break missingId;
      }

      id = R.id.ll_privacy;
      LinearLayout llPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (llPrivacy == null) {
        break missingId;
      }

      id = R.id.ll_rate_us;
      LinearLayout llRateUs = ViewBindings.findChildViewById(rootView, id);
      if (llRateUs == null) {
        break missingId;
      }

      id = R.id.ll_round_profile;
      LinearLayout llRoundProfile = ViewBindings.findChildViewById(rootView, id);
      if (llRoundProfile == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.ll_square_profile;
      LinearLayout llSquareProfile = ViewBindings.findChildViewById(rootView, id);
      if (llSquareProfile == null) {
        break missingId;
      }

      id = R.id.ll_tyre_profile;
      LinearLayout llTyreProfile = ViewBindings.findChildViewById(rootView, id);
      if (llTyreProfile == null) {
        break missingId;
      }

      id = R.id.ll_work;
      LinearLayout llWork = ViewBindings.findChildViewById(rootView, id);
      if (llWork == null) {
        break missingId;
      }

      id = R.id.txt_ad;
      TextView txtAd = ViewBindings.findChildViewById(rootView, id);
      if (txtAd == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new HomeTfcBinding((LinearLayout) rootView, flAdplaceholder, llAd, llPrivacy,
          llRateUs, llRoundProfile, llShare, llSquareProfile, llTyreProfile, llWork, txtAd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
