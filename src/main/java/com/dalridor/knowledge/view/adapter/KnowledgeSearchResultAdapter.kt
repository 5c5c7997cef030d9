/*
 * Binds search results like the article list does, but colours the first match of searchKey inside
 * each title. searchKey must be set before rows are bound.
 */
package com.dalridor.knowledge.view.adapter

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import coil.load
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalridor.knowledge.R
import com.dalridor.knowledge.bean.ContentCategoryBean
import android.widget.ImageView

class KnowledgeSearchResultAdapter :
    BaseQuickAdapter<ContentCategoryBean.RecordsBean, BaseViewHolder>(R.layout.knowledge_layout_item_search_result) {
    var searchKey = ""
    override fun convert(holder: BaseViewHolder, item: ContentCategoryBean.RecordsBean) {
        val view = holder.getView<TextView>(R.id.tv_title)
        holder.setText(R.id.tv_title, item.title)
        holder.setText(R.id.tv_desc, item.summary)
        val iv_cover = holder.getView<ImageView>(R.id.iv_cover)
        // A null cover is replaced before loading, and both the placeholder and the error state
        // use the default image.
        iv_cover.load(item.cover ?: "") {
            placeholder(R.drawable.base_image_default)
            error(R.drawable.base_image_default)
        }
        // This replaces the plain title set above with the spanned version.
        buildTitle(item.title, view)
    }

    fun buildTitle(text: String, textView: TextView) {
        // Example: title "abcab" with key "ab" gives start 0 and end 2, so only that first match
        // turns green. A key that is missing gives -1, and no span is added.
        val start = text.indexOf(searchKey)
        val end = start + searchKey.length
        val tv = SpannableString(text)
        // An empty key would match at index 0, so it is excluded explicitly.
        if (start >= 0 && !StringUtils.isEmpty(searchKey)) {
            val green = context.resources.getColor(R.color.green_67E4D6)
            tv.setSpan(
                ForegroundColorSpan(green),
                start,
                end,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            );
        }
        textView.setText(tv)
    }
}
