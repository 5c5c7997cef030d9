/*
 * Exposes the knowledge API calls to callers as Kotlin Flows. Each method passes its arguments
 * unchanged to the shared Api from ApiFactory inside flowData, which comes from IBaseRepository.
 * Going by the signatures, flowData turns a call returning Result<T> into a Flow<T>.
 */
package com.dalridor.knowledge.repository

import com.dalridor.base.respository.IBaseRepository
import com.dalridor.bean.entity.Page
import com.dalridor.knowledge.bean.CategoryBean
import com.dalridor.knowledge.bean.ChildCategoryBean
import com.dalridor.knowledge.bean.ContentCategoryBean
import com.dalridor.knowledge.net.ApiFactory
import kotlinx.coroutines.flow.Flow

class KnowEdgeRepository : IBaseRepository {

    suspend fun getLevel1Classify(): Flow<List<CategoryBean>> {
        return flowData {
            ApiFactory.instance.api.getLevel1Classify()
        }
    }

    /**
     * 获取子分类
     * @param parentId String
     * @return Flow<List<ChildCategoryBean>>
     */
    suspend fun getChildCategory(parentId: String): Flow<List<ChildCategoryBean>> {
        return flowData {
            ApiFactory.instance.api.getChildCategory(parentId)
        }
    }

    /**
     * 获取文章库分页列表
     * @param firstId String
     * @param pageNo String
     * @param pageSize String
     * @param secondId String
     * @return Flow<ContentCategoryBean>
     */
    suspend fun getArticleLibraryPageList(firstId: String,
                                          pageNo: String,
                                          pageSize: String,
                                          secondId: String): Flow<ContentCategoryBean> {
        // All four values are passed through as strings, so the caller is the one who formats
        // pageNo and pageSize.
        return flowData {
            ApiFactory.instance.api.getArticleLibraryPageList(firstId, pageNo, pageSize, secondId)
        }
    }

    /**
     * searchContext goes out as the searchContext query, though the Api parameter carrying it is
     * named secondId.
     */
    suspend fun searchKnowledge(pageNo: Int,pageSize: Int,searchContext:String): Flow<Page<ContentCategoryBean.RecordsBean>>{
        return flowData {
            ApiFactory.instance.api.searchKnowledge(pageNo, pageSize, searchContext)
        }
    }

}
