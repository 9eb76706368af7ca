/*
 * Gives the game script static entry points to drive the splash dialog, save and load one string
 * of game data, show ads, log analytics events and open the game center. Most methods post a
 * Runnable to m_Handler, which is bound to the main looper, so work on MainActivity.mSplashDialog
 * and on the activity in mMainActivity runs on the UI thread. getSaveData, showAdVideo and
 * showInterAds send their result back through ExportJavaFunction.CallBackToJS under their own
 * method name; the ad replies are JSON strings such as {"success":1}. mMainActivity and the static
 * splash dialog are both set up in MainActivity.onCreate, so calls that use them depend on that
 * having run.
 */
package demo;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.nearme.game.sdk.GameCenterSDK;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import layaair.game.browser.ConchJNI;
import layaair.game.browser.ExportJavaFunction;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JSBridge {
    /**
     * Bound to the main looper, so each Runnable posted here runs on the UI thread in the order it
     * was posted, whatever thread called the bridge.
     */
    public static Handler m_Handler = new Handler(Looper.getMainLooper());
    /**
     * Set to the running activity in MainActivity.onCreate; every method that uses it needs that
     * to have happened first.
     */
    public static MainActivity mMainActivity = null; 
    /**
     * When false, showAdVideo skips the video and reports success at once.
     */
    public static boolean isAds = true;
	/**
	 * Dismisses the static splash dialog that MainActivity.onCreate created and showed.
	 */
	public static void hideSplash(){
        m_Handler.post(new Runnable() {
            @Override
            public void run() {
                MainActivity.mSplashDialog.dismissSplash();
            }
        });
    }
    
    /**
     * The string goes through Color.parseColor, which accepts forms like "#RRGGBB", "#AARRGGBB" or
     * a color name such as "red" and throws IllegalArgumentException for anything else; that throw
     * happens inside the posted Runnable on the UI thread.
     */
    public static void setFontColor(final String color){
        m_Handler.post(new Runnable() {
            @Override
            public void run() {
                MainActivity.mSplashDialog.setFontColor(Color.parseColor(color));
            }
        });
    }
    
    public static void setTips(final JSONArray tips){
        m_Handler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    // Copies the JSON array into a String array of the same length; a
                    // JSONException on any element abandons the whole update, so the dialog keeps
                    // its previous tips.
                    String[] tipList = new String[tips.length()];
                    for (int i = 0; i < tips.length(); i++) {
                        tipList[i] = tips.getString(i);
                    }
                    MainActivity.mSplashDialog.setTips(tipList);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }
    
    public static void bgColor(final String color){
        m_Handler.post(new Runnable() {
            @Override
            public void run() {
                MainActivity.mSplashDialog.setBackgroundColor(Color.parseColor(color));
            }
        });
    }
    
    public static void loading(final double percent){
        m_Handler.post(new Runnable() {
            @Override
            public void run() {
                // The cast truncates toward zero: 42.9 becomes 42 and 99.99 becomes 99.
                MainActivity.mSplashDialog.setPercent((int) percent);
            }
        });
    }
    
    public static void showTextInfo(final boolean show){
        m_Handler.post(new Runnable() {
            @Override
            public void run() {
                MainActivity.mSplashDialog.showTextInfo(show);
            }
        });
    }
    
    public static void saveData(final String data){
        m_Handler.post(new Runnable() {
            @Override
            public void run() {
                // The whole save is one string under key "data" in the private "game_data"
                // preferences; each call replaces the previous value, and commit writes
                // synchronously on the UI thread.
                SharedPreferences.Editor editor = mMainActivity.getSharedPreferences("game_data", Context.MODE_PRIVATE).edit();
                editor.putString("data", data);
                editor.commit();
            }
        });
    }
    
    public static void getSaveData(){
        m_Handler.post(new Runnable() {
            @Override
            public void run() {
                // Reads the same key saveData writes and gives "" when nothing was saved. Both go
                // through m_Handler, so a save posted before this read has already been committed
                // when the read runs.
                ExportJavaFunction.CallBackToJS(JSBridge.class, "getSaveData",
                        mMainActivity.getSharedPreferences("game_data", Context.MODE_PRIVATE).getString("data", ""));
            }
        });
    }
    
    /**
     * 进入后台
     */
    public static void bdAPP_EnterBackground(){
        // Runs at once on the calling thread; the window check makes it a no-op when the script
        // defines no such handler. onBackPressed calls it before the process is ended.
        ConchJNI.RunJS("if(window.bdAPP_EnterBackground)bdAPP_EnterBackground()");
    }
    
    /**
     * 进入前台
     */
    public static void bdAPP_EnterForeground(){
        // Same guard as the background call, for the foreground handler.
        ConchJNI.RunJS("if(window.bdAPP_EnterForeground)bdAPP_EnterForeground()");
    }

    public static void showAdVideo(){
        // With ads off, the reply is sent synchronously on the caller's thread rather than after a
        // video.
        if(!isAds){
            JSONObject ret = new JSONObject();
            try {
                ret.put("success",1);
            } catch (JSONException ex) {
                ex.printStackTrace();
            }
            ExportJavaFunction.CallBackToJS(JSBridge.class,"showAdVideo",ret.toString());
            return;
        }
        Log.d("视频广告","showAdVideo");
        m_Handler.post(new Runnable() {
            @Override
            public void run() {
                // OnFail sends {"success":0} and OnSuccess sends {"success":1}, both under the
                // name "showAdVideo". OnFail comes from a video that is not ready or from a
                // playback error; OnSuccess comes from the reward callback.
                mMainActivity.showRewardVideo(new MainActivity.AdResultListener() {
                    @Override
                    public void OnFail(String msg) {
                        JSONObject ret = new JSONObject();
                        try {
                            ret.put("success",0);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        ExportJavaFunction.CallBackToJS(JSBridge.class,"showAdVideo",ret.toString());
                    }
                    @Override
                    public void OnSuccess() {
                        JSONObject ret = new JSONObject();
                        try {
                            ret.put("success",1);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        ExportJavaFunction.CallBackToJS(JSBridge.class,"showAdVideo",ret.toString());
                    }
                });
            }
        });
    }

    public static void showInterAds(){
        m_Handler.post(new Runnable() {
            @Override
            public void run() {
                // This only requests a load, and the interstitial shows itself once ready, so the
                // success reply sent next does not mean an ad was seen.
                mMainActivity.showInterAds();
                JSONObject ret = new JSONObject();
                try {
                    ret.put("success",1);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                ExportJavaFunction.CallBackToJS(JSBridge.class,"showInterAds",ret.toString());
            }
        });
    }

    public static void showBanner(String conf){
        try {
            // Expects JSON like {"bannerAlign":{"alignX":"right"}}. Only "right" shows the banner;
            // a missing bannerAlign becomes "left", which closes it. Invalid JSON or a missing
            // alignX throws JSONException and leaves the banner as it was.
            JSONObject args = new JSONObject(conf);
            if(args.has("bannerAlign")){
                mMainActivity.showBanner(args.getJSONObject("bannerAlign").getString("alignX"));
            }else{
                mMainActivity.showBanner("left");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void showOppoNative(String arg){
        m_Handler.post(new Runnable() {
            @Override
            public void run() {
                // Makes the native container visible and attaches the loaded ad if one is there.
                mMainActivity .showOppoNative();
            }
        });


    }

    public static void hideOppoNative(){
        m_Handler.post(new Runnable() {
            @Override
            public void run() {
                // Besides hiding, this starts loading a fresh native ad for the next show.
                mMainActivity .hideOppoNative();
            }
        });

    }

    public static void closeBanner(){
        // Clears the banner request, so the banner stays hidden even after the native box closes.
        mMainActivity .closeBanner();
    }

    public static void stat(String params){
        try {
            // Expects {"id":"...","query":{...}}. With a query, each value is turned into a string
            // and sent as an event attribute; for example {"id":"win","query":{"level":3}} logs
            // "win" with level="3". A missing id throws JSONException and no event is logged.
            JSONObject args = new JSONObject(params);
            if(args.has("query")){
                JSONObject query = args.getJSONObject("query");
                MobclickAgent.onEvent(mMainActivity, args.getString("id"),parseJsonMap(query));
            }else{
                MobclickAgent.onEvent(mMainActivity, args.getString("id"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void moreGame(){
        m_Handler.post(new Runnable() {
            @Override
            public void run() {
                // Calls the game-center SDK's jumpLeisureSubject on the UI thread.
                GameCenterSDK.getInstance().jumpLeisureSubject();
            }
        });

    }

    /**
     * Reads every value with getString, so numbers and booleans arrive as their string forms; key
     * order in the returned HashMap is not defined.
     */
    private static Map<String, String> parseJsonMap(JSONObject json) throws JSONException {
        Map<String, String> map = new HashMap<String, String>();
        Iterator<String> keys = json.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            map.put(key, json.getString(key));
        }
        return map;
    }
}
