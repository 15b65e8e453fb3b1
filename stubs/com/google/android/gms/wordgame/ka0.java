// Stands in for a file-path helper base class, a library type that can't be had here.
package com.google.android.gms.wordgame;

abstract class ka0 {
}
