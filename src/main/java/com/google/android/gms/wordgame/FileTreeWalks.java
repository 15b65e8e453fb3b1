package com.google.android.gms.wordgame;

import com.google.android.gms.jmd.ga0;
import com.google.android.gms.jmd.ha0;
import com.google.android.gms.jmd.vv0;

import java.io.File;

class FileTreeWalks extends ka0 {
    /**
     * Returns a ga0 over file with the given direction. walkBottomUp always passes BOTTOM_UP.
     */
    public static final ga0 walk(File file, ha0 direction) {
        vv0.f(file, "<this>");
        vv0.f(direction, "direction");
        return new ga0(file, direction);
    }

    public static final ga0 walkBottomUp(File file) {
        vv0.f(file, "<this>");
        return walk(file, ha0.BOTTOM_UP);
    }
}
