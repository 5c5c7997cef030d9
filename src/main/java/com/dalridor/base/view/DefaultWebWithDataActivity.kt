/*
 * The same titled web screen as DefaultWebActivity, except that start passes page content instead
 * of an address. init reads the data extra and hands it to the inherited loadWithData.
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

class DefaultWebWithDataActivity : BaseWebActivity<BaseActivityDefaultWebBinding, DefaultWebViewModel>() {
    companion object {
        const val DATA = "data"
        const val TITLE = "title"
        /**
         * The extras are keyed by DATA and TITLE, the same keys that init reads back.
         */
        fun start(context: Context, data: String, title: String) {
            val intent = Intent(context, DefaultWebWithDataActivity::class.java).apply {
                putExtra(DATA, data)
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

        // A missing title becomes an empty string, and this activity serves as the title bar
        // action.
        binding.title = Title(title = intent?.getStringExtra(TITLE)
                ?: "", titleTextColor = resources.getColor(R.color.white), action = this)
        binding.view = this

        // Without a data extra, nothing is loaded.
        intent?.getStringExtra(DATA)?.let { it ->
            loadWithData(it)
        }

    }

}
