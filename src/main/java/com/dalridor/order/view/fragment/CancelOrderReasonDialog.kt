/*
 * Bottom dialog at full width that collects a cancel reason for the order whose id is passed under
 * ORDER_ID. Saving turns the checked radio button into a reason code from 1 to 5 and passes it to
 * vm.cancel. The dialog closes only when vm.success emits.
 */
package com.dalridor.order.view.fragment

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.core.view.children
import androidx.fragment.app.FragmentManager
import com.blankj.utilcode.util.ToastUtils
import com.dalridor.base.view.BaseDialogFragment
import com.dalridor.order.R
import com.dalridor.order.databinding.OrderDialogCancleOrderReasonBinding
import com.dalridor.order.viewmodel.CancelOrderReasonViewModel

class CancelOrderReasonDialog : BaseDialogFragment<OrderDialogCancleOrderReasonBinding,CancelOrderReasonViewModel>() {

    override fun setContentView(): Int = R.layout.order_dialog_cancle_order_reason

    override fun init() {
        super.init()
        binding.view = this
        arguments?.let {
            // Bundle.getLong gives 0 if the key is absent, and without arguments orderId keeps the
            // view model's value.
            vm.orderId = it.getLong(ORDER_ID)
        }
    }


    fun show(manager: FragmentManager) {
        // Always uses the same tag for this dialog.
        show(manager, "cancelOrderReasonDialog")
    }

    override fun getGravity(): Int = Gravity.BOTTOM
    override fun getWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun onClick(v: View) {
        super.onClick(v)
        when(v.id){
            R.id.iv_cancel -> {
                dismiss()
            }
            R.id.tv_save -> {
                var view : View? = null
                // Every child of rgReason must be a RadioButton for this cast. If several were
                // checked, the last one would win.
                binding.rgReason.children.forEach {
                    if ((it as RadioButton).isChecked){
                        view = it
                    }
                }
                if (view!= null){
                    // Maps the button to its code, for example rb_address_err gives 3. A checked
                    // button outside these five would send 0.
                    var reason : Int = 0
                    when((view as RadioButton).id){
                        R.id.rb_expensive -> {reason = 1}
                        R.id.rb_time_err -> {reason = 2}
                        R.id.rb_address_err -> {reason = 3}
                        R.id.rb_no_need -> {reason = 4}
                        R.id.rb_other -> {reason = 5}
                    }

                    vm.cancel(reason)
                }else{
                    ToastUtils.showShort(R.string.order_reason_select_hint)
                }
            }
        }
    }

    override fun observe() {
        super.observe()
        vm.success.observe(this){
            // A failed cancel does not emit success, so the dialog stays open.
            this.dismiss()
        }
    }

    companion object {
        const val ORDER_ID = "orderId"
    }
}
