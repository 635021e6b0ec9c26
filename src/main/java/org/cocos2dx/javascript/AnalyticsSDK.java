package org.cocos2dx.javascript;

import android.os.Bundle;

public class AnalyticsSDK {

    // logEvent
    // 打点接口实现

    public static void logEvent(String name, Bundle bundle) {
        FireBaseSDK.getInstance(AppActivity.getContext()).logEvent(name,bundle);
    }

    public static void logEvent(String s, String s1) {
        FireBaseSDK.getInstance(AppActivity.getContext()).logEvent(s,s1);
    }

    public static void logEvent(String s, String s1, String s2) {
        FireBaseSDK.getInstance(AppActivity.getContext()).logEvent(s,s1,s2);
    }

    public static void logEvent(String s, String s1, long l) {
        FireBaseSDK.getInstance(AppActivity.getContext()).logEvent(s,s1,l);
    }

    public static void logEvent(String s, String s1, double v) {
        FireBaseSDK.getInstance(AppActivity.getContext()).logEvent(s,s1,v);
    }

    public static void logEvent(String s, long l) {
        FireBaseSDK.getInstance(AppActivity.getContext()).logEvent(s,l);
    }

    public static void logEvent(String s, double v) {
        FireBaseSDK.getInstance(AppActivity.getContext()).logEvent(s,v);
    }

    public static void logEvent(String s, String s1, String s2, String s3, String s4) {
        FireBaseSDK.getInstance(AppActivity.getContext()).logEvent(s,s1,s2,s3,s4);
    }

    public static void logEvent(String s, String s1, String s2, String s3, String s4, String s5, String s6) {
        FireBaseSDK.getInstance(AppActivity.getContext()).logEvent(s,s1,s2,s3,s4,s5,s6);
    }

    public static void setUserId(String s) {
        FireBaseSDK.getInstance(AppActivity.getContext()).setUserId(s);
    }

    public static void setMinimumSessionDuration(long ms) {
        FireBaseSDK.getInstance(AppActivity.getContext()).setMinimumSessionDuration(ms);
    }

    public static void setSessionTimeoutDuration(long ms) {
        FireBaseSDK.getInstance(AppActivity.getContext()).setSessionTimeoutDuration(ms);
    }

    public static void setAnalyticsCollectionEnabled(boolean enabled) {
        FireBaseSDK.getInstance(AppActivity.getContext()).setAnalyticsCollectionEnabled(enabled);
    }

    public static void setUserProperty(String s, String s1) {
        FireBaseSDK.getInstance(AppActivity.getContext()).setUserProperty(s,s1);
    }
}
