// Stand-in for Google Mobile Ads' rewarded video listener under a shrunk build's name.
package com.google.android.gms.ads.reward;

public interface d {
    void onRewarded(b reward);

    void onRewardedVideoAdLeftApplication();

    void onRewardedVideoAdClosed();

    void onRewardedVideoAdFailedToLoad(int errorCode);

    void onRewardedVideoAdLoaded();

    void onRewardedVideoAdOpened();

    void onRewardedVideoStarted();

    void onRewardedVideoCompleted();
}
