// Stand-in for the Qiyu customer-service SDK entry point (com.qiyukf.unicorn.api), which no
// registry we can reach serves. It has only the members the app calls. There is no chat service
// behind it: the chat screen opens empty, no messages arrive, and the unread count stays 0.
package com.qiyukf.unicorn.api;

import android.content.Context;
import android.content.Intent;

import com.qiyukf.nimlib.sdk.RequestCallback;
import com.qiyukf.unicorn.ui.activity.ServiceMessageActivity;

public class Unicorn {

    public static void init(Context context, String appKey, YSFOptions options,
            UnicornImageLoader imageLoader) {
    }

    public static void clearCache() {
    }

    public static void openServiceActivity(Context context, String title, ConsultSource source) {
        context.startActivity(new Intent(context, ServiceMessageActivity.class)
                .putExtra(ServiceMessageActivity.TITLE, title)
                .putExtra(ServiceMessageActivity.SOURCE_TITLE, source.title));
    }

    // The user info is accepted as is, so the callback is answered with success.
    public static void setUserInfo(YSFUserInfo userInfo, RequestCallback<Void> callback) {
        if (callback != null) {
            callback.onSuccess(null);
        }
    }

    public static void logout() {
    }

    public static int getUnreadCount() {
        return 0;
    }

    // The unread count never changes here, so a listener would never be called; none is kept.
    public static void addUnreadCountChangeListener(UnreadCountChangeListener listener,
            boolean add) {
    }
}
