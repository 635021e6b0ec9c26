/*
 * Singleton, created with the first caller's context, whose init activates Facebook app-event
 * logging for the Application of AppActivity.instance.
 */
package org.cocos2dx.javascript;

import android.content.Context;
import android.util.Log;

public class FbSDK {
    private Context context = null;

    private static FbSDK instance = null;

    public static FbSDK getInstance(Context context) {
        if (instance == null) {
            instance = new FbSDK(context);
        }
        return instance;
    }

    public FbSDK(Context context) {
        this.context = context;
    }

    /**
     * Requires AppActivity.instance to be set before it is called.
     */
    public void init() {
        Log.e("cocos", "--FbSDK--INIT--");

        com.facebook.appevents.AppEventsLogger.activateApp(AppActivity.instance.getApplication());
    }
}
