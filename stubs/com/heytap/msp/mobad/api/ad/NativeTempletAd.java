// Stand-in for the OPPO ad SDK's native template ad (served by no registry): delivers one view at
// once; a tap on it is the ad's own close.
package com.heytap.msp.mobad.api.ad;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import com.heytap.msp.mobad.api.listener.INativeTempletAdListener;
import com.heytap.msp.mobad.api.params.INativeTempletAdView;
import com.heytap.msp.mobad.api.params.NativeAdSize;

import java.util.Collections;

public class NativeTempletAd {
    private final Context mContext;
    private final NativeAdSize mSize;
    private final INativeTempletAdListener mListener;

    public NativeTempletAd(Context context, String posId, NativeAdSize size, INativeTempletAdListener listener) {
        mContext = context;
        mSize = size;
        mListener = listener;
    }

    /**
     * In this stub, loadAd hands the single ad view to onAdSuccess synchronously, inside the call
     * and without any request. The real SDK fetches ads over the network and reports back later.
     */
    public void loadAd() {
        final float density = mContext.getResources().getDisplayMetrics().density;
        final View view = Placeholder.create(mContext, Color.rgb(90, 40, 140));
        view.setLayoutParams(new ViewGroup.LayoutParams((int) (mSize.getWidthInDp() * density + 0.5f),
                (int) (mSize.getHeightInDp() * density + 0.5f)));
        final INativeTempletAdView adView = new INativeTempletAdView() {
            @Override
            public View getAdView() {
                return view;
            }

            @Override
            public void render() {
                mListener.onRenderSuccess(this);
            }

            @Override
            public void destroy() {
                view.setOnClickListener(null);
            }
        };
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.onAdClose(adView);
            }
        });
        mListener.onAdSuccess(Collections.singletonList(adView));
    }

    public void destroyAd() {
    }
}
