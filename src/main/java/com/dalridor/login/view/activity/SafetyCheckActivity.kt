/*
 * Implements the first step of a password reset for the signed-in user. It looks up the current
 * user through the login service and shows that user's mobile number with its middle four digits
 * masked. It sends a verification code to that number and passes the code the user enters to
 * UpdatePwdActivity. Sending and its countdown go through SafetyCheckViewModel, whose time value
 * drives the send-code button as it does on the registration screen.
 */
package com.dalridor.login.view.activity

import android.view.View
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.dalridor.base.bean.Title
import com.dalridor.base.view.BaseActivity
import com.dalridor.bean.entity.UserInfo
import com.dalridor.login.R
import com.dalridor.login.databinding.LoginActivitySafetyCheckBinding
import com.dalridor.login.viewmodel.SafetyCheckViewModel
import com.dalridor.service.ServiceFactory
import com.dalridor.service.inf.ILoginService
import com.umeng.analytics.MobclickAgent
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalridor.login.constant.ServicePath

@Route(path = ServicePath.RESET_PWD)
class SafetyCheckActivity : BaseActivity<LoginActivitySafetyCheckBinding, SafetyCheckViewModel>(){
    companion object {
        const val EVENT_ID = "wonderbox_visit_resetpwd_check"
    }
    /**
     * Filled in once in init() from the login service. It stays null if no service or no user is
     * available, in which case no hint is set and send-code does nothing.
     */
    var userInfo:UserInfo? = null
    override fun setContentView(): Int {
        return R.layout.login_activity_safety_check
    }

    override fun init() {
        super.init()
        binding.title = Title(getString(R.string.login_reset_pwd), background = resources.getColor(R.color.gray_F3F5F6), action = this)
        binding.view = this
        userInfo = ServiceFactory.service(ILoginService::class)?.getUser()
        userInfo?.let {
            // Keeps the first three and last four of eleven digits. For example, "12345678901"
            // becomes "123****8901"; numbers that do not match are shown unchanged.
            val regex = Regex("(\\d{3})\\d{4}(\\d{4})")
            val text = it.mobile.replace(regex, "$1****$2")
            binding.tvSafetyCheckHint.text = getString(R.string.login_safety_check_hint, text)
        }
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

    override fun onClick(v: View) {
        super.onClick(v)
        when(v.id){
            R.id.tv_send_code ->{
                userInfo?.let {
                    vm.sendCode(it.mobile)
                }
            }
            R.id.tv_next_step ->{
                val code = binding.etCode.text.toString()
                if (StringUtils.isEmpty(code)){
                    ToastUtils.showShort(R.string.login_input_code_hint)
                    return
                }
                // The code is only checked for being non-empty here and is passed on as entered to
                // UpdatePwdActivity.
                UpdatePwdActivity.start(this, code)
            }
        }
    }

    override fun observe() {
        super.observe()
        // Shows the remaining seconds and disables the send-code button while the countdown is
        // positive, and re-enables it with its normal label at zero or below.
        vm.time.observe(this, Observer {
            if (it>0){
                binding.tvSendCode.text = "${it}s"
                binding.tvSendCode.isEnabled = false
            }else{
                binding.tvSendCode.text = getString(R.string.login_send_code)
                binding.tvSendCode.isEnabled = true
            }
        })
    }
}
