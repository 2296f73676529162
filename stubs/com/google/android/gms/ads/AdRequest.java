/* Stand-in for Google Mobile Ads (not served from Maven Central here): no ad is ever served; every load answers through the caller's failure callback. */
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        public AdRequest build() { return new AdRequest(); }
    }
}
