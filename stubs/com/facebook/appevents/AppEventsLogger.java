// Stand-in for Facebook's app-events logger: activation is only logged, under its own tag, with the application's package name.
package com.facebook.appevents;

import android.app.Application;
import android.util.Log;

public class AppEventsLogger {
    public static final String TAG = "FacebookAppEvents";

    public static void activateApp(Application application) {
        Log.i(TAG, "activateApp " + application.getPackageName());
    }
}
