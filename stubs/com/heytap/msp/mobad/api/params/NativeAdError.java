// Stand-in for the OPPO ad SDK's native ad error (served by no registry).
package com.heytap.msp.mobad.api.params;

public class NativeAdError {
}
