// Stand-in for the ads SDK's initialization listener (OnInitializationCompleteListener).
package com.google.android.gms.jmd;

public interface vf1 {
    void a(at0 status);
}
