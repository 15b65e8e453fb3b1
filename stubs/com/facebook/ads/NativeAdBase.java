// Stands in for the ad SDK's native ad base with its load-config builder, a library type that can't be had here.
package com.facebook.ads;

public abstract class NativeAdBase implements Ad {
    public interface NativeAdLoadConfigBuilder extends Ad.LoadConfigBuilder {
        Ad.LoadAdConfig build();

        Ad.LoadConfigBuilder withBid(String bid);
    }
}
