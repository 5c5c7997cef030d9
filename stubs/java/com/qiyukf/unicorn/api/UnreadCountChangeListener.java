// Stand-in for the Qiyu customer-service SDK's unread-count listener (com.qiyukf.unicorn.api),
// which no registry we can reach serves. Only the members the app uses.
package com.qiyukf.unicorn.api;

public interface UnreadCountChangeListener {

    void onUnreadCountChange(int count);
}
