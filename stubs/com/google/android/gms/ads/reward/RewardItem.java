// Stand-in for the ads SDK's reward item (RewardItem) handed to RewardedVideoAdListener.onRewarded.
package com.google.android.gms.ads.reward;

/**
 * No type or amount here, unlike the SDK's RewardItem.
 */
public class RewardItem {
}
