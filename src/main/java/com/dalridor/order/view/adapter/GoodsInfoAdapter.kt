/*
 * Lists each SKU as a name line built from goodsSkuName and a fixed quantity label, with a marker
 * appended only when handselStatus is 1; the arrow shows only when goodsQuality is 1.
 */
package com.dalridor.order.view.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalridor.bean.entity.GoodsInfoBean
import com.dalridor.order.R

class GoodsInfoAdapter : BaseQuickAdapter<GoodsInfoBean.SkuOrCardVO, BaseViewHolder>(
    R.layout.order_layout_item_goods_info
) {
    override fun convert(holder: BaseViewHolder, item: GoodsInfoBean.SkuOrCardVO) {
        holder.setText(R.id.tv_name, "${item.goodsSkuName} 1件 ${if (item.handselStatus == 1) "(赠送)" else ""}")
        holder.setGone(R.id.iv_arrow, item.goodsQuality != 1)
    }
}
