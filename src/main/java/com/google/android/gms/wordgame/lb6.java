/*
 * Empty interface with no methods; implementing it adds no behavior.
 */
package com.google.android.gms.wordgame;

public interface lb6 {
}
