/* Stand-in for Google's User Messaging Platform (consent SDK, not served from Maven Central here): no consent form is ever required; after the first update ads may be requested (and the ad stand-in then answers "no fill"). */
package com.google.android.ump;

public class ConsentRequestParameters {
    public static class Builder {
        public ConsentRequestParameters build() { return new ConsentRequestParameters(); }
    }
}
