/*
 * Retrofit suspend endpoints for station messages: list the message types, page through messages
 * of one type, and update one message by id.
 */
package com.dalridor.notice.net

import com.dalridor.bean.entity.NoticeInfo
import com.dalridor.bean.entity.NoticeTypeBean
import com.dalridor.bean.entity.Page
import com.dalridor.net.entity.Result

import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Query

interface Api {


    @GET("/ajax/wonder-box/c-station-message/messageType")
    suspend fun getMessageType(): Result<List<NoticeTypeBean>>

    /**
     * Shares its path with the PUT below; only the HTTP method tells the two apart.
     */
    @GET("/ajax/wonder-box/c-station-message/message")
    suspend fun getMessageList(
        @Query("messageType") messageType: Int,
        @Query("pageNo") pageNo: Int,
        @Query("pageSize") pageSize: Int
    ): Result<Page<NoticeInfo>>

    @PUT("/ajax/wonder-box/c-station-message/message")
    suspend fun updateNoticeState(
        @Query("messageId") messageId: String
    ): Result<Any>


}
