/* Stand-in for Google Mobile Ads (not served from Maven Central here): no ad is ever served; every load answers through the caller's failure callback. */
package com.google.android.gms.ads;

public class RequestConfiguration {
    public static final String MAX_AD_CONTENT_RATING_T = "T";
    private final String maxAdContentRating;

    private RequestConfiguration(String maxAdContentRating) { this.maxAdContentRating = maxAdContentRating; }

    public String getMaxAdContentRating() { return maxAdContentRating; }
    public Builder toBuilder() { return new Builder().setMaxAdContentRating(maxAdContentRating); }

    public static class Builder {
        private String rating = "";
        public Builder setMaxAdContentRating(String rating) { this.rating = rating; return this; }
        public RequestConfiguration build() { return new RequestConfiguration(rating); }
    }
}
