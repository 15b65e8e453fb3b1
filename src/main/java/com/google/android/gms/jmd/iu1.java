package com.google.android.gms.jmd;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class iu1 extends kt {

    private LayoutInflater w;
    private int u;
    private int v;

    @Deprecated
    public iu1(Context context, int layoutId, Cursor c, boolean autoRequery) {
        super(context, c, autoRequery);
        this.v = layoutId;
        // u and v hold the same layout id, so g() and h() inflate identical views.
        this.u = layoutId;
        this.w = (LayoutInflater) context.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE
        );
    }

    @Override
    public View g(Context context, Cursor c, ViewGroup parent) {
        // attachToRoot is false, so the caller decides where the view is added.
        return w.inflate(v, parent, false);
    }

    @Override
    public View h(Context context, Cursor c, ViewGroup parent) {
        return w.inflate(u, parent, false);
    }
}
