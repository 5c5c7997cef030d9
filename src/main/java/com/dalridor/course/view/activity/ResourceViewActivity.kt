/*
 * Shows a web page inside an X5 WebView under a title bar. The companion start method packs the
 * address and heading into the launching intent, and init reads them back after the base setup. It
 * also blocks screen capture of the window and answers each page dialog itself without showing
 * one.
 */
package com.dalridor.course.view.activity

import android.content.Context
import android.content.Intent
import android.view.WindowManager
import com.dalridor.base.bean.Title
import com.dalridor.base.view.BaseActivity
import com.dalridor.course.R
import com.dalridor.course.databinding.CourseActivityResourceViewBinding
import com.dalridor.course.viewmodel.ResourceViewViewModel
import com.tencent.smtt.export.external.interfaces.JsPromptResult
import com.tencent.smtt.export.external.interfaces.JsResult
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView

class ResourceViewActivity: BaseActivity<CourseActivityResourceViewBinding, ResourceViewViewModel>() {


    companion object {
        const val URL = "URL"
        const val TITLE = "title"
        /**
         * Both values travel as intent extras under the URL and TITLE keys read back in init.
         */
        fun start(context: Context,url:String, title: String) {
            val intent = Intent(context, ResourceViewActivity::class.java).apply {
                putExtra(URL, url)
                putExtra(TITLE, title)
            }
            context.startActivity(intent)
        }
    }

    override fun setContentView() = R.layout.course_activity_resource_view

    override fun init() {
        super.init()
        // FLAG_SECURE keeps the window content out of screenshots and off non-secure displays.
        window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        // Uses the course_resource string when the caller passed no title extra.
        binding?.title=Title(intent.getStringExtra(TITLE)?:getString(R.string.course_resource),action = this)
        // Swallow all JavaScript dialogs raised by the page
        binding?.web?.webChromeClient=object :WebChromeClient(){
            override fun onJsAlert(
                webview: WebView?,
                url: String?,
                message: String?,
                result: JsResult?
            ): Boolean {
                    // Confirming resumes the page's script as if the alert had been dismissed.
                    // Returning true tells the WebView the dialog is handled, so none appears.
                    result?.confirm()
                    return  true
            }

            override fun onJsBeforeUnload(
                webview: WebView?,
                url: String?,
                message: String?,
                result: JsResult?
            ): Boolean {
                // Confirming lets the page unload without asking the user.
                result?.confirm()
                return  true
            }

            override fun onJsConfirm(
                webview: WebView?,
                url: String?,
                message: String?,
                result: JsResult?
            ): Boolean {
                // Cancelling makes the script's confirm() call return false.
                result?.cancel()
                return  true
            }
            override fun onJsPrompt(
                webview: WebView?,
                url: String?,
                message: String?,
                defaultvalue: String?,
                result: JsPromptResult?
            ): Boolean {
                // Cancelling makes prompt() return null to the script, so defaultvalue is never
                // offered.
                result?.cancel()
                return  true
            }
        }
        // The page loads only after the chrome client is set, so dialogs raised during the first
        // load are already handled.
        binding?.web?.loadUrl(intent.getStringExtra(URL))
    }


}
