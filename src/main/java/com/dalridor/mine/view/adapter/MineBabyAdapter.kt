/*
 * Binds each baby to one entry of the head baby list. An entry flagged isAdd shows a fixed
 * add-baby image and label with no age, sex icon or selected mark. Any other entry shows its
 * avatar through Coil with a gender-based placeholder, plus a sex icon, name and age. isDefault ==
 * 1 drives both the green border and the selected mark. Each branch sets every view it touches,
 * because holders are recycled and a row once used for the add entry must get its icons back.
 */
package com.dalridor.mine.view.adapter

import android.view.View
import android.widget.ImageView
import coil.load
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalridor.bean.entity.UserInfo
import com.dalridor.mine.R
import com.lihang.ShadowLayout

class MineBabyAdapter: BaseQuickAdapter<UserInfo.BabyInfo, BaseViewHolder>(R.layout.mine_layout_head_baby_item)
{
    override fun convert(holder: BaseViewHolder, item: UserInfo.BabyInfo) {
        val ivHead = holder.getView<ImageView>(R.id.iv_baby_head)
        val flBorder = holder.getView<ShadowLayout>(R.id.sl_stroke)
        val ivSelected = holder.getView<ImageView>(R.id.iv_baby_selected)
        val ivSex = holder.getView<ImageView>(R.id.iv_sex)
        //1 默认
        if(item.isDefault == 1){
            // isDefault 1 marks the default baby and gets a green stroke, while every other value
            // gets white; this also applies to the add entry.
            flBorder.setStrokeColor(context.resources.getColor(R.color.green_78DED4))
        }else{
            flBorder.setStrokeColor(context.resources.getColor(R.color.white))
        }
        if(item.isAdd){
            val loadHead = R.drawable.mine_add_baby
            ivHead.load(loadHead)
            ivSelected.visibility = View.GONE
            ivSex.visibility = View.GONE
            holder.setText(R.id.tv_name,context.getString(R.string.mine_add_baby))
            // The age is cleared so a recycled row does not keep the previous baby's age.
            holder.setText(R.id.tv_age,"")
        }else{
            // A null avatar is passed to Coil as an empty string.
            val avatar = item.avatar?:""
            ivHead.load(avatar) {
                // Only genders 1 and 2 set a placeholder and error image; any other value sets
                // neither.
                when(item.gender){
                    1->{
                        placeholder(R.drawable.base_img_head_boy)
                        error(R.drawable.base_img_head_boy)
                    }
                    2->{
                        placeholder(R.drawable.base_img_head_girl)
                        error(R.drawable.base_img_head_girl)
                    }
                }
            }
            if(item.isDefault == 1){
                ivSelected.visibility = View.VISIBLE
            }else{
                ivSelected.visibility = View.GONE
            }
            ivSex.visibility = View.VISIBLE
            // The icon was made visible just above, so an unknown gender is the only path that
            // hides it again.
            when(item.gender){
                1->{
                    ivSex.setImageResource(R.drawable.mine_icon_boy)
                }
                2->{
                    ivSex.setImageResource(R.drawable.mine_icon_girl)
                }
                else -> ivSex.visibility = View.GONE
            }
            holder.setText(R.id.tv_name,item.name)
            holder.setText(R.id.tv_age,item.age)
        }
    }
}
