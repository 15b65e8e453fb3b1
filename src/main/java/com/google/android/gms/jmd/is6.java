/*
 * Empty package-private class with no fields or methods.
 */
package com.google.android.gms.jmd;

final class is6 {
}
