// Stand-in for the OPPO ad SDK's rewarded video listener (served by no registry).
package com.heytap.msp.mobad.api.listener;

public interface IRewardVideoAdListener {
    void onAdSuccess();

    void onVideoPlayStart();

    void onVideoPlayComplete();

    void onVideoPlayError(String message);

    void onVideoPlayClose(long playedMillis);

    void onAdFailed(int code, String message);

    void onAdFailed(String message);

    void onAdClick(long playedMillis);

    void onReward(Object... data);

    void onLandingPageOpen();

    void onLandingPageClose();
}
