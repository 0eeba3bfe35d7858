/*
 * Writes info and error lines to logcat under the tag "SDK".
 */
package com.android.sdk.util;

import android.util.Log;

public class SDKDebug {

    public static void rlog(String msg) {
        Log.i("SDK", msg);
    }

    public static void relog(String msg) {
        Log.e("SDK", msg);
    }
}
