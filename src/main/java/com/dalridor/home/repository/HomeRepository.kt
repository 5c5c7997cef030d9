/*
 * Wraps backend calls made through the api on ApiFactory.instance, one method per endpoint, each
 * returning a Flow. Every method except the QR-code one passes a lambda that calls the api to
 * flowData from IBaseRepository, so unwrapping, threading and error handling are decided there.
 * The QR-code method builds its own flow on the IO dispatcher and emits the raw ResponseBody. The
 * class holds no state of its own.
 */
package com.dalridor.home.repository

import com.dalridor.base.respository.IBaseRepository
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
import com.dalridor.home.net.ApiFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import okhttp3.ResponseBody

/**
 * 首页及其他页面
 */
class HomeRepository : IBaseRepository {

    suspend fun getMessageType(): Flow<List<NoticeTypeBean>> {
        return flowData { ApiFactory.instance.api.getMessageType() }
    }

    suspend fun getHomeInfo(babyId: String): Flow<List<HomeBean>> {
        return flowData { ApiFactory.instance.api.getHomeInfo(babyId) }
    }

    /**
     * babyId may be null and is forwarded unchanged; getHomeInfo takes the id as a String instead.
     */
    suspend fun getBannerList(babyId: Long?): Flow<List<BannerBean>>{
        return flowData { ApiFactory.instance.api.getBannerList(babyId) }
    }

    suspend fun expertList(): Flow<List<ExpertBean>>{
        return flowData { ApiFactory.instance.api.expertList() }
    }

    suspend fun getExpertInfo(expertId: Long): Flow<ExpertBean>{
        return flowData { ApiFactory.instance.api.getExpertInfo(expertId) }
    }

    suspend fun getUnbindBabyOrderList(): Flow<List<UnbindOrderBean>> {
        return flowData { ApiFactory.instance.api.getUnbindBabyOrderList() }
    }

    suspend fun getEncyclopediaTypeList(monthAgeId: String): Flow<List<EncyclopediaTypeBean>> {
        return flowData { ApiFactory.instance.api.getEncyclopediaTypeList(monthAgeId) }
    }

    suspend fun purchase(goodsType: Int): Flow<PurchaseStatusBean> {
        return flowData { ApiFactory.instance.api.purchase(goodsType) }
    }

    suspend fun getCampTeacher(): Flow<Long> {
        return flowData { ApiFactory.instance.api.getCampTeacher() }
    }

    /**
     * babyId may be null here too and is passed through without a check.
     */
    suspend fun getQuestionList(babyId : Long?): Flow<List<EvaluationQuestionBean>> {
        return flowData { ApiFactory.instance.api.getQuestionList(babyId) }
    }

    suspend fun checkUserHasReport(babyId: Long?, immediatelyAssess: Int): Flow<ReportCheckBean> {
        return flowData { ApiFactory.instance.api.checkUserHasReport(babyId, immediatelyAssess) }
    }

    /**
     * Map values may be null and are handed to the api as given; the result is also nullable.
     */
    suspend fun saveSharingReport(map : Map<String, String?>): Flow<String?> {
        return flowData { ApiFactory.instance.api.saveSharingReport(map) }
    }

    suspend fun getAssessReportDetail(reportId: String): Flow<AssessReportDetailBean> {
        return flowData { ApiFactory.instance.api.getAssessReportDetail(reportId) }
    }

    suspend fun getIsLoginRemind(): Flow<Boolean> {
        return flowData { ApiFactory.instance.api.getIsLoginRemind() }
    }

    suspend fun loginRemindApp(): Flow<List<NotifyBean>> {
        return flowData { ApiFactory.instance.api.loginRemindApp() }
    }

    suspend fun getHomeVideo(): Flow<ConfigBean<HomeVideoBean>> {
        return flowData { ApiFactory.instance.api.getHomeVideo() }
    }

    /**
     * The flow is cold, so the request runs only when collected, once per collection; flowOn moves
     * that call onto the IO dispatcher while the collector keeps its own context, and any failure
     * reaches the collector because nothing here catches it.
     */
    suspend fun createVipSpokesmanQrCode(body: CreateQRCodeParam): Flow<ResponseBody> = flow {
        // The body is emitted unparsed, so the collector must read and close it to release the
        // connection.
        emit(ApiFactory.instance.api.createVipSpokesmanQrCode(body))
    }.flowOn(Dispatchers.IO)

}
