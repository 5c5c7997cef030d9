/*
 * Declares the home module's HTTP endpoints, for which Retrofit generates the implementation at
 * runtime. Every method is a suspend function, so callers invoke them from coroutines. All but the
 * QR code call wrap their payload in Result. Paths start with a slash, so they resolve against the
 * root of the Retrofit base URL's host and drop any path it carries. Callers get the
 * implementation through ApiFactory, which creates it lazily.
 */
package com.dalridor.home.net

import com.dalridor.bean.entity.ConfigBean
import com.dalridor.bean.entity.NoticeTypeBean
import com.dalridor.home.bean.AssessReportDetailBean
import com.dalridor.home.bean.BannerBean
import com.dalridor.home.bean.CreateQRCodeParam
import com.dalridor.home.bean.EncyclopediaTypeBean
import com.dalridor.home.bean.EvaluationQuestionBean
import com.dalridor.home.bean.ExpertBean
import com.dalridor.home.bean.HomeBean
import com.dalridor.home.bean.HomeVideoBean
import com.dalridor.home.bean.NotifyBean
import com.dalridor.home.bean.PurchaseStatusBean
import com.dalridor.home.bean.ReportCheckBean
import com.dalridor.home.bean.UnbindOrderBean
import com.dalridor.net.entity.Result
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface Api {
    /**
     * Retrofit requires FormUrlEncoded for FieldMap, so each map entry is sent as a form field in
     * the POST body.
     */
    @FormUrlEncoded
    @POST("/ajax/wonder-box/evaluation-report-sharing/saveSharingReport")
    suspend fun saveSharingReport(@FieldMap map: Map<String, String?>): Result<String?>



    /**
     * Retrofit leaves out a null babyId query; terminalType is sent as 0 unless the caller passes
     * another value.
     */
    @GET("/ajax/wonder-box/c-banner/getBannerListV2")
    suspend fun getBannerList(@Query("babyId") babyId: Long?,@Query("terminalType")terminalType:Int=0): Result<List<BannerBean>>

    /**
     * 获取问题列表
     */
    @GET("/ajax/wonder-box/c-assess-question/getQuestionList")
    suspend fun getQuestionList(@Query("babyId") babyId : Long?) : Result<List<EvaluationQuestionBean>>

    /**
     * Reads the global config endpoint with type 55 by default and parses its payload as a
     * ConfigBean of HomeVideoBean.
     */
    @GET("/ajax/wonder-box/c-global-config/getConfigInfo")
    suspend fun getHomeVideo(@Query("type")type:Int=55):Result<ConfigBean<HomeVideoBean>>

    /**
     * immediatelyAssess is a required Int that is always sent, while a null babyId is left out of
     * the query.
     */
    @GET("/ajax/wonder-box/c-assess-report/checkUserHasReport")
    suspend fun checkUserHasReport(@Query("babyId") babyId: Long?,@Query("immediatelyAssess")immediatelyAssess:Int):Result<ReportCheckBean>

    /**
     * Takes no parameters, so which orders come back is decided by the server for the current
     * session.
     */
    @GET("/ajax/wonder-box/c-order/getNoBabyOrder")
    suspend fun getUnbindBabyOrderList():Result<List<UnbindOrderBean>>

    @GET("/ajax/wonder-box/camp/getCampTeacher")
    suspend fun getCampTeacher(): Result<Long>
    /**
     * 获取消息类型
     */
    @GET("/ajax/wonder-box/c-station-message/messageType")
    suspend fun getMessageType(): Result<MutableList<NoticeTypeBean>>

    /**
     * monthAgeId is a non-null String, so the query parameter is always present.
     */
    @GET("/ajax/wonder-box/c-resource-category/early-education")
    suspend fun getEncyclopediaTypeList(@Query("monthAgeId") monthAgeId: String): Result<List<EncyclopediaTypeBean>>

    /**
     * The param object is serialized by the configured converter into the request body, and the
     * response comes back as a raw ResponseBody that the caller must read and close. A non-2xx
     * status throws instead of returning.
     */
    @POST("/ajax/wonder-box/wx/api/createVipSpokesmanQrCode")
    suspend fun createVipSpokesmanQrCode(@Body body: CreateQRCodeParam): ResponseBody


    @GET("/ajax/wonder-box/user/loginRemindApp")
    suspend fun loginRemindApp(): Result<List<NotifyBean>>

    //首页数据，包含专项课，体验课，资源推荐等数据
    @GET("/ajax/wonder-box/c-home-page-config/home")
    suspend fun getHomeInfo(@Query("babyId")babyId:String): Result<List<HomeBean>>

    /**
     * Returns the flag wrapped in Result, which callers unwrap before use.
     */
    @GET("/ajax/wonder-box/login-record/isLoginRemind")
    suspend fun getIsLoginRemind(): Result<Boolean>

    /**
     * 获取购买的课程类型
     */
    @GET("/ajax/wonder-box/c-order/lightClass/purchase")
    suspend fun purchase(@Query("goodsType") goodsType: Int): Result<PurchaseStatusBean>

    /**
     * 获取测评报告记录
     * reportId	string
     * 报告id
     * in: query
     */
    @GET("/ajax/wonder-box/c-assess-report/getAssessReportDetail")
    suspend fun getAssessReportDetail(@Query("reportId")reportId:String):Result<AssessReportDetailBean>

    /**
     * 专家列表
     */
    @GET("/ajax/wonder-box/c-expert/expertList")
    suspend fun expertList():Result<List<ExpertBean>>

    /**
     * 专家详情
     */
    @GET("/ajax/wonder-box/c-expert/getExpertInfo")
    suspend fun getExpertInfo(@Query("expertId")expertId:Long):Result<ExpertBean>

}
