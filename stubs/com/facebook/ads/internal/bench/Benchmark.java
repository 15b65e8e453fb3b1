// Stands in for the ad SDK's benchmark annotation, a library type that can't be had here.
package com.facebook.ads.internal.bench;

public @interface Benchmark {
    int failAtMillis();

    int warnAtMillis();
}
