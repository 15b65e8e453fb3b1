// Stand-in for the ads SDK's interstitial ad (InterstitialAd): a load reports "loaded" on the main
// thread, show() reports "closed" on the main thread; nothing is shown.
package com.google.android.gms.jmd;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class tv0 {
    private final Handler main = new Handler(Looper.getMainLooper());
    private boolean loaded;
    private AdCloseListener listener;

    public tv0(Context context) {
    }

    /** setAdUnitId */
    public void f(String adUnitId) {
    }

    /** loadAd */
    public void c(l2 request) {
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

    public void setAdListener(AdCloseListener listener) {
        this.listener = listener;
    }
}
