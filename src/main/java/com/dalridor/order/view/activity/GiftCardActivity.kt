/*
 * Runs a three-step gift card redemption inside a ViewPager. Step changes do not come from
 * swiping: observe() moves the pager whenever vm.position emits. The activity is its own page
 * change listener, and only onPageSelected does work. It redraws the step header for the new page:
 * slogan image, anchor icons, which progress marker is visible, and the progress bar value. Visits
 * to the screen are also reported to Umeng analytics between onResume and onPause.
 */
package com.dalridor.order.view.activity

import android.util.SparseArray
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.dalridor.base.bean.Title
import com.dalridor.base.view.BaseActivity
import com.dalridor.order.R
import com.dalridor.order.databinding.OrderActivityGiftCardBinding
import com.dalridor.order.view.adapter.OrderPagerAdapter
import com.dalridor.order.view.fragment.GiftCardStepOneFragment
import com.dalridor.order.view.fragment.GiftCardStepThreeFragment
import com.dalridor.order.view.fragment.GiftCardStepTwoFragment
import com.dalridor.order.viewmodel.GiftCardHomeViewModel
import com.umeng.analytics.MobclickAgent

class GiftCardActivity : BaseActivity<OrderActivityGiftCardBinding, GiftCardHomeViewModel>(), ViewPager.OnPageChangeListener {
    val adapter = OrderPagerAdapter(supportFragmentManager)
    override fun setContentView(): Int {
        return R.layout.order_activity_gift_card
    }

    override fun init() {
        super.init()
        binding.title = Title(getString(R.string.order_gift_exchange), action = this, background = resources.getColor(R.color.transparent))
        binding.view = this
        val array = SparseArray<Fragment>()
        array.put(0, GiftCardStepOneFragment())
        array.put(1, GiftCardStepTwoFragment())
        array.put(2, GiftCardStepThreeFragment())
        adapter.array = array
        // scrollable is turned off, so the pager moves only through setCurrentItem in observe().
        binding.vpStep.scrollable = false
        // A limit of 3 covers all steps, so earlier step fragments are not destroyed when the flow
        // moves forward.
        binding.vpStep.setOffscreenPageLimit(array.size())
        binding.vpStep.setAdapter(adapter)
        // ViewPager does not report the initial item 0 as a selection. The header for step one
        // therefore comes from the layout until the position first changes.
        binding.vpStep.addOnPageChangeListener(this)
    }

    override fun onResume() {
        super.onResume()
        // onEvent counts each resume as a visit. onPageStart here and onPageEnd in onPause bracket
        // the time spent on the screen under the same EVENT_ID.
        MobclickAgent.onEvent(this, EVENT_ID)
        MobclickAgent.onPageStart(EVENT_ID)
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd(EVENT_ID)
    }
    companion object {
        const val EVENT_ID = "wonderbox_visit_gift_card"
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    /**
     * Handles positions 0 to 2 only, and any other value leaves the header unchanged. Anchors
     * switch to the finish icon once their step is reached. For example, position 1 marks anchor 2
     * finished, shows marker 2 and sets the progress to 50.
     */
    override fun onPageSelected(position: Int) {
        when (position) {
            0 -> {
                binding.ivSlogn.setImageResource(R.drawable.order_img_slogn3)
                binding.ivAnchor2.setImageResource(R.drawable.order_icon_2)
                binding.ivAnchor3.setImageResource(R.drawable.order_icon_3)
                binding.ivProgress1.visibility = View.VISIBLE
                binding.ivProgress2.visibility = View.GONE
                binding.ivProgress3.visibility = View.GONE
                binding.progress.progress = 33
            }
            1 -> {
                binding.ivSlogn.setImageResource(R.drawable.order_img_slogn2)
                binding.ivAnchor2.setImageResource(R.drawable.order_icon_finish)
                binding.ivAnchor3.setImageResource(R.drawable.order_icon_3)
                binding.ivProgress1.visibility = View.GONE
                binding.ivProgress2.visibility = View.VISIBLE
                binding.ivProgress3.visibility = View.GONE
                binding.progress.progress = 50
            }
            2 -> {
                binding.ivSlogn.setImageResource(R.drawable.order_img_slogn1)
                binding.ivAnchor2.setImageResource(R.drawable.order_icon_finish)
                binding.ivAnchor3.setImageResource(R.drawable.order_icon_finish)
                binding.ivProgress1.visibility = View.GONE
                binding.ivProgress2.visibility = View.GONE
                binding.ivProgress3.visibility = View.VISIBLE
                binding.progress.progress = 100
            }
        }
    }

    override fun onPageScrollStateChanged(state: Int) {}

    override fun observe() {
        super.observe()
        vm.position.observe(this) {
            // Jumps without animation. onPageSelected fires only when the value differs from the
            // current item, and that call updates the header.
            binding.vpStep.setCurrentItem(it, false)
        }
    }
}
