/*
 * a maps value 0, 1 or 2 to 1, 2 or 3 by finding the candidate equal to value + 1; any other
 * value, e.g. 5, returns 1.
 */
package com.google.android.gms.wordgame;

public final class lb5 {
    static int a(int value) {
        int[] values = {1, 2, 3};
        for (int candidate : values) {
            if (candidate != 0) {
                if (candidate - 1 == value) {
                    return candidate;
                }
            } else {
                throw null;
            }
        }
        return 1;
    }
}
