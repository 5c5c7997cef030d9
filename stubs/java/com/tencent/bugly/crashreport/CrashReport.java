/*
 * Stand-in for Tencent Bugly's crash reporting. The served SDK uploads to its maker's servers as
 * soon as it starts, which nothing here may reach, so crash reports go to the log instead. Only the
 * members the app calls.
 */
package com.tencent.bugly.crashreport;

import android.content.Context;
import android.util.Log;

public class CrashReport {
    private static final String TAG = "CrashReport";

    public static void initCrashReport(Context context, String appId, boolean isDebug) {
        Log.i(TAG, "crash reporting started for " + appId);
    }

    public static void postCatchedException(Throwable throwable) {
        Log.e(TAG, "caught exception", throwable);
    }
}
