/*
 * Wraps the mine module's remote API calls as Flows for callers to collect. Each method forwards
 * its arguments unchanged to one call on ApiFactory.instance.api and passes that call to flowData,
 * which decides how the result becomes the returned Flow. createVipSpokesmanQrCode is the one
 * exception: it builds its own cold flow, emits the raw API result and moves that work onto
 * Dispatchers.IO. The repository keeps no state of its own, so its methods may be called in any
 * order and each call stands alone.
 */
package com.dalridor.mine.repository

import com.dalridor.base.respository.IBaseRepository
import com.dalridor.bean.entity.ConfigBean
import com.dalridor.bean.entity.CouponBean
import com.dalridor.bean.entity.NoticeTypeBean
import com.dalridor.bean.entity.Page
import com.dalridor.mine.bean.ActiveBean
import com.dalridor.mine.bean.AuditResultBean
import com.dalridor.mine.bean.BabySectionRecordBean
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
import com.dalridor.mine.bean.param.CollectionParam
import com.dalridor.mine.bean.param.GrowthRecordParam
import com.dalridor.mine.bean.param.TaskParams
import com.dalridor.mine.bean.param.UpdateShareAuditInfoParam
import com.dalridor.mine.bean.param.UserInfoParams
import com.dalridor.mine.net.ApiFactory
import com.dalridor.net.entity.OssStsBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import okhttp3.ResponseBody

/**
 * Holds no fields, and every method reaches the network through the ApiFactory.instance singleton,
 * so any two instances of this class behave the same.
 */
class MineRepository : IBaseRepository {

    //消息通知类型列表
    suspend fun getMessageType(): Flow<List<NoticeTypeBean>> {
        return flowData {
            // The API object is looked up inside the lambda rather than stored, so the instance
            // used is whatever ApiFactory.instance returns when the block runs.
            ApiFactory.instance.api.getMessageType()
        }
    }

    //我的
    suspend fun getMineInfo(): Flow<MineInfoBean> {
        return flowData {
            ApiFactory.instance.api.getMineInfo()
        }
    }

    //修改纯净宝宝信息
    suspend fun updateUserInfo(param: UserInfoParams): Flow<*> {
        // Returns Flow<*>, so collectors get no typed body and can only react to an emission, to
        // completion or to an error.
        return flowData {
            ApiFactory.instance.api.updateUserInfo(param)
        }
    }

    // 获取Aliyun上传的STS
    suspend fun getAliyunOssSts(): Flow<OssStsBean> {
        return flowData {
            ApiFactory.instance.api.getAliyunOssSts()
        }
    }

    /**
    获取已完成的课程
     */
    suspend fun getLessonRecord(babyId: Long): Flow<BabySectionRecordBean>{
        return flowData { ApiFactory.instance.api.getLessonRecord(babyId) }
    }

    /**
    获取优惠券列表
     */
    suspend fun getUserCoupon(couponStatus: String): Flow<List<CouponBean>>{
        return flowData { ApiFactory.instance.api.getUserCoupon(couponStatus) }
    }

    /**
    获取孩子绘本的收藏列表
     */
    suspend fun getUserCollection(babyId: Long, pageNo: Int, pageSize: Int): Flow<Page<CollectionBean>>{
        // babyId, pageNo and pageSize go through without checks or defaults, so keeping page
        // numbers and sizes in range is the caller's job.
        return flowData { ApiFactory.instance.api.getUserCollection(babyId, pageNo, pageSize) }
    }

    /**
    发验证码
     */
    suspend fun sendCode(mobile: String): Flow<*> {
        return flowData { ApiFactory.instance.api.sendCode(mobile) }
    }

    /**
    取消账号
     */
    suspend fun cancel(code: String): Flow<*> {
        // The code is sent exactly as given. This method neither checks it nor links it to
        // sendCode, so callers must make the two calls in the right order themselves.
        return flowData { ApiFactory.instance.api.cancel(code) }
    }
    /**
     * 新增成长记录
     */
    suspend fun addGrowthRecord(
        param: GrowthRecordParam
    ): Flow<*> = flowData { ApiFactory.instance.api.addGrowthRecord(param) }
    /**
     * 成长记录
     */
    suspend fun getGrowthRecordList(
        babyId: Long,
        pageNo: Int,
        pageSize: Int
    ): Flow<Page<GrowthRecordBean>> = flowData {
        // Follows the same paging rules as getUserCollection: the arguments are passed on in
        // order, with no defaults and no range checks.
        ApiFactory.instance.api.getGrowthRecordList(
            babyId,
            pageNo,
            pageSize
        )
    }


    /**
     * 编辑记录
     */
    suspend fun getGrowthRecord(id: String): Flow<GrowthRecordBean> = flowData {
        ApiFactory.instance.api.getGrowthRecord(id)
    }

    /**
     * 删除记录
     */
    suspend fun deleteGrowthRecord(id: String): Flow<*> = flowData {
        ApiFactory.instance.api.deleteGrowthRecord(
            id
        )
    }

    /**
    查询邀请人数
     */
    suspend fun getInviterCount(): Flow<*>{
        return flowData { ApiFactory.instance.api.getInviterCount() }
    }

    /**
    获取邀请记录
     */
    suspend fun getInviteRecordList(pageNo: Int, pageSize: Int): Flow<Page<InviteRecordBean>>{
        // Named arguments bind pageNo and pageSize by name, so reordering those parameters in the
        // API declaration would not swap them here.
        return flowData { ApiFactory.instance.api.getInviteRecordList(pageNo = pageNo, pageSize = pageSize) }
    }

    /**
    审核结果
     */
    suspend fun getAuditResultList(param: ActiveReqParams): Flow<Page<AuditResultBean>>{
        return flowData { ApiFactory.instance.api.getAuditResultList(param) }
    }


    /**
     * 获取绘本收藏记录列表
     */
    suspend fun getCollectionList(param: CollectionParam): Flow<Page<CollectResultBean>> {
        return flowData { ApiFactory.instance.api.getCollectionList(param) }
    }

    /**
     * 入账
     */
    suspend fun purchase(): Flow<Boolean> {
        return flowData { ApiFactory.instance.api.purchase() }
    }

    /**
     * 获取任务列表
     */
    suspend fun getTaskList(source: Int): Flow<List<TaskBean>>{
        // source is forwarded as a raw Int, and this method defines no allowed values for it.
        return flowData { ApiFactory.instance.api.getTaskList(source) }
    }

    /**
     * 获取积分列表
     */
    suspend fun getPointsList(pageNo: Int, pageSize: Int): Flow<Page<PointsBean>>{
        return flowData { ApiFactory.instance.api.getPointsList(pageNo, pageSize) }
    }

    /**
     * 执行任务
     */
    suspend fun doTask(body: TaskParams): Flow<Boolean>{
        return flowData { ApiFactory.instance.api.doTask(body) }
    }

    /**
     * 获取客服电话
     */
    suspend fun getServicePhone(): Flow<ConfigBean<ServicePhone>>{
        // The argument is fixed at 1 here, so callers of getServicePhone cannot ask for any other
        // value. The result comes back wrapped in ConfigBean.
        return flowData { ApiFactory.instance.api.getServicePhone(1) }
    }

    /***
     *   创建VIP代言人二维码
     */
    suspend fun createVipSpokesmanQrCode(body: CreateQRCodeParam) =
        flow {
            // Unlike the other methods, this one skips flowData. The flow emits exactly one value,
            // the raw return of createVipSpokesmanQrCode, and the method's return type is inferred
            // from it. flowOn(Dispatchers.IO) runs this block on the IO dispatcher while the
            // collector keeps its own context. The request runs again each time the flow is
            // collected, and any exception from it reaches the collector.
            emit(
                ApiFactory.instance.api.createVipSpokesmanQrCode(
                    body
                )
            )
        }.flowOn(
            Dispatchers.IO
        )


    /**
     * 获取邀请有礼详情
     */
    suspend fun getUserInvitationDetail(activityId: String): Flow<RewardHomeBean>{
        return flowData { ApiFactory.instance.api.getUserInvitationDetail(activityId = activityId) }
    }

    /**
     * 获取我的奖励记录
     */
    suspend fun getUserReward(): Flow<List<RewardRecordBean>>{
        return flowData { ApiFactory.instance.api.getUserReward() }
    }

    /**
     * 查询邀请人数和申请人列表
     */
    suspend fun checkApplicableUserType(activityId: String,flag: String?): Flow<CheckUserInviteBean>{
        // flag may be null and is forwarded as null, while activityId is always required.
        return flowData { ApiFactory.instance.api.checkApplicableUserType(activityId, flag) }
    }

    /**
     * 获取用户当前分享的活动
     */
    suspend fun getShareActivity(activityId: String): Flow<ShareGiftActiveBean> {
        return flowData { ApiFactory.instance.api.getShareActivity(activityId = activityId) }
    }

    /**
     * 获取活动详情
     */
    suspend fun newShareActivity(): Flow<ShareGiftActiveBean> {
        return flowData { ApiFactory.instance.api.newShareActivity() }
    }

    /**
     * 暂停活动参与
     */
    suspend fun suspendShareActivity(activityId: String): Flow<Boolean>{
        return flowData { ApiFactory.instance.api.suspendShareActivity(activityId) }
    }

    suspend fun updateShareAuditInfo(body: UpdateShareAuditInfoParam): Flow<Any>{
        // Typed as Flow<Any>, so collectors get no specific element shape to rely on.
        return flowData { ApiFactory.instance.api.updateShareAuditInfo(body) }
    }

    suspend fun getUnderReview(activityId: String): Flow<Int?>{
        // The element type is Int?, so a collected value can be null and collectors must handle
        // that case.
        return flowData { ApiFactory.instance.api.getUnderReview(activityId) }
    }

    /**
     * 获取文案列表
     */
    suspend fun politelyInviteCopywritingRecord(type: Int): Flow<List<CopywritingRecordBean>> {
        return flowData { ApiFactory.instance.api.politelyInviteCopywritingRecord(type) }
    }

    /**
     * 获取BLH的登录链接
     */
    suspend fun getBLHLoginUrl(): Flow<String> {
        return flowData { ApiFactory.instance.api.getBLHLoginUrl() }
    }

    /**
     * 获取参与活动的商品列表
     */
    suspend fun activityGoodsManagerList(): Flow<List<ActiveBean>> {
        // Takes no filter or paging arguments, so the whole list comes back as a single
        // List<ActiveBean> value.
        return flowData { ApiFactory.instance.api.activityGoodsManagerList() }
    }
}
