/*
 * Future callback that hands the stored key and map to the resulting renderer through ry3.t. A
 * failed future triggers no action.
 */
package com.google.android.gms.jmd;

import com.google.common.util.concurrent.FutureCallback;

import java.util.Map;

final class is4 implements FutureCallback<Object> {

    private final String a;
    private final Map b;

    is4(cs4 outer, String key, Map values) {
        this.a = key;
        this.b = values;
    }

    @Override
    public final void onSuccess(Object result) {
        // The future's result must be an ry3, or this cast throws ClassCastException.
        ry3 renderer = (ry3) result;
        renderer.t(a, b);
    }

    @Override
    public final void onFailure(Throwable t) {
    }
}
