/*
 * Shows the user's coupons as three swipeable tabs, each a CouponListFragment, under a
 * MagicIndicator tab bar whose titles carry count badges. init builds the navigator, the page
 * indicator, the divider spacing and the pager. Taps on a title and swipes both end in a vpCoupon
 * page change, which drives the indicator animation through FragmentContainerHelper. Badge numbers
 * come from vm.countArr, and whenever vm.refreshCount emits, the navigator adapter is refreshed so
 * the titles are rebuilt with the current counts.
 */
package com.dalridor.order.view.activity

import com.dalridor.order.constant.ServicePath
import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.SparseArray
import android.view.Gravity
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
import com.dalridor.order.databinding.OrderActivityCouponBinding
import com.dalridor.order.view.adapter.OrderPagerAdapter
import com.dalridor.order.view.fragment.CouponListFragment
import com.dalridor.order.view.widget.BitmapPageIndicator
import com.dalridor.order.view.widget.CustomPagerTitleView
import com.dalridor.order.viewmodel.CouponViewModel
import com.umeng.analytics.MobclickAgent
import net.lucode.hackware.magicindicator.FragmentContainerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

@Route(path = ServicePath.COUPON)
class CouponActivity : BaseActivity<OrderActivityCouponBinding, CouponViewModel>() {

    /**
     * Tab order is the contract: position i gives the title, the index argument of the i-th
     * CouponListFragment and the index into vm.countArr.
     */
    private val tabList =
        arrayListOf(
            Utils.getApp().getString(R.string.order_coupon_unuse),
            Utils.getApp().getString(R.string.order_coupon_used),
            Utils.getApp().getString(R.string.order_coupon_exppires)
        )

    /**
     * Created at field initialization from supportFragmentManager; its fragment array is only set
     * later, in initMagicIndicator.
     */
    val adapter:OrderPagerAdapter = OrderPagerAdapter(supportFragmentManager)

    companion object{
        const val EVENT_ID = "wonderbox_visit_coupon"
    }

    override fun setContentView(): Int = R.layout.order_activity_coupon

    override fun init() {
        super.init()
        ARouter.getInstance().inject(this)
        binding.title = Title(getString(R.string.order_coupon), action = this@CouponActivity)
        binding.view = this@CouponActivity
        initMagicIndicator()

    }

    override fun onResume() {
        super.onResume()
        MobclickAgent.onEvent(this, EVENT_ID)
        MobclickAgent.onPageStart(EVENT_ID)
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd(EVENT_ID)
    }

    /**
     * Must run after binding is ready, since it wires binding.indicator and binding.vpCoupon.
     */
    private fun initMagicIndicator() {
        val commonNavigator = CommonNavigator(this).apply {
            this.adjustMode = true
            this.adapter = object : CommonNavigatorAdapter() {
                override fun getCount(): Int = tabList.size

                override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                    // A new container is built on each call, and the title and badge children are
                    // added only while it has none.
                    val badgePagerTitleView = CustomPagerTitleView(context).apply {
                        orientation = LinearLayout.HORIZONTAL
                        gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
                        setPadding(0, 0, 0, SizeUtils.dp2px(8f))
                    }

                    if (badgePagerTitleView.childCount == 0) {
                        // Tab title at 15sp, with its color moving between gray and green as the
                        // tab is selected.
                        val simplePagerTitleView = ColorTransitionPagerTitleView(context).apply {
                            normalColor = resources.getColor(R.color.gray_717A84)
                            selectedColor = resources.getColor(R.color.green_78DED4)
                            text = tabList[index]
                            textSize = 15f
                            setPadding(0, 0, 0, 0)
                        }

                        // The badge shows vm.countArr[index] passed through toInt and then turned
                        // to text, so countArr needs at least tabList.size entries; for example, a
                        // count of 4 at index 1 puts 4 beside the second title.
                        val badgeTextModel = ColorTransitionPagerTitleView(context).apply {
                            normalColor = resources.getColor(R.color.gray_717A84)
                            selectedColor = resources.getColor(R.color.green_78DED4)
                            text = vm.countArr[index].toInt().toString()
                            gravity = Gravity.BOTTOM
                            textSize = 12f
                            setPadding(SizeUtils.dp2px(2f), 0, 0, 0)
                        }

                        with(badgePagerTitleView) {
                            addView(simplePagerTitleView)
                            addView(badgeTextModel)
                        }
                    }

                    badgePagerTitleView.apply {
                        // Tapping a title only moves the pager; the indicator follows through the
                        // page change listener below.
                        setOnClickListener {
                            binding.vpCoupon.currentItem = index
                        }
                    }

                    return badgePagerTitleView
                }

                override fun getIndicator(context: Context): IPagerIndicator =
                    BitmapPageIndicator(context).apply {
                        mYOffset = SizeUtils.dp2px(3f).toFloat()
                        bitmap = BitmapFactory.decodeResource(resources, R.drawable.order_smile)
                        mWidth = SizeUtils.dp2px(13f).toFloat()
                        mHeight = SizeUtils.dp2px(5f).toFloat()
                    }
            }

        }
        binding.indicator.navigator = commonNavigator
        commonNavigator.titleContainer.apply {
            showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
            // A drawable whose only role is its 15 dp intrinsic width, which sets the gap between
            // adjacent titles.
            dividerDrawable = object : ColorDrawable() {
                override fun getIntrinsicWidth(): Int {
                    return SizeUtils.dp2px(15f)
                }
            }
        }
        // Animates the indicator linearly over 300 ms each time handlePageSelected is called.
        val helper = FragmentContainerHelper(binding.indicator).apply {
            interpolator = LinearInterpolator()
            duration = 300
        }

        binding.vpCoupon.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                helper.handlePageSelected(position)
            }
        })

        // One fragment per tab, keyed by its position and given that position through the index
        // argument.
        val arr = SparseArray<Fragment>().apply {
            tabList.forEachIndexed { index, string ->
                val fragment = CouponListFragment().apply {
                    arguments = Bundle().apply {
                        putInt("index", index)
                    }
                }
                this.put(index, fragment)
            }
        }
        adapter.array = arr
        // The limit equals the page count of 3, so every tab stays loaded once it has been
        // created.
        binding.vpCoupon.offscreenPageLimit = arr.size()
        binding.vpCoupon.adapter = adapter
    }

    override fun observe() {
        super.observe()
        // When counts change, notifyDataSetChanged makes CommonNavigator ask for title views
        // again, so getTitleView reads vm.countArr afresh; the cast holds because
        // initMagicIndicator set a CommonNavigator.
        vm.refreshCount.observe(this) {
            binding.indicator.navigator.let {
                (it as CommonNavigator).adapter.notifyDataSetChanged()
            }
        }
    }
}
