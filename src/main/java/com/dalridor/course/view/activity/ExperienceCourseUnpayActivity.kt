/*
 * Shows the experience course to users who have not enrolled. It has two tabs (a course list
 * fragment and a box fragment) in a ViewPager, a row of up to three topic tags, a cover image and
 * a title bar that fades in as the content scrolls. init wires the views and asks the view model
 * for month options. observe binds the view model's course, picker trigger and selected month to
 * the screen. Picking a month posts EventBus code 513, stores the month on the view model and
 * reloads course info. The bottom bar click records a gather event, then opens the month-age
 * dialog only when a current baby exists and monthAgeId is not negative.
 */
package com.dalridor.course.view.activity

import android.content.Context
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
import androidx.viewpager.widget.ViewPager
import coil.load
import com.alibaba.android.arouter.facade.annotation.Route
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.Utils
import com.dalridor.base.bean.EventMessage
import com.dalridor.base.view.BaseActivity
import com.dalridor.base.widget.PagerAdapter
import com.dalridor.course.R
import com.dalridor.course.constant.ServicePath
import com.dalridor.course.bean.MonthBean
import com.dalridor.course.databinding.CourseActivityExperienceCourseUnpayBinding
import com.dalridor.course.view.adapter.TagAdapter
import com.dalridor.course.view.fragment.ExperienceCourseBoxFragment
import com.dalridor.course.view.fragment.ExperienceCourseListFragment
import com.dalridor.course.view.fragment.ExperienceSelectMonthAgeDialogFragment
import com.dalridor.course.view.widget.BitmapPageIndicator
import com.dalridor.course.view.widget.CourseColorTransitionPagerTitleView
import com.dalridor.course.viewmodel.ExperienceCourseViewModel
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
 * Description: 未报名用户体验课
 */
@Route(path = ServicePath.EXPERIENCE_UNPAY)
class ExperienceCourseUnpayActivity : BaseActivity<CourseActivityExperienceCourseUnpayBinding,ExperienceCourseViewModel>() {
    /**
     * Scroll distance in pixels over which the title bar goes from transparent to opaque. It stays
     * 0 until the slContent post runs, and while it is 0 any positive scroll falls into the fully
     * opaque branch.
     */
    var scrollHeight = 0

    /**
     * The tab order must match the fragment order built in initMagicIndicator, because the same
     * index selects both the title and the pager page.
     */
    private val tabList = arrayListOf<String>(
        Utils.getApp().getString(R.string.course_experience),
        Utils.getApp().getString(R.string.course_experience_box)
    )
    /**
     * Created once and reused; the isAdded check in onClick keeps a second tap from showing it
     * again while it is open.
     */
    val selectMonthAgeDialog: ExperienceSelectMonthAgeDialogFragment by lazy {
        ExperienceSelectMonthAgeDialogFragment()
    }
    /**
     * Built at field initialisation from supportFragmentManager; its fragment array is filled
     * later in initMagicIndicator.
     */
    val adapter: PagerAdapter = PagerAdapter(supportFragmentManager)
    val tagAdapter : TagAdapter = TagAdapter()

    override fun onResume() {
        super.onResume()
        // Uses the same EVENT_ID for a visit event and for the page start, which pairs with the
        // page end in onPause.
        MobclickAgent.onEvent(this,EVENT_ID)
        MobclickAgent.onPageStart(EVENT_ID)
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd(EVENT_ID)
    }


    override fun setContentView(): Int {
        return R.layout.course_activity_experience_course_unpay
    }

    override fun init() {
        super.init()
        binding.view = this
        binding.rvTag.layoutManager = LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false)
        binding.rvTag.adapter = tagAdapter
        // Posted so the title bar has been measured before its height is read. The sticky offset
        // then keeps stuck content below the title bar.
        binding.llTitle.post(Runnable {
            binding.scroller.setStickyOffset(binding.llTitle.height)
        })
        binding.slContent.post(Runnable {
            // Fixed at 192dp; the post only delays the assignment until after layout.
            scrollHeight = SizeUtils.dp2px(192f)
        })
        // Fade the title bar in as the content scrolls up
        binding.scroller.setOnVerticalScrollChangeListener { _, scrollY, _, _ ->
            if (scrollY <= 0) {
                // At or above the top, the bar is fully transparent, the title text is hidden and
                // the ic_back icon is used.
                binding.llTitle.setBackgroundColor(Color.argb(0, 255, 255, 255))
                binding.vback.setImageResource(R.drawable.ic_back)
                binding.tvTitle.setTextColor(resources.getColor(R.color.transparent))
            } else if (scrollY > 0 && scrollY <= scrollHeight) {
                // Alpha grows linearly with scroll. For example, a scrollY of half of scrollHeight
                // gives a scale of 0.5 and an alpha of (255 * 0.5).toInt() = 127.
                val scale = scrollY / scrollHeight.toFloat()
                val alpha = (255 * scale).toInt()
                binding.llTitle.setBackgroundColor(Color.argb(alpha, 255, 255, 255))
                binding.vback.setImageResource(R.drawable.base_icon_back)
                binding.tvTitle.setTextColor(resources.getColor(R.color.black_2B333B))
            } else {
                binding.llTitle.setBackgroundColor(Color.argb(255, 255, 255, 255))
                binding.vback.setImageResource(R.drawable.base_icon_back)
                binding.tvTitle.setTextColor(resources.getColor(R.color.black_2B333B))
            }
        }

        initMagicIndicator()
        // Month options are fetched up front so the month picker has data when the user opens it.
        vm.getExperienceMonth()
    }

    private fun initMagicIndicator() {
        val commonNavigator = CommonNavigator(this)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                // The tab count comes from tabList, so the titles and the two fragments added
                // below must stay the same length.
                return tabList!!.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                return CourseColorTransitionPagerTitleView(context).apply {
                    normalColor = this@ExperienceCourseUnpayActivity.resources.getColor(R.color.black_383D42)
                    selectedColor = this@ExperienceCourseUnpayActivity.resources.getColor(R.color.black_1C1F21)
                    text = tabList!![index]
                    textSize = 17f
                    setPadding(5, 0, 5, 0)
                    // Tapping a title only moves the pager; the indicator then follows through the
                    // page change listener below.
                    setOnClickListener { binding.viewpager.currentItem = index }
                }
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                // The indicator is the course_smile bitmap drawn at 13x5dp, offset 2dp vertically.
                return BitmapPageIndicator(context).apply {
                    mYOffset = SizeUtils.dp2px(2f).toFloat()
                    bitmap =
                        BitmapFactory.decodeResource(this@ExperienceCourseUnpayActivity.resources, R.drawable.course_smile)
                    mWidth = SizeUtils.dp2px(13f).toFloat()
                    mHeight = SizeUtils.dp2px(5f).toFloat()
                }
            }
        }
        binding.indicator.setNavigator(commonNavigator)
        val titleContainer = commonNavigator.titleContainer
        titleContainer.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
        // A colourless ColorDrawable whose overridden intrinsic width leaves a 15dp gap between
        // titles.
        titleContainer.setDividerDrawable(object : ColorDrawable() {
            override fun getIntrinsicWidth(): Int {
                return SizeUtils.dp2px(15f)
            }
        })
        // Animates the indicator to the selected page over 300ms with linear motion. It is fed
        // only from onPageSelected, so swipes and title taps both update it.
        val fragmentContainerHelper = FragmentContainerHelper(binding.indicator)
        fragmentContainerHelper.setInterpolator(LinearInterpolator())
        fragmentContainerHelper.setDuration(300)
        binding.viewpager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                fragmentContainerHelper.handlePageSelected(position)
            }
        })
        val list = ArrayList<Fragment>()
        list.add(ExperienceCourseListFragment())
        list.add(ExperienceCourseBoxFragment())
        adapter.array = list
        binding.viewpager.adapter = adapter
    }

    /**
     * options1 indexes into vm.month. In the listener, the month is posted as event 513 and set as
     * monthBean (which updates the month label through observe), then monthAgeId is set before
     * getExperienceInfo runs.
     */
    val monthPicker: CustomOptionsPickerView<MonthBean> by lazy {
        CustomOptionsPickerBuilder(this@ExperienceCourseUnpayActivity,
            OnOptionsSelectListener { options1, option2, options3, v ->
                vm?.month?.value?.get(options1)?.let {
                    EventBus.getDefault().post(EventMessage(513, it.id))

                    vm?.monthBean?.value = it
                    vm?.monthAgeId = it.id
                    vm?.getExperienceInfo()
                }
            })
            .setCancelColor(resources.getColor(R.color.gray_B2B8BD))
            .setSubmitColor(resources.getColor(R.color.green_31B3A9))
            .build()
    }

    override fun onClick(view: View) {
        super.onClick(view)
        when(view.id) {
            R.id.ll_change_mounth -> {
                // When no month list is loaded yet, the list is requested again instead of opening
                // the picker.
                if (ObjectUtils.isEmpty(vm!!.month.value)) {
                    vm!!.getExperienceMonth()
                } else {
                    monthPicker.setPicker(vm!!.month.value!!)
                    monthPicker.show()
                }
            }
            R.id.rl_bottom -> {
                // Fixed gather codes for this page and button, with course type 0.
                val extra = GatherExtra()
                extra.pmodule = "1-1"
                extra.pageCode = "A12"
                extra.eventCode = "A121-01"
                extra.courseType = 0
                GatherAgent.onEvent(Event(extra))

                // Without a current baby, the add-baby flow starts and the dialog is not shown.
                var account = ServiceFactory.service(ILoginService::class)?.getCurrentBaby()
                if (ObjectUtils.isEmpty(account)) {
                    val mineModule = ServiceFactory.service(IMineService::class)
                    mineModule?.addBaby()
                    return
                }
                // A negative monthAgeId means no month is set, so the tap does nothing.
                if (vm!!.monthAgeId < 0L) {
                    return
                }
                val bundle = Bundle()
                // The dialog reads the month through its arguments. goodsType is set on each tap
                // before showing.
                bundle.putLong("monthAgeId", vm!!.monthAgeId)
                selectMonthAgeDialog.arguments = bundle
                selectMonthAgeDialog.goodsType = 0
                if (!selectMonthAgeDialog.isAdded) {
                    selectMonthAgeDialog.show(supportFragmentManager, "selectMonthAgeDialog")
                }
            }
        }
    }

    override fun observe() {
        super.observe()
        vm.course.observe(this, Observer {
            it?.run {
                // Keeps at most the first three comma-separated tags; for example "a,b,c,d" gives
                // [a, b, c]. A null topicTag yields an empty list, which clears the tag row.
                var tagList = ArrayList<String>()
                val split = it.topicTag?.split(",")
                if (split != null) {
                    tagList = if (split!!.size>3){
                        arrayListOf<String>().apply { addAll(split.subList(0,3)) }
                    }else {
                        arrayListOf<String>().apply { addAll(split!!) }
                    }
                }
                tagAdapter.setList(tagList)

                binding.tvCourseName.text = it.title

                // The same head drawable is used while loading and on failure.
                binding.ivCover.load(it.expertVideoCover ?: ""){
                    placeholder(R.drawable.course_experience_head)
                    error(R.drawable.course_experience_head)
                }
            }
        })
        vm.showMonthPicker.observe(this, Observer {
            if (it) {
                // Assumes month.value is already loaded whenever the view model sets this flag to
                // true.
                monthPicker.setPicker(vm!!.month.value!!)
                monthPicker.show()
            }
        })
        vm?.monthBean?.observe(this, Observer {
            // An empty selection shows the default prompt. Otherwise one month, start 6 and end 6,
            // shows "6月", and a range, start 3 and end 6, shows "3-6月".
            if ( ObjectUtils.isEmpty(it)) {
                binding.tvChangeMonth.text = getString(R.string.course_change_mounth)
            }else{
                binding.tvChangeMonth.text = if (it.monthStart == it.monthEnd) {
                    it.monthStart.toString() + "月"
                } else {
                    it.monthStart.toString() + "-" +it.monthEnd.toString()+"月"
                }
            }
        })
    }

    companion object {
        /**
         * Shared by the Umeng visit event and the page start/end calls in onResume and onPause.
         */
        const val EVENT_ID = "wonderbox_visit_experience_course_detail"
    }
}
