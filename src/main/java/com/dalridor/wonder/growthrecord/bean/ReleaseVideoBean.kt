package com.dalridor.wonder.growthrecord.bean

/**
 * 名称：把视频图片和ID 关联起来
 */
data class ReleaseVideoBean(
    var videoCover: String,
    var growthId: String,
)
