/*
 * Shows each encyclopedia category as a title over a wrapping set of its child tags.
 */
package com.dalridor.resource.view.adapter

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalridor.base.widget.AutoLineFeedLayoutManager
import com.dalridor.resource.R
import com.dalridor.resource.bean.EncyclopediaTypeBean

/**
 * 百科内容
 */
class EncyclopediaContentAdapter :
    BaseQuickAdapter<EncyclopediaTypeBean, BaseViewHolder>(R.layout.resource_layout_item_encyclopedia_content) {
    override fun convert(holder: BaseViewHolder, item: EncyclopediaTypeBean) {
        // A fresh tag adapter and layout manager are made on each bind, so a recycled row never
        // keeps another category's tags.
        val tagAdapter = EncyclopediaContentTagAdapter()
        val rv_tag = holder.getView<RecyclerView>(R.id.rv_tag)
        rv_tag.layoutManager = AutoLineFeedLayoutManager()
        rv_tag.adapter = tagAdapter
        // Tag clicks reach the listener this adapter holds at bind time, with the tag adapter and
        // tag position as arguments.
        tagAdapter.setOnItemClickListener(getOnItemClickListener())

        holder.setText(R.id.tv_title, item.name)
        tagAdapter.setList(item.child)
    }
}
