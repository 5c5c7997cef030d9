/*
 * Stand-in for the X5 web engine's download listener (Tencent TBS); see QbSdk.
 */
package com.tencent.smtt.sdk;

public interface TbsListener {
    void onDownloadFinish(int code);

    void onInstallFinish(int code);

    void onDownloadProgress(int progress);
}
