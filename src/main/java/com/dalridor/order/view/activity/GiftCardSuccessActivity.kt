/*
 * Confirmation screen shown after a successful redemption. It has a transparent title bar and one
 * action that opens orders through the order service and then closes this screen.
 */
package com.dalridor.order.view.activity

import android.content.Context
import android.content.Intent
import android.view.View
import com.dalridor.base.bean.Title
import com.dalridor.base.view.SimpleActivity
import com.dalridor.order.R
import com.dalridor.order.databinding.OrderActivityGiftCardSuccessBinding
import com.dalridor.service.ServiceFactory
import com.dalridor.service.inf.IOrderService

class GiftCardSuccessActivity : SimpleActivity<OrderActivityGiftCardSuccessBinding>() {
    override fun setContentView(): Int {
        return R.layout.order_activity_gift_card_success
    }

    override fun init() {
        super.init()
        binding.title = Title(getString(R.string.order_redeem_success), action = this, background = resources.getColor(R.color.transparent))
        binding.view = this
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.sl_to_order ->{
                // The safe call skips the navigation when ServiceFactory returns no IOrderService.
                // The activity still finishes either way.
                ServiceFactory.service(IOrderService::class)?.order()
                finish()
            }
        }
    }

    companion object {
        /**
         * Launches the screen with an explicit intent and no extras.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context,GiftCardSuccessActivity::class.java))
        }
    }
}
