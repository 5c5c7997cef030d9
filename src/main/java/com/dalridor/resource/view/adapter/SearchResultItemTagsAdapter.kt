/*
 * Renders each tag of a search-result card. A tag containing searchKey gets the green background
 * and its first match coloured through buildTitle. Any other tag gets the gray background and
 * plain text.
 */
package com.dalridor.resource.view.adapter

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalridor.resource.R
import com.dalridor.resource.bean.SearchResultBean

// 标签
class SearchResultItemTagsAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.resource_layout_item_search_result_tag) {

    /**
     * @description 资源bean
     */
    var bean: SearchResultBean? = null
    /**
     * While this is empty, contains("") is true for every tag, so all tags get the green
     * background, but buildTitle adds no span.
     */
    var searchKey = ""

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.getView<TextView>(R.id.tv_tag).run {
            // Text colour is reset to gray on every bind so recycled views start from the same
            // state. The green span overrides it only over the match.
            setTextColor(context.resources.getColor(R.color.black_9199A1))
            if (item.contains(searchKey)) {
                buildTitle(item, this)
                setBackgroundResource(R.drawable.resource_tag_bg_green)
            } else {
                text = item
                setBackgroundResource(R.drawable.resource_tag_bg_gray)
            }
        }
    }

    /**
     * Colours the first case-sensitive match of searchKey green. For key "jazz" in "smooth jazz",
     * the span runs from 7 to 11.
     */
    fun buildTitle(text: String, textView: TextView) {
        val start = text.indexOf(searchKey)
        val end = start + searchKey.length
        val style = SpannableString(text)
        if (start >= 0 && !StringUtils.isEmpty(searchKey)) {
            style.setSpan(
                ForegroundColorSpan(context.resources.getColor(R.color.green_67E4D6)),
                start,
                end,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            )
        }
        textView.text = style
    }
}
