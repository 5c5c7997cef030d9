/*
 * Binds invitation gifts into rows with a title, a name, a formatted total value, a received tag
 * and a cover image. Each row alternates a left or right decoration by its position. Taps on the
 * goods-detail area go to the child-click listener.
 */
package com.dalridor.mine.view.adapter

import android.view.View
import android.widget.ImageView
import coil.Coil
import coil.request.ImageRequest
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalridor.mine.R
import com.dalridor.mine.bean.RewardHomeBean
import java.math.BigDecimal

class InviteGiftAdapter :
    BaseQuickAdapter<RewardHomeBean.ActivityGoodsRelation, BaseViewHolder>(R.layout.mine_layout_invite_gift_item) {
    init {
        addChildClickViewIds(R.id.ll_goods_detail)
    }

    override fun convert(holder: BaseViewHolder, item: RewardHomeBean.ActivityGoodsRelation) {
        holder.setText(R.id.tv_title, item.title)
        holder.setText(R.id.tv_name, item.goodsName)
        // The price is divided by 100 and rounded half-up to two decimals. For example, 1999 shows
        // 19.99 and 500 shows 5.00.
        holder.setText(R.id.tv_gift_amount, "礼品总价值${(item.goodsSourcePrice / 100f).toString().toBigDecimal().setScale(2, BigDecimal.ROUND_HALF_UP)}元")
        // The tag is hidden when isReceivedGift is 0 and shown for any other value.
        holder.setGone(R.id.iv_tag, item.isReceivedGift == 0)
        val ivGift = holder.getView<ImageView>(R.id.iv_gift)
        val imageLoader = Coil.imageLoader(ivGift.context)
        val request = ImageRequest.Builder(ivGift.context)
            .data(item.goodsCover)
            .target(ivGift)
            .placeholder(R.drawable.base_image_default)
            .error(R.drawable.base_image_default)
            .build()
        imageLoader.enqueue(request)
        val ivLeft = holder.getView<ImageView>(R.id.iv_left)
        val ivRight = holder.getView<ImageView>(R.id.iv_right)
        // Even positions show the left image and odd positions show the right one, so position 0
        // uses the left. Both views are set on every bind, so recycled holders stay correct.
        if (holder.layoutPosition % 2 != 0) {
            ivLeft.visibility = View.GONE
            ivRight.visibility = View.VISIBLE
        } else {
            ivLeft.visibility = View.VISIBLE
            ivRight.visibility = View.GONE
        }
    }
}
