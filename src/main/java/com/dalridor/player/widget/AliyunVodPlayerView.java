package com.dalridor.player.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.aliyun.player.AliPlayer;
import com.aliyun.player.AliPlayerFactory;
import com.aliyun.player.IPlayer;
import com.aliyun.player.source.UrlSource;
import com.aliyun.player.source.VidAuth;
import com.dalridor.player.listener.LockPortraitListener;
import com.dalridor.player.utils.AliyunScreenMode;

/**
 * The course video view over the player engine: it plays a video by its id and play credential,
 * keeps playing across pauses of the page only while it was playing, and releases the engine with
 * the page.
 */
public class AliyunVodPlayerView extends FrameLayout {
    private final AliPlayer mAliyunVodPlayer;
    private int mPlayerState = IPlayer.idle;
    private int mStateBeforePause = IPlayer.idle;
    private AliyunScreenMode mCurrentScreenMode = AliyunScreenMode.Small;
    private LockPortraitListener mLockPortraitListener;
    private IPlayer.OnStateChangedListener mOutStateChangedListener;

    public AliyunVodPlayerView(Context context) {
        this(context, null);
    }

    public AliyunVodPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mAliyunVodPlayer = AliPlayerFactory.createAliPlayer(context.getApplicationContext());
        mAliyunVodPlayer.setOnStateChangedListener(newState -> {
            mPlayerState = newState;
            if (mOutStateChangedListener != null) mOutStateChangedListener.onStateChanged(newState);
        });
    }

    public void setOnStateChangedListener(IPlayer.OnStateChangedListener listener) {
        mOutStateChangedListener = listener;
    }

    public void setOnCompletionListener(IPlayer.OnCompletionListener listener) {
        mAliyunVodPlayer.setOnCompletionListener(listener);
    }

    public void setAutoPlay(boolean auto) {
        mAliyunVodPlayer.setAutoPlay(auto);
    }

    /** Plays the video the credential is for, from the start. */
    public void setAuthInfo(VidAuth aliyunPlayAuth) {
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

    public void start() {
        mAliyunVodPlayer.start();
    }

    public int getPlayerState() {
        return mPlayerState;
    }

    public boolean isPlaying() {
        return mPlayerState == IPlayer.started;
    }

    public void setLockPortraitMode(LockPortraitListener lockPortraitListener) {
        mLockPortraitListener = lockPortraitListener;
    }

    public LockPortraitListener getLockPortraitMode() {
        return mLockPortraitListener;
    }

    public AliyunScreenMode getScreenMode() {
        return mCurrentScreenMode;
    }

    public void changeScreenMode(AliyunScreenMode targetMode) {
        mCurrentScreenMode = targetMode;
        if (mLockPortraitListener != null) {
            mLockPortraitListener.onLockScreenMode(targetMode == AliyunScreenMode.Full
                    ? LockPortraitListener.FIX_MODE_FULL : LockPortraitListener.FIX_MODE_SMALL);
        }
    }

    /** Plays on if the page was left while playing. */
    public void onResume() {
        if (mStateBeforePause == IPlayer.started) {
            mAliyunVodPlayer.start();
        }
        mStateBeforePause = IPlayer.idle;
    }

    public void onStop() {
        mStateBeforePause = mPlayerState;
        if (mPlayerState == IPlayer.started) {
            mAliyunVodPlayer.pause();
        }
    }

    public void onDestroy() {
        mAliyunVodPlayer.stop();
        mAliyunVodPlayer.release();
    }
}
