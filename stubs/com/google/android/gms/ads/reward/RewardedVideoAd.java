// Stand-in for the ads SDK's rewarded video ad (RewardedVideoAd): a load reports "loaded" on the
// main thread; show() reports opened, started, rewarded, completed and closed on the main thread;
// nothing is shown.
package com.google.android.gms.ads.reward;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;

public class RewardedVideoAd {
    private final Handler main = new Handler(Looper.getMainLooper());
    private boolean loaded;
    private RewardedVideoAdListener listener;

    public void setRewardedVideoAdListener(RewardedVideoAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(String adUnitId, AdRequest request) {
        // Ignores the unit id and request and always loads, never calling
        // onRewardedVideoAdFailedToLoad as the SDK can.
        main.post(() -> {
            loaded = true;
            if (listener != null) {
                listener.onRewardedVideoAdLoaded();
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
        // All callbacks fire in one post, with nothing played.
        main.post(() -> {
            if (listener != null) listener.onRewardedVideoAdOpened();
            if (listener != null) listener.onRewardedVideoStarted();
            if (listener != null) listener.onRewarded(new RewardItem());
            if (listener != null) listener.onRewardedVideoCompleted();
            if (listener != null) listener.onRewardedVideoAdClosed();
        });
    }

    public void resume(Context context) {
    }

    public void destroy(Context context) {
        listener = null;
        loaded = false;
    }

    public void pause(Context context) {
    }
}
