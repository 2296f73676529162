/* Stand-in for the Facebook Audience Network SDK (an ad service, not rebuilt here): it records initialisation and serves no ads. */
package com.facebook.ads;

public class AdSettings {
    public static void clearTestDevices() {
    }
}
