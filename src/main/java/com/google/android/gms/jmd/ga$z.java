package com.google.android.gms.jmd;

import com.google.android.play.core.tasks.OnCompleteListener;
import com.google.android.play.core.tasks.Task;

class ga$z implements OnCompleteListener<Void> {
    final ga this$0;

    ga$z(ga activity) {
        this.this$0 = activity;
    }

    /**
     * The task result, success or failure, is ignored.
     */
    @Override
    public void onComplete(Task<Void> task) {
    }
}
