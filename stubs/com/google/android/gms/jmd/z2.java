// Stands in for an analytics connector, a library type that can't be had here.
package com.google.android.gms.jmd;

public interface z2 {
    void u0(String origin, String eventName, android.os.Bundle eventParams);
}
