/*
 * Mutable holder for an album_id string and a browsed_at Long, defaulting to empty and zero.
 */
package com.dalridor.resource.bean

/**
 * 浏览记录
 */
class BrowseRecordBean {

    var album_id = ""
    var browsed_at = 0L // 时间戳
}
