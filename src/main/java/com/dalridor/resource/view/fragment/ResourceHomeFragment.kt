/*
 * Resource home page with a three-column category grid above a paged album list, plus a floating
 * countdown hint for a browse-music task. init wires both lists, adds a footer to the album list
 * and loads the categories and the first album page. observe fills the grid, appends album pages
 * and closes the refresh states. While Cache.TASK_OF_BROWSE_MUSIC is set, onStart adds the hint
 * view once and starts the view model's countdown. The countdownTime observer shows the remaining
 * time, and at 0 clears the flag and calls finishBrowser. Page visits go to MobclickAgent in
 * onResume and onPause.
 */
package com.dalridor.resource.view.fragment

import com.alibaba.android.arouter.facade.annotation.Route
import com.dalridor.resource.constant.ServicePath
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.dalridor.base.constant.Cache
import com.dalridor.base.view.BaseFragment
import com.dalridor.gather.GatherAgent
import com.dalridor.gather.bean.Event
import com.dalridor.gather.bean.GatherExtra
import com.dalridor.resource.R
import com.dalridor.resource.bean.TuringCategoryBean
import com.dalridor.resource.databinding.ResourceFragmentResourceHomeBinding
import com.dalridor.resource.view.activity.SourceSearchActivity
import com.dalridor.resource.view.activity.TuringAlbumDetailActivity
import com.dalridor.resource.view.activity.TuringAlbumsActivity
import com.dalridor.resource.view.adapter.TuringCategoryAdapter
import com.dalridor.resource.view.adapter.TuringRecommendAdapter
import com.dalridor.resource.viewmodel.ResourceHomeViewModel
import com.dalridor.service.ServiceFactory
import com.dalridor.service.inf.IResourceService
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.umeng.analytics.MobclickAgent

@Route(path = ServicePath.HOME)
class ResourceHomeFragment : BaseFragment<ResourceFragmentResourceHomeBinding, ResourceHomeViewModel>(), OnItemClickListener, OnRefreshLoadMoreListener {

    /**
     * Built only in onStart while the task flag is set; until then both stay null and the ?. calls
     * below do nothing.
     */
    var flowView: View? = null
    var tvTime: TextView? = null
    val adapter by lazy {
        TuringRecommendAdapter()
    }

    var categoryAdapter = TuringCategoryAdapter()

    override fun setContentView() = R.layout.resource_fragment_resource_home
    override fun init() {
        super.init()
        binding.view = this
        // The grid shows three categories per row.
        binding.rvCategory.layoutManager = GridLayoutManager(activity, 3)
        binding.rvCategory.adapter = categoryAdapter
        categoryAdapter.setOnItemClickListener(this)
        binding.rvAlbum.layoutManager = LinearLayoutManager(activity)
        binding.rvAlbum.adapter = adapter
        adapter.setOnItemClickListener(this)
        val view = View.inflate(activity, R.layout.resource_layout_slogn, null)
        // The footer sits apart from adapter.data, so it stays when onRefresh clears the albums.
        adapter.addFooterView(view)
        binding.refresh.setOnRefreshLoadMoreListener(this)
        vm.audioCategoryList()
        vm.albumPageList()
    }

    override fun onStart() {
        super.onStart()
        // Floating countdown hint for the browse-music task, added once and hidden until the timer ticks
        if (Cache.TASK_OF_BROWSE_MUSIC) {
            val parent = binding.frame
            // Only the first onStart adds the view, so repeated starts never stack copies in the
            // frame.
            if (flowView == null) {
                flowView = layoutInflater.inflate(R.layout.resource_layout_flow_view, null)
                tvTime = flowView?.findViewById(R.id.tv_time)
                // -2 is WRAP_CONTENT for both width and height.
                val params = FrameLayout.LayoutParams(-2, -2)
                params.topMargin = SizeUtils.dp2px(200f)
                params.gravity = Gravity.CENTER_HORIZONTAL
                parent.addView(flowView, params)
                // Stays hidden until the countdown observer sees a positive value.
                flowView?.visibility = View.GONE
            }
        }
        // A countdown starts only when none is running. countdownTime must already hold a value, or
        // the !! throws.
        if (Cache.TASK_OF_BROWSE_MUSIC && vm.countdownTime.value!! <= 0) {
            vm.startBrowseCountdown()
        }
    }

    override fun onClick(view: View) {
        super.onClick(view)
        when (view.id) {
            R.id.ll_search -> {
                SourceSearchActivity.start(activity!!)
                // Reports the search tap as an analytics event with fixed module, page and event
                // codes.
                val extra = GatherExtra().apply {
                    pmodule = "1-3"
                    pageCode = "A3"
                    eventCode = "A3-01"
                }
                GatherAgent.onEvent(Event(extra))
            }
            R.id.ll_encyclopedia -> {
                (ServiceFactory.service(IResourceService::class) as? IResourceService)?.encyclopediaTypes()
            }

        }
    }

    override fun observe() {
        super.observe()
        vm.countdownTime.observe(this, Observer {
            // The displayed seconds use integer division: a value of 25 shows 25/10+1 = 3, a value
            // of 10 shows 2 and a value of 1 shows 1.
            if (it > 0) {
                flowView?.visibility = View.VISIBLE
                tvTime?.text = "继续浏览${(it / 10 + 1)}S，可获得${Cache.TASK_OF_BROWSE_MUSIC_POINTS}哇种子"
            } else if (it == 0) {
                flowView?.visibility = View.GONE
                if (Cache.TASK_OF_BROWSE_MUSIC) {
                    Cache.TASK_OF_BROWSE_MUSIC = false
                    vm.finishBrowser()
                }
            } else {
                flowView?.visibility = View.GONE
            }
        })
        vm.categoryList.observe(this, Observer {
            // Categories replace the grid's contents, whereas album pages are appended below.
            categoryAdapter.setList(it)
        })
        vm.albumList.observe(this, Observer {
            adapter.addData(it)
        })
        vm.loadAll.observe(this, Observer {
            binding.refresh.finishRefresh()
            // True means no more album pages, so load-more stays off until onRefresh resets it.
            if (it == true)
                binding.refresh.finishLoadMoreWithNoMoreData()
            else
                binding.refresh.finishLoadMore()
        })
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (adapter) {
            is TuringCategoryAdapter -> {
                val item = adapter.data[position]
                activity?.let {
                    // The cast throws if an item in the grid is not a TuringCategoryBean.
                    item as TuringCategoryBean
                    TuringAlbumsActivity.start(it, item.id, item.name)
                }
            }
            is TuringRecommendAdapter -> {
                val item = adapter.data[position]
                activity?.let {
                    // The album is passed to the detail screen as a JSON string.
                    TuringAlbumDetailActivity.start(it, JSON.toJSONString(item))
                }
            }
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Refresh reloads only the albums from the first page; the category grid is left as it is.
        binding.refresh.resetNoMoreData()
        adapter.data.clear()
        adapter.notifyDataSetChanged()
        vm.albumPageList()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        vm.albumPageList(false)
    }

    override fun onResume() {
        super.onResume()
        // Each resume counts one visit event. onPageStart here pairs with onPageEnd in onPause.
        MobclickAgent.onEvent(activity, EVENT_ID)
        MobclickAgent.onPageStart(EVENT_ID)
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd(EVENT_ID)
    }

    override fun onVisible() {
        super.onVisible()
        // Fetches the categories again on becoming visible only if the grid is still empty.
        if (ObjectUtils.isEmpty(categoryAdapter.data)) {
            vm.audioCategoryList()
        }
    }

    override fun onInvisible() {
        super.onInvisible()
        // While the task is active the hint's visibility is left to the countdown observer.
        if (!Cache.TASK_OF_BROWSE_MUSIC)
            flowView?.visibility = View.GONE
    }

    companion object {
        const val EVENT_ID = "wonderbox_visit_module_early_edu_audio"
    }
}
