/*
 * Drives the phone-number registration screen: the user enters a phone number, an SMS code and a
 * password, accepts the agreements and submits them to RegistViewModel. Three text watchers keep
 * the confirm button's colours in step with whether all three fields hold text. Clicks reach
 * onClick, which validates the input before calling the view model. observe() turns the view
 * model's countdown into the send-code button's label and enabled state. It also turns a
 * successful registration into navigation to the main screen through ServiceFactory services. A
 * muted, looping background video runs while the screen is started and pauses when it stops.
 */
package com.dalridor.login.view.activity

import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.net.Uri
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.LinkMovementMethod
import android.text.method.PasswordTransformationMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.dalridor.base.view.BaseActivity
import com.dalridor.base.view.DefaultWebActivity
import com.dalridor.login.R
import com.dalridor.login.databinding.LoginActivityRegistBinding
import com.dalridor.login.viewmodel.RegistViewModel
import com.dalridor.net.constant.Constant
import com.dalridor.service.ServiceFactory
import com.dalridor.service.inf.ILoginService
import com.dalridor.service.inf.IMainService
import com.dalridor.service.inf.IMineService
import com.umeng.analytics.MobclickAgent

class RegistActivity : BaseActivity<LoginActivityRegistBinding, RegistViewModel>() {
    companion object {
        /**
         * Analytics key sent with MobclickAgent in onResume and onPause to mark page visits.
         */
        const val EVENT_ID = "wonderbox_visit_register_login"
        fun start(context: Context) {
            context.startActivity(Intent(context, RegistActivity::class.java))
        }
    }
    /**
     * Whether the agreement checkbox is ticked; onClick flips it and onResume clears it, and
     * registration is refused while it is false.
     */
    var agreement = false
    override fun init() {
        super.init()
        binding.view = this
        // Each of the three watchers checks the field it is attached to plus the other two, so the
        // button turns green only when phone, code and password are all non-empty. Any edit that
        // empties one field turns it gray again. This only restyles the button; the real checks
        // run on click.
        binding.etPwd.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(editable: Editable?) {
                val phone = binding.etPhone.text.toString()
                val code = binding.etCode.text.toString()
                if (!StringUtils.isEmpty(phone)&&!StringUtils.isEmpty(code)&&!StringUtils.isEmpty(editable.toString())){
                    binding.tvConfirm.setTextColor(resources.getColor(R.color.white))
                    binding.tvConfirm.background = resources.getDrawable(R.drawable.login_login_bg_green)
                } else {
                    binding.tvConfirm.setTextColor(resources.getColor(R.color.black_9199A1))
                    binding.tvConfirm.background = resources.getDrawable(R.drawable.login_login_bg_gray)
                }
            }
        })
        val etCode = binding.etCode
        etCode.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(editable: Editable?) {
                val phone = binding.etPhone.text.toString()
                val pwd = binding.etPwd.text.toString()
                if (!StringUtils.isEmpty(phone)&&!StringUtils.isEmpty(pwd)&&!StringUtils.isEmpty(editable.toString())){
                    binding.tvConfirm.setTextColor(resources.getColor(R.color.white))
                    binding.tvConfirm.background = resources.getDrawable(R.drawable.login_login_bg_green)
                } else {
                    binding.tvConfirm.setTextColor(resources.getColor(R.color.black_9199A1))
                    binding.tvConfirm.background = resources.getDrawable(R.drawable.login_login_bg_gray)
                }
            }
        })
        binding.etPhone.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(editable: Editable?) {
                val code = binding.etCode.text.toString()
                val pwd = binding.etPwd.text.toString()
                if (!StringUtils.isEmpty(code)&&!StringUtils.isEmpty(pwd)&&!StringUtils.isEmpty(editable.toString())){
                    binding.tvConfirm.setTextColor(resources.getColor(R.color.white))
                    binding.tvConfirm.background = resources.getDrawable(R.drawable.login_login_bg_green)
                } else {
                    binding.tvConfirm.setTextColor(resources.getColor(R.color.black_9199A1))
                    binding.tvConfirm.background = resources.getDrawable(R.drawable.login_login_bg_gray)
                }
            }
        })
        // Starts the background video before the agreement text is built; onStart and onStop later
        // resume and pause the same player.
        initPlayer()
        val text = getString(R.string.login_regist_agreement)
        val spannableStringBuilder = SpannableStringBuilder()
        spannableStringBuilder.append(text)
        // The first clickable span starts at the first "《" and covers six characters (end
        // exclusive). For example, a "《" at index 10 links characters 10 to 15.
        var index = text.indexOf("《")
        spannableStringBuilder.setSpan(object :ClickableSpan(){
            override fun onClick(view: View) {
                DefaultWebActivity.start(this@RegistActivity, Constant.SERVICE_AGREEMENT, "用户协议")
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = resources.getColor(R.color.white)
                ds.isUnderlineText = true
            }
        }, index, index+6, 0)
        // The second span starts at the last "《", so the agreement string is expected to contain
        // two bracketed titles, each six characters long including its brackets.
        index = text.lastIndexOf("《")
        spannableStringBuilder.setSpan(object :ClickableSpan(){
            override fun onClick(view: View) {
                DefaultWebActivity.start(this@RegistActivity, Constant.PRIVACY_AGREEMENT, "隐私协议")
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = resources.getColor(R.color.white)
                ds.isUnderlineText = true
            }
        }, index, index+6, 0)
        // Without LinkMovementMethod the TextView would draw the ClickableSpans but never deliver
        // taps to their onClick.
        binding.tvAgreement.movementMethod = LinkMovementMethod.getInstance()
        binding.tvAgreement.setText(spannableStringBuilder, TextView.BufferType.SPANNABLE)
    }

    fun initPlayer() {
        // Plays the video from the app's own raw resources through an android.resource URI built
        // from the package name and resource id.
        binding.player.setVideoURI(Uri.parse("android.resource://$packageName/${R.raw.login_bg_video}"))
        // Scaling and volume can only be set on the MediaPlayer, which exists once the video is
        // prepared: the video fills the view with cropping and plays without sound.
        binding.player.setOnPreparedListener { mp ->
            mp.setVideoScalingMode(MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING)
            //静音播放
            mp.setVolume(0f, 0f)
        }
        // Restarting on completion makes the video loop endlessly.
        binding.player.setOnCompletionListener {
            //循环播放
            binding.player.start()
        }
        binding.player.start()
    }

    override fun setContentView(): Int {
        return R.layout.login_activity_regist
    }

    override fun onResume() {
        super.onResume()
        // The checkbox is cleared every time the screen returns to the foreground, including after
        // the user views an agreement page, so consent must be given again.
        agreement = false
        binding.ivAgreement.setImageResource(R.drawable.login_icon_unselect)
        MobclickAgent.onEvent(this, EVENT_ID)
        MobclickAgent.onPageStart(EVENT_ID)
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd(EVENT_ID)
    }

    override fun onStop() {
        super.onStop()
        // Pausing in onStop and restarting in onStart keeps the video from playing while the
        // screen is not visible.
        if (binding.player.isPlaying){
            binding.player.pause()
        }
    }

    override fun onStart() {
        super.onStart()
        if (!binding.player.isPlaying){
            binding.player.start()
        }
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when(v.id){
            R.id.iv_agreement ->{
                agreement = !agreement
                if (agreement){
                    binding.ivAgreement.setImageResource(R.drawable.login_icon_select)
                }else{
                    binding.ivAgreement.setImageResource(R.drawable.login_icon_unselect)
                }
            }
            R.id.tv_confirm ->{
                val phone = binding.etPhone.text.toString()
                val code = binding.etCode.text.toString()
                val pwd = binding.etPwd.text.toString()
                // Checks run in a fixed order: phone format, code, password, then agreement. Only
                // the first failure is shown as a toast before returning.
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
                if (!agreement){
                    ToastUtils.showShort("请勾选同意后再注册")
                    return
                }
                // The view model's arguments are in the order phone, password, code, not the order
                // the fields are read in.
                vm.register(phone, pwd, code)
            }
            // The code is only requested for a phone number that passes the exact mobile-number
            // check. The resulting countdown arrives through vm.time in observe().
            R.id.tv_send_code ->{
                val phone = binding.etPhone.text.toString()
                if (RegexUtils.isMobileExact(phone)){
                    vm.sendCode(phone)
                }else{
                    ToastUtils.showShort(R.string.login_check_phone_hint)
                }
            }
            // Hands switching to login over to the login service, if one is registered; a null
            // service makes this a no-op.
            R.id.tv_change_login ->{
                val service = ServiceFactory.service(ILoginService::class)
                service?.login()
            }
            R.id.iv_eye ->{
                // If the password is currently shown as plain text it is masked again, otherwise
                // it is revealed, and the eye icon is swapped to match.
                if (binding.etPwd.transformationMethod == HideReturnsTransformationMethod.getInstance()){
                    binding.etPwd.transformationMethod = PasswordTransformationMethod.getInstance()
                    binding.ivEye.setImageResource(R.drawable.login_eye_close)
                }else{
                    binding.etPwd.transformationMethod = HideReturnsTransformationMethod.getInstance()
                    binding.ivEye.setImageResource(R.drawable.login_eye_open)
                }
                // Moves the cursor back to the end of the password after the transformation method
                // changes.
                binding.etPwd.setSelection(binding.etPwd.text.length)
            }
            R.id.vback ->{
                finish()
            }
        }
    }

    override fun observe() {
        super.observe()
        // A positive value is the remaining countdown in seconds, shown as for example "42s" with
        // the button disabled. Zero or less restores the send-code label and re-enables the
        // button.
        vm.time.observe(this, Observer {
            if (it>0){
                binding.tvSendCode.text = "${it}s"
                binding.tvSendCode.isEnabled = false
            }else{
                binding.tvSendCode.text = getString(R.string.login_send_code)
                binding.tvSendCode.isEnabled = true
            }
        })
        // On success it opens the main screen, refreshes the stored user, calls addBaby(0, true)
        // on the mine service and closes this screen. Each service call is skipped if that service
        // is not registered.
        vm.resetSuccess.observe(this, Observer {
            if (it){
                ServiceFactory.service(IMainService::class)?.gotoMain()
                ServiceFactory.service(ILoginService::class)?.refreshUser()
                ServiceFactory.service(IMineService::class)?.addBaby(0, true)
                finish()
            }
        })
    }

    override fun filterFloat(): Boolean {
        return true
    }
}
