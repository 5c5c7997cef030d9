package com.dalridor.home.viewmodel

import com.dalridor.home.bean.BannerBean
import kotlinx.coroutines.flow.FlowCollector

/**
 * 空的挂起处理(不做任何事)
 */
val bannerListBody: suspend FlowCollector<List<BannerBean>>.() -> Unit = {

}
