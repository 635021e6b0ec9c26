// Stand-in for Google Mobile Ads' entry point under a shrunk build's name. No ad service is reached.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.reward.c;

public class i {
    private static c rewardedVideoAd = null;

    /** Initializes the ads with the app id. */
    public static void a(Context context, String appId) {
        Log.i("Ads", "initialize " + appId);
    }

    /** The rewarded video ad, one for the app. */
    public static c a(Context context) {
        if (rewardedVideoAd == null) {
            rewardedVideoAd = new c();
        }
        return rewardedVideoAd;
    }
}
