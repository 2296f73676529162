/* Stand-in for the Facebook Audience Network SDK (an ad service, not rebuilt here): it records initialisation and serves no ads. */
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {
    private static boolean initialized;

    public static boolean isInitialized(Context context) {
        return initialized;
    }

    public static void initialize(Context context) {
        initialized = true;
    }
}
