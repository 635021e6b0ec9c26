package org.cocos2dx.javascript;

import static java.util.Arrays.asList;
import static org.cocos2dx.javascript.AppActivityTest.logged;
import static org.cocos2dx.javascript.AppActivityTest.start;
import static org.junit.Assert.assertEquals;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsSDKTest {

    @Before
    public void startApp() throws Exception {
        start();
        // Clears what launch logged, so the expected lists hold only this test's lines.
        ShadowLog.clear();
    }

    @Test
    public void eventsReachTheAnalyticsWithTypedParameters() {
        Bundle bundle = new Bundle();
        // An int put in a caller's own Bundle passes through unchanged and prints bare, as
        // stage=2.
        bundle.putInt("stage", 2);
        AnalyticsSDK.logEvent("bundle", bundle);
        AnalyticsSDK.logEvent("value_string", "a");
        // 3L must arrive as a long; a String would print as value="3" and fail the match.
        AnalyticsSDK.logEvent("value_long", 3L);
        AnalyticsSDK.logEvent("value_double", 1.5);
        AnalyticsSDK.logEvent("key_string", "item", "sword");
        AnalyticsSDK.logEvent("key_long", "level", 4L);
        AnalyticsSDK.logEvent("key_double", "score", 2.5);
        AnalyticsSDK.logEvent("two", "k1", "v1", "k2", "v2");
        AnalyticsSDK.logEvent("three", "k1", "v1", "k2", "v2", "k3", "v3");

        assertEquals(asList(
                "event bundle stage=2",
                "event value_string value=\"a\"",
                "event value_long value=3",
                "event value_double value=1.5",
                "event key_string item=\"sword\"",
                "event key_long level=4",
                "event key_double score=2.5",
                "event two k1=\"v1\" k2=\"v2\"",
                "event three k1=\"v1\" k2=\"v2\" k3=\"v3\""), logged(FirebaseAnalytics.TAG));
    }

    @Test
    public void settingsReachTheAnalyticsAndNoEventIsRecordedWhileCollectionIsOff() {
        AnalyticsSDK.setUserId("u7");
        AnalyticsSDK.setUserProperty("tier", "gold");
        AnalyticsSDK.setMinimumSessionDuration(5000);
        AnalyticsSDK.setSessionTimeoutDuration(60000);
        AnalyticsSDK.setAnalyticsCollectionEnabled(false);
        AnalyticsSDK.logEvent("hidden", 1L);
        AnalyticsSDK.setAnalyticsCollectionEnabled(true);
        AnalyticsSDK.logEvent("seen", 2L);

        assertEquals(asList(
                "userId=u7",
                "userProperty tier=gold",
                "minimumSessionDuration=5000",
                "sessionTimeoutDuration=60000",
                "analyticsCollectionEnabled=false",
                "analyticsCollectionEnabled=true",
                "event seen value=2"), logged(FirebaseAnalytics.TAG));
    }
}
