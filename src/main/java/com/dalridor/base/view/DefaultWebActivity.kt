/*
 * Shows a web page in a titled screen. start packs a URL and a title into the intent, and init
 * reads them back, binds the title bar and hands the URL to the inherited load.
 */
package com.dalridor.base.view

import android.content.Context
import android.content.Intent
import android.view.ViewGroup
import android.widget.TextView
import com.dalridor.base.R
import com.dalridor.base.bean.Title
import com.dalridor.base.databinding.BaseActivityDefaultWebBinding
import com.dalridor.base.viewmodel.DefaultWebViewModel

class DefaultWebActivity : BaseWebActivity<BaseActivityDefaultWebBinding, DefaultWebViewModel>() {
    companion object {
        const val URL = "url"
        const val TITLE = "title"
        fun start(context: Context, url: String, title: String) {
            val intent = Intent(context, DefaultWebActivity::class.java).apply {
                putExtra(URL, url)
                putExtra(TITLE, title)
            }

            context.startActivity(intent)
        }
    }

    override fun getContainerView(): ViewGroup = binding.flContent

    override fun setContentView() = R.layout.base_activity_default_web

    override fun getTitleView(): TextView = binding.layoutTitle.tvTitle

    override fun init() {
        super.init()

        // A missing title extra falls back to an empty string, and the activity itself is passed
        // as the title bar action.
        binding.title = Title(title = intent?.getStringExtra(TITLE)
                ?: "", titleTextColor = resources.getColor(R.color.white), action = this)
        binding.view = this

        // Without a url extra, nothing is loaded.
        intent?.getStringExtra(URL)?.let { it ->
            load(it)
        }

    }

}
