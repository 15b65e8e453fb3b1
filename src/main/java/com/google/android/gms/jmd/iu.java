package com.google.android.gms.jmd;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

import java.util.List;

public final class iu {

    private final Object a = new Object();
    private final no0 b;
    private final mo0 c;
    private final ComponentName d;
    private final PendingIntent e;

    iu(
            no0 service,
            mo0 callback,
            ComponentName componentName,
            PendingIntent sessionIntent
    ) {
        this.b = service;
        this.c = callback;
        this.d = componentName;
        this.e = sessionIntent;
    }

    /**
     * The session-id extra is added only when a PendingIntent exists. Otherwise the bundle is left
     * untouched.
     */
    private void a(Bundle extras) {
        if (e != null) {
            extras.putParcelable(
                    "android.support.customtabs.extra.SESSION_ID",
                    e
            );
        }
    }

    /**
     * Works on a copy, so the caller's extras are never changed. Null extras give a bundle holding
     * at most the session id.
     */
    private Bundle b(Bundle extras) {
        Bundle result = new Bundle();
        if (extras != null) {
            result.putAll(extras);
        }
        a(result);
        return result;
    }

    IBinder c() {
        return c.asBinder();
    }

    ComponentName d() {
        return d;
    }

    PendingIntent e() {
        return e;
    }

    public boolean f(Uri uri, Bundle extras, List<Bundle> urls) {
        Bundle sessionExtras = b(extras);
        try {
            return b.H4(c, uri, sessionExtras, urls);
        } catch (RemoteException e) {
            return false;
        }
    }
}
