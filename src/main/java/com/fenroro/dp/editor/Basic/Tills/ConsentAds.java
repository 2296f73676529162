/*
 * Wraps the User Messaging Platform consent information in a lazily created, process-wide
 * instance, so every screen shares the same state. gatherConsent requests a consent update and, if
 * that succeeds, loads and shows the form only when one is required. The listener gets the form's
 * result, or the error from a failed update. Afterwards canRequestAds reports whether ads may be
 * requested.
 */
package com.fenroro.dp.editor.Basic.Tills;

import android.app.Activity;
import android.content.Context;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

/** One shared consent manager over the User Messaging Platform. */
public class ConsentAds {
    private static ConsentAds instance;
    private final ConsentInformation consentInformation;

    public interface OnConsentGatheringCompleteListener {
        void consentGatheringComplete(FormError error);
    }

    private ConsentAds(Context context) {
        consentInformation = UserMessagingPlatform.getConsentInformation(context);
    }

    public static ConsentAds getInstance(Context context) {
        // Only the first caller's context is used; later getInstance calls ignore theirs.
        if (instance == null) {
            instance = new ConsentAds(context);
        }
        return instance;
    }

    public boolean canRequestAds() {
        return consentInformation.canRequestAds();
    }

    /** Updates the consent information, shows the form when one is required, then tells the listener. */
    public void gatherConsent(Activity activity, OnConsentGatheringCompleteListener listener) {
        consentInformation.requestConsentInfoUpdate(activity, new ConsentRequestParameters.Builder().build(),
                () -> UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, listener::consentGatheringComplete),
                listener::consentGatheringComplete);
    }
}
