/*
 * Binds each article record to one list row. The title and summary go into two text views, and the
 * image view loads the record's cover value.
 */
package com.dalridor.knowledge.view.adapter

import coil.load
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalridor.knowledge.R
import com.dalridor.knowledge.bean.ContentCategoryBean
import android.widget.ImageView

class ContentAdapter : BaseQuickAdapter<ContentCategoryBean.RecordsBean, BaseViewHolder>(R.layout.knowledge_item_content) {
    override fun convert(holder: BaseViewHolder, item: ContentCategoryBean.RecordsBean) {
        holder.setText(com.dalridor.knowledge.R.id.tv_title, item.title)
        holder.setText(com.dalridor.knowledge.R.id.tv_content, item.summary)
        val view = holder.getView<ImageView>(com.dalridor.knowledge.R.id.iv_cover)
        // Coil shows the default image while the cover loads, and again if loading fails.
        view.load(item.cover) {
            placeholder(R.drawable.base_image_default)
            error(R.drawable.base_image_default)
        }
    }
}
