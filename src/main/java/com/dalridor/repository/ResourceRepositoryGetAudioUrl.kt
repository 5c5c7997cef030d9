package com.dalridor.repository

import com.dalridor.resource.net.ApiFactory

/**
 * 根据酷我内容ID获取资源音频地址
 * @param kuwoMediaId 酷我内容ID(MediaId)
 */
suspend fun getAudioUrl(kuwoMediaId: String) = ApiFactory.getInstance().api.getAudioUrl(kuwoMediaId)
