/*
 * Renders coupon rows whose colour scheme and status stamp come from one adapter-wide
 * couponStatus, while values, rules, title and validity dates come from each CouponBean. Taps on
 * the rule hint and on the whole item are reported as child clicks.
 */
package com.dalridor.order.view.adapter

import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalridor.bean.constant.CouponStatus
import com.dalridor.bean.entity.CouponBean
import com.dalridor.order.R

class CouponAdapter : BaseQuickAdapter<CouponBean, BaseViewHolder>(R.layout.order_layout_item_coupon) {
    /**
     * Applies to every row at once; rows already on screen change their look only once they are
     * bound again.
     */
    var couponStatus : Int =CouponStatus.UNUSED.code
    init {
        addChildClickViewIds(R.id.tv_rule_hint)
        addChildClickViewIds(R.id.ll_item)
    }
    override fun convert(holder: BaseViewHolder, item: CouponBean) {
        // USED and EXPPIRES share greyed colours and differ only in the stamp image, while UNUSED
        // uses red text and hides the stamp. Any other code matches no branch, so colours and
        // stamp stay as the recycled row left them.
        when (couponStatus) {
            CouponStatus.UNUSED.code -> {
                holder.setBackgroundResource(R.id.ll_coupon_value, R.color.red_FFE8E8)
                holder.setTextColorRes(R.id.tv_unit, R.color.red_FF4438)
                holder.setTextColorRes(R.id.tv_value, R.color.red_FF4438)
                holder.setTextColorRes(R.id.tv_desc, R.color.red_FF4438)
                holder.setTextColorRes(R.id.tv_coupon_limit, R.color.red_BFFF4438)
                holder.setVisible(R.id.iv_status, false)
            }
            CouponStatus.USED.code -> {
                holder.setBackgroundResource(R.id.ll_coupon_value, R.color.red_FFE8E8)
                holder.setTextColorRes(R.id.tv_unit, R.color.black_383D42)
                holder.setTextColorRes(R.id.tv_value, R.color.black_383D42)
                holder.setTextColorRes(R.id.tv_desc, R.color.black_383D42)
                holder.setTextColorRes(R.id.tv_coupon_limit, R.color.black_383D42)
                holder.setVisible(R.id.iv_status, true)
                holder.setImageResource(R.id.iv_status, R.drawable.order_icon_used)
            }
            CouponStatus.EXPPIRES.code -> {
                holder.setBackgroundResource(R.id.ll_coupon_value, R.color.red_FFE8E8)
                holder.setTextColorRes(R.id.tv_unit, R.color.black_383D42)
                holder.setTextColorRes(R.id.tv_value, R.color.black_383D42)
                holder.setTextColorRes(R.id.tv_desc, R.color.black_383D42)
                holder.setTextColorRes(R.id.tv_coupon_limit, R.color.black_383D42)
                holder.setVisible(R.id.iv_status, true)
                holder.setImageResource(R.id.iv_status, R.drawable.order_icon_exppires)
            }
        }
        // The rule area is gone unless isExplain is true.
        holder.setGone(R.id.ll_rule, !item.isExplain)
        // Both denomination and payAmountStart are divided by 100 before being turned into text.
        holder.setText(R.id.tv_value, (item.denomination / 100).toString())
        holder.setText(R.id.tv_desc, context.getString(R.string.order_coupon_can_use_amount, (item.payAmountStart / 100).toString()))
        holder.setText(R.id.tv_coupon_type, item.title)
        holder.setText(R.id.tv_rule, item.couponRules)
        // Start and end strings are parsed with TimeUtils' default pattern and reformatted to
        // yyyy-MM-dd, so any time of day is dropped.
        holder.setText(R.id.tv_time, context.getString(
            R.string.order_coupon_time,
            TimeUtils.date2String(TimeUtils.string2Date(item.expireStart), "yyyy-MM-dd"),
            TimeUtils.date2String(TimeUtils.string2Date(item.expireEnd), "yyyy-MM-dd")
        ))
    }
}
