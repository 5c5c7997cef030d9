/*
 * Binds each GiftGoodsInfoBean to a list row: Coil loads the cover image, and goodsQuality then
 * decides whether course details or a quantity are shown.
 */
package com.dalridor.order.view.adapter

import android.widget.ImageView
import coil.load
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalridor.order.R
import com.dalridor.order.bean.GiftGoodsInfoBean

class GiftGoodsInfoAdapter: BaseQuickAdapter<GiftGoodsInfoBean, BaseViewHolder>(R.layout.order_layout_gift_goods_info_item) {
    override fun convert(holder: BaseViewHolder, item: GiftGoodsInfoBean) {
        holder.getView<ImageView>(R.id.iv_cover).apply {
            // One default drawable serves both loading and error, so a recycled row shows it
            // instead of the previous item's cover.
            this.load(item.cover) {
                placeholder(R.drawable.base_image_default)
                error(R.drawable.base_image_default)
            }
        }
        //商品等级为3时显示课程信息，否则显示数量
        if (item.goodsQuality == 3) {
            holder.setText(R.id.tv_name, item.relevanceCoursesCategoryName)
            holder.setText(R.id.tv_month_age, item.relevanceMonthAge)
            holder.setText(R.id.tv_course_count, item.relevanceCoursesNum)

            // Both branches set all three visibilities because holders are reused, so a row that
            // last showed a count must unhide these fields.
            holder.setGone(R.id.tv_month_age, false)
            holder.setGone(R.id.tv_course_count, false)
            holder.setGone(R.id.tv_count, true)
        } else {
            holder.setText(R.id.tv_name, item.goodsName)
            // For example, goodsNum 2 renders as X2.
            holder.setText(R.id.tv_count, "X" + item.goodsNum)

            holder.setGone(R.id.tv_month_age, true)
            holder.setGone(R.id.tv_course_count, true)
            holder.setGone(R.id.tv_count, false)
        }
    }
}
