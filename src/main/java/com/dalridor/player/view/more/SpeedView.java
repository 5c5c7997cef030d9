/*
 * A horizontal picker of four fixed playback speeds, built on SpeedAdapter. Construction inflates
 * the layout into this view and seeds the adapter with the options. setCurrentSpeed marks the
 * option matching a numeric speed, and a tap reports the tapped option's SpeedValue to
 * OnSpeedChangedListener. Tapping does not move the highlight itself, so the listener's owner has
 * to call setCurrentSpeed for the selection to change on screen.
 */
package com.dalridor.player.view.more;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalridor.player.R;
import com.dalridor.player.view.dlna.callback.OnTrackInfoItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class SpeedView extends LinearLayout implements OnTrackInfoItemClickListener {
    private Context mContext;
    private SpeedAdapter adapter;
    private RecyclerView mTrackInfoRecycler;
    private OnSpeedChangedListener mOnSpeedChangedListener;

    public SpeedView(@NonNull Context context) {
        super(context);
        this.mContext = context;
        init();
    }

    public SpeedView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        init();
    }

    public SpeedView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        init();
    }

    /**
     * Inflating with this as root and attaching returns this view, so the lookups that follow
     * search the inflated children.
     */
    private void init() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.alivc_dialog_trackinfo, this, true);
        findAllViews(view);
    }

    /**
     * Wires the RecyclerView to a new adapter with this view as its click listener, then installs
     * the option list. No option is selected until setCurrentSpeed runs.
     */
    private void findAllViews(View view) {

        mTrackInfoRecycler = view.findViewById(R.id.alivc_rv_speed);
        TextView tv_name = view.findViewById(R.id.tv_name);
        tv_name.setText("倍速");
        mTrackInfoRecycler.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));

        adapter = new SpeedAdapter(getContext());
        adapter.setOnTrackInfoItemClickListener(SpeedView.this);
        mTrackInfoRecycler.setAdapter(adapter);
        // List order sets both the on-screen order and the positions onItemClick maps back: 1.0X,
        // 0.5X, 1.5X and 2.0X sit at positions 0 to 3.
        List<SpeedSelectBean> trackInfoLists = new ArrayList<>();
        SpeedSelectBean bean1 = new SpeedSelectBean();
        bean1.name = "1.0X";
        bean1.speedValue = SpeedValue.One;
        bean1.speed = 1;
        trackInfoLists.add(bean1);
        SpeedSelectBean bean2 = new SpeedSelectBean();
        bean2.name = "0.5X";
        bean2.speedValue = SpeedValue.OneQuartern;
        bean2.speed = 0.5F;
        trackInfoLists.add(bean2);
        SpeedSelectBean bean3 = new SpeedSelectBean();
        bean3.name = "1.5X";
        bean3.speedValue = SpeedValue.OneHalf;
        bean3.speed = 1.5F;
        trackInfoLists.add(bean3);
        SpeedSelectBean bean4 = new SpeedSelectBean();
        bean4.name = "2.0X";
        bean4.speedValue = SpeedValue.Twice;
        bean4.speed = 2F;
        trackInfoLists.add(bean4);
        adapter.trackInfoLists = trackInfoLists;
        adapter.notifyDataSetChanged();
    }

    //设置当前倍速相关的
    public void setCurrentSpeed(float speed) {

        // Zero is treated as normal speed, so setCurrentSpeed(0) highlights 1.0X.
        if (speed == 0) {
            speed = 1;
        }
        if (adapter != null && adapter.trackInfoLists.size() > 0) {
            int size = adapter.trackInfoLists.size();
            for (int i = 0; i < size; i++) {
                SpeedSelectBean trackSelectBean = adapter.trackInfoLists.get(i);
                // This is an exact float comparison: 1.5f selects the 1.5X item, while a value
                // such as 1.25f matches nothing and leaves every item unselected.
                if (trackSelectBean.speed == speed) {
                    trackSelectBean.select = true;
                } else {
                    trackSelectBean.select = false;
                }

            }
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onItemClick(int position) {
        if (mOnSpeedChangedListener != null)
            mOnSpeedChangedListener.onSpeedChanged(adapter.trackInfoLists.get(position).speedValue);
    }

    public void setOnSpeedChangedListener(OnSpeedChangedListener onSpeedChangedListener) {
        this.mOnSpeedChangedListener = onSpeedChangedListener;
    }

    /**
     * Receives the enum of the tapped option rather than its numeric speed.
     */
    public interface OnSpeedChangedListener {
        void onSpeedChanged(SpeedValue speedValue);
    }
}
