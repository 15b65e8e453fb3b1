// Stand-in for the ads SDK's rewarded video ad (RewardedVideoAd): a load reports "loaded" (Q0) on
// the main thread; show() reports opened, started, rewarded, completed and closed on the main
// thread; nothing is shown.
package com.google.android.gms.jmd;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class wv1 {
    private final Handler main = new Handler(Looper.getMainLooper());
    private boolean loaded;
    private yv1 listener;

    /** setRewardedVideoAdListener */
    public void a(yv1 listener) {
        this.listener = listener;
    }

    /** loadAd */
    public void b(String adUnitId, l2 request) {
        main.post(() -> {
            loaded = true;
            if (listener != null) {
                listener.Q0();
            }
        });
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
            if (listener != null) listener.D();
            if (listener != null) listener.k0();
            if (listener != null) listener.R0(new qv1());
            if (listener != null) listener.onRewardedVideoCompleted();
            if (listener != null) listener.K0();
        });
    }

    /** resume */
    public void c(Context context) {
    }

    /** destroy */
    public void d(Context context) {
        listener = null;
        loaded = false;
    }

    /** pause */
    public void e(Context context) {
    }
}
