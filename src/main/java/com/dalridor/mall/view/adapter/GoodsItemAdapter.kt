/*
 * Binds each GoodsInfoItemBean to a goods row. Prices are divided by 100 and shown with two
 * decimals after the currency string, sales are shown as a sum, and the cover loads through Coil.
 * The buy button switches between buy and sold-out styles by upperCount. The owner sets searchKey
 * before supplying a list, and buildTitle colors the first match of it in the name.
 */
package com.dalridor.mall.view.adapter

import android.graphics.Paint
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import coil.load
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalridor.mall.R
import com.dalridor.mall.bean.GoodsInfoItemBean
import java.math.BigDecimal

class GoodsItemAdapter :
    BaseQuickAdapter<GoodsInfoItemBean, BaseViewHolder>(R.layout.mall_layout_goods_item) {
    /**
     * With the empty default, buildTitle applies no highlight.
     */
    var searchKey = ""

    init {
        addChildClickViewIds(R.id.tv_buy)
    }

    override fun convert(holder: BaseViewHolder, item: GoodsInfoItemBean) {
        holder.getView<TextView>(R.id.tv_original_price).apply {
            // Views are recycled, so the strike-through flag is set again on every bind.
            paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
        }
        val top = holder.getView<View>(R.id.vTop)
        // The spacer shows only above the first row, and the else branch resets recycled holders.
        if (holder.layoutPosition == 0) {
            top.visibility = View.VISIBLE
        } else {
            top.visibility = View.GONE
        }
        val nameTv = holder.getView<TextView>(R.id.tv_name)
        buildTitle(item.goodsSkuName, nameTv)
        // Rounded half up to two places: currentPrice 1999 shows 19.99, and 500 shows 5.00.
        holder.setText(R.id.tv_actual_price,
            context.getString(R.string.base_rmb) + BigDecimal((item.currentPrice / 100F).toDouble()).setScale(
                2, BigDecimal.ROUND_HALF_UP)
        )
        holder.setText(
            R.id.tv_original_price,
            context.getString(R.string.base_rmb) + BigDecimal((item.sourcePrice / 100F).toDouble()).setScale(
                2, BigDecimal.ROUND_HALF_UP)
        )
        // For example, actualSales 12 and initSales 100 show 112.
        holder.setText(R.id.tv_sales, "销量：${item.actualSales + item.initSales}")
        val iv = holder.getView<ImageView>(R.id.iv_cover)
        iv.load(item.goodsSkuCover) {
            placeholder(R.drawable.base_image_default)
            error(R.drawable.base_image_default)
        }
        val tvBuy = holder.getView<TextView>(R.id.tv_buy)
        // Any positive upperCount counts as in stock; zero or a negative value gives the gray
        // sold-out style.
        if (item.upperCount > 0) {//有库存
            tvBuy.setTextColor(context.resources.getColor(R.color.black_1C1F21))
            tvBuy.setBackgroundResource(R.drawable.mall_round_bg_yellow_14)
            tvBuy.setText(R.string.mall_buy_now)
        } else {
            tvBuy.setTextColor(context.resources.getColor(R.color.white))
            tvBuy.setBackgroundResource(R.drawable.mall_round_bg_gray_14)
            tvBuy.setText(R.string.mall_sold_out)
        }
    }

    fun buildTitle(text: String, textView: TextView) {
        // Only the first match is found: "red apple" with key "apple" gives i=4 and j=9. An empty
        // key gives i=0, so the emptiness check below is what blocks a zero-length span.
        val i = text.indexOf(searchKey)
        val j = i + searchKey.length
        val builder = SpannableString(text)
        if (i >= 0 && !StringUtils.isEmpty(searchKey)){
            builder.setSpan(ForegroundColorSpan(context.resources.getColor(R.color.green_67E4D6)),
                i, j, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        }
        textView.text = builder

    }
}
