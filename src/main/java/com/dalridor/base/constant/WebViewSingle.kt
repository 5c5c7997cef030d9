package com.dalridor.base.constant

import android.webkit.WebView
import com.blankj.utilcode.util.Utils

/**
 * webview 初始化太慢, 利用单例预先初始化一个 webview
 * 使用方式
 *    WebViewSingle.instance.webView.loadUrl(url)
 */
class WebViewSingle private constructor() {

    private val web =
        WebView(Utils.getApp()).apply {
            // These settings apply to every page loaded into the one shared WebView.
            this.settings.apply {
                //开启 DOM storage API 功能
                domStorageEnabled = true;
                //开启 database storage API 功能
                databaseEnabled = true;
                //开启 Application Caches 功能
                setAppCacheEnabled(true);
                //  页面支持js
                javaScriptEnabled = true;
            }
        }

    private object Inner {
        var manager = WebViewSingle()
    }

    val webView get() = web

    companion object {
        /**
         * The first access builds the WebView, so touch instance on the main thread.
         */
        var instance: WebViewSingle = Inner.manager
    }
}
