/*
 * Runs a phone-number login screen with a muted, looping background video and two modes, SMS code
 * or password, chosen by isCheckCodeLogin. Clicks are dispatched by view id in onClick, and the
 * login button only calls login() once the phone passes RegexUtils.isMobileExact and the agreement
 * flag is set, either directly or through ProtocolDialog. login() picks loginByCode or loginByPwd
 * on the view model from the current mode. observe() turns the view model's countdown into the
 * send-code button state, and turns a successful login into an event, navigation to main, a user
 * refresh and finish().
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
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.dalridor.base.bean.EventMessage
import com.dalridor.base.view.BaseActivity
import com.dalridor.base.view.DefaultWebActivity
import com.dalridor.login.R
import com.dalridor.login.databinding.LoginActivityLoginBinding
import com.dalridor.login.view.widget.ProtocolDialog
import com.dalridor.login.viewmodel.LoginViewModel
import com.dalridor.net.constant.Constant
import com.dalridor.service.ServiceFactory
import com.dalridor.service.inf.ILoginService
import com.dalridor.service.inf.IMainService
import com.umeng.analytics.MobclickAgent
import org.greenrobot.eventbus.EventBus
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalridor.login.constant.ServicePath

@Route(path = ServicePath.LOGIN)
class LoginActivity: BaseActivity<LoginActivityLoginBinding, LoginViewModel>() {

    /**
     * Starts true, so the screen opens in SMS-code mode. It decides which field's watcher recolors
     * the login button and which view model call login() makes.
     */
    var isCheckCodeLogin = true
    /**
     * Gates login. It is toggled by the agreement icon or set by the dialog, and onResume redraws
     * the icon from it.
     */
    var agreement = false
    /**
     * Created on the first gated login tap and reused afterward, so its listener is attached only
     * once.
     */
    var agreementDialog: ProtocolDialog? = null

    companion object {
        /**
         * Used both as the analytics event id and as the page name for the paired
         * onPageStart/onPageEnd calls.
         */
        const val EVENT_ID = "wonderbox_visit_register_login"

        fun start(context: Context) {
            context.startActivity(Intent(context, LoginActivity::class.java))
        }
    }

    override fun setContentView(): Int {
        return R.layout.login_activity_login
    }

    /**
     * binding.setView(this) runs before the player and views are set up, so the binding already
     * holds this activity when they start.
     */
    override fun init() {
        super.init()
        binding.setView(this)
        initPlayer()
        initView()
    }

    fun initView() {
        // In code mode, this watcher turns the button green only when both the phone and code
        // fields are non-empty, and gray otherwise. The phone field itself is not watched, so the
        // color is rechecked only when the code text changes.
        binding.etCode.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                if (isCheckCodeLogin) {
                    if (StringUtils.isEmpty(binding.etPhone.text.toString())
                        || StringUtils.isEmpty(s.toString())
                    ) {
                        binding.tvLogin.background = resources.getDrawable(R.drawable.login_login_bg_gray)
                        binding.tvLogin.setTextColor(resources.getColor(R.color.black_9199A1))
                    } else {
                        binding.tvLogin.background = resources.getDrawable(R.drawable.login_login_bg_green)
                        binding.tvLogin.setTextColor(resources.getColor(R.color.white))
                    }
                }
            }
        })
        // Mirror of the code watcher for password mode. It is ignored while isCheckCodeLogin is
        // true.
        binding.etPwd.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                if (!isCheckCodeLogin) {
                    if (StringUtils.isEmpty(binding.etPhone.text.toString())
                        || StringUtils.isEmpty(s.toString())
                    ) {
                        binding.tvLogin.background = resources.getDrawable(R.drawable.login_login_bg_gray)
                        binding.tvLogin.setTextColor(resources.getColor(R.color.black_9199A1))
                    } else {
                        binding.tvLogin.background = resources.getDrawable(R.drawable.login_login_bg_green)
                        binding.tvLogin.setTextColor(resources.getColor(R.color.white))
                    }
                }
            }
        })
        val string = getString(R.string.login_login_agreement)
        val builder = SpannableStringBuilder()
        builder.append(string)
        // The span runs from the first 《 for six characters, so the resource must contain 《
        // followed by five more characters, including the closing bracket. Without 《, indexOf
        // returns -1 and setSpan rejects the range.
        var index = string.indexOf("《", startIndex = 0)
        builder.setSpan(object: ClickableSpan() {
            override fun onClick(widget: View) {
                DefaultWebActivity.start(
                    this@LoginActivity,
                    Constant.SERVICE_AGREEMENT,
                    "用户协议"
                )
            }

            // Draws the link white and underlined instead of using the default link color.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = resources.getColor(R.color.white)
                ds.isUnderlineText = true
            }
        }, index, index + 6, 0)

        // lastIndexOf targets the second bracketed title. If the string had only one 《, both spans
        // would cover the same range.
        index = string.lastIndexOf("《")
        builder.setSpan(object: ClickableSpan() {
            override fun onClick(widget: View) {
                DefaultWebActivity.start(
                    this@LoginActivity,
                    Constant.PRIVACY_AGREEMENT,
                    "隐私协议"
                )
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = resources.getColor(R.color.white)
                ds.isUnderlineText = true
            }
        }, index, index + 6, 0)

        // Without LinkMovementMethod the ClickableSpans would render but never receive taps.
        binding.tvAgreement.movementMethod = LinkMovementMethod.getInstance()
        binding.tvAgreement.setText(builder, TextView.BufferType.SPANNABLE)
    }

    fun initPlayer() {
        // Builds an android.resource URI from the package name and the raw resource id, so the
        // video plays from the APK.
        binding.player.setVideoURI(Uri.parse(
            "android.resource://" + packageName + "/"
                    + R.raw.login_bg_video))
        // Muting and crop-scaling are applied in the prepared callback because the MediaPlayer
        // only exists then.
        binding.player.setOnPreparedListener(MediaPlayer.OnPreparedListener {
            it.setVideoScalingMode(MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING)
            it.setVolume(0f, 0f)
        })
        // Restarting on completion makes the background video loop.
        binding.player.setOnCompletionListener {
            binding.player.start()
        }
        binding.player.start()
    }

    override fun filterFloat(): Boolean {
        return true
    }

    /**
     * Pauses the video while the screen is hidden. onStart resumes it, and the isPlaying check
     * skips a second start call on first launch, when initPlayer has already started it.
     */
    override fun onStop() {
        super.onStop()
        if (binding.player.isPlaying) {
            binding.player.pause()
        }
    }

    override fun onStart() {
        super.onStart()
        if (!binding.player.isPlaying) {
            binding.player.start()
        }
    }

    override fun onResume() {
        super.onResume()
        // Redraws the icon from the flag each time the screen returns to the foreground.
        if (agreement) {
            binding.ivAgreement.setImageResource(R.drawable.login_icon_select)
        } else {
            binding.ivAgreement.setImageResource(R.drawable.login_icon_unselect)
        }
        MobclickAgent.onEvent(this, EVENT_ID)
        MobclickAgent.onPageStart(EVENT_ID)
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd(EVENT_ID)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Consumes the back key-down and closes every activity, so back leaves the app instead of
     * returning to an earlier screen.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            ActivityUtils.finishAllActivities()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onClick(view: View) {
        if (view.id == R.id.iv_agreement) {
            agreement = !agreement
            if (agreement) {
                binding.ivAgreement.setImageResource(R.drawable.login_icon_select)
            } else {
                binding.ivAgreement.setImageResource(R.drawable.login_icon_unselect)
            }
        } else if (view.id == R.id.vback) {
            // Closes every activity, not just this one.
            ActivityUtils.finishAllActivities()
            this.finish()
        } else if (view.id == R.id.tv_send_code) {
            val phone = binding.etPhone.text.toString()
            // The phone is validated before any code request. An invalid number only shows a
            // toast.
            if (!RegexUtils.isMobileExact(phone)) {
                ToastUtils.showShort(R.string.login_check_phone_hint)
                return
            }
            vm.sendCode(phone)
        } else if (view.id == R.id.tv_login) {
            // The phone is checked here, before the agreement gate, so both login() callers, this
            // branch and the dialog's agree(), run with a validated number.
            if (!RegexUtils.isMobileExact(binding.etPhone.text.toString())) {
                ToastUtils.showShort(R.string.login_check_phone_hint)
                return
            }
            if (agreement) {
                login()
            } else {
                if (agreementDialog == null) {
                    agreementDialog = ProtocolDialog()
                    agreementDialog!!.agreementCheckListener = object: ProtocolDialog.OnAgreementCheckListener {
                        // Accepting in the dialog sets the flag and icon, then continues straight
                        // into login() without another tap.
                        override fun agree() {
                            agreement = true
                            binding.ivAgreement.setImageResource(R.drawable.login_icon_select)
                            login()
                        }

                        override fun disagree() {
                            agreement = false
                            binding.ivAgreement.setImageResource(R.drawable.login_icon_unselect)
                        }

                    }
                }
                // The dialog is shown only when not already added. Showing an added DialogFragment
                // again would throw from the fragment manager.
                if (agreementDialog?.isAdded == true) {

                } else {
                    agreementDialog?.show(supportFragmentManager,"ProtocolDialog")
                }
            }
        } else if (view.id == R.id.tv_change_login) {
            // Swaps the visible input rows. The label is set to the mode the user can switch to,
            // and the flag flips only after the views change.
            if (isCheckCodeLogin) {
                binding.rlCode.visibility = View.GONE
                binding.rlPwd.visibility = View.VISIBLE
                binding.tvChangeLogin.text = getString(R.string.login_verify_code_login)
            } else {
                binding.rlCode.visibility = View.VISIBLE
                binding.rlPwd.visibility = View.GONE
                binding.tvChangeLogin.text = getString(R.string.login_pwd_login)
            }
            isCheckCodeLogin = !isCheckCodeLogin
        } else if (view.id == R.id.tv_find_pwd) {
            FindPwdActivity.start(this)
        } else if (view.id == R.id.iv_wechat) {

        } else if (view.id == R.id.tv_regist) {
            RegistActivity.start(this)
        } else if (view.id == R.id.iv_eye) {
            // Only the reveal state is tested by identity against the
            // HideReturnsTransformationMethod singleton. Any other transformation, including the
            // initial one, is treated as hidden, so the first tap reveals the password.
            if (binding.etPwd.transformationMethod == HideReturnsTransformationMethod.getInstance()){
                binding.etPwd.transformationMethod = PasswordTransformationMethod.getInstance()
                binding.ivEye.setImageResource(R.drawable.login_eye_close)
            }else{

                binding.etPwd.transformationMethod = HideReturnsTransformationMethod.getInstance()
                binding.ivEye.setImageResource(R.drawable.login_eye_open)
            }
            binding.etPwd.setSelection(binding.etPwd.length()) //重新设置光标到末尾
        }
    }

    /**
     * Reads all three fields, but only the one for the current mode is checked for emptiness and
     * sent. The phone is not revalidated here, because callers validate it first.
     */
    fun login() {
        val phone = binding.etPhone.text.toString()
        val code = binding.etCode.text.toString()
        val pwd = binding.etPwd.text.toString()
        if (isCheckCodeLogin) {
            if (StringUtils.isEmpty(code)) {
                ToastUtils.showShort(R.string.login_input_code_hint)
                return
            }
            vm.loginByCode(phone, code)
        } else {
            if (StringUtils.isEmpty(pwd)) {
                ToastUtils.showShort(R.string.login_input_pwd_hint)
                return
            }
            vm.loginByPwd(phone, pwd)
        }
    }

    override fun observe() {
        super.observe()
        // A positive value shows a countdown such as "60s" and disables the button. Zero or below
        // restores the send-code label and re-enables it.
        vm.time.observe(this, Observer {
            if (it > 0) {
                binding.tvSendCode.text = "${it}s"
                binding.tvSendCode.isEnabled = false
            } else {
                binding.tvSendCode.text = getString(R.string.login_send_code)
                binding.tvSendCode.isEnabled = true
            }
        })
        // Only a true value acts. It posts EventMessage(1025), asks IMainService to open main and
        // ILoginService to refresh the user (each skipped if the factory returns null), then
        // closes this screen.
        vm.loginSuccess.observe(this, Observer {
            if (it) {
                EventBus.getDefault().post(EventMessage(1025))
                ServiceFactory.service(IMainService::class)?.gotoMain()
                ServiceFactory.service(ILoginService::class)?.refreshUser()
                finish()
            }
        })
    }
}
