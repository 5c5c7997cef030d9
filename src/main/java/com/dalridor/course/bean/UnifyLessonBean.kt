/*
 * Plain mutable class holding one lesson section's video, category, section text, purchase, unlock
 * and playback fields, with no generated equals, hashCode or copy.
 */
package com.dalridor.course.bean

/**
 * lessonResource cannot be reassigned, but its list is mutable, so resources can be added or
 * removed in place.
 */
class UnifyLessonBean(
    var aliVid: String,
    var lessonCategoryId: String,
    var resourceLibraryId: String,
    var lessonClassifyId: String,
    var sortIndex: String,
    var sectionId: String,
    var monthAgeId: String,
    var lessonGroupId: String,
    val lessonResource: MutableList<LessonResource>,
    var lessonCategoryName: String,
    var sectionSummary: String,
    var sectionTitle: String,
    var sectionCover: String,
    var tagName: String,
    var sectionEvaluation: String,
    var categoryCover: String,
    var categoryDescription: String,
    var lessonIntroduction: String,
    var buyStatus: Int,
    var learnStatus: Int,
    var tryLessonBuyStatus: Int,
    var type: Int,// 1正式课 2闯关测评 3缓存
    var unlockStatus: Int,
    var status: Int,
    var evaluationStars: Int,
    var lessonWeek: Int,
    var duration: Long, //  课程时长
    var playProgress: Long //  播放时长
)
