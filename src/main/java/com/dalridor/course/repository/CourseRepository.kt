/*
 * Exposes the course network calls as suspend functions. Each one hands a single request on
 * ApiFactory.instance.api to flowData, inherited from IBaseRepository, and returns whatever
 * flowData builds from it. The class keeps no state, so calls may run in any order and may be
 * repeated. Beyond forwarding, the only logic is the fixed arguments some methods supply, such as
 * the 30 passed to the unify lesson calls and the default type and flags on the month-age lists.
 */
package com.dalridor.course.repository

import com.dalridor.base.respository.IBaseRepository
import com.dalridor.course.bean.AppraiseBean
import com.dalridor.course.bean.BabySectionBean
import com.dalridor.course.bean.CollectionParm
import com.dalridor.course.net.ApiFactory
import retrofit2.http.Query

/**
 * Holds no fields. Every method reads ApiFactory.instance.api inside the block it gives to
 * flowData, so the api is looked up only when flowData runs that block, not when the repository is
 * built.
 */
class CourseRepository : IBaseRepository {

    /**
     * babyId is a String here, while most other calls in this class take a nullable Long, so the
     * id's type must match each method's signature.
     */
    suspend fun getBabyCourse(babyId: String) = flowData {
        ApiFactory.instance.api.getBabyCourse(babyId)
    }

    suspend fun getExperienceMonth(babyId: Long?) = flowData {
        ApiFactory.instance.api.getRegularMonthAgeList(
            babyId
        )
    }

    suspend fun getUnifyLessonList(
        babyId: String,
        classifyId: Long?,
        monthAgeId: Long?
    ) = flowData {
        // The third argument is fixed at 30 and callers cannot set it; getUnifySectionInfo and the
        // default of getUnifyMonthAgeList use the same 30, so keep them in step if the value
        // changes.
        ApiFactory.instance.api.getUnifyLessonList(
            babyId,
            classifyId,
            30,
            monthAgeId
        )
    }

    suspend fun getExperienceClassesMonthAgeList(babyId: Long?, goodsType: Int?) =
        flowData { ApiFactory.instance.api.getExperienceClassesMonthAgeList(babyId, goodsType) }

    /**
     * Called with babyId alone, this sends type 6 and fromHomePage 1; callers pass other values to
     * override either one.
     */
    suspend fun getSpecialMonth(
        babyId: Long?,
        type: Int = 6,
        fromHomePage: Int = 1
    ) =
        flowData {
            ApiFactory.instance.api.getSpecialClassMonthAgeList(
                babyId,
                type,
                fromHomePage
            )
        }

    /**
     * monthAgeType defaults to 30 but comes before the required babyId. A positional call must
     * therefore give both, and keeping the default needs the named form
     * getUnifyMonthAgeList(babyId = id).
     */
    suspend fun getUnifyMonthAgeList(monthAgeType: Int = 30, babyId: String) = flowData {
        ApiFactory.instance.api.getUnifyMonthAgeList(monthAgeType, babyId)
    }

    /**
     * Called with babyId alone, this sends cardType null and option 1; an explicit null for option
     * is also forwarded unchanged.
     */
    suspend fun getTrialMonthAgeList(babyId: Long?, cardType: Int? = null, option: Int? = 1) =
        flowData {
            ApiFactory.instance.api.getTrialMonthAgeList(babyId, cardType, option)
        }

    /**
     * Same shape as getTrialMonthAgeList but without the option argument.
     */
    suspend fun getQualityMonthAgeList(babyId: Long?, cardType: Int? = null) = flowData {
        ApiFactory.instance.api.getQualityMonthAgeList(babyId, cardType)
    }

    /**
     * monthAgeId is non-null here, unlike in getExperienceClassInfo, so a missing month age must
     * be dealt with before this call.
     */
    suspend fun getExperienceInfo(babyId: Long?, monthAgeId: Long) = flowData {
        ApiFactory.instance.api.getExperienceInfo(babyId, monthAgeId)
    }

    suspend fun getExperienceClassInfo(babyId: Long?, monthAgeId: Long?) = flowData {
        ApiFactory.instance.api.getExperienceClassInfo(babyId, monthAgeId)
    }

    suspend fun getSpecialInfo(babyId: Long?, monthAgeId: Long) = flowData {
        ApiFactory.instance.api.getSpecialInfo(babyId, monthAgeId)
    }

    suspend fun getVideoPlayAuth(videoId: String) =
        flowData { ApiFactory.instance.api.getVideoPlayAuth(videoId) }

    /**
     * The bean is the whole request payload and is forwarded unmodified.
     */
    suspend fun addBabySection(body: BabySectionBean) =
        flowData { ApiFactory.instance.api.addBabySection(body) }

    suspend fun getExperienceGoods() = flowData { ApiFactory.instance.api.getExperienceGoods() }

    suspend fun getExperienceClassGoods(goodsType: Int) =
        flowData { ApiFactory.instance.api.getExperienceClassGoods(goodsType) }

    suspend fun getPianoLessonGoods(goodsType: Int) =
        flowData { ApiFactory.instance.api.getPianoLessonGoods(goodsType) }

    suspend fun getSpecialLessonGoods() = flowData { ApiFactory.instance.api.getSpecialLessonGoods() }

    suspend fun getMonthAgeInfo(babyId: Long?, monthAgeId: Long) =
        flowData { ApiFactory.instance.api.getMonthAgeInfo(babyId, monthAgeId) }

    suspend fun getQualityMonthAgeInfo(babyId: Long?, monthAgeId: Long) =
        flowData { ApiFactory.instance.api.getQualityMonthAgeInfo(babyId, monthAgeId) }

    /**
     * startLesson and finishedLesson take the same non-null babyId and sectionId and differ only
     * in the endpoint they call.
     */
    suspend fun startLesson(babyId: Long, sectionId: String) =
        flowData { ApiFactory.instance.api.startLesson(babyId, sectionId) }

    suspend fun finishedLesson(babyId: Long, sectionId: String) =
        flowData { ApiFactory.instance.api.finishedLesson(babyId, sectionId) }

    /**
     * month may be null and is forwarded as is, just as in getWowLectureHallCard and
     * getQualityGoods.
     */
    suspend fun getVendingCard(month: Int?) = flowData { ApiFactory.instance.api.getVendingCard(month) }

    suspend fun getWowLectureHallCard(month: Int?) =
        flowData { ApiFactory.instance.api.getWowLectureHallCard(month) }

    suspend fun getQualityGoods(month: Int?) = flowData { ApiFactory.instance.api.getQualityGoods(month) }

    suspend fun getLessonRecord(babyId: Long) = flowData { ApiFactory.instance.api.getLessonRecord(babyId) }

    suspend fun saveAppraise(body: AppraiseBean) = flowData { ApiFactory.instance.api.saveAppraise(body) }

    /**
     * The map is handed over as is; no key or value is checked here.
     */
    suspend fun savePlayDuration(map: Map<String, String>) =
        flowData { ApiFactory.instance.api.savePlayDuration(map) }

    suspend fun getCampTeacher() = flowData { ApiFactory.instance.api.getCampTeacher() }

    /**
     * 获取体验月龄列表(讲座)
     * 在线大讲堂/录播大讲堂月龄列表
     */
    suspend fun getLectureHallExperienceMonthAgeList(
        babyId: Long?,
        isShow: Int = 1
    ) = flowData { ApiFactory.instance.api.getLectureHallExperienceMonthAgeList(babyId, isShow) }

    /**
     * 根据月龄获取在线大讲堂课程列表(体验课讲座 ) 录播大讲堂每月下详细
     */
    suspend fun getWowLectureHallExperience(
        babyId: Long?, monthAgeId: String
    ) = flowData { ApiFactory.instance.api.getWowLectureHallExperience(babyId, monthAgeId) }

    /**
     * 在线大讲堂商品列表(讲座)
     */
    suspend fun getWowLectureHallExperienceGoods() =
        flowData { ApiFactory.instance.api.getWowLectureHallExperienceGoods() }

    /**
     * 正式月龄列表 在线大讲堂列表 录播大讲堂
     */
    suspend fun getLectureHallSystemMonthAgeList(
        babyId: Long?,
        cardType: Int? = null,
        isShow: Int = 1
    ) = flowData { ApiFactory.instance.api.getLectureHallSystemMonthAgeList(babyId, cardType, isShow) }

    /**
     * 根据年龄和婴儿ID获取在线大讲堂课程分组
     */
    suspend fun getLectureHallLessonGroupInfo(monthAgeId: String, babyId: Long?) =
        flowData { ApiFactory.instance.api.getLectureHallLessonGroupInfo(monthAgeId, babyId) }

    /**
     * 体验课程详情
     */
    suspend fun getExperienceSectionDetails(sectionId: String) =
        flowData { ApiFactory.instance.api.getExperienceSectionDetails(sectionId) }

    /**
     * 音乐启蒙通用课时详情
     */
    suspend fun getUnifySectionInfo(sectionId: String) =
        flowData { ApiFactory.instance.api.getUnifySectionInfo(sectionId, 30) }

    suspend fun getLectureIntroduceVideo(type: Int) =
        flowData { ApiFactory.instance.api.getLectureIntroduceVideo(type) }

    /**
     * 用户当前月龄与轻课月龄差比较
     */
    suspend fun skipExcellent(
        babyId: Long?, monthStart: Int, monthEnd: Int
    ) = flowData { ApiFactory.instance.api.skipExcellent(babyId, monthStart, monthEnd) }

    /**
     * 用户当前月龄与通用正式课月龄差比较
     */
    suspend fun getUnifySkipExcellent(
        babyId: Long?, monthStart: Int, monthEnd: Int
    ) = flowData { ApiFactory.instance.api.getUnifySkipExcellent(babyId, monthStart, monthEnd, 1, 66, 2) }
    /**
     * 录播大讲堂课程列表
     */
    suspend fun getWowLectureHallLessonList(
        babyId: Long?,
        classifyId: String?,
        monthAgeId: String?,
        week: String?,
        lessonGroupId: String? = null
    ) = flowData {
        // lessonGroupId defaults to null, so callers that list by classify, month age and week
        // alone can leave it out.
        ApiFactory.instance.api.getWowLectureHallLessonList(
            babyId,
            classifyId,
            monthAgeId,
            week,
            lessonGroupId
        )
    }

    /**
     * 在线大讲堂月龄页（试听）- 大小班升班包（模块）
     */
    suspend fun getLectureHallSpecialCoursePackages(
        @Query("monthAgeId") monthAgeId: String?,
        @Query("babyId") babyId: Long?
    ) = flowData { ApiFactory.instance.api.getLectureHallSpecialCoursePackages(monthAgeId, babyId) }

    /**
     * The parameters arrive as monthAgeId, babyId but go to the api as babyId, monthAgeId,
     * goodsCategoryId. All three are Long, so the compiler would not catch a swap if either order
     * changes.
     */
    suspend fun getSignRecord(
        @Query("monthAgeId") monthAgeId: Long,
        @Query("babyId") babyId: Long,
        @Query("goodsCategoryId") goodsCategoryId: Long
    ) = flowData { ApiFactory.instance.api.getSignRecord(babyId, monthAgeId, goodsCategoryId) }

    /**
     * 录播大讲堂-Id查询上次完成课时主题信息
     */
    suspend fun getBabyLastLectureHallSectionId(
        @Query("babyId") babyId: Long?
    ) = flowData { ApiFactory.instance.api.getBabyLastLectureHallSectionId(babyId) }

    /**
     * 体验课-收藏
     */
    suspend fun addCollect(
        param: CollectionParm
    ) = flowData { ApiFactory.instance.api.addCollect(param) }

    /**
     * 体验课-取消收藏
     */
    suspend fun cancelCollect(
        param: CollectionParm
    ) = flowData { ApiFactory.instance.api.cancelCollect(param) }

    /**
     * 体验课-是否收藏
     */
    suspend fun isCollection(
        id: Long
    ) = flowData { ApiFactory.instance.api.isCollection(id) }

    /**
     * 分享随机滚动回传结果
     */
    suspend fun saveSharingReport(map: Map<String, String>) =
        flowData { ApiFactory.instance.api.saveSharingReport(map) }


}
