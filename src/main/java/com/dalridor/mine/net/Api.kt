/*
 * Declares the mine module's HTTP endpoints as Retrofit suspend functions, each mapping a path
 * under /ajax/wonder-box to one call. Arguments travel as a serialized @Body, as form fields under
 * @FormUrlEncoded, or as @Query strings. Every method except createVipSpokesmanQrCode returns the
 * shared Result wrapper around its payload, with paginated lists wrapped in Page. Retrofit
 * generates the implementation, which ApiFactory exposes. Calls must run inside a coroutine, and a
 * non-2xx response makes the call throw HttpException, as it does for any Retrofit suspend method
 * that does not return Response.
 */
package com.dalridor.mine.net

import com.dalridor.bean.entity.ConfigBean
import com.dalridor.bean.entity.CouponBean
import com.dalridor.bean.entity.NoticeTypeBean
import com.dalridor.bean.entity.Page
import com.dalridor.bean.entity.UserInfo
import com.dalridor.mine.bean.ActiveBean
import com.dalridor.mine.bean.AuditResultBean
import com.dalridor.mine.bean.BabyDetailBean
import com.dalridor.mine.bean.BabySectionRecordBean
import com.dalridor.mine.bean.BindBabyBean
import com.dalridor.mine.bean.CheckUserInviteBean
import com.dalridor.mine.bean.CollectResultBean
import com.dalridor.mine.bean.CollectionBean
import com.dalridor.mine.bean.CopywritingRecordBean
import com.dalridor.mine.bean.CreateQRCodeParam
import com.dalridor.mine.bean.GrowthRecordBean
import com.dalridor.mine.bean.InviteRecordBean
import com.dalridor.mine.bean.MineInfoBean
import com.dalridor.mine.bean.PointsBean
import com.dalridor.mine.bean.RewardHomeBean
import com.dalridor.mine.bean.RewardRecordBean
import com.dalridor.mine.bean.ServicePhone
import com.dalridor.mine.bean.ShareGiftActiveBean
import com.dalridor.mine.bean.TaskBean
import com.dalridor.mine.bean.param.ActiveReqParams
import com.dalridor.mine.bean.param.BindBabyParams
import com.dalridor.mine.bean.param.CollectionParam
import com.dalridor.mine.bean.param.GrowthRecordParam
import com.dalridor.mine.bean.param.TaskParams
import com.dalridor.mine.bean.param.UpdateShareAuditInfoParam
import com.dalridor.mine.bean.param.UserInfoParams
import com.dalridor.net.entity.OssStsBean
import com.dalridor.net.entity.Result

import okhttp3.ResponseBody

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface Api {

    /**
     * 修改用户信息
     */
    @POST("/ajax/wonder-box/user/updateUserInfo")
    suspend fun updateUserInfo(@Body param: UserInfoParams): Result<Any>

    /**
     *我的个人信息
     */
    @GET("/ajax/wonder-box/user/homeInfo")
    suspend fun getMineInfo(): Result<MineInfoBean>

    /**
     * 注销
     */
    @FormUrlEncoded
    @POST("/ajax/wonder-box/user/cancel")
    suspend fun cancel(@Field("checkCode") code: String): Result<Any>

    /**
     * 删除宝贝
     */
    @GET("/ajax/wonder-box/c-baby/deleteBaby")
    suspend fun deleteBaby(@Query("id") id: Long): Result<Any>

    /**
     * 保存宝贝信息
     */
    @POST("/ajax/wonder-box/c-baby/saveOrUpdateBaby")
    suspend fun saveBaby(@Body param: BabyDetailBean): Result<Any>

    //换绑获取验证码
    @GET("/ajax/wonder-box/user/getLoginCheckCodeByMobile")
    suspend fun sendCode(@Query("mobile") mobile: String): Result<Any>

    /**
     * 成长记录-宝贝详情数据
     */
    @GET("/ajax/wonder-box/c-baby/getBabyInfo")
    suspend fun getBabyInfo(@Query("id") id: Long): Result<BabyDetailBean>

    //积分任务列表
    @GET("/ajax/wonder-box/points-user/getPointsRule")
    suspend fun getTaskList(@Query("source") source: Int): Result<List<TaskBean>>

    //积分任务别获取
    @POST("/ajax/wonder-box/points-user/add")
    suspend fun doTask(@Body body: TaskParams): Result<Boolean>

    //积分列表
    @GET("/ajax/wonder-box/points-user/list")
    suspend fun getPointsList(
        @Query("pageNo") pageNo: Int,
        @Query("pageSize") pageSize: Int
    ): Result<Page<PointsBean>>

    //我的收藏
    @POST("/ajax/wonder-box/lesson-resource-collection/getPageList")
    suspend fun getCollectionList(@Body param: CollectionParam): Result<Page<CollectResultBean>>

    //宣传文案
    @GET("/ajax/wonder-box/politely-invite-copywriting/politelyInviteCopywritingRecord")
    suspend fun politelyInviteCopywritingRecord(@Query("type") type: Int): Result<List<CopywritingRecordBean>>

    //优惠券列表
    @GET("/ajax/wonder-box/c-coupon/getUserCoupon")
    suspend fun getUserCoupon(@Query("couponStatus") couponStatus: String): Result<List<CouponBean>>

    //成长记录列表
    @GET("/ajax/wonder-box/growth-record/list")
    suspend fun getGrowthRecordList(
        @Query("babyId") babyId: Long,
        @Query("pageNo") pageNo: Int,
        @Query("pageSize") pageSize: Int,
    ): Result<Page<GrowthRecordBean>>

    //新增成长记录
    @POST("/ajax/wonder-box/growth-record/add")
    suspend fun addGrowthRecord(@Body body: GrowthRecordParam): Result<Any>

    //删除成长记录
    @FormUrlEncoded
    @POST("/ajax/wonder-box/growth-record/delete")
    suspend fun deleteGrowthRecord(@Field("id") id: String): Result<Any>

    //成长记录详情
    @GET("/ajax/wonder-box/growth-record/queryById")
    suspend fun getGrowthRecord(@Query("id") id: String): Result<GrowthRecordBean>

    //邀请大使已邀请人数
    @GET("/ajax/wonder-box/invite-record/getInviterCount")
    suspend fun getInviterCount(): Result<Any>

    //邀请记录
    @GET("/ajax/wonder-box/invite-record/getInviteRecordList")
    suspend fun getInviteRecordList(
        @Query("pageNo") pageNo: Int,
        @Query("pageSize") pageSize: Int,
    ): Result<Page<InviteRecordBean>>

    //邀请任务获奖目标
    @GET("/ajax/wonder-box/activity-goods-relation/getTaskGoodsList")
    suspend fun getTaskGoodsList(@Query("activityId") activityId: String): Result<Any>

    /**
     * Lists the babies for an order id as BindBabyBean items; a chosen babyId and the same orderId
     * can then be posted through bindOrderToBaby.
     */
    @GET("/ajax/wonder-box/user/getBabyListByOrderId")
    suspend fun getBindBabyList(@Query("orderId") orderId: Long): Result<List<BindBabyBean>>

    /**
     * Posts both ids inside BindBabyParams; the payload is a Boolean rather than Any, so callers
     * can read the outcome directly.
     */
    @POST("/ajax/wonder-box/c-order/bindBabyOrder")
    suspend fun bindOrderToBaby(@Body param: BindBabyParams): Result<Boolean>

    /**
     * Sends no parameters and receives the whole activity list in one Result, not split into
     * Pages.
     */
    @GET("/ajax/wonder-box/activity-goods-manager/activityGoodsManagerList")
    suspend fun activityGoodsManagerList(): Result<List<ActiveBean>>

    /**
     * Here the activity id goes in the query string. In getAuditResultList and
     * updateShareAuditInfo it goes in the body, and in getUnderReview it is a form field.
     */
    @GET("/ajax/wonder-box/activity-goods-manager/getUserInvitationDetail")
    suspend fun getUserInvitationDetail(@Query("activityId") activityId: String): Result<RewardHomeBean>

    /**
     * POST rather than GET, because ActiveReqParams carries its inherited PageParam fields and the
     * activityId together in the body; the reply is a Page of AuditResultBean.
     */
    @POST("/ajax/wonder-box/activity-share-review/list")
    suspend fun getAuditResultList(@Body param: ActiveReqParams): Result<Page<AuditResultBean>>

    /**
     * The body holds activityId and images, where images is a single String field rather than a
     * list.
     */
    @POST("/ajax/wonder-box/activity-share-review/add")
    suspend fun updateShareAuditInfo(@Body body: UpdateShareAuditInfoParam): Result<Any>

    //是否有审核数据
    @FormUrlEncoded
    @POST("/ajax/wonder-box/activity-share-review/getUnderReview")
    suspend fun getUnderReview(@Field("activityId") activityId: String): Result<Int?>

    //检查用户是否是邀请用户
    @GET("/ajax/wonder-box/activity-goods-relation/checkApplicableUserType")
    suspend fun checkApplicableUserType(
        @Query("activityId") activityId: String,
        @Query("flag") flag: String?,
    ): Result<CheckUserInviteBean>

    //宝贝栏下拉切换宝贝
    @FormUrlEncoded
    @POST("/ajax/wonder-box/user/switchChild")
    suspend fun changeBaby(
        @Field("id") id: Long,
    ): Result<Any>

    //  宝贝列表
    @GET("/ajax/wonder-box/user/babyList")
    suspend fun getBabyList(): Result<List<UserInfo.BabyInfo>>

    //  最新一节上课记录
    @GET("/ajax/wonder-box/c-baby/getBabyLastSection")
    suspend fun getLessonRecord(@Query("babyId") babyId: Long): Result<BabySectionRecordBean>

    //  奖励记录
    @GET("/ajax/wonder-box/activity-goods-manager/getUserReward")
    suspend fun getUserReward(): Result<List<RewardRecordBean>>

    /** 获取宝贝收藏列表 */
    @GET("/ajax/wonder-box/c-resource-collection/user-collect")
    suspend fun getUserCollection(
        @Query("babyId") babyId: Long,
        @Query("pageNo") pageNo: Int,
        @Query("pageSize") pageSize: Int
    ): Result<Page<CollectionBean>>

    /** 上传数据和获取审核结果数据*/
    @GET("/ajax/wonder-box/activity-goods-manager/getShareActivity")
    suspend fun getShareActivity(
        @Query("activityId") activityId: String,
        @Query("flag") flag: String = "1"
    ): Result<ShareGiftActiveBean>

    /** 上传数据和获取审核结果数据*/
    @GET("/ajax/wonder-box/activity-goods-manager/newShareActivity")
    suspend fun newShareActivity(): Result<ShareGiftActiveBean>

    /** 消息类型 */
    @GET("/ajax/wonder-box/c-station-message/messageType")
    suspend fun getMessageType(): Result<List<NoticeTypeBean>>

    /** 获取阿里云OSS临时凭证 */
    @POST("/ajax/wonder-box/common/aliyun/getAliyunOssSts")
    suspend fun getAliyunOssSts(): Result<OssStsBean>

    /**
     * Sends no parameters and reads a String payload from Result.
     */
    @GET("/ajax/wonder-box/pointsExchange/getBLHLoginUrl")
    suspend fun getBLHLoginUrl(): Result<String>


    /** 配置中配置客服电话 type=1客服电话 */
    @GET("/ajax/wonder-box/c-global-config/getConfigInfo")
    suspend fun getServicePhone(@Query("type") type: Int): Result<ConfigBean<ServicePhone>>

    /** 设置免打扰 */
    @GET("/ajax/wonder-box/activity-goods-manager/suspendShareActivity")
    suspend fun suspendShareActivity(@Query("activityId") activityId: String): Result<Boolean>

    /**
     * This is the only method without the Result wrapper: it returns the raw ResponseBody, so the
     * caller reads the bytes itself and must close the body to release the connection.
     */
    @POST("/ajax/wonder-box/wx/api/createVipSpokesmanQrCode")
    suspend fun createVipSpokesmanQrCode(@Body body: CreateQRCodeParam): ResponseBody

    /**
     * Sends no parameters and reads a Boolean payload from Result.
     */
    @GET("/ajax/wonder-box/c-order/order/purchase")
    suspend fun purchase(): Result<Boolean>
}
