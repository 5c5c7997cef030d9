package com.dalridor.bean.entity

/**
 * 课程播放项：播放页按列表下标播放，列表以JSON传递
 */
class CoursePlayBean {
    var aliResourceId: String? = null
    var sectionId: String? = null
    var cover: String? = null
    var title: String? = null
    var playProgress: Int = 0
    var duration: Long = 0
    var tagName: String? = null
    var monthAgeId: String? = null
    var url: String? = null
    var hasResource: Boolean = false
    var info: String? = null
    // piano lessons play without the class notice and evaluation, with their resource library as JSON
    var piano: Boolean = false
    var resourceLibraryList: String? = null
    var showClassNotice: Boolean = true
    var showEvaluation: Boolean = true
    var lessonResourceJson: String? = null
    var isAppraise: Boolean = false
    var isPilotFilm: Boolean = false
    var showCollection: Boolean = true
    var mouthStart: Int = 0
    var mouthEnd: Int = 0
    var courseType: Int = 0
}
