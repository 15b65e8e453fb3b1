// Stands in for an ad event (the host reads its b), a library type that can't be had here.
package com.google.android.gms.jmd;

public class n04 {
    public Object b;
}
