/*
 * Stand-in for the X5 web engine's set-up (Tencent TBS). The served SDK downloads its engine from
 * its maker's servers at start, which nothing here may reach; here no engine is downloaded, so the
 * system web view stays in use and the start callbacks say so. Only the members the app calls.
 */
package com.tencent.smtt.sdk;

import android.content.Context;
import java.util.Map;

public class QbSdk {

    public interface PreInitCallback {
        void onCoreInitFinished();

        void onViewInitFinished(boolean isX5Core);
    }

    /** No engine is loaded, so its settings change nothing. */
    public static void initTbsSettings(Map<String, Object> map) {
    }

    /** Nothing is ever downloaded. */
    public static void setDownloadWithoutWifi(boolean enable) {
    }

    public static void initX5Environment(Context context, PreInitCallback callback) {
        if (callback != null) {
            callback.onCoreInitFinished();
            callback.onViewInitFinished(false);
        }
    }

    /** With no download there is no progress to report. */
    public static void setTbsListener(TbsListener tbsListener) {
    }
}
