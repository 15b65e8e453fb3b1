// Stand-in for the ads SDK's rewarded video listener (RewardedVideoAdListener), as the screens
// implement it.
package com.google.android.gms.jmd;

public interface yv1 {
    /** opened */
    void D();

    /** closed */
    void K0();

    /** left the application */
    void L0();

    /** loaded */
    void Q0();

    /** rewarded */
    void R0(qv1 reward);

    /** failed to load */
    void e0(int errorCode);

    /** started */
    void k0();

    void onRewardedVideoCompleted();
}
