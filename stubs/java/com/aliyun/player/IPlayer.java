// Stand-in for the Aliyun player SDK (com.aliyun.player), which no registry we can reach serves.
// It has only the members the app calls. The player's states, the listener interfaces and the
// calls that drive playback.
package com.aliyun.player;

import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.nativeclass.MediaInfo;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.nativeclass.TrackInfo;

public interface IPlayer {

    // States, as passed to OnStateChangedListener.
    int idle = 0;
    int initalized = 1;
    int prepared = 2;
    int started = 3;
    int paused = 4;
    int stopped = 5;
    int completion = 6;
    int error = 7;

    enum ScaleMode {
        SCALE_ASPECT_FIT,
        SCALE_ASPECT_FILL,
        SCALE_TO_FILL
    }

    enum MirrorMode {
        MIRROR_MODE_NONE,
        MIRROR_MODE_HORIZONTAL,
        MIRROR_MODE_VERTICAL
    }

    enum RotateMode {
        ROTATE_0,
        ROTATE_90,
        ROTATE_180,
        ROTATE_270
    }

    enum SeekMode {
        Accurate,
        Inaccurate
    }

    interface OnStateChangedListener {
        void onStateChanged(int newState);
    }

    interface OnPreparedListener {
        void onPrepared();
    }

    interface OnInfoListener {
        void onInfo(InfoBean infoBean);
    }

    interface OnCompletionListener {
        void onCompletion();
    }

    interface OnErrorListener {
        void onError(ErrorInfo errorInfo);
    }

    interface OnSeekCompleteListener {
        void onSeekComplete();
    }

    interface OnTrackChangedListener {
        void onChangedSuccess(TrackInfo trackInfo);

        void onChangedFail(TrackInfo trackInfo, ErrorInfo errorInfo);
    }

    interface OnSeiDataListener {
        void onSeiData(int type, byte[] data);
    }

    void setOnStateChangedListener(OnStateChangedListener listener);

    void setOnPreparedListener(OnPreparedListener listener);

    void setOnInfoListener(OnInfoListener listener);

    void setOnCompletionListener(OnCompletionListener listener);

    void setOnErrorListener(OnErrorListener listener);

    void setOnSeekCompleteListener(OnSeekCompleteListener listener);

    void setOnTrackChangedListener(OnTrackChangedListener listener);

    /** The simulated streams carry no SEI data, so this listener is kept but never called. */
    void setOnSeiDataListener(OnSeiDataListener listener);

    /** Playback rate: the position advances this many times as fast as the clock. */
    void setSpeed(float speed);

    float getSpeed();

    /** 0 to 1. */
    void setVolume(float volume);

    float getVolume();

    void setScaleMode(ScaleMode mode);

    ScaleMode getScaleMode();

    /** A looping source starts again from 0 at its end instead of completing. */
    void setLoop(boolean loop);

    boolean isLoop();

    void setMirrorMode(MirrorMode mode);

    void setRotateMode(RotateMode mode);

    /** The surface the video is drawn on; null detaches it. */
    void setDisplay(android.view.SurfaceHolder holder);

    /** The surface changed its size. */
    void surfaceChanged();

    void enableHardwareDecoder(boolean enable);

    PlayerConfig getConfig();

    void setConfig(PlayerConfig config);

    void setCacheConfig(com.aliyun.player.nativeclass.CacheConfig config);

    /** Switches to the prepared media's track at this index; OnTrackChangedListener hears the result. */
    void selectTrack(int index);

    /** The selected track of this type, null when the media has none. */
    TrackInfo currentTrack(TrackInfo.Type type);

    /** Starts playing by itself once prepared. */
    void setAutoPlay(boolean autoPlay);

    /** Loads the source given with setDataSource; OnPreparedListener hears when it is ready. */
    void prepare();

    void start();

    void pause();

    void stop();

    /** Back to idle: the source is dropped. */
    void reset();

    /** Frees the player: no listener is called after this. */
    void release();

    /** Position in milliseconds. */
    void seekTo(long position);

    void seekTo(long position, SeekMode mode);

    /** The prepared media's length in milliseconds, 0 while nothing is prepared. */
    long getDuration();

    /** Null while nothing is prepared. */
    MediaInfo getMediaInfo();
}
