/* Stand-in for Google Mobile Ads (not served from Maven Central here): no ad is ever served; every load answers through the caller's failure callback. */
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdFailedToLoad(LoadAdError loadAdError) {}
    public void onAdLoaded() {}
    public void onAdClosed() {}
    public void onAdOpened() {}
    public void onAdClicked() {}
}
