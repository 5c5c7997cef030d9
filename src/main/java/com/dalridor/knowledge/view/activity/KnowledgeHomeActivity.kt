/*
 * Shows the knowledge home screen as a strip of tab titles above a ViewPager of fragments. init
 * has the view model fill tabList first, then binds the title bar and this activity, then builds
 * the strip and pager in initMagicIndicator. The tab count, title texts and fragment list are all
 * read from vm.tabList, so it must be filled before the navigator is built. Tapping a title sets
 * the pager's page, and each page change is passed to FragmentContainerHelper, which moves the
 * indicator. onResume and onPause report visits and page time to Umeng analytics under EVENT_ID.
 */
package com.dalridor.knowledge.view.activity

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.drawable.ColorDrawable
import android.util.SparseArray
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.LinearLayout

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.SizeUtils
import com.dalridor.base.bean.Title
import com.dalridor.base.view.BaseActivity
import com.dalridor.knowledge.R
import com.dalridor.knowledge.constant.ServicePath
import com.dalridor.knowledge.databinding.KnowledgeActivityKnowledgeHomeBinding
import com.dalridor.knowledge.view.adapter.FragmentPagerAdapter
import com.dalridor.knowledge.view.fragment.KnowledgeMilepostFragment
import com.dalridor.knowledge.view.fragment.KnowledgeWIKIFragment
import com.dalridor.knowledge.view.widget.BitmapPageIndicator
import com.dalridor.knowledge.view.widget.CustomColorTransitionPagerTitleView
import com.dalridor.knowledge.viewmodel.KnowledgeHomeViewModel
import com.umeng.analytics.MobclickAgent

import net.lucode.hackware.magicindicator.FragmentContainerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

@Route(path = ServicePath.KNOWLEDGE_HOME)
class KnowledgeHomeActivity :
    BaseActivity<KnowledgeActivityKnowledgeHomeBinding, KnowledgeHomeViewModel>() {

    /**
     * Built when the activity is constructed, but it gets its fragments only in
     * initMagicIndicator, just before it is attached to the pager.
     */
    private val adapter = FragmentPagerAdapter(supportFragmentManager)

    override fun setContentView(): Int = R.layout.knowledge_activity_knowledge_home

    override fun init() {
        super.init()
        // Must run before initMagicIndicator, because getCount and the fragment loop both size
        // themselves from tabList.
        vm.initTab()
        binding.title = Title(
            getString(R.string.knowledge_title), action = this
        )
        binding.view = this
        initMagicIndicator()
    }

    override fun onClick(view: View) {
        super.onClick(view)
        // super.onClick has already run for every id, and only the search bar is handled here.
        when (view.id) {
            R.id.ll_search -> {
                KnowledgeSearchActivity.start(this)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // onEvent counts each resume as one visit, and onPageStart pairs with onPageEnd in onPause
        // to time the page.
        MobclickAgent.onEvent(this, EVENT_ID)
        MobclickAgent.onPageStart(EVENT_ID)
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd(EVENT_ID)
    }

    companion object {
        const val EVENT_ID = "wonderbox_visit_knowledge"
    }

    private fun initMagicIndicator() {
        val commonNavigator = CommonNavigator(this)
        // Adjust mode makes the titles share the navigator's width instead of scrolling.
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return vm.tabList.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView = CustomColorTransitionPagerTitleView(context)
                simplePagerTitleView.normalColor =
                    resources.getColor(com.dalridor.knowledge.R.color.gray_717A84)
                simplePagerTitleView.selectedColor =
                    resources.getColor(com.dalridor.knowledge.R.color.green_78DED4)
                simplePagerTitleView.text = vm.tabList[index]
                simplePagerTitleView.textSize = 18f
                // This only changes the pager's page; the page-change listener below then moves
                // the indicator.
                simplePagerTitleView.setOnClickListener { binding.vpKnowEdge.setCurrentItem(index) }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator? {
                val indicator = BitmapPageIndicator(context)
                indicator.mYOffset = SizeUtils.dp2px(3.0f).toFloat()
                indicator.bitmap = BitmapFactory.decodeResource(
                    resources,
                    com.dalridor.knowledge.R.drawable.knowedge_indicator_smile
                )
                indicator.mWidth = SizeUtils.dp2px(13.0f).toFloat()
                indicator.mHeight = SizeUtils.dp2px(5.0f).toFloat()
                return indicator
            }
        }
        binding.indicator.navigator = commonNavigator

        // The title container exists only once the navigator is attached to binding.indicator, so
        // this read has to follow that assignment.
        val titleContainer = commonNavigator.titleContainer // must after setNavigator
        titleContainer.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
        // No color is set on this drawable, so it draws nothing, and its 15 dp intrinsic width
        // turns each middle divider into a gap between titles.
        titleContainer.dividerDrawable = object : ColorDrawable() {
            override fun getIntrinsicWidth(): Int {
                return SizeUtils.dp2px(15.0f)
            }

        }

        // The helper moves binding.indicator to the selected page with a 300 ms linear animation
        // whenever handlePageSelected is called.
        val fragmentContainerHelper: FragmentContainerHelper =
            FragmentContainerHelper(binding.indicator)
        fragmentContainerHelper.setInterpolator(LinearInterpolator())
        fragmentContainerHelper.setDuration(300)
        binding.vpKnowEdge.scrollable = false
        binding.vpKnowEdge.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                fragmentContainerHelper.handlePageSelected(position)
            }
        })

        val sparseArray = SparseArray<Fragment>()
        // The tab text is not used; index 0 gets the wiki fragment and every other index gets a
        // milepost fragment. For example, three tabs give wiki, milepost, milepost.
        vm.tabList.forEachIndexed { index, s ->
            sparseArray.put(
                index, if (index == 0) {
                    KnowledgeWIKIFragment()
                } else {
                    KnowledgeMilepostFragment()
                }
            )
        }
        adapter.array = sparseArray
        // A limit equal to the page count keeps every page's fragment in memory, so switching tabs
        // does not rebuild them.
        binding.vpKnowEdge.offscreenPageLimit = sparseArray.size()
        binding.vpKnowEdge.adapter = adapter
    }
}
