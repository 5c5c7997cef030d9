package com.dalridor.player.view.more;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.dalridor.player.R;

/**
 * The casting sheet: the devices on the network to cast to, each reporting its position when
 * tapped. No casting (DLNA) service runs here, so it finds none and says so.
 */
public class ScreenCostView extends LinearLayout {
    private OnDeviceItemClickListener mOnDeviceItemClickListener;

    public ScreenCostView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.alivc_dialog_screen_cost, this, true);
    }

    public void setOnDeviceItemClickListener(OnDeviceItemClickListener listener) {
        mOnDeviceItemClickListener = listener;
    }

    /** Stops looking for devices. */
    public void destroy() {
        mOnDeviceItemClickListener = null;
    }

    public interface OnDeviceItemClickListener {
        void onItemClick(int position);
    }
}
