/*
 * Binds each knowledge record to a list row by putting the title and summary into two text views.
 * The cover URL is loaded into the row's image view through Coil's image loader for that view's
 * context.
 */
package com.dalridor.knowledge.view.adapter

import android.widget.ImageView
import coil.imageLoader
import coil.request.ImageRequest
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalridor.knowledge.R
import com.dalridor.knowledge.bean.ContentCategoryBean

class KnowledgeListAdapter :
    BaseQuickAdapter<ContentCategoryBean.RecordsBean, BaseViewHolder>(R.layout.knowledge_layout_knowledge_list_item) {


    override fun convert(holder: BaseViewHolder, item: ContentCategoryBean.RecordsBean) {
        holder.setText(R.id.tv_title, item.title)
        holder.setText(R.id.tv_content, item.summary)

        val img = holder.getView<ImageView>(R.id.iv_cover)
        val url = item.cover
        img.context.imageLoader.enqueue(
            ImageRequest.Builder(img.context)
                .data(url)
                .target(img)
                .apply {
                    // The same default drawable shows while the image loads and when the load
                    // fails.
                    placeholder(R.drawable.base_image_default)
                    error(R.drawable.base_image_default)
                }.build()
        )
    }
}
