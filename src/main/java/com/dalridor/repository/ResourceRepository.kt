/*
 * Exposes the resource backend's endpoints as suspend functions: home recommendations, hot
 * searches, encyclopedia and picture-book categories, audio albums, favourites, task reports and
 * play records. Each method does nothing but wrap one call on ApiFactory.instance.api in flowData,
 * passing its arguments through unchanged and in the same order. The result type of each method is
 * therefore whatever flowData builds from that endpoint's response. The API object is read from
 * ApiFactory.instance inside each block rather than stored, so when the request actually runs
 * depends on how flowData handles the block. No method here depends on another having been called
 * first, and paging is left to the callers.
 */
package com.dalridor.repository

import com.dalridor.base.respository.IBaseRepository
import com.dalridor.bean.entity.PageParam
import com.dalridor.resource.bean.CollectionParm
import com.dalridor.resource.bean.TaskParams
import com.dalridor.resource.net.ApiFactory

/**
 * Holds no fields, so separate instances behave identically and each call stands alone.
 */
class ResourceRepository : IBaseRepository {
    /**
     * Takes no arguments; the endpoint alone decides what hot points are returned.
     */
    suspend fun getHotPoint() = flowData { ApiFactory.instance.api.getHotPoint() }

    /**
     * 首页推荐
     */
    suspend fun recommend() = flowData { ApiFactory.instance.api.recommend() }

    /**
     * 首页热搜
     */
    suspend fun getPopularSearchList() = flowData { ApiFactory.instance.api.getPopularSearchList() }

    /**
     * The track id is a String here, while the article and collection methods take Long ids, so
     * callers must pass the type each method expects.
     */
    suspend fun recordPlay(trackId: String) = flowData { ApiFactory.instance.api.recordPlay(trackId) }

    /**
     * Both the id and the type are free-form strings forwarded as is, so the caller must supply
     * values the endpoint accepts.
     */
    suspend fun recordBrowse(resourceId: String, resourceType: String) = flowData {
        ApiFactory.instance.api.recordBrowse(resourceId, resourceType)
    }

    //百科搜索热词
    suspend fun getEncyclopediaPopularSearchList() = flowData {
        ApiFactory.instance.api.getEncyclopediaPopularSearchList()
    }

    //内容库搜索热词
    suspend fun getSourcePopularSearchList() = flowData {
        ApiFactory.instance.api.getSourcePopularSearchList()
    }

    /**
     * Looks up one article by its numeric resource id.
     */
    suspend fun getArticleDetail(resourceId: Long) = flowData { ApiFactory.instance.api.getArticleDetail(resourceId) }

    /**
     * Favourites by bare resource id; addCollect and cancelCollect below do the same kind of
     * action through a CollectionParm body instead.
     */
    suspend fun collection(resourceId: Long) = flowData { ApiFactory.instance.api.collection(resourceId) }

    /**
     * Mirrors collection with the same Long id, so a caller toggling a favourite picks one of the
     * two by the current state.
     */
    suspend fun uncollection(resourceId: Long) = flowData { ApiFactory.instance.api.uncollection(resourceId) }

    /**
     * 获取百科/有声推荐
     */
    suspend fun getEncyclopediaRecommend(categoryId: Long) = flowData {
        ApiFactory.instance.api.getEncyclopediaRecommend(categoryId)
    }

    /**
     * 获取资源库列表
     */
    suspend fun getResourcelibraryList() = flowData {
        ApiFactory.instance.api.getResourcelibraryList()
    }

    suspend fun getBabyListenTypeList() = flowData {
        ApiFactory.instance.api.getBabyListenTypeList()
    }

    suspend fun getMotherLearnTypeList() = flowData {
        ApiFactory.instance.api.getMotherLearnTypeList()
    }

    suspend fun getPictureBookTypeList() = flowData { ApiFactory.instance.api.getPictureBookTypeList() }

    /**
     * 获取百科顶部分类一级分类列表
     */
    suspend fun getEncyclopediaTypeList(monthAgeId: String) = flowData {
        ApiFactory.instance.api.getEncyclopediaTypeList(monthAgeId)
    }

    /**
     * 获取百科、绘本各个分类下内容列表
     */
    suspend fun getEncyclopediaContentList(
        resourceCategoryId: String,
        monthAgeId: String,
        pageNo: Int,
        pageSize: Int
    ) = flowData {
        // The argument order is category, month age, page number, page size, matching the
        // parameter list above exactly.
        ApiFactory.instance.api.getEncyclopediaContentList(resourceCategoryId, monthAgeId, pageNo, pageSize)
    }

    /**
     * Has the same shape as searchResource but hits a separate endpoint, so encyclopedia and
     * content-library results are paged independently.
     */
    suspend fun searchEncyclopedia(content: String, pageNo: Int, pageSize: Int) = flowData {
        ApiFactory.instance.api.searchEncyclopedia(content, pageNo, pageSize)
    }

    /**
     * 获取内容库搜索列表
     */
    suspend fun searchResource(content: String, pageNo: Int, pageSize: Int) = flowData {
        ApiFactory.instance.api.searchResource(content, pageNo, pageSize)
    }

    /**
     * 获取内容库列表
     *
     * @param resourceCategoryId 资源类型ID
     */
    suspend fun getResourceList(resourceCategoryId: String, pageNo: Int, pageSize: Int) = flowData {
        ApiFactory.instance.api.getResourceList(resourceCategoryId, pageNo, pageSize)
    }

    /**
     * 获取宝宝听/有声书内容列表
     */
    suspend fun getListenOrderAlbums(listenId: String, pageNo: Int, pageSize: Int) = flowData {
        ApiFactory.instance.api.getListenOrderAlbums(listenId, pageNo, pageSize)
    }

    /**
     * 获取音频列表
     *
     * @param category String
     */
    suspend fun getMusicList(category: String, pageNo: String, pageSize: String, type: String) = flowData {
        // Page number and page size are Strings here, unlike the Int paging elsewhere, so callers
        // convert them before calling.
        ApiFactory.instance.api.getMusicList(category, pageNo, pageSize, type)
    }

    /**
     * 获取音频列表：根据id
     *
     * @param albumsId String
     * @param pageNo Int
     * @param pageSize Int
     */
    suspend fun getAlbumVoiceList(albumsId: String, pageNo: Int, pageSize: Int) = flowData {
        ApiFactory.instance.api.getAlbumVoiceList(albumsId, pageNo, pageSize)
    }

    /**
     * 获取有声书列表类型和列表内容
     */
    suspend fun getListenVoiceList(listenId: String, pageNo: Int, pageSize: Int) = flowData {
        ApiFactory.instance.api.getListenVoiceList(listenId, pageNo, pageSize)
    }

    /**
     * The TaskParams body is forwarded unchanged; any validation happens on the server.
     */
    suspend fun doTask(body: TaskParams) = flowData {
        ApiFactory.instance.api.doTask(body)
    }

    /**
     * 获取 云软件"标签"与图标
     */
    suspend fun audioCategoryList() = flowData {
        ApiFactory.instance.api.audioCategoryList()
    }

    /**
     * 获取云软件棋琴书画tab类别列表
     */
    suspend fun getWowPianoCategoryList() = flowData { ApiFactory.instance.api.getWowPianoCategoryList() }

    /**
     * 获取"云软件"专辑列表与图标
     * @param body  PageParam
     */
    suspend fun albumPageList(body: PageParam) = flowData {
        // Paging travels inside the PageParam body rather than as separate numbers.
        ApiFactory.instance.api.albumPageList(body)
    }

    /**
     * 通过标签（类别id）获取云音乐专辑列表
     * @param categoryId  标签
     * @param pageNo 页码
     * @param pageSize 每页数量
     */
    suspend fun albumListByCategoryId(categoryId:String ,pageNo: Int, pageSize: Int) = flowData {
        // Pages through albums for one category id; pageNo and pageSize pass straight through.
        ApiFactory.instance.api.albumListByCategoryId(categoryId,pageNo, pageSize)
    }

    /**
     * 根据 模糊搜索音乐名称 获取 专辑信息
     * @param searchName 名称
     * @param pageNo 页码
     * @param pageSize 每页数量
     */
    suspend fun albumListByName(searchName:String ,pageNo: Int, pageSize: Int) = flowData {
        ApiFactory.instance.api.albumListByName(searchName,pageNo, pageSize)
    }

    /**
     * 根据专辑id专辑下的音频信息
     * @param albumId  专辑id
     * @param pageNo 页码
     * @param pageSize 每页数量
     */
    suspend fun audioPageList(albumId:String ,pageNo: Int, pageSize: Int) = flowData {
        ApiFactory.instance.api.audioPageList(albumId, pageNo, pageSize)
    }

    /**
     * 获取音乐url
     * @param kuwoMediaId
     */
    suspend fun getAudioUrl(kuwoMediaId:String) = flowData {
        // Only resolves a playable URL for one media id; fetching the album's audio list is done
        // separately through audioPageList.
        ApiFactory.instance.api.getAudioUrl(kuwoMediaId)
    }

    /**
     * 添加收藏
     */
    suspend fun addCollect(param: CollectionParm) = flowData {
       // Sends the whole CollectionParm body unchanged.
       ApiFactory.instance.api.addCollect(param)
    }

    /**
     * 取消收藏
     */
    suspend fun cancelCollect(param: CollectionParm)= flowData {
        ApiFactory.instance.api.cancelCollect(param)
    }

    /**
     * 是否已收藏
     */
    suspend fun isCollection(id:Long) = flowData {
       // Checks favourite state by numeric id, whereas adding and cancelling take a
       // CollectionParm.
       ApiFactory.instance.api.isCollection(id)
    }
}
