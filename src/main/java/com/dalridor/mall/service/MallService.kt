/*
 * Registers the mall implementation of IMallService with ARouter so other modules can reach it
 * through a route. Each method builds a path from this module's ServicePath and navigates there;
 * only goodsDetail attaches data, as the goodsId string extra.
 */
package com.dalridor.mall.service

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dalridor.mall.constant.ServicePath
import com.dalridor.service.inf.IMallService

/**
 * The name is fully qualified because the imported ServicePath is the mall module's own object.
 */
@Route(path = com.dalridor.service.constant.ServicePath.MALL_SERVER)
class MallService : IMallService {
    override fun goodsList() {
        ARouter.getInstance()
            .build(ServicePath.GOODS_LIST)
            .navigation()
    }

    override fun goodsSearch() {
        ARouter.getInstance()
            .build(ServicePath.GOODS_SEARCH)
            .navigation()
    }

    override fun goodsDetail(goodsId: String) {
        ARouter.getInstance()
            .build(ServicePath.GOODS_DETAIL)
            .withString("goodsId", goodsId)
            .navigation()
    }

    override fun init(context: Context?) {
    }
}
