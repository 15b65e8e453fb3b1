// Stand-in for the ads SDK's interstitial ad (InterstitialAd): a load reports "loaded" on the main
// thread, show() reports "closed" on the main thread; nothing is shown.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
    private final Handler main = new Handler(Looper.getMainLooper());
    private boolean loaded;
    private AdListener listener;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest request) {
        // Always loads and ignores the request and unit id, where the SDK can fail and tell its
        // listener.
        main.post(() -> loaded = true);
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        main.post(() -> {
            if (listener != null) {
                listener.onAdClosed();
            }
        });
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }
}
