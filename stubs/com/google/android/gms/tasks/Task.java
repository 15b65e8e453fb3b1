// Stand-in for the tasks API's task (Task): created complete, with its outcome; listeners are
// called on the main thread.
package com.google.android.gms.tasks;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class Task<T> {
    private final Handler main = new Handler(Looper.getMainLooper());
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

    public Task<T> addOnSuccessListener(OnSuccessListener<? super T> listener) {
        if (success) {
            main.post(() -> listener.onSuccess(result));
        }
        return this;
    }

    /**
     * Ignores the activity, whereas the public Task unregisters the listener when it stops.
     */
    public Task<T> addOnCompleteListener(Activity activity, OnCompleteListener<T> listener) {
        main.post(() -> listener.onComplete(this));
        return this;
    }
}
