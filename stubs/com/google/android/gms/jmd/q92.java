// Stand-in for the Play Core tasks API's task (Task): created complete, with its outcome;
// listeners are called on the main thread.
package com.google.android.gms.jmd;

import android.os.Handler;
import android.os.Looper;

public class q92<T> {
    private final boolean success;
    private final T result;

    public q92(boolean success, T result) {
        this.success = success;
        this.result = result;
    }

    /** isSuccessful */
    public boolean g() {
        return success;
    }

    /** getResult */
    public T e() {
        return result;
    }

    /** addOnCompleteListener */
    public q92<T> a(hf1<T> listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.a(this));
        return this;
    }
}
