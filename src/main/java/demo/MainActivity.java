/*
 * Hosts the game. onCreate registers the activity with JSBridge, shows the splash dialog and loads
 * assets/config.ini. The network and update check then either opens network settings or, once its
 * callback yields 1, calls initEngine to create the Laya engine view and the ads layered over it.
 * isLoad is set only after the engine view is in place and gates every lifecycle call forwarded to
 * the engine. The ad section holds one banner, one interstitial, one reward video and one native
 * template ad; JSBridge drives them from script, and the isShowBanner and isShowInter flags keep
 * the banner hidden while the native box is up. Reward results reach the caller through the
 * AdResultListener stored by showRewardVideo, and the back key hands exit to the game-center SDK.
 */
package demo;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.ValueCallback;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.heytap.msp.mobad.api.MobAdManager;
import com.heytap.msp.mobad.api.ad.BannerAd;
import com.heytap.msp.mobad.api.ad.InterstitialAd;
import com.heytap.msp.mobad.api.ad.NativeTempletAd;
import com.heytap.msp.mobad.api.ad.RewardVideoAd;
import com.heytap.msp.mobad.api.listener.IBannerAdListener;
import com.heytap.msp.mobad.api.listener.IInterstitialAdListener;
import com.heytap.msp.mobad.api.listener.INativeTempletAdListener;
import com.heytap.msp.mobad.api.listener.IRewardVideoAdListener;
import com.heytap.msp.mobad.api.params.INativeTempletAdView;
import com.heytap.msp.mobad.api.params.NativeAdError;
import com.heytap.msp.mobad.api.params.NativeAdSize;
import com.heytap.msp.mobad.api.params.RewardVideoAdParams;
import com.nearme.game.sdk.GameCenterSDK;
import com.nearme.game.sdk.callback.GameExitCallback;
import com.nearme.game.sdk.common.util.AppUtil;
import com.umeng.analytics.MobclickAgent;

import java.io.InputStream;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import layaair.autoupdateversion.AutoUpdateAPK;
import layaair.game.IMarket.IPlugin;
import layaair.game.IMarket.IPluginRuntimeProxy;
import layaair.game.Market.GameEngine;
import layaair.game.config.config;

/**
 * 入口Activity
 */
public class MainActivity extends Activity{
    /**
     * Null until initEngine runs; every use outside initEngine is behind isLoad.
     */
    private IPlugin mPlugin = null;
    /**
     * 回调Proxy，供 mPlugin 调用
     */
    private IPluginRuntimeProxy mProxy = null;
    /**
     * Laya引擎插件是否初始化完毕。
     * 初始化完毕前对插件的所有操作都无效（需要检测isLoad）
     */
    boolean isLoad = false;
    boolean isExit=false;
    /**
     * Request code that settingNetwork passes to startActivityForResult and that onActivityResult
     * matches to rerun the check.
     */
    public static final int AR_CHECK_UPDATE = 1;
    /**
     * 启动Activity
     */
    @SuppressWarnings("deprecation")
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestFeature has to come before any content is set, or Android throws; setContentView
        // only happens later, in initEngine.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        
        //设置JSBridge 实例对象
        JSBridge.mMainActivity = this;
        // Shown before the network check, so it covers the screen while no engine view exists yet.
        mSplashDialog = new SplashDialog(this);
        mSplashDialog.showSplash();
        // The network and update check starts the engine when it lets the game go on, maybe only
        // after the network settings screen returns.
        checkApkUpdate(this);
    }
    
    /**
     * Reached only from the update check's callback with value 1. The proxy and options are handed
     * over before game_plugin_init is called.
     */
    public void initEngine(){
        //初始化 RuntimeProxy
        mProxy = new RuntimeProxy(this);
        mPlugin = new GameEngine(this);
        //设置 proxy
        mPlugin.game_plugin_set_runtime_proxy(mProxy);
        mPlugin.game_plugin_set_option("localize", "true");
        mPlugin.game_plugin_set_option("gameUrl", "http://stand.alone.version/index.js");
        //初始化引擎
        mPlugin.game_plugin_init(3);
        //设置plugin的view
        setContentView(mPlugin.game_plugin_get_view());
        // Set only after the engine view is installed, so lifecycle calls that arrive earlier,
        // such as onPause when the network settings screen opens, skip the still-null mPlugin.
        isLoad=true;
        // initAds uses addContentView, which layers the banner and native containers above the
        // engine view. Calling it before setContentView would let that replace them.
        initAds();
    }

    /**
     * 判断当前网络是否可用
     * @param context
     * @return true:可用，false：不可用。
     */
    public boolean isOpenNetwork(Context context) {
        // Needs config initialized first, which checkApkUpdate(Context) does. With m_bCheckNetwork
        // off, the device is not queried and the result is always true.
        if(!config.GetInstance().m_bCheckNetwork){
            return true;
        }
        //获取网络连接服务
        ConnectivityManager connManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo is null when there is no default network, so airplane mode gives
        // false; otherwise the network must be both available and connected.
        if (connManager.getActiveNetworkInfo() != null&&
                connManager.getActiveNetworkInfo().isAvailable()&&
                connManager.getActiveNetworkInfo().isConnected()) {
            return true;
        }else {
            return false;
        }
    }

    /**
     * 打开设置网络界面
     * @param context
     * @param p_nType 返回时的请求码
     */
    public void settingNetwork(final Context context, final int p_nType) {					
        // Modal choice. Yes opens the wireless settings for a result with p_nType, which brings
        // control back through onActivityResult; no closes the activity, because the engine has
        // not started.
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("连接失败，请检查网络或与开发商联系")
                .setMessage("是否对网络进行设置?");
        builder.setPositiveButton("是", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                try {
                    Intent intent;
                    // Build.VERSION.SDK is the API level as a string. Any level above 10
                    // (GINGERBREAD_MR1), for example "23", uses the settings action; older levels
                    // name the settings component directly.
                    if (Integer.valueOf(Build.VERSION.SDK) > Build.VERSION_CODES.GINGERBREAD_MR1) {
                        intent = new Intent(Settings.ACTION_WIRELESS_SETTINGS);
                    }else{
                        intent = new Intent();
                        ComponentName component = new ComponentName("com.android.settings", "com.android.settings.WirelessSettings");
                        intent.setComponent(component);
                        intent.setAction("android.intent.action.VIEW");
                    }
                    ((Activity) context).startActivityForResult(intent, p_nType);
                } catch (Exception e) {
                    // A failure to start the settings screen is only printed.
                    e.printStackTrace();
                }
            }
        });

        builder.setNegativeButton("否", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
                ((Activity) context).finish();
            }
        });
        AlertDialog dialog = builder.create();
        // Touches outside the dialog do not dismiss it.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }
    /**
     * 检测更新代码，无网络时打开网络设置
     *
     * @param context
     * @param callback
     */
    public void checkApkUpdate(final Context context,final ValueCallback<Integer> callback){
        // Online: when IsHandleUpdateAPK is "0", the default if absent, the callback gets 1 at
        // once; any other value hands the decision to AutoUpdateAPK, whose reported value is
        // passed on unchanged. Offline: the settings dialog is shown and the callback is not
        // called; the check runs again from onActivityResult.
        boolean isNetConnect = isOpenNetwork(context);
        if(isNetConnect){
            String IsHandleUpdate = config.GetInstance().getProperty("IsHandleUpdateAPK", "0");
            if(!"0".equals(IsHandleUpdate)){
                Log.e("0","==============Java流程 checkApkUpdate");
                AutoUpdateAPK apkUpdate = new AutoUpdateAPK(context, new ValueCallback<Integer>() {
                    @Override
                    public void onReceiveValue(Integer confirm) {
                        Log.e("",">>>>>>>>>>>>>>>>>>");
                        callback.onReceiveValue(confirm);
                    }
                });
            }else{
                Log.e("0","==============Java流程 checkApkUpdate 不许要自己管理update");
                // Skipping the updater still reports 1, so the engine starts directly.
                callback.onReceiveValue(1);
            }
        }
        else {
            settingNetwork(context, AR_CHECK_UPDATE);
        }
    }

    public void checkApkUpdate(final Context context){
        // Loaded from the classpath path /assets/config.ini and fed to config before anything
        // reads it; each recheck after the settings screen loads it again.
        InputStream is =this.getClass().getResourceAsStream("/assets/config.ini");
        config.GetInstance().init(is);
        checkApkUpdate(context, new ValueCallback<Integer>() {
            @Override
            public void onReceiveValue(Integer value) {
                // 1 starts the engine; any other value finishes the activity.
                if(value==1){
                    initEngine();
                }
                else {
                    finish();
                }
            }
        });
    };
    //end 检测更新代码


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the network-settings return is handled, whatever its result code. The full check
        // runs again, so a device that is still offline sees the dialog once more.
        switch (requestCode) {
        case AR_CHECK_UPDATE:
            checkApkUpdate(this);
            break;
        }
    }

    /**
     * 声明周期管理
     */
    @Override
    protected void onPause() {
        super.onPause();
        // Skipped until initEngine has run.
        if(isLoad)
            mPlugin.game_plugin_onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if(isLoad)
            mPlugin.game_plugin_onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(isLoad)
            mPlugin.game_plugin_onDestory();
        // The ads exist once initAds has run; they go with the activity that made them.
        if(mBannerAd!=null){
            mBannerAd.destroyAd();
            mInterstitialAd.destroyAd();
            mRewardVideoAd.destroyAd();
            mNativeTempletAd.destroyAd();
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Every key, BACK included, gets the default handling, which routes BACK to onBackPressed.
        return super.onKeyDown(keyCode, event);
    }
    
    //---------------------------------接入OPPO信息流---------------------------------------------
    private RelativeLayout mAdContainer;//开屏广告容器
    private BannerAd mBannerAd;//banner广告
    private View mbannerAdView;//banner 广告视图
    private InterstitialAd mInterstitialAd;//插屏广告
    private RewardVideoAd mRewardVideoAd;//激励视频广告
    private NativeTempletAd mNativeTempletAd;//原生模板广告类
    private INativeTempletAdView mINativeTempletAdView; //原生模板广告view
    private String mRewardTips;
    private FrameLayout mInterAdContainer;
    private RelativeLayout mBannerContainer;
    private static String TAG = "Ads";
    private static final String REWARD_SCENE_INSTALL_COMPLETE_TIPS = "应用安装完成后获得奖励";
    private static final String REWARD_SCENE_LAUNCH_APP_TIPS = "应用安装完成点击打开后获得奖励";
    private static final String REWARD_SCENE_PLAY_COMPLETE_TIPS = "视频播放完成后获得奖励";

    /**
     * Set by each showRewardVideo call and read by the reward video callbacks; it is not cleared
     * after use, so it holds the listener from the latest call.
     */
    public AdResultListener rewardListener;
    /**
     * Built once in initAds at 250 by 200 dp and reused for every native ad that reloadNative
     * creates.
     */
    private NativeAdSize nativeAdSize;

    /**
     * Static, so JSBridge reaches it through the class without an activity reference.
     */
    public static SplashDialog mSplashDialog;

    /**
     * 初始化广告
     */
    public void initAds() {
        //底部banner
        mBannerContainer = new RelativeLayout(this);
        // Turns dp into pixels. At density 2.0, 300 dp gives (int)(600 + 0.5) = 600 px and 60 dp
        // gives 120 px. The +0.5 rounds to the nearest pixel: at 2.625, 300 dp is 787.5, giving
        // 788 rather than 787.
        float density = getResources().getDisplayMetrics().density;
        // The container fills the window above the engine view, and its gravity pins the banner to
        // the bottom-right corner.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
        mBannerContainer.setGravity(Gravity.BOTTOM | Gravity.RIGHT);
        addContentView(mBannerContainer, params);
        mBannerAd = new BannerAd(this, "304716");
        mBannerAd.setAdListener(new IBannerAdListener() {
            @Override
            public void onAdReady() {
                Log.d(TAG, "mBannerAd onAdReady");
            }

            @Override
            public void onAdShow() {

            }

            @Override
            public void onAdClick() {

            }

            @Override
            public void onAdFailed(int code,String message) {
                Log.d(TAG, "mBannerAd onAdFailed:" + message);
            }

            @Override
            public void onAdClose() {

            }

            @Override
            public void onAdFailed(String message) {

            }
        });
        // When the SDK gives no view, nothing is added, but loadAd still runs.
        mbannerAdView = mBannerAd.getAdView();
        if (mbannerAdView != null) {
            Log.d(TAG, "banner addView ");
            RelativeLayout.LayoutParams bannerViewParams = new RelativeLayout.LayoutParams(
                    (int) (300 * density + 0.5f),
                    (int) (60 * density + 0.5f));
            mBannerContainer.addView(mbannerAdView, bannerViewParams);
        }
        mBannerAd.loadAd();
        //加载插屏广告
        mInterstitialAd = new InterstitialAd(this, "304717");
        mInterstitialAd.setAdListener(new IInterstitialAdListener() {
            @Override
            public void onAdReady() {
                // Shows as soon as a load finishes, so each showInterAds call turns into
                // load-then-show.
                mInterstitialAd.showAd();
            }

            @Override
            public void onAdShow() {
            }

            @Override
            public void onAdFailed(int code,String message) {
            }

            @Override
            public void onAdFailed(String message) {

            }

            @Override
            public void onAdClick() {

            }

            @Override
            public void onAdClose() {

            }
        });

        // The listener is bound at construction. Reward results go to rewardListener, and each
        // finished view schedules the next load.
        mRewardVideoAd = new RewardVideoAd(this,"304720", new IRewardVideoAdListener() {
            @Override
            public void onAdSuccess() {

            }

            @Override
            public void onVideoPlayStart() {
                // Analytics failures are caught so they cannot break the playback callback.
                try {
                    MobclickAgent.onEvent(MainActivity.this, "reward_view_show");
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onVideoPlayComplete() {

            }

            @Override
            public void onVideoPlayError(String s) {
                // A playback error reaches the caller as OnFail, which JSBridge answers with
                // success 0.
                if (rewardListener!=null){
                    rewardListener.OnFail(s);
                }
            }

            @Override
            public void onVideoPlayClose(long l) {
                // Reload 2 s after a close. loadRewardVideo itself drops requests within 3 s of
                // the last one. This task runs on the Timer's own thread, not the UI thread, and
                // the Timer is cancelled once it has run so its thread ends.
                final Timer timer = new Timer();
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        loadRewardVideo();
                        timer.cancel();
                    }
                }, 2000);
                Log.d(TAG,"onVideoPlayClose: ");
            }

            @Override
            public void onAdFailed(int i, String s) {

            }

            @Override
            public void onAdFailed(String s) {
                Log.d(TAG,"onAdFailed: " + s);
            }

            @Override
            public void onAdClick(long l) {

            }

            @Override
            public void onReward(Object... objects) {
                // The caller learns of the reward before the reload is scheduled.
                if (rewardListener!=null){
                    rewardListener.OnSuccess();
                }
                // Same 2 s reload as on close. Both usually fire for one view, and the throttle
                // drops the later load. For example, a reward at 0 s and a close at 0.5 s schedule
                // loads at 2 s and 2.5 s; the second comes 0.5 s after the first, under 3 s, so it
                // is skipped.
                final Timer timer = new Timer();
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        loadRewardVideo();
                        timer.cancel();
                    }
                }, 2000);
                try {
                    MobclickAgent.onEvent(MainActivity.this, "reward_view_success");
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onLandingPageOpen() {

            }

            @Override
            public void onLandingPageClose() {

            }
        });

        //加载视频广告
        loadRewardVideo();
        // The native box container sits at the right edge, vertically centred and sized to its
        // content; it starts GONE until showOppoNative.
        mInterAdContainer =  new FrameLayout(this);
        FrameLayout.LayoutParams nativeParams = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        nativeParams.gravity = Gravity.CENTER_VERTICAL | Gravity.RIGHT;
        addContentView(mInterAdContainer, nativeParams);mInterAdContainer.setVisibility(View.GONE);
        nativeAdSize = new NativeAdSize.Builder().setWidthInDp(250).setHeightInDp(200).build();
        // The first native ad is requested now so it can be ready before the script asks for it.
        reloadNative();
    }

    //加载并显示原生
    private void reloadNative(){
        // Destroys the previous template view and ad before making a new one, so only one native
        // ad is alive at a time.
        if(mINativeTempletAdView!=null){
            mINativeTempletAdView.destroy();
            mINativeTempletAdView =null;
        }
        if(mNativeTempletAd!=null)
            mNativeTempletAd.destroyAd();
        mNativeTempletAd = new NativeTempletAd(this, "304719", nativeAdSize, new INativeTempletAdListener() {
            @Override
            public void onAdSuccess(List<INativeTempletAdView> list) {
                Log.d(TAG, "onAdSuccess size=" + ((list != null) ? list.size() : "null"));
                // Only the first template view is used, and an older one is destroyed before it is
                // replaced.
                if (list != null && list.size() > 0) {
                    if (mINativeTempletAdView != null) {
                        mINativeTempletAdView.destroy();

                    }
                    mINativeTempletAdView = list.get(0);
                    // Attaches right away only when showOppoNative has already made the container
                    // visible and it is still empty, meaning the script asked before the ad
                    // arrived; otherwise the view waits for showOppoNative.
                    if (mInterAdContainer.getVisibility() == View.VISIBLE && mInterAdContainer.getChildCount() == 0) {
                        // If getAdView gives null, nothing is attached and the container stays
                        // empty but visible.
                        View adView = mINativeTempletAdView.getAdView();
                        if (adView != null) {
                            mInterAdContainer.addView(adView);
                            mINativeTempletAdView.render();
                            showInterTemp();
                        }
                    }
                }
            }

            @Override
            public void onAdFailed(NativeAdError nativeAdError) {

            }

            @Override
            public void onRenderSuccess(INativeTempletAdView iNativeTempletAdView) {

            }

            @Override
            public void onRenderFailed(NativeAdError nativeAdError, INativeTempletAdView iNativeTempletAdView) {

            }

            @Override
            public void onAdClose(INativeTempletAdView iNativeTempletAdView) {
                // A user close empties and hides the container.
                if (mInterAdContainer != null && mInterAdContainer.getChildCount() > 0) {
                    mInterAdContainer.removeAllViews();
                    mInterAdContainer.setVisibility(View.GONE);
                }
            }

            @Override
            public void onAdShow(INativeTempletAdView iNativeTempletAdView) {

            }

            @Override
            public void onAdClick(INativeTempletAdView iNativeTempletAdView) {

            }
        });
        mNativeTempletAd.loadAd();
    }


    /**
     * 显示游戏盒子
     */
    public void showOppoNative(){
        // Makes the container visible even with no ad loaded yet, which is what lets onAdSuccess
        // attach the view when it arrives.
        if (mInterAdContainer.getVisibility() != View.VISIBLE){
            mInterAdContainer.setVisibility(View.VISIBLE);
        }
        if (mINativeTempletAdView != null) {
            View adView = mINativeTempletAdView.getAdView();
            // A view already in the container has a parent, so repeated calls do not add it twice;
            // addView throws for a child that already has a parent.
            if (adView != null && adView.getParent() == null) {
                mInterAdContainer.addView(adView);
                mINativeTempletAdView.render();
                showInterTemp();
            }
        }
    }
    /**
     * 隐藏游戏盒子
     */
    public void hideOppoNative(){
        // Restores the banner first if it was requested, then empties and hides the box and loads
        // a fresh native ad, so every hide costs a new request.
        hideInterTemp();
        if (mInterAdContainer.getChildCount() > 0) {
            mInterAdContainer.removeAllViews();
        }
        mInterAdContainer.setVisibility(View.GONE);
        reloadNative();

    }
    
    /**
     * isShowBanner records that the script wants the banner, and isShowInter that the native box
     * is showing. Together they keep the banner hidden while the box is up and bring it back
     * afterwards.
     */
    private boolean isShowBanner = false;
    private boolean isShowInter = false;
    private void showInterTemp(){
        isShowInter=true;
        if(isShowBanner){
            // INVISIBLE keeps the container's layout but hides the banner; isShowBanner is left as
            // is so hideInterTemp can restore it.
            if(mBannerContainer.getVisibility()!=View.INVISIBLE){
                mBannerContainer.setVisibility(View.INVISIBLE);
            }
        }
    }
    
    private void hideInterTemp(){
        isShowInter = false;
        // Shows the banner again only if the script still wants it.
        if(isShowBanner){
            mBannerContainer.setVisibility(View.VISIBLE);
        }
    }
    
    public void closeBanner(){
        isShowBanner = false;
        Log.d(TAG,"closeBanner: ");
        // Clearing isShowBanner stops hideInterTemp from bringing the banner back later.
        if (mBannerContainer.getVisibility()!=View.INVISIBLE){
            mBannerContainer.setVisibility(View.INVISIBLE);
        }
    }

    /**
     *
     * @param align left预留  right 显示右下角banner
     */
    public void showBanner(String align){
        Log.d(TAG,"showBanner: "+align);
        // Only "right" shows the banner; "left" or anything else closes it. For example,
        // showBanner("right") while the native box is up just sets isShowBanner, and the banner
        // appears when hideOppoNative calls hideInterTemp.
        if(align.equals("right")){
            if(isShowInter){
                isShowBanner = true;
                return;
            }
            isShowBanner = true;
            mBannerContainer.setVisibility(View.VISIBLE);
        }else{
            closeBanner();
        }
    }


    /**
     * Static, so the throttle is shared by every instance in the process; 0 means no load yet,
     * which always lets the first call through.
     */
    private static long mLastRewardLoadTime = 0;
    void loadRewardVideo() {
        long curTime =  System.currentTimeMillis();
        boolean timeOK = true;
        if (0 != mLastRewardLoadTime) {
            long offset = (curTime - mLastRewardLoadTime);
            // A load is allowed only more than 3000 ms after the last one. With the last load at
            // 10 000, a call at 12 500 gives 2500 and is skipped, while one at 13 001 gives 3001
            // and loads.
            if (offset > 3000) {//距离上次重新拉取大于3s才能拉取
                timeOK = true;
            } else {
                timeOK = false;
            }
        }
        if (!timeOK) return;
        // The time is recorded only for loads that go ahead, so skipped calls do not push the
        // window further out.
        mLastRewardLoadTime = curTime;
        //加载视频广告
        // 设置拉取广告的超时时间
        RewardVideoAdParams params = new RewardVideoAdParams.Builder().setFetchTimeout(3000).build();
        mRewardVideoAd.loadAd(params);
    }

    /**
     * Single-result callback for a reward video; JSBridge answers OnFail with success 0 and
     * OnSuccess with success 1.
     */
    public interface AdResultListener {
        void OnFail(String msg);
        void OnSuccess();
    }
    public void showRewardVideo(AdResultListener args) {
        // Stored before showing so the reward callback can reach it. When the video is not ready,
        // the caller is answered with OnFail, and a toast and a throttled reload follow.
        rewardListener = args;
        if(mRewardVideoAd.isReady()){
            mRewardVideoAd.showAd();
        }else{
            // The caller hears OnFail synchronously, before the reload, so the script gets success
            // 0 at once; the reload itself may be dropped by the 3 s throttle.
            args.OnFail("not ready");
            loadRewardVideo();
            Toast.makeText(this,"广告视频未准备好，请稍侯重试",Toast.LENGTH_LONG).show();
        }
    }
    
    public void showInterAds() {
        //加载插屏广告
        mInterstitialAd.loadAd();
    }
    
    //----------------------------------------------------------------------
    /**
     * 物理键返回
     */
    @Override
    public void onBackPressed() {
        // The game-center exit flow decides; the activity stays up until exitGame closes it.
        GameCenterSDK.getInstance().onExit(this, new GameExitCallback() {
            @Override
            public void exitGame() {
                // The script hears the background notice first, while the engine is still running;
                // then the ad SDK is shut down, and only after that is the process ended.
                JSBridge.bdAPP_EnterBackground();
				/* 退出广告sdk */
                MobAdManager.getInstance().exit(MainActivity.this);
                /**  退出游戏  */
                AppUtil.exitGameProcess(MainActivity.this);
            }
        });
    }



}
