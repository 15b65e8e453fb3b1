/*
 * IInterface with C5, which returns an eh7, and z5, which takes a k97.
 */
package com.google.android.gms.jmd;

import android.os.IInterface;

public interface g97 extends IInterface {
    eh7 C5();

    void z5(k97 callback);
}
