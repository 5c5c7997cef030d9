// Stand-in for the Qiyu customer-service SDK's notification settings (com.qiyukf.nimlib.sdk), which
// no registry we can reach serves. Only the members the app uses.
package com.qiyukf.nimlib.sdk;

public class StatusBarNotificationConfig {

    public boolean showBadge;
}
