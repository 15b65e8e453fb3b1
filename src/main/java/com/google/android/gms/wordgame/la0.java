package com.google.android.gms.wordgame;

import com.google.android.gms.jmd.FileTreeWalk;
import kotlin.io.FileWalkDirection;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;

class la0 extends ka0 {
    /**
     * Returns a FileTreeWalk over file with the given direction. b always passes BOTTOM_UP.
     */
    public static final FileTreeWalk a(File file, FileWalkDirection direction) {
        Intrinsics.checkNotNullParameter(file, "<this>");
        Intrinsics.checkNotNullParameter(direction, "direction");
        return new FileTreeWalk(file, direction);
    }

    public static final FileTreeWalk b(File file) {
        Intrinsics.checkNotNullParameter(file, "<this>");
        return a(file, FileWalkDirection.BOTTOM_UP);
    }
}
