/*
 * Binds each SKU of an order to a logistics row, showing its name, gift marker, per-SKU status
 * text, and a logistics button whose taps go to the child-click listener.
 */
package com.dalridor.order.view.adapter

import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalridor.order.R
import com.dalridor.order.bean.OrderBean
import com.dalridor.order.constant.OrderStatus

class SystemCourseOrderLogisticsAdapter :
    BaseQuickAdapter<OrderBean.OrderSkuVO, BaseViewHolder>(R.layout.order_layout_item_system_course_order_logistics) {
    init {
        addChildClickViewIds(R.id.tv_logistics)
    }

    override fun convert(holder: BaseViewHolder, item: OrderBean.OrderSkuVO) {
        // This always shows a count of one piece; the gift suffix is added only when handselStatus
        // is 1.
        holder.setText(R.id.tv_name,
            "${item.goodsName}  1件${if (item.handselStatus == 1) "(赠送)" else ""}")
        holder.setText(R.id.tv_product_status, OrderStatus.maps()[item.orderSkuStatus])
        // The button shows when logisticsNo is non-empty, or when goodsSource is 2 and
        // orderSkuStatus is between 2 and 5 inclusive; when hidden it is made invisible, not gone,
        // so it keeps its space.
        holder.setVisible(
            R.id.tv_logistics, !StringUtils.isEmpty(item.logisticsNo) ||
                    (item.goodsSource == 2 && item.orderSkuStatus in 2..5))
    }

}
