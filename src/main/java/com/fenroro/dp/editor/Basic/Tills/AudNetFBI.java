package com.fenroro.dp.editor.Basic.Tills;

import android.content.Context;

import com.facebook.ads.AudienceNetworkAds;

/** Starts the Facebook Audience Network once per process. */
public class AudNetFBI {
    public static void initialize(Context context) {
        if (!AudienceNetworkAds.isInitialized(context)) {
            AudienceNetworkAds.initialize(context);
        }
    }
}
