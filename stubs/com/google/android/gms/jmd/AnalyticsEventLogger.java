// Stands in for an analytics event logger, a library type that can't be had here.
package com.google.android.gms.jmd;

public interface AnalyticsEventLogger {
    void logEvent(String eventName, android.os.Bundle eventParams);
}
