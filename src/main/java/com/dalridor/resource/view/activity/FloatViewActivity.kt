/*
 * Adds a floating countdown badge on top of any subclass screen: onStart inflates it once into the
 * window's content frame, and observe shows or hides it from the view model's browserTime.
 */
package com.dalridor.resource.view.activity

import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.blankj.utilcode.util.SizeUtils
import com.dalridor.base.constant.Cache
import com.dalridor.base.view.BaseActivity
import com.dalridor.base.viewmodel.BaseViewModel
import com.dalridor.resource.R

abstract class FloatViewActivity<VB : ViewDataBinding, VM : BaseViewModel> : BaseActivity<VB, VM>() {
    var flowView: View? = null
    var tvTime: TextView? = null
    override fun onStart() {
        super.onStart()
        val contentView: FrameLayout? =
            window.decorView.findViewById<View>(android.R.id.content) as FrameLayout?
        if (flowView == null) {
            flowView = layoutInflater.inflate(R.layout.resource_layout_flow_view, null)
            tvTime = flowView?.findViewById(R.id.tv_time)
            contentView?.let {
                val layoutParams: FrameLayout.LayoutParams =
                    FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.WRAP_CONTENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT
                    )
                layoutParams.topMargin = SizeUtils.dp2px(200f)
                layoutParams.gravity = Gravity.CENTER_HORIZONTAL
                it.addView(flowView, layoutParams)
                flowView?.visibility = View.GONE
            }
        }
    }

    override fun observe() {
        super.observe()
        vm.browserTime.observe(this) {
            // Positive values show the badge with a seconds figure of value / 10 + 1 and the
            // reward points from Cache; zero or less hides it.
            if (it > 0) {
                flowView?.visibility = View.VISIBLE
                tvTime?.text =
                    "继续浏览${(it / 10 + 1)}S，可获得${Cache.TASK_OF_BROWSE_MUSIC_POINTS}哇种子"
            } else flowView?.visibility = View.GONE
        }
    }
}
