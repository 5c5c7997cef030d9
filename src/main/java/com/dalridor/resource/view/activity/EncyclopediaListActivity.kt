/*
 * Shows a list of encyclopedia entries under a tab bar of categories that arrive as JSON in the
 * launch intent. start() packs the JSON, monthAgeId and starting tab index into extras. init()
 * reads them, fills tabList and builds the indicator, which selects the starting tab and triggers
 * the first load. Tab clicks, pull-to-refresh and load-more all call the view model's
 * getEncyclopediaContentList. Results come back through the list LiveData and are appended to the
 * adapter, while loadAll closes the refresh and load-more state. Because results are only
 * appended, every path that starts a new list clears the adapter first.
 */
package com.dalridor.resource.view.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.dalridor.base.bean.Title
import com.dalridor.resource.R
import com.dalridor.resource.bean.EncyclopediaTypeBean
import com.dalridor.resource.databinding.ResourceActivityEncyclopediaListBinding
import com.dalridor.resource.view.adapter.EncyclopediaDetailTitleAdapter
import com.dalridor.resource.view.widget.BitmapPageIndicator
import com.dalridor.resource.viewmodel.EncyclopediaListViewModel
import com.orhanobut.logger.Logger
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import net.lucode.hackware.magicindicator.FragmentContainerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

class EncyclopediaListActivity :
    FloatViewActivity<ResourceActivityEncyclopediaListBinding, EncyclopediaListViewModel>(),
    OnItemClickListener,
    OnRefreshLoadMoreListener {
    override fun setContentView(): Int {
        return R.layout.resource_activity_encyclopedia_list
    }

    companion object {
        val TYPES_KEY: String = "types"

        val MONTH_AGE_ID_KEY: String = "monthAgeId"

        val POSITION: String = "position"

        /**
         * Launches the screen; types must be a JSON array of EncyclopediaTypeBean objects, and
         * position is the index of the tab to open first, used directly to index the parsed list.
         */
        fun start(context: Activity, types: String, monthAgeId: String, position: Int) {
            val intent = Intent(context, EncyclopediaListActivity::class.java)
            intent.putExtra(POSITION, position)
            intent.putExtra(TYPES_KEY, types)
            intent.putExtra(MONTH_AGE_ID_KEY, monthAgeId)
            context.startActivity(intent)
        }
    }

    /**
     * Category tabs parsed from the types extra; the navigator's tab count follows its size, and
     * it stays empty if the extra is missing or fails to parse.
     */
    private var tabList: ArrayList<EncyclopediaTypeBean> = ArrayList()
    var position = 0
    val adapter: EncyclopediaDetailTitleAdapter by lazy { EncyclopediaDetailTitleAdapter() }
    override fun init() {
        super.init()
        binding.view = this
        binding.title =
            Title(
                title = getString(R.string.resource_encyclopedia),
                action = this
            )
        binding.refresh.setOnRefreshLoadMoreListener(this)

        binding.rvMenu.layoutManager = LinearLayoutManager(this)
        binding.rvMenu.adapter = adapter
        adapter.setOnItemClickListener(this)
        adapter.setList(ArrayList())
        val types = intent.getStringExtra(TYPES_KEY)
        // A missing extra becomes the text "null" here, because toString on a null String? returns
        // that text.
        vm.monthAgeId = intent.getStringExtra(MONTH_AGE_ID_KEY).toString()
        position = intent.getIntExtra(POSITION, 0)
        if (types != null) {
            // Parse or cast failures are caught and only logged, leaving tabList as the empty
            // list.
            try {
                val array = JSON.parseArray(types, EncyclopediaTypeBean::class.java)
                tabList = array as ArrayList<EncyclopediaTypeBean>
            } catch (e: Exception) {
                Logger.e(e.message.toString())
            }
        }
        Logger.e(JSON.toJSONString(tabList))
        // Must run after tabList is filled, since the navigator adapter and the initial selection
        // both read it.
        initMagicIndicator()
    }

    private fun initMagicIndicator() {
        // No ViewPager is attached, so selection is driven only by explicit handlePageSelected
        // calls, animated linearly over 300 ms.
        val fragmentContainerHelper = FragmentContainerHelper(binding.indicator)
        fragmentContainerHelper.interpolator = LinearInterpolator()
        fragmentContainerHelper.duration = 300
        val commonNavigator = CommonNavigator(this)

        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return tabList.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val colorTransitionPagerTitleView = ColorTransitionPagerTitleView(context)
                colorTransitionPagerTitleView.normalColor =
                    resources.getColor(R.color.gray_717A84)
                colorTransitionPagerTitleView.selectedColor =
                    resources.getColor(R.color.black_1C1F21)
                colorTransitionPagerTitleView.text = tabList[index].name
                colorTransitionPagerTitleView.setOnClickListener(View.OnClickListener {
                    // Order matters: the new category id is set before the fetch, the no-more-data
                    // flag is reset so load-more works again, and old rows are cleared because the
                    // list observer only appends.
                    fragmentContainerHelper.handlePageSelected(index)
                    vm.resourceCategoryId = tabList[index].id.toString()
                    binding.refresh.resetNoMoreData()
                    adapter.data.clear()
                    adapter.notifyDataSetChanged()
                    vm.getEncyclopediaContentList()
                })
                return colorTransitionPagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = BitmapPageIndicator(context)
                // Offsets and sizes are converted from dp to pixels, so the bitmap keeps the same
                // physical size on any screen density.
                indicator.mYOffset = SizeUtils.dp2px(3f).toFloat()
                indicator.bitmap =
                    BitmapFactory.decodeResource(
                        this@EncyclopediaListActivity.resources,
                        R.drawable.resource_smile
                    )
                indicator.mWidth = SizeUtils.dp2px(13f).toFloat()
                indicator.mHeight = SizeUtils.dp2px(5f).toFloat()
                return indicator
            }
        }
        binding.indicator.navigator = commonNavigator
        val titleContainer: LinearLayout = commonNavigator.titleContainer
        titleContainer.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
        // Transparent divider that only adds spacing between tab titles
        titleContainer.dividerDrawable = object : ColorDrawable() {
            override fun getIntrinsicWidth(): Int {
                return SizeUtils.dp2px(15f)
            }
        }
        // Selects the starting tab without a click and loads its content; position must index an
        // existing entry of tabList for the lookup below.
        fragmentContainerHelper.handlePageSelected(position)
        vm.resourceCategoryId = tabList[position].id.toString()
        adapter.data.clear()
        vm.getEncyclopediaContentList()
    }

    /**
     * Reloads the current category from scratch, repeating the clear-then-fetch steps of a tab
     * click.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        binding.refresh.resetNoMoreData()
        adapter.data.clear()
        adapter.notifyDataSetChanged()
        vm.getEncyclopediaContentList()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Passes false, unlike the refresh and tab paths that use the default argument, and keeps
        // existing rows so the next page is appended.
        vm.getEncyclopediaContentList(false)
    }

    override fun observe() {
        super.observe()
        // Each emission is appended, never replacing rows; clearing is left to the callers that
        // start a new list.
        vm.list.observe(this) {
            adapter.addData(it)
        }
        // Every loadAll emission ends both refresh and load-more; true shows the no-more-data
        // state, and false or null just finishes loading.
        vm.loadAll.observe(this) {
            binding.refresh.finishRefresh()
            if (it == true)
                binding.refresh.finishLoadMoreWithNoMoreData()
            else
                binding.refresh.finishLoadMore()
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (adapter) {
            is EncyclopediaDetailTitleAdapter -> {
                val bean = adapter.data[position]
            }
        }
    }
}
