// Stands in for a browser-session service binder, a library type that can't be had here.
package com.google.android.gms.jmd;

public interface no0 {
    boolean H4(mo0 callback, android.net.Uri uri, android.os.Bundle extras, java.util.List<android.os.Bundle> urls)
            throws android.os.RemoteException;
}
