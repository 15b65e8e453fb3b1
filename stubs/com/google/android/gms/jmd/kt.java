// Stands in for a cursor adapter (g makes item views, h drop-down views), a library type that can't be had here.
package com.google.android.gms.jmd;

import android.content.Context;
import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;

public abstract class kt {
    public kt(Context context, Cursor c, boolean autoRequery) {
    }

    public abstract View g(Context context, Cursor c, ViewGroup parent);

    public abstract View h(Context context, Cursor c, ViewGroup parent);
}
