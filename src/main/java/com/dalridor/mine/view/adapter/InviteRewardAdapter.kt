/*
 * Binds reward goods into rows with a title and a goods count line. The cover is loaded through
 * Coil, with the default image as both placeholder and error fallback.
 */
package com.dalridor.mine.view.adapter

import android.widget.ImageView
import coil.Coil
import coil.request.ImageRequest
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalridor.mine.R
import com.dalridor.mine.bean.InviteRewardBean

class InviteRewardAdapter :
    BaseQuickAdapter<InviteRewardBean.RewardGoods, BaseViewHolder>(R.layout.mine_layout_invite_reward_item) {
    init {
        // Taps on ll_invite go to the host's child-click listener rather than the item-click
        // listener.
        addChildClickViewIds(R.id.ll_invite)
    }

    override fun convert(holder: BaseViewHolder, item: InviteRewardBean.RewardGoods) {
        holder.setText(R.id.tv_name, item.title)
        holder.setText(R.id.tv_goods_count, "共${item.saleCount}件商品")
        val ivCover = holder.getView<ImageView>(R.id.iv_cover)
        val imageLoader = Coil.imageLoader(ivCover.context)
        val request = ImageRequest.Builder(ivCover.context)
            .data(item.cover)
            .target(ivCover)
            .placeholder(R.drawable.base_image_default)
            .error(R.drawable.base_image_default)
            .build()
        imageLoader.enqueue(request)
    }
}
