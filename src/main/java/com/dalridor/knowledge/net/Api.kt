/*
 * Declares the Retrofit endpoints for knowledge categories and the article library, each a suspend
 * call returning a Result wrapper. Category calls fetch the top-level categories, the children of
 * one parent by id, or every category with its children at once. Article calls page through the
 * library either by first and second category ids or by search text. ApiFactory builds the
 * implementation.
 */
package com.dalridor.knowledge.net

import com.dalridor.bean.entity.Page
import com.dalridor.knowledge.bean.CategoryBean
import com.dalridor.knowledge.bean.ChildCategoryBean
import com.dalridor.knowledge.bean.ContentCategoryBean
import com.dalridor.knowledge.bean.KnowledgeSortBean
import com.dalridor.net.entity.Result
import retrofit2.http.GET
import retrofit2.http.Query

interface Api {

    /**
     * 获取一级分类
     */
    @GET("/ajax/wonder-box/c-category/all")
    suspend fun getLevel1Classify(): Result<List<CategoryBean>>

    /**
     * 获取二级分类依据  一级分类的id
     */
    @GET("/ajax/wonder-box/c-category/getChildCategory")
    suspend fun getChildCategory(@Query("parentChildId") parentId: String): Result<List<ChildCategoryBean>>

    /**
     * Uses the same path as searchKnowledge, but sends paging and ids as strings and reads the
     * body as a ContentCategoryBean rather than a Page.
     */
    @GET("/ajax/wonder-box/c-category/getArticleLibraryPageList")
    suspend fun getArticleLibraryPageList(
        @Query("firstId") firstId: String,
        @Query("pageNo") pageNo: String,
        @Query("pageSize") pageSize: String,
        @Query("secondId") secondId: String
    ):Result<ContentCategoryBean>

    /**
     * 按搜索内容分页搜索文章
     */
    @GET("/ajax/wonder-box/c-category/getArticleLibraryPageList")
    suspend fun searchKnowledge(
        @Query("pageNo") pageNo: Int,
        @Query("pageSize") pageSize: Int,
        @Query("searchContext") secondId: String
    ): Result<Page<ContentCategoryBean.RecordsBean>>

    /**
     * 全部分类，每个一级分类带其子分类
     */
    @GET("/ajax/wonder-box/c-category/allCategory")
    suspend fun allCategory(): Result<List<KnowledgeSortBean>>
}
