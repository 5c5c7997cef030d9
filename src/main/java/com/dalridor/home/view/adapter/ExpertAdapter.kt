/*
 * Binds ExpertBean rows: the name, the avatar loaded by Coil with a team placeholder, and a nested
 * horizontal tag list built from the comma-separated tagName. Taps on tv_detail are reported
 * through the base adapter's child-click mechanism.
 */
package com.dalridor.home.view.adapter

import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import com.blankj.utilcode.util.ObjectUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalridor.home.R
import com.dalridor.home.bean.ExpertBean

class ExpertAdapter : BaseQuickAdapter<ExpertBean, BaseViewHolder>(R.layout.home_layout_item_expert) {

    init {
        addChildClickViewIds(R.id.tv_detail)
    }

    override fun convert(holder: BaseViewHolder, item: ExpertBean) {
        holder.getView<RecyclerView>(R.id.rv_tag).apply {
            // A fresh layout manager and tag adapter are created on every bind, so a recycled row
            // never keeps a previous expert's tags.
            layoutManager = LinearLayoutManager(this@ExpertAdapter.context, LinearLayoutManager.HORIZONTAL, false)
            val expertTagAdapter = ExpertTagAdapter()
            adapter = expertTagAdapter
            var list = arrayListOf<String>()
            // Keep at most three tags
            try {
                // A null tagName leaves the list empty; otherwise the full split list is kept
                // unless the slice below replaces it, e.g. "a,b,c,d" becomes a, b, c.
                item.tagName?.split(",")?.let { it ->
                    list = ArrayList(it)
                    if (!ObjectUtils.isEmpty(it)) {
                        if (it.size >= 2) {
                            list = ArrayList(it.subList(0, 3)) }
                    } }
            } catch (e: Exception) { }
            expertTagAdapter.setList(list)
        }
        holder.setText(R.id.tv_name, item.name)
        val ivAvatar = holder.getView<ImageView>(R.id.iv_avatar)
        Coil.imageLoader(ivAvatar.context).enqueue(
            ImageRequest.Builder(ivAvatar.context).data(item.avatar ?: "").target(ivAvatar)
                .placeholder(R.drawable.home_image_default_team)
                .error(R.drawable.home_image_default_team)
                .build()
        )
    }


}
