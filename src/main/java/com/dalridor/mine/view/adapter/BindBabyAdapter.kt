/*
 * Renders each baby in the list with a gender icon and text, an avatar, name, birthday and a bound
 * or unbound marker. Each row sits inside a view that can be swiped to reveal a delete area.
 * Clicks on the edit, bind and delete views are registered for the adapter's child-click listener.
 * resetDelete rebinds every row, which closes any open delete area.
 */
package com.dalridor.mine.view.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import coil.load

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalridor.mine.R
import com.dalridor.mine.bean.BindBabyBean
import com.dalridor.mine.view.widget.LeftDeleteView

class BindBabyAdapter :
    BaseQuickAdapter<BindBabyBean, BaseViewHolder>(R.layout.mine_layout_my_baby_item) {

    init {
        addChildClickViewIds(R.id.iv_edit, R.id.iv_bind, R.id.layoutDelete)
    }

    override fun convert(holder: BaseViewHolder, item: BindBabyBean) {
        val ivChange = holder.getView<ImageView>(R.id.iv_change_baby)
        val ivBind = holder.getView<ImageView>(R.id.iv_bind)
        val custom = holder.getView<ImageView>(R.id.iv_custom)
        val ivHead = holder.getView<ImageView>(R.id.iv_head)
        val ivSex = holder.getView<ImageView>(R.id.iv_sex)
        val tvBind = holder.getView<TextView>(R.id.tv_bind)
        val leftDeleteView = holder.getView<LeftDeleteView>(R.id.leftDelete)
        // Rows are recycled, so each bind closes the swipe panel and replaces any earlier status
        // listener with one that does nothing.
        leftDeleteView.resetDeleteStatus()
        leftDeleteView.statusChangeListener = { }
        /**
         * 固定状态
         */
        ivSex.visibility = View.VISIBLE
        if (item.gender == 1) {
            //男生
            ivSex.setImageResource(R.drawable.mine_icon_boy)
            holder.setText(R.id.tv_sex, R.string.mine_sex_boy)
        } else if (item.gender == 2) {
            //女生
            ivSex.setImageResource(R.drawable.mine_icon_girl)
            holder.setText(R.id.tv_sex, R.string.mine_sex_girl)
        } else {
            //未选择
            ivSex.visibility = View.GONE
            holder.setText(R.id.tv_sex, "")
        }
        // The placeholder uses the boy head for gender 1; any other value, including unset, falls
        // back to the girl head.
        ivHead.load(item.avatar ?: "") {
            if (item.gender == 1) {
                placeholder(R.drawable.base_img_head_boy)
                error(R.drawable.base_img_head_boy)
            } else {
                placeholder(R.drawable.base_img_head_girl)
                error(R.drawable.base_img_head_girl)
            }
        }
        ivChange.visibility = View.GONE
        custom.visibility = View.GONE
        /**
         * 动态状态
         */
        holder.setText(R.id.tv_name, item.name)
        holder.setText(R.id.tv_age, item.birthday)
        // bindStatus 1 shows the bound text and hides the bind button; any other value shows the
        // button and hides the text.
        if (item.bindStatus == 1) {
            // 绑定
            ivBind.visibility = View.GONE
            tvBind.visibility = View.VISIBLE
        } else {
            // 未绑
            ivBind.visibility = View.VISIBLE
            tvBind.visibility = View.GONE
        }
    }

    /**
     * Works through convert: rebinding all rows runs resetDeleteStatus on each one, closing any
     * row that was swiped open.
     */
    fun resetDelete(){
        notifyDataSetChanged()
    }
}
