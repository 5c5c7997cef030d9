/*
 * Binds resource entries for three row layouts chosen by the type field, which must match the
 * layout id passed to the constructor since each branch looks up its own view ids. Type 0 shows a
 * cover, a count line picked by the item's own type and content type, and a formatted play count;
 * type 1 adds a nested list of numbered tags parsed from a JSON string; type 2 shows only cover,
 * title and raw play count. Every branch loads the cover through Coil with the same default
 * drawable.
 */
package com.dalridor.resource.view.adapter

import android.view.MotionEvent
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.alibaba.fastjson.JSON
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalridor.base.utils.NumberFormatUtils
import com.dalridor.resource.R
import com.dalridor.resource.bean.ResourceBean

/**
 * 为你适配
 */
class ListenOrderAdapter(layoutId: Int) :
    BaseQuickAdapter<ResourceBean, BaseViewHolder>(layoutId) {
    /**
     * Read on every bind; set it before data arrives, and any value other than 0, 1 or 2 leaves
     * rows unbound.
     */
    var type = 0
    override fun convert(holder: BaseViewHolder, item: ResourceBean) {
        when (type) {
            0 -> {
                val im = holder.getView<ImageView>(R.id.iv_cover)
                val url = item.cover ?: ""
                im.load(url) {
                    placeholder(R.drawable.base_image_default)
                    error(R.drawable.base_image_default)
                }
                holder.setText(R.id.tv_title, item.name)
                // An item.type other than 1 or 2 changes neither count view, so a recycled row
                // keeps the visibility and text it last had.
                if (item.type == 1) {
                    holder.setGone(R.id.tv_count, true)
                    holder.setGone(R.id.tv_alibum_count, false)
                    holder.setText(
                        R.id.tv_alibum_count,
                        context.getString(
                            R.string.resource_album_count,
                            "${item.includeTrackCount}"
                        )
                    )
                } else if (item.type == 2) {
                    holder.setGone(R.id.tv_count, false)
                    holder.setGone(R.id.tv_alibum_count, true)
                    // contentType 1 words contentNum as a listen list count and 2 as an album
                    // count; any other value sets no text.
                    if (item.contentType == 1) {
                        holder.setText(
                            R.id.tv_count,
                            context.getString(R.string.resource_listen_list_count, "${item.contentNum}")
                        )
                    } else if (item.contentType == 2) {
                        holder.setText(
                            R.id.tv_count,
                            context.getString(
                                R.string.resource_album_count,
                                "${item.contentNum}"
                            )
                        )
                    }
                }
                // Only this branch formats the play count with formatToWan; the other branches
                // show the raw number.
                holder.setText(R.id.tv_play_count, NumberFormatUtils.formatToWan(item.playCount))
            }
            1 -> {
                val im = holder.getView<ImageView>(R.id.iv_cover)
                val url = item.cover ?: ""
                im.load(url) {
                    placeholder(R.drawable.base_image_default)
                    error(R.drawable.base_image_default)
                }
                holder.setText(R.id.tv_play_count, "${item.playCount}")
                holder.setText(R.id.tv_title, item.name)
                val rv = holder.getView<RecyclerView>(R.id.rv_item)
                val ll = holder.getView<LinearLayout>(R.id.ll_item)
                rv.setOnTouchListener { _, event -> //当使用RecyclerView放在其他可被点击的控件内时，如果事件为touch类型，则RecyclerView会拦截事件
                    if (event.action == MotionEvent.ACTION_UP) {
                        ll.performClick() // 触发父布局的点击
                    }
                    false //点击事件依然被RecyclerView处理
                }
                // Each bind builds a new tag adapter and LinearLayoutManager, replacing whatever
                // the recycled row held.
                val tagAdapter = ListenOrderItemTagsAdapter()
                rv.adapter = tagAdapter
                rv.layoutManager = LinearLayoutManager(context)

                // item.item holds a JSON array of strings, and each string becomes one numbered
                // tag row.
                val tags = JSON.parseArray(item.item, String::class.java)
                tagAdapter.setList(tags)
            }
            2 -> {
                val im = holder.getView<ImageView>(R.id.iv_cover)
                val url = item.cover ?: ""
                im.load(url) {
                    placeholder(R.drawable.base_image_default)
                    error(R.drawable.base_image_default)
                }
                holder.setText(R.id.tv_title, item.name)
                holder.setText(R.id.tv_play_count, "${item.playCount}")
            }
        }
    }
}
