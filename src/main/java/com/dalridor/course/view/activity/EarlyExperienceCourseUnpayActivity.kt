/*
 * Shows an unpaid early-experience course screen: a title bar that fades in as the page scrolls, a
 * horizontal tag strip, and two pager tabs (course list and box) with a bitmap tab indicator. init
 * injects goodsType, wires the views, builds the tabs and asks the view model for month ranges.
 * observe then reacts to the view model's course, showMonthPicker and monthBean LiveData. Choosing
 * a month in the picker posts an EventBus message, stores the choice in the view model and reloads
 * course info. Tapping the bottom bar logs a gather event, starts adding a baby when none is
 * current, and otherwise opens the month-age dialog.
 */
package com.dalridor.course.view.activity

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import coil.load
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.Utils
import com.dalridor.base.bean.EventMessage
import com.dalridor.base.view.BaseActivity
import com.dalridor.base.widget.PagerAdapter
import com.dalridor.bean.entity.UserInfo
import com.dalridor.course.R
import com.dalridor.course.bean.MonthBean
import com.dalridor.course.databinding.CourseActivityEarlyExperienceCourseUnpayBinding
import com.dalridor.course.view.adapter.TagAdapter
import com.dalridor.course.view.fragment.EarlyExperienceCourseBoxFragment
import com.dalridor.course.view.fragment.EarlyExperienceCourseListFragment
import com.dalridor.course.view.fragment.EarlyExperienceSelectMonthAgeDialogFragment
import com.dalridor.course.view.widget.BitmapPageIndicator
import com.dalridor.course.view.widget.CourseColorTransitionPagerTitleView
import com.dalridor.course.viewmodel.EarlyExperienceCourseViewModel
import com.dalridor.gather.GatherAgent
import com.dalridor.gather.bean.Event
import com.dalridor.gather.bean.GatherExtra
import com.dalridor.service.ServiceFactory
import com.dalridor.service.inf.ILoginService
import com.dalridor.service.inf.IMineService
import com.dalridor.wonder.picker.builder.CustomOptionsPickerBuilder
import com.dalridor.wonder.picker.view.CustomOptionsPickerView
import com.umeng.analytics.MobclickAgent
import net.lucode.hackware.magicindicator.FragmentContainerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import org.greenrobot.eventbus.EventBus

/**
 * The activity is reached through this route path, and goodsType arrives as an intent extra on
 * that route.
 */
@Route(path = com.dalridor.course.constant.ServicePath.EARLY_EXPERIENCE_UNPAY)
class EarlyExperienceCourseUnpayActivity : BaseActivity<CourseActivityEarlyExperienceCourseUnpayBinding, EarlyExperienceCourseViewModel>() {

    // Filled from the "goodsType" intent extra by the ARouter syringe
    @JvmField var goodsType = 13

    /**
     * Tab titles, read from the application context when the activity is constructed; their order
     * must match the fragment order set in initMagicIndicator, because one index selects both the
     * title and the pager page.
     */
    private val tabList = arrayListOf(
        Utils.getApp().getString(R.string.course_experience),
        Utils.getApp().getString(R.string.course_experience_box)
    )
    /**
     * One dialog instance is created on first use and reused on every bottom-bar tap.
     */
    val selectMonthAgeDialog: EarlyExperienceSelectMonthAgeDialogFragment by lazy {
        EarlyExperienceSelectMonthAgeDialogFragment()
    }
    /**
     * The adapter gets its fragments only in initMagicIndicator, just before it is attached to the
     * pager.
     */
    val adapter = PagerAdapter(supportFragmentManager)
    val tagAdapter = TagAdapter()
    /**
     * Scroll distance over which the title bar goes from clear to opaque. It stays 0 until the
     * slContent post runs, and until then the range 1..0 is empty, so any positive scroll falls
     * into the fully opaque branch.
     */
    var scrollHeight = 0
    override fun onResume() {
        super.onResume()
        // The page timing started here is ended in onPause, so each start has a matching end.
        MobclickAgent.onEvent(this, EVENT_ID)
        MobclickAgent.onPageStart(EVENT_ID)
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd(EVENT_ID)
    }

    override fun setContentView(): Int = R.layout.course_activity_early_experience_course_unpay

    override fun init() {
        super.init()
        // Must run before initMagicIndicator and getExperienceMonth, which both read goodsType;
        // otherwise they use the default 13.
        ARouter.getInstance().inject(this)
        // Exposes the activity to the layout's data binding.
        binding.view = this
        binding.rvTag.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.rvTag.adapter = tagAdapter
        // Posted so the title bar has been measured; the sticky offset equals its height, so stuck
        // content stops below the bar instead of under it.
        binding.llTitle.post {
            binding.scroller.setStickyOffset(binding.llTitle.height)
        }
        binding.slContent.post {
            // A fixed 192dp, whatever size slContent ends up with.
            scrollHeight = SizeUtils.dp2px(192F)
        }
        // i is the vertical scroll position. At 0 or less the bar is clear; from 1 to scrollHeight
        // its alpha grows in proportion; beyond that it is opaque.
        binding.scroller.setOnVerticalScrollChangeListener { view, i, i1, i2 ->
            if (i <= 0) {
                binding.llTitle.setBackgroundColor(
                    Color.argb(
                        0,
                        255,
                        255,
                        255
                    )
                )
                // On the clear bar the ic_back icon is used and the title is hidden with a
                // transparent color.
                binding.vback.setImageResource(R.drawable.ic_back)
                binding.tvTitle.setTextColor(resources.getColor(R.color.transparent))
            } else if (i in 1..scrollHeight) {
                // Alpha scales linearly with scroll. For example, scrollHeight 576 and i 288 give
                // 0.5 × 255 = 127.5, which toInt makes 127.
                val mi = i.toFloat() / scrollHeight.toFloat() * 255f
                binding.llTitle.setBackgroundColor(
                    Color.argb(
                        mi.toInt(),
                        255,
                        255,
                        255
                    )
                )

                // Once the bar has any white background, the base back icon and dark title text
                // are used.
                binding.vback.setImageResource(R.drawable.base_icon_back)
                binding.tvTitle.setTextColor(resources.getColor(R.color.black_2B333B))
            } else {
                binding.llTitle.setBackgroundColor(
                    Color.argb(
                        255,
                        255,
                        255,
                        255
                    )
                )
                binding.vback.setImageResource(R.drawable.base_icon_back)
                binding.tvTitle.setTextColor(resources.getColor(R.color.black_2B333B))
            }
        }
        // Runs after inject, so the list fragment's goodsType argument holds the routed value.
        initMagicIndicator()
        // The results come back through vm.month, monthBean and showMonthPicker, which are handled
        // in observe.
        vm.getExperienceMonth(goodsType = goodsType)
    }

    private fun initMagicIndicator() {
        val commonNavigator = CommonNavigator(this)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return tabList.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val colorTransitionPagerTitleView =
                    CourseColorTransitionPagerTitleView(context)
                colorTransitionPagerTitleView.normalColor =
                    resources.getColor(R.color.black_383D42)
                colorTransitionPagerTitleView.selectedColor =
                    resources.getColor(R.color.black_1C1F21)
                colorTransitionPagerTitleView.text = tabList[index]
                colorTransitionPagerTitleView.textSize = 17F
                colorTransitionPagerTitleView.setPadding(5, 0, 5, 0)
                // A title click only moves the pager; the indicator follows through the
                // page-change listener added below.
                colorTransitionPagerTitleView.setOnClickListener {
                    binding.viewpager.currentItem = index
                }
                return colorTransitionPagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val linePagerIndicator = BitmapPageIndicator(context)
                // Draws the course_smile bitmap at 13×5dp, offset 2dp, as the selected-tab marker.
                linePagerIndicator.mYOffset = SizeUtils.dp2px(2F).toFloat()
                val beforeBitmap =
                    (BitmapFactory.decodeResource(resources, R.drawable.course_smile))
                linePagerIndicator.bitmap = beforeBitmap
                linePagerIndicator.mWidth = SizeUtils.dp2px(13F).toFloat()
                linePagerIndicator.mHeight = SizeUtils.dp2px(5F).toFloat()
                return linePagerIndicator
            }
        }
        binding.indicator.setNavigator(commonNavigator)
        val titleContainer = commonNavigator.titleContainer
        // The divider is used only for its 15dp intrinsic width, which puts a gap between the
        // titles.
        titleContainer.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
        titleContainer.dividerDrawable = object : ColorDrawable() {
            override fun getIntrinsicWidth(): Int {
                return SizeUtils.dp2px(15f)
            }
        }
        // Only page selections are forwarded, so the indicator moves by a 300ms linear animation
        // rather than tracking the swipe offset.
        val fragmentContainerHelper = FragmentContainerHelper(binding.indicator)
        fragmentContainerHelper.setInterpolator(LinearInterpolator())
        fragmentContainerHelper.setDuration(300)
        binding.viewpager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(i: Int) {
                fragmentContainerHelper.handlePageSelected(i)
            }
        })
        // The list fragment comes first, then the box fragment, matching tabList. Only the list
        // fragment receives goodsType.
        val mBaseViews = ArrayList<Fragment>()
        val experienceCourseListFragment = EarlyExperienceCourseListFragment()
        val bundle = Bundle()
        bundle.putInt("goodsType", goodsType)
        experienceCourseListFragment.arguments = bundle
        mBaseViews.add(experienceCourseListFragment)
        mBaseViews.add(EarlyExperienceCourseBoxFragment())
        adapter.array = mBaseViews
        binding.viewpager.adapter = adapter
    }
    override fun onClick(view: View) {
        super.onClick(view)
        when (view.id) {
            R.id.ll_change_mounth -> {
                // When the month list is null or empty, it is fetched again instead of opening the
                // picker.
                if (ObjectUtils.isEmpty(vm.month.value)){
                    vm.getExperienceMonth(goodsType = goodsType)
                }else{
                    // The value is non-null here because isEmpty returned false.
                    monthPicker.setPicker(vm.month.value!!)
                    monthPicker.show()
                }
            }
            R.id.rl_bottom -> {
                // This event is logged on every tap, before the baby and month-age checks.
                val extra = GatherExtra()
                extra.pmodule = "1-1"
                extra.pageCode = "A12"
                extra.eventCode = "A121-01"
                extra.courseType = 0
                GatherAgent.onEvent(Event(extra))

                val iLoginService =
                    ServiceFactory.service(ILoginService::class)
                val currentBaby: UserInfo.BabyInfo? = iLoginService?.getCurrentBaby()
                // A missing login service gives a null baby as well; either way the add-baby flow
                // starts and the tap ends here.
                if (ObjectUtils.isEmpty(currentBaby)) {
                    val mineService =
                        ServiceFactory.service(IMineService::class)
                    mineService?.addBaby()
                    return
                }

                val monthAgeId = vm.monthAgeId ?: 0L
                // With no month age chosen (null or non-positive), the tap does nothing.
                if (monthAgeId <= 0) return

                val bundle = Bundle()
                // The arguments and goodsType are set again on each tap, so the dialog opens with
                // the current month age.
                bundle.putLong("monthAgeId", vm.monthAgeId ?: 0)
                selectMonthAgeDialog.arguments = bundle
                selectMonthAgeDialog.goodsType = goodsType
                // Prevents a second show while the dialog is already attached, for example on a
                // fast double tap.
                if (!selectMonthAgeDialog.isAdded) {
                    selectMonthAgeDialog.show(
                        supportFragmentManager,
                        "selectMonthAgeDialog"
                    )
                }
            }
        }
    }

    /**
     * Built on first use. options1 is the index of the chosen row in vm.month.value, the same list
     * passed to setPicker.
     */
    val monthPicker: CustomOptionsPickerView<MonthBean> by lazy {
        CustomOptionsPickerBuilder(
            this
        ) { options1, option2, options3, v ->
            vm.month.value?.get(options1)?.let {
                // Sends the chosen id to EventBus subscribers before the view model reloads.
                EventBus.getDefault()
                    .post(EventMessage(513,  it.id))
                // Updating monthBean refreshes the tvChangeMonth label through the observer in
                // observe.
                vm.monthBean.value = it
                vm.monthAgeId = it.id  //改变月龄重新获取数据
                vm.getExperienceInfo()
            }
        }
            .setCancelColor(resources.getColor(R.color.gray_B2B8BD))
            .setSubmitColor(resources.getColor(R.color.green_31B3A9))
            .build()
    }

    override fun observe() {
        super.observe()
        vm.course.observe(this, Observer {
            it?.let { bean ->
                val tag = bean.topicTag
                    ?.split(",")
                    ?.let {
                        if (it.size > 3) it.subList(0, 3) else it
                    }
                    ?.let {
                        ArrayList(it)
                    } ?: arrayListOf()

                tagAdapter.setList(tag)
                binding.tvCourseName.text = bean.title
                // course_experience_head is shown while the cover loads and when it fails,
                // including when the cover is null and "" is passed.
                binding.ivCover.load(bean.expertVideoCover ?: ""){
                    placeholder(R.drawable.course_experience_head)
                    error(R.drawable.course_experience_head)
                }
            }
        })
        vm.showMonthPicker.observe(this, Observer {
            // Opens the picker with the loaded month list each time the view model emits true.
            if (it){
                monthPicker.setPicker(vm.month.value!!)
                monthPicker.show()
            }
        })
        vm.monthBean.observe(this, Observer {
            // With no selection, the label shows the default "change month" text.
            if (ObjectUtils.isEmpty(it)){
                binding.tvChangeMonth.text = getString(R.string.course_change_mounth)
            }else{
                // A single month shows as "6月"; a range shows as "6-12月", for monthStart 6 and
                // monthEnd 12.
                binding.tvChangeMonth.text = if (it.monthStart == it.monthEnd){"${it.monthStart}月"}else {"${it.monthStart}-${it.monthEnd}月"}
            }
        })
    }

    companion object {
        /**
         * Used both as the analytics event id and as the page name for page timing.
         */
        const val EVENT_ID = "wonderbox_visit_early_experience_course_detail"
    }
}
