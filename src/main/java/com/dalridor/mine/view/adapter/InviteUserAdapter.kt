/*
 * Binds avatar slots for invited users: a real user loads its cover into the head image, while an
 * empty slot is blanked. The load's Disposable is stored in the view's tag under R.id.iv_head.
 * This lets a later bind of the same view as an empty slot cancel that load.
 */
package com.dalridor.mine.view.adapter

import android.widget.ImageView
import coil.Coil
import coil.request.Disposable
import coil.request.ImageRequest
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalridor.mine.R
import com.dalridor.mine.bean.InviteUserBean

class InviteUserAdapter :
    BaseQuickAdapter<InviteUserBean, BaseViewHolder>(R.layout.mine_layout_invite_user_item) {
    override fun convert(holder: BaseViewHolder, item: InviteUserBean) {
        val ivHead = holder.getView<ImageView>(R.id.iv_head)
        if(item.isUser){
            val imageLoader = Coil.imageLoader(ivHead.context)
            val request = ImageRequest.Builder(ivHead.context)
                .data(item.cover)
                .target(ivHead)
                .placeholder(R.drawable.mine_user_default_head)
                .error(R.drawable.mine_user_default_head)
                .build()
            ivHead.setTag(R.id.iv_head, imageLoader.enqueue(request))
        }else{
            (ivHead.getTag(R.id.iv_head) as? Disposable)?.dispose()
            ivHead.setImageResource(R.color.transparent)
        }
    }
}
