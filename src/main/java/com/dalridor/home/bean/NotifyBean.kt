/*
 * Holds a mutable record whose fields all have defaults, so it can be built empty and then filled
 * field by field.
 */
package com.dalridor.home.bean

class NotifyBean {

    /**
     * Nullable, but starts as an empty string rather than null.
     */
    var babyId: String? = ""

    //生日
    var birthday: String? = ""

    /**
     * 内容
     */
    var context: String? = ""

    /**
     * 时长
     */
    var duration: String? = ""

    /**
     * id
     */
    var id: String? = ""

    /**
     * 课程id
     */
    var lessonId: String? = ""

    /**
     * 名称
     */
    var name: String? = ""

    /**
     * 小节id
     */
    var sectionId: String? = ""

    /**
     * 是否是体验课
     */
    var isExperience: Boolean = false

    /**
     * 标题
     */
    var title: String = ""

    /**
     * 类型
     */
    var type: String = ""

    /**
     * 课程类型
     */
    var courseType = 0

    /**
     * 去打卡按钮字段
     */
    var gotoSign = "去打卡"
    /**
     * Kept as a string here, while HomeBean holds monthAgeId as a Long.
     */
    var monthAgeId: String = ""

    /**
     * 周
     */
    var week = 0

    /**
     * 是否签到
     */
    var isSign = false

    /**
     * 音乐信息
     */
    var musicInfo: String? = null

    /**
     * 解锁时间
     */
    var unlockTime: String? = null

    /**
     * Starts as null, like musicInfo and unlockTime, rather than as an empty string.
     */
    var userId: String? = null

    /**
     * 是否显示去评测按钮
     */
    var showEvaluation = true
    /**
     * Starts false, while showEvaluation above starts true.
     */
    var showClassNotice: Boolean = false
}
