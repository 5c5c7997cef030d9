/*
 * Exposes each growth-record network endpoint as a Flow, so callers collect results instead of
 * calling the API directly. Every method reaches the server through the shared
 * ApiFactory.instance.api. All but the QR-code method hand that call to flowData from
 * IBaseRepository, while the QR-code method builds its own flow. The class holds no fields, so its
 * methods keep no state between calls and need no set order.
 */
package com.dalridor.wonder.growthrecord.repository

import com.dalridor.base.respository.IBaseRepository
import com.dalridor.bean.entity.Page
import com.dalridor.net.entity.OssStsBean
import com.dalridor.wonder.growthrecord.bean.CreateQRCodeParam
import com.dalridor.wonder.growthrecord.bean.GrowthRecordBean
import com.dalridor.wonder.growthrecord.bean.GrowthRecordListBean
import com.dalridor.wonder.growthrecord.bean.PhotoAlbumBean
import com.dalridor.wonder.growthrecord.bean.param.ReleaseGrowthParam
import com.dalridor.wonder.growthrecord.bean.param.SaveGrowthHWParam
import com.dalridor.wonder.growthrecord.bean.param.UpdateFileParam
import com.dalridor.wonder.growthrecord.net.ApiFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import okhttp3.ResponseBody

class GrowthRecordRepository : IBaseRepository {

    suspend fun getAliyunOssSts(): Flow<OssStsBean> {
        return flowData { ApiFactory.instance.api.getAliyunOssSts() }
    }

    suspend fun releaseGrowth(param: ReleaseGrowthParam): Flow<Any> {
        return flowData { ApiFactory.instance.api.releaseGrowth(param) }
    }

    suspend fun updateGrowthFile(param: UpdateFileParam): Flow<Any> {
        return flowData { ApiFactory.instance.api.updateGrowthFile(param) }
    }

    suspend fun saveBabyGrowRecord(param: SaveGrowthHWParam): Flow<Any> {
        return flowData { ApiFactory.instance.api.saveBabyGrowRecord(param) }
    }

    /**
     * The page number and size go to the API unchanged, with no range check here, so any paging
     * limits are set by the server.
     */
    suspend fun getGrowthRecordList(
        babyId: Long,
        pageNo: Int,
        pageSize: Int
    ): Flow<Page<GrowthRecordBean>> {
        return flowData { ApiFactory.instance.api.getGrowthRecordList(babyId, pageNo, pageSize) }
    }

    suspend fun getGrowthRecordHWList(
        babyId: Long,
        pageNo: Int,
        pageSize: Int
    ): Flow<Page<GrowthRecordListBean>> {
        return flowData { ApiFactory.instance.api.getGrowthRecordHWList(babyId, pageNo, pageSize) }
    }

    suspend fun getGrowthAlbum(
        babyId: Long,
        pageNo: Int,
        pageSize: Int
    ): Flow<Page<PhotoAlbumBean>> {
        return flowData { ApiFactory.instance.api.getGrowthAlbum(babyId, pageNo, pageSize) }
    }

    suspend fun deleteGrowth(growthId: String): Flow<Any> {
        return flowData { ApiFactory.instance.api.deleteGrowth(growthId) }
    }

    suspend fun deleteGrowthHW(growRecordId: String): Flow<Any> {
        return flowData { ApiFactory.instance.api.deleteGrowthHW(growRecordId) }
    }

    suspend fun sign(
        babyId: Long,
        babyGrowthId: Long,
        day: Int,
        monthAgeId: Long,
        sectionId: Long
    ): Flow<Any> {
        // The API's sign takes its arguments in a different order from this method: a fixed 110
        // comes fourth, then sectionId, then monthAgeId. Any change here must follow the API
        // declaration's order.
        return flowData {
            ApiFactory.instance.api.sign(
                babyId,
                babyGrowthId,
                day,
                110,
                sectionId,
                monthAgeId
            )
        }
    }

    suspend fun saveSharingReport(map: Map<String, String>): Flow<String> {
        return flowData { ApiFactory.instance.api.saveSharingReport(map) }
    }

    suspend fun createVipSpokesmanQrCode(body: CreateQRCodeParam): Flow<ResponseBody> {
        // Unlike the other methods, this one emits the raw ResponseBody. The request runs only
        // when the flow is collected, on Dispatchers.IO because of flowOn. The collector owns the
        // body and must close it after reading.
        return flow {
            emit(ApiFactory.instance.api.createVipSpokesmanQrCode(body))
        }.flowOn(Dispatchers.IO)
    }
}
