/*
 * Builds ry3 renderers for ne7 ad responses. The constructor only stores its collaborators. a()
 * passes most of them, together with values taken from the response, to the static creation method
 * on com.google.android.gms.internal.ads.l. c() makes the same call with the reload flag off.
 */
package com.google.android.gms.jmd;

import android.content.Context;

public final class it4 {

    private final com.google.android.gms.internal.ads.l a;
    private final Context b;
    private final bn5 c;
    private final f26 d;
    private final yw2 e;
    private final qt3 f;
    private final nr3 g;
    private final com.google.android.gms.internal.ads.ol h;
    /**
     * Package-visible, unlike the other fields, so classes in this package can read it from an it4
     * instance.
     */
    final od4 i;
    private final s97 j;

    public it4(
            com.google.android.gms.internal.ads.l adLoader,
            Context context,
            bn5 rendererConfig,
            f26 viewFactory,
            yw2 eventBus,
            qt3 networkSettings,
            nr3 cacheManager,
            com.google.android.gms.internal.ads.ol webViewSettings,
            od4 scheduler,
            ni4 sessionConfig
    ) {
        this.a = adLoader;
        this.b = context;
        this.c = rendererConfig;
        this.d = viewFactory;
        this.e = eventBus;
        this.f = networkSettings;
        this.g = cacheManager;
        this.h = webViewSettings;
        this.i = scheduler;
        this.j = sessionConfig;
    }

    /**
     * The arguments go in a fixed positional order that must match the static method. That order
     * is: context, m04.i of the response, the response's m field, two false flags, d, e, f, a null
     * slot, an lt4 holding this factory, g, h, j, and the caller's reload flag. Any fz3 thrown
     * during creation passes to the caller.
     */
    public final ry3 a(ne7 adResponse, boolean reload) throws fz3 {
        return com.google.android.gms.internal.ads.l.a(
                b,
                m04.i(adResponse),
                adResponse.m,
                false,
                false,
                d,
                e,
                f,
                null,
                new lt4(this),
                g,
                h,
                j,
                reload
        );
    }

    /**
     * Shorthand for a call with reload set to false.
     */
    public final ry3 c(ne7 adResponse) throws fz3 {
        return a(adResponse, false);
    }
}
