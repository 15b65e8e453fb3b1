// Stands in for the ad SDK's ad interface with its load-config types, a library type that can't be had here.
package com.facebook.ads;

public interface Ad {
    interface LoadAdConfig {
    }

    interface LoadConfigBuilder {
    }
}
