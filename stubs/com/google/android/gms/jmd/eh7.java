// Stands in for a binder-returned handle, a library type that can't be had here.
package com.google.android.gms.jmd;

public interface eh7 {
}
