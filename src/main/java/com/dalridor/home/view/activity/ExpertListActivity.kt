/*
 * Shows a list of experts on a screen. init sets the title bar, binds a vertical RecyclerView to
 * the adapter and asks the view model to load the list. observe pushes each emitted list into the
 * adapter. Tapping a row opens BannerInfoActivity with a string built from a constant plus the
 * row's id. onResume and onPause report page visits to the Umeng analytics SDK under one event id.
 */
package com.dalridor.home.view.activity

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.dalridor.base.bean.Title
import com.dalridor.base.view.BaseActivity
import com.dalridor.base.view.IBaseView
import com.dalridor.home.R
import com.dalridor.home.databinding.HomeActivityExpertListBinding
import com.dalridor.home.view.adapter.ExpertAdapter
import com.dalridor.home.viewmodel.ExpertListViewModel
import com.dalridor.net.constant.Constant
import com.umeng.analytics.MobclickAgent

class ExpertListActivity :
    BaseActivity<HomeActivityExpertListBinding, ExpertListViewModel>(), OnItemClickListener {
    val adapter = ExpertAdapter()

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, ExpertListActivity::class.java))
        }

        const val EVENT_ID = "wonderbox_visit_expert_list"
    }

    override fun setContentView(): Int = R.layout.home_activity_expert_list
    override fun init() {
        super.init()
        binding.title =
            Title(getString(R.string.home_expert_team), titleTextColor = resources.getColor(R.color.white), action = this as View.OnClickListener)
        binding.view = this as IBaseView
        binding.rvExpert.layoutManager = LinearLayoutManager(this as Context)
        binding.rvExpert.adapter = adapter
        adapter.setOnItemClickListener(this)
        // Starts the load. The results come back through the vm.expertList observer, not as a
        // return value.
        vm.expertList()
    }

    override fun onResume() {
        super.onResume()
        // onEvent counts every resume, so returning to this screen counts again. onPageStart pairs
        // with onPageEnd in onPause through the shared EVENT_ID.
        MobclickAgent.onEvent(this,EVENT_ID)
        MobclickAgent.onPageStart(EVENT_ID)
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd(EVENT_ID)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The listener receives a generic adapter, so the type check guards access to the typed
        // data list before indexing by position.
        if (adapter is ExpertAdapter) {
            val data = adapter.data[position]
            BannerInfoActivity.start(this, Constant.TEAM_INTRODUCTION+ data.id)
        }
    }

    override fun observe() {
        super.observe()
        vm.expertList.observe(this as LifecycleOwner, Observer {
            // setList replaces the whole list on each emission rather than appending to it.
            adapter.setList(it)
        })
    }
}
