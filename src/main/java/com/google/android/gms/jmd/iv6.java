/*
 * Callback interface with five methods that take or produce ac6, ev6 and b07 values.
 */
package com.google.android.gms.jmd;

public interface iv6 {

    void b(ac6 ad, boolean isPreloaded, hw6 extra);

    void c();

    void d(ev6 event);

    ev6 e(int widgetIndex, b07 data);

    void f();
}
