/*
 * Client-side handle for one Custom Tabs session. It holds the service binder, the callback that
 * identifies the session, the service component and an optional PendingIntent used as the session
 * id. mayLaunchUrl copies the caller's extras, adds the session id and forwards the launch hint to
 * the service. The package-level getters expose the callback binder, the component and the session
 * intent.
 */
package com.google.android.gms.jmd;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.support.customtabs.ICustomTabsCallback;
import android.support.customtabs.ICustomTabsService;

import java.util.List;

public final class iu {

    private final Object a = new Object();
    private final ICustomTabsService b;
    private final ICustomTabsCallback c;
    private final ComponentName d;
    private final PendingIntent e;

    iu(
            ICustomTabsService service,
            ICustomTabsCallback callback,
            ComponentName componentName,
            PendingIntent sessionIntent
    ) {
        this.b = service;
        this.c = callback;
        this.d = componentName;
        this.e = sessionIntent;
    }

    /**
     * Puts the session PendingIntent under the session-id extra key. When the intent is null, the
     * bundle is left unchanged.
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
     * Builds a new bundle so the caller's extras are never modified. Null extras give a bundle
     * that holds only the session id, or an empty bundle when there is no session intent.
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

    /**
     * A RemoteException, such as one from a dead service process, becomes false. Callers therefore
     * can't tell a refused hint from a failed call.
     */
    public boolean mayLaunchUrl(Uri uri, Bundle extras, List<Bundle> urls) {
        Bundle sessionExtras = b(extras);
        try {
            return b.mayLaunchUrl(c, uri, sessionExtras, urls);
        } catch (RemoteException e) {
            return false;
        }
    }
}
