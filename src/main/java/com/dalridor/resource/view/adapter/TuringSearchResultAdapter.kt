/*
 * Shows album search results in the same row layout as the album list and highlights the search
 * key in each title. The caller sets searchKey, and convert reads it on every bind, so a new key
 * only shows once rows are bound again. buildTitle wraps the title in a SpannableString and
 * colours the first match.
 */
package com.dalridor.resource.view.adapter

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.widget.ImageView
import android.widget.TextView

import coil.load

import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalridor.base.utils.NumberFormatUtils
import com.dalridor.resource.R
import com.dalridor.resource.bean.TuringAlbumBean

class TuringSearchResultAdapter : BaseQuickAdapter<TuringAlbumBean, BaseViewHolder>(R.layout.resource_layout_item_listen_order_one) {

    /**
     * The key is matched case-sensitively with String.indexOf.
     */
    var searchKey = ""

    override fun convert(holder: BaseViewHolder, item: TuringAlbumBean) {
        buildTitle(item.name, holder.getView(R.id.tv_title))
        holder.getView<ImageView>(R.id.iv_cover)
            .load(item.picCover ?: "") {
                placeholder(R.drawable.base_image_default)
                error(R.drawable.base_image_default)
            }
        holder.setText(R.id.tv_count, "${item.audioTotal}首")
        holder.setText(R.id.tv_play_count, "${NumberFormatUtils.formatToWan(item.playCnt)}")
    }

    // Highlights the first occurrence of the search key in the title
    fun buildTitle(text: String, textView: TextView) {
        // For example, the title "Night Songs" with the key "Song" gives indexOf 6 and end 10, so
        // characters 6 to 9 are coloured.
        val indexOf = text.indexOf(searchKey)
        val end = indexOf + searchKey.length
        val spannableString = SpannableString(text)

        if (indexOf >= 0) {
            if (!StringUtils.isEmpty(searchKey)) {
                // The span is added only when the key is found and is not empty; otherwise the
                // title is set as plain text. The colour comes from the adapter's context
                // resources.
                spannableString.setSpan(
                    ForegroundColorSpan(context.resources.getColor(R.color.green_67E4D6)),
                    indexOf,
                    end,
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                )
            }
        }
        textView.text = spannableString
    }
}
