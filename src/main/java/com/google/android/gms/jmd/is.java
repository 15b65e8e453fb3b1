/*
 * Adapts an AnalyticsConnector to AnalyticsEventLogger, sending every event under one fixed origin
 * string.
 */
package com.google.android.gms.jmd;

import android.os.Bundle;

import com.google.firebase.analytics.connector.AnalyticsConnector;

public class is implements AnalyticsEventLogger {

    private final AnalyticsConnector a;

    public is(AnalyticsConnector analytics) {
        this.a = analytics;
    }

    @Override
    public void logEvent(String eventName, Bundle eventParams) {
        // The event name and the parameter bundle pass through unchanged.
        a.logEvent("clx", eventName, eventParams);
    }
}
