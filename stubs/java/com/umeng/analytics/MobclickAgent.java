// Stand-in for the Umeng analytics SDK (com.umeng.analytics), which no registry we can reach
// serves. It has only the members the app calls; events and page views are accepted and dropped,
// since nothing is reported anywhere.
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {

    public enum PageMode {
        MANUAL
    }

    public static void onEvent(Context context, String eventId) {
    }

    public static void onPageStart(String pageName) {
    }

    public static void onPageEnd(String pageName) {
    }

    public static void setPageCollectionMode(PageMode mode) {
    }
}
