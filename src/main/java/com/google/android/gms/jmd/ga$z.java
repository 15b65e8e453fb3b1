package com.google.android.gms.jmd;

class ga$z implements hf1<Void> {
    final ga this$0;

    ga$z(ga activity) {
        this.this$0 = activity;
    }

    /**
     * The task result, success or failure, is ignored.
     */
    @Override
    public void a(q92<Void> task) {
    }
}
