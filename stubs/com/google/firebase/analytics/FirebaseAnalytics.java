// Stand-in for Firebase Analytics, which needs the app's Firebase settings and Google Play services: only the members the app calls.
// It sends nothing; it records each event (string values quoted) and setting in the log under its own tag.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.util.TreeSet;

public class FirebaseAnalytics {
    public static final String TAG = "FirebaseAnalytics";
    private static FirebaseAnalytics instance = null;
    private boolean collectionEnabled = true;

    public static class Param {
        public static final String VALUE = "value";
    }

    public static FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        if (!collectionEnabled) return;
        StringBuilder event = new StringBuilder("event " + name);
        if (params != null) {
            for (String key : new TreeSet<>(params.keySet())) {
                Object value = params.get(key);
                event.append(' ').append(key).append('=').append(value instanceof String ? "\"" + value + "\"" : value);
            }
        }
        Log.i(TAG, event.toString());
    }

    public void setUserId(String id) {
        Log.i(TAG, "userId=" + id);
    }

    public void setUserProperty(String name, String value) {
        Log.i(TAG, "userProperty " + name + "=" + value);
    }

    public void setMinimumSessionDuration(long milliseconds) {
        Log.i(TAG, "minimumSessionDuration=" + milliseconds);
    }

    public void setSessionTimeoutDuration(long milliseconds) {
        Log.i(TAG, "sessionTimeoutDuration=" + milliseconds);
    }

    public void setAnalyticsCollectionEnabled(boolean enabled) {
        collectionEnabled = enabled;
        Log.i(TAG, "analyticsCollectionEnabled=" + enabled);
    }
}
