package com.dalridor.player.view.more;

import com.aliyun.player.nativeclass.TrackInfo;

/** One track of TrackInfoView: the track, its label and whether it is the current one. */
class TrackSelectBean {
    TrackInfo info;
    String name;
    boolean select;

    void setName(String name) {
        this.name = name;
    }

    TrackInfo getInfo() {
        return info;
    }
}
