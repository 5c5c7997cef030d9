/*
 * Shows an app upgrade prompt built from a JSON string in the arguments and drives the download
 * through ApkDownloadService. init registers on EventBus, starts and binds the service, and fills
 * the title, text and URL; confirm asks the bound service to download, and progress and end events
 * then arrive through onMessageEvent. A forced update removes every way to dismiss by hand.
 * EventBus is unregistered in onDestroyView and the service unbound in onDestroy, so init must run
 * once before either.
 */
package com.dalridor.wonderbox.view.widget

import android.annotation.TargetApi
import android.content.ComponentName
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.ServiceConnection
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.view.KeyEvent
import android.view.View
import androidx.fragment.app.FragmentManager
import com.alibaba.fastjson.JSON
import com.dalridor.base.bean.EventMessage
import com.dalridor.base.view.BaseDialogFragment
import com.dalridor.wonderbox.R
import com.dalridor.wonderbox.bean.AppVersionBean
import com.dalridor.wonderbox.databinding.MainDialogAppUpgradeBinding
import com.dalridor.wonderbox.service.ApkDownloadService
import com.dalridor.wonderbox.viewmodel.AppUpgradeViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * app升级弹框
 */
class AppUpgradeDialog  : BaseDialogFragment<MainDialogAppUpgradeBinding, AppUpgradeViewModel>(){
    /**
     * Passed back unchanged to onConfirm; nothing here sets it.
     */
    var type: Int = 0
    var url: String? = null
    var dialogCheckListener: OnDialogCheckListener? = null
    /**
     * Null until onServiceConnected runs, so a confirm before the binding completes requests no
     * download.
     */
    var mService: ApkDownloadService? = null
    var connection: ServiceConnection? = null  //此实例用于unbindService
    override fun setContentView(): Int {
        return R.layout.main_dialog_app_upgrade
    }

    override fun init() {
        super.init()
        binding.view = this
        // Matched by unregister in onDestroyView; onMessageEvent receives progress and end events
        // on the main thread.
        EventBus.getDefault().register(this)
        // The service is started as well as bound, so unbinding in onDestroy alone does not stop
        // it.
        activity?.startService(Intent(activity,ApkDownloadService::class.java))
        bindService()
        val str = arguments?.getString(APK_INFO_KEY)
        if (str != null) {
            try {
                // Any parse or binding error is swallowed; the dialog keeps its layout defaults
                // and url stays null, so confirm starts no download.
                val bean = JSON.parseObject(str, AppVersionBean::class.java)
                binding.tvContent.text = bean.description
                binding.tvTitle.text = bean.title ?: activity?.getString(R.string.home_update)
                url = bean.downloadUrl
                // forceUpdate 1 blocks outside-touch cancel, hides the cancel button and consumes
                // the back key below; any other value allows the first two and lets back pass
                // through.
                if (bean.forceUpdate == 1){
                    dialog?.setCanceledOnTouchOutside(false)
                    binding.tvCancel.visibility = View.GONE
                } else {
                    dialog?.setCanceledOnTouchOutside(true)
                    binding.tvCancel.visibility = View.VISIBLE
                }
                // The root must hold focus for its key listener to receive the back key.
                binding.root.isFocusableInTouchMode = true
                binding.root.requestFocus()
                binding.root.setOnKeyListener { _, keyCode, event ->
                    if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
                        if (bean.forceUpdate == 1)
                            return@setOnKeyListener true                    //强制更新时拦截返回键
                    }
                    false
                }
            } catch (e: Exception) {
            }
        }
    }

    override fun onClick(view: View) {
        super.onClick(view)
        when (view.id) {
            R.id.tv_cancel -> dismiss()
            R.id.tv_confirm -> {
                // After confirm, outside touches no longer close the dialog, forced or not.
                dialog?.setCanceledOnTouchOutside(false)

                url?.let {
                    mService?.download(it)
                    // Disabled only when a URL exists, which blocks repeat requests; onConfirm is
                    // still called when there is no URL.
                    binding.tvConfirm.isClickable = false
                }
                dialogCheckListener?.onConfirm(type, arguments)
            }
        }
    }

    /**
     * android O版本后需要获取安装权限才可以实现应用内升级
     */
    @TargetApi(Build.VERSION_CODES.O)
    private fun isHasInstallPermissionWithO(context: Context?): Boolean {
        if (context == null) {
            return false
        }
        return context.packageManager.canRequestPackageInstalls()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EventMessage) {
        when (event.code) {
            // data must be a Double and is truncated, so 37.8 sets the bar to 37; the title
            // switches to the downloading hint and the bar replaces the description.
            2305 -> {
                dialog?.setCanceledOnTouchOutside(false)
                binding.tvTitle.text = getString(R.string.main_downloading_hint)
                binding.tvContent.visibility = View.GONE
                binding.progress.visibility = View.VISIBLE
                binding.progress.progress = (event.data as Double).toInt()
            }

            // Any of these codes closes the dialog, which also fires onCancel through onDismiss.
            2306, 2307, 2308 -> {
                dialog?.setCanceledOnTouchOutside(true)
                dialog?.dismiss()
            }

            else -> {
            }
        }
    }


    fun bindService() {
        // The connection is kept in a field so unbindService can release the same object.
        val conn = object : ServiceConnection {
            override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
                val binder = service as ApkDownloadService.LocalBinder
                mService = binder.service
            }

            override fun onServiceDisconnected(name: ComponentName?) {
            }
        }
        connection = conn
        activity?.bindService(Intent(activity, ApkDownloadService::class.java), conn, Context.BIND_AUTO_CREATE)
    }


    fun unbindService() {
        // Unbinds only when bindService has created a connection; onDestroy is the only caller
        // here.
        if (connection != null)
            activity?.unbindService(connection!!)
    }

    fun show(manager: FragmentManager) {
        show(manager, "AppUpgradeDialog")
    }

    override fun show(manager: FragmentManager, tag: String?) {
        if (Build.VERSION.SDK_INT > 16) {
            if (manager.isDestroyed) {
                return
            }
        }
        try {
            // Removes this instance if it was already added, then shows it; any failure in either
            // step is printed and the dialog is not shown.
            manager.beginTransaction().remove(this).commit()
            super.show(manager, tag)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        unbindService()
    }

    /**
     * Runs on every dismissal, including after confirm and after the end events, so listeners get
     * onCancel then too.
     */
    override fun onDismiss(dialog1: DialogInterface) {
        super.onDismiss(dialog1)
        dialogCheckListener?.onCancel()
    }

    interface OnDialogCheckListener {

        fun onCancel()

        fun onConfirm(type: Int, bundle: Bundle?)
    }

    companion object {
        val APK_INFO_KEY = "APK_INFO"
    }
}
