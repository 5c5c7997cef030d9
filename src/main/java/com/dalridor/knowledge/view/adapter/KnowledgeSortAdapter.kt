/*
 * Binds a sectioned category list in which header items show their head text and content items
 * show a name and an optional cover. The section base adapter picks the header or item layout for
 * each entry and calls convertHeader or convert to match. The adapter starts with an empty mutable
 * list.
 */
package com.dalridor.knowledge.view.adapter

import android.widget.ImageView
import coil.imageLoader
import coil.request.ImageRequest
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalridor.knowledge.R
import com.dalridor.knowledge.bean.SortSectionBean

class KnowledgeSortAdapter :
    BaseSectionQuickAdapter<SortSectionBean, BaseViewHolder>(
        R.layout.knowledge_layout_sort_item_head,
        R.layout.knowledge_layout_sort_item, mutableListOf()
    ) {
    /**
     * Header items fill only the head text, and their data field is not read.
     */
    override fun convertHeader(helper: BaseViewHolder, item: SortSectionBean) {
        helper.setText(R.id.tv_head,item.head)
    }

    override fun convert(holder: BaseViewHolder, item: SortSectionBean) {
        holder.setText(R.id.tv_content, item.data?.name)
        val img = holder.getView<ImageView>(R.id.iv_cover)
        // With no data or no cover, no image request is made and the ImageView is cleared.
        item.data?.cover?.run {
            // No placeholder or error drawable is set here, unlike in the knowledge list adapter.
            img.context.imageLoader.enqueue(
                ImageRequest.Builder(img.context)
                    .data(this)
                    .target(img)
                    .build()
            )
        } ?: img.setImageDrawable(null)
    }
}
