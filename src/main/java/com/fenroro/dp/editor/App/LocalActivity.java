/*
 * Base activity for the app screens: a subclass registers itself with updateActivity so shared
 * code, such as the progress dialog calls, can reach it through getActivity. It also holds ad
 * helpers driven by the ChangeConstants settings: it loads an AdMob interstitial and shows it at
 * once, sizes an anchored adaptive banner to its container, and binds a native ad into its view.
 * No ad object is kept; each interstitial is shown from its load callback and then dropped.
 */
package com.fenroro.dp.editor.App;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.fenroro.dp.editor.Basic.Tills.ChangeConstants;
import com.fenroro.dp.editor.Basic.Tills.Debug;
import com.fenroro.dp.editor.Basic.Tills.Utils;
import com.fenroro.dp.editor.R;

/**
 * Base of the App screens: keeps the activity that subclasses register, and holds the shared ad
 * helpers (interstitial, adaptive banner size, native ad view).
 */
public class LocalActivity extends AppCompatActivity {
    public String TAG = "LocalActivity";
    /**
     * Stays null until a subclass calls updateActivity; getActivity returns whatever was
     * registered last.
     */
    private Activity activity;

    public void updateActivity(Activity activity) {
        this.activity = activity;
    }

    public Activity getActivity() {
        return activity;
    }

    /**
     * Loads an interstitial when I_type is 1 (AdMob) and shows it once loaded; I_loader 1 shows the
     * progress dialog while it loads. The click counter starts again from 0.
     */
    public void loadAd(Activity activity) {
        // The counter is reset before the ad-type check, so it restarts even when no interstitial
        // is loaded.
        ChangeConstants.adcount = 0;
        if (ChangeConstants.I_type != 1) {
            return;
        }
        if (ChangeConstants.I_loader == 1) {
            // Both load callbacks dismiss the dialog, so it closes whether the ad loads or fails.
            Utils.progressDialog(activity);
        }
        InterstitialAd.load(activity, ChangeConstants.I_admob_id, new AdRequest.Builder().build(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        Utils.progressDialogDismiss();
                        // Shown on the activity passed in, not the registered one; the ad is not
                        // stored, so each call loads a new one.
                        interstitialAd.show(activity);
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        Utils.progressDialogDismiss();
                        Debug.e(TAG, "Interstitial failed: " + loadAdError.getMessage());
                    }
                });
    }

    /** An anchored adaptive banner as wide as the container, or the screen before it is laid out. */
    public AdSize getAdSize(FrameLayout adContainer) {
        DisplayMetrics outMetrics = getResources().getDisplayMetrics();
        float widthPixels = adContainer.getWidth();
        // Before layout the container width is 0, so the full screen width is used instead.
        if (widthPixels == 0f) {
            widthPixels = outMetrics.widthPixels;
        }
        // The adaptive size call takes a width in dp, for example 1080 px at density 2.75 gives
        // 392 dp after truncation.
        int adWidth = (int) (widthPixels / outMetrics.density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    /** Fills layout ad_unified from the native ad; parts the ad lacks are hidden. */
    public void populateNativeAdView(NativeAd nativeAd, NativeAdView adView) {
        // These registrations must come first, because the getters below return the views
        // registered here.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        // A missing body or call to action keeps its space (INVISIBLE), while a missing icon gives
        // up its space (GONE).
        if (nativeAd.getBody() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        }
        if (nativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }
        if (nativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }
        // Called after every asset view is filled, so the registered views already hold the ad's
        // content.
        adView.setNativeAd(nativeAd);
    }
}
