package com.dalridor.player.view.dlna.callback;

/** Told which entry of a track or speed list was tapped. */
public interface OnTrackInfoItemClickListener {
    void onItemClick(int position);
}
