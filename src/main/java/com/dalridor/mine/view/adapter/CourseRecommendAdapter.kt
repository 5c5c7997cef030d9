/*
 * Binds recommended courses into rows that show a name and a cover image, which is loaded
 * asynchronously through Coil's shared image loader.
 */
package com.dalridor.mine.view.adapter

import coil.Coil
import coil.request.ImageRequest
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalridor.mine.R
import com.dalridor.mine.bean.CheckUserInviteBean
import android.widget.ImageView

class CourseRecommendAdapter :
    BaseQuickAdapter<CheckUserInviteBean.ClassInfo, BaseViewHolder>(R.layout.mine_layout_course_item) {
    init {
        // Registering ll_buy sends taps on it to the adapter's child-click listener instead of the
        // item-click listener.
        addChildClickViewIds(R.id.ll_buy)
    }

    override fun convert(holder: BaseViewHolder, item: CheckUserInviteBean.ClassInfo) {
        holder.setText(R.id.tv_name,item.modelName)
        val ivCover = holder.getView<ImageView>(R.id.iv_course)
        // A null picture becomes an empty string before the request is built, and the error
        // drawable covers loads that fail.
        val url = item.pic ?:""
        val imageLoader = Coil.imageLoader(ivCover.context)
        val request = ImageRequest.Builder(ivCover.context)
            .data(url)
            .target(ivCover)
            .placeholder(R.drawable.base_image_default)
            .error(R.drawable.base_image_default)
            .build()
        imageLoader.enqueue(request)
    }
}
