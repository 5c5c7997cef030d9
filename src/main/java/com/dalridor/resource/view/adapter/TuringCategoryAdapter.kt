/*
 * Binds TuringCategoryBean items to category tiles that show a Coil-loaded cover and a name.
 */
package com.dalridor.resource.view.adapter

import android.widget.ImageView

import coil.load

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalridor.resource.R
import com.dalridor.resource.bean.TuringCategoryBean

class TuringCategoryAdapter : BaseQuickAdapter<TuringCategoryBean , BaseViewHolder>(R.layout.resource_layout_item_home_categoary) {
    override fun convert(holder: BaseViewHolder, item: TuringCategoryBean) {
        // Only an error image is set, so the tile shows no placeholder while the cover is loading.
        holder.getView<ImageView>(R.id.iv_cover).load(item.picCover?:"") {
            error(R.drawable.base_image_default)
        }
        holder.setText(R.id.tv_name , item.name)
    }
}
