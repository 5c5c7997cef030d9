/*
 * Runs the same paged text search as searchEncyclopedia, but through the API's searchResource
 * call.
 */
package com.dalridor.repository

import com.dalridor.bean.entity.Page
import com.dalridor.net.entity.Result
import com.dalridor.resource.bean.SearchResultBean
import com.dalridor.resource.net.ApiFactory

/**
 * Page arguments are forwarded without validation.
 */
suspend fun searchResource(content: String,pageNo: Int,pageSize: Int): Result<Page<SearchResultBean>> = ApiFactory.instance.api.searchResource(content, pageNo, pageSize)
