// Stand-in for the ads SDK's reward item (RewardItem) handed to yv1.R0.
package com.google.android.gms.jmd;

public class qv1 {
}
