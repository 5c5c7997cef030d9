/*
 * Declares mall browsing, search and goods-detail entry points, the last keyed by a String id.
 */
package com.dalridor.service.inf

import com.alibaba.android.arouter.facade.template.IProvider

interface IMallService : IProvider {
    fun goodsList()
    fun goodsSearch()
    fun goodsDetail(goodsId: String)

}
