package com.google.android.gms.wordgame;

import com.google.android.gms.jmd.ga0;
import kotlin.io.FileWalkDirection;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;

class la0 extends ka0 {
    /**
     * Returns a ga0 over file with the given direction. b always passes BOTTOM_UP.
     */
    public static final ga0 a(File file, FileWalkDirection direction) {
        Intrinsics.checkNotNullParameter(file, "<this>");
        Intrinsics.checkNotNullParameter(direction, "direction");
        return new ga0(file, direction);
    }

    public static final ga0 b(File file) {
        Intrinsics.checkNotNullParameter(file, "<this>");
        return a(file, FileWalkDirection.BOTTOM_UP);
    }
}
