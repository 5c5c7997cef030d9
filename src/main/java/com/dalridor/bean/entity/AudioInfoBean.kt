package com.dalridor.bean.entity

import com.alibaba.fastjson.annotation.JSONField

/**
 * @description 音频播放信息
 */
class AudioInfoBean {
    var albumid = ""
    var artist = ""
    /**
     * This field is typed Any?, so it keeps whatever value arrives. Readers must check its type
     * before use.
     */
    var available: Any? = null
    var duration: Long = 0
    var format = ""
    // A listening list's track (AlbumVoiceBean) reaches the player under its own names.
    @JSONField(alternateNames = ["trackId"])
    var id = ""
    @JSONField(alternateNames = ["trackTitle"])
    var name = ""
    var pnum = 0
    var recordTime = ""
    var track = ""

    //自定义字段
    var picCover = ""
    var isPlaying = false
    var isCollected = false //收藏
    var lessonResourceId = ""
    var audioUrl = ""
    var isShowCollect = false
}
