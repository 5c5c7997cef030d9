/*
 * Holds one lesson category with its description, introduction and the list of lessons it
 * contains.
 */
package com.dalridor.course.bean

/**
 * Description：可选课程
 */

class AssistLessonVOBean {

    //分类课程简介
    var categoryDescription: String? = null
    //分类课程列表
    var data: ArrayList<SystemCourseBean.AssistLessonVO>? = null
    //分类课程id
    var lessonCategoryId: Long = 0
    //分类课程名称
    var lessonCategoryName: String? = null
    var lessonIntroduction: String? = null
}
