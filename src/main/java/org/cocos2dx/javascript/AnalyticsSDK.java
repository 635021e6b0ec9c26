/*
 * Static pass-through from the game to the FireBaseSDK analytics wrapper. Every method fetches
 * FireBaseSDK.getInstance(AppActivity.getContext()) and forwards its arguments unchanged, and the
 * class itself holds no state.
 */
package org.cocos2dx.javascript;

import android.os.Bundle;

public class AnalyticsSDK {

    // logEvent
    // 打点接口实现

    public static void logEvent(String name, Bundle bundle) {
        FireBaseSDK.getInstance(AppActivity.getContext()).logEvent(name,bundle);
    }

    /**
     * Single-value overloads take no key; how the value is stored is left to FireBaseSDK's
     * matching overload.
     */
    public static void logEvent(String name, String value) {
        FireBaseSDK.getInstance(AppActivity.getContext()).logEvent(name,value);
    }

    /**
     * One named parameter, as String, long or double. Overload resolution goes by the third
     * argument's static type, so an int such as 5 widens to the long version, not the double one.
     */
    public static void logEvent(String name, String key, String value) {
        FireBaseSDK.getInstance(AppActivity.getContext()).logEvent(name,key,value);
    }

    public static void logEvent(String name, String key, long value) {
        FireBaseSDK.getInstance(AppActivity.getContext()).logEvent(name,key,value);
    }

    public static void logEvent(String name, String key, double value) {
        FireBaseSDK.getInstance(AppActivity.getContext()).logEvent(name,key,value);
    }

    public static void logEvent(String name, long value) {
        FireBaseSDK.getInstance(AppActivity.getContext()).logEvent(name,value);
    }

    public static void logEvent(String name, double value) {
        FireBaseSDK.getInstance(AppActivity.getContext()).logEvent(name,value);
    }

    /**
     * Two or three pairs are passed positionally, keyN paired with valueN.
     */
    public static void logEvent(String name, String key1, String value1, String key2, String value2) {
        FireBaseSDK.getInstance(AppActivity.getContext()).logEvent(name,key1,value1,key2,value2);
    }

    public static void logEvent(String name, String key1, String value1, String key2, String value2, String key3, String value3) {
        FireBaseSDK.getInstance(AppActivity.getContext()).logEvent(name,key1,value1,key2,value2,key3,value3);
    }

    public static void setUserId(String id) {
        FireBaseSDK.getInstance(AppActivity.getContext()).setUserId(id);
    }

    /**
     * Durations are passed straight through; no unit conversion happens here.
     */
    public static void setMinimumSessionDuration(long ms) {
        FireBaseSDK.getInstance(AppActivity.getContext()).setMinimumSessionDuration(ms);
    }

    public static void setSessionTimeoutDuration(long ms) {
        FireBaseSDK.getInstance(AppActivity.getContext()).setSessionTimeoutDuration(ms);
    }

    public static void setAnalyticsCollectionEnabled(boolean enabled) {
        FireBaseSDK.getInstance(AppActivity.getContext()).setAnalyticsCollectionEnabled(enabled);
    }

    public static void setUserProperty(String name, String value) {
        FireBaseSDK.getInstance(AppActivity.getContext()).setUserProperty(name,value);
    }
}
