/*
 * Shows a hint with the number of bound orders, taken from its arguments. Close only dismisses,
 * while the bind button asks the order service to unbind and then dismisses.
 */
package com.dalridor.home.view.fragment

import android.view.View

import com.dalridor.base.view.SimpleDialogFragment
import com.dalridor.home.R
import com.dalridor.home.databinding.HomeLayoutDialogUnbindOrderHintBinding
import com.dalridor.service.ServiceFactory
import com.dalridor.service.inf.IOrderService

/**
 * <pre>
 *     desc   : 解绑订单提示弹窗
 * </pre>
 */
class UnbindOrderHintDialog : SimpleDialogFragment<HomeLayoutDialogUnbindOrderHintBinding>() {

    companion object {
        const val ORDER_COUNT = "orderCount"
    }

    override fun setContentView() = R.layout.home_layout_dialog_unbind_order_hint


    override fun init() {
        super.init()
        binding.view = this@UnbindOrderHintDialog
        // With no arguments, orderCount is null and nothing happens; a missing key or a count of 0
        // dismisses at once, and a count of 3 puts 3 into the hint string.
        val orderCount = arguments?.getInt(ORDER_COUNT, 0)
        orderCount?.let {
            if (it > 0) {
                binding.tvContent.text = getString(R.string.home_hint_content, it)
            } else {
                dismiss()
            }
        }
    }

    override fun onClick(view: View) {
        super.onClick(view)
        when (view.id) {
            R.id.iv_close -> {
                dismiss()
            }
            R.id.tv_bind -> {
                //解绑
                ServiceFactory.service(IOrderService::class)?.unbindOrder()
                dismiss()
            }
        }
    }
}
