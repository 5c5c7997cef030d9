/*
 * Binds share-gift activity entries to rows, loading only each cover image, with a default picture
 * shown while loading and on error. Taps on the tv_goto view are registered so they reach the
 * adapter's child-click listener.
 */
package com.dalridor.mine.view.adapter

import android.widget.ImageView

import coil.load

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalridor.mine.R
import com.dalridor.mine.bean.ShareGiftActiveBean

class ActiveAdapter : BaseQuickAdapter<ShareGiftActiveBean.ActiveBean, BaseViewHolder>(R.layout.mine_layout_active_item) {

    init {
        addChildClickViewIds(R.id.tv_goto)
    }

    override fun convert(holder: BaseViewHolder, item: ShareGiftActiveBean.ActiveBean) {
        val ivImg = holder.getView<ImageView>(R.id.iv_cover)
        ivImg.load(item.cover) {
            placeholder(R.drawable.base_image_default)
            error(R.drawable.base_image_default)
        }
    }
}
