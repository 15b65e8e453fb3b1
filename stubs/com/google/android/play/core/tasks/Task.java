// Stand-in for the Play Core tasks API's task (Task): created complete, with its outcome;
// listeners are called on the main thread.
package com.google.android.play.core.tasks;

import android.os.Handler;
import android.os.Looper;

public class Task<T> {
    private final boolean success;
    private final T result;

    public Task(boolean success, T result) {
        this.success = success;
        this.result = result;
    }

    public boolean isSuccessful() {
        return success;
    }

    /**
     * Returns the result even on failure, where the public Task throws.
     */
    public T getResult() {
        return result;
    }

    public Task<T> addOnCompleteListener(OnCompleteListener<T> listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onComplete(this));
        return this;
    }
}
