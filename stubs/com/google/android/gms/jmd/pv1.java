// Stand-in for Play's in-app review manager (ReviewManager): the flow completes without a store.
package com.google.android.gms.jmd;

import android.app.Activity;

import com.google.android.play.core.review.ReviewInfo;

public class pv1 {

    public q92<ReviewInfo> requestReviewFlow() {
        return new q92<>(true, new ReviewInfo());
    }

    /** launchReviewFlow */
    public q92<Void> a(Activity activity, ReviewInfo info) {
        return new q92<>(true, null);
    }
}
