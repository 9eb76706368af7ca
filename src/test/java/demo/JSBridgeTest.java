/*
 * Drives each JSBridge entry point on a launched MainActivity and checks what it changes: the
 * splash views, saved data, scripts sent to the engine, ad views and dialogs, and events recorded
 * by ShadowMobclickAgent. Answers sent back to the game are read from the log through answer.
 * Calls that post to the main thread are followed by idling its looper before the assertions.
 */
package demo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import layaair.game.browser.ConchJNI;
import layaair.game.browser.ExportJavaFunction;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMobclickAgent.class)
public class JSBridgeTest extends AppTest {
    @Before
    public void start() throws Exception {
        // The recorded events list is static, so it is emptied before each test to keep events
        // from one test out of the next.
        ShadowMobclickAgent.events.clear();
        launch();
    }

    @Test
    public void splash_followsTheGame() throws Exception {
        SplashDialog splash = MainActivity.mSplashDialog;
        // The splash's content root holds the layout, whose two children are the tip text and the
        // percent text.
        ViewGroup screen = (ViewGroup) ((ViewGroup) splash.findViewById(android.R.id.content)).getChildAt(0);
        TextView tip = (TextView) screen.getChildAt(0);
        TextView percent = (TextView) screen.getChildAt(1);
        // 45.9 comes out as "45%", so the fraction is dropped rather than rounded.
        JSBridge.loading(45.9);
        JSBridge.setFontColor("#FF0000");
        JSBridge.bgColor("#00FF00");
        JSBridge.setTips(new JSONArray("[\"one\",\"two\"]"));
        ShadowLooper.idleMainLooper();
        assertEquals("45%", percent.getText().toString());
        assertEquals(Color.RED, tip.getCurrentTextColor());
        assertEquals(Color.RED, percent.getCurrentTextColor());
        assertEquals(Color.GREEN, ((ColorDrawable) screen.getBackground()).getColor());
        assertEquals("one", tip.getText().toString());
        // Three seconds is one tip interval: "one" becomes "two", and the next interval wraps back
        // to "one".
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals("two", tip.getText().toString());
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals("one", tip.getText().toString());

        JSBridge.showTextInfo(false);
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, tip.getVisibility());
        assertEquals(View.GONE, percent.getVisibility());
        JSBridge.showTextInfo(true);
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, percent.getVisibility());

        JSBridge.hideSplash();
        ShadowLooper.idleMainLooper();
        assertFalse(splash.isShowing());
    }

    @Test
    public void saves_answerTheLastSave() throws Exception {
        JSBridge.getSaveData();
        // Before any save the game gets an empty string, not null.
        assertEquals("", answer("getSaveData"));
        JSBridge.saveData("{\"lv\":3}");
        JSBridge.getSaveData();
        assertEquals("{\"lv\":3}", answer("getSaveData"));
        // The save is stored in the game_data preferences under the key data, so it outlives the
        // activity.
        assertEquals("{\"lv\":3}", activity.getSharedPreferences("game_data", 0).getString("data", null));
    }

    @Test
    public void hooks_runTheGuardedScripts() {
        JSBridge.bdAPP_EnterBackground();
        JSBridge.bdAPP_EnterForeground();
        assertEquals(1, count(ConchJNI.TAG, "if(window.bdAPP_EnterBackground)bdAPP_EnterBackground()"));
        assertEquals(1, count(ConchJNI.TAG, "if(window.bdAPP_EnterForeground)bdAPP_EnterForeground()"));
    }

    @Test
    public void rewardVideo_answersOffRewardedAndNotReady() {
        // isAds is static; the finally block turns it back on so later tests still see ads.
        JSBridge.isAds = false;
        try {
            JSBridge.showAdVideo();
            assertEquals("{\"success\":1}", answer("showAdVideo"));
            // A single log line means only the answer was given, with no ad shown and no events
            // recorded.
            assertEquals(1, ShadowLog.getLogsForTag(ExportJavaFunction.TAG).size());
        } finally {
            JSBridge.isAds = true;
        }
        // RewardVideoAd.showAd plays straight through to onReward, so both the show event and the
        // reward event are recorded.
        JSBridge.showAdVideo();
        assertEquals("{\"success\":1}", answer("showAdVideo"));
        assertEquals(Arrays.asList("reward_view_show", "reward_view_success"), ShadowMobclickAgent.events);
        // Asked again before the reload: the game is told at once, the player by a toast.
        JSBridge.showAdVideo();
        assertEquals("{\"success\":0}", answer("showAdVideo"));
        assertEquals("广告视频未准备好，请稍侯重试", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void interstitial_showsItselfWhenReady() {
        // The splash is the latest dialog before the call, so a different showing dialog
        // afterwards is the one InterstitialAd.showAd opened.
        Dialog splash = ShadowDialog.getLatestDialog();
        JSBridge.showInterAds();
        assertEquals("{\"success\":1}", answer("showInterAds"));
        Dialog ad = ShadowDialog.getLatestDialog();
        assertNotSame(splash, ad);
        assertTrue(ad.isShowing());
    }

    @Test
    public void banner_showsOnlyOnTheRight() {
        View banner = layer(1);
        // No looper idling is needed here, because showBanner changes the container's visibility
        // within the call.
        JSBridge.showBanner("{\"bannerAlign\":{\"alignX\":\"right\"}}");
        assertEquals(View.VISIBLE, banner.getVisibility());
        JSBridge.showBanner("{\"bannerAlign\":{\"alignX\":\"left\"}}");
        assertEquals(View.INVISIBLE, banner.getVisibility());
        JSBridge.showBanner("{\"bannerAlign\":{\"alignX\":\"right\"}}");
        // An object with no bannerAlign counts as not right and hides the banner.
        JSBridge.showBanner("{}");
        assertEquals(View.INVISIBLE, banner.getVisibility());
        JSBridge.showBanner("{\"bannerAlign\":{\"alignX\":\"right\"}}");
        // Unparseable JSON leaves the banner as the previous call set it.
        JSBridge.showBanner("{bannerAlign");
        assertEquals(View.VISIBLE, banner.getVisibility());
        JSBridge.closeBanner();
        assertEquals(View.INVISIBLE, banner.getVisibility());
    }

    @Test
    public void nativeBox_keepsTheBannerHiddenWhileUp() {
        View banner = layer(1);
        ViewGroup box = (ViewGroup) layer(2);
        JSBridge.showBanner("{\"bannerAlign\":{\"alignX\":\"right\"}}");
        // The banner is shown first, so the test can see the box hide it and then the close bring
        // it back.
        JSBridge.showOppoNative("");
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, box.getVisibility());
        assertEquals(1, box.getChildCount());
        View first = box.getChildAt(0);
        assertEquals(View.INVISIBLE, banner.getVisibility());

        JSBridge.hideOppoNative();
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, box.getVisibility());
        assertEquals(0, box.getChildCount());
        assertEquals(View.VISIBLE, banner.getVisibility());

        // A fresh native ad was loaded for the next show; its own close empties the box.
        JSBridge.showOppoNative("");
        ShadowLooper.idleMainLooper();
        assertNotSame(first, box.getChildAt(0));
        // A click on the ad view calls the listener's onAdClose, as NativeTempletAd wires it, and
        // that close hides and empties the box.
        box.getChildAt(0).performClick();
        assertEquals(View.GONE, box.getVisibility());
        assertEquals(0, box.getChildCount());
    }

    @Test
    public void stat_sendsTheEventWithItsQueryFlattened() {
        // Only the first two calls are recorded. An event needs an id, its query becomes the
        // attribute map printed as {lv=3}, and input that is not JSON sends nothing.
        JSBridge.stat("{\"id\":\"level_end\",\"query\":{\"lv\":3}}");
        JSBridge.stat("{\"id\":\"start\"}");
        JSBridge.stat("{\"query\":{\"lv\":3}}");
        JSBridge.stat("{id");
        assertEquals(Arrays.asList("level_end {lv=3}", "start"), ShadowMobclickAgent.events);
    }

    @Test
    public void moreGame_opensTheGameCentre() {
        JSBridge.moreGame();
        ShadowLooper.idleMainLooper();
        // jumpLeisureSubject logs one line under GameCenterSDK, and it is counted here only after
        // the posted call has run.
        assertEquals(1, count("GameCenterSDK", "jumpLeisureSubject"));
    }
}
