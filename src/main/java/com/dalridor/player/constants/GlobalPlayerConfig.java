package com.dalridor.player.constants;

import com.aliyun.player.IPlayer;

/**
 * The player settings the course screens share: how a video is played (by credential), decoding,
 * mirror and rotation, the buffering and network settings and the local cache.
 */
public class GlobalPlayerConfig {

    /** Under the app's files directory: where played videos are cached. */
    public static final String CACHE_DIR_PATH = "/player_cache";

    public enum PLAYTYPE {
        URL,
        STS,
        AUTH
    }

    public static PLAYTYPE mCurrentPlayType = PLAYTYPE.URL;

    public static boolean mEnableHardDecodeType = true;

    public static IPlayer.MirrorMode mMirrorMode = IPlayer.MirrorMode.MIRROR_MODE_NONE;

    public static IPlayer.RotateMode mRotateMode = IPlayer.RotateMode.ROTATE_0;

    /** When the current play credential expires (GMT, "yyyy-MM-dd'T'HH:mm:ss'Z'"); empty while unknown. */
    public static String mLiveExpiration = "";

    public static class PlayConfig {
        public static long mStartBufferDuration = 500;
        public static long mHighBufferDuration = 3000;
        public static long mMaxBufferDuration = 50000;
        public static int mMaxDelayTime = 5000;
        public static int mNetworkTimeout = 15000;
        public static long mMaxProbeSize = -1;
        public static String mReferrer = "";
        public static String mHttpProxy = "";
        public static int mNetworkRetryCount = 2;
        public static boolean mEnableSei = false;
        public static boolean mEnableClearWhenStop = false;
        /** Plays on while the screen is in the background; off: the screens resume the player with themselves. */
        public static boolean mEnablePlayBackground = false;
    }

    public static class PlayCacheConfig {
        public static boolean mEnableCache = false;
        public static String mDir = "";
        public static long mMaxDurationS = 100;
        public static int mMaxSizeMB = 200;
    }
}
