// Stand-in for Google Mobile Ads' interstitial ad under a shrunk build's name.
// No network: a load reports 'loaded' through the main looper; showing a loaded ad opens then closes it.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class h {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private String adUnitId;
    private b_2 listener;
    private boolean loaded = false;

    public h(Context context) {
    }

    /** Sets the ad unit. */
    public void a(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Sets the listener. */
    public void a(b_2 listener) {
        this.listener = listener;
    }

    /** Loads an ad. */
    public void a(d_2 request) {
        handler.post(() -> {
            loaded = true;
            if (listener != null) listener.a();
        });
    }

    /** Whether an ad is loaded. */
    public boolean a() {
        return loaded;
    }

    /** Shows the loaded ad, if any. */
    public void b() {
        if (!loaded) return;
        loaded = false;
        if (listener != null) {
            listener.b();
            listener.c();
        }
    }
}
