/*
 * Built from an AliyunShowMoreValue, it checks the speed, scale and loop buttons that match those
 * values before any listener is set, so the first checks reach no listener. Brightness and volume
 * are set afterwards through their setters. Each seek bar relays its events to the slot in
 * mSeekListeners for its kind, and the slot is read at each event. Listeners can therefore be set
 * or replaced at any time after construction, and an empty slot drops the event.
 */
package com.dalridor.player.view.more;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.SeekBar;

import com.aliyun.player.IPlayer;
import com.dalridor.player.R;

/**
 * The player's "more" sheet: casting, barrage, speed, scale, loop, brightness and volume. It
 * shows the values it is given and reports each change to its listeners.
 */
public class ShowMoreView extends LinearLayout {
    private final RadioGroup mRgSpeed;
    private final RadioGroup mRgScale;
    private final RadioGroup mRgLoop;
    private final SeekBar mSeekLight;
    private final SeekBar mSeekVoice;
    /**
     * Slot 0 holds the brightness listener and slot 1 holds the volume listener.
     */
    private final SeekChangeListener[] mSeekListeners = new SeekChangeListener[2];

    public ShowMoreView(Context context, AliyunShowMoreValue moreValue) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.alivc_dialog_more, this, true);
        mRgSpeed = view.findViewById(R.id.alivc_rg_speed);
        mRgScale = view.findViewById(R.id.alivc_rg_scale_model);
        mRgLoop = view.findViewById(R.id.alivc_rg_loop);
        mSeekLight = view.findViewById(R.id.seek_light);
        mSeekVoice = view.findViewById(R.id.seek_voice);
        float speed = moreValue.getSpeed();
        // The comparison is an exact float match: 0.5, 1.5 and 2 pick their own buttons, and any
        // other speed, 1 included, checks the normal button.
        mRgSpeed.check(speed == 0.5f ? R.id.rb_speed_onequartern : speed == 1.5f ? R.id.rb_speed_onehalf
                : speed == 2f ? R.id.rb_speed_twice : R.id.rb_speed_normal);
        IPlayer.ScaleMode scaleMode = moreValue.getScaleMode();
        // Aspect fill and to-fill pick their own buttons; any other mode, null included, checks
        // aspect fit.
        mRgScale.check(scaleMode == IPlayer.ScaleMode.SCALE_ASPECT_FILL ? R.id.rb_scale_aspect_fill
                : scaleMode == IPlayer.ScaleMode.SCALE_TO_FILL ? R.id.rb_scale_to_fill : R.id.rb_scale_aspect_fit);
        mRgLoop.check(moreValue.isLoop() ? R.id.rb_loop_open : R.id.rb_loop_close);
        // Relays are installed before any listener exists; they read their slot only when an event
        // arrives.
        mSeekLight.setOnSeekBarChangeListener(relay(0));
        mSeekVoice.setOnSeekBarChangeListener(relay(1));
    }

    /** Hands a seek bar's changes to the listener set under index (0 brightness, 1 volume) by then. */
    private SeekBar.OnSeekBarChangeListener relay(final int index) {
        return new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (mSeekListeners[index] != null) mSeekListeners[index].onProgress(seekBar, progress, fromUser);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                if (mSeekListeners[index] != null) mSeekListeners[index].onStart(seekBar);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (mSeekListeners[index] != null) mSeekListeners[index].onStop(seekBar);
            }
        };
    }

    public void setOnScreenCastButtonClickListener(final OnScreenCastButtonClickListener listener) {
        // The listener is called without a null check, so it must not be null.
        findViewById(R.id.tv_screen_cast).setOnClickListener(v -> listener.onScreenCastClick());
    }

    public void setOnBarrageButtonClickListener(final OnBarrageButtonClickListener listener) {
        findViewById(R.id.tv_barrage).setOnClickListener(v -> listener.onBarrageClick());
    }

    public void setOnSpeedCheckedChangedListener(RadioGroup.OnCheckedChangeListener listener) {
        mRgSpeed.setOnCheckedChangeListener(listener);
    }

    public void setOnScaleModeCheckedChangedListener(RadioGroup.OnCheckedChangeListener listener) {
        mRgScale.setOnCheckedChangeListener(listener);
    }

    public void setOnLoopCheckedChangedListener(RadioGroup.OnCheckedChangeListener listener) {
        mRgLoop.setOnCheckedChangeListener(listener);
    }

    /** 0 to 100. */
    public void setBrightness(int brightness) {
        mSeekLight.setProgress(brightness);
    }

    /** 0 to 1, shown 0 to 100. */
    public void setVoiceVolume(float volume) {
        // The value is scaled and truncated: 0.37 shows as 37, and 0.999 shows as 99.
        mSeekVoice.setProgress((int) (volume * 100));
    }

    public void setOnLightSeekChangeListener(OnLightSeekChangeListener listener) {
        mSeekListeners[0] = listener;
    }

    public void setOnVoiceSeekChangeListener(OnVoiceSeekChangeListener listener) {
        mSeekListeners[1] = listener;
    }

    public interface OnScreenCastButtonClickListener {
        void onScreenCastClick();
    }

    public interface OnBarrageButtonClickListener {
        void onBarrageClick();
    }

    public interface SeekChangeListener {
        void onStart(SeekBar seekBar);

        void onProgress(SeekBar seekBar, int progress, boolean fromUser);

        void onStop(SeekBar seekBar);
    }

    public interface OnLightSeekChangeListener extends SeekChangeListener {
    }

    public interface OnVoiceSeekChangeListener extends SeekChangeListener {
    }
}
