// Stand-in for the Aliyun player SDK (com.aliyun.player), which no registry we can reach serves.
// It has only the members the app calls. One selectable track of a stream (video
// bitrate, audio language, subtitle language or VOD definition).
package com.aliyun.player.nativeclass;

public class TrackInfo {
    public enum Type {
        TYPE_VIDEO,
        TYPE_AUDIO,
        TYPE_SUBTITLE,
        TYPE_VOD
    }

    public Type mType;
    public int index;
    public int videoBitrate;
    public String audioLang;
    public String subtitleLang;
    public String vodDefinition;

    public Type getType() {
        return mType;
    }

    public int getIndex() {
        return index;
    }

    public int getVideoBitrate() {
        return videoBitrate;
    }

    public String getAudioLang() {
        return audioLang;
    }

    public String getSubtitleLang() {
        return subtitleLang;
    }

    public String getVodDefinition() {
        return vodDefinition;
    }
}
