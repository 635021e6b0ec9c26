/*
 * Wraps the AppsFlyer SDK. init registers a conversion listener that logs attribution data and
 * then starts tracking, while the static helpers pack event values into a HashMap and send them
 * with trackEvent, using the application context of AppActivity.instance. The static methods go
 * straight to AppsFlyerLib and do not touch the singleton; getInstance only supplies an object on
 * which to call init.
 */
package org.cocos2dx.javascript;

import android.util.Log;

import com.appsflyer.AppsFlyerConversionListener;
import com.appsflyer.AppsFlyerLib;
import com.appsflyer.AppsFlyerProperties;

import java.util.HashMap;
import java.util.Map;

public class AppsFlyerSDK {
    private static AppsFlyerSDK instance = null;

    /**
     * Developer key passed to AppsFlyerLib.init.
     */
    private String dev_key = "";

    public static AppsFlyerSDK getInstance() {
        if (instance == null) {
            instance = new AppsFlyerSDK();
        }
        return instance;
    }

    /**
     * Registers the key and listener with init before calling startTracking; both steps need
     * AppActivity.instance to be set.
     */
    public void init() {
        AppsFlyerConversionListener conversionDataListener = new AppsFlyerConversionListener() {
            /* Returns the attribution data. */
            @Override
            public void onInstallConversionDataLoaded(Map<String, String> conversionData) {
                // Logs every attribution key with its value; nothing is stored or sent to the
                // game.
                for (String attrName : conversionData.keySet()) {
                    Log.d("AppsFlyer_4.9.0", "attribute: " + attrName + " = " + conversionData.get(attrName));
                }

            }

            /* Only called on failure to receive conversion data. */
            @Override
            public void onInstallConversionFailure(String errorMessage) {
                Log.d("AppsFlyer_4.9.0", "error getting conversion data: " + errorMessage);
            }

            /* Called only when a Deep Link is opened. */
            public void onAppOpenAttribution(Map<String, String> conversionData) {

            }

            @Override
            public void onAttributionFailure(String errorMessage) {
                Log.d("AppsFlyer_4.9.0", "error onAttributionFailure : " + errorMessage);
            }
        };
        // init receives the application context, while startTracking receives the Application
        // object.
        AppsFlyerLib.getInstance().init(dev_key, conversionDataListener, AppActivity.instance.getApplicationContext());
        AppsFlyerLib.getInstance().startTracking(AppActivity.instance.getApplication());
    }

    /**
     * Sends af_level_achieved with level and score boxed as Integer values; for example, (3, 1200)
     * gives {af_level=3, af_score=1200}.
     */
    public static void trackEvent_1(int level, int score) {
        Log.e("AppsFlyer_4.9.0", "trackEvent_1 " + level + " " + score);
        Map<String, Object> valueMap = new HashMap<>();
        valueMap.put("af_level", level);
        valueMap.put("af_score", score);
        AppsFlyerLib.getInstance().trackEvent(AppActivity.instance.getApplicationContext(), "af_level_achieved", valueMap);
    }

    public static void trackEvent(String eventName, String key, String value) {
        Map<String, Object> valueMap = new HashMap<>();
        valueMap.put(key, value);
        AppsFlyerLib.getInstance().trackEvent(AppActivity.instance.getApplicationContext(), eventName, valueMap);
    }

    /**
     * If key1 equals key, value1 replaces value in the map, so only one pair is sent.
     */
    public static void trackEvent(String eventName, String key, String value, String key1, String value1) {
        Map<String, Object> valueMap = new HashMap<>();
        valueMap.put(key, value);
        valueMap.put(key1, value1);
        AppsFlyerLib.getInstance().trackEvent(AppActivity.instance.getApplicationContext(), eventName, valueMap);
    }

    /**
     * price goes in as the integer revenue; name fills af_content_type and item_type fills
     * af_content_id.
     */
    public static void trackEvent_CancelPurchase(String name, String item_type, int price) {
        Log.e("AppsFlyer_4.9.0", "trackEvent_CancelPurchase "+name + " " + item_type + " " + price);
        Map<String, Object> eventValue = new HashMap<String, Object>();
        eventValue.put("af_revenue", price);
        eventValue.put("af_content_type", name);
        eventValue.put("af_content_id", item_type);
        eventValue.put("af_currency", "");

        AppsFlyerLib.getInstance().trackEvent(AppActivity.instance.getApplicationContext(), "cancel_purchase", eventValue);
    }

    /**
     * Same value map as trackEvent_CancelPurchase, sent under the af_purchase event.
     */
    public static void trackEvent_Purchase(String name, String type, int price) {
        Log.e("AppsFlyer_4.9.0", "trackEvent_Purchase " + name + " " + type + " " + price);
        Map<String, Object> eventValue = new HashMap<String, Object>();
        eventValue.put("af_revenue", price);
        eventValue.put("af_content_type", name);
        eventValue.put("af_content_id", type);
        eventValue.put("af_currency", "");
        AppsFlyerLib.getInstance().trackEvent(AppActivity.instance.getApplicationContext(), "af_purchase", eventValue);
    }

    public static String getAppsFlyerUID() {
        String uid = AppsFlyerLib.getInstance().getAppsFlyerUID(AppActivity.instance.getApplicationContext());
        Log.d("AppsFlyer_4.9.0", "getAppsFlyerUID : " + uid);
        return uid;
    }

    public static void setCustomerUserId(String customerUserId) {
        AppsFlyerLib.getInstance().setCustomerUserId(customerUserId);
    }

    /**
     * Reads the stored customer user ID back from AppsFlyerProperties under the AppUserId key.
     */
    public static String getCustomerUserId(String str) {
        return AppsFlyerProperties.getInstance().getString("AppUserId");
    }


}
