package com.dalridor.repository

import com.dalridor.net.entity.Result
import com.dalridor.resource.bean.MusicTabBean
import com.dalridor.resource.net.ApiFactory

/**
 * 曲库tab列表
 */
suspend fun getWowPianoCategoryList(): Result<List<MusicTabBean>> = ApiFactory.instance.api.getWowPianoCategoryList()
