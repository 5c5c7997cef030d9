/*
 * Declares the growth-record module's HTTP endpoints as a Retrofit interface of suspend functions,
 * so callers invoke them from coroutines and get parsed bodies back. The paged reads for the
 * album, growth records and height/weight list take babyId, pageNo and pageSize as query
 * parameters and return a Result wrapping a Page. Writes either send a parameter object as the
 * request body or, for the sharing report, form-encoded fields. Every call except the QR-code one
 * returns a Result wrapper. The QR-code call returns the raw OkHttp ResponseBody, so the caller
 * must read the bytes and close the body.
 */
package com.dalridor.wonder.growthrecord.net

import com.dalridor.bean.entity.Page
import com.dalridor.net.entity.OssStsBean
import com.dalridor.net.entity.Result
import com.dalridor.wonder.growthrecord.bean.CreateQRCodeParam
import com.dalridor.wonder.growthrecord.bean.GrowthRecordBean
import com.dalridor.wonder.growthrecord.bean.GrowthRecordListBean
import com.dalridor.wonder.growthrecord.bean.PhotoAlbumBean
import com.dalridor.wonder.growthrecord.bean.param.ReleaseGrowthParam
import com.dalridor.wonder.growthrecord.bean.param.SaveGrowthHWParam
import com.dalridor.wonder.growthrecord.bean.param.UpdateFileParam
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Internal, so only this module can see it, and ApiFactory supplies the implementation through
 * Retrofit's create. Both deletions are GET requests with the id as a query parameter. sign is a
 * POST whose six arguments all travel in the URL query string, with no body, so its parameter
 * names must match what the endpoint expects in the query. saveSharingReport takes a nullable map
 * whose entries Retrofit encodes as form fields.
 */
internal interface Api {

    /**
     * 获取相册
     */
    @GET("/ajax/wonder-box/baby-growth/getGrowthAlbum")
    suspend fun getGrowthAlbum(@Query("babyId") babyId: Long,
                               @Query("pageNo") pageNo: Int,
                               @Query("pageSize") pageSize: Int):
            Result<Page<PhotoAlbumBean>>

    /**
     * 获取成长记录列表
     */
    @GET("/ajax/wonder-box/baby-growth/getBabyGrowth")
    suspend fun getGrowthRecordList(@Query("babyId") babyId: Long,
                                    @Query("pageNo") pageNo: Int,
                                    @Query("pageSize") pageSize: Int):
            Result<Page<GrowthRecordBean>>

    /**
     * 保存分享报告
     */
    @FormUrlEncoded
    @POST("/ajax/wonder-box/evaluation-report-sharing/saveSharingReport")
    suspend fun saveSharingReport(@FieldMap map: Map<String, String?>?): Result<String>

    /**
     * 发布成长记录
     */
    @POST("/ajax/wonder-box/baby-growth/releaseGrowth")
    suspend fun releaseGrowth(@Body body: ReleaseGrowthParam): Result<Any>

    /**
     * 更新成长文件
     */
    @POST("/ajax/wonder-box/baby-growth/updateGrowthFile")
    suspend fun updateGrowthFile(@Body body: UpdateFileParam): Result<Any>

    /**
     * 删除成长记录
     */
    @GET("/ajax/wonder-box/baby-growth/deleteGrowth")
    suspend fun deleteGrowth(@Query("growthId") growthId: String): Result<Any>


    /**
     * 获取成长记录身高体重信息列表
     */
    @GET("/ajax/wonder-box/baby-growth/getBabyWeightHeightList")
    suspend fun getGrowthRecordHWList(@Query("babyId") babyId: Long,
                                       @Query("pageNo") pageNo: Int,
                                       @Query("pageSize") pageSize: Int):
            Result<Page<GrowthRecordListBean>>

    /**
     * 新增成长身高体重记录
     */
    @POST("/ajax/wonder-box/baby-growth/saveBabyGrowRecord")
    suspend fun saveBabyGrowRecord(@Body body: SaveGrowthHWParam): Result<Any>

    /**
     * 删除成长身高体重记录
     */
    @GET("/ajax/wonder-box/baby-growth/deleteBabyGrowRecord")
    suspend fun deleteGrowthHW(@Query("growRecordId") growthId: String): Result<Any>

    /**
     * 获取阿里云授权
     */
    @POST("/ajax/wonder-box/common/aliyun/getAliyunOssSts")
    suspend fun getAliyunOssSts(): Result<OssStsBean>

    /**
     * 签到
     */
    @POST("/ajax/wonder-box/experience-check-record/check")
    suspend fun sign(@Query("babyId") babyId: Long,
                     @Query("babyGrowthId") babyGrowthId: Long,
                     @Query("day") day: Int,
                     @Query("goodsCategoryId") goodsCategoryId: Int,
                     @Query("sectionId") sectionId: Long,
                     @Query("monthAgeId") monthAgeId: Long): Result<Any>

    /**
     * 生成二维码
     */
    @POST("/ajax/wonder-box/wx/api/createVipSpokesmanQrCode")
    suspend fun createVipSpokesmanQrCode(@Body body: CreateQRCodeParam): ResponseBody
}
