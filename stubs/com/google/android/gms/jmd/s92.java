// Stand-in for the tasks API's task (Task): created complete, with its outcome; listeners are
// called on the main thread.
package com.google.android.gms.jmd;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class s92<T> {
    private final Handler main = new Handler(Looper.getMainLooper());
    private final boolean success;
    private final T result;

    public s92(boolean success, T result) {
        this.success = success;
        this.result = result;
    }

    /** isSuccessful */
    public boolean r() {
        return success;
    }

    /** getResult */
    public T n() {
        return result;
    }

    /** addOnSuccessListener */
    public s92<T> g(bg1<? super T> listener) {
        if (success) {
            main.post(() -> listener.a(result));
        }
        return this;
    }

    /** addOnCompleteListener */
    public s92<T> b(Activity activity, if1<T> listener) {
        main.post(() -> listener.a(this));
        return this;
    }
}
