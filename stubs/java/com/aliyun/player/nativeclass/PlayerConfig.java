// Stand-in for the Aliyun player SDK (com.aliyun.player), which no registry we can reach serves.
// It has only the members the app calls. The player's buffering and network settings, read with
// getConfig and applied with setConfig; this stand-in keeps them (it buffers and fetches nothing).
package com.aliyun.player.nativeclass;

public class PlayerConfig {
    public long mStartBufferDuration;
    public long mHighBufferDuration;
    public long mMaxBufferDuration;
    public int mMaxDelayTime;
    public int mNetworkTimeout;
    public long mMaxProbeSize;
    public String mReferrer;
    public String mHttpProxy;
    public int mNetworkRetryCount;
    public boolean mEnableSEI;
    public boolean mClearFrameWhenStop;
}
