// Stands in for an ad renderer, a library type that can't be had here.
package com.google.android.gms.jmd;

public interface ry3 {
    void t(String event, java.util.Map params);
}
