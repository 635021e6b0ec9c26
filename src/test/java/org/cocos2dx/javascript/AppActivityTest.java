package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {

    /** Starts the app as Android does, through the manifest's launch activity, and runs what it posts. */
    static Activity start() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Going through the manifest means the test breaks if the launcher entry points at another
        // class.
        Class<? extends Activity> launched = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launched, launch).setup().get();
        // Runs what creation posted, such as the first ad loads, so their callbacks are in the log
        // on return.
        idle();
        return activity;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** What was logged under the tag, in order, since the log was last cleared; then clears it. */
    static List<String> logged(String tag) {
        List<String> lines = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            lines.add(item.msg);
        }
        // ShadowLog.clear drops every tag's lines, not only this tag's, so two reads in a row see
        // separate spans.
        ShadowLog.clear();
        return lines;
    }

    /** The game's callbacks, in order, since the log was last cleared. */
    static List<String> gameCallbacks() {
        return logged(Cocos2dxJavascriptJavaBridge.TAG);
    }

    @Test
    public void launchStartsAppActivityAndItsSdks() throws Exception {
        Activity activity = start();

        assertEquals("org.cocos2dx.javascript", activity.getPackageName());
        assertTrue(activity instanceof AppActivity);
        assertEquals(activity, AppActivity.instance);
        // Read without clearing, and before gameCallbacks() below clears the whole log.
        assertTrue(ShadowLog.getLogsForTag("AppsFlyer_4.8.13").get(0).msg.startsWith("Initializing AppsFlyer SDK"));
        List<String> calls = gameCallbacks();
        // Uses contains, not equals, because launch may log other callbacks too; the message lists
        // them if it fails.
        assertTrue(calls.toString(), calls.contains("onRewardedVideoAdLoaded()"));
        assertTrue(calls.toString(), calls.contains("onAdLoaded()"));
    }
}
