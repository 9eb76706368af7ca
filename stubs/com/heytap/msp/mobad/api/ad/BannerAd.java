// Stand-in for the OPPO ad SDK's banner (served by no registry): delivers at once.
package com.heytap.msp.mobad.api.ad;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

import com.heytap.msp.mobad.api.listener.IBannerAdListener;

public class BannerAd {
    private final View mView;
    private IBannerAdListener mListener;

    public BannerAd(Activity activity, String posId) {
        mView = Placeholder.create(activity, Color.rgb(0, 110, 60));
    }

    public void setAdListener(IBannerAdListener listener) {
        mListener = listener;
    }

    public View getAdView() {
        return mView;
    }

    public void loadAd() {
        mListener.onAdReady();
    }

    public void destroyAd() {
    }
}
