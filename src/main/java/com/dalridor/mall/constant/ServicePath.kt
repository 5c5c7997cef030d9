package com.dalridor.mall.constant

/**
 * 模块对外提供的服务路径
 */
object ServicePath {
    /**
     * 商城首页的路径
     */
    const val GOODS_LIST = "/mall/goods_list"

    /**
     * 商品搜索页的路径
     */
    const val GOODS_SEARCH = "/mall/goods_search"

    /**
     * 商品详情界面
     */
    const val GOODS_DETAIL = "/mall/GOODS_DETAIL"
}
