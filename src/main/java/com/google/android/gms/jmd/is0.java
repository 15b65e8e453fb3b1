/*
 * Interface with one boolean check and one accessor that returns a yc1.
 */
package com.google.android.gms.jmd;

public interface is0 {

    boolean a();

    yc1 c();
}
