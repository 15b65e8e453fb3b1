// Stand-in for the ads SDK's banner view (AdView): an empty view that layouts can inflate; a load
// shows nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.gms.jmd.l2;

public class AdView extends View {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** loadAd */
    public void b(l2 request) {
    }
}
