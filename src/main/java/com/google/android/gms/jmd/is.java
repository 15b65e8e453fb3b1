package com.google.android.gms.jmd;

import android.os.Bundle;

public class is implements f3 {

    private final z2 a;

    public is(z2 analytics) {
        this.a = analytics;
    }

    /**
     * Every event is forwarded under the fixed origin "clx".
     */
    @Override
    public void a(String eventName, Bundle eventParams) {
        a.u0("clx", eventName, eventParams);
    }
}
