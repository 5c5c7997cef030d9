/*
 * Searches encyclopedia entries by text through the shared API client, returning one page per
 * call.
 */
package com.dalridor.repository

import com.dalridor.bean.entity.Page
import com.dalridor.net.entity.Result
import com.dalridor.resource.bean.SearchResultBean
import com.dalridor.resource.net.ApiFactory

/**
 * Paging values are passed on unchecked.
 */
suspend fun searchEncyclopedia(
    content: String,
    pageNo: Int,
    pageSize: Int
): Result<Page<SearchResultBean>> = ApiFactory.instance.api.searchEncyclopedia(content, pageNo, pageSize)
