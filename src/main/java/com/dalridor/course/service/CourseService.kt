/*
 * Implements ICourseService as an ARouter provider that opens course screens by path. Each method
 * builds a "/course/..." route, attaches its arguments as extras under fixed string keys, and
 * calls navigation(). Those keys are the only link to the target pages, which read them by name,
 * so renaming a key or changing its type here needs the same change where it is read. The class
 * keeps no state and init does nothing, so the methods can be called in any order once ARouter is
 * initialised.
 */
package com.dalridor.course.service

import android.content.Context

import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dalridor.service.constant.ServicePath
import com.dalridor.service.inf.ICourseService

/**
 * Registers this class under ServicePath.COURSE_SERVER; ARouter hands it to whoever asks for that
 * path or for ICourseService.
 */
@Route(path = ServicePath.COURSE_SERVER)
class CourseService : ICourseService {
    /**
     * The getter runs the route lookup on every read instead of caching one Fragment; if the route
     * yields null or something that is not a Fragment, the cast throws.
     */
    override val courseFragment: Fragment get() {
        return ARouter.getInstance().build("/course/course").navigation() as Fragment
    }

    override fun experiencePayed(monthAgeId: Long) {
        // navigation() is called without a Context, so ARouter starts the page from its own
        // application context; the same holds for every method below.
        ARouter.getInstance().build("/course/experiencePayed")
            .withLong("monthAgeId", monthAgeId).navigation()
    }

    override fun experienceUnpay() {
        ARouter.getInstance().build("/course/experienceUnpay").navigation()
    }

    override fun experienceDetail(url: String) {
        ARouter.getInstance().build("/course/experienceDetail").withString("url", url)
            .navigation()
    }

    /**
     * Same as experiencePayed, plus goodsType sent as an Int extra.
     */
    override fun earlyExperiencePayed(monthAgeId: Long, goodsType: Int) {
        ARouter.getInstance().build("/course/earlyExperiencePayed")
            .withLong("monthAgeId", monthAgeId).withInt("goodsType", goodsType).navigation()
    }

    override fun earlyExperienceUnpay(goodsType: Int) {
        ARouter.getInstance().build("/course/earlyExperienceUnpay")
            .withInt("goodsType", goodsType)
            .navigation()
    }

    override fun earlyExperienceDetail(url: String, goodsType: Int) {
        ARouter.getInstance().build("/course/earlyExperienceDetail")
            .withString("url", url).withInt("goodsType", goodsType).navigation()
    }

    /**
     * fromHomePage goes as an Int extra, not a Boolean, the same Int form that
     * CourseRepository.getSpecialMonth sends.
     */
    override fun specialPayed(monthAgeId: Long, courseType: Int, fromHomePage: Int) {
        ARouter.getInstance().build("/course/specialPayed")
            .withLong("monthAgeId", monthAgeId)
            .withInt("courseType", courseType)
            .withInt("fromHomePage", fromHomePage)
            .navigation()
    }

    override fun specialUnpay() {
        ARouter.getInstance().build("/course/specialUnpay").navigation()
    }

    override fun specialDetail(url: String) {
        ARouter.getInstance().build("/course/specialDetail").withString("url", url)
            .navigation()
    }

    /**
     * courseJsonList is passed as one serialized String rather than a list, with position sent
     * alongside it; nothing here checks that position falls inside that list.
     */
    override fun play(position: Int, courseJsonList: String, expert: Boolean) {
        ARouter.getInstance().build("/course/play")
            .withInt("position", position)
            .withBoolean("expert", expert)
            .withString("courseJsonList", courseJsonList)
            .navigation()
    }

    override fun systemCourse(
        monthAgeId: Long,
        experienceMonthAgeId: Long,
        buyExperience: Boolean,
        buySystem: Boolean
    ) {
        ARouter.getInstance().build("/course/systemCourse")
            .withLong("monthAgeId", monthAgeId)
            .withLong("experienceMonthAgeId", experienceMonthAgeId)
            .withBoolean("buyExperience", buyExperience)
            .withBoolean("buySystem", buySystem)
            .navigation()
    }

    /**
     * Unlike systemCourse, this sends no buySystem extra and opens "/course/systemCourseDetail".
     * The order of the with calls does not matter because extras are keyed.
     */
    override fun systemDetail(
        url: String,
        experienceMonthAgeId: Long,
        buyExperience: Boolean,
        monthAgeId: Long
    ) {
        ARouter.getInstance().build("/course/systemCourseDetail")
            .withString("url", url)
            .withLong("experienceMonthAgeId", experienceMonthAgeId)
            .withLong("monthAgeId", monthAgeId)
            .withBoolean("buyExperience", buyExperience)
            .navigation()
    }

    override fun systemGoodsSelect() {
        ARouter.getInstance().build("/course/systemGoodsSelect").navigation()
    }

    override fun lectureSystemGoodsSelect() {
        ARouter.getInstance().build("/course/lectureSystemGoodsSelect").navigation()
    }

    override fun qualityCourse(
        monthAgeId: Long,
        experienceMonthAgeId: Long,
        buyExperience: Boolean,
        buySystem: Boolean
    ) {
        ARouter.getInstance().build("/course/qualityCourse")
            .withLong("monthAgeId", monthAgeId)
            .withLong("experienceMonthAgeId", experienceMonthAgeId)
            .withBoolean("buyExperience", buyExperience)
            .withBoolean("buySystem", buySystem)
            .navigation()
    }

    /**
     * Unlike systemDetail, this route carries no monthAgeId.
     */
    override fun qualityDetail(url: String, experienceMonthAgeId: Long, buyExperience: Boolean) {
        ARouter.getInstance().build("/course/qualityCourseDetail")
            .withString("url", url)
            .withLong("experienceMonthAgeId", experienceMonthAgeId)
            .withBoolean("buyExperience", buyExperience)
            .navigation()
    }

    override fun qualityGoodsSelect() {
        ARouter.getInstance().build("/course/qualityGoodsSelect").navigation()
    }

    /**
     * done is sent as a Boolean extra next to the sectionId String.
     */
    override fun appraise(done: Boolean, sectionId: String) {
        ARouter.getInstance().build("/course/appraise")
            .withBoolean("done", done)
            .withString("sectionId", sectionId)
            .navigation()
    }

    /**
     * The payload arrives already serialized as a String and is forwarded without parsing.
     */
    override fun shareActiveRewardGoodsSelect(receiveJsonStr: String) {
        ARouter.getInstance().build("/course/shareActiveRewardGoodsSelect")
            .withString("receiveJsonStr", receiveJsonStr ).navigation()
    }

    override fun lectureExperience() {
        ARouter.getInstance().build("/course/lectureExperienceCourse").navigation()
    }

    override fun lectureExperienceDetail(url: String, title: String) {
        ARouter.getInstance().build("/course/lectureExperienceCourseDetail")
            .withString("url", url)
            .withString("title", title)
            .navigation()
    }

    override fun lecture() {
        ARouter.getInstance().build("/course/lectureCourse").navigation()
    }

    override fun piano() {
        ARouter.getInstance().build("/course/pianoCourse").navigation()
    }

    override fun pianoDetail(url: String, title: String) {
        ARouter.getInstance().build("/course/pianoCourseDetail")
            .withString("url", url)
            .withString("title", title)
            .navigation()
    }

    override fun lectureDetail(url: String, title: String) {
        ARouter.getInstance().build("/course/lectureCourseDetail")
            .withString("url", url)
            .withString("title", title)
            .navigation()
    }

    /**
     * Five values go as String extras and only month as an Int, so the receiving page must read
     * month with the Int getter.
     */
    override fun lectureSpecialCourse(
        title: String,
        classifyId: String,
        monthAgeId: String,
        week: String,
        lessonGroupId: String,
        month: Int
    ) {
        ARouter.getInstance().build("/course/lectureSystemSpecialCourse")
            .withString("title", title)
            .withString("classifyId", classifyId)
            .withString("monthAgeId", monthAgeId)
            .withString("week", week)
            .withString("lessonGroupId", lessonGroupId)
            .withInt("month", month)
            .navigation()
    }

    /**
     * ARouter calls init when it first creates this provider; nothing needs setting up here.
     */
    override fun init(context: Context?) {
    }
}
