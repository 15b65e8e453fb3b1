// Stands in for the ad renderer factory (no web renderer here: the renderer it returns ignores events), a library type that can't be had here.
package com.google.android.gms.internal.ads;

import android.content.Context;

import com.google.android.gms.jmd.f26;
import com.google.android.gms.jmd.fz3;
import com.google.android.gms.jmd.lt4;
import com.google.android.gms.jmd.m04;
import com.google.android.gms.jmd.nr3;
import com.google.android.gms.jmd.qt3;
import com.google.android.gms.jmd.ry3;
import com.google.android.gms.jmd.s97;
import com.google.android.gms.jmd.yw2;

public final class l {
    public static ry3 a(Context context, m04 size, String html, boolean b1, boolean b2, f26 viewFactory,
                        yw2 eventBus, qt3 networkSettings, Object extra, lt4 listener, nr3 cacheManager,
                        ol webViewSettings, s97 sessionConfig, boolean reload) throws fz3 {
        return (event, params) -> {
        };
    }
}
