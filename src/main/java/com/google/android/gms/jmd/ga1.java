package com.google.android.gms.jmd;

import java.util.concurrent.Executor;

public final class ga1 {
    /**
     * Every call returns the same lz.INSTANCE executor.
     */
    public static Executor a() {
        return lz.INSTANCE;
    }
}
