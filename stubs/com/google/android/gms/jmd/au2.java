// Stands in for an ad flag: a key with a default, read from preferences, a bundle or JSON, a library type that can't be had here.
package com.google.android.gms.jmd;

import android.content.SharedPreferences;
import android.os.Bundle;

import org.json.JSONObject;

public abstract class au2 {
    private final int a;
    private final String b;
    private final Object c;

    public au2(int source, String key, Object defaultValue) {
        this.a = source;
        this.b = key;
        this.c = defaultValue;
    }

    public final String a() {
        return b;
    }

    public final Object m() {
        return c;
    }

    public abstract Object g(SharedPreferences preferences);

    public abstract Object h(Bundle bundle);

    public abstract void i(SharedPreferences.Editor editor, Object value);

    public abstract Object l(JSONObject json);
}
