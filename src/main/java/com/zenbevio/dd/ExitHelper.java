/*
 * Offers a static prepare hook that takes a Context; its body is empty.
 */
package com.zenbevio.dd;

import android.content.Context;

public class ExitHelper {
    public static void prepare(Context context) {
    }
}
