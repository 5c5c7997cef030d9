/*
 * Declares the Retrofit service for the course module. Each method maps one backend endpoint under
 * /ajax/wonder-box to a call that returns the shared Result wrapper. Reads are GET requests with
 * query parameters. Writes use form fields, a field map, or a request body. Baby and month-age
 * identifiers recur as the keys that tie month-age lists, course details and progress records
 * together. Retrofit leaves a query parameter out of the URL when its argument is null, so the
 * many nullable babyId and cardType arguments can be omitted rather than sent empty.
 */
package com.dalridor.course.net

import com.dalridor.bean.entity.ConfigBean
import com.dalridor.course.bean.AppraiseBean
import com.dalridor.course.bean.BabyCourseBean
import com.dalridor.course.bean.BabyLectureSectionRecordBean
import com.dalridor.course.bean.BabySectionBean
import com.dalridor.course.bean.BabySectionRecordBean
import com.dalridor.course.bean.CollectionParm
import com.dalridor.course.bean.ExperienceCourseBean
import com.dalridor.course.bean.ExperienceGoodsBean
import com.dalridor.course.bean.LectureCourseItemBean
import com.dalridor.course.bean.LectureExperienceDetailBean
import com.dalridor.course.bean.LectureExperienceMonthBean
import com.dalridor.course.bean.LectureGroupBean
import com.dalridor.course.bean.LectureIntroduceVideoBean
import com.dalridor.course.bean.LectureSystemCourseLinkBean
import com.dalridor.course.bean.MonthBean
import com.dalridor.course.bean.PlayAuthBean
import com.dalridor.course.bean.SectionDetailBean
import com.dalridor.course.bean.SignDayBean
import com.dalridor.course.bean.SpecialCoursePackagesBean
import com.dalridor.course.bean.SystemCourseBean
import com.dalridor.course.bean.SystemCourseCardBean
import com.dalridor.net.entity.Result

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Streaming
import retrofit2.http.Url

/**
 * Retrofit implements this interface at runtime through create. Suspend methods run their request
 * when awaited in a coroutine and throw on HTTP errors instead of returning a wrapper. download is
 * not suspend, so it returns an unexecuted Call that the caller must execute or enqueue. Its
 * Streaming annotation lets the body be read incrementally rather than buffered whole.
 */
interface Api {
    /**
     * 体验包
     * 普通体验包
     * 钢琴体验包,
     * 科学体验包
     */
    @GET("/ajax/wonder-box/c-goods/getExperienceGoods")
    suspend fun getExperienceGoods(): Result<List<ExperienceGoodsBean>>


    /**
     *  取套餐商品卡列表
     * 体验课
     */
    @GET("/ajax/wonder-box/c-goods/getExperienceClassGoods")
    suspend fun getExperienceClassGoods(
        @Query("goodsType") goodsType: Int,
    ): Result<List<ExperienceGoodsBean>>

    /**
     * 特色课
     */
    @GET("/ajax/wonder-box/c-goods/getSpecialLessonGoods")
    suspend fun getSpecialLessonGoods(): Result<List<ExperienceGoodsBean>>


    /**
     * 大课商品列表
     */
    @GET("/ajax/wonder-box/c-goods/getWowLectureHallExperienceGoods")
    suspend fun getWowLectureHallExperienceGoods(): Result<List<ExperienceGoodsBean>>


    /**
     * 钢琴课商品列表
     */
    @GET("/ajax/wonder-box/c-goods/getUnifyGoods")
    suspend fun getPianoLessonGoods(@Query("goodsType") goodsType: Int): Result<List<ExperienceGoodsBean>>


    /**
     * 宝宝课程
     */
    @GET("/ajax/wonder-box/c-baby/getBabyBuyLesson")
    suspend fun getBabyCourse(@Query("id") id: String): Result<List<BabyCourseBean>>


    /**
     * 获取月龄
     */
    @GET("/ajax/wonder-box/c-month-age/getQualityMonthAgeList")
    suspend fun getQualityMonthAgeList(
        @Query("babyId") babyId: Long?,
        @Query("cardType") cardType: Int?
    ): Result<List<MonthBean>>


    /**
     * 体验课月龄列表
     */
    @GET("/ajax/wonder-box/c-month-age/getExperienceClassesMonthAgeList")
    suspend fun getExperienceClassesMonthAgeList(
        @Query("babyId") babyId: Long?,
        @Query("goodsType") goodsType: Int?
    ): Result<List<MonthBean>>

    /**
     * 体验课月龄详情
     */
    @GET("/ajax/wonder-box/c-lesson/experienceClass")
    suspend fun getExperienceClassInfo(
        @Query("babyId") babyId: Long?,
        @Query("monthAgeId") monthAgeId: Long?,
    ): Result<ExperienceCourseBean>

    /**
     * 特色课
     */
    @GET("/ajax/wonder-box/c-month-age/getSpecialClassMonthAgeList")
    suspend fun getSpecialClassMonthAgeList(
        @Query("babyId") babyId: Long?,
        @Query("type") type: Int,
        @Query("fromHomePage") fromHomePage: Int
    ): Result<List<MonthBean>>


    /**
     * Returns the same ExperienceCourseBean shape as getExperienceInfo and getExperienceClassInfo.
     * monthAgeId is non-null here, so it is always sent, while a null babyId is dropped from the
     * query.
     */
    @GET("/ajax/wonder-box/c-lesson/getSpecialClassList")
    suspend fun getSpecialInfo(
        @Query("babyId") babyId: Long?,
        @Query("monthAgeId") monthAgeId: Long,
    ): Result<ExperienceCourseBean>


    /**
     * 王牌
     * 体验包月龄列表
     */
    @GET("/ajax/wonder-box/c-month-age/getTrialMonthAgeList")
    suspend fun getTrialMonthAgeList(
        @Query("babyId") babyId: Long?,
        @Query("cardType") cardType: Int?,
        @Query("option") option: Int?
    ): Result<List<MonthBean>>


    /**
     * 体验课详情
     */
    @GET("/ajax/wonder-box/c-lesson/experience")
    suspend fun getExperienceInfo(
        @Query("babyId") babyId: Long?,
        @Query("monthAgeId") monthAgeId: Long,
    ): Result<ExperienceCourseBean>

    /**
     * 刷卡机获取月龄
     */
    @GET("/ajax/wonder-box/c-month-age/getRegularMonthAgeList")
    suspend fun getRegularMonthAgeList(
        @Query("babyId") babyId: Long?
    ): Result<List<MonthBean>>

    /**
     * 获取月龄信息 体验包 组合课程
     */
    @GET("/ajax/wonder-box/c-month-age/getMonthAgeInfo")
    suspend fun getMonthAgeInfo(
        @Query("babyId") babyId: Long?,
        @Query("monthAgeId") monthAgeId: Long,
    ): Result<SystemCourseBean>

    /**
     * 体验包 wow 大课课程详情
     */
    @GET("/ajax/wonder-box/c-lesson/getWowLectureHallExperience")
    suspend fun getWowLectureHallExperience(
        @Query("babyId") babyId: Long?,
        @Query("monthAgeId") monthAgeId: String,
    ): Result<LectureExperienceDetailBean>


    /**
     * 获取月龄信息 优课
     */
    @GET("/ajax/wonder-box/c-month-age/getQualityMonthAgeInfo")
    suspend fun getQualityMonthAgeInfo(
        @Query("babyId") babyId: Long?,
        @Query("monthAgeId") monthAgeId: Long,
    ): Result<SystemCourseBean>

    /**
     * 通过月龄id获取 lesson 大课
     */
    @GET("/ajax/wonder-box/c-lesson/getWowLectureHallLessonList")
    suspend fun getWowLectureHallLessonList(
        @Query("babyId") babyId: Long?,
        @Query("classifyId") classifyId: String?,
        @Query("monthAgeId") monthAgeId: String?,
        @Query("week") week: String?,
        @Query("lessonGroupId") lessonGroupId: String?,
    ): Result<List<LectureCourseItemBean>>

    /**
     * Parameters are matched by their annotation names, so the reversed order (monthAgeId first)
     * matters only to Kotlin callers. monthAgeId is a String here, unlike the Long used by the
     * experience and quality month-age endpoints.
     */
    @GET("/ajax/wonder-box/c-month-age/getLectureHallLessonGroupInfo")
    suspend fun getLectureHallLessonGroupInfo(
        @Query("monthAgeId") monthAgeId: String,
        @Query("babyId") babyId: Long?,
    ): Result<LectureGroupBean>

    /**
     * Both arguments are nullable. Passing null for both sends a request with no query string at
     * all.
     */
    @GET("/ajax/wonder-box/c-month-age/getLectureHallSpecialCoursePackages")
    suspend fun getLectureHallSpecialCoursePackages(
        @Query("monthAgeId") monthAgeId: String?,
        @Query("babyId") babyId: Long?,
    ): Result<SpecialCoursePackagesBean>

    /**
     * Takes no parameters and yields a bare Long payload inside the Result wrapper.
     */
    @GET("/ajax/wonder-box/camp/getCampTeacher")
    suspend fun getCampTeacher(): Result<Long>

    /**
     * This endpoint and the two below share one shape: an optional month filter, left out when
     * null, and a list of SystemCourseCardBean. They differ only in the path they hit.
     */
    @GET("/ajax/wonder-box/c-goods/getQualityGoods")
    suspend fun getQualityGoods(@Query("month") month: Int?): Result<List<SystemCourseCardBean>>


    /**
     * Same contract as getQualityGoods, on the vending-card path.
     */
    @GET("/ajax/wonder-box/c-goods/getVendingCard")
    suspend fun getVendingCard(@Query("month") month: Int?): Result<List<SystemCourseCardBean>>


    /**
     * Same contract as getQualityGoods, on the lecture-hall card path.
     */
    @GET("/ajax/wonder-box/c-goods/getWowLectureHallCard")
    suspend fun getWowLectureHallCard(@Query("month") month: Int?): Result<List<SystemCourseCardBean>>


    /**
     * 上传课程记录
     */
    @GET("/ajax/wonder-box/c-baby-play-duration/savePlayDuration")
    suspend fun savePlayDuration(@QueryMap map: Map<String, String>): Result<Boolean>


    /**
     * 获取阿里云播放凭证
     */
    @GET("/ajax/wonder-box/common/aliyun/getVideoPlayAuth")
    suspend fun getVideoPlayAuth(
        @Query("videoId") videoId: String,
    ): Result<PlayAuthBean>


    /**
     * 年月日签到
     */
    @FormUrlEncoded
    @POST("/ajax/wonder-box/experience-check-record/list")
    suspend fun getSignRecord(
        @Field("babyId") babyId: Long,
        @Field("monthAgeId") monthAgeId: Long,
        @Field("goodsCategoryId") goodsCategoryId: Long
    ): Result<List<SignDayBean>>

    /**
     * 大课介绍视频
     */
    @GET("/ajax/wonder-box/c-global-config/getConfigInfo")
    suspend fun getLectureIntroduceVideo(
        @Query("type") type: Int,
    ): Result<ConfigBean<LectureIntroduceVideoBean>>


    /**
     * 用户试听课程最后记录接口
     */
    @GET("/ajax/wonder-box/c-baby/getBabyLastSection")
    suspend fun getLessonRecord(
        @Query("babyId") babyId: Long,
    ): Result<BabySectionRecordBean>

    /**
     *  记录课程已开始上课
     */
    @FormUrlEncoded
    @POST("/ajax/wonder-box/c-lesson/startLesson")
    suspend fun startLesson(
        @Field("babyId") babyId: Long,
        @Field("sectionId") sectionId: String,
    ): Result<Boolean>

    /**
     *  记录课程已完成
     */
    @FormUrlEncoded
    @POST("/ajax/wonder-box/c-lesson/finishedLesson")
    suspend fun finishedLesson(
        @Field("babyId") babyId: Long,
        @Field("sectionId") sectionId: String,
    ): Result<Boolean>

    /**
     * Sends the AppraiseBean as the request body through Retrofit's configured converter rather
     * than as form fields. The star projection leaves the payload untyped, so callers can use only
     * the wrapper itself, not a typed value from it.
     */
    @POST("/ajax/wonder-box/c-section-evaluation/save")
    suspend fun saveAppraise(
        @Body bean: AppraiseBean,
    ): Result<*>

    /**
     * Each map entry becomes one form-encoded field. FieldMap is only valid together with the
     * FormUrlEncoded annotation above it. The String payload is returned to the caller as is.
     */
    @FormUrlEncoded
    @POST("/ajax/wonder-box/evaluation-report-sharing/saveSharingReport")
    suspend fun saveSharingReport(
        @FieldMap
        map: Map<String, String>,
    ): Result<String>

    /**
     * Queries the collection state of one resource by its numeric id. The add and cancel calls
     * below take a CollectionParm body instead of a bare id.
     */
    @GET("/ajax/wonder-box/lesson-resource-collection/isCollection")
    suspend fun isCollection(@Query("id") id: Long): Result<Boolean>

    /**
     * addCollect and cancelCollect send the same CollectionParm body type and differ only in their
     * path. The caller chooses the operation by picking the method.
     */
    @POST("/ajax/wonder-box/lesson-resource-collection/add")
    suspend fun addCollect(@Body bean: CollectionParm): Result<Boolean>

    /**
     * Counterpart of addCollect. Its Boolean payload carries the server's answer for this single
     * request.
     */
    @POST("/ajax/wonder-box/lesson-resource-collection/cancel")
    suspend fun cancelCollect(@Body bean: CollectionParm): Result<Boolean>


    //************************************************************大课结构调整接口*****************************************************************//

    /**
     * 系统课体验包获取课程信息根据宝宝信息月龄
     */

    @GET("/ajax/wonder-box/c-month-age/getLectureHallExperienceMonthAgeList")
    suspend fun getLectureHallExperienceMonthAgeList(
        @Query("babyId") babyId: Long?,
        @Query("isShow") isShow: Int
    ): Result<List<LectureExperienceMonthBean>>

    /**
     * 通过包装类型获取大课月龄
     */
    @GET("/ajax/wonder-box/c-month-age/getLectureHallSystemMonthAgeList")
    suspend fun getLectureHallSystemMonthAgeList(
        @Query("babyId") babyId: Long?,
        @Query("cardType") cardType: Int?,
        @Query("isShow") isShow: Int
    ): Result<List<MonthBean>>


    /**
     * 课程大课适配
     */
    @GET("/ajax/wonder-box/c-lesson/getUnifyLessonList")
    suspend fun getUnifyLessonList(
        @Query("babyId") babyId: String,
        @Query("classifyId") classifyId: Long?,
        @Query("type") type: Int?,
        @Query("monthAgeId") monthAgeId: Long?,
    ): Result<List<LectureCourseItemBean>>


    /**
     * 用户完成课程
     */
    @GET("/ajax/wonder-box/c-popup/getUnifySkipExcellent")
    suspend fun getUnifySkipExcellent(
        @Query("babyId") babyId: Long?,
        @Query("monthStart") monthStart: Int,
        @Query("monthEnd") monthEnd: Int,
        @Query("monthAgeType") monthAgeType: Int,
        @Query("globaltype") globaltype: Int,
        @Query("modelType") modelType: Int,
    ): Result<LectureSystemCourseLinkBean>
    //************************************************************大课结构调整接口结束*****************************************************************//


    /**
     * 协议地址
     */
    @GET("/ajax/wonder-box/c-popup/skipExcellent")
    suspend fun skipExcellent(
        @Query("babyId") babyId: Long?,
        @Query("monthStart") monthStart: Int,
        @Query("monthEnd") monthEnd: Int,
    ): Result<LectureSystemCourseLinkBean>

    /**
     * 获取大课月龄列表
     */
    @GET("/ajax/wonder-box/c-month-age/getUnifyMonthAgeList")
    suspend fun getUnifyMonthAgeList(
        @Query("monthAgeType") type: Int,
        @Query("babyId") babyId: String
    ): Result<List<MonthBean>>

    /**
     * 加入宝宝课程
     */
    @POST("/ajax/wonder-box/c-baby/addBabySection")
    suspend fun addBabySection(@Body body: BabySectionBean): Result<Boolean>

    /**
     * 下载课程文件
     */
    @Streaming
    @GET
    fun download(@Url url: String): Call<ResponseBody>

    /**
     * 体验包pager详情
     */
    @GET("/ajax/wonder-box/c-lesson/getExperienceSectionDetails")
    suspend fun getExperienceSectionDetails(
        @Query("sectionId") sectionId: String,
    ): Result<SectionDetailBean>


    /**
     * 大课轮询
     */
    @GET("/ajax/wonder-box/c-lesson/getUnifySectionInfo")
    suspend fun getUnifySectionInfo(@Query("sectionId") sectionId: String,@Query("type") type: Int): Result<SectionDetailBean>

    /**
     * 宝宝最后学习的大课小节
     */
    @GET("/ajax/wonder-box/c-lesson/getBabyLastLectureHallSectionId")
    suspend fun getBabyLastLectureHallSectionId(@Query("babyId") babyId: Long?): Result<BabyLectureSectionRecordBean>


}
