/*
 * Static helpers that build a FileTreeWalk for a File. Both check their arguments with Kotlin's
 * Intrinsics and throw before any walk object is made if an argument is null.
 */
package com.google.android.gms.wordgame;

import com.google.android.gms.jmd.FileTreeWalk;
import kotlin.io.FileWalkDirection;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;

class FileTreeWalks extends ka0 {
    /**
     * Returns a FileTreeWalk over file with the given direction. walkBottomUp always passes BOTTOM_UP.
     */
    public static final FileTreeWalk walk(File file, FileWalkDirection direction) {
        // The name "<this>" makes the error message report file as the extension receiver.
        Intrinsics.checkNotNullParameter(file, "<this>");
        Intrinsics.checkNotNullParameter(direction, "direction");
        return new FileTreeWalk(file, direction);
    }

    public static final FileTreeWalk walkBottomUp(File file) {
        Intrinsics.checkNotNullParameter(file, "<this>");
        return walk(file, FileWalkDirection.BOTTOM_UP);
    }
}
