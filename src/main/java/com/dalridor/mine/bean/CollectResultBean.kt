/*
 * Plain mutable holder whose fields all have defaults (0, false or empty strings), so an instance
 * can be created with no arguments and filled in one field at a time.
 */
package com.dalridor.mine.bean

class CollectResultBean {
    /**
     * duration is a Long that starts at 0; it is never null.
     */
    var duration: Long = 0
    var isPlaying: Boolean = false
    var aliResourceId: String = ""
    var id: String = ""
    var createTime: String = ""
    var lessonId: String = ""
    var lessonResourceId: String = ""
    var playUrl: String = ""
    var sectionId: String = ""
    var status: String = ""
    var title: String = ""
    var updateTime: String = ""
    var userId: String = ""
}
