/*
 * Fetches knowledge-library data from the remote API: category levels, paged article lists,
 * keyword search and the full category list. Each method hands flowData, from IBaseRepository, a
 * block that calls ApiFactory.instance.api and returns the resulting Flow. The repository has no
 * fields, so calls need no set order.
 */
package com.dalridor.knowledge.repository

import com.dalridor.base.respository.IBaseRepository
import com.dalridor.bean.entity.Page
import com.dalridor.knowledge.bean.CategoryBean
import com.dalridor.knowledge.bean.ChildCategoryBean
import com.dalridor.knowledge.bean.ContentCategoryBean
import com.dalridor.knowledge.bean.KnowledgeSortBean
import com.dalridor.knowledge.net.ApiFactory
import kotlinx.coroutines.flow.Flow

class KnowledgeRepository : IBaseRepository {

    suspend fun getLevel1Classify(): Flow<List<CategoryBean>> {
        return flowData {
            // The API is looked up through the factory singleton inside the block on each call
            // rather than held in a field.
            ApiFactory.instance.api.getLevel1Classify()
        }
    }

    suspend fun getChildCategory(parentId: String) : Flow<List<ChildCategoryBean>> {
        return flowData {
            ApiFactory.instance.api.getChildCategory(parentId)
        }
    }

    /**
     * 获取内容列表
     *
     */
    suspend fun getArticleLibraryPageList(
        firstId: String,
        pageNo: String,
        pageSize: String,
        secondId: String
    ): Flow<ContentCategoryBean> {
        return flowData {
            // Paging values travel as strings here and are passed to the API unchanged.
            ApiFactory.instance.api
                .getArticleLibraryPageList(firstId, pageNo, pageSize, secondId)
        }
    }

    /**
     * 搜索知识列表
     */
    suspend fun searchKnowledge(
        pageNo: Int,
        pageSize: Int,
        searchContext: String
    ): Flow<Page<ContentCategoryBean.RecordsBean>> {
        return flowData {
            // Search takes Int paging and wraps its records in the shared Page type, unlike the
            // string-paged article list above.
            ApiFactory.instance.api
                .searchKnowledge(pageNo, pageSize, searchContext)
        }
    }

    /**
     * 分类列表
     *
     */
    suspend fun allCategory(): Flow<List<KnowledgeSortBean>> {
        return flowData {
            ApiFactory.instance.api.allCategory()
        }
    }
}
