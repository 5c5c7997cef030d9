/*
 * Binds HotPointBean items to the same row layout the recommend adapter uses, filling cover,
 * title, summary and the browse and collect count strings.
 */
package com.dalridor.resource.view.adapter

import android.widget.ImageView
import coil.load
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalridor.base.utils.NumberFormatUtils
import com.dalridor.resource.R
import com.dalridor.resource.bean.HotPointBean

/**
 * 热点adapter
 */
class HotPointAdapter : BaseQuickAdapter<HotPointBean, BaseViewHolder>(R.layout.resource_layout_item_hot_point) {
    override fun convert(holder: BaseViewHolder, item: HotPointBean) {
        val im = holder.getView<ImageView>(R.id.iv_cover)
        val url = item.cover ?: ""
        // The shared default drawable shows while the cover loads and when loading fails.
        im.load(url) {
            placeholder(R.drawable.base_image_default)
            error(R.drawable.base_image_default)
        }
        holder.setText(R.id.tv_title, item.title)
        holder.setText(R.id.tv_desc, item.summary)
        // Browse count goes through NumberFormatUtils.formatToWan before entering the string
        // resource, while collect count is inserted as its raw number.
        holder.setText(
            R.id.tv_browse,
            context.getString(R.string.resource_browse_count, NumberFormatUtils.formatToWan(item.browseCount))
        )
        holder.setText(
            R.id.tv_collect,
            context.getString(R.string.resource_collect_count, "${item.collectCount}")
        )
    }
}
