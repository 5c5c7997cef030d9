package com.dalridor.course.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

class LectureCourseItemBean : MultiItemEntity {

    /**
     * The multi-item adapter reads itemType to pick the row layout, so set it before the list is
     * submitted. Every item starts as type 0.
     */
    override var itemType = 0
    var sortIndex = 0
    var tryLessonBuyStatus = 0//课次试看状态 1已试看不能买 2未试看可购买 3未试看不可购买
    var unlockStatus = 0//课次购买状态 1 未购买不可试看 2 未购买可试看 3已购买
    var learnStatus = 0//(新)课次学习状态 0-锁定 1-待学习 2-学习中 3已学完
    var buyStatus = 0//(新)课次购买状态 1-未购买 2-已购买
    var duration = 0//(秒) 课次视频时长
    /**
     * Uses the same unit as duration (seconds), so 150 of 600 means a quarter watched. Duration
     * defaults to 0, so check it before dividing.
     */
    var playProgress = 0//(秒) 课次视频播放进度
    var lessonWeek = 0//课次序号（零周）
    var finishLesson = 0//已学习课次
    var totalLesson = 0//（大课时）课次总数
    var type = 0//课程类型 1零周 2 其他课次
    var evaluationStars = 0//( 新)课次评分 评价这节课的时候所打的分
    var status = 0// ( 新)课次状态 0未发布 1已发布
    var aliVid: String = ""// 阿里云点播picId
    var categoryCover: String = ""// 课程封面
    var categoryDescription: String = ""// 课程介绍
    var lessonCategoryId: String = ""// （大课时）分类id
    var lessonCategoryName: String = ""//（大课时）分类名称
    var lessonClassifyId: String = ""// （专辑）分类id
    var lessonIntroduction: String = ""// 每课简介
    var monthAgeId: String = ""// 适龄
    var resourceLibraryId: String = ""//( 新)课次课件
    var sectionCover: String = ""// ( 新)课次封面
    var sectionEvaluation: String = ""// 课次评价
    var sectionId: String = ""// ( 新)课次id
    var sectionSummary: String = ""// ( 新)课次摘要
    var sectionTitle: String = ""// 课次标题
    var tagName: String = ""// 课次标签（专辑课才有）
    var lessonGroupId = ""// 单课id（专辑课）
    var lessonGroupName = ""// （专辑课）
    var lessonGroupTagName = ""// 标签id（专辑课）
    var lessonResource: LessonResource? = null// (新)课次目录

    class LessonResource {
        var aliResourceId = ""
        var createTime: String = ""
        var id = ""
        var lessonId = ""
        var aliStatus = 0
        var description = ""
        var duration = 0
        var name = ""
        var playUrl = ""
        var sectionId = ""
        var size = ""
        var status = 0
        var suffix: String = ""
        var type = 0
        var updateTime: String = ""
        var title = ""
    }
}
