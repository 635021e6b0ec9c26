/*
 * Wraps the FirebaseAnalytics object behind a lazily created shared instance. Every logEvent
 * overload ends in logEvent(name, bundle), the only one that reaches the analytics object: the
 * keyed overloads build a Bundle from their pairs, and the keyless ones reuse them with
 * FirebaseAnalytics.Param.VALUE as key. The remaining setters pass their argument straight
 * through.
 */
package org.cocos2dx.javascript;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

public class FireBaseSDK {
    private FirebaseAnalytics mFirebaseAnalytics;

    private static FireBaseSDK instance = null;

    /**
     * Only the first call's context is used; later calls ignore their argument and return the
     * stored wrapper.
     */
    public static FireBaseSDK getInstance(Context context) {
        if (instance == null) {
            instance = new FireBaseSDK(context);
        }
        return instance;
    }

    public FireBaseSDK(Context context) {
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
    }

    public void logEvent(String name, Bundle bundle) {
        mFirebaseAnalytics.logEvent(name, bundle);
    }

    public void logEvent(String name, String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        logEvent(name, bundle);
    }

    public void logEvent(String name, String key, long value) {
        Bundle bundle = new Bundle();
        bundle.putLong(key, value);
        logEvent(name, bundle);
    }

    public void logEvent(String name, String key, double value) {
        Bundle bundle = new Bundle();
        bundle.putDouble(key, value);
        logEvent(name, bundle);
    }

    public void logEvent(String name, String value) {
        logEvent(name, FirebaseAnalytics.Param.VALUE, value);
    }

    /**
     * An int argument such as 3 has no exact match, so it widens to long and picks this overload
     * rather than the double one, and is stored as a long.
     */
    public void logEvent(String name, long value) {
        logEvent(name, FirebaseAnalytics.Param.VALUE, value);
    }

    public void logEvent(String name, double value) {
        logEvent(name, FirebaseAnalytics.Param.VALUE, value);
    }

    /**
     * If key2 equals key1 the second putString overwrites the first, leaving one pair that holds
     * value2.
     */
    public void logEvent(String name, String key1, String value1, String key2, String value2) {
        Bundle bundle = new Bundle();
        bundle.putString(key1, value1);
        bundle.putString(key2, value2);
        logEvent(name, bundle);
    }

    public void logEvent(String name, String key1, String value1, String key2, String value2, String key3, String value3) {
        Bundle bundle = new Bundle();
        bundle.putString(key1, value1);
        bundle.putString(key2, value2);
        bundle.putString(key3, value3);
        logEvent(name, bundle);
    }

    public void setUserId(String id) {
        mFirebaseAnalytics.setUserId(id);
    }

    public void setUserProperty(String name, String value) {
        mFirebaseAnalytics.setUserProperty(name, value);
    }

    public void setMinimumSessionDuration(long ms) {
        mFirebaseAnalytics.setMinimumSessionDuration(ms);
    }

    public void setSessionTimeoutDuration(long ms) {
        mFirebaseAnalytics.setSessionTimeoutDuration(ms);
    }

    public void setAnalyticsCollectionEnabled(boolean enabled) {
        mFirebaseAnalytics.setAnalyticsCollectionEnabled(enabled);
    }
}
