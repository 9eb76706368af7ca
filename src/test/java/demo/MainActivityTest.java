/*
 * Launches MainActivity under Robolectric and checks its window, the engine start logged under
 * LayaEngine and the layers added over the engine view. It also checks that lifecycle calls are
 * forwarded, the no-network path through the settings screen, and the back-press exit through the
 * game-centre dialog. Each test calls launch itself, because some tests must change the network
 * state first.
 */
package demo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Process;
import android.provider.Settings;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowProcess;

import layaair.game.browser.ConchJNI;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends AppTest {
    /**
     * The tag GameEngine logs under; count reads its lines.
     */
    private static final String ENGINE = "LayaEngine";

    @Test
    public void launch_showsSplashThenEngineWithAdsAbove() throws Exception {
        launch();
        assertTrue(activity.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        assertTrue(MainActivity.mSplashDialog.isShowing());
        // The engine got the game's options and the activity's cache folder through RuntimeProxy.
        assertEquals(1, count(ENGINE, engineStart()));
        RelativeLayout banner = (RelativeLayout) layer(1);
        // One child means the banner ad view was delivered and added during launch.
        assertEquals(Gravity.BOTTOM | Gravity.RIGHT, banner.getGravity());
        assertEquals(1, banner.getChildCount());
        FrameLayout box = (FrameLayout) layer(2);
        // The native box starts hidden until the game asks for it.
        assertEquals(View.GONE, box.getVisibility());
        assertEquals(Gravity.CENTER_VERTICAL | Gravity.RIGHT, ((FrameLayout.LayoutParams) box.getLayoutParams()).gravity);
    }

    @Test
    public void lifecycle_isForwardedToTheLoadedEngine() throws Exception {
        launch();
        // setup drives the activity through resume exactly once.
        assertEquals(1, count(ENGINE, "resume"));
        controller.pause().stop().destroy();
        assertEquals(1, count(ENGINE, "pause"));
        assertEquals(1, count(ENGINE, "destroy"));
    }

    private static ConnectivityManager connectivity() {
        return (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    /** What the engine logs when it starts the game with the activity's cache folder. */
    private String engineStart() {
        // Must match GameEngine's log line exactly. The options print in HashMap order, so adding
        // an option changes this text.
        return "init 3 options {localize=true, gameUrl=http://stand.alone.version/index.js} cache "
                + activity.getCacheDir().getAbsolutePath();
    }

    @Test
    public void noNetwork_asksForSettingsAndStartsTheEngineOnReturn() throws Exception {
        // Kept so the network can be restored before the settings screen returns its result.
        NetworkInfo network = connectivity().getActiveNetworkInfo();
        shadowOf(connectivity()).setActiveNetworkInfo(null);
        launch();
        // No engine yet, so the lifecycle calls are skipped.
        assertNull(layer(0));
        assertEquals(0, count(ENGINE, "resume"));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        ShadowActivity.IntentForResult settings = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_WIRELESS_SETTINGS, settings.intent.getAction());
        // The settings screen is started for a result under AR_CHECK_UPDATE, so its return is what
        // starts the engine.
        assertEquals(MainActivity.AR_CHECK_UPDATE, settings.requestCode);

        shadowOf(connectivity()).setActiveNetworkInfo(network);
        // With the network back, the returned result starts the engine once and adds the ad
        // layers.
        shadowOf(activity).receiveResult(settings.intent, Activity.RESULT_OK, null);
        assertEquals(1, count(ENGINE, engineStart()));
        assertTrue(layer(1) instanceof RelativeLayout);
    }

    @Test
    public void noNetwork_refusingSettingsClosesTheApp() throws Exception {
        shadowOf(connectivity()).setActiveNetworkInfo(null);
        launch();
        // The negative button of the no-network dialog finishes the activity without ever starting
        // the engine.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(activity.isFinishing());
        assertEquals(0, count(ENGINE, engineStart()));
    }

    @Test
    public void back_exitsThroughTheGameCentre() throws Exception {
        launch();
        activity.onBackPressed();
        // The game keeps running while the game centre asks; only the confirm exits.
        assertFalse(activity.isFinishing());
        // Nothing is torn down while the exit dialog is only showing.
        assertEquals(0, count("MobAdManager", "exit"));
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        // Confirming runs the background script, calls MobAdManager.exit once, finishes the
        // activity and kills the process.
        assertEquals(1, count(ConchJNI.TAG, "if(window.bdAPP_EnterBackground)bdAPP_EnterBackground()"));
        assertEquals(1, count("MobAdManager", "exit"));
        assertTrue(activity.isFinishing());
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }
}
