/*
 * Shows the confirmation screen opened after a successful password reset. It reuses the reset
 * screen's title text and background, and binds only the title and itself to its layout.
 */
package com.dalridor.login.view.activity

import android.content.Context
import android.content.Intent
import com.dalridor.base.bean.Title
import com.dalridor.base.view.SimpleActivity
import com.dalridor.login.R
import com.dalridor.login.databinding.LoginActivityUpdatePwdSuccessBinding

class UpdatePwdSuccessActivity : SimpleActivity<LoginActivityUpdatePwdSuccessBinding>() {

    companion object {
        /**
         * Takes no extras, so any Context can open it without passing data.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, UpdatePwdSuccessActivity::class.java))
        }
    }

    override fun setContentView(): Int {
        return R.layout.login_activity_update_pwd_success
    }

    override fun init() {
        super.init()
        binding.title =
            Title(
                getString(R.string.login_reset_pwd),
                background = resources.getColor(R.color.gray_F3F5F6),
                action = this
            )
        binding.view = this
    }

}
