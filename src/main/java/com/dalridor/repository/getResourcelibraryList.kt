/*
 * Obtains the ResourceMonthBean list through ApiFactory.instance.api with no arguments and returns
 * that Result unchanged.
 */
package com.dalridor.repository

import com.dalridor.net.entity.Result
import com.dalridor.resource.bean.ResourceMonthBean
import com.dalridor.resource.net.ApiFactory

suspend fun getResourcelibraryList():Result<List<ResourceMonthBean>>{
    return ApiFactory.instance.api.getResourcelibraryList()
}
