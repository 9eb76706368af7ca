// Stand-in for the OPPO ad SDK's interstitial listener (served by no registry).
package com.heytap.msp.mobad.api.listener;

public interface IInterstitialAdListener {
    void onAdReady();

    void onAdShow();

    void onAdFailed(int code, String message);

    void onAdFailed(String message);

    void onAdClick();

    void onAdClose();
}
