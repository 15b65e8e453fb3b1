// Stand-in for the tasks API's success listener (OnSuccessListener).
package com.google.android.gms.jmd;

public interface bg1<T> {
    void a(T result);
}
