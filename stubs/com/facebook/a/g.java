// Stand-in for Facebook's app-events logger under a shrunk build's name (no registry serves it):
// activation is only logged, under its own tag, with the application's package name.
package com.facebook.a;

import android.app.Application;
import android.util.Log;

public class g {
    public static final String TAG = "FacebookAppEvents";

    public static void a(Application application) {
        Log.i(TAG, "activateApp " + application.getPackageName());
    }
}
