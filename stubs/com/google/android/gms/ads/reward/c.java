// Stand-in for Google Mobile Ads' rewarded video ad under a shrunk build's name.
// No network: a load reports 'loaded' through the main looper; showing a loaded ad plays it through.
package com.google.android.gms.ads.reward;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.d_2;

public class c {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private d listener;
    private boolean loaded = false;

    /** Sets the listener. */
    public void a(d listener) {
        this.listener = listener;
    }

    /** Loads an ad for the ad unit. */
    public void a(String adUnitId, d_2 request) {
        handler.post(() -> {
            loaded = true;
            if (listener != null) listener.onRewardedVideoAdLoaded();
        });
    }

    /** Whether an ad is loaded. */
    public boolean a() {
        return loaded;
    }

    /** Shows the loaded ad, if any, to its end. */
    public void b() {
        if (!loaded) return;
        loaded = false;
        if (listener != null) {
            listener.onRewardedVideoAdOpened();
            listener.onRewardedVideoStarted();
            listener.onRewardedVideoCompleted();
            listener.onRewarded(new b());
            listener.onRewardedVideoAdClosed();
        }
    }
}
