package com.google.android.gms.wordgame;

import com.google.android.gms.jmd.ga0;
import com.google.android.gms.jmd.ha0;
import com.google.android.gms.jmd.vv0;

import java.io.File;

class la0 extends ka0 {
    /**
     * Returns a ga0 over file with the given direction. b always passes BOTTOM_UP.
     */
    public static final ga0 a(File file, ha0 direction) {
        vv0.f(file, "<this>");
        vv0.f(direction, "direction");
        return new ga0(file, direction);
    }

    public static final ga0 b(File file) {
        vv0.f(file, "<this>");
        return a(file, ha0.BOTTOM_UP);
    }
}
