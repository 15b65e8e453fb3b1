// Stands in for an analytics event listener, a library type that can't be had here.
package com.google.android.gms.jmd;

public interface f3 {
    void a(String eventName, android.os.Bundle eventParams);
}
