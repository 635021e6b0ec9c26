// Stand-in for Google Mobile Ads' banner view. No network: a load reports 'loaded' through the main looper.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class AdView extends View {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private e_2 adSize;
    private String adUnitId;
    private b_2 listener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(e_2 adSize) {
        this.adSize = adSize;
    }

    public e_2 getAdSize() {
        return adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(b_2 listener) {
        this.listener = listener;
    }

    /** Loads an ad. */
    public void a(d_2 request) {
        handler.post(() -> {
            if (listener != null) listener.a();
        });
    }
}
