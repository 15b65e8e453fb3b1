// Stand-in for Play's in-app review factory (ReviewManagerFactory).
package com.google.android.play.core.review;

import android.content.Context;

public class ReviewManagerFactory {
    /**
     * Ignores the context.
     */
    public static ReviewManager create(Context context) {
        return new ReviewManager();
    }
}
