// Stand-in for the LayaAir engine's APK updater (served by no registry). Its update server can't
// be had: it answers 1, no newer APK, go on.
package layaair.autoupdateversion;

import android.content.Context;
import android.webkit.ValueCallback;

public class AutoUpdateAPK {
    public AutoUpdateAPK(Context context, ValueCallback<Integer> callback) {
        callback.onReceiveValue(1);
    }
}
