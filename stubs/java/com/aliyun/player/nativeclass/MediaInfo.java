// Stand-in for the Aliyun player SDK (com.aliyun.player), which no registry we can reach serves.
// It has only the members the app calls. What the player knows of the prepared
// media; this stand-in fills it when a source is prepared (a URL source has no video id; every
// source has one track, its original definition "OD").
package com.aliyun.player.nativeclass;

public class MediaInfo {
    private String videoId;
    private java.util.List<TrackInfo> trackInfos = new java.util.ArrayList<>();
    private String status;

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public java.util.List<TrackInfo> getTrackInfos() {
        return trackInfos;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
