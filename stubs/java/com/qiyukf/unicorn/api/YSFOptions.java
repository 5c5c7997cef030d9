// Stand-in for the Qiyu customer-service SDK's options (com.qiyukf.unicorn.api), which no registry
// we can reach serves. Only the members the app uses.
package com.qiyukf.unicorn.api;

import com.qiyukf.nimlib.sdk.StatusBarNotificationConfig;

public class YSFOptions {

    public StatusBarNotificationConfig statusBarNotificationConfig;
}
