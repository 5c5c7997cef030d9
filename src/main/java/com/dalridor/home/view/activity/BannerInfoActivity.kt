/*
 * Shows a web page from a given URL on top of the shared web-activity base, which owns the WebView
 * and load. This class only supplies the layout's container, the title view and the data-binding
 * title. Callers use start, which puts the URL under the URL extra.
 */
package com.dalridor.home.view.activity

import android.content.Context
import android.content.Intent
import android.view.ViewGroup
import android.widget.TextView
import com.dalridor.base.bean.Title
import com.dalridor.base.view.BaseWebActivity
import com.dalridor.home.R
import com.dalridor.home.databinding.HomeActivityBannerInfoBinding
import com.dalridor.home.viewmodel.BannerInfoViewModel

class BannerInfoActivity : BaseWebActivity<HomeActivityBannerInfoBinding, BannerInfoViewModel>() {

    companion object{
        const val URL = "url"

        fun start(context: Context, url: String){
            val intent = Intent(context, BannerInfoActivity::class.java)
            intent.putExtra(URL, url)
            context.startActivity(intent)
        }
    }

    override fun setContentView() = R.layout.home_activity_banner_info

    override fun getContainerView(): ViewGroup {
        return binding.flContent
    }

    override fun useH5Title(): Boolean {
        return true
    }

    override fun getTitleView(): TextView {
        return binding.layoutTitle.tvTitle
    }

    override fun init() {
        super.init()
        val title = Title(
            getString(R.string.home_detail), titleTextColor = resources.getColor(R.color.white),
            action = this
        )
        binding.title = title
        binding.view = this

        // Loading waits until after super.init, so the base finishes its web setup first; when the
        // extra is missing, nothing is loaded.
        val url = intent?.getStringExtra(URL)
        url?.let { load(it) }
    }
}
