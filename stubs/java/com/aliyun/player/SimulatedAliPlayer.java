// Stand-in for the Aliyun player SDK (com.aliyun.player), which no registry we can reach serves.
// It has only the members the app calls. This is the player engine behind AliPlayerFactory: it
// keeps real player state and timing but decodes and plays nothing.
//
// - setDataSource -> initalized; prepare -> (on the main looper) prepared, then OnPreparedListener;
//   with auto-play it goes on to started. A source without an address ends in error instead,
//   with OnErrorListener told ERROR_UNKNOWN.
// - Every prepared source is NOMINAL_DURATION_MS long. While started, the position advances with
//   the clock (SystemClock.uptimeMillis) and an InfoCode.CurrentPosition event is sent every
//   TICK_MS; at the end: CurrentPosition = duration, state completion, then OnCompletionListener.
// - pause, stop, reset, seekTo and start move the state as a player would; a seekTo before the
//   source is prepared becomes the position it starts from.
// - Calls may come from any thread; every listener is called on the main looper, in the order
//   the events happened. Nothing is called after release.
// - The speed scales how fast the position advances; a looping source starts again from 0 at its
//   end; volume, scale and the player config are kept as set. Mirror, rotation, decoder and cache
//   settings change nothing here, as nothing is drawn, decoded or cached. Every prepared source
//   has one track, its original definition (TYPE_VOD "OD"), which selectTrack switches to.
package com.aliyun.player;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.aliyun.player.bean.ErrorCode;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.nativeclass.CacheConfig;
import com.aliyun.player.nativeclass.MediaInfo;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.nativeclass.TrackInfo;
import com.aliyun.player.source.UrlSource;
import com.aliyun.player.source.VidAuth;

final class SimulatedAliPlayer implements AliPlayer {

    /** The length every prepared source is given, in milliseconds (3 minutes). */
    static final long NOMINAL_DURATION_MS = 180_000L;

    /** How often a playing source reports its position, in milliseconds. */
    static final long TICK_MS = 1_000L;

    private final Handler main = new Handler(Looper.getMainLooper());

    private volatile OnStateChangedListener stateChangedListener;
    private volatile OnPreparedListener preparedListener;
    private volatile OnInfoListener infoListener;
    private volatile OnCompletionListener completionListener;
    private volatile OnErrorListener errorListener;
    private volatile OnSeekCompleteListener seekCompleteListener;
    private volatile OnTrackChangedListener trackChangedListener;
    private volatile OnSeiDataListener seiDataListener;
    private volatile OnVerifyTimeExpireCallback verifyTimeExpireCallback;
    private volatile boolean released;

    // Guarded by this.
    private int state = idle;
    private UrlSource source;
    private boolean autoPlay;
    private long duration;
    /** The position while not started; while started, the position at startedAt. */
    private long position;
    private long startedAt;
    /** A seekTo made before the source was prepared: where playback starts. */
    private long startPosition;
    private MediaInfo mediaInfo;
    private float speed = 1f;
    private boolean loop;
    private float volume = 1f;
    private ScaleMode scaleMode = ScaleMode.SCALE_ASPECT_FIT;
    private PlayerConfig config = new PlayerConfig();
    /** Bumped whenever a pending prepare must be dropped (new source, stop, reset, release). */
    private int generation;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            onTick();
        }
    };

    SimulatedAliPlayer() {
    }

    @Override
    public void setOnStateChangedListener(OnStateChangedListener listener) {
        stateChangedListener = listener;
    }

    @Override
    public void setOnPreparedListener(OnPreparedListener listener) {
        preparedListener = listener;
    }

    @Override
    public void setOnInfoListener(OnInfoListener listener) {
        infoListener = listener;
    }

    @Override
    public void setOnCompletionListener(OnCompletionListener listener) {
        completionListener = listener;
    }

    @Override
    public void setOnErrorListener(OnErrorListener listener) {
        errorListener = listener;
    }

    @Override
    public void setOnSeekCompleteListener(OnSeekCompleteListener listener) {
        seekCompleteListener = listener;
    }

    @Override
    public void setOnTrackChangedListener(OnTrackChangedListener listener) {
        trackChangedListener = listener;
    }

    @Override
    public void setOnSeiDataListener(OnSeiDataListener listener) {
        seiDataListener = listener;
    }

    @Override
    public void setOnVerifyTimeExpireCallback(OnVerifyTimeExpireCallback callback) {
        verifyTimeExpireCallback = callback;
    }

    @Override
    public synchronized void setSpeed(float speed) {
        if (speed <= 0) {
            return;
        }
        if (state == started) {
            // the position so far at the old speed, then on at the new one
            position = currentPosition();
            startedAt = SystemClock.uptimeMillis();
        }
        this.speed = speed;
    }

    @Override
    public synchronized float getSpeed() {
        return speed;
    }

    @Override
    public synchronized void setVolume(float volume) {
        this.volume = Math.max(0f, Math.min(1f, volume));
    }

    @Override
    public synchronized float getVolume() {
        return volume;
    }

    @Override
    public synchronized void setScaleMode(ScaleMode mode) {
        scaleMode = mode;
    }

    @Override
    public synchronized ScaleMode getScaleMode() {
        return scaleMode;
    }

    @Override
    public synchronized void setLoop(boolean loop) {
        this.loop = loop;
    }

    @Override
    public synchronized boolean isLoop() {
        return loop;
    }

    @Override
    public void setMirrorMode(MirrorMode mode) {
    }

    @Override
    public void setRotateMode(RotateMode mode) {
    }

    /** Nothing is decoded, so nothing is drawn on the surface. */
    @Override
    public void setDisplay(android.view.SurfaceHolder holder) {
    }

    @Override
    public void surfaceChanged() {
    }

    @Override
    public void enableHardwareDecoder(boolean enable) {
    }

    @Override
    public synchronized PlayerConfig getConfig() {
        return config;
    }

    @Override
    public synchronized void setConfig(PlayerConfig config) {
        this.config = config;
    }

    @Override
    public void setCacheConfig(CacheConfig config) {
    }

    @Override
    public synchronized void selectTrack(int index) {
        if (released || mediaInfo == null) {
            return;
        }
        final boolean found = index >= 0 && index < mediaInfo.getTrackInfos().size();
        final TrackInfo track = found ? mediaInfo.getTrackInfos().get(index) : null;
        deliver(new Runnable() {
            @Override
            public void run() {
                OnTrackChangedListener listener = trackChangedListener;
                if (listener == null) {
                    return;
                }
                if (found) {
                    listener.onChangedSuccess(track);
                } else {
                    ErrorInfo errorInfo = new ErrorInfo();
                    errorInfo.setCode(ErrorCode.ERROR_UNKNOWN);
                    errorInfo.setMsg("no such track");
                    listener.onChangedFail(track, errorInfo);
                }
            }
        });
    }

    @Override
    public synchronized TrackInfo currentTrack(TrackInfo.Type type) {
        if (mediaInfo == null) {
            return null;
        }
        for (TrackInfo track : mediaInfo.getTrackInfos()) {
            if (track.getType() == type) {
                return track;
            }
        }
        return null;
    }

    @Override
    public synchronized void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    @Override
    public synchronized void setDataSource(UrlSource source) {
        if (released) {
            return;
        }
        generation++;
        main.removeCallbacks(tick);
        this.source = source;
        duration = 0;
        position = 0;
        startPosition = 0;
        mediaInfo = null;
        moveTo(initalized);
    }

    @Override
    public void setDataSource(VidAuth source) {
        UrlSource url = new UrlSource();
        if (source.getVid() != null && source.getPlayAuth() != null) url.setUri("vid:" + source.getVid());
        setDataSource(url);
    }

    @Override
    public synchronized void prepare() {
        if (released || (state != initalized && state != stopped)) {
            return;
        }
        final int preparing = ++generation;
        // Loading is asynchronous in a real player; here it ends on the main looper's next turn.
        main.post(new Runnable() {
            @Override
            public void run() {
                finishPrepare(preparing);
            }
        });
    }

    private synchronized void finishPrepare(int preparing) {
        if (released || preparing != generation || (state != initalized && state != stopped)) {
            return;
        }
        String uri = source == null ? null : source.getUri();
        if (uri == null || uri.trim().isEmpty()) {
            moveTo(error);
            final ErrorInfo errorInfo = new ErrorInfo();
            errorInfo.setCode(ErrorCode.ERROR_UNKNOWN);
            errorInfo.setMsg("the source has no address");
            deliver(new Runnable() {
                @Override
                public void run() {
                    OnErrorListener listener = errorListener;
                    if (listener != null) {
                        listener.onError(errorInfo);
                    }
                }
            });
            return;
        }
        duration = NOMINAL_DURATION_MS;
        position = Math.min(startPosition, duration);
        mediaInfo = new MediaInfo();
        TrackInfo original = new TrackInfo();
        original.mType = TrackInfo.Type.TYPE_VOD;
        original.vodDefinition = "OD";
        mediaInfo.getTrackInfos().add(original);
        moveTo(prepared);
        deliver(new Runnable() {
            @Override
            public void run() {
                OnPreparedListener listener = preparedListener;
                if (listener != null) {
                    listener.onPrepared();
                }
            }
        });
        if (autoPlay) {
            play();
        }
    }

    @Override
    public synchronized void start() {
        if (released) {
            return;
        }
        if (state == completion && position >= duration) {
            position = 0;
        }
        if (state == prepared || state == paused || state == completion) {
            play();
        }
    }

    /** Goes to started from the current position, and starts the position reports. */
    private void play() {
        startedAt = SystemClock.uptimeMillis();
        moveTo(started);
        main.removeCallbacks(tick);
        main.postDelayed(tick, Math.max(1L, Math.min(TICK_MS, duration - position)));
    }

    private synchronized void onTick() {
        if (released || state != started) {
            return;
        }
        long now = currentPosition();
        if (now >= duration && loop) {
            sendPosition(duration);
            position = 0;
            startedAt = SystemClock.uptimeMillis();
            main.postDelayed(tick, Math.max(1L, Math.min(TICK_MS, duration)));
            return;
        }
        if (now >= duration) {
            position = duration;
            sendPosition(duration);
            moveTo(completion);
            deliver(new Runnable() {
                @Override
                public void run() {
                    OnCompletionListener listener = completionListener;
                    if (listener != null) {
                        listener.onCompletion();
                    }
                }
            });
            return;
        }
        sendPosition(now);
        main.postDelayed(tick, Math.max(1L, Math.min(TICK_MS, duration - now)));
    }

    @Override
    public synchronized void pause() {
        if (released || state != started) {
            return;
        }
        position = currentPosition();
        main.removeCallbacks(tick);
        moveTo(paused);
    }

    @Override
    public synchronized void stop() {
        if (released || state == idle || state == stopped) {
            return;
        }
        generation++;
        if (state == started) {
            position = currentPosition();
        }
        main.removeCallbacks(tick);
        moveTo(stopped);
    }

    @Override
    public synchronized void reset() {
        if (released) {
            return;
        }
        generation++;
        main.removeCallbacks(tick);
        source = null;
        duration = 0;
        position = 0;
        startPosition = 0;
        mediaInfo = null;
        if (state != idle) {
            moveTo(idle);
        }
    }

    @Override
    public void release() {
        synchronized (this) {
            released = true;
            generation++;
            source = null;
            mediaInfo = null;
        }
        main.removeCallbacksAndMessages(null);
        stateChangedListener = null;
        preparedListener = null;
        infoListener = null;
        completionListener = null;
        errorListener = null;
        seekCompleteListener = null;
        trackChangedListener = null;
        seiDataListener = null;
        verifyTimeExpireCallback = null;
    }

    @Override
    public void seekTo(long position) {
        seekTo(position, SeekMode.Inaccurate);
    }

    @Override
    public synchronized void seekTo(long target, SeekMode mode) {
        if (released) {
            return;
        }
        long to = Math.max(0L, target);
        if (state != prepared && state != started && state != paused && state != completion) {
            // Not prepared yet: remembered as the position playback starts from.
            startPosition = to;
            return;
        }
        to = Math.min(to, duration);
        position = to;
        if (state == started) {
            startedAt = SystemClock.uptimeMillis();
            main.removeCallbacks(tick);
            main.postDelayed(tick, Math.max(1L, Math.min(TICK_MS, duration - to)));
        }
        deliver(new Runnable() {
            @Override
            public void run() {
                OnSeekCompleteListener listener = seekCompleteListener;
                if (listener != null) {
                    listener.onSeekComplete();
                }
            }
        });
        sendPosition(to);
    }

    @Override
    public synchronized long getDuration() {
        return duration;
    }

    @Override
    public synchronized MediaInfo getMediaInfo() {
        return mediaInfo;
    }

    /** The position now, in milliseconds; called holding the lock. */
    private long currentPosition() {
        if (state != started) {
            return position;
        }
        return Math.min(duration, position + (long) ((SystemClock.uptimeMillis() - startedAt) * speed));
    }

    /** Sets the state and tells OnStateChangedListener; called holding the lock. */
    private void moveTo(final int newState) {
        state = newState;
        deliver(new Runnable() {
            @Override
            public void run() {
                OnStateChangedListener listener = stateChangedListener;
                if (listener != null) {
                    listener.onStateChanged(newState);
                }
            }
        });
    }

    private void sendPosition(long at) {
        final InfoBean info = new InfoBean();
        info.setCode(InfoCode.CurrentPosition);
        info.setExtraValue(at);
        deliver(new Runnable() {
            @Override
            public void run() {
                OnInfoListener listener = infoListener;
                if (listener != null) {
                    listener.onInfo(info);
                }
            }
        });
    }

    /** Calls a listener on the main looper, after those already queued, unless released by then. */
    private void deliver(final Runnable call) {
        main.post(new Runnable() {
            @Override
            public void run() {
                if (!released) {
                    call.run();
                }
            }
        });
    }
}
