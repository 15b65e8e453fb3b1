// Stands in for an ad-engine session with its registrations, a library type that can't be had here.
package com.google.android.gms.jmd;

import java.util.List;

public class ol4 {
    final un4 a;
    final List<qg7> b;

    public ol4(un4 engine, List<qg7> registrations) {
        this.a = engine;
        this.b = registrations;
    }
}
