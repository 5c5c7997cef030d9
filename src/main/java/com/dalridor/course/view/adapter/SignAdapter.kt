/*
 * Binds one cell per sign-in day. Each cell is sized to a fifth of the screen, and its connector
 * lines are cut at the first and last cells. The cell styles its sign button, day label and finish
 * icon from the item's nowStatus and isCheck values. Taps on the sign button go through the
 * child-click listener.
 */
package com.dalridor.course.view.adapter

import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalridor.course.R
import com.dalridor.course.bean.SignDayBean
import com.luck.picture.lib.utils.DensityUtil

class SignAdapter : BaseQuickAdapter<SignDayBean, BaseViewHolder>(R.layout.course_layout_item_sign) {
    init {
        addChildClickViewIds(R.id.tv_sign)
    }

    override fun convert(holder: BaseViewHolder, item: SignDayBean) {
        // toIntOrNull drops leading zeros, so a day of "03" is shown as 3.
        holder.setText(R.id.tvSignDay,"第${item.day.toIntOrNull()}天")
        // Cells are recycled, so both lines are first restored here, and only the edge positions
        // below hide them again.
        holder.setGone(R.id.vLine,false)
        val layoutParams = holder.itemView.layoutParams
        // Five cells fit across the screen, each less a 10dp gap; on a 1080px screen where 10dp is
        // 30px, each cell is 216 − 30 = 186px wide.
        layoutParams.width = DensityUtil.getRealScreenWidth(context) / 5 -
                DensityUtil.dip2px(context, 10f)
        layoutParams.height =  ViewGroup.LayoutParams.WRAP_CONTENT
        holder.itemView.layoutParams = layoutParams

        // The first cell hides vLine2 but keeps its space, while the last cell removes vLine
        // entirely.
        val line = holder.getView<View>(R.id.vLine2)
        line.visibility = View.VISIBLE
        if (holder.adapterPosition==0){
            line.visibility = View.INVISIBLE
        }

        if (holder.adapterPosition==data.size-1){
            holder.setGone(R.id.vLine,true)
        }
        // This default finish icon stays for any status combination that no branch below matches.
        holder.setImageResource(R.id.ivFinish, R.drawable.base_image_default)
        // nowStatus 0 is checked first, so isCheck is ignored for it. nowStatus 1 splits on
        // isCheck being 1 or 0. nowStatus 2 shows the checked style only when isCheck is 1, and
        // the missed style otherwise.
        if(item.nowStatus.toInt() == 0){
            holder.setText(R.id.tv_sign,R.string.course_sign_ing)
            holder.setTextColorRes(R.id.tv_sign,R.color.black_D3D6D9)
            holder.setTextColorRes(R.id.tvSignDay,R.color.black_1C1F21)
            holder.setBackgroundResource(R.id.tv_sign,R.drawable.course_sign_go_check)
            holder.setImageResource(R.id.ivFinish, R.drawable.course_icon_sign_no_check)

        }else if(item.isCheck.toInt() == 1 && item.nowStatus.toInt() == 1){
            holder.setText(R.id.tv_sign,R.string.course_sign_end)
            holder.setTextColorRes(R.id.tv_sign,R.color.green_67E4D6)
            holder.setTextColorRes(R.id.tvSignDay,R.color.green_67E4D6)
            holder.setImageResource(R.id.ivFinish, R.drawable.course_icon_sign_check)
            holder.setBackgroundResource(R.id.tv_sign,R.drawable.course_sign_checked)

        }else if(item.isCheck.toInt() == 0 && item.nowStatus.toInt() == 1){
            holder.setText(R.id.tv_sign,R.string.course_sign_ing)
            holder.setTextColorRes(R.id.tvSignDay,R.color.green_67E4D6)
            holder.setTextColorRes(R.id.tv_sign,R.color.white)
            holder.setImageResource(R.id.ivFinish, R.drawable.course_icon_sign_no_check)
            holder.setBackgroundResource(R.id.tv_sign,R.drawable.base_round_bg_green_2)

        }else if (item.nowStatus.toInt() == 2 && item.isCheck.toInt() == 1){
            holder.setText(R.id.tv_sign,R.string.course_sign_end)
            holder.setTextColorRes(R.id.tv_sign,R.color.green_67E4D6)
            holder.setTextColorRes(R.id.tvSignDay,R.color.green_67E4D6)
            holder.setImageResource(R.id.ivFinish, R.drawable.course_icon_sign_check)
            holder.setBackgroundResource(R.id.tv_sign,R.drawable.course_sign_checked)
        }else if (item.nowStatus.toInt() == 2){
            holder.setText(R.id.tv_sign,R.string.course_sign_no)
            holder.setTextColorRes(R.id.tvSignDay,R.color.black_D3D6D9)
            holder.setTextColorRes(R.id.tv_sign,R.color.white)
            holder.setBackgroundResource(R.id.tv_sign,R.drawable.course_sign_no_check)
            holder.setImageResource(R.id.ivFinish, R.drawable.course_icon_sign_forget_check)
        }
    }

    private fun changeChineseNumber(day:Int):String {
        return when (day) {
            0 -> "零"
            1 -> "一"
            2 -> "二"
            3 -> "三"
            4 -> "四"
            5 -> "五"
            6 -> "六"
            7 -> "七"
            8 -> "八"
            9 -> "九"
            else -> day.toString()
        }
    }
}
