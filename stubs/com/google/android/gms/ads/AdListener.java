// Stand-in for the ads SDK's interstitial listener (AdListener): the game only hears "closed".
package com.google.android.gms.ads;

/**
 * The SDK's AdListener is an abstract class with more callbacks than this.
 */
public interface AdListener {
    void onAdClosed();
}
