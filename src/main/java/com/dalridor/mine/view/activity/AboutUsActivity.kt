/*
 * Shows the about-us page inside the web container supplied by the base web activity, and records
 * an analytics event and page span while visible. init sets the title bar and loads a URL built
 * from a constant plus the app version.
 */
package com.dalridor.mine.view.activity

import android.content.Context
import android.content.Intent
import android.widget.FrameLayout
import com.blankj.utilcode.util.AppUtils
import com.dalridor.base.bean.Title
import com.dalridor.base.view.BaseWebActivity
import com.dalridor.mine.R
import com.dalridor.mine.databinding.MineActivityAboutUsBinding
import com.dalridor.mine.viewmodel.AboutUsViewModel
import com.dalridor.net.constant.Constant
import com.umeng.analytics.MobclickAgent

class AboutUsActivity : BaseWebActivity<MineActivityAboutUsBinding, AboutUsViewModel>() {

    companion object {
        /**
         * One string serves as both the event id and the page name for the analytics calls below.
         */
        const val EVENT_ID = "wonderbox_visit_about_us"

        fun start(context: Context) {
            context.startActivity(Intent(context, AboutUsActivity::class.java))
        }
    }

    override fun setContentView(): Int = R.layout.mine_activity_about_us

    /**
     * The base web activity places its web view into this frame from the layout binding.
     */
    override fun getContainerView(): FrameLayout {
        return binding.frame
    }

    override fun onResume() {
        super.onResume()
        MobclickAgent.onEvent(this, EVENT_ID)
        // Each resume opens a page span that onPause closes, so spans match visible periods.
        MobclickAgent.onPageStart(EVENT_ID)
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd(EVENT_ID)
    }

    override fun init() {
        super.init()

        binding.setTitle(
            Title(getString(R.string.mine_about_us),
                background = resources.getColor(R.color.gray_F3F5F6),
                action = this
            )
        )
        binding.view = this
        // Page URL is the about-us base address followed by the app version
        load("${Constant.ABOUT_US}${AppUtils.getAppVersionName()}")
    }
}
