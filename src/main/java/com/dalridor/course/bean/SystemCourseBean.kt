/*
 * Holds a themed course as plain data: the course's own values plus three nested lists, one of
 * assist lessons, one of master lessons and one of ability tags. The course-level buyStatus is a
 * constructor value. Each lesson type keeps its own buyStatus as a separate mutable field that
 * starts at 1.
 */
package com.dalridor.course.bean

import com.dalridor.bean.entity.LessonResourceBean

/**
 * 系统主题课程
 */
data class SystemCourseBean(
    val assistLessonVOList: List<AssistLessonVO>,
    val box: String,
    val buyStatus: Int,
    val categoryId: Long,
    val categoryName: String,
    val expertVideo: Long,
    val expertVideoCover: String,
    val feature: String,
    val id: Long,
    val masterLessonVOList: List<MasterLessonVO>,
    val abilityTagIds: List<AbilityTagId>,
    val monthEnd: Int,
    val monthStart: Int,
    val pilotFilm: String,
    val aliResourceId: String,
    val title: String,
    val topicTag: String,
    val tryLessonBuyStatus: Int,
    val type: Int
) {
    /**
     * Assist lesson record. Its buyStatus is declared in the class body, so it is also left out of
     * toString. copy() gives the new instance buyStatus 1 whatever the source held. For example,
     * copying a lesson whose buyStatus is 0 yields 1, so callers must set it again after copying.
     */
    data class AssistLessonVO(
        //资源库课程分类ID
        val lessonCategoryId: Long,
        val lessonCategoryName: String,
        val lessonIntroduction: String,
        val categoryDescription: String,
        val lessonWeek: Int,
        val monthAgeId: Long,
        val resourceLibraryId: Long,
        val sectionCover: String,
        val sectionId: String,
        val sectionSummary: String,
        val sectionTitle: String,
        val sectionEvaluation: String,
        val evaluationStars: Int,
        //播放进度
        val playProgress: Int,
        val sortIndex: Int,
        //课程学习进度
        val learnStatus: Int,
        val type: Int,
        val aliVid: String,
        val duration: Long,
        val tagName: String,
        //解锁状态
        val unlockStatus: Int,
        val lessonResource: List<LessonResourceBean>,
    ) {
        // 不参与 equals/hashCode/copy
        var buyStatus: Int = 1
    }

    /**
     * Master lesson record with the same buyStatus rule as the assist lesson. Two lessons equal in
     * every constructor field compare equal even if their buyStatus values differ. It carries
     * categoryCover where the assist lesson has categoryDescription.
     */
    data class MasterLessonVO(
        //资源库课程分类id
        val lessonCategoryId: Long,
        val lessonCategoryName: String,
        val lessonIntroduction: String,
        val lessonWeek: Int,
        val monthAgeId: Long,
        //资源库课程id
        val resourceLibraryId: Long,
        val sectionEvaluation: String,
        val evaluationStars: Int,
        val sectionCover: String,
        val sectionId: String,
        val sectionSummary: String,
        val sectionTitle: String,
        val tagName: String,
        //播放进度
        val playProgress: Int,
        val sortIndex: Int,
        //课程学习进度
        val learnStatus: Int,
        val type: Int,
        val aliVid: String,
        val categoryCover: String,
        val duration: Long,
        //解锁状态
        val unlockStatus: Int,
        val lessonResource: List<LessonResourceBean>,
    ) {
        // 不参与 equals/hashCode/copy
        var buyStatus: Int = 1
    }

    /**
     * Ability tag record. All six fields are constructor values, so equality and copy cover each
     * of them, timestamps included.
     */
    data class AbilityTagId(
        val createTime: String,
        val id: Long,
        val name: String,
        val status: Int,
        val type: Int,
        val updateTime: String
    )
}
