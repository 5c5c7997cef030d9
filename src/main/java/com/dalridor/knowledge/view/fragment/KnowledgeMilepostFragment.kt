/*
 * Opens a web page for the current baby: init enables JavaScript and DOM storage, keeps link
 * navigation inside the WebView, then loads Constant.MILEPOST with the month age appended.
 */
package com.dalridor.knowledge.view.fragment

import android.webkit.WebViewClient
import com.dalridor.base.view.SimpleFragment
import com.dalridor.knowledge.R
import com.dalridor.knowledge.databinding.KnowledgeFragmentMilepostBinding
import com.dalridor.net.constant.Constant
import com.dalridor.service.ServiceFactory
import com.dalridor.service.inf.ILoginService

/**
 * 发育里程碑：按当前宝宝的月龄打开里程碑页面
 */
class KnowledgeMilepostFragment : SimpleFragment<KnowledgeFragmentMilepostBinding>() {

    override fun setContentView(): Int = R.layout.knowledge_fragment_milepost

    override fun init() {
        super.init()
        binding.web.settings.javaScriptEnabled = true
        binding.web.settings.domStorageEnabled = true
        binding.web.webViewClient = WebViewClient()
        // No login service, no current baby or a null month count all give 0, so the URL then ends
        // in 0.
        val monthAge = ServiceFactory.service(ILoginService::class)?.getCurrentBaby()?.babyMonths ?: 0
        binding.web.loadUrl(Constant.MILEPOST + monthAge)
    }
}
