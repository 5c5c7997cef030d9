/*
 * Lets the user choose a new password once a reset code exists. start() puts the code in the
 * intent, and init() copies it into the view model and attaches a live strength meter to the
 * new-password field. onClick() toggles visibility, clears fields and validates both entries
 * before calling vm.resetPassword. observe() reacts to vm.resetSuccess with a toast and opens
 * UpdatePwdSuccessActivity, while onResume/onPause bracket the page for Umeng analytics.
 */
package com.dalridor.login.view.activity

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.dalridor.base.bean.Title
import com.dalridor.base.view.BaseActivity
import com.dalridor.login.R
import com.dalridor.login.databinding.LoginActivityUpdatePwdBinding
import com.dalridor.login.viewmodel.UpdatePwdViewModel
import com.umeng.analytics.MobclickAgent

class UpdatePwdActivity : BaseActivity<LoginActivityUpdatePwdBinding, UpdatePwdViewModel>() {

    companion object {
        /**
         * Intent extra key used by both start() and init(); if the two disagree, vm.code ends up
         * null.
         */
        const val CODE_KEY = "code"
        const val EVENT_ID = "wonderbox_visit_resetpwd_update"
        /**
         * The first digit must be 1-9, so "01234567" fails here and is rated medium by
         * REG_NUMBER_LETTER instead.
         */
        const val REG_NUMBER = "^[1-9]\\d*$" // 纯数字
        const val REG_LETTER = "^[A-Za-z]+$" //纯字母
        const val REG_NUMBER_LETTER = "^[A-Za-z0-9]+$" //数字+字母
        /**
         * The lookaheads demand at least one letter and one digit; the character class then allows
         * letters, digits and the listed symbols, 0 to 20 of them.
         */
        const val REG_NUMBER_LETTER_CHARACTER = "(?=.*([a-zA-Z].*))(?=.*[0-9].*)[a-zA-Z0-9-*/+.~!@#\$%^&*()]{0,20}\$" //数字+字母+特殊字符

        fun start(context: Context, code: String) {
            Intent(context, UpdatePwdActivity::class.java).let {
                it.putExtra(CODE_KEY, code)
                context.startActivity(it)
            }
        }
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
        // getStringExtra returns null when the activity was started without the extra, so vm.code
        // may be null.
        vm.code = intent.getStringExtra(CODE_KEY)
        binding.etNewPwd.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Recomputes the meter on every edit: it stays hidden until the text reaches 8
            // characters, then the first matching pattern below decides the rating.
            override fun afterTextChanged(editable: Editable?) {
                if (StringUtils.isEmpty(editable?.toString())) {
                    binding.llPwdStrength.visibility = View.GONE
                    return
                }
                // StringUtils.isEmpty treats null as empty and the check above returns first, so
                // editable is non-null here and !! does not throw.
                if (editable?.toString()?.length!! < 8) {
                    binding.llPwdStrength.visibility = View.GONE
                    return
                }
                binding.llPwdStrength.visibility = View.VISIBLE
                // Weak means only digits or only letters, e.g. "12345678" or "abcdefgh"; only the
                // first segment turns orange.
                if (RegexUtils.isMatch(REG_NUMBER, editable?.toString()) || RegexUtils.isMatch(
                        REG_LETTER,
                        editable?.toString()
                    )
                ) { //弱
                    binding.tvWeak.text = "弱"
                    binding.tvMedium.text = ""
                    binding.tvStrong.text = ""
                    binding.tvWeak.background =
                        resources.getDrawable(R.drawable.login_gradient_orange_weak)
                    binding.tvMedium.background =
                        resources.getDrawable(R.drawable.login_gradient_gray)
                    binding.tvStrong.background =
                        resources.getDrawable(R.drawable.login_gradient_gray)
                } else if (RegexUtils.isMatch(REG_NUMBER_LETTER, editable?.toString())) { //中
                    binding.tvWeak.text = ""
                    binding.tvMedium.text = "中"
                    binding.tvStrong.text = ""
                    binding.tvWeak.background =
                        resources.getDrawable(R.drawable.login_gradient_orange_weak)
                    binding.tvMedium.background =
                        resources.getDrawable(R.drawable.login_gradient_orange_medium)
                    binding.tvStrong.background =
                        resources.getDrawable(R.drawable.login_gradient_gray)
                } else if (RegexUtils.isMatch(
                        REG_NUMBER_LETTER_CHARACTER,
                        editable?.toString()
                    )
                ) { //强
                    binding.tvWeak.text = ""
                    binding.tvMedium.text = ""
                    binding.tvStrong.text = "强"
                    binding.tvWeak.background =
                        resources.getDrawable(R.drawable.login_gradient_green_weak)
                    binding.tvMedium.background =
                        resources.getDrawable(R.drawable.login_gradient_green_medium)
                    binding.tvStrong.background =
                        resources.getDrawable(R.drawable.login_gradient_green_strong)
                } else { //特殊字符
                    binding.tvWeak.text = ""
                    binding.tvMedium.text = ""
                    binding.tvStrong.text = "强"
                    binding.tvWeak.background =
                        resources.getDrawable(R.drawable.login_gradient_green_weak)
                    binding.tvMedium.background =
                        resources.getDrawable(R.drawable.login_gradient_green_medium)
                    binding.tvStrong.background =
                        resources.getDrawable(R.drawable.login_gradient_green_strong)
                }
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // onEvent counts each time the page comes to the foreground; onPageStart here is paired
        // with onPageEnd in onPause so the page's time is measured between them.
        MobclickAgent.onEvent(this, EVENT_ID)
        MobclickAgent.onPageStart(EVENT_ID) //resume中调用,表示一个Activity所在的页面展现
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd(EVENT_ID) //在页面结束时调用
    }

    override fun setContentView(): Int {
        return R.layout.login_activity_update_pwd
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.iv_eye_new_pwd -> {//显示 隐藏 新密码
                // Only the HideReturns instance counts as visible. Any other method, including
                // null, is treated as hidden, so the tap reveals the text and shows the open-eye
                // icon.
                if (binding.etNewPwd.transformationMethod == HideReturnsTransformationMethod.getInstance()) {
                    binding.etNewPwd.transformationMethod =
                        PasswordTransformationMethod.getInstance()
                    binding.ivEyeNewPwd.setImageResource(R.drawable.login_eye_close)
                } else {
                    binding.etNewPwd.transformationMethod =
                        HideReturnsTransformationMethod.getInstance()
                    binding.ivEyeNewPwd.setImageResource(R.drawable.login_eye_open)
                }
                // Puts the cursor back at the end of the text after the transformation switch.
                binding.etNewPwd.setSelection(binding.etNewPwd.text.length)
            }
            R.id.iv_clear_new_pwd -> {//清空 新密码
                binding.etNewPwd.setText("")
            }
            R.id.iv_eye_check_pwd -> {//显示 隐藏 确认密码
                // Same toggle as for the new password, applied to the confirmation field and its
                // own eye icon.
                if (binding.etCheckPwd.transformationMethod == HideReturnsTransformationMethod.getInstance()) {
                    binding.etCheckPwd.transformationMethod =
                        PasswordTransformationMethod.getInstance()
                    binding.ivEyeCheckPwd.setImageResource(R.drawable.login_eye_close)
                } else {
                    binding.etCheckPwd.transformationMethod =
                        HideReturnsTransformationMethod.getInstance()
                    binding.ivEyeCheckPwd.setImageResource(R.drawable.login_eye_open)
                }
                binding.etCheckPwd.setSelection(binding.etCheckPwd.text.length)
            }
            R.id.iv_clear_check_pwd -> {//清空 确认密码
                binding.etCheckPwd.setText("")
            }
            // Checks run in order and stop at the first failure, each with its own toast: new
            // password present, length 8 to 16, confirmation present, both equal. A 17-character
            // password is rejected here even though the meter rates it.
            R.id.tv_confirm -> {//确认
                val newPwd = binding.etNewPwd.text.toString()
                val checkPwd = binding.etCheckPwd.text.toString()
                if (StringUtils.isEmpty(newPwd)) {
                    ToastUtils.showShort(R.string.login_input_new_pwd_hint)
                    return
                }
                if (newPwd.length < 8 || newPwd.length > 16) {
                    ToastUtils.showShort(R.string.login_input_check_pwd_length_hint)
                    return
                }
                if (StringUtils.isEmpty(checkPwd)) {
                    ToastUtils.showShort(R.string.login_input_check_pwd_hint)
                    return
                }
                if (newPwd != checkPwd) {
                    ToastUtils.showShort(R.string.login_check_pwd_err_hint)
                    return
                }
                // Reached only when every check passes; the result comes back through
                // vm.resetSuccess in observe().
                vm.resetPassword(newPwd)
            }
        }
    }

    /**
     * Each emission of resetSuccess shows a toast and opens the confirmation screen.
     */
    override fun observe() {
        super.observe()
        // The view model closes this screen on success; the confirmation screen follows it.
        vm.resetSuccess.observe(this, Observer {
            ToastUtils.showShort(R.string.login_update_new_pwd_success)
            UpdatePwdSuccessActivity.start(this)
        })
    }
}
