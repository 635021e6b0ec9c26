// Stand-in for the Cocos2d-x engine's JS bridge: the engine would run the script in the game;
// this writes it to the log under its own tag, so a run or a test reads which game callback fired.
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxJavascriptJavaBridge {
    public static final String TAG = "JsBridge";

    public static int evalString(String value) {
        Log.i(TAG, value);
        return 0;
    }
}
