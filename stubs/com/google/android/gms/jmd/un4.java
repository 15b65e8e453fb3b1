// Stands in for an ad engine, a library type that can't be had here.
package com.google.android.gms.jmd;

public interface un4 {
    n83 e();
}
