// Stand-in for the OPPO ad SDK's interstitial (served by no registry): delivers at once and shows
// its placeholder in a dialog.
package com.heytap.msp.mobad.api.ad;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.Window;

import com.heytap.msp.mobad.api.listener.IInterstitialAdListener;

public class InterstitialAd {
    private final Activity mActivity;
    private IInterstitialAdListener mListener;

    public InterstitialAd(Activity activity, String posId) {
        mActivity = activity;
    }

    public void setAdListener(IInterstitialAdListener listener) {
        mListener = listener;
    }

    public void loadAd() {
        mListener.onAdReady();
    }

    public void showAd() {
        Dialog dialog = new Dialog(mActivity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(Placeholder.create(mActivity, Color.rgb(150, 30, 30)));
        dialog.show();
        mListener.onAdShow();
    }

    public void destroyAd() {
    }
}
