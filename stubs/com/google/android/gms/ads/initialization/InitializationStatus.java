// Stand-in for the ads SDK's initialization status (InitializationStatus).
package com.google.android.gms.ads.initialization;

public class InitializationStatus {
}
