// Stand-in for the JPush SDK's notification message (cn.jpush.android.api), which no registry we
// can reach serves. Only the members the app uses.
package cn.jpush.android.api;

public class NotificationMessage {

    public String notificationExtras;

    @Override
    public String toString() {
        return "NotificationMessage{notificationExtras=" + notificationExtras + "}";
    }
}
