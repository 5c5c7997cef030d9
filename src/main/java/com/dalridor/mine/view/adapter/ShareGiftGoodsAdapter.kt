/*
 * Binds each goods entry of a share-gift activity to a row that shows a cover loaded through Coil,
 * plus the goods name and description; it registers no clicks.
 */
package com.dalridor.mine.view.adapter

import android.widget.ImageView
import coil.load
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalridor.mine.R
import com.dalridor.mine.bean.ShareGiftActiveBean

class ShareGiftGoodsAdapter:
    BaseQuickAdapter<ShareGiftActiveBean.ActivityGoodsRelation, BaseViewHolder>(R.layout.mine_layout_item_share_gift_active_goods) {

    override fun convert(
        holder: BaseViewHolder,
        item: ShareGiftActiveBean.ActivityGoodsRelation
    ) {
        val ivCover = holder.getView<ImageView>(R.id.iv_course_cover)
        // The same default image serves while the cover loads and when loading fails.
        ivCover.load(item.goodsCover){
            placeholder(R.drawable.base_image_default)
            error(R.drawable.base_image_default)
        }
        holder.setText(R.id.tv_goods_name,item.goodsName)
        holder.setText(R.id.tv_goods_introduce,item.descripte)
    }
}
