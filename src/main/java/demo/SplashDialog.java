/*
 * Full-screen dialog that stacks a tip line above a percent line at the bottom centre of a
 * coloured layout. The setters change those views in place. A Handler on the main looper rotates
 * the tips by reposting mNextTip, until setTips replaces the tips or dismissSplash stops the
 * rotation.
 */
package demo;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 启动画面: full-screen loading screen shown until the game calls hideSplash. The game sets its
 * colours, its tips and the loading percent through JSBridge.
 */
public class SplashDialog extends Dialog {
    /**
     * Each tip stays this long before the next one is shown.
     */
    private static final long TIP_INTERVAL_MS = 3000;
    private LinearLayout mLayout;
    private TextView mTipText;
    private TextView mPercentText;
    private Handler mHandler = new Handler(Looper.getMainLooper());
    private String[] mTips = new String[0];
    private int mTipIndex = 0;
    /**
     * Queued only by setTips when there are at least two tips, so the modulo never divides by
     * zero. It advances and wraps (with two tips the index goes 0, 1, 0) and reposts itself, so
     * one post keeps the rotation going.
     */
    private Runnable mNextTip = new Runnable() {
        @Override
        public void run() {
            mTipIndex = (mTipIndex + 1) % mTips.length;
            mTipText.setText(mTips[mTipIndex]);
            mHandler.postDelayed(this, TIP_INTERVAL_MS);
        }
    };

    public SplashDialog(Context context) {
        super(context, android.R.style.Theme_NoTitleBar_Fullscreen);
        // Must come before setContentView, since Android rejects window features requested after
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        mLayout = new LinearLayout(context);
        mLayout.setOrientation(LinearLayout.VERTICAL);
        mLayout.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
        mLayout.setBackgroundColor(Color.WHITE);
        mTipText = new TextView(context);
        mPercentText = new TextView(context);
        // The tip is child 0 and the percent is child 1; the tests find the two views by this
        // order.
        mLayout.addView(mTipText, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        mLayout.addView(mPercentText, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // Called only after both text views exist, because it colours both of them.
        setFontColor(Color.BLACK);
        setContentView(mLayout);
    }

    public void showSplash() {
        show();
    }

    public void dismissSplash() {
        // Removing the pending tip stops the self-reposting rotation, which would otherwise keep
        // running after the dialog closes.
        mHandler.removeCallbacks(mNextTip);
        dismiss();
    }

    public void setBackgroundColor(int color) {
        mLayout.setBackgroundColor(color);
    }

    public void setFontColor(int color) {
        mTipText.setTextColor(color);
        mPercentText.setTextColor(color);
    }

    /**
     * Shows the first tip at once, then the next one every TIP_INTERVAL_MS, from the last back to
     * the first.
     */
    public void setTips(String[] tips) {
        // Drops the old rotation first, so only one runnable is queued and it never indexes a
        // shorter new array. The tips array must not be null, and it is kept as given, not copied.
        mHandler.removeCallbacks(mNextTip);
        mTips = tips;
        mTipIndex = 0;
        mTipText.setText(tips.length > 0 ? tips[0] : "");
        if (tips.length > 1) {
            mHandler.postDelayed(mNextTip, TIP_INTERVAL_MS);
        }
    }

    public void setPercent(int percent) {
        // There is no range check: 45 shows "45%", and values below 0 or over 100 show just as
        // given.
        mPercentText.setText(percent + "%");
    }

    public void showTextInfo(boolean show) {
        // GONE rather than INVISIBLE, so the hidden lines take no space in the layout.
        int visibility = show ? View.VISIBLE : View.GONE;
        mTipText.setVisibility(visibility);
        mPercentText.setVisibility(visibility);
    }
}
