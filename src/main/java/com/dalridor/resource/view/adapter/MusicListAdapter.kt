/*
 * Binds each MusicBean in a play list to a row showing a one-based number, the title and a
 * minutes:seconds duration. The row's look depends on item.isPlaying, which switches the text
 * colours, the icons and which of two views is shown. The play-count icon and text are hidden on
 * every row.
 */
package com.dalridor.resource.view.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalridor.resource.R
import com.dalridor.resource.bean.MusicBean

// 播放列表 adapter
class MusicListAdapter : BaseQuickAdapter<MusicBean, BaseViewHolder>(R.layout.resource_layout_item_music_list) {
    override fun convert(holder: BaseViewHolder, item: MusicBean) {
        holder.run {
            // The number shown is one-based, so position 0 shows "1" and position 11 shows "12".
            var no = (layoutPosition + 1).toString()
            if ((layoutPosition + 1) < 10) {
                no = (layoutPosition + 1).toString()
            }
            setText(R.id.tv_no, no)
            setGone(R.id.iv_play_count, true)
            setGone(R.id.tv_play_count, true)
            setText(R.id.tv_title, item.title)

            // Duration is read as a string of whole seconds. An empty string hides the view. A
            // null duration takes the else branch and shows "0:00". Text that is not a whole
            // number makes toInt throw.
            if (item.duration?.isEmpty() == true) {
                setVisible(R.id.tv_duration, false)
            } else {
                setVisible(R.id.tv_duration, true)
                var second = ""
                // Seconds are padded to two digits and minutes are not wrapped into hours: "125"
                // gives 2 and 5, shown as "2:05", and "3725" gives "62:05".
                second = if ((item.duration?.toInt() ?: 0) % 60 < 10) {
                    "0" + (item.duration?.toInt() ?: 0) % 60
                } else {
                    ((item.duration?.toInt() ?: 0) % 60).toString() + ""
                }
                setText(R.id.tv_duration, "" + (item.duration?.toInt() ?: 0) / 60 + ":" + second)
            }

            // For a playing row, v_mark is shown and rl_play is hidden; for any other row it is
            // the other way round.
            setVisible(R.id.v_mark, item.isPlaying)
            setVisible(R.id.rl_play, !item.isPlaying)
            // Both states set every colour and icon because holders are recycled. A row bound as
            // playing and then reused for another item would otherwise keep the green look.
            setTextColorRes(R.id.tv_no, if (item.isPlaying) R.color.green_67E4D6 else R.color.black_1C1F21)
            setTextColorRes(R.id.tv_title, if (item.isPlaying) R.color.green_67E4D6 else R.color.black_1C1F21)
            setTextColorRes(R.id.tv_play_count, if (item.isPlaying) R.color.green_67E4D6 else R.color.black_9199A1)
            setTextColorRes(R.id.tv_duration, if (item.isPlaying) R.color.green_67E4D6 else R.color.black_9199A1)
            setImageResource(R.id.iv_play_count, if (item.isPlaying) R.drawable.resource_icon_headphones_green else R.drawable.resource_icon_headphones_gray)
            setImageResource(R.id.iv_duration, if (item.isPlaying) R.drawable.resource_icon_clock_green else R.drawable.resource_icon_clock_gray)
        }
    }
}
