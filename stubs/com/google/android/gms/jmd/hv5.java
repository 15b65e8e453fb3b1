// Stands in for a handler of state values, a library type that can't be had here.
package com.google.android.gms.jmd;

public interface hv5 {
    void L(vt5 state);
}
