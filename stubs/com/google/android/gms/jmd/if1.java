// Stand-in for the tasks API's completion listener (OnCompleteListener).
package com.google.android.gms.jmd;

public interface if1<T> {
    void a(s92<T> task);
}
