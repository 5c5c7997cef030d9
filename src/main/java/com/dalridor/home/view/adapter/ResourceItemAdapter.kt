/*
 * Binds encyclopedia categories: each row gets a cycling background, its title, and a nested
 * vertical list of at most four children. Taps on ll_item and vitem are reported as child clicks.
 */
package com.dalridor.home.view.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ObjectUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalridor.home.R
import com.dalridor.home.bean.EncyclopediaTypeBean

class ResourceItemAdapter : BaseQuickAdapter<EncyclopediaTypeBean, BaseViewHolder>(R.layout.home_layout_item_resource_encyclopedia) {
    val imgRes: ArrayList<Int> = arrayListOf(
        R.drawable.home_bg_baby,
        R.drawable.home_bg_parent,
        R.drawable.home_bg_environment,
        R.drawable.home_bg_toy
    )

    init {
        addChildClickViewIds(R.id.ll_item, R.id.vitem)
    }

    override fun convert(holder: BaseViewHolder, item: EncyclopediaTypeBean) {
        // Backgrounds repeat every four rows by position, e.g. position 5 gives 5 % 4 = 1, the
        // parent background.
        holder.setBackgroundResource(R.id.ll_item, imgRes[holder.layoutPosition % imgRes.size])
        holder.setText(R.id.tv_title, item.name)
        val adapter = ResourceItemTypeAdapter()
        holder.getView<RecyclerView>(R.id.rv_type).apply {
            layoutManager = LinearLayoutManager(this@ResourceItemAdapter.context)
            this.adapter = adapter
        }

        // Children are cut to the first four; with four or fewer, or an empty list, item.child is
        // passed unchanged.
        adapter.setList(
            if (!ObjectUtils.isEmpty(item.child) && item.child.size > 4) item.child.subList(0, 4) else item.child
        )
    }
}
