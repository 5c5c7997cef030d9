/*
 * Shows the redeem center: a tab strip from the MagicIndicator library above a ViewPager that
 * holds a single gift card fragment. init sets the title and binding, then initMagicIndicator
 * builds the tabs from tabList and attaches them to binding.indicator. It also wires the tabs and
 * the pager to each other. A tab click sets the pager item, and the pager's page selections
 * animate the indicator through a FragmentContainerHelper. tabList and the fragment SparseArray
 * are matched by index, so both must keep the same length and order.
 */
package com.dalridor.order.view.activity

import com.dalridor.order.constant.ServicePath
import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.drawable.ColorDrawable
import android.util.SparseArray
import android.view.animation.LinearInterpolator
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.Utils
import com.dalridor.base.bean.Title
import com.dalridor.base.view.BaseActivity
import com.dalridor.order.R
import com.dalridor.order.databinding.OrderActivityExchangeCenterBinding
import com.dalridor.order.view.adapter.OrderPagerAdapter
import com.dalridor.order.view.fragment.GiftCardFragment
import com.dalridor.order.view.widget.BitmapPageIndicator
import com.dalridor.order.view.widget.CustomColorTransitionPagerTitleView
import com.dalridor.order.viewmodel.ExchangeCenterViewModel
import net.lucode.hackware.magicindicator.FragmentContainerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

@Route(path = ServicePath.EXCHANGE_CENTER)
class ExchangeCenterActivity : BaseActivity<OrderActivityExchangeCenterBinding, ExchangeCenterViewModel>() {
    /**
     * Resolved from the application context when the activity object is built, so it does not wait
     * for onCreate. Its size is the tab count.
     */
    private val tabList = arrayListOf(Utils.getApp().getString(R.string.order_gift_card))
    /**
     * Built with no pages. Its fragments are assigned in initMagicIndicator, before the adapter is
     * set on the pager.
     */
    val adapter = OrderPagerAdapter(supportFragmentManager)

    override fun setContentView(): Int {
        return R.layout.order_activity_exchange_center
    }

    override fun init() {
        super.init()
        // Fills ARouter-autowired fields from the launching intent, if the class declares any.
        ARouter.getInstance().inject(this)
        binding.title = Title(getString(R.string.order_redeem_center), action = this)
        binding.view = this
        initMagicIndicator()
    }

    private fun initMagicIndicator() {
        val commonNavigator = CommonNavigator(this)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {

            override fun getCount(): Int {
                return tabList.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView: SimplePagerTitleView = CustomColorTransitionPagerTitleView(context)
                simplePagerTitleView.normalColor = resources.getColor(R.color.gray_717A84)
                simplePagerTitleView.selectedColor = resources.getColor(R.color.black_1C1F21)
                simplePagerTitleView.text = tabList[index]
                // Only the pager is changed here. The indicator follows through the pager listener
                // registered below.
                simplePagerTitleView.setOnClickListener { binding.vpOrder.currentItem = index }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                return BitmapPageIndicator(context).apply {
                    // All sizes are converted from dp to pixels. For example, at density 3.0 the
                    // offset is 9 px and the bitmap is drawn 39 × 15 px.
                    mYOffset = SizeUtils.dp2px(3f).toFloat()
                    bitmap = BitmapFactory.decodeResource(this@ExchangeCenterActivity.resources, R.drawable.order_smile)
                    mWidth = SizeUtils.dp2px(13f).toFloat()
                    mHeight = SizeUtils.dp2px(5f).toFloat()
                }
            }
        }
        binding.indicator.setNavigator(commonNavigator)
        // CommonNavigator creates titleContainer when setNavigator attaches it, so this block must
        // come after that call.
        commonNavigator.titleContainer.apply {
            showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
            // Divider only provides spacing between the tab titles
            dividerDrawable = object : ColorDrawable() {
                // LinearLayout uses the intrinsic width as the divider width. This gives a 15 dp
                // gap between titles, and only between them because of SHOW_DIVIDER_MIDDLE.
                override fun getIntrinsicWidth(): Int {
                    return SizeUtils.dp2px(15f)
                }
            }
        }
        // Only handlePageSelected is fed to the helper and no scroll offsets, so the indicator
        // moves once per selection with a 300 ms linear animation instead of following the finger.
        val helper = FragmentContainerHelper(binding.indicator)
        helper.setInterpolator(LinearInterpolator())
        helper.setDuration(300)
        binding.vpOrder.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                helper.handlePageSelected(position)
            }
        })
        val array = SparseArray<Fragment>()
        array.put(0, GiftCardFragment())
        adapter.array = array
        // Set to the fragment count (1 here) so every page stays in memory.
        binding.vpOrder.setOffscreenPageLimit(array.size())
        binding.vpOrder.setAdapter(adapter)
    }


}
