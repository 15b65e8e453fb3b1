// Stands in for a user-profile entry, a library type that can't be had here.
package com.google.android.gms.jmd;

public interface jd7 {
    String l0();

    String zza();
}
