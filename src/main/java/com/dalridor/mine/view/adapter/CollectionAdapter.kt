/*
 * Binds collected items into numbered list rows. The item's isPlaying flag switches the whole row
 * between a highlighted playing state and a normal state. Each bind sets both outcomes for every
 * view it touches, so a recycled holder never keeps a previous item's highlight.
 */
package com.dalridor.mine.view.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalridor.mine.R
import com.dalridor.mine.bean.CollectResultBean

class CollectionAdapter :
    BaseQuickAdapter<CollectResultBean, BaseViewHolder>(R.layout.mine_layout_item_collection) {

    override fun convert(holder: BaseViewHolder, item: CollectResultBean) {
        // Row numbers are 1-based and come from the holder's layout position, so position 0 shows
        // 1 and position 9 shows 10.
        val index = holder.layoutPosition + 1
        holder.setText(R.id.tv_no, if (index < 10) index.toString() else index.toString())
        holder.setText(R.id.tv_title, item.title)
        // The mark and the play control never show together: a playing row shows the mark and
        // hides the play control.
        holder.setVisible(R.id.v_mark, item.isPlaying)
        holder.setVisible(R.id.rl_play, !item.isPlaying)
        holder.setTextColorRes(
            R.id.tv_no,
            if (item.isPlaying) R.color.green_67E4D6 else R.color.black_1C1F21
        )
        holder.setTextColorRes(
            R.id.tv_title,
            if (item.isPlaying) R.color.green_67E4D6 else R.color.black_1C1F21
        )
        // Play count and duration only get their colour and icon here, because this bind never
        // sets their text.
        holder.setTextColorRes(
            R.id.tv_play_count,
            if (item.isPlaying) R.color.green_67E4D6 else R.color.black_9199A1
        )
        holder.setTextColorRes(
            R.id.tv_duration,
            if (item.isPlaying) R.color.green_67E4D6 else R.color.black_9199A1
        )
        holder.setImageResource(
            R.id.iv_play_count,
            if (item.isPlaying) R.drawable.mine_icon_headphones_green else R.drawable.mine_icon_headphones_gray
        )
        holder.setImageResource(
            R.id.iv_duration,
            if (item.isPlaying) R.drawable.mine_icon_clock_green else R.drawable.mine_icon_clock_gray
        )
    }

}
