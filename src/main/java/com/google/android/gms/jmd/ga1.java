package com.google.android.gms.jmd;

import com.google.common.util.concurrent.MoreExecutors;

import java.util.concurrent.Executor;

public final class ga1 {
    /**
     * Every call returns the same direct executor, which runs each task on the calling thread.
     */
    public static Executor a() {
        return MoreExecutors.directExecutor();
    }
}
