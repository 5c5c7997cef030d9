/*
 * Shows music resources as rows with a cover and a title. Tapping a cover turns the adapter's
 * whole current data list into audio entries and serializes them to JSON with fastjson. It then
 * asks the resource service to open the music list at the tapped row's position.
 */
package com.dalridor.course.view.adapter

import android.widget.ImageView
import coil.load
import com.alibaba.fastjson.JSON
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalridor.bean.entity.AudioInfoBean
import com.dalridor.course.R
import com.dalridor.course.bean.ResourceLibraryBean
import com.dalridor.service.ServiceFactory
import com.dalridor.service.inf.IResourceService
import com.lihang.ShadowLayout

class CourseMusicListAdapter : BaseQuickAdapter<ResourceLibraryBean, BaseViewHolder>(R.layout.course_item_music_list) {

    override fun convert(holder: BaseViewHolder, item: ResourceLibraryBean) {
        val iv_cover = holder.getView<ImageView>(R.id.iv_cover)
        val sl_cover = holder.getView<ShadowLayout>(R.id.sl_cover)
        holder.setText(R.id.tv_content, item.title)
        iv_cover.load(item.cover ?: "") {
            placeholder(R.drawable.base_image_default)
            error(R.drawable.base_image_default)
        }
        sl_cover.setOnClickListener {
            // Convert the whole list into playable audio entries and open the music list at this position
            val bean =
                data.map { bean ->
                    val audio = AudioInfoBean()
                    audio.audioUrl = bean.playUrl
                    audio.id = bean.id
                    audio.name = bean.title
                    audio.picCover = bean.cover
                    // Every entry built here is marked as both collectable and already collected.
                    audio.isShowCollect = true
                    audio.isCollected = true
                    audio.duration = bean.duration.toLong()
                    audio
                }
            val showList = JSON.toJSONString(bean)
            // adapterPosition is read when the tap happens, so it reflects the row's place at that
            // moment. If the service lookup returns null, the tap does nothing.
            ServiceFactory.service(IResourceService::class)?.gotoMusicList(showList,holder.adapterPosition,true)
        }
    }

}
