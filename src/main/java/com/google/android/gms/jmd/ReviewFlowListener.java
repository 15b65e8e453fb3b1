/*
 * Completion listener for a Play Core task that holds a ga activity but does nothing when the task
 * ends, so play continues whatever the outcome.
 */
package com.google.android.gms.jmd;

import com.google.android.play.core.tasks.OnCompleteListener;
import com.google.android.play.core.tasks.Task;

class ReviewFlowListener implements OnCompleteListener<Void> {
    final ga activity;

    ReviewFlowListener(ga activity) {
        this.activity = activity;
    }

    /**
     * The task result, success or failure, is ignored.
     */
    @Override
    public void onComplete(Task<Void> task) {
    }
}
