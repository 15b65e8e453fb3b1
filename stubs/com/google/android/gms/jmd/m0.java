// Stands in for a file-system exception naming the file, another file and a reason, a library type that can't be had here.
package com.google.android.gms.jmd;

import java.io.File;
import java.io.IOException;

public class m0 extends IOException {
    /** Mask bit 0x2 drops other, bit 0x4 drops reason; marker is not read. */
    public m0(File file, File other, String reason, int mask, kw marker) {
        super(file + ((mask & 2) != 0 || other == null ? "" : " -> " + other)
                + ((mask & 4) != 0 || reason == null ? "" : ": " + reason));
    }
}
