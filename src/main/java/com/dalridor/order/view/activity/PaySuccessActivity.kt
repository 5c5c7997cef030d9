/*
 * Shows the payment-complete screen for one order. start packs orderId and goodsType into the
 * intent, and init reads them back, defaulting to -1 and 0, then hands orderId to the view model
 * and starts polling. observe shows the teacher rows only while teacherUrl is non-empty. Clicks
 * open order detail, go home or just finish depending on goodsType, or jump via WechatProgram.
 */
package com.dalridor.order.view.activity

import android.content.Context
import android.content.Intent
import android.view.View
import com.blankj.utilcode.util.StringUtils
import com.dalridor.base.bean.Title
import com.dalridor.base.view.BaseActivity
import com.dalridor.order.R
import com.dalridor.order.databinding.OrderActivityPaySuccessBinding
import com.dalridor.order.viewmodel.PaySuccessViewModel
import com.dalridor.service.ServiceFactory
import com.dalridor.service.inf.ILoginService
import com.dalridor.service.inf.IMainService
import com.dalridor.service.inf.IOrderService
import com.dalridor.share.jump.WechatProgram

/**
 * 支付完成
 */
class PaySuccessActivity : BaseActivity<OrderActivityPaySuccessBinding, PaySuccessViewModel>() {

    companion object {
        const val ORDER_ID = "orderId"
        const val GOODS_TYPE = "goodsType"

        /**
         * This is the only shown way to build the intent. Its extra keys must match the ORDER_ID
         * and GOODS_TYPE reads in init.
         */
        fun start(context: Context, orderId: Long, goodsType: Int) {
            val intent = Intent(context, PaySuccessActivity::class.java)
            intent.putExtra(ORDER_ID, orderId)
            intent.putExtra(GOODS_TYPE, goodsType)
            context.startActivity(intent)
        }
    }

    /**
     * -1 stays as the value when the intent carries no orderId; it is still passed on to the view
     * model and the click handlers.
     */
    var orderId = -1L
    var goodsType = 0

    override fun setContentView(): Int {
        return R.layout.order_activity_pay_success
    }

    override fun init() {
        super.init()
        binding.title = Title(
            title = getString(R.string.order_pay_success),
            background = resources.getColor(R.color.gray_F3F5F6),
            action = this
        )
        binding.view = this
        orderId = intent.getLongExtra(ORDER_ID, -1L)
        goodsType = intent.getIntExtra(GOODS_TYPE, 0)
        val userInfo = ServiceFactory.service(ILoginService::class)?.getUser()
        // The user's nick fills the hint. The literal "家长" is used when no login service is
        // registered, no user is returned, or nick is null.
        binding.tvHint.text = resources.getString(R.string.order_add_teacher_hint, userInfo?.nick ?: "家长")
        // The view model receives the order id before vm.pollOrderStatus() is called.
        vm.orderId = orderId
        vm.pollOrderStatus()
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.tv_to_order -> {
                ServiceFactory.service(IOrderService::class)?.orderDetail(orderId)
            }
            R.id.tv_to_home -> {
                // goodsType 12 only closes this screen and returns to the previous one; any other
                // value asks IMainService to go to the main screen.
                if (goodsType == 12) {
                    finish()
                } else {
                    ServiceFactory.service(IMainService::class)?.gotoMain()
                }
            }
            R.id.ll_add_teacher -> {
                val wechatProgram = WechatProgram(this)
                // Passes goodsType and the order id as a string, so -1 is sent as "-1" when no id
                // was given.
                wechatProgram.jump(goodsType, orderId.toString())
            }
        }
    }

    override fun observe() {
        super.observe()
        // StringUtils.isEmpty treats null and "" alike, so both hide the two teacher rows
        // together; any non-empty URL shows both.
        vm.teacherUrl.observe(this, {
            if (StringUtils.isEmpty(it)) {
                binding.llTeacherTalk.visibility = View.GONE
                binding.llAddTeacher.visibility = View.GONE
            } else {
                binding.llTeacherTalk.visibility = View.VISIBLE
                binding.llAddTeacher.visibility = View.VISIBLE
            }
        })
    }


}
