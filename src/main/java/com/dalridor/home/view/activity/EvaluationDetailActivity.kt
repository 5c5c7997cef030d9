/*
 * Hosts an evaluation web page and exposes a JavaScript bridge named "native" to it. Through the
 * bridge the page can read the current baby id, start report sharing through IHomeService, and
 * request the login token. Callers pass URL and TITLE extras through start. init sets the title
 * from TITLE, or an empty string when it is absent, and adds the bridge before the URL loads, so
 * the page's scripts find it. Back walks the web history before finishing.
 */
package com.dalridor.home.view.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.dalridor.base.bean.Title
import com.dalridor.base.view.BaseWebActivity
import com.dalridor.home.R
import com.dalridor.home.databinding.HomeActivityEvaluationDetailBinding
import com.dalridor.home.viewmodel.EvaluationDetailViewModel
import com.dalridor.net.constant.Constant
import com.dalridor.service.ServiceFactory
import com.dalridor.service.inf.IHomeService
import com.dalridor.service.inf.ILoginService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class EvaluationDetailActivity : BaseWebActivity<HomeActivityEvaluationDetailBinding, EvaluationDetailViewModel>() {

    companion object {
        const val URL = "url"
        const val TITLE = "title"
        fun start(context: Context, url: String, title: String) {
            val intent = Intent(context, EvaluationDetailActivity::class.java)
            intent.putExtra(URL, url)
            intent.putExtra(TITLE, title)
            context.startActivity(intent)
        }

    }

    override fun setContentView() = R.layout.home_activity_evaluation_detail

    override fun getContainerView(): ViewGroup {
        return binding.flContent
    }

    override fun getTitleView(): TextView {
        return binding.layoutTitle.tvTitle
    }

    override fun init() {
        super.init()
        val title = Title(
            intent?.getStringExtra(TITLE) ?: "", titleTextColor = resources.getColor(com.dalridor.base.R.color.white),
            action = this
        )
        binding.title = title
        binding.view = this

        webView.addJavascriptInterface(AndroidtoJs(), "native")

        val url = intent?.getStringExtra("url")

        url?.let {
            load(it)
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            // Back first steps through the WebView's own history; the activity closes only when
            // there is nothing to go back to.
            com.dalridor.base.R.id.vback -> {
                if (webView.canGoBack()) {
                    webView.goBack()
                } else {
                    finish()
                }
            }
        }
    }

    // Bridge exposed to the page's JavaScript under the name "native"
    inner class AndroidtoJs {

        @JavascriptInterface
        fun getBabyId(): String {
            val baby = ServiceFactory.service(ILoginService::class)?.getCurrentBaby()
            // With no login service, no current baby or no id, this returns the text "null",
            // because toString is called on a nullable value.
            return baby?.id.toString()
        }

        @JavascriptInterface
        fun shareReport(reportId: String) {
            ServiceFactory.service(IHomeService::class)?.shareReport(reportId)
        }

        @JavascriptInterface
        fun getToken() {
            // JavaScript interface calls arrive on a WebView background thread, and WebView
            // methods such as url and loadUrl must run on the main thread. The work is therefore
            // launched on Dispatchers.Main in the activity's lifecycle scope, which also cancels
            // it once the activity is destroyed.
            lifecycleScope.launch(Dispatchers.Main) {
                setToken()
            }
        }

        fun setToken() {
            if (!isEvaluationPage()) {
                return
            }
            val token = ServiceFactory.service(ILoginService::class)?.getToken() ?: ""
            webView.loadUrl("javascript:window.getToken(\'$token\')")
        }

        private fun isEvaluationPage(): Boolean {
            // Matches on scheme, host and port only and ignores path and query, so any page on the
            // same origin as one of the three endpoint constants qualifies. A URL with no host
            // never matches. Uri.getPort gives -1 when no port is written, so an explicit default
            // port does not match an omitted one.
            val current = webView.url?.let { Uri.parse(it) } ?: return false
            if (current.host.isNullOrEmpty()) {
                return false
            }
            return listOf(
                Constant.EVALUATION_QUESTION,
                Constant.EVALUATION_REPORT,
                Constant.EVALUATION_REPORT_RECORD
            ).any {
                val expected = Uri.parse(it)
                expected.scheme.equals(current.scheme, ignoreCase = true) &&
                        expected.host.equals(current.host, ignoreCase = true) &&
                        expected.port == current.port
            }
        }

    }
}
