/*
 * Shows the last step of the gift-card flow; tapping the add-teacher image starts a WeChat jump
 * built from the view model's orderId in string form.
 */
package com.dalridor.order.view.fragment

import android.view.View
import com.dalridor.base.view.BaseFragment
import com.dalridor.order.R
import com.dalridor.order.databinding.OrderFragmentGiftCardStepThreeBinding
import com.dalridor.order.viewmodel.GiftCardStepThreeViewModel
import com.dalridor.share.jump.WechatProgram

class GiftCardStepThreeFragment : BaseFragment<OrderFragmentGiftCardStepThreeBinding, GiftCardStepThreeViewModel>() {
    override fun setContentView(): Int {
        return R.layout.order_fragment_gift_card_step_three
    }

    override fun init() {
        super.init()
        binding. setView(this)
    }

    override fun onClick(v: View) {
        super.onClick(v)
        if (v.id == R.id.iv_add_teacher) { //添加老师微信
            WechatProgram(activity!!).jumpWithOrder(vm.orderId.toString())
        }
    }
}
