// Stand-in for the Cocos2d-x engine's activity (no registry serves the engine): only the members the app calls.
package org.cocos2dx.lib;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

public class Cocos2dxActivity extends Activity {
    private static Context sContext = null;

    public static Context getContext() {
        return sContext;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sContext = this;
    }

    // The engine runs this on its GL thread; the stand-in has none, so it runs it here.
    public void runOnGLThread(Runnable runnable) {
        runnable.run();
    }
}
