/*
 * Drives a password-reset screen with phone, verification-code and new-password fields over a
 * looping muted background video. Text watchers recolor the confirm button, and onClick validates
 * input before handing it to the view model's sendCode or resetPassword. observe then reacts to
 * the view model's countdown and reset-result LiveData to update the send button or leave the
 * screen. The video is started in init, paused in onStop and resumed in onStart, while onResume
 * and onPause bracket the analytics page timing.
 */
package com.dalridor.login.view.activity

import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.net.Uri
import android.text.Editable
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.dalridor.base.view.BaseActivity
import com.dalridor.login.R
import com.dalridor.login.databinding.LoginActivityFindPwdBinding
import com.dalridor.login.viewmodel.FindPwdViewModel
import com.dalridor.service.ServiceFactory
import com.dalridor.service.inf.ILoginService
import com.dalridor.service.inf.IMainService
import com.umeng.analytics.MobclickAgent

class FindPwdActivity : BaseActivity<LoginActivityFindPwdBinding, FindPwdViewModel>(){

    /**
     * EVENT_ID is used both as the analytics event id and as the page name, so the two stay in
     * step.
     */
    companion object{
        const val EVENT_ID = "wonderbox_visit_findpwd"

        fun start(context: Context){
            context.startActivity(Intent(context, FindPwdActivity::class.java))
        }
    }

    override fun setContentView() = R.layout.login_activity_find_pwd

    override fun init() {
        super.init()
        binding.view = this
        // The gray/green background is only a visual hint and tvConfirm stays clickable; real
        // validation happens in onClick. Phone edits alone do not recolor the button, because only
        // the password and code fields have watchers. Example: phone and code filled with an empty
        // password gives gray, and typing one character turns it green.
        binding.etPwd.addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(s: Editable?) {
                val phone = binding.etPhone.text.toString()
                val code = binding.etCode.text.toString()
                if (StringUtils.isEmpty(phone) || StringUtils.isEmpty(code) || StringUtils.isEmpty(s.toString())){
                    binding.tvConfirm.background = resources.getDrawable(R.drawable.login_login_bg_gray)
                }else{
                    binding.tvConfirm.background = resources.getDrawable(R.drawable.login_login_bg_green)
                }
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        // This mirrors the password watcher, with the code field's new text in s and the password
        // read from the view.
        binding.etCode.addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(s: Editable?) {
                val phone = binding.etPhone.text.toString()
                val pwd = binding.etPwd.text.toString()
                if (StringUtils.isEmpty(phone) || StringUtils.isEmpty(pwd) || StringUtils.isEmpty(s.toString())){
                    binding.tvConfirm.background = resources.getDrawable(R.drawable.login_login_bg_gray)
                }else{
                    binding.tvConfirm.background = resources.getDrawable(R.drawable.login_login_bg_green)
                }
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        initPlayer()
    }

    /**
     * The video comes from a raw resource through an android.resource URI built from the package
     * name. The prepared listener crops the video to fill the view and mutes it, and the
     * completion listener restarts it so it loops.
     */
    fun initPlayer(){
        binding.player.setVideoURI(Uri.parse("android.resource://$packageName/${R.raw.login_bg_video}"))
        binding.player.setOnPreparedListener {
            it.setVideoScalingMode(MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING)
            it.setVolume(0f, 0f)
        }
        binding.player.setOnCompletionListener { binding.player.start() }
        binding.player.start()
    }

    /**
     * Pausing when the screen is no longer visible stops playback in the background, and onStart
     * resumes it.
     */
    override fun onStop() {
        super.onStop()
        if (binding.player.isPlaying)
            binding.player.pause()
    }

    override fun onStart() {
        super.onStart()
        if (!binding.player.isPlaying)
            binding.player.start()
    }

    override fun onClick(view: View) {
        super.onClick(view)

        when(view.id){
            R.id.vback -> finish()
            // A code is requested only when the phone matches RegexUtils' exact mobile pattern;
            // otherwise only a hint toast is shown.
            R.id.tv_send_code -> {
                val phone = binding.etPhone.text.toString()
                if (RegexUtils.isMobileExact(phone)){
                    vm.sendCode(phone)
                }else {
                    ToastUtils.showShort(R.string.login_check_phone_hint)
                }
            }
            // The checks run in order (phone, code, password), and the first failure toasts and
            // returns, so at most one hint appears per tap.
            R.id.tv_confirm ->{
                val phone = binding.etPhone.text.toString()
                val code = binding.etCode.text.toString()
                val pwd = binding.etPwd.text.toString()
                if (!RegexUtils.isMobileExact(phone)){
                    ToastUtils.showShort(R.string.login_check_phone_hint)
                    return
                }
                if (StringUtils.isEmpty(code)){
                    ToastUtils.showShort(R.string.login_input_code_hint)
                    return
                }
                if (StringUtils.isEmpty(pwd)){
                    ToastUtils.showShort(R.string.login_input_pwd_hint)
                    return
                }
                vm.resetPassword(phone,pwd,code)

            }
            R.id.iv_eye -> {
                // The two transformation methods are singletons, so equality tells which mode is
                // active. Any state other than revealed counts as masked, so the first tap reveals
                // the password.
                if (binding.etPwd.transformationMethod == HideReturnsTransformationMethod.getInstance()){
                    binding.etPwd.transformationMethod = PasswordTransformationMethod.getInstance()
                    binding.ivEye.setImageResource(R.drawable.login_eye_close)
                }else{
                    binding.etPwd.transformationMethod = HideReturnsTransformationMethod.getInstance()
                    binding.ivEye.setImageResource(R.drawable.login_eye_open)
                }
                // Resetting the selection to the text length keeps the cursor at the end after the
                // transformation changes.
                binding.etPwd.setSelection(binding.etPwd.text.length)
            }
        }
    }

    override fun observe() {
        super.observe()

        // A positive value, for example 59, shows "59s" and disables the send button; 0 or below
        // restores the label and re-enables it.
        vm.time.observe(this, Observer {
            if (it > 0) {
                binding.tvSendCode.text = "$it" + "s"
                binding.tvSendCode.isEnabled = false
            } else {
                binding.tvSendCode.text = getString(R.string.login_send_code)
                binding.tvSendCode.isEnabled = true
            }
        })

        // Only true triggers navigation; a service lookup that returns null simply skips that
        // call, and finish runs regardless.
        vm.resetSuccess.observe(this, Observer {
            if(it){
                ServiceFactory.service(IMainService::class)?.gotoMain()
                ServiceFactory.service(ILoginService::class)?.refreshUser()
                finish()
            }
        })
    }

    override fun filterFloat(): Boolean = true

    /**
     * onEvent counts every resume, and onPageStart is paired with onPageEnd in onPause.
     */
    override fun onResume() {
        super.onResume()
        MobclickAgent.onEvent(this, EVENT_ID)
        MobclickAgent.onPageStart(EVENT_ID)
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd(EVENT_ID)
    }

}
