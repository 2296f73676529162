/* Stand-in for Google Mobile Ads (not served from Maven Central here): no ad is ever served; every load answers through the caller's failure callback. */
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {}
    public void onAdFailedToShowFullScreenContent(AdError adError) {}
    public void onAdShowedFullScreenContent() {}
}
