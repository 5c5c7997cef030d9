/*
 * Shows the player's controls and turns each tap into a call on the listener set for it; a tap
 * with no listener set does nothing. The host feeds it from the engine: setMediaInfo with the
 * duration and tracks once the media is prepared, setPosition with each position report, and
 * setPlaying with each state change. Between the start and the end of a drag, mSeeking makes
 * setPosition ignore reports, so the thumb stays under the finger. The end of the drag goes out
 * through OnSeekListener as a position in milliseconds, because the bar's maximum is the duration.
 * Position and duration are shown as minutes and seconds.
 */
package com.dalridor.player.view.control;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.aliyun.player.nativeclass.MediaInfo;
import com.aliyun.player.nativeclass.TrackInfo;
import com.dalridor.player.R;
import com.dalridor.player.listener.OnScreenCostingSingleTagListener;
import com.dalridor.player.theme.Theme;
import com.dalridor.player.utils.AliyunScreenMode;
import com.dalridor.player.view.interfaces.ViewAction;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The controls over the video: back, play/pause, the progress bar with position and duration,
 * speed, definition, lessons, more, full screen, and the casting tag while the video is cast.
 * Each tap goes to its listener; the player view keeps the bar's state up to date.
 */
public class ControlView extends RelativeLayout implements ViewAction {
    private final TextView mTvBack;
    private final TextView mTvPlayState;
    private final SeekBar mSbProgress;
    private final TextView mTvPosition;
    private final TextView mTvSpeed;
    private final TextView mTvDefinition;
    private final TextView mTvLessons;
    private final TextView mTvMore;
    private final TextView mTvScreenMode;
    private final TextView mTvScreenCost;
    /**
     * The VOD-type tracks of the current media. setMediaInfo refills this list, reset empties it,
     * and a tap on the definition button hands it on as it is.
     */
    private final List<TrackInfo> mDefinitions = new ArrayList<>();
    /**
     * Length in milliseconds, read by showPosition for the right half of the time label; it is 0
     * after reset.
     */
    private long mDuration;
    /**
     * True from the touch that starts a drag to the touch that ends it; while it is true,
     * setPosition leaves the bar and the label alone.
     */
    private boolean mSeeking;
    private OnShowMoreClickListener mOnShowMoreClickListener;
    private OnSpeedClickListener mOnSpeedClickListener;
    private OnTrackInfoClickListener mOnTrackInfoClickListener;
    private OnBackClickListener mOnBackClickListener;
    private OnPlayStateClickListener mOnPlayStateClickListener;
    private OnScreenModeClickListener mOnScreenModeClickListener;
    private OnSeekListener mOnSeekListener;
    private OnScreenCostingSingleTagListener mOnScreenCostingSingleTagListener;

    public ControlView(Context context) {
        super(context);
        // Inflated into this view itself (attach is true), so the ids below are found among its
        // own children.
        View view = LayoutInflater.from(context).inflate(R.layout.alivc_view_control, this, true);
        mTvBack = view.findViewById(R.id.alivc_title_back);
        mTvPlayState = view.findViewById(R.id.alivc_player_state);
        mSbProgress = view.findViewById(R.id.alivc_info_seekbar);
        mTvPosition = view.findViewById(R.id.alivc_info_position);
        mTvSpeed = view.findViewById(R.id.alivc_speed);
        mTvDefinition = view.findViewById(R.id.alivc_definition);
        mTvLessons = view.findViewById(R.id.alivc_lessons);
        mTvMore = view.findViewById(R.id.alivc_title_more);
        mTvScreenMode = view.findViewById(R.id.alivc_screen_mode);
        mTvScreenCost = view.findViewById(R.id.alivc_screen_cost);
        mTvBack.setOnClickListener(v -> {
            if (mOnBackClickListener != null) mOnBackClickListener.onClick();
        });
        mTvPlayState.setOnClickListener(v -> {
            if (mOnPlayStateClickListener != null) mOnPlayStateClickListener.onPlayStateClick();
        });
        mTvSpeed.setOnClickListener(v -> {
            if (mOnSpeedClickListener != null) mOnSpeedClickListener.onSpeedClick();
        });
        mTvDefinition.setOnClickListener(v -> {
            if (mOnTrackInfoClickListener != null) mOnTrackInfoClickListener.onDefinitionClick(mDefinitions);
        });
        mTvMore.setOnClickListener(v -> {
            if (mOnShowMoreClickListener != null) mOnShowMoreClickListener.showMore();
        });
        mTvScreenMode.setOnClickListener(v -> {
            if (mOnScreenModeClickListener != null) mOnScreenModeClickListener.onClick();
        });
        mTvScreenCost.setOnClickListener(v -> {
            if (mOnScreenCostingSingleTagListener != null) mOnScreenCostingSingleTagListener.onScreenCostingSingleTag();
        });
        mSbProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only drags redraw the label here, because setPosition has already written it for
                // its own changes. During a drag the label follows the thumb: progress 90000 shows
                // 01:30.
                if (fromUser) showPosition(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Set before the listener hears of the start, so position reports arriving after
                // this no longer move the thumb.
                mSeeking = true;
                if (mOnSeekListener != null) mOnSeekListener.onSeekStart(seekBar.getProgress());
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Cleared before the listener seeks, so reports of the new position are shown
                // again; the listener gets the thumb's final progress in milliseconds.
                mSeeking = false;
                if (mOnSeekListener != null) mOnSeekListener.onSeekEnd(seekBar.getProgress());
            }
        });
    }

    /** The prepared media: its length and the definitions it offers (the button shows only with some). */
    public void setMediaInfo(MediaInfo mediaInfo, long duration) {
        mDuration = duration;
        // The bar counts milliseconds: a video of 5 min 30 s gives a max of 330000, so its
        // progress maps straight to a seek position.
        mSbProgress.setMax((int) duration);
        // Cleared first so new media never keeps the tracks of the previous media; with null media
        // the list stays empty and the definition button is hidden.
        mDefinitions.clear();
        if (mediaInfo != null) {
            for (TrackInfo track : mediaInfo.getTrackInfos()) {
                // Only VOD tracks count as definitions; tracks of every other type are left out.
                if (track.getType() == TrackInfo.Type.TYPE_VOD) mDefinitions.add(track);
            }
        }
        mTvDefinition.setVisibility(mDefinitions.isEmpty() ? GONE : VISIBLE);
        // Starts the bar and the label at 0 for the new media, unless a drag is under way.
        setPosition(0);
    }

    /** The playing position in milliseconds; not while the user drags the bar. */
    public void setPosition(long position) {
        if (mSeeking) return;
        mSbProgress.setProgress((int) position);
        showPosition(position);
    }

    private void showPosition(long position) {
        // Minutes are not wrapped into hours: 3725000 ms gives 62 and 5, shown as 62:05, and
        // 125000 ms gives 02:05.
        mTvPosition.setText(String.format(Locale.US, "%02d:%02d/%02d:%02d",
                position / 60000, position / 1000 % 60, mDuration / 60000, mDuration / 1000 % 60));
    }

    public void setPlaying(boolean playing) {
        // The button names the action a tap would take: Pause while playing, Play otherwise.
        mTvPlayState.setText(playing ? R.string.alivc_pause : R.string.alivc_play);
    }

    /** The speed's label, "1.0X" and so on. */
    public void setSpeedText(String speed) {
        mTvSpeed.setText(speed);
    }

    public void setBackVisible(boolean visible) {
        mTvBack.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setLessonsVisible(boolean visible) {
        mTvLessons.setVisibility(visible ? VISIBLE : GONE);
    }

    /**
     * The tag shows while the video plays on another device; a tap on it reaches the casting
     * listener set in the constructor's handler.
     */
    public void setScreenCosting(boolean costing) {
        mTvScreenCost.setVisibility(costing ? VISIBLE : GONE);
    }

    /** The text colour of the controls. */
    public void setTheme(Theme theme) {
        // White and Red use the platform's colours, and Green and Orange use their own; Blue and
        // any other value fall through to the last colour.
        int color = theme == Theme.White ? Color.WHITE : theme == Theme.Green ? Color.parseColor("#19D3C5")
                : theme == Theme.Orange ? Color.parseColor("#FF7A2F") : theme == Theme.Red ? Color.RED : Color.parseColor("#4A90E2");
        // The casting tag is not in this list, so it keeps its own colour.
        for (TextView tv : new TextView[]{mTvBack, mTvPlayState, mTvPosition, mTvSpeed, mTvDefinition, mTvLessons, mTvMore, mTvScreenMode}) {
            tv.setTextColor(color);
        }
    }

    @Override
    public void hide(HideType type) {
        // The hide type is not read: every kind of hide removes the whole view from the layout.
        setVisibility(GONE);
    }

    @Override
    public void show() {
        setVisibility(VISIBLE);
    }

    @Override
    public void reset() {
        // Clears the duration, the tracks and the progress, and shows the Play label; the position
        // text keeps its last value until the next setPosition.
        mDuration = 0;
        mDefinitions.clear();
        mSbProgress.setProgress(0);
        setPlaying(false);
    }

    @Override
    public void setScreenModeStatus(AliyunScreenMode mode) {
        // The label offers the other mode: exit full screen while in full screen, full screen
        // while small.
        mTvScreenMode.setText(mode == AliyunScreenMode.Full ? R.string.alivc_exit_full_screen : R.string.alivc_full_screen);
    }

    public void setOnShowMoreClickListener(OnShowMoreClickListener listener) {
        mOnShowMoreClickListener = listener;
    }

    public void setOnSpeedClickListener(OnSpeedClickListener listener) {
        mOnSpeedClickListener = listener;
    }

    public void setOnTrackInfoClickListener(OnTrackInfoClickListener listener) {
        mOnTrackInfoClickListener = listener;
    }

    public void setOnBackClickListener(OnBackClickListener listener) {
        mOnBackClickListener = listener;
    }

    public void setOnPlayStateClickListener(OnPlayStateClickListener listener) {
        mOnPlayStateClickListener = listener;
    }

    public void setOnScreenModeClickListener(OnScreenModeClickListener listener) {
        mOnScreenModeClickListener = listener;
    }

    public void setOnSeekListener(OnSeekListener listener) {
        mOnSeekListener = listener;
    }

    public void setOnScreenCostingSingleTagListener(OnScreenCostingSingleTagListener listener) {
        mOnScreenCostingSingleTagListener = listener;
    }

    public interface OnShowMoreClickListener {
        void showMore();
    }

    public interface OnSpeedClickListener {
        void onSpeedClick();
    }

    /**
     * This view calls only onDefinitionClick, passing its list of VOD tracks.
     */
    public interface OnTrackInfoClickListener {
        void onSubtitleClick(List<TrackInfo> subtitleTrackInfoList);

        void onAudioClick(List<TrackInfo> audioTrackInfoList);

        void onBitrateClick(List<TrackInfo> bitrateTrackInfoList);

        void onDefinitionClick(List<TrackInfo> definitionTrackInfoList);
    }

    public interface OnBackClickListener {
        void onClick();
    }

    public interface OnPlayStateClickListener {
        void onPlayStateClick();
    }

    public interface OnScreenModeClickListener {
        void onClick();
    }

    /**
     * Both methods get the bar's progress, which is a position in milliseconds.
     */
    public interface OnSeekListener {
        void onSeekStart(int position);

        void onSeekEnd(int position);
    }
}
