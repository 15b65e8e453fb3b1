// Stand-in for the Audience Network SDK's settings (AdSettings).
package com.facebook.ads;

public class AdSettings {
    /**
     * Does nothing here; the SDK marks that device as a test device.
     */
    public static void addTestDevice(String deviceHash) {
    }
}
