/*
 * Declares the course operations other modules call once ServiceFactory resolves this interface at
 * "/course/service". It covers a course Fragment, playback, detail pages for paid and unpaid
 * courses, and goods selection. Nearly every method returns Unit, so its effect depends entirely
 * on the implementation. When callers leave out parameters with defaults, such as -1 for month-age
 * ids or 6 for courseType, Kotlin fills those values in at the call site, and overriding
 * implementations cannot declare different defaults.
 */
package com.dalridor.service.inf

import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.facade.template.IProvider

interface ICourseService : IProvider {

    /**
     * Callers get the course screen's Fragment through this property instead of naming the
     * implementing class.
     */
    val courseFragment: Fragment
    /**
     * courseJsonList is the only parameter without a default, and it comes after one that has a
     * default. A caller supplying just the list must therefore name it, as in play(courseJsonList
     * = s), which runs with position 0 and expert false.
     */
    fun play(position: Int = 0, courseJsonList: String,expert:Boolean = false)

    /**
     * 钢琴课程未支付
     */
    fun pianoDetail(url: String, title: String)

    /**
     * 专项课程未支付
     */
    fun specialDetail(url: String)

    /**
     * 优质课程未支付
     */
    fun qualityDetail(
        url: String,
        experienceMonthAgeId: Long = -1L,
        buyExperience: Boolean
    )


    /**
     * 体系课程未支付
     */
    fun systemDetail(
        url: String,
        experienceMonthAgeId: Long = -1,
        buyExperience: Boolean,
        monthAgeId: Long = -1
    )

    /**
     * 课程体验未支付
     */
    fun experienceDetail(url: String)

    /**
     * 专项课程已支付
     */
    fun specialPayed(
        monthAgeId: Long,
        courseType: Int = 6,
        fromHomePage: Int = 1
    )

    /**
     * 专项课程未支付
     */
    fun specialUnpay()

    /**
     * 体系课程已支付
     */
    fun systemCourse(
        monthAgeId: Long = -1,
        experienceMonthAgeId: Long = -1,
        buyExperience: Boolean = false,
        buySystem: Boolean = true
    )

    /**
     * 体验课程已支付
     */
    fun experiencePayed(monthAgeId: Long)

    /**
     * 体验课程未支付
     */
    fun experienceUnpay()


    /**
     * 评论
     */
    fun appraise(done: Boolean, sectionId: String)

    /**
     * 优质课程已支付
     */
    fun qualityCourse(
        monthAgeId: Long = -1,
        experienceMonthAgeId: Long = -1,
        buyExperience: Boolean,
        buySystem: Boolean
    )


    /**
     * 早赞课体验课详情未支付
     */
    fun earlyExperienceDetail(url: String, goodsType: Int)

    /**
     * 早赞课体验课详情已支付
     */
    fun earlyExperiencePayed(monthAgeId: Long, goodsType: Int)

    /**
     * 其他课程体验课详情未支付
     */
    fun lectureDetail(url: String, title: String)

    /**
     * 钢琴课程
     */
    fun piano()

    /**
     * 系统课程选择商品
     */
    fun systemGoodsSelect()

    /**
     * 优质课程选择商品
     */
    fun qualityGoodsSelect()

    /**
     * 讲座体系课程选择商品
     */
    fun lectureSystemGoodsSelect()

    /**
     * 早赞课体验课详情未支付
     */
    fun earlyExperienceUnpay(goodsType: Int)

    /**
     * 老师们的课
     */
    fun lecture()

    /**
     * 公开课&讲座
     */
    fun lectureExperience()


    /**
     * 其他课程体验课详情未支付
     */
    fun lectureExperienceDetail(url: String, title: String)

    /**
     * 专项课程
     */
    fun lectureSpecialCourse(
        title: String,
        classifyId: String,
        monthAgeId: String,
        week: String,
        lessonGroupId: String,
        month: Int
    )

    /**
     * ReceiveItemDTO json格式
     */
    fun shareActiveRewardGoodsSelect(receiveJsonStr: String)
}
