// Stand-in for the Audience Network SDK's ad error (AdError).
package com.facebook.ads;

public class AdError {
}
