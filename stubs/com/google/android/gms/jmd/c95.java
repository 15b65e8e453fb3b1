// Stands in for an ad-engine state object seen through several interfaces, a library type that can't be had here.
package com.google.android.gms.jmd;

import java.util.ArrayList;
import java.util.List;

public class c95 implements va4, uc4, tb4, tc7 {
    private final List<qg7> a = new ArrayList<>();

    public synchronized List<qg7> a() {
        return new ArrayList<>(a);
    }

    public synchronized void b(qg7 registration) {
        a.add(registration);
    }
}
