/*
 * Float-typed flag that reads its value from SharedPreferences, a Bundle or JSON. When the key is
 * missing, it falls back to the default that m() returns.
 */
package com.google.android.gms.jmd;

import android.content.SharedPreferences;
import android.os.Bundle;

import org.json.JSONObject;

final class iu2 extends au2 {
    iu2(int flagId, String key, Float defaultValue) {
        super(1, key, defaultValue);
    }

    @Override
    public final Object g(SharedPreferences preferences) {
        return preferences.getFloat(a(), ((Float) m()).floatValue());
    }

    @Override
    public final Object h(Bundle bundle) {
        // Bundle keys carry a fixed prefix, so for key "x" the lookup uses
        // "com.google.android.gms.ads.flag.x". If that key is absent, the default is returned.
        if (bundle.containsKey("com.google.android.gms.ads.flag." + a())) {
            return bundle.getFloat("com.google.android.gms.ads.flag." + a());
        }
        return m();
    }

    @Override
    public final void i(SharedPreferences.Editor editor, Object value) {
        Float floatValue = (Float) value;
        editor.putFloat(a(), floatValue.floatValue());
    }

    @Override
    public final Object l(JSONObject json) {
        // The JSON value is read as a double and narrowed to float, so 1.25 becomes 1.25f. A
        // missing key yields the default.
        return (float) json.optDouble(a(), ((Float) m()).floatValue());
    }
}
