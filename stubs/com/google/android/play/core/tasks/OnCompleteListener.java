// Stand-in for the Play Core tasks API's completion listener (OnCompleteListener).
package com.google.android.play.core.tasks;

public interface OnCompleteListener<T> {
    void onComplete(Task<T> task);
}
