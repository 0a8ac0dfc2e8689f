// Stand-in (stubs/): plain replacement of the live player kit's LogUtil, forwarding to android.util.Log; not the vendor's code.
package com.netease.neliveplayer.playerkit.common.log;

import android.util.Log;

public class LogUtil {
    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
