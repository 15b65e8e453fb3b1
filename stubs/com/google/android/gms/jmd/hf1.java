// Stand-in for the Play Core tasks API's completion listener (OnCompleteListener).
package com.google.android.gms.jmd;

public interface hf1<T> {
    void a(q92<T> task);
}
