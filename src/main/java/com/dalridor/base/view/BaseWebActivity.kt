/*
 * Activity base that builds a WebView during init, turns on JavaScript and DOM storage, and adds
 * the WebView full size to the container the subclass supplies. load and loadWithData only work
 * after init has run, because webView is lateinit. When useH5Title returns true, each non-empty
 * page title the WebChromeClient receives is written to getTitleView, if that returns a view.
 */
package com.dalridor.base.view

import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.dalridor.base.viewmodel.BaseViewModel

/**
 * 网页基类：在getContainerView()里放一个WebView，子类用load/loadWithData加载内容
 */
abstract class BaseWebActivity<VB : ViewDataBinding, VM : BaseViewModel> : BaseActivity<VB, VM>() {
    lateinit var webView: WebView

    /**
     * 放置WebView的容器
     */
    abstract fun getContainerView(): ViewGroup

    /**
     * 标题控件，useH5Title()为true时显示网页标题
     */
    open fun getTitleView(): TextView? = null

    open fun useH5Title(): Boolean = false

    override fun init() {
        super.init()
        webView = WebView(this).apply {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            // A plain WebViewClient keeps link navigation inside this WebView instead of passing
            // it to another app.
            webViewClient = WebViewClient()
            webChromeClient = object : WebChromeClient() {
                override fun onReceivedTitle(view: WebView, title: String?) {
                    // Empty or null page titles are skipped, so the title view keeps its text
                    // until a real title arrives.
                    if (useH5Title() && !title.isNullOrEmpty()) getTitleView()?.text = title
                }
            }
        }
        getContainerView().addView(
            webView,
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
    }

    fun load(url: String) {
        webView.loadUrl(url)
    }

    /**
     * 加载一段html内容
     */
    fun loadWithData(data: String) {
        // Null base and history URLs; the string is loaded as utf-8 text/html.
        webView.loadDataWithBaseURL(null, data, "text/html", "utf-8", null)
    }

    override fun onDestroy() {
        // The WebView is destroyed before the activity's own teardown runs.
        webView.destroy()
        super.onDestroy()
    }
}
