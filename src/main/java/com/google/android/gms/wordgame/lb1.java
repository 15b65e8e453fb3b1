/*
 * Static wrappers around native-ad load config builder calls: build produces the load config, and
 * withBid sets a bid string.
 */
package com.google.android.gms.wordgame;

import com.facebook.ads.Ad;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.internal.bench.Benchmark;

public final class lb1 {
    /**
     * The Benchmark annotation sets warn and fail thresholds of 1 and 5 milliseconds for this
     * call.
     */
    @Benchmark(failAtMillis = 5, warnAtMillis = 1)
    public static Ad.LoadAdConfig build(NativeAdBase.NativeAdLoadConfigBuilder nativeAdLoadConfigBuilder) {
        return nativeAdLoadConfigBuilder.build();
    }

    public static Ad.LoadConfigBuilder withBid(NativeAdBase.NativeAdLoadConfigBuilder nativeAdLoadConfigBuilder, String bid) {
        // Returns the builder from withBid so calls can be chained.
        return nativeAdLoadConfigBuilder.withBid(bid);
    }
}
