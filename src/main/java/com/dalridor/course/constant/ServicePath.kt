/*
 * Holds compile-time route path strings, each under the /course/ prefix, that name course screens:
 * listings, details, purchase states, goods selection, playback and appraisal. Because they are
 * const, they can be used inside annotations and in when branches.
 */
package com.dalridor.course.constant

object ServicePath {
    /**
     * Course entry screens, each usually followed by its matching detail path.
     */
    const val COURSE = "/course/course"
    const val PIANO_COURSE = "/course/pianoCourse"
    const val PIANO_COURSE_DETAIL = "/course/pianoCourseDetail"

    const val SYSTEM_COURSE = "/course/systemCourse"
    const val SYSTEM_COURSE_DETAIL = "/course/systemCourseDetail"
    const val LECTURE_COURSE = "/course/lectureCourse"
    const val LECTURE_COURSE_DETAIL = "/course/lectureCourseDetail"


    const val LECTURE_EXPERIENCE_COURSE = "/course/lectureExperienceCourse"
    const val LECTURE_EXPERIENCE_COURSE_DETAIL = "/course/lectureExperienceCourseDetail"
    const val LECTURE_SYSTEM_SPECIAL_COURSE = "/course/lectureSystemSpecialCourse"

    const val QUALITY_COURSE = "/course/qualityCourse"
    const val QUALITY_COURSE_DETAIL = "/course/qualityCourseDetail"

    /**
     * Experience and special pages each come as a payed, unpay and detail triple, and the
     * EARLY_EXPERIENCE constants below repeat the same triple.
     */
    const val EXPERIENCE_PAYED = "/course/experiencePayed"
    const val EXPERIENCE_UNPAY = "/course/experienceUnpay"
    const val EXPERIENCE_DETAIL = "/course/experienceDetail"
    const val SPECIAL_PAYED = "/course/specialPayed"
    const val SPECIAL_UNPAY = "/course/specialUnpay"
    const val SPECIAL_DETAIL = "/course/specialDetail"

    const val EARLY_EXPERIENCE_PAYED = "/course/earlyExperiencePayed"
    const val EARLY_EXPERIENCE_UNPAY = "/course/earlyExperienceUnpay"
    const val EARLY_EXPERIENCE_DETAIL = "/course/earlyExperienceDetail"

    /**
     * Goods-selection screens, one for each product line: system, lecture system, share-reward and
     * quality.
     */
    const val SYSTEM_GOODS_SELECT = "/course/systemGoodsSelect"
    const val LECTURE_SYSTEM_GOODS_SELECT = "/course/lectureSystemGoodsSelect"
    const val SHARE_ACTIVE_REWARD_GOODS_SELECT = "/course/shareActiveRewardGoodsSelect"
    const val QUALITY_GOODS_SELECT = "/course/qualityGoodsSelect"

    /**
     * Playback and appraisal screens that sit outside the listing and purchase groups.
     */
    const val COURSE_PLAY = "/course/play"

    const val APPRAISE = "/course/appraise"

}
