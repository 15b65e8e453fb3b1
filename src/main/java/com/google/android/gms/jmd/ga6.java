/*
 * Stateless yo6 implementation whose private constructor leaves a as its only instance.
 */
package com.google.android.gms.jmd;

public final class ga6 implements yo6 {
    public static final ga6 a = new ga6();

    private ga6() {
    }
}
