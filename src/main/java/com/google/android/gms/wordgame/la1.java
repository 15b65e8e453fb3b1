/*
 * Abstract interpolator whose subclasses also supply a float-returning a().
 */
package com.google.android.gms.wordgame;

import android.view.animation.Interpolator;

public abstract class la1 implements Interpolator {
    public abstract float a();
}
