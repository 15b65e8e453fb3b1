// Stand-in for the ads SDK's ad request (AdRequest) and its builder (AdRequest.Builder).
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {
        /** accepted and ignored */
        public Builder addTestDevice(String testDevice) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
