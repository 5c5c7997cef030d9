/*
 * Builds a horizontal RecyclerView of tracks inside this LinearLayout and passes taps back out as
 * TrackInfo objects. setTrackInfoLists wraps each TrackInfo in a TrackSelectBean with a display
 * label and gives the whole list to the adapter. setCurrentTrackInfo marks entries as selected by
 * matching vodDefinition. When an item is tapped, the adapter calls onItemClick with its position,
 * and the view looks that position up in the same list. Every constructor stores the context and
 * runs init before returning, so the adapter exists before any setter is called.
 */
package com.dalridor.player.view.more;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.player.nativeclass.TrackInfo;
import com.dalridor.player.R;
import com.dalridor.player.view.dlna.callback.OnTrackInfoItemClickListener;
import com.dalridor.player.view.quality.QualityItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Shows the player's tracks as a horizontal list and reports the TrackInfo of a tapped entry to
 * OnDefinitionChangedListener.
 */
public class TrackInfoView extends LinearLayout implements OnTrackInfoItemClickListener {

    /**
     * Only init reads this, through LayoutInflater, which is why each constructor assigns it
     * before calling init.
     */
    private Context mContext;
    private RecyclerView mTrackInfoRecycler;
    private TrackInfoAdapter adapter;

    private OnDefinitionChangedListener mOnDefinitionChangedListener;

    public TrackInfoView(Context context) {
        super(context);
        mContext = context;
        init();
    }

    public TrackInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    public TrackInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        init();
    }

    private void init() {
        // With attachToRoot true, the layout's children are added to this LinearLayout, and the
        // returned view is this view itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.alivc_dialog_trackinfo, this, true);
        findAllViews(view);
    }

    private void findAllViews(View view) {
        mTrackInfoRecycler = (RecyclerView) view.findViewById(R.id.alivc_rv_speed);
        // Items scroll left to right in list order, because reverseLayout is false.
        mTrackInfoRecycler.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        adapter = new TrackInfoAdapter(getContext());
        // The field is set directly, so that taps on this adapter come back through onItemClick
        // below.
        adapter.onTrackInfoItemClickListener = this;
        mTrackInfoRecycler.setAdapter(adapter);
    }

    public void setOnDefinitionChangedListener(OnDefinitionChangedListener listener) {
        mOnDefinitionChangedListener = listener;
    }

    /**
     * A null list is ignored and the previous entries stay. An empty list clears the adapter.
     * Audio and subtitle tracks are labelled with their language, and VOD tracks with a SaaS
     * definition label. Any other track gets the fixed label when it sits at index 0 of the whole
     * list, or its bitrate otherwise.
     */
    public void setTrackInfoLists(List<TrackInfo> lists) {
        if (lists != null) {
            List<TrackSelectBean> trackInfoLists = new ArrayList<>();
            TrackSelectBean trackSelectBean;
            for (int i = 0; i < lists.size(); i++) {
                TrackInfo info = lists.get(i);
                trackSelectBean = new TrackSelectBean();
                trackSelectBean.info = info;
                if (info.getType() == TrackInfo.Type.TYPE_AUDIO) {
                    trackSelectBean.setName(info.getAudioLang());
                } else if (info.getType() == TrackInfo.Type.TYPE_SUBTITLE) {
                    trackSelectBean.setName(info.getSubtitleLang());
                } else if (info.getType() == TrackInfo.Type.TYPE_VOD) {
                    // With mts false, the label comes from getSaasLanguage, which matches codes
                    // exactly and falls back to its default string.
                    trackSelectBean.setName(QualityItem.getItem(getContext(), info.getVodDefinition(), false).getName());
                } else {
                    // the first video track stands for adaptive bitrate
                    if (i == 0) {
                        trackSelectBean.setName("自动码率");
                    } else {
                        // The bitrate is shown as a plain decimal number, for example 2000000
                        // becomes "2000000". The default locale decides which digits are used.
                        trackSelectBean.setName(String.format(Locale.getDefault(), "%d", info.getVideoBitrate()));
                    }
                }
                trackInfoLists.add(trackSelectBean);
            }
            // The list is replaced as a whole and then fully redrawn, so any earlier selection
            // flags are lost.
            adapter.trackInfoLists = trackInfoLists;
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Every entry whose vodDefinition equals the given one is marked, and all others are cleared.
     * If several entries share a definition, all of them are marked. The comparison calls equals
     * on each stored entry's value.
     */
    public void setCurrentTrackInfo(TrackInfo trackInfo) {
        if (adapter != null && adapter.trackInfoLists.size() > 0) {
            int size = adapter.trackInfoLists.size();
            for (int i = 0; i < size; i++) {
                TrackSelectBean info = adapter.trackInfoLists.get(i);
                if (info.getInfo().vodDefinition.equals(trackInfo.vodDefinition)) {
                    info.select = true;
                } else {
                    info.select = false;
                }
            }
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * The position indexes trackInfoLists, which keeps the order setTrackInfoLists built. With no
     * listener set, taps are dropped.
     */
    @Override
    public void onItemClick(int position) {
        if (mOnDefinitionChangedListener != null) {
            TrackSelectBean trackSelectBean = adapter.trackInfoLists.get(position);
            mOnDefinitionChangedListener.onDefinitionChanged(trackSelectBean.info);
        }
    }

    public interface OnDefinitionChangedListener {
        void onDefinitionChanged(TrackInfo info);
    }
}
