/*
 * Owns one c95 and hands it out under several return types, alongside an f95 built once from that
 * c95 and the un4's e() value.
 */
package com.google.android.gms.jmd;

public final class g95 {
    private final c95 b = new c95();
    private final un4 a;
    private final ab4 c;

    public g95(un4 engine) {
        this.a = engine;
        n83 source = engine.e();
        this.c = new f95(this.b, source);
    }

    /**
     * Builds a fresh ol4 on each call, pairing the un4 with the c95's a() value at that moment.
     */
    public final ol4 a() {
        return new ol4(this.a, this.b.a());
    }

    public final c95 b() {
        return this.b;
    }

    public final va4 c() {
        return this.b;
    }

    public final uc4 d() {
        return this.b;
    }

    public final ab4 e() {
        return this.c;
    }

    public final tb4 f() {
        return this.b;
    }

    public final tc7 g() {
        return this.b;
    }

    public final void h(qg7 registration) {
        this.b.b(registration);
    }
}
