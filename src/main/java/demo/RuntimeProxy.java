package demo;

import android.app.Activity;

import layaair.game.IMarket.IPluginRuntimeProxy;

/**
 * Answers the engine's requests for values of the app. It knows the cache folder, where the
 * engine keeps the game's downloaded files, and answers null for any other key.
 */
public class RuntimeProxy implements IPluginRuntimeProxy {
    private Activity mActivity = null;

    public RuntimeProxy(Activity activity) {
        mActivity = activity;
    }

    @Override
    public Object getValue(String key) {
        if (CACHE_DIR.equals(key)) {
            return mActivity.getCacheDir().getAbsolutePath();
        }
        return null;
    }
}
