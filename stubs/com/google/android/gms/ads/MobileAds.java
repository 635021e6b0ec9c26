// Stand-in for Google Mobile Ads' entry point. No ad service is reached.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.reward.RewardedVideoAd;

public class MobileAds {
    private static RewardedVideoAd rewardedVideoAd = null;

    public static void initialize(Context context, String appId) {
        Log.i("Ads", "initialize " + appId);
    }

    /** The rewarded video ad, one for the app. */
    public static RewardedVideoAd getRewardedVideoAdInstance(Context context) {
        if (rewardedVideoAd == null) {
            rewardedVideoAd = new RewardedVideoAd();
        }
        return rewardedVideoAd;
    }
}
