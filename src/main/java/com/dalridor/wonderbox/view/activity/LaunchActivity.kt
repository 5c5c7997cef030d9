/*
 * Launch screen that routes the user into the app. A push payload from the opening intent is
 * stored in Constant.pushMessage, which the routing code reads and clears. onCreate binds the
 * layout and then calls init. init reads the stored protocol-agreement flag. If the flag is set,
 * it either hands a pending notice to an already running MainActivity or checks login one second
 * after refreshUser starts. If the flag is not set, it shows ProtocolDialog, whose agree and
 * disagree callbacks finish the routing.
 */
package com.dalridor.wonderbox.view.activity

import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import cn.jpush.android.api.JPushInterface
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.StringUtils
import com.dalridor.base.manager.DataStore
import com.dalridor.bean.constant.Constant
import com.dalridor.bean.entity.PushNoticeBean
import com.dalridor.service.ServiceFactory
import com.dalridor.service.inf.ILoginService
import com.dalridor.service.inf.IMainService
import com.dalridor.service.inf.INoticeService
import com.dalridor.wonderbox.R
import com.dalridor.wonderbox.app.App
import com.dalridor.wonderbox.view.widget.ProtocolDialog
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * VB is tied to the layout only by the unchecked assignment in onCreate; nothing here checks that
 * the layout's generated binding has that type.
 */
class LaunchActivity<VB : ViewDataBinding> : AppCompatActivity() {

    /**
     * Assigned in onCreate before init runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: VB

    companion object {
        /**
         * DataStore key for whether the protocol was accepted; agree() writes true, and init reads
         * it to pick the branch.
         */
        const val PROTOCOL_AGREEMENT = "protocol_agreement"
    }

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        BarUtils.transparentStatusBar(this)
        BarUtils.transparentStatusBar(this)
        // The no-argument setContentView() defined at the end supplies the layout id that
        // DataBindingUtil inflates.
        binding = DataBindingUtil.setContentView(this, setContentView())
        binding.lifecycleOwner = this
        init()
    }

    fun init() {
        intent?.also { intent ->
            intent.dataString?.also {
                try {
                    // The intent's data string is parsed as a JSON PushNoticeBean; if parsing or
                    // reporting throws, the catch below drops the error and launching continues.
                    val bean = JSON.parseObject(it, PushNoticeBean::class.java)
                    bean?.also {
                        // 上报 Jpush 通知打开
                        JPushInterface.reportNotificationOpened(
                            this,
                            bean.msg_id.toString(),
                            bean.rom_type.toByte()
                        )
                        val nExtras = bean.n_extras
                        // The bean is serialized back to JSON so the routing below can parse it
                        // again from Constant.pushMessage.
                        Constant.pushMessage = JSON.toJSONString(bean)
                        // A null notice id is sent as an empty string.
                        ServiceFactory.service(INoticeService::class)?.updateNoticeState(nExtras.id?:"")
                    }
                } catch (e: Exception) {

                }
            }
        }
        // A vendor channel's payload comes as this extra; without it the payload recorded above
        // (or by the push receiver) stays.
        val pushMessage = this.intent.extras?.getString("JMessageExtra")

        pushMessage?.let { Constant.pushMessage = it }
        // Runs in lifecycleScope, so the collection is cancelled when this activity is destroyed.
        lifecycleScope.launch {

            // If the flow throws, the empty catch ends it without emitting, and no routing takes
            // place.
            DataStore.instance.getSettingBoolean(PROTOCOL_AGREEMENT)
                .catch { }
                .collect {
                    if (it) {

                        ServiceFactory.service(IMainService::class)?.updateSkin()
                        var runMain = false
                        // Scans every live activity by simple class name; return@forEach only
                        // skips to the next element, but runMain stays true once set.
                        ActivityUtils.getActivityList().forEach {
                            if (it.javaClass.simpleName == "MainActivity") {
                                runMain = true
                                return@forEach
                            }
                        }
                        if (runMain) {
                            var pushMessage = Constant.pushMessage
                            // With MainActivity already running, a pending notice is handled over
                            // it and pushMessage is cleared so it is not handled again.
                            if (!StringUtils.isEmpty(pushMessage)) {
                                val bean = JSON.parseObject(pushMessage, PushNoticeBean::class.java)
                                ServiceFactory.service(INoticeService::class)
                                    ?.handleNotice(this@LaunchActivity, bean.n_extras)
                                Constant.pushMessage = null
                                finish()
                                return@collect
                            } else {
                                ServiceFactory.service(ILoginService::class)?.refreshUser()
                                // isLogin is read one second after refreshUser is started, then
                                // either the main or the login screen opens.
                                lifecycleScope.launch {
                                    delay(1000)
                                    if (ServiceFactory.service(ILoginService::class)?.isLogin() == true) {
                                        ServiceFactory.service(IMainService::class)?.gotoMain()
                                        finish()
                                    } else {
                                        ServiceFactory.service(ILoginService::class)?.login()
                                    }
                                    finish()
                                }
                            }
                        } else {
                            // Same login check as above, used when no MainActivity is alive.
                            ServiceFactory.service(ILoginService::class)?.refreshUser()
                            lifecycleScope.launch {
                                delay(1000)
                                if (ServiceFactory.service(ILoginService::class)?.isLogin() == true) {
                                    ServiceFactory.service(IMainService::class)?.gotoMain()
                                    finish()
                                } else {
                                    ServiceFactory.service(ILoginService::class)?.login()
                                }
                                finish()
                            }
                        }
                    } else {
                        // Shown when the stored flag is false; nothing proceeds until the user
                        // chooses.
                        val dialog = ProtocolDialog().apply {
                            agreementCheckListener = object : ProtocolDialog.OnAgreementCheckListener {

                                override fun agree() {
                                    ServiceFactory.service(IMainService::class)?.updateSkin()
                                    this@LaunchActivity.lifecycleScope.launch {
                                        DataStore.instance.putSettingBoolean(PROTOCOL_AGREEMENT, true)
                                    }
                                    // The application's own init runs here, only after the user
                                    // agrees.
                                    App.app.init(application)
                                    if (ServiceFactory.service(ILoginService::class)?.isLogin() == true) {
                                        ServiceFactory.service(IMainService::class)?.gotoMain()
                                    } else {
                                        ServiceFactory.service(ILoginService::class)?.login()
                                    }
                                    finish()
                                }

                                override fun disagree() {
                                    // 退出应用
                                    ActivityUtils.finishAllActivities()
                                }
                            }
                        }
                        // Shown under the "ProtocolDialog" tag in this activity's fragment
                        // manager.
                        dialog.show(supportFragmentManager, "ProtocolDialog")
                    }
                }
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Returning true consumes Back, so the launch screen cannot be left while routing or the
        // dialog is pending.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    @Suppress("SENSELESS_COMPARISON")
    fun isMIUI(): Boolean {
        // Case-insensitive match of Build.MANUFACTURER against a fixed lower-case name; a null
        // manufacturer yields false.
        return "xiaomi".equals(Build.MANUFACTURER, true)
    }


    /**
     * Layout id used by onCreate for the data-binding inflate.
     */
    fun setContentView() = R.layout.main_activity_launch
}
