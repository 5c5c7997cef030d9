/*
 * Exposes each notice API call as a Flow: every method hands its suspend Retrofit call to flowData
 * from IBaseRepository, so callers collect the response data type rather than the wrapping Result.
 */
package com.dalridor.notice.repository

import com.dalridor.base.respository.IBaseRepository
import com.dalridor.bean.entity.NoticeInfo
import com.dalridor.bean.entity.NoticeTypeBean
import com.dalridor.bean.entity.Page
import com.dalridor.notice.net.ApiFactory

import kotlinx.coroutines.flow.Flow

class NoticeRepository : IBaseRepository {

    //获取消息类型
    suspend fun getMessageType(): Flow<List<NoticeTypeBean>> {
        return flowData {
            ApiFactory.instance.api.getMessageType()
        }
    }

    /**
     * Arguments go to the API unchanged; paging values are not checked here.
     */
    suspend fun getMessageList(messageType: Int, pageNo: Int, pageSize: Int): Flow<Page<NoticeInfo>> {
        return flowData {
            ApiFactory.instance.api.getMessageList(messageType, pageNo, pageSize)
        }
    }

    suspend fun updateNoticeState(messageId: String): Flow<Any> {
        return flowData {
            ApiFactory.instance.api.updateNoticeState(messageId)
        }
    }
}
