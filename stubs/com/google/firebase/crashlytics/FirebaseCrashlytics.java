// Stand-in for Firebase Crashlytics (FirebaseCrashlytics): keeps its custom keys; sends nothing.
package com.google.firebase.crashlytics;

import java.util.HashMap;
import java.util.Map;

public class FirebaseCrashlytics {
    private static final FirebaseCrashlytics instance = new FirebaseCrashlytics();

    /** the custom keys set so far */
    public final Map<String, String> keys = new HashMap<>();

    public static FirebaseCrashlytics getInstance() {
        return instance;
    }

    /**
     * Does nothing, whereas the public method toggles report collection.
     */
    public void setCrashlyticsCollectionEnabled(boolean enabled) {
    }

    public void setCustomKey(String key, String value) {
        keys.put(key, value);
    }
}
