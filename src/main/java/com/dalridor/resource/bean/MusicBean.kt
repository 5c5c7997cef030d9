package com.dalridor.resource.bean

/**
 * 音乐列表条目
 * Fields are nullable Strings as the server sends them; duration is whole seconds as text.
 */
class MusicBean {
    var id: String? = null
    var title: String? = null
    var cover: String? = null//封面
    var playUrl: String? = null//播放地址
    var duration: String? = null//时长（秒）
    var lessonResourceId: String? = null

    //本地字段，是否正在播放
    var playing = false

    /**
     * Read-only alias of playing: the adapter reads isPlaying, the fragment writes playing.
     */
    val isPlaying: Boolean
        get() = playing
}
