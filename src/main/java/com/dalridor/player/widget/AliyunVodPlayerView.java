/*
 * Stacks child views over one player engine, which is created from the application context. The
 * stack is the SurfaceView the engine draws into, then the cover, the controls and the tips, each
 * one drawn over those added before it. Engine events for state, preparation, errors and positions
 * first update mPlayerState and the child views, and only then pass to the host's listener of the
 * same kind. Taps on the controls become engine calls (start, pause, seek, screen mode) or go
 * straight to host listeners. The host must call onStop, onResume and onDestroy along with its
 * page: onStop remembers the state and pauses, onResume starts again only from started, and
 * onDestroy releases the engine.
 */
package com.dalridor.player.widget;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.AttributeSet;
import android.util.Log;
import android.view.KeyEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.aliyun.player.AliPlayer;
import com.aliyun.player.AliPlayerFactory;
import com.aliyun.player.IPlayer;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.nativeclass.CacheConfig;
import com.aliyun.player.nativeclass.MediaInfo;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.nativeclass.TrackInfo;
import com.aliyun.player.source.UrlSource;
import com.aliyun.player.source.VidAuth;
import com.dalridor.player.listener.LockPortraitListener;
import com.dalridor.player.listener.OnScreenCostingSingleTagListener;
import com.dalridor.player.listener.OnStoppedListener;
import com.dalridor.player.theme.Theme;
import com.dalridor.player.utils.AliyunScreenMode;
import com.dalridor.player.view.control.ControlView;
import com.dalridor.player.view.more.SpeedValue;
import com.dalridor.player.view.tipsview.OnTipsViewBackClickListener;
import com.dalridor.player.view.tipsview.TipsView;

/**
 * The course video view over the player engine: it plays a video by its id and play credential,
 * keeps playing across pauses of the page only while it was playing, and releases the engine with
 * the page. Over the video: the cover until it plays, the controls (play/pause, progress, speed,
 * definition, more, full screen) and the tips when it cannot play.
 */
public class AliyunVodPlayerView extends FrameLayout {
    private final AliPlayer mAliyunVodPlayer;
    /**
     * Mirrors the engine's last reported state. The state callback writes it, and the play button,
     * isPlaying and onStop read it.
     */
    private int mPlayerState = IPlayer.idle;
    /**
     * The state recorded by onStop. onResume restarts playback only if this is started, and then
     * sets it back to idle.
     */
    private int mStateBeforePause = IPlayer.idle;
    /**
     * Changed only through changeScreenMode; the back button, the back key and the full-screen
     * button read it.
     */
    private AliyunScreenMode mCurrentScreenMode = AliyunScreenMode.Small;
    private LockPortraitListener mLockPortraitListener;
    private final ImageView mCoverView;
    private final ControlView mControlView;
    private final TipsView mTipsView;
    /**
     * When true, changeScreenMode also sets the activity's orientation.
     */
    private boolean mIsNeedOnlyFullScreen;
    private boolean mNativeLog;
    /**
     * True from screenCostPlay until the casting tag is tapped; while it is true, onResume does
     * not restart the video.
     */
    private boolean mScreenCosting;
    private int mScreenBrightness;
    /**
     * Non-null only between startNetWatch and onDestroy, so the receiver is neither registered
     * twice nor unregistered when it was never registered.
     */
    private BroadcastReceiver mNetWatcher;
    /**
     * The host's listeners below are called after this view has handled the engine event of the
     * same kind.
     */
    private IPlayer.OnPreparedListener mOutPreparedListener;
    private IPlayer.OnCompletionListener mOutCompletionListener;
    private IPlayer.OnErrorListener mOutErrorListener;
    private IPlayer.OnInfoListener mOutInfoListener;
    private IPlayer.OnSeekCompleteListener mOutSeekCompleteListener;
    private OnStoppedListener mOnStoppedListener;
    private NetConnectedListener mNetConnectedListener;
    private OnOrientationChangeListener mOrientationChangeListener;
    private OnPlayStateBtnClickListener mOnPlayStateBtnClickListener;
    private OnSeekStartListener mOnSeekStartListener;
    private OnFinishListener mOnFinishListener;
    private OnScreenBrightnessListener mOnScreenBrightnessListener;
    private OnScreenCostingSingleTagListener mOnScreenCostingSingleTagListener;
    private IPlayer.OnStateChangedListener mOutStateChangedListener;

    public AliyunVodPlayerView(Context context) {
        this(context, null);
    }

    public AliyunVodPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The engine gets the application context, so it does not hold the activity; it lives
        // until onDestroy releases it.
        mAliyunVodPlayer = AliPlayerFactory.createAliPlayer(context.getApplicationContext());
        SurfaceView surfaceView = new SurfaceView(context);
        // The engine's display follows the surface: attached when the surface is created, told of
        // size changes, and detached when the surface is destroyed.
        surfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                mAliyunVodPlayer.setDisplay(holder);
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
                mAliyunVodPlayer.surfaceChanged();
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                mAliyunVodPlayer.setDisplay(null);
            }
        });
        // The order of addView is the drawing order: video, cover, controls, tips, and every one
        // of them fills the view.
        addView(surfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mCoverView = new ImageView(context);
        mCoverView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(mCoverView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mControlView = new ControlView(context);
        addView(mControlView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mTipsView = new TipsView(context);
        addView(mTipsView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mAliyunVodPlayer.setOnStateChangedListener(newState -> {
            // Recorded first, so anything the listeners below call sees the new state.
            mPlayerState = newState;
            if (mNativeLog) Log.d("AliyunVodPlayerView", "player state " + newState);
            mControlView.setPlaying(newState == IPlayer.started);
            // The cover is hidden at the first start and stays hidden until setCoverUri shows it
            // again.
            if (newState == IPlayer.started) mCoverView.setVisibility(GONE);
            // A stop also reaches OnStoppedListener, before the host's state listener is told.
            if (newState == IPlayer.stopped && mOnStoppedListener != null) mOnStoppedListener.onStop();
            if (mOutStateChangedListener != null) mOutStateChangedListener.onStateChanged(newState);
        });
        mAliyunVodPlayer.setOnPreparedListener(() -> {
            // A successful prepare clears any error tip; the controls get the media's tracks and
            // duration and reset the bar to 0.
            mTipsView.hideAll();
            mControlView.setMediaInfo(mAliyunVodPlayer.getMediaInfo(), mAliyunVodPlayer.getDuration());
            if (mOutPreparedListener != null) mOutPreparedListener.onPrepared();
        });
        mAliyunVodPlayer.setOnCompletionListener(() -> {
            if (mOutCompletionListener != null) mOutCompletionListener.onCompletion();
        });
        mAliyunVodPlayer.setOnErrorListener(errorInfo -> {
            // The tips view keeps the error's code, so its retry button reports the code of this
            // error.
            mTipsView.showErrorTipView(errorInfo.getCode().getValue(), errorInfo.getMsg());
            if (mOutErrorListener != null) mOutErrorListener.onError(errorInfo);
        });
        mAliyunVodPlayer.setOnInfoListener(infoBean -> {
            // Position reports move the bar unless the user is dragging it; the extra value is the
            // position in milliseconds.
            if (infoBean.getCode() == InfoCode.CurrentPosition) mControlView.setPosition(infoBean.getExtraValue());
            if (mOutInfoListener != null) mOutInfoListener.onInfo(infoBean);
        });
        mAliyunVodPlayer.setOnSeekCompleteListener(() -> {
            if (mOutSeekCompleteListener != null) mOutSeekCompleteListener.onSeekComplete();
        });
        mControlView.setOnPlayStateClickListener(() -> {
            // Started means pause; every other state (idle, prepared, paused, completed, error)
            // means start.
            if (mPlayerState == IPlayer.started) {
                mAliyunVodPlayer.pause();
            } else {
                mAliyunVodPlayer.start();
            }
            // The host gets mPlayerState as the state callback last recorded it.
            if (mOnPlayStateBtnClickListener != null) mOnPlayStateBtnClickListener.onPlayBtnClick(mPlayerState);
        });
        // The full-screen button flips between the two modes and passes false, so it never asks
        // for reverse landscape.
        mControlView.setOnScreenModeClickListener(() -> changeScreenMode(
                mCurrentScreenMode == AliyunScreenMode.Full ? AliyunScreenMode.Small : AliyunScreenMode.Full, false));
        mControlView.setOnBackClickListener(() -> {
            // In full screen, back first returns to the small screen; only from the small screen
            // does it ask the host to finish.
            if (mCurrentScreenMode == AliyunScreenMode.Full) {
                changeScreenMode(AliyunScreenMode.Small, false);
            } else if (mOnFinishListener != null) {
                mOnFinishListener.onFinishClick();
            }
        });
        mControlView.setOnSeekListener(new ControlView.OnSeekListener() {
            @Override
            public void onSeekStart(int position) {
                // The start of a drag is only reported; the engine is not touched until the drag
                // ends.
                if (mOnSeekStartListener != null) mOnSeekStartListener.onSeekStart(position);
            }

            @Override
            public void onSeekEnd(int position) {
                // Seeks once, to the point where the thumb was let go.
                mAliyunVodPlayer.seekTo(position);
            }
        });
        mControlView.setOnScreenCostingSingleTagListener(() -> {
            // leaving the cast: the video plays here again
            mScreenCosting = false;
            // Hides the tag and plays here again, undoing screenCostPlay, then tells the host so
            // it can close the device list.
            mControlView.setScreenCosting(false);
            mAliyunVodPlayer.start();
            if (mOnScreenCostingSingleTagListener != null) mOnScreenCostingSingleTagListener.onScreenCostingSingleTag();
        });
        // The full-screen button's label starts out matching the small screen.
        mControlView.setScreenModeStatus(mCurrentScreenMode);
    }

    public void setOnStateChangedListener(IPlayer.OnStateChangedListener listener) {
        mOutStateChangedListener = listener;
    }

    public void setAutoPlay(boolean auto) {
        // With auto play on, the engine starts by itself once a source is prepared.
        mAliyunVodPlayer.setAutoPlay(auto);
    }

    /** Plays the video the credential is for, from the start. */
    public void setAuthInfo(VidAuth aliyunPlayAuth) {
        // Stopping first ends the current playback before the source is replaced and prepared
        // again.
        mAliyunVodPlayer.stop();
        mAliyunVodPlayer.setDataSource(aliyunPlayAuth);
        mAliyunVodPlayer.prepare();
    }

    /** Plays the video at this address, from the start. */
    public void setLocalSource(UrlSource source) {
        mAliyunVodPlayer.stop();
        mAliyunVodPlayer.setDataSource(source);
        mAliyunVodPlayer.prepare();
    }

    public void pause() {
        mAliyunVodPlayer.pause();
    }

    /** Loads the current source again, as after an error. */
    public void reTry() {
        // The tips are hidden first. The engine keeps its source, so stop and prepare load the
        // same one again, and a new error shows a fresh tip.
        mTipsView.hideAll();
        mAliyunVodPlayer.stop();
        mAliyunVodPlayer.prepare();
    }

    /** Shows this image over the video until it plays. */
    public void setCoverUri(String uri) {
        // The cover is shown at once, before Coil has finished loading into it; the state callback
        // hides it at the first start.
        mCoverView.setVisibility(VISIBLE);
        coil.Coil.imageLoader(getContext()).enqueue(new coil.request.ImageRequest.Builder(getContext())
                .data(uri).target(mCoverView).build());
    }

    public void setOnPreparedListener(IPlayer.OnPreparedListener listener) {
        mOutPreparedListener = listener;
    }

    public void setOnCompletionListener(IPlayer.OnCompletionListener listener) {
        mOutCompletionListener = listener;
    }

    public void setOnErrorListener(IPlayer.OnErrorListener listener) {
        mOutErrorListener = listener;
    }

    public void setOnInfoListener(IPlayer.OnInfoListener listener) {
        mOutInfoListener = listener;
    }

    public void setOnSeekCompleteListener(IPlayer.OnSeekCompleteListener listener) {
        mOutSeekCompleteListener = listener;
    }

    public void setOnTrackChangedListener(IPlayer.OnTrackChangedListener listener) {
        mAliyunVodPlayer.setOnTrackChangedListener(listener);
    }

    public void setOutOnSeiDataListener(IPlayer.OnSeiDataListener listener) {
        mAliyunVodPlayer.setOnSeiDataListener(listener);
    }

    public void setOutOnVerifyTimeExpireCallback(AliPlayer.OnVerifyTimeExpireCallback callback) {
        mAliyunVodPlayer.setOnVerifyTimeExpireCallback(callback);
    }

    public void setOnStoppedListener(OnStoppedListener listener) {
        mOnStoppedListener = listener;
    }

    public void setNetConnectedListener(NetConnectedListener listener) {
        mNetConnectedListener = listener;
    }

    public void setOrientationChangeListener(OnOrientationChangeListener listener) {
        mOrientationChangeListener = listener;
    }

    public void setOnPlayStateBtnClickListener(OnPlayStateBtnClickListener listener) {
        mOnPlayStateBtnClickListener = listener;
    }

    public void setOnSeekStartListener(OnSeekStartListener listener) {
        mOnSeekStartListener = listener;
    }

    public void setOnFinishListener(OnFinishListener listener) {
        mOnFinishListener = listener;
    }

    public void setOnScreenBrightness(OnScreenBrightnessListener listener) {
        mOnScreenBrightnessListener = listener;
    }

    public void setOnScreenCostingSingleTagListener(OnScreenCostingSingleTagListener listener) {
        mOnScreenCostingSingleTagListener = listener;
    }

    public void setOnShowMoreClickListener(ControlView.OnShowMoreClickListener listener) {
        mControlView.setOnShowMoreClickListener(listener);
    }

    public void setOnTrackInfoClickListener(ControlView.OnTrackInfoClickListener listener) {
        mControlView.setOnTrackInfoClickListener(listener);
    }

    public void setOnOutOnSpeedClickListener(ControlView.OnSpeedClickListener listener) {
        mControlView.setOnSpeedClickListener(listener);
    }

    public void setOnTipClickListener(TipsView.OnTipClickListener listener) {
        mTipsView.setOnTipClickListener(listener);
    }

    public void setOnTipsViewBackClickListener(OnTipsViewBackClickListener listener) {
        mTipsView.setOnTipsViewBackClickListener(listener);
    }

    public void setTipsViewHideBackIcon() {
        mTipsView.setBackVisible(false);
    }

    public void setHideBackIcon() {
        mControlView.setBackVisible(false);
    }

    public void setShowBackIcon() {
        mControlView.setBackVisible(true);
    }

    public void showLessonsButton(boolean show) {
        mControlView.setLessonsVisible(show);
    }

    public void setTheme(Theme theme) {
        mControlView.setTheme(theme);
    }

    /** Full screen turns the page to landscape (and small screen back to portrait). */
    public void needOnlyFullScreenPlay(boolean isNeed) {
        mIsNeedOnlyFullScreen = isNeed;
    }

    /** Writes the player's state changes to the log. */
    public void enableNativeLog() {
        mNativeLog = true;
    }

    /** Tells the NetConnectedListener when the network is lost and when it is back, and shows the tip while it is lost. */
    public void startNetWatch() {
        if (mNetWatcher != null) return;
        // mLost starts false, so the receiver reports only a change into no connection and the
        // return from it; repeated broadcasts of the same state do nothing.
        mNetWatcher = new BroadcastReceiver() {
            private boolean mLost;

            @Override
            public void onReceive(Context context, Intent intent) {
                NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
                // No active network counts as not connected.
                boolean connected = info != null && info.isConnected();
                if (!connected && !mLost) {
                    mLost = true;
                    mTipsView.showNetUnConnectedTipView();
                    if (mNetConnectedListener != null) mNetConnectedListener.onNetUnConnected();
                } else if (connected && mLost) {
                    mLost = false;
                    mTipsView.hideAll();
                    // The reconnect flag passed here is true.
                    if (mNetConnectedListener != null) mNetConnectedListener.onReNetConnected(true);
                }
            }
        };
        // Registered on this view's context and kept until onDestroy unregisters it.
        getContext().registerReceiver(mNetWatcher, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    public void clearFrameWhenStop(boolean clear) {
        // The config is read, changed and written back, so its other values stay as they were.
        PlayerConfig config = mAliyunVodPlayer.getConfig();
        config.mClearFrameWhenStop = clear;
        mAliyunVodPlayer.setConfig(config);
    }

    public void setEnableHardwareDecoder(boolean enable) {
        mAliyunVodPlayer.enableHardwareDecoder(enable);
    }

    public void setRenderMirrorMode(IPlayer.MirrorMode mode) {
        mAliyunVodPlayer.setMirrorMode(mode);
    }

    public void setRenderRotate(IPlayer.RotateMode mode) {
        mAliyunVodPlayer.setRotateMode(mode);
    }

    public PlayerConfig getPlayerConfig() {
        return mAliyunVodPlayer.getConfig();
    }

    public void setPlayerConfig(PlayerConfig config) {
        mAliyunVodPlayer.setConfig(config);
    }

    public void setCacheConfig(CacheConfig config) {
        mAliyunVodPlayer.setCacheConfig(config);
    }

    public MediaInfo getMediaInfo() {
        return mAliyunVodPlayer.getMediaInfo();
    }

    public float getCurrentSpeed() {
        return mAliyunVodPlayer.getSpeed();
    }

    public void changeSpeed(SpeedValue speedValue) {
        // OneQuartern gives 0.5, OneHalf 1.5, Twice 2, and any other value 1. The label is the
        // float's text, so 1.5 gives 1.5X and 1 gives 1.0X.
        float speed = speedValue == SpeedValue.OneQuartern ? 0.5f : speedValue == SpeedValue.OneHalf ? 1.5f
                : speedValue == SpeedValue.Twice ? 2f : 1f;
        mAliyunVodPlayer.setSpeed(speed);
        mControlView.setSpeedText(speed + "X");
    }

    /** 0 to 1. */
    public float getCurrentVolume() {
        return mAliyunVodPlayer.getVolume();
    }

    public void setCurrentVolume(float volume) {
        mAliyunVodPlayer.setVolume(volume);
    }

    public IPlayer.ScaleMode getScaleMode() {
        return mAliyunVodPlayer.getScaleMode();
    }

    public void setScaleMode(IPlayer.ScaleMode mode) {
        mAliyunVodPlayer.setScaleMode(mode);
    }

    public boolean isLoop() {
        return mAliyunVodPlayer.isLoop();
    }

    public void setLoop(boolean loop) {
        mAliyunVodPlayer.setLoop(loop);
    }

    /** 0 to 100. */
    public int getScreenBrightness() {
        // The value is only stored here; setting it changes no window or engine value.
        return mScreenBrightness;
    }

    public void setScreenBrightness(int brightness) {
        mScreenBrightness = brightness;
    }

    public TrackInfo currentTrack(TrackInfo.Type type) {
        return mAliyunVodPlayer.currentTrack(type);
    }

    public void selectTrack(TrackInfo trackInfo) {
        // The engine selects the track by its index, not by the object.
        mAliyunVodPlayer.selectTrack(trackInfo.getIndex());
    }

    /** The video goes to the chosen device: here it pauses, and the casting tag leads back. */
    public void screenCostPlay() {
        // The flag is set first, so an onResume during casting does not restart local playback.
        mScreenCosting = true;
        mControlView.setScreenCosting(true);
        mAliyunVodPlayer.pause();
    }

    /** Back in full screen goes to the small screen (false: the key is used); otherwise true. */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && mCurrentScreenMode == AliyunScreenMode.Full) {
            changeScreenMode(AliyunScreenMode.Small, false);
            return false;
        }
        return true;
    }

    public void start() {
        mAliyunVodPlayer.start();
    }

    public int getPlayerState() {
        return mPlayerState;
    }

    public boolean isPlaying() {
        // Read from the mirrored state, so it follows the last state callback and does not ask the
        // engine.
        return mPlayerState == IPlayer.started;
    }

    public void setLockPortraitMode(LockPortraitListener lockPortraitListener) {
        mLockPortraitListener = lockPortraitListener;
    }

    public AliyunScreenMode getScreenMode() {
        return mCurrentScreenMode;
    }

    public void changeScreenMode(AliyunScreenMode targetMode) {
        // Records the mode and tells the lock listener; the controls and the orientation are left
        // to the two-argument form.
        mCurrentScreenMode = targetMode;
        if (mLockPortraitListener != null) {
            // Full maps to FIX_MODE_FULL and Small maps to FIX_MODE_SMALL.
            mLockPortraitListener.onLockScreenMode(targetMode == AliyunScreenMode.Full
                    ? LockPortraitListener.FIX_MODE_FULL : LockPortraitListener.FIX_MODE_SMALL);
        }
    }

    /** Plays on if the page was left while playing. */
    /** The mode's controls and orientation; the OrientationChangeListener hears of it. */
    public void changeScreenMode(AliyunScreenMode targetMode, boolean isReverse) {
        // Read before the call below overwrites mCurrentScreenMode, so the orientation listener
        // gets true when the change started from the small screen.
        boolean fromPort = mCurrentScreenMode == AliyunScreenMode.Small;
        changeScreenMode(targetMode);
        mControlView.setScreenModeStatus(targetMode);
        Activity activity = activity();
        // The orientation changes only when needOnlyFullScreenPlay asked for it and an activity is
        // found. Full picks landscape, or reverse landscape with isReverse, and small picks
        // portrait.
        if (mIsNeedOnlyFullScreen && activity != null) {
            activity.setRequestedOrientation(targetMode == AliyunScreenMode.Full
                    ? (isReverse ? ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)
                    : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        if (mOrientationChangeListener != null) mOrientationChangeListener.orientationChange(fromPort, targetMode);
    }

    private Activity activity() {
        Context context = getContext();
        // Unwraps context wrappers until an activity is found; a context with no activity
        // underneath, such as the application's, gives null.
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }

    public void onResume() {
        // While casting, the local video stays paused and the recorded state is kept for a later
        // resume.
        if (mScreenCosting) {
            return;
        }
        // If the video was playing at onStop, the recorded state is started and it plays again
        // here; if it was paused at onStop, it stays paused.
        if (mStateBeforePause == IPlayer.started) {
            mAliyunVodPlayer.start();
        }
        // Reset so that a second onResume with no onStop in between does not start the video.
        mStateBeforePause = IPlayer.idle;
    }

    public void onStop() {
        // Recorded before pausing, because the pause changes mPlayerState through the state
        // callback.
        mStateBeforePause = mPlayerState;
        if (mPlayerState == IPlayer.started) {
            mAliyunVodPlayer.pause();
        }
    }

    public void onDestroy() {
        if (mNetWatcher != null) {
            // Unregistered and cleared, so a second onDestroy does not unregister it again.
            getContext().unregisterReceiver(mNetWatcher);
            mNetWatcher = null;
        }
        // Stop, then release; after this the engine is gone, and no method that reaches it may be
        // called.
        mAliyunVodPlayer.stop();
        mAliyunVodPlayer.release();
    }

    public interface NetConnectedListener {
        /**
         * Called with true on reconnection by the receiver that startNetWatch registers.
         */
        void onReNetConnected(boolean isReconnect);

        void onNetUnConnected();
    }

    public interface OnOrientationChangeListener {
        /**
         * from is true when the change started from the small screen.
         */
        void orientationChange(boolean from, AliyunScreenMode currentMode);
    }

    public interface OnPlayStateBtnClickListener {
        /**
         * Gets the state as the state callback last recorded it.
         */
        void onPlayBtnClick(int playerState);
    }

    public interface OnSeekStartListener {
        void onSeekStart(int position);
    }

    public interface OnFinishListener {
        void onFinishClick();
    }

    public interface OnScreenBrightnessListener {
        void onScreenBrightness(int brightness);
    }
}
