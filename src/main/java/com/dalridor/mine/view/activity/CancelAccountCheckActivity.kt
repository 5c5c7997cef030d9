/*
 * Verification step of account cancellation. init reads the logged-in user from the login service,
 * shows the masked phone number and prepares a confirmation dialog with this activity as its
 * listener. Tapping send asks the view model to send a code to the user's mobile. The view model's
 * countdown then drives the send button's label and enabled state. Next needs a non-empty code and
 * opens the dialog, and only its confirm callback passes the entered code to the view model's
 * cancel.
 */
package com.dalridor.mine.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.dalridor.base.bean.Title
import com.dalridor.base.view.BaseActivity
import com.dalridor.base.widget.SimpleDialog
import com.dalridor.bean.entity.UserInfo
import com.dalridor.mine.R
import com.dalridor.mine.databinding.MineActivityCancelAccountCheckBinding
import com.dalridor.mine.viewmodel.CancelAccountViewModel
import com.dalridor.service.ServiceFactory
import com.dalridor.service.inf.ILoginService
import com.umeng.analytics.MobclickAgent

class CancelAccountCheckActivity : BaseActivity<MineActivityCancelAccountCheckBinding, CancelAccountViewModel>(),
    SimpleDialog.OnDialogCheckListener {
    /**
     * Stays null when the login service is missing or returns no user; then the hint is not filled
     * in and the send button does nothing.
     */
    var userInfo: UserInfo? = null
    var dialog = SimpleDialog()
    companion object {
        const val EVENT_ID = "wonderbox_visit_cancel_account_check"
        fun start(context: Context) {
            context.startActivity(Intent(context, CancelAccountCheckActivity::class.java))
        }
    }


    override fun setContentView(): Int {
        return R.layout.mine_activity_cancel_account_check
    }

    override fun init() {
        super.init()
        binding.title=Title(getString(R.string.mine_input_code), background = resources.getColor(R.color.gray_F3F5F6), action = this)
        binding.view=this
        userInfo = ServiceFactory.service(ILoginService::class)?.getUser()
        // Mask the middle four digits of the phone number
        userInfo?.let { binding.tvSafetyCheckHint.text = getString(R.string.mine_code_send_hint)+
                it.mobile.replace("(\\d{3})\\d{4}(\\d{4})".toRegex(), "$1****$2")
        }
        dialog.content = getString(R.string.mine_cancel_hint)
        dialog.dialogCheckListener = this
    }


    override fun onResume() {
        super.onResume()
        MobclickAgent.onEvent(this, EVENT_ID)
        MobclickAgent.onPageStart(EVENT_ID)
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd(EVENT_ID)
    }

    override fun onClick(view: View) {
        super.onClick(view)
        when (view.id) {
            R.id.tv_send_code -> userInfo?.let { vm.sendCode(it.mobile) }
            R.id.tv_next_step -> {
                if (StringUtils.isEmpty(binding.etCode.text.toString())) {
                    ToastUtils.showShort(R.string.mine_input_code_hint)
                } else {
                    // One DialogFragment instance cannot be added twice, so quick repeated taps on
                    // next must not show it again while it is already added.
                    if (!dialog.isAdded) {
                        dialog.show(supportFragmentManager)
                    }
                }
            }
        }
    }


    override fun observe() {
        super.observe()
        // For example, a value of 60 shows "60s" and disables the button, and 0 or less restores
        // the label and re-enables it for another send.
        vm.time.observe(this, { time: Int ->
            if (time > 0) {
                binding.tvSendCode.text = "${time}s"
                binding.tvSendCode.isEnabled = false
            } else {
                binding.tvSendCode.text = getString(R.string.mine_get_code)
                binding.tvSendCode.isEnabled = true
            }
        })
    }

    override fun onConfirm(type: Int, arguments: Bundle?) {
        // The code is read at confirm time, so any edit made while the dialog was open is what
        // gets sent.
        val code=binding.etCode.text.toString()
        vm.cancel(code)
    }

    /**
     * Dismissing does nothing, so the entered code stays and the user can press next and confirm
     * again.
     */
    override fun onCancel() {

    }


}
