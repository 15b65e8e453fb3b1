/*
 * On c, casts its argument to pb4 and passes the stored zc7 to its b method.
 */
package com.google.android.gms.wordgame;

final class lb4 implements yf4 {
    private final zc7 a;


    lb4(zc7 subscriber) {
        this.a = subscriber;
    }

    @Override
    public final void c(Object observable) {
        ((pb4) observable).b(this.a);
    }
}
