// Stand-in for the OPPO ad SDK's banner listener (served by no registry).
package com.heytap.msp.mobad.api.listener;

public interface IBannerAdListener {
    void onAdReady();

    void onAdShow();

    void onAdClick();

    void onAdFailed(int code, String message);

    void onAdClose();

    void onAdFailed(String message);
}
