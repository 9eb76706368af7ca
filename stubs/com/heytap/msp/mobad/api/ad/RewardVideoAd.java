// Stand-in for the OPPO ad SDK's rewarded video (served by no registry): loads at once, and a
// show plays it through to the reward.
package com.heytap.msp.mobad.api.ad;

import android.content.Context;

import com.heytap.msp.mobad.api.listener.IRewardVideoAdListener;
import com.heytap.msp.mobad.api.params.RewardVideoAdParams;

public class RewardVideoAd {
    private final IRewardVideoAdListener mListener;
    private boolean mReady;

    public RewardVideoAd(Context context, String posId, IRewardVideoAdListener listener) {
        mListener = listener;
    }

    public void loadAd(RewardVideoAdParams params) {
        mReady = true;
        mListener.onAdSuccess();
    }

    public boolean isReady() {
        return mReady;
    }

    public void showAd() {
        mReady = false;
        mListener.onVideoPlayStart();
        mListener.onReward();
        mListener.onVideoPlayComplete();
        mListener.onVideoPlayClose(0);
    }

    public void destroyAd() {
        mReady = false;
    }
}
