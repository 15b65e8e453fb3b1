// Stands in for an ad web view that receives events, a library type that can't be had here.
package com.google.android.gms.jmd;

public interface fv3 {
    void u(String event, String key, String value);
}
