package com.google.android.gms.jmd;

class ReviewFlowListener implements hf1<Void> {
    final ga activity;

    ReviewFlowListener(ga activity) {
        this.activity = activity;
    }

    /**
     * The task result, success or failure, is ignored.
     */
    @Override
    public void a(q92<Void> task) {
    }
}
