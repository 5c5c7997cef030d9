/*
 * Binds each CouponBean to a main_item_coupon row, showing its amount, minimum spend, rule text
 * and the scope it applies to.
 */
package com.dalridor.wonderbox.view.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalridor.bean.entity.CouponBean
import com.dalridor.wonderbox.R

class CouponListAdapter: BaseQuickAdapter<CouponBean, BaseViewHolder>(R.layout.main_item_coupon) {
    override fun convert(holder: BaseViewHolder, item: CouponBean) {
        // Both this amount and the spend threshold below are divided by 100 before display.
        holder.setText(R.id.tv_amount,(item.denomination/100).toString())
        holder.setText(R.id.tv_rule,"满"+item.payAmountStart/100+"可用")
        holder.setText(R.id.tv_rule_hint,item.couponRules)
        holder.setText(R.id.tv_lable,"适用于"+item.useName)
    }
}
