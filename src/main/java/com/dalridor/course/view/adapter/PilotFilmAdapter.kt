/*
 * Binds pilot-film rows: each row loads its cover through Coil with a gray placeholder, shows the
 * title, and shows a play or lock icon chosen by the adapter-wide locked flag. Taps on the cover
 * are reported through the child-click listener.
 */
package com.dalridor.course.view.adapter

import android.widget.ImageView
import coil.imageLoader
import coil.request.ImageRequest
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalridor.course.R
import com.dalridor.course.bean.PilotFilmBean

class PilotFilmAdapter : BaseQuickAdapter<PilotFilmBean, BaseViewHolder>(R.layout.course_layout_item_pilot_film) {

    init {
        addChildClickViewIds(R.id.iv_cover)
    }

    /**
     * This flag is shared by every row and is read only when a row binds, so after changing it the
     * list must be refreshed before existing icons change.
     */
    var locked:Boolean = false

    override fun convert(holder: BaseViewHolder, item: PilotFilmBean) {
        holder.getView<ImageView>(R.id.iv_play).setImageResource(if(!locked)
            R.drawable.course_icon_play else R.drawable.course_icon_locked)

        val view: ImageView = holder.getView<ImageView>(R.id.iv_cover)
        view.apply {
            val url = item.url ?: ""
            context.imageLoader.enqueue(ImageRequest.Builder(context).apply {
                placeholder(R.color.gray_F8FAFC)
                error(R.color.gray_F8FAFC)
            }.data(url).target(view).build())
        }
        holder.setText(R.id.tv_name, item.title)
    }
}
