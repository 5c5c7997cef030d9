// Stand-in for the Aliyun player SDK (com.aliyun.player), which no registry we can reach serves.
// It has only the members the app calls. The app only names the type, in its
// credential-expiry callbacks.
package com.aliyun.player.source;

public class StsInfo {
}
