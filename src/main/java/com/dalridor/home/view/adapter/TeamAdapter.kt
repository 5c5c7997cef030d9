/*
 * Binds ExpertBean rows as team cards: the name, the position text, an avatar loaded by Coil with
 * a default team image, and a background that is either the item's own image or a built-in color
 * chosen by row.
 */
package com.dalridor.home.view.adapter

import android.annotation.SuppressLint
import android.widget.ImageView
import coil.Coil
import coil.request.ImageRequest
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalridor.home.R
import com.dalridor.home.bean.ExpertBean

@SuppressLint("CheckResult")
class TeamAdapter : BaseQuickAdapter<ExpertBean, BaseViewHolder>(R.layout.home_layout_item_team_info) {
    /**
     * Fallback backgrounds, indexed by row position modulo their count of four.
     */
    val bgImg = arrayListOf(R.drawable.home_team_background_green,
        R.drawable.home_team_background_orange,
        R.drawable.home_team_background_red,
        R.drawable.home_team_background_blue)
    override fun convert(holder: BaseViewHolder, item: ExpertBean) {
        holder.setText(R.id.tv_name, item.name)
        holder.setText(R.id.tv_desc, item.position)
        val head = holder.getView<ImageView>(R.id.iv_head)
        Coil.imageLoader(head.context).enqueue(
            ImageRequest.Builder(head.context).data(item.avatar ?: "").target(head)
                .placeholder(R.drawable.home_image_default_team)
                .error(R.drawable.home_image_default_team)
                .build()
        )
        val img = holder.getView<ImageView>(R.id.iv_background)
        // An empty or null background falls back to one of the four drawables, cycled by position,
        // e.g. row 6 gives 6 % 4 = 2, the red one; otherwise the item's own background is loaded.
        if (StringUtils.isEmpty(item.background)){
            Coil.imageLoader(img.context).enqueue(
                ImageRequest.Builder(img.context).data(bgImg[holder.layoutPosition % bgImg.size]).target(img).build()
            )
        }else {
            Coil.imageLoader(img.context).enqueue(
                ImageRequest.Builder(img.context).data(item.background ?: "").target(img).build()
            )
        }
    }
}
