/*
 * Declares this module's HTTP endpoints as a Retrofit interface, whose implementation ApiFactory
 * creates at runtime. Each function is a suspend call that makes one request and returns the body
 * decoded as Result of the declared type. The endpoints cover search, collection, category and
 * month-age lists, paged content, Turing album and audio lookups, browse and play recording, and
 * point tasks. Paged calls send pageNo and pageSize either as query parameters or inside a
 * PageParam body.
 */
package com.dalridor.resource.net

import com.dalridor.bean.entity.AudioInfoBean
import com.dalridor.bean.entity.Page
import com.dalridor.bean.entity.PageParam
import com.dalridor.net.entity.Result
import com.dalridor.resource.bean.AlbumVoiceBean
import com.dalridor.resource.bean.ArticleDetailBean
import com.dalridor.resource.bean.CollectionParm
import com.dalridor.resource.bean.EncyclopediaBean
import com.dalridor.resource.bean.EncyclopediaRecommendBean
import com.dalridor.resource.bean.EncyclopediaTypeBean
import com.dalridor.resource.bean.HotPointBean
import com.dalridor.resource.bean.MusicBean
import com.dalridor.resource.bean.MusicTabBean
import com.dalridor.resource.bean.ResourceBean
import com.dalridor.resource.bean.ResourceListenOrderAlbumsBean
import com.dalridor.resource.bean.ResourceMonthBean
import com.dalridor.resource.bean.SearchResultBean
import com.dalridor.resource.bean.TaskParams
import com.dalridor.resource.bean.TuringAlbumBean
import com.dalridor.resource.bean.TuringCategoryBean
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface Api {

    /**
     * The leading slash makes Retrofit resolve each path against the host of the base URL, so any
     * path segment in that base URL is dropped; every endpoint here is written this way.
     */
    @GET("/ajax/wonder-box/c-resource/resource-popular-searche")
    suspend fun getPopularSearchList(): Result<List<String>>

    @GET("/ajax/wonder-box/c-resource/resource-hot-spot")
    suspend fun getHotPoint(): Result<List<HotPointBean>>

    /**
     * The id travels as the id query parameter, for example ?id=7.
     */
    @GET("/ajax/wonder-box/lesson-resource-collection/isCollection")
    suspend fun isCollection(@Query("id") id: Long): Result<Boolean>

    /**
     * Add and cancel share the CollectionParm body, which the converter set on the Retrofit
     * instance serializes.
     */
    @POST("/ajax/wonder-box/lesson-resource-collection/add")
    suspend fun addCollect(@Body body: CollectionParm): Result<Boolean>

    @POST("/ajax/wonder-box/lesson-resource-collection/cancel")
    suspend fun cancelCollect(@Body body: CollectionParm): Result<Boolean>

    @GET("/ajax/wonder-box/c-month-age/getResourcelibraryList")
    suspend fun getResourcelibraryList(): Result<List<ResourceMonthBean>>

    @GET("/ajax/wonder-box/c-resource/recommend")
    suspend fun recommend(): Result<List<SearchResultBean>>

    @GET("/ajax/wonder-box/c-resource-category/mother-learns")
    suspend fun getMotherLearnTypeList(): Result<List<EncyclopediaTypeBean>>

    /**
     * Search is paged: content, pageNo and pageSize all go into the query string, and Retrofit
     * URL-encodes content, so spaces or Chinese text reach the server encoded.
     */
    @GET("/ajax/wonder-box/c-resource/resource-search")
    suspend fun searchResource(@Query("content") content: String, @Query("pageNo") pageNo: Int, @Query("pageSize") pageSize: Int): Result<Page<SearchResultBean>>

    @GET("/ajax/wonder-box/c-resource/resource-popular-searche")
    suspend fun getSourcePopularSearchList(): Result<List<String>>

    @GET("/ajax/wonder-box/c-category/getWowPianoCategory")
    suspend fun getWowPianoCategoryList(): Result<List<MusicTabBean>>

    /**
     * Paging values here are Strings; Retrofit writes Query values with toString, so "1" and "20"
     * produce the same URL as Int 1 and 20.
     */
    @GET("/ajax/wonder-box/resource-library/list")
    suspend fun getMusicList(
        @Query("category") category: String,
        @Query("pageNo") pageNo: String,
        @Query("pageSize") pageSize: String,
        @Query("type") type: String
    ): Result<Page<MusicBean>>

    @GET("/ajax/wonder-box/c-resource/resource-other-list")
    suspend fun getResourceList(@Query("resourceCategoryId") resourceCategoryId: String, @Query("pageNo") pageNo: Int, @Query("pageSize")pageSize: Int): Result<Page<ResourceBean>>

    @GET("/ajax/wonder-box/c-resource-category/picture-book")
    suspend fun getPictureBookTypeList(): Result<List<EncyclopediaTypeBean>>

    /**
     * Both ids are non-null query values, so Retrofit always sends them; it omits a Query only
     * when the value is null.
     */
    @GET("/ajax/wonder-box/c-resource/early-education-list")
    suspend fun getEncyclopediaContentList(@Query("resourceCategoryId")resourceCategoryId: String,@Query("monthAgeId")monthAgeId: String ,@Query("pageNo") pageNo: Int, @Query("pageSize")pageSize: Int): Result<Page<EncyclopediaBean>>

    @GET("/ajax/wonder-box/c-resource/early-education-details/{resourceId}")
    suspend fun getArticleDetail(@Path("resourceId") resourceId: Long): Result<ArticleDetailBean>

    @GET("/ajax/wonder-box/c-resource/early-education-recommend/{categoryId}")
    suspend fun getEncyclopediaRecommend(@Path("categoryId") categoryId: Long): Result<EncyclopediaRecommendBean>

    /**
     * Collecting and uncollecting are GET requests keyed by the path id; collection returns a
     * Long, while uncollection is typed Any, so callers should not rely on the type of its
     * payload.
     */
    @GET("/ajax/wonder-box/c-resource-collection/early-education-collection/{resourceId}")
    suspend fun collection(@Path("resourceId") resourceId: Long): Result<Long>

    @GET("/ajax/wonder-box/c-resource-collection/early-education-unCollection/{resourceId}")
    suspend fun uncollection(@Path("resourceId") resourceId: Long): Result<Any>

    /**
     * Both ids are Strings, so callers convert numeric ids before calling.
     */
    @GET("/ajax/wonder-box/c-resource-browse/browse")
    suspend fun recordBrowse(@Query("resourceId") resourceId: String, @Query("resourceType") resourceType: String): Result<Any>

    @GET("/ajax/wonder-box/c-resource-pay/pay")
    suspend fun recordPlay(@Query("trackId")trackId: String): Result<Any>

    /**
     * Returns an audio URL string for the given kuwoMediaId.
     */
    @GET("/ajax/wonder-box/turing-app/audioUrl")
    suspend fun getAudioUrl(@Query("kuwoMediaId")kuwoMediaId: String): Result<String>

    /**
     * Takes its paging inside a PageParam request body, whereas albumListByCategoryId and
     * albumListByName send pageNo and pageSize as query parameters.
     */
    @POST("/ajax/wonder-box/turing-app/albumPageList")
    suspend fun albumPageList(@Body body: PageParam): Result<Page<TuringAlbumBean>>

    @GET("/ajax/wonder-box/turing-app/audioCategoryList")
    suspend fun audioCategoryList(): Result<List<TuringCategoryBean>>

    @GET("/ajax/wonder-box/turing-app/albumListByCategoryId")
    suspend fun albumListByCategoryId(@Query("categoryId") categoryId: String,@Query("pageNo") pageNo: Int,@Query("pageSize") pageSize: Int): Result<Page<TuringAlbumBean>>

    @GET("/ajax/wonder-box/c-resource/early-education-search")
    suspend fun searchEncyclopedia(
        @Query("content") content: String,
        @Query("pageNo") pageNo: Int,
        @Query("pageSize") pageSize: Int
    ): Result<Page<SearchResultBean>>

    @GET("/ajax/wonder-box/turing-app/albumListByName")
    suspend fun albumListByName(
        @Query("searchName") searchName: String,
        @Query("pageNo") pageNo: Int,
        @Query("pageSize") pageSize: Int
    ): Result<Page<TuringAlbumBean>>

    /**
     * Pages through one album's audio, decoding items as AudioInfoBean from the shared bean
     * package.
     */
    @GET("/ajax/wonder-box/turing-app/audioPageList")
    suspend fun audioPageList(
        @Query("albumId") albumId: String,
        @Query("pageNo") pageNo: Int,
        @Query("pageSize") pageSize: Int
    ): Result<Page<AudioInfoBean>>

    /**
     * Posts TaskParams to the points endpoint and returns a Boolean result.
     */
    @POST("/ajax/wonder-box/points-user/add")
    suspend fun doTask(@Body body: TaskParams): Result<Boolean>

    /**
     * 根据听单获取专辑列表
     */
    @GET("/ajax/wonder-box/c-resource/resource-listen-albums")
    suspend fun getListenOrderAlbums(
        @Query("listenId") listenId: String,
        @Query("pageNo") pageNo: Int,
        @Query("pageSize") pageSize: Int
    ): Result<Page<ResourceListenOrderAlbumsBean>>

    /**
     * 获取听单下的声音列表
     */
    @GET("/ajax/wonder-box/c-resource/resource-listen-track")
    suspend fun getListenVoiceList(
        @Query("listenId") listenId: String,
        @Query("pageNo") pageNo: Int,
        @Query("pageSize") pageSize: Int
    ): Result<Page<AlbumVoiceBean>>

    @GET("/ajax/wonder-box/c-resource/resource-albums-track")
    suspend fun getAlbumVoiceList(
        @Query("albumsId") albumsId: String,
        @Query("pageNo") pageNo: Int,
        @Query("pageSize") pageSize: Int
    ): Result<Page<AlbumVoiceBean>>


    /**
     * Filtered by month age, unlike the picture-book, mother-learn and baby-listen category lists,
     * which take no argument.
     */
    @GET("/ajax/wonder-box/c-resource-category/early-education")
    suspend fun getEncyclopediaTypeList(@Query("monthAgeId")monthAgeId: String): Result<List<EncyclopediaTypeBean>>

    @GET("/ajax/wonder-box/c-resource/early-education-popular-searche")
    suspend fun getEncyclopediaPopularSearchList(): Result<List<String>>

    @GET("/ajax/wonder-box/c-resource-category/baby-listen")
    suspend fun getBabyListenTypeList(): Result<List<EncyclopediaTypeBean>>
}
