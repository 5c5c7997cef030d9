// Stand-in for the JPush SDK entry point (cn.jpush.android.api), which no registry we can reach
// serves. It has only the members the app calls. There is no push service behind it, so no device
// is ever registered and the registration id stays empty.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {

    public static void setDebugMode(boolean debug) {
    }

    public static void init(Context context) {
    }

    public static String getRegistrationID(Context context) {
        return "";
    }

    public static void reportNotificationOpened(Context context, String msgId, byte romType) {
    }
}
