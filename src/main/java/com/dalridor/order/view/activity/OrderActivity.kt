/*
 * Shows the order list as five tabs, with one label in tabList for each, and wires a
 * MagicIndicator title bar to a ViewPager of OrderListFragment pages. Each page gets its tab
 * position as the "index" argument. A tab click moves the pager to that position. The pager's
 * onPageSelected is then forwarded through FragmentContainerHelper, which animates the indicator,
 * so clicks and swipes stay in step. Resume and pause bracket a Umeng page session under EVENT_ID,
 * and the bind button calls the order service and reports a gather event.
 */
package com.dalridor.order.view.activity

import com.dalridor.order.constant.ServicePath
import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.SparseArray
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.Utils
import com.dalridor.base.bean.Title
import com.dalridor.base.view.BaseActivity
import com.dalridor.gather.GatherAgent
import com.dalridor.gather.bean.Event
import com.dalridor.gather.bean.GatherExtra
import com.dalridor.order.R
import com.dalridor.order.databinding.OrderActivityOrderBinding
import com.dalridor.order.view.adapter.OrderPagerAdapter
import com.dalridor.order.view.fragment.OrderListFragment
import com.dalridor.order.view.widget.BitmapPageIndicator
import com.dalridor.order.view.widget.CustomColorTransitionPagerTitleView
import com.dalridor.order.viewmodel.OrderViewModel
import com.dalridor.service.ServiceFactory
import com.dalridor.service.inf.IOrderService
import com.umeng.analytics.MobclickAgent
import net.lucode.hackware.magicindicator.FragmentContainerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

/**
 *@Description: 订单系统
 */
@Route(path = ServicePath.ORDER)
class OrderActivity : BaseActivity<OrderActivityOrderBinding, OrderViewModel>() {

    /**
     * Labels are resolved once, at construction, through the application context. Their order
     * fixes each tab's position. That position is the "index" each fragment receives, and the list
     * size sets both the tab count and the pager's offscreen limit.
     */
    private val tabList = arrayListOf<String>( Utils.getApp().getString(R.string.order_all),
        Utils.getApp().getString(R.string.order_waiting_pay),
        Utils.getApp().getString(R.string.order_payed),
        Utils.getApp().getString(R.string.order_canceled),
        Utils.getApp().getString(R.string.order_refund))
    /**
     * Built when the activity is constructed; its array is filled in initMagicIndicator before the
     * adapter is attached to the pager, so the pager never sees an empty adapter.
     */
    val adapter: OrderPagerAdapter = OrderPagerAdapter(supportFragmentManager)


    override fun setContentView(): Int {
        return R.layout.order_activity_order
    }

    override fun init() {
        super.init()
        // Lets ARouter fill any route-injected fields before the title and tabs are built.
        ARouter.getInstance().inject(this)
        binding.title = Title(
            title = getString(R.string.order_my_order), action = this
        )
        // Gives the layout binding a reference to this activity, alongside the title whose action
        // is also this activity.
        binding.view = this
        initMagicIndicator()
    }

    override fun onResume() {
        super.onResume()
        // Each resume counts one visit event, and onPageStart is paired with onPageEnd in onPause
        // under the same EVENT_ID, so both calls must keep using that constant.
        MobclickAgent.onEvent(this@OrderActivity,EVENT_ID)
        MobclickAgent.onPageStart(EVENT_ID)
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd(EVENT_ID)
    }

    private fun initMagicIndicator() {
        val commonNavigator = CommonNavigator(this)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return tabList.size
            }
            // Each title's click sets the pager item to its own index. That in turn fires
            // onPageSelected below, which moves the indicator.
            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView = CustomColorTransitionPagerTitleView(context)
                simplePagerTitleView.normalColor = resources.getColor(R.color.gray_717A84)
                simplePagerTitleView.selectedColor = resources.getColor(R.color.black_1C1F21)
                simplePagerTitleView.text = tabList[index]
                simplePagerTitleView.setOnClickListener {
                    binding.vpOrder.setCurrentItem(index)
                }
                return simplePagerTitleView
            }

            // The indicator is a bitmap drawn at 13 by 5 dp, offset 3 dp vertically, with dp
            // converted to pixels for the current screen density.
            override fun getIndicator(context: Context): IPagerIndicator {
                val wrapPagerIndicator = BitmapPageIndicator(context)
                wrapPagerIndicator.mYOffset = SizeUtils.dp2px(3F).toFloat()
                wrapPagerIndicator.bitmap = BitmapFactory.decodeResource(resources, R.drawable.order_smile)
                wrapPagerIndicator.mWidth=SizeUtils.dp2px(13F).toFloat()
                wrapPagerIndicator.mHeight=SizeUtils.dp2px(5F).toFloat()
                return wrapPagerIndicator
            }
        }

        binding.indicator.navigator = commonNavigator
        val titleContainer = commonNavigator.titleContainer // must after setNavigator
        titleContainer.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
        // A plain ColorDrawable reports no intrinsic width, so the override supplies 15 dp.
        // SHOW_DIVIDER_MIDDLE puts that gap only between titles, not at the ends.
        titleContainer.dividerDrawable=object : ColorDrawable() {
            override fun getIntrinsicWidth(): Int {
                return SizeUtils.dp2px(15F)
            }
        }

        // Only page selection is forwarded to the helper, so the indicator animates over 300 ms
        // with a linear curve after each selection rather than following the drag offset.
        val fragmentContainerHelper = FragmentContainerHelper(binding.indicator)
        fragmentContainerHelper.interpolator= LinearInterpolator()
        fragmentContainerHelper.duration=300
        binding.vpOrder.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener(){
            override fun onPageSelected(position: Int) {
                fragmentContainerHelper.handlePageSelected(position)
            }
        })

        // Keyed by tab position, so fragment 0 matches label 0, and so on.
        val fragmentArray = SparseArray<Fragment>()
        tabList.forEachIndexed { index, tab ->
            val orderFragment = OrderListFragment()
            val args = Bundle()
            args.putInt("index", index)
            orderFragment.setArguments(args)
            fragmentArray.put(index,orderFragment)
        }

        adapter.array = fragmentArray
        // With the limit equal to the page count (five), every fragment stays attached once
        // created instead of being destroyed when the user swipes away.
        binding.vpOrder.offscreenPageLimit=fragmentArray.size()
        binding.vpOrder.adapter = adapter
    }

    /**
     * For tv_bind, bindOrder is skipped silently when no IOrderService is registered, but the
     * gather click event is still sent.
     */
    override fun onClick(v: View) {
        super.onClick(v)
        when(v.id){
            R.id.tv_bind -> {
                ServiceFactory.service(IOrderService::class)?.bindOrder()

                val gatherExtra = GatherExtra()
                gatherExtra.pmodule = "1-4"  //一级模块4（订单中心）
                gatherExtra.pageCode = "A41"  //页面码A41（订单列表页）
                gatherExtra.eventCode = "A41-01"  // 页面点击量+1
                GatherAgent.onEvent(Event(gatherExtra))
            }
        }
    }

    companion object{
        /**
         * Shared by onEvent, onPageStart and onPageEnd; the page start and end calls are matched
         * by this string.
         */
        const val EVENT_ID="wonderbox_visit_order_list"
    }
}
