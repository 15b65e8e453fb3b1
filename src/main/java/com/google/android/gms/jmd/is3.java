package com.google.android.gms.jmd;

import android.util.JsonWriter;

import java.io.IOException;

/**
 * Single-method interface for objects that write themselves to a JsonWriter, letting IOException
 * pass out.
 */
public interface is3 {

    void a(JsonWriter writer) throws IOException;
}
