/* Stand-in for Google Mobile Ads (not served from Maven Central here): no ad is ever served; every load answers through the caller's failure callback. */
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }

    /** Posts "no fill" (code 3) to the main thread, as a real load answers later, never inside the call. */
    public static void postNoFill(AdLoadCallback<?> callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdFailedToLoad(new LoadAdError(3, "No fill.", "stand-in")));
    }
}
