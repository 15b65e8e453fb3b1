// Stands in for the proxy of an fr5 binder, a library type that can't be had here.
package com.google.android.gms.jmd;

import android.os.IBinder;

public class hr5 implements fr5 {
    final IBinder a;

    public hr5(IBinder remote) {
        this.a = remote;
    }
}
