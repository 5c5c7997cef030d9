/*
 * Binds points tasks to rows with a title, reward text, a foldable rule section, a status button
 * and a divider. The item's open flag decides whether the rule text is shown. ll_status and
 * ll_rule are registered as child clicks so the host can act on a task and change open.
 * completionStatus 0 means to-do, with a solid green button, white text and tv_select hidden; any
 * other value means done.
 */
package com.dalridor.mine.view.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalridor.mine.R
import com.dalridor.mine.bean.TaskBean

class TaskAdapter: BaseQuickAdapter<TaskBean.PointsTask,BaseViewHolder>(R.layout.mine_layout_item_task) {

    init {
        addChildClickViewIds(R.id.ll_status,R.id.ll_rule)
    }

    override fun convert(holder: BaseViewHolder, item: TaskBean.PointsTask) {
        holder.setText(R.id.tv_title,item.title)
        // For example, points 10 yields "可获得10哇种子".
        holder.setText(R.id.tv_integral,"可获得${item.points}哇种子")
        val ruleLayout = holder.getView<LinearLayout>(R.id.ll_rule)
        val rule = holder.getView<TextView>(R.id.tv_rule_detail)
        val arrow = holder.getView<ImageView>(R.id.iv_arrow)
        // StringUtils.isEmpty treats both null and "" as empty, and then both the rule header and
        // the rule text are hidden.
        if(StringUtils.isEmpty(item.explains)){
            ruleLayout.visibility = View.GONE
            rule.visibility = View.GONE
        }else{
            ruleLayout.visibility = View.VISIBLE
            rule.text = item.explains
            // Open shows the rule text with the fold arrow; closed hides it and shows the expand
            // arrow.
            if(item.open){
                arrow.setImageResource(R.drawable.mine_icon_folold)
                rule.visibility = View.VISIBLE
            }else{
                arrow.setImageResource(R.drawable.mine_icon_expand)
                rule.visibility = View.GONE
            }
        }
        // Any non-zero status, not only 1, takes the done style.
        if(item.completionStatus == 0){
            holder.setBackgroundResource(R.id.ll_status,R.drawable.mine_button_solid_green_small)
            holder.setGone(R.id.tv_select,true)
            holder.setText(R.id.tv_status,context.getString(R.string.mine_todo))
            holder.setTextColor(R.id.tv_status, context.resources.getColor(R.color.white))
        }else{
            holder.setBackgroundResource(R.id.ll_status,R.drawable.mine_button_border_green_small)
            holder.setGone(R.id.tv_select,false)
            holder.setText(R.id.tv_status,context.getString(R.string.mine_done))
            holder.setTextColor(R.id.tv_status, context.resources.getColor(R.color.green_67E4D6))
        }
        val line = holder.getView<View>(R.id.vline)
        // Only the row at the last position hides its divider; INVISIBLE keeps the divider's space
        // so row heights stay equal.
        if(holder.layoutPosition == itemCount -1){
            line.visibility = View.INVISIBLE
        }else{
            line.visibility = View.VISIBLE
        }

    }
}
