/*
 * Binds recommended encyclopedia articles to the hot-point row layout, loading the cover through
 * Coil with a default drawable while loading and on failure, and filling title, text, and the
 * browse and collect counts into string resources.
 */
package com.dalridor.resource.view.adapter

import android.widget.ImageView
import coil.load
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalridor.resource.R
import com.dalridor.resource.bean.EncyclopediaRecommendBean

/**
 * 百科推荐adapter
 */
class EncyclopediaRecommendAdapter :
    BaseQuickAdapter<EncyclopediaRecommendBean, BaseViewHolder>(R.layout.resource_layout_item_hot_point) {
    override fun convert(holder: BaseViewHolder, item: EncyclopediaRecommendBean) {
        val im = holder.getView<ImageView>(R.id.iv_cover)
        // A null cover is turned into a string so load always receives a non-null value.
        val url = item.cover ?: ""
        im.load(url) {
            placeholder(R.drawable.base_image_default)
            error(R.drawable.base_image_default)
        }
        holder.setText(R.id.tv_title, item.title)
        holder.setText(R.id.tv_desc, item.text)
        // Counts are shown raw here, while HotPointAdapter passes browse count through
        // NumberFormatUtils.
        holder.setText(
            R.id.tv_browse,
            context.getString(R.string.resource_browse_count, "${item.browseCount}")
        )
        // Collect count is also shown unformatted, as it is in HotPointAdapter.
        holder.setText(
            R.id.tv_collect,
            context.getString(R.string.resource_collect_count, "${item.collectCount}")
        )
    }
}
