// Stand-in for the OPPO ad SDK's native ad size (served by no registry).
package com.heytap.msp.mobad.api.params;

public class NativeAdSize {
    private final int mWidthInDp;
    private final int mHeightInDp;

    private NativeAdSize(int widthInDp, int heightInDp) {
        mWidthInDp = widthInDp;
        mHeightInDp = heightInDp;
    }

    public int getWidthInDp() {
        return mWidthInDp;
    }

    public int getHeightInDp() {
        return mHeightInDp;
    }

    public static class Builder {
        private int mWidthInDp;
        private int mHeightInDp;

        public Builder setWidthInDp(int widthInDp) {
            mWidthInDp = widthInDp;
            return this;
        }

        public Builder setHeightInDp(int heightInDp) {
            mHeightInDp = heightInDp;
            return this;
        }

        public NativeAdSize build() {
            return new NativeAdSize(mWidthInDp, mHeightInDp);
        }
    }
}
