// Stands in for an executor that runs each task at once on the calling thread, a library type that can't be had here.
package com.google.android.gms.jmd;

import java.util.concurrent.Executor;

public enum lz implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
