// Stand-in for the tasks API's success listener (OnSuccessListener).
package com.google.android.gms.tasks;

public interface OnSuccessListener<T> {
    void onSuccess(T result);
}
