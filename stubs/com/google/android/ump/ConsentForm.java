/* Stand-in for Google's User Messaging Platform (consent SDK, not served from Maven Central here): no consent form is ever required; after the first update ads may be requested (and the ad stand-in then answers "no fill"). */
package com.google.android.ump;

public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError error);
    }
}
