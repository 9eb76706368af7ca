// Stand-in for the LayaAir engine's answer to JS (served by no registry): logs what the game's
// callback would get, as "method value".
package layaair.game.browser;

import android.util.Log;

public class ExportJavaFunction {
    public static final String TAG = "CallBackToJS";

    public static void CallBackToJS(Class<?> owner, String method, Object value) {
        Log.i(TAG, method + " " + value);
    }
}
