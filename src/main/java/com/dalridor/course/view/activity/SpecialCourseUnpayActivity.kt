/*
 * Displays a special course detail screen whose title bar fades from transparent to white as the
 * content scrolls, with two tabs (course list and experience box) in a ViewPager driven by a
 * MagicIndicator. init wires the views and asks SpecialCourseViewModel for the month list, and
 * observe reacts to its course, monthBean and showMonthPicker LiveData. Picking a month writes
 * monthBean and monthAgeId back into the view model, posts an EventBus message and reloads the
 * course info. The bottom bar either starts adding a baby or opens the month-age dialog with the
 * current monthAgeId.
 */
package com.dalridor.course.view.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.dalridor.course.constant.ServicePath

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.LinearLayout

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import coil.load

import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.Utils
import com.dalridor.base.bean.EventMessage
import com.dalridor.base.view.BaseActivity
import com.dalridor.base.widget.PagerAdapter
import com.dalridor.course.R
import com.dalridor.course.bean.MonthBean
import com.dalridor.course.databinding.CourseActivitySpecialCourseUnpayBinding
import com.dalridor.course.view.adapter.TagAdapter
import com.dalridor.course.view.fragment.SpecialCourseBoxFragment
import com.dalridor.course.view.fragment.SpecialCourseListFragment
import com.dalridor.course.view.fragment.SpecialSelectMonthAgeDialogFragment
import com.dalridor.course.view.widget.BitmapPageIndicator
import com.dalridor.course.view.widget.CourseColorTransitionPagerTitleView
import com.dalridor.course.viewmodel.SpecialCourseViewModel
import com.dalridor.service.ServiceFactory
import com.dalridor.service.inf.ILoginService
import com.dalridor.service.inf.IMineService
import com.dalridor.wonder.picker.view.CustomOptionsPickerView
import com.dalridor.wonder.picker.builder.CustomOptionsPickerBuilder
import com.umeng.analytics.MobclickAgent

import net.lucode.hackware.magicindicator.FragmentContainerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

import org.greenrobot.eventbus.EventBus

/**
 *   Description : 特别类服务详情页面
 */
@Route(path = ServicePath.SPECIAL_UNPAY)
class SpecialCourseUnpayActivity :
    BaseActivity<CourseActivitySpecialCourseUnpayBinding, SpecialCourseViewModel>() {
    /**
     * Scroll distance in pixels over which the title bar fades in. It stays 0 until the post in
     * init sets it to 192dp, and until then the range 1..0 is empty, so any positive scroll falls
     * to the fully opaque branch.
     */
    var scrollHeight: Int = 0

    /**
     * Read once from the application context. Its size is the tab count, and its order must match
     * the fragment list built in initMagicIndicator.
     */
    private val tabList =
        arrayListOf(
            Utils.getApp().getString(R.string.course_special),
            Utils.getApp().getString(R.string.course_experience_box)
        )

    companion object {
        // Used both as the Umeng event id and as the page name for the page start and end timing.
        const val EVENT_ID = "wonderbox_visit_special_course_detail"
    }

    /**
     * Created on first tap and then reused, which is why onClick checks isAdded before showing it.
     */
    val selectMonthAgeDialog by lazy {
        SpecialSelectMonthAgeDialogFragment()
    }

    /**
     * Built at field initialisation with supportFragmentManager. Its fragment array is only
     * assigned in initMagicIndicator.
     */
    val adapter = PagerAdapter(supportFragmentManager)
    val tagAdapter = TagAdapter()

    override fun setContentView(): Int = R.layout.course_activity_special_course_unpay

    override fun init() {
        super.init()
        binding.view = this
        binding.rvTag.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.rvTag.adapter = tagAdapter
        // Posting waits until layout, so the title bar's measured height is non-zero when it
        // becomes the sticky offset.
        binding.llTitle.post {
            binding.scroller.stickyOffset = binding.llTitle.height
        }
        binding.slContent.post {
            scrollHeight = SizeUtils.dp2px(192f)
        }
        // The listener's second argument, named scrollX here, is compared with scrollHeight to
        // choose one of three title styles.
        binding.scroller.setOnVerticalScrollChangeListener { _, scrollX, _, _ ->
            when {
                scrollX <= 0 -> {   //滑动到顶部
                    binding.llTitle.setBackgroundColor(Color.argb(0, 255, 255, 255))
                    binding.vback.setImageResource(R.drawable.ic_back)
                    binding.tvTitle.setTextColor(resources.getColor(R.color.transparent))
                }
                scrollX in 1..scrollHeight -> {
                    // Alpha grows linearly with scroll. For example, with scrollHeight 576 and an
                    // offset of 288, colorScale is 0.5 and the alpha is 127.
                    val colorScale = scrollX / (scrollHeight.toFloat())
                    val color = (colorScale * 255).toInt()
                    binding.llTitle.setBackgroundColor(Color.argb(color, 255, 255, 255))
                    binding.vback.setImageResource(R.drawable.base_icon_back)
                    binding.tvTitle.setTextColor(resources.getColor(R.color.black_2B333B))
                }
                else -> {
                    binding.llTitle.setBackgroundColor(Color.argb(255, 255, 255, 255))
                    binding.vback.setImageResource(R.drawable.base_icon_back)
                    binding.tvTitle.setTextColor(resources.getColor(R.color.black_2B333B))
                }
            }
        }

        initMagicIndicator()
        vm.getSpecialMonth()

    }

    /**
     * onEvent counts each time the screen becomes visible, while onPageStart pairs with onPageEnd
     * in onPause to time the visit.
     */
    override fun onResume() {
        super.onResume()
        MobclickAgent.onEvent(this, EVENT_ID)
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

            // Tapping a title sets the pager's current item, and the pager's page listener then
            // moves the indicator.
            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView = CourseColorTransitionPagerTitleView(context)
                simplePagerTitleView.normalColor = resources.getColor(R.color.black_383D42)
                simplePagerTitleView.selectedColor = resources.getColor(R.color.black_1C1F21)
                simplePagerTitleView.text = tabList[index]
                simplePagerTitleView.textSize = 17f
                simplePagerTitleView.setPadding(5, 0, 5, 0)
                simplePagerTitleView.setOnClickListener { binding.viewpager.currentItem = index }
                return simplePagerTitleView
            }

            // Draws the course_smile bitmap at 13 by 5 dp, offset 2dp, as the selected-tab marker.
            override fun getIndicator(context: Context): IPagerIndicator {

                val indicator = BitmapPageIndicator(context)
                indicator.mYOffset = SizeUtils.dp2px(2f).toFloat()
                indicator.bitmap =
                    BitmapFactory.decodeResource(
                        resources,
                        R.drawable.course_smile
                    )
                indicator.mWidth = SizeUtils.dp2px(13f).toFloat()
                indicator.mHeight = SizeUtils.dp2px(5f).toFloat()

                return indicator

            }
        }

        binding.indicator.navigator = commonNavigator
        val titleContainer = commonNavigator.titleContainer // must after setNavigator
        // Puts a 15dp divider between titles only, not at the ends. The drawable's width alone
        // sets the gap.
        titleContainer.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
        titleContainer.dividerDrawable = object : ColorDrawable() {
            override fun getIntrinsicWidth(): Int {
                return SizeUtils.dp2px(15f)
            }
        }
        // Only handlePageSelected is forwarded, so the indicator animates over 300ms per selection
        // rather than tracking drag offsets.
        val helper = FragmentContainerHelper(binding.indicator)
        helper.setInterpolator(LinearInterpolator())
        helper.setDuration(300)
        binding.viewpager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                helper.handlePageSelected(position)
            }
        })

        // Index 0 is the list and index 1 is the box, matching the tabList titles.
        val fragments = arrayListOf<Fragment>().apply {
            add(SpecialCourseListFragment())
            add(SpecialCourseBoxFragment())
        }
        adapter.array = fragments
        binding.viewpager.adapter = adapter
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            // If the month list is still empty, tapping refetches it. Otherwise the picker opens
            // with the loaded months.
            R.id.ll_change_mounth -> {
                if (ObjectUtils.isEmpty(vm.month.value)) {
                    vm.getSpecialMonth()
                } else {
                    monthPicker.setPicker(vm.month.value!!)
                    monthPicker.show()
                }

            }
            R.id.rl_bottom -> {
                val loginService = ServiceFactory.service(ILoginService::class)
                // Without a current baby, the user is sent to add one instead of choosing a month
                // age.
                if (ObjectUtils.isEmpty(loginService?.getCurrentBaby())) {
                    val mineService = ServiceFactory.service(IMineService::class)
                    mineService?.addBaby()
                } else {
                    // A negative monthAgeId stops the dialog from opening.
                    if (vm.monthAgeId < 0) return
                    val bundle = Bundle()
                    bundle.putLong("monthAgeId", vm.monthAgeId)
                    // Arguments are replaced on every tap so the dialog receives the latest
                    // monthAgeId.
                    selectMonthAgeDialog.arguments = bundle
                    if (!selectMonthAgeDialog.isAdded) {
                        selectMonthAgeDialog.show(supportFragmentManager, "selectMonthAgeDialog")
                    }
                }
            }
        }
    }

    override fun observe() {
        super.observe()
        vm.course.observe(this) {
            if (it != null) {
                // Tags come as one comma-separated string and at most three are kept. For example,
                // "a,b,c,d" becomes [a, b, c], and a null topicTag gives an empty list.
                var topic = it.topicTag?.split(",")
                if (topic != null) {
                    topic = if (topic.size > 3) topic.subList(0, 3) else topic
                }
                tagAdapter.setList(ArrayList(topic ?: emptyList()))
                binding.tvCourseName.text = it.title
                with(binding.ivCover) {
                    // The placeholder and the error image use the same head drawable.
                    load(it.expertVideoCover ?: "") {
                        placeholder(R.drawable.course_experience_head)
                        error(R.drawable.course_experience_head)
                    }
                }
            }

        }
        vm.showMonthPicker.observe(this) {
            if (it) {
                // Relies on the month list being set before showMonthPicker turns true, since the
                // value is force-unwrapped.
                monthPicker.setPicker(vm.month.value!!)
                monthPicker.show()
            }
        }
        vm.monthBean.observe(this) {
            if (ObjectUtils.isEmpty(it)) {
                binding.tvChangeMonth.text = getString(R.string.course_change_mounth)
            } else {
                // A single-month range prints one number. For example, 6 and 6 give "6月", while 3
                // and 6 give "3-6月".
                val month =
                    if (it.monthStart == it.monthEnd) "${it.monthStart}月" else "${it.monthStart}-${it.monthEnd}月"
                binding.tvChangeMonth.text = month
            }

        }
    }

    /**
     * Built on first use and reused. Only the first column index is used, to look up the chosen
     * MonthBean in the view model's month list.
     */
    val monthPicker: CustomOptionsPickerView<MonthBean> by lazy {
        CustomOptionsPickerBuilder(
            this
        ) { options1, option2, options3, v ->
            val bean = vm.month.value?.get(options1)
            bean?.let {
                // The order matters: the event carries the new id, setting monthBean refreshes the
                // month label through its observer, and monthAgeId must be set before
                // getSpecialInfo reloads the course.
                EventBus.getDefault().post(EventMessage(529, it.id))
                vm.monthBean.value = bean
                vm.monthAgeId = bean.id
                vm.getSpecialInfo()
            }


        }.setCancelColor(resources.getColor(R.color.gray_B2B8BD))
            .setSubmitColor(resources.getColor(R.color.green_31B3A9)).build()
    }
}
