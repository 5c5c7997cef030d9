/*
 * Renders a list of TrackSelectBean entries as a row of tappable items, each showing its name,
 * with the label and ring outline tinted by its select flag. It uses the same row layout and
 * colours as SpeedAdapter. The owner sets trackInfoLists and calls notifyDataSetChanged, and a tap
 * is passed on as the bound position to the registered OnTrackInfoItemClickListener.
 */
package com.dalridor.player.view.more;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalridor.player.R;
import com.dalridor.player.view.dlna.callback.OnTrackInfoItemClickListener;
import com.lihang.ShadowLayout;

import java.util.ArrayList;
import java.util.List;

class TrackInfoAdapter extends RecyclerView.Adapter<TrackInfoAdapter.TrackInfoViewHolder> {
    Context context;
    /**
     * The owner replaces this list directly. The positions passed to the click listener index into
     * whichever list is held at tap time.
     */
    List<TrackSelectBean> trackInfoLists = new ArrayList<>();
    OnTrackInfoItemClickListener onTrackInfoItemClickListener;


    public TrackInfoAdapter(Context context) {
        this.context = context;

    }

    /**
     * Caches the label, the clickable container and the ring outline of one inflated row.
     */
    public class TrackInfoViewHolder extends RecyclerView.ViewHolder {

        private TextView mTvInfo;
        private LinearLayout mLlTrack;
        private ShadowLayout mSlCircle;

        public TrackInfoViewHolder(@NonNull View itemView) {
            super(itemView);
            mTvInfo = itemView.findViewById(R.id.tv_info);
            mLlTrack = itemView.findViewById(R.id.ll_track);
            mSlCircle = itemView.findViewById(R.id.sl_circle);
        }
    }

    @NonNull
    @Override
    public TrackInfoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_track_info, parent, false);
        return new TrackInfoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TrackInfoViewHolder holder, int position) {

        TrackSelectBean trackSelectBean = trackInfoLists.get(position);
        // Both branches set the colours explicitly so that a recycled row does not keep the
        // selected accent from an earlier item.
        if (trackSelectBean.select) {
            holder.mTvInfo.setTextColor(Color.parseColor("#78DED4"));
            holder.mSlCircle.setStrokeColor(Color.parseColor("#78DED4"));
        } else {
            holder.mTvInfo.setTextColor(Color.parseColor("#FFFFFF"));
            holder.mSlCircle.setStrokeColor(Color.parseColor("#FFFFFF"));

        }
        holder.mTvInfo.setText(trackSelectBean.name);
        // Reports the position captured at bind time, and without a registered listener the tap is
        // ignored.
        holder.mLlTrack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onTrackInfoItemClickListener != null) {
                    onTrackInfoItemClickListener.onItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Returns 0 if the list has been set to null.
        return trackInfoLists == null ? 0 : trackInfoLists.size();
    }

    public void setOnTrackInfoItemClickListener(OnTrackInfoItemClickListener onTrackInfoItemClickListener) {
        this.onTrackInfoItemClickListener = onTrackInfoItemClickListener;
    }
}
