/*
 * Shows reward records as sections. Header rows go through convertHeader and show the activity
 * title and a success count; item rows go through convert and show a goods cover, name and a count
 * label. activityType selects the style: 6 is share (yellow, invite button hidden) and 4 is invite
 * (blue, invite button shown). isBottom on an item makes its lower background transparent, which
 * ends that section's colored card at the row.
 */
package com.dalridor.mine.view.adapter

import android.graphics.Color
import android.widget.ImageView
import coil.load
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalridor.mine.R
import com.dalridor.mine.bean.RewardRecordSectionBean

/**
 * Starts with an empty list; records are supplied to the adapter after creation.
 */
class RewardRecordAdapter:
    BaseSectionQuickAdapter<RewardRecordSectionBean, BaseViewHolder>(R.layout.mine_layout_item_reward_record_head,R.layout.mine_layout_item_reward_record,ArrayList()) {

    init {
        // tv_invite is only visible on type 4 items, so only those rows can raise this child
        // click.
        addChildClickViewIds(R.id.tv_invite)
    }

    override fun convert(holder: BaseViewHolder, item: RewardRecordSectionBean) {
        val ivCover = holder.getView<ImageView>(R.id.iv_course_cover)
        val url = item.data?.cover
        ivCover.load(url){
            placeholder(R.drawable.base_image_default)
            error(R.drawable.base_image_default)
        }
        holder.setText(R.id.tv_goods_name,item.data?.title)
        // The count label is constant and ignores the record's data.
        holder.setText(R.id.tv_goods_count,"共1件商品")
        when(item.activityType){
            6 -> {
                holder.setBackgroundResource(R.id.vbgTop,R.drawable.mine_layout_reward_record_yellow)
                // With isBottom true, only the top half keeps the yellow shape and the bottom
                // becomes transparent; otherwise both halves carry the color on into the next row.
                if(item.isBottom){
                    holder.setBackgroundResource(R.id.vbgBottom,R.color.transparent)
                }else{
                    holder.setBackgroundResource(R.id.vbgBottom,R.drawable.mine_layout_reward_record_yellow)
                }
                holder.setGone(R.id.tv_invite,true)
            }
            4 -> {
                holder.setBackgroundResource(R.id.vbgTop,R.drawable.mine_layout_reward_record_blue)
                if(item.isBottom){
                    holder.setBackgroundResource(R.id.vbgBottom,R.color.transparent)
                }else{
                    holder.setBackgroundResource(R.id.vbgBottom,R.drawable.mine_layout_reward_record_blue)
                }
                holder.setGone(R.id.tv_invite,false)
            }
        }
    }

    override fun convertHeader(holder: BaseViewHolder, item: RewardRecordSectionBean) {
        // Types 6 and 4 overwrite this title with fixed text below, so the data title stays only
        // for other types.
        holder.setText(R.id.tv_title,item.data?.title)
        when(item.activityType){
            6 -> {
                holder.setBackgroundResource(R.id.rl_head,R.drawable.mine_layout_reward_record_head_radius_top_yellow)
                // The count is inserted as is; for example, count 3 yields "成功分享3次".
                holder.setText(R.id.tv_count,"成功分享${item.count}次")
                holder.setTextColor(R.id.tv_title,Color.parseColor("#FFF46C4E"))
                holder.setText(R.id.tv_title,"分享有礼")
            }
            4 -> {
                holder.setBackgroundResource(R.id.rl_head,R.drawable.mine_layout_reward_record_head_radius_top_blue)
                holder.setText(R.id.tv_count,"成功邀请${item.count}人")
                holder.setTextColor(R.id.tv_title,Color.parseColor("#FF85CAFF"))
                holder.setText(R.id.tv_title,"邀请有礼")
            }
        }
    }


}
