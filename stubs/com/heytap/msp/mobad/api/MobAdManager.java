// Stand-in for the OPPO ad SDK's manager (served by no registry).
package com.heytap.msp.mobad.api;

import android.content.Context;
import android.util.Log;

public class MobAdManager {
    private static final MobAdManager sInstance = new MobAdManager();

    public static MobAdManager getInstance() {
        return sInstance;
    }

    public void exit(Context context) {
        Log.i("MobAdManager", "exit");
    }
}
