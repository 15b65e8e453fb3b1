// Stand-in for the ads SDK's ad request (AdRequest) and its builder l2.a (AdRequest.Builder).
package com.google.android.gms.jmd;

public class l2 {

    public static class a {
        /** addTestDevice: accepted and ignored. */
        public a c(String testDevice) {
            return this;
        }

        /** build */
        public l2 d() {
            return new l2();
        }
    }
}
