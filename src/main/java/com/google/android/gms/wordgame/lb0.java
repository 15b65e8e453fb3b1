/*
 * Empty abstract class that declares no members of its own.
 */
package com.google.android.gms.wordgame;

public abstract class lb0 {
}
