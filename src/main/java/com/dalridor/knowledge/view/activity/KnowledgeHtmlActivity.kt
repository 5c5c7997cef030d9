/*
 * Shows an HTML string passed by the caller in a WebView, under an optional title bar. start puts
 * the text and title into intent extras, and init reads them back and configures the WebView. It
 * then Base64-encodes the HTML and loads it as data, so the settings are in place before the first
 * load.
 */
package com.dalridor.knowledge.view.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.Base64
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import com.dalridor.base.bean.Title
import com.dalridor.base.view.SimpleActivity
import com.dalridor.knowledge.R
import com.dalridor.knowledge.databinding.KnowledgeActivityHtmlBinding

class KnowledgeHtmlActivity :SimpleActivity<KnowledgeActivityHtmlBinding>()  {

    /**
     * Nullable because getStringExtra returns null when an extra is missing.
     */
    var text:String?=""
    var title:String?=""
    companion object{
        fun start(context: Context,text:String,title:String){
            context.startActivity(Intent(context,KnowledgeHtmlActivity::class.java).apply {
                putExtra("text",text)
                putExtra("title",title)
            })
        }
    }

    override fun setContentView(): Int = R.layout.knowledge_activity_html

    override fun init() {
        super.init()
        text = intent.getStringExtra("text")
        title = intent.getStringExtra("title")
        initWebSetting()
        // Base64 keeps characters such as # and % in raw HTML from being misread by loadData,
        // which is why the encoding is given as "base64" on the next line.
        val base64Str = Base64.encodeToString(text?.toByteArray(), Base64.NO_PADDING)
        binding.web.loadData(base64Str, "text/html", "base64")
        binding.web.isVerticalScrollBarEnabled = false
        binding.view = this
        // The title bar is built only when a title extra was passed; otherwise the binding gets
        // null.
        binding.title = if (title!=null)Title(title!!,action = this) else null

    }

    @SuppressLint("SetJavaScriptEnabled")
    fun initWebSetting(){
        val settings: WebSettings
        settings = binding.web.settings
        //支持使用Js
        settings.javaScriptEnabled = true
        //将图片调整到合适的webview大小
        settings.useWideViewPort = true
        // Together with the wide viewport, this zooms the page out so its content fits the screen
        // width.
        settings.loadWithOverviewMode = true
        //支持变焦
        settings.setSupportZoom(true)
        //设置是否显示缩放按钮  false
        settings.builtInZoomControls = false
        //阻止从网络载入图片
        settings.blockNetworkImage = true
        //允许访问文件
        settings.allowFileAccess = true
        //允许保存表单数据
        settings.saveFormData = true
        //启用定位
        settings.setGeolocationEnabled(true)
        //启用DOM存储
        settings.domStorageEnabled = true
        settings.javaScriptCanOpenWindowsAutomatically = true
        settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS //设置排版模式
        // This assignment replaces the one just above, so the single-column layout is the one
        // used.
        settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        // Text is drawn at 300% of its normal size.
        settings.textZoom = 300
        binding.web.webViewClient = object : WebViewClient() {
            // Returning false lets this WebView load tapped links itself rather than passing them
            // to another app.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                return false
            }
        }

        binding.web.webChromeClient = WebChromeClient()
        // The condition holds only above API 21 (Lollipop); mixedContentMode then blocks http
        // resources inside https pages.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            binding.web.settings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        }
        // This undoes the earlier block, so network images do load.
        binding.web.settings.blockNetworkImage = false

        //WebView支持Cookie跨域访问
        val instance = CookieManager.getInstance()
        instance.setAcceptCookie(true)
        // Third-party cookies are set for each WebView separately.
        instance.setAcceptThirdPartyCookies(binding.web, true)
    }


}
