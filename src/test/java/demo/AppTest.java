package demo;

import android.view.View;
import android.view.ViewGroup;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;

import layaair.game.browser.ExportJavaFunction;

/**
 * Starts the app as Android does and reads what the game would get back.
 */
abstract class AppTest {
    protected ActivityController<MainActivity> controller;
    protected MainActivity activity;

    protected MainActivity launch() throws Exception {
        // The reward video's load throttle is static: each launch is a fresh app process.
        Field lastLoad = MainActivity.class.getDeclaredField("mLastRewardLoadTime");
        lastLoad.setAccessible(true);
        lastLoad.setLong(null, 0);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        return activity;
    }

    /** The i-th layer of the content: the engine's view, the banner container, the native box. */
    protected View layer(int i) {
        return ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(i);
    }

    /** Runs what the game's calls posted, then gives the latest answer to method, or null. */
    protected static String answer(String method) {
        ShadowLooper.idleMainLooper();
        String found = null;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(ExportJavaFunction.TAG)) {
            if (item.msg.startsWith(method + " ")) {
                found = item.msg.substring(method.length() + 1);
            }
        }
        return found;
    }

    protected static int count(String tag, String msg) {
        int n = 0;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            if (item.msg.equals(msg)) {
                n++;
            }
        }
        return n;
    }
}
