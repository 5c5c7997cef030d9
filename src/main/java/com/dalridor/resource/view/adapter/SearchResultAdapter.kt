/*
 * Binds search results of three kinds (album, listen list, article) to layouts chosen by type
 * code, with albums and listen lists sharing one. Titles have the first match of searchKey
 * coloured by buildTitle. Album and listen-list cards build a nested SearchResultItemTagsAdapter,
 * and searchKey is copied into each one. That adapter highlights matching tags and passes tag
 * clicks to this adapter's item click listener, with the card's bean attached to it.
 */
package com.dalridor.resource.view.adapter

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalridor.base.utils.NumberFormatUtils
import com.dalridor.base.widget.AutoLineFeedLayoutManager
import com.dalridor.resource.R
import com.dalridor.resource.bean.SearchResultBean
import com.dalridor.resource.constant.SourceType

// 搜索结果 adapter
class SearchResultAdapter : BaseMultiItemQuickAdapter<SearchResultBean, BaseViewHolder>() {
    /**
     * Album and listen-list items share a layout, so every view in it is set or hidden for both
     * kinds in convert.
     */
    init {
        addItemType(SourceType.ALBUM.code, R.layout.resource_layout_item_search_result_album)
        addItemType(SourceType.LISTEN_LIST.code, R.layout.resource_layout_item_search_result_album)
        addItemType(SourceType.ARTICLE.code, R.layout.resource_layout_item_search_result_article)
    }
    /**
     * The key is copied into the tag adapters at bind time. After changing it, rows already on
     * screen must be rebound to update their titles and tags.
     */
    var searchKey = ""

    override fun convert(holder: BaseViewHolder, item: SearchResultBean) {
        if (item.type == SourceType.ALBUM.code) {
            // A null cover becomes an empty string. The default image covers both the loading
            // state and a failed load.
            holder.getView<ImageView>(R.id.iv_cover).load(item.cover ?: "") {
                placeholder(R.drawable.base_image_default)
                error(R.drawable.base_image_default)
            }
            // Only listen lists use tv_count in the shared layout, so albums hide it.
            holder.setGone(R.id.tv_count, true)
            buildTitle(item.name, holder.getView(R.id.tv_title))
            holder.setText(R.id.tv_alibum_count, context.getString(R.string.resource_album_count, item.includeTrackCount.toString()))
            holder.setText(R.id.tv_view_count, context.getString(R.string.resource_browse_count, NumberFormatUtils.formatToWan(item.browseCount)))
            // A fresh tag adapter is made on each bind, so a recycled card never shows the
            // previous card's tags.
            val itemTagsAdapter = SearchResultItemTagsAdapter()
            // The key is set before setList so the tags are bound with the current key.
            itemTagsAdapter.searchKey = searchKey
            holder.getView<RecyclerView>(R.id.rv_tag).layoutManager = AutoLineFeedLayoutManager()
            holder.getView<RecyclerView>(R.id.rv_tag).adapter = itemTagsAdapter
            itemTagsAdapter.bean = item
            // A tag click reaches the same listener as a card click, with the tag adapter and the
            // tag position as arguments.
            itemTagsAdapter.setOnItemClickListener(getOnItemClickListener())
            // Comma-separated tags: "a,b" gives two, and an empty string gives one empty tag.
            itemTagsAdapter.setList(item.tags.split(","))
        } else if (item.type == SourceType.LISTEN_LIST.code) {
            holder.getView<ImageView>(R.id.iv_cover).load(item.cover ?: "") {
                placeholder(R.drawable.base_image_default)
                error(R.drawable.base_image_default)
            }
            // contentType 1 hides tv_count and 2 hides tv_alibum_count; other values keep both
            // visible. Both texts are always filled.
            holder.setGone(R.id.tv_count, item.contentType == 1)
            holder.setGone(R.id.tv_alibum_count, item.contentType == 2)
            buildTitle(item.name, holder.getView(R.id.tv_title))
            holder.setText(R.id.tv_count, context.getString(R.string.resource_listen_list_count, item.contentNum.toString()))
            holder.setText(R.id.tv_alibum_count, context.getString(R.string.resource_album_count, item.includeTrackCount.toString()))
            holder.setText(R.id.tv_view_count, context.getString(R.string.resource_browse_count, NumberFormatUtils.formatToWan(item.browseCount)))
            val searchResultItemTagsAdapter = SearchResultItemTagsAdapter()
            searchResultItemTagsAdapter.searchKey = searchKey
            holder.getView<RecyclerView>(R.id.rv_tag).layoutManager = AutoLineFeedLayoutManager()
            holder.getView<RecyclerView>(R.id.rv_tag).adapter = searchResultItemTagsAdapter
            searchResultItemTagsAdapter.bean = item
            searchResultItemTagsAdapter.setOnItemClickListener(getOnItemClickListener())
            searchResultItemTagsAdapter.setList(item.tags.split(","))
        } else if (item.type == SourceType.ARTICLE.code) {
            // Articles have no cover or tags, only title, summary, browse count and collect count.
            buildTitle(item.name, holder.getView(R.id.tv_title))
            holder.setText(R.id.tv_content, item.summary)
            holder.setText(R.id.tv_view_count, context.getString(R.string.resource_browse_count, NumberFormatUtils.formatToWan(item.browseCount)))
            holder.setText(R.id.tv_collect, context.getString(R.string.resource_collect_count, item.collectCount.toString()))
        }
    }

    /**
     * Colours only the first case-sensitive match. For key "rain" in "rain on rain", the span
     * covers 0 to 4. A missing match (-1) or an empty key leaves the text plain.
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
