/*
 * Stays hidden until showErrorTipView or showNetUnConnectedTipView puts a message in it and makes
 * it visible; hideAll hides it again. The retry button reports the error code kept by the last
 * show call, and the back button calls its own listener. This view calls only onRetryPlay of
 * OnTipClickListener.
 */
package com.dalridor.player.view.tipsview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalridor.player.R;

/**
 * The tip over the video when it cannot play: the error (with a retry that reports its code) or
 * the lost network, and a back button.
 */
public class TipsView extends RelativeLayout {
    private final TextView mTvTip;
    private final TextView mTvBack;
    /**
     * The code of the last error shown; it is 0 after the network tip, so a retry then reports 0.
     */
    private int mErrorCode;
    private OnTipClickListener mOnTipClickListener;
    private OnTipsViewBackClickListener mOnTipsViewBackClickListener;

    public TipsView(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.alivc_view_tips, this, true);
        mTvTip = view.findViewById(R.id.tv_tip);
        mTvBack = view.findViewById(R.id.tv_tip_back);
        view.findViewById(R.id.tv_tip_retry).setOnClickListener(v -> {
            if (mOnTipClickListener != null) mOnTipClickListener.onRetryPlay(mErrorCode);
        });
        mTvBack.setOnClickListener(v -> {
            if (mOnTipsViewBackClickListener != null) mOnTipsViewBackClickListener.onBackClick();
        });
        // Starts hidden, so nothing covers the video until a tip is shown.
        setVisibility(GONE);
    }

    public void showErrorTipView(int errorCode, String msg) {
        mErrorCode = errorCode;
        mTvTip.setText(msg);
        setVisibility(VISIBLE);
    }

    public void showNetUnConnectedTipView() {
        mErrorCode = 0;
        mTvTip.setText(R.string.alivc_net_disconnect);
        setVisibility(VISIBLE);
    }

    public void hideAll() {
        setVisibility(GONE);
    }

    public void setBackVisible(boolean visible) {
        mTvBack.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setOnTipClickListener(OnTipClickListener listener) {
        mOnTipClickListener = listener;
    }

    public void setOnTipsViewBackClickListener(OnTipsViewBackClickListener listener) {
        mOnTipsViewBackClickListener = listener;
    }

    public interface OnTipClickListener {
        void onContinuePlay();

        void onStopPlay();

        void onRetryPlay(int errorCode);

        void onReplay();

        void onRefreshSts();

        void onExit();

        void onWait();
    }
}
