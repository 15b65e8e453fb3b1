// Stands in for a widget data record, a library type that can't be had here.
package com.google.android.gms.jmd;

public interface b07 {
}
