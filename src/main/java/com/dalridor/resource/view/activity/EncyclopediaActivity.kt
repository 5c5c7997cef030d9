/*
 * Shows the encyclopedia: a row of month-range tabs, a menu of types, and the children of the
 * chosen type. init wires both lists and the tab navigator, then asks the view model for the
 * months. When vm.month arrives, the tabs are rebuilt and the first month's types are requested.
 * When vm.types arrives, the menu is filled and the entry at position is marked selected. Tapping
 * a tab loads that month's types, tapping a menu entry swaps the content list, and the search icon
 * opens the search screen.
 */
package com.dalridor.resource.view.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.dalridor.resource.constant.ServicePath
import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.dalridor.base.bean.Title
import com.dalridor.resource.R
import com.dalridor.resource.bean.EncyclopediaTypeBean
import com.dalridor.resource.databinding.ResourceActivityEncyclopediaBinding
import com.dalridor.resource.view.adapter.EncyclopediaContentAdapter
import com.dalridor.resource.view.adapter.EncyclopediaContentTagAdapter
import com.dalridor.resource.view.adapter.EncyclopediaMenuAdapter
import com.dalridor.resource.view.widget.BitmapPageIndicator
import com.dalridor.resource.viewmodel.EncyclopediaViewModel

import net.lucode.hackware.magicindicator.FragmentContainerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

/**
 * 宝贝百科主页面
 */
@Route(path = ServicePath.ENCYCLOPEDIA_TYPES)
class EncyclopediaActivity: FloatViewActivity<ResourceActivityEncyclopediaBinding,EncyclopediaViewModel>(), OnItemClickListener{

    /**
     * Tab captions. observe rebuilds them from vm.month, and the navigator adapter reads them for
     * both its count and its text.
     */
    private val tabList = arrayListOf<String>()

    val menuAdapter by lazy {EncyclopediaMenuAdapter()}

    val contentAdapter by lazy { EncyclopediaContentAdapter() }
    /**
     * Index of the menu entry selected when types arrive. It comes from the "position" extra, is
     * reset to 0 when the list is too short, and is not changed by menu taps.
     */
    @JvmField
    var position = 0

    override fun setContentView(): Int {
        return R.layout.resource_activity_encyclopedia
    }

    override  fun init() {
        super.init()
        // Fills position before the types observer reads it.
        ARouter.getInstance().inject(this)
        binding.view=this
        binding.title = Title(title= getString(R.string.resource_encyclopedia), action = this)
        binding.rvMenu.layoutManager = LinearLayoutManager(this)
        binding.rvMenu.adapter=menuAdapter
        menuAdapter.setOnItemClickListener(this)
        binding.rvContent.layoutManager = LinearLayoutManager(this)
        binding.rvContent.adapter=contentAdapter
        contentAdapter.setOnItemClickListener(this)
        // Installs the CommonNavigator that the month observer checks for; without it the tabs
        // would not be rebuilt.
        initMagicIndicator()
        vm.getResourcelibraryList()

    }


    private fun initMagicIndicator() {
        // Gives the indicator a 300 ms linear move. Selection is driven only by handlePageSelected
        // in the tab click listener.
        val fragmentContainerHelper = FragmentContainerHelper(binding.indicator)
        fragmentContainerHelper.interpolator = LinearInterpolator()
        fragmentContainerHelper.setDuration(300)
        val commonNavigator = CommonNavigator(this)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return tabList.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView: SimplePagerTitleView = ColorTransitionPagerTitleView(context)
                simplePagerTitleView.normalColor = resources.getColor(R.color.gray_717A84)
                simplePagerTitleView.selectedColor = resources.getColor(R.color.black_1C1F21)
                simplePagerTitleView.setText(tabList[index])
                simplePagerTitleView.setOnClickListener {
                    // The tab index is also the index into vm.month's list. When that list is
                    // null, only the indicator moves.
                    fragmentContainerHelper.handlePageSelected(index)
                    vm.month.value?.get(index)?.let {
                        vm.getEncyclopediaTypeList(it.id.toString())
                    }
                }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                // Draws the smile bitmap at 13 by 5 dp under the selected tab, offset 3 dp on the
                // y axis.
                val indicator = BitmapPageIndicator(context)
                indicator.mYOffset = SizeUtils.dp2px(3f).toFloat()
                indicator.bitmap = BitmapFactory.decodeResource(resources, R.drawable.resource_smile)
                indicator.mWidth = SizeUtils.dp2px(13f).toFloat()
                indicator.mHeight = SizeUtils.dp2px(5f).toFloat()
                return indicator
            }
        }
        binding.indicator.navigator = commonNavigator
        val linearLayout = commonNavigator.titleContainer
        linearLayout.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
        // An empty ColorDrawable used only for spacing: SHOW_DIVIDER_MIDDLE places its 15 dp
        // intrinsic width between neighbouring tabs.
        linearLayout.dividerDrawable = object : ColorDrawable() {
            override fun getIntrinsicWidth(): Int {
                return SizeUtils.dp2px(15f)
            }
        }
    }

    override fun onClick(view: View) {
        super.onClick(view)
        when(view.id){
            R.id.iv_search->{
                EncyclopediaSearchActivity.start(this)
            }
        }
    }

    override fun observe() {
        super.observe()
        vm.month.observe(this) {
            if (it != null) {
                if (binding.indicator.navigator is CommonNavigator) {
                    val commonNavigator = binding.indicator.navigator as CommonNavigator
                    val adapter = commonNavigator.adapter
                    // Clearing first makes each new emission replace the tabs instead of adding to
                    // them. Each caption is resource_month_tag formatted with monthStart and
                    // monthEnd.
                    tabList.clear()
                    for (s in it) {
                        tabList.add(
                            getString(
                                R.string.resource_month_tag, s.monthStart.toString(), s.monthEnd.toString()
                            )
                        )
                    }
                    adapter.notifyDataSetChanged()
                }
                // Loads the first month's types so content appears without a tap. An empty month
                // list leaves the menu as it was.
                if (it.size>0){
                    vm.getEncyclopediaTypeList(it[0].id.toString())
                }

            }
        }

        vm.types.observe(this) {
            it?.let {

                val contentList = mutableListOf<EncyclopediaTypeBean>()
                if(it.size>0){
                    // Keeps position in range. With position 5 and only 3 types, entry 0 is
                    // selected instead, and the reset carries over to later emissions.
                    if(it.size<=position){
                        position = 0
                    }
                    // Only this entry's flag is set; the other entries keep whatever flag the
                    // incoming beans carry.
                    it[position].select = true
                    contentList.addAll(it[position].child)
                }
                // An empty types list empties both the menu and the content list.
                menuAdapter.setList(it)
                contentAdapter.setList(contentList)
            }
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when(adapter){
            is EncyclopediaMenuAdapter->{
                // Single selection: every entry's flag is rewritten so that only the tapped index
                // is true, then the whole list redraws.
                adapter.data.forEachIndexed { index, encyclopediaTypeBean ->
                    encyclopediaTypeBean.select = index==position
                }
                adapter.notifyDataSetChanged()
                contentAdapter.setList(adapter.data[position].child)
            }
            is EncyclopediaContentTagAdapter->{

                // Passes the tapped adapter's whole data as a JSON string, together with
                // vm.monthAgeId and the tapped index.
                EncyclopediaListActivity.start(this,JSON.toJSONString(adapter.data),vm.monthAgeId,position)

            }
        }

    }

}
