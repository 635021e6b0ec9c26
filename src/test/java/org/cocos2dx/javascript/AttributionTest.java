/*
 * Robolectric tests of AppsFlyerSDK and of Facebook activation at launch. The test reads the last
 * tracked event's name and values from the "appsflyer-data" preferences; since AppsFlyer writes
 * them on its own thread, assertEventHeld polls until the expected name appears and then compares
 * every value, type included.
 */
package org.cocos2dx.javascript;

import static org.cocos2dx.javascript.AppActivityTest.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.facebook.appevents.AppEventsLogger;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class AttributionTest {
    private Activity activity;

    @Before
    public void startApp() throws Exception {
        activity = start();
    }

    /** Waits for AppsFlyer, which works on a thread of its own, to hold the event; then checks its values. */
    private void assertEventHeld(String name, Map<String, Object> values) throws Exception {
        SharedPreferences held = activity.getSharedPreferences("appsflyer-data", Context.MODE_PRIVATE);
        // Polls at most 100 times at 50 ms, about five seconds, then lets the assert below report
        // the last name seen.
        for (int wait = 0; wait < 100 && !name.equals(held.getString("prev_event_name", null)); wait++) {
            Thread.sleep(50);
        }
        assertEquals(name, held.getString("prev_event_name", null));
        JSONObject json = new JSONObject(held.getString("prev_event_value", "{}"));
        // Equal size plus a match on each expected key rules out both missing and extra keys.
        assertEquals(values.size(), json.length());
        for (Map.Entry<String, Object> value : values.entrySet()) {
            // JSONObject reads small numbers back as Integer, so the map's int values must match
            // that type; a Long would not be equal.
            assertEquals(value.getKey(), value.getValue(), json.get(value.getKey()));
        }
    }

    @Test
    public void eventsReachAppsFlyerWithTheValuesBuilt() throws Exception {
        // Each tracked event replaces the one held before, so giving every event its own name lets
        // each check wait for its own.
        AppsFlyerSDK.trackEvent_1(3, 120);
        assertEventHeld("af_level_achieved", Map.of("af_level", 3, "af_score", 120));
        AppsFlyerSDK.trackEvent("open_chest", "chest", "gold");
        assertEventHeld("open_chest", Map.of("chest", "gold"));
        AppsFlyerSDK.trackEvent("share", "to", "friend", "from", "menu");
        assertEventHeld("share", Map.of("to", "friend", "from", "menu"));
        AppsFlyerSDK.trackEvent_Purchase("gems", "pack_1", 99);
        // The purchase and cancel events carry the same four keys, with af_currency empty, and
        // differ in event name.
        assertEventHeld("af_purchase", Map.of("af_revenue", 99, "af_content_type", "gems", "af_content_id", "pack_1", "af_currency", ""));
        AppsFlyerSDK.trackEvent_CancelPurchase("gems", "pack_2", 49);
        assertEventHeld("cancel_purchase", Map.of("af_revenue", 49, "af_content_type", "gems", "af_content_id", "pack_2", "af_currency", ""));
    }

    @Test
    public void idsAreThisInstallsAndTheCustomersGiven() {
        String uid = AppsFlyerSDK.getAppsFlyerUID();
        // The id must be digits, a dash, then digits, and a second call must return the same id.
        assertTrue(uid, uid.matches("\\d+-\\d+"));
        assertEquals(uid, AppsFlyerSDK.getAppsFlyerUID());
        AppsFlyerSDK.setCustomerUserId("u1");
        assertEquals("u1", AppsFlyerSDK.getCustomerUserId(""));
    }

    @Test
    public void startActivatesFacebookAppEventsForThisApp() {
        assertEquals("activateApp org.cocos2dx.javascript", ShadowLog.getLogsForTag(AppEventsLogger.TAG).get(0).msg);
    }
}
