/*
 * Binds each baby to a swipeable row of the my-baby list and registers the switch, edit, bind and
 * delete views for child clicks, which the host receives through the adapter's child click
 * listener. Each bind first resets the LeftDeleteView. It then allows swiping for every baby
 * except the default one (isDefault == 1). That default row shows the custom marker instead of the
 * switch button. resetDelete rebinds all rows so that convert closes every open delete pane.
 */
package com.dalridor.mine.view.adapter

import android.view.View
import android.widget.ImageView
import coil.load
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalridor.bean.entity.UserInfo
import com.dalridor.mine.R
import com.dalridor.mine.view.widget.LeftDeleteView

class MyBabyAdapter: BaseQuickAdapter<UserInfo.BabyInfo, BaseViewHolder>(R.layout.mine_layout_my_baby_item) {

    init {
        // These ids must exist in the item layout; taps on them go to the child click listener,
        // not the item click listener.
        addChildClickViewIds(R.id.iv_change_baby, R.id.iv_edit, R.id.iv_bind, R.id.layoutDelete)
    }

    override fun convert(holder: BaseViewHolder, item: UserInfo.BabyInfo) {
        val ivUse = holder.getView<ImageView>(R.id.iv_change_baby)
        val ivCustom = holder.getView<ImageView>(R.id.iv_custom)
        val ivHead = holder.getView<ImageView>(R.id.iv_head)
        val ivSex = holder.getView<ImageView>(R.id.iv_sex)
        val leftDelete = holder.getView<LeftDeleteView>(R.id.leftDelete)
        // The view is reused across items, so a pane left open for another baby would otherwise
        // appear open on this one.
        leftDelete.resetDeleteStatus()
        // The status listener is replaced with a no-op on each bind.
        leftDelete.statusChangeListener = {
        }
        ivSex.visibility = View.VISIBLE
        when(item.gender){
            1->{
                ivSex.setImageResource(R.drawable.mine_icon_boy)
                holder.setText(R.id.tv_sex,R.string.mine_sex_boy)
            }
            2->{
                ivSex.setImageResource(R.drawable.mine_icon_girl)
                holder.setText(R.id.tv_sex,R.string.mine_sex_girl)
            }
            else ->{
                ivSex.visibility = View.GONE
                holder.setText(R.id.tv_sex,"")
            }
        }
        val avatar = item.avatar?:""
        ivHead.load(avatar){
            // Unlike the sex icon, any gender other than 1, unknown included, falls back to the
            // girl head.
            when(item.gender){
                1->{
                    placeholder(R.drawable.base_img_head_boy)
                    error(R.drawable.base_img_head_boy)
                }
                else->{
                    placeholder(R.drawable.base_img_head_girl)
                    error(R.drawable.base_img_head_girl)
                }
            }
        }
        // Swiping is enabled first so a row that was last bound to the default baby becomes
        // swipeable again; the default case below turns it off.
        leftDelete.canScroll(true)
        when(item.isDefault){
            1->{
                leftDelete.canScroll(false)
                ivCustom.visibility = View.VISIBLE
                ivUse.visibility = View.GONE
            }
            else ->{
                ivCustom.visibility = View.GONE
                ivUse.visibility = View.VISIBLE
            }
        }
        holder.setText(R.id.tv_name,item.name)
        holder.setText(R.id.tv_age,item.age)
    }

    fun resetDelete(){
        // Every visible row runs convert again, and convert calls resetDeleteStatus, so all delete
        // panes close.
        notifyDataSetChanged()
    }
}
