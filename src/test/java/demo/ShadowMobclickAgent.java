package demo;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Watches the events sent to the real Umeng SDK: each as its id, then its attributes if any.
 */
@Implements(MobclickAgent.class)
public class ShadowMobclickAgent {
    static final List<String> events = new ArrayList<String>();

    @Implementation
    protected static void onEvent(Context context, String id) {
        events.add(id);
    }

    @Implementation
    protected static void onEvent(Context context, String id, Map<String, String> attributes) {
        events.add(id + " " + attributes);
    }
}
