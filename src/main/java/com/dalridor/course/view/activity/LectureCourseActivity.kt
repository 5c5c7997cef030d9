/*
 * Drives two tab rows from the view model's LiveData. The month tabs load the selected month's
 * group and weeks through vm.getGroupInfo, whether the month is picked by a click or when the
 * months arrive. The week tabs stay in step with a ViewPager that holds one LectureCourseFragment
 * per week. When the week list changes, the old pages leave the fragment manager, new pages are
 * made with their indexes, and LectureCourseDataManager gets the list. vm.monthAgeId remembers the
 * loaded month, and the player follows the activity's resume, stop and destroy.
 */
package com.dalridor.course.view.activity

import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.aliyun.player.source.UrlSource
import com.dalridor.base.bean.Title
import com.dalridor.base.view.BaseActivity
import com.dalridor.base.widget.PagerAdapter
import com.dalridor.course.R
import com.dalridor.course.constant.LectureCourseDataManager
import com.dalridor.course.constant.ServicePath
import com.dalridor.course.databinding.CourseActivityLectureCourseBinding
import com.dalridor.course.view.fragment.LectureCourseFragment
import com.dalridor.course.view.widget.CourseColorTransitionPagerTitleView
import com.dalridor.course.viewmodel.LectureCourseViewModel
import com.dalridor.service.ServiceFactory
import com.dalridor.service.inf.ICourseService
import net.lucode.hackware.magicindicator.FragmentContainerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData

/**
 * The lecture course: its intro video on top, the month tabs, and for the chosen month one page of
 * lessons (a LectureCourseFragment) per week under the week tabs.
 */
@Route(path = ServicePath.LECTURE_COURSE)
class LectureCourseActivity : BaseActivity<CourseActivityLectureCourseBinding, LectureCourseViewModel>() {

    /**
     * The month row has no pager, so this helper alone moves the month selection, and the month
     * indicator's onPageSelected reacts to it.
     */
    private val monthHelper = FragmentContainerHelper()
    /**
     * Keeps the week tabs in step with the ViewPager, whose page listener calls it.
     */
    private val weekHelper = FragmentContainerHelper()
    private var weekFragments = arrayListOf<Fragment>()

    override fun setContentView() = R.layout.course_activity_lecture_course

    override fun init() {
        super.init()
        binding.title = Title(getString(R.string.course_lecture_title), action = this)
        binding.view = this
        binding.player.setAutoPlay(true)
        // The indicators get their navigators before any data is requested, because the observers
        // cast each navigator to CommonNavigator.
        initMonthIndicator()
        initWeekIndicator()
        vm.getLectureIntroduceVideo()
        vm.getMonthList()
    }

    private fun initMonthIndicator() {
        val navigator = CommonNavigator(this)
        navigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int = vm.month.value?.size ?: 0

            override fun getTitleView(context: Context, index: Int): IPagerTitleView =
                titleView(context, vm.month.value?.get(index)?.pickerViewText ?: "") {
                    monthHelper.handlePageSelected(index)
                }

            // a selected month loads its weeks
            override fun getIndicator(context: Context): IPagerIndicator = object : PageIndicator() {
                override fun onPageSelected(position: Int) {
                    // Example: for months with ids 5 and 6 and monthAgeId 5, selecting position 1
                    // sets monthAgeId to 6 and loads that group. Selecting position 0 again does
                    // nothing.
                    vm.month.value?.getOrNull(position)?.takeIf { it.id != vm.monthAgeId }?.let {
                        vm.monthAgeId = it.id
                        vm.getGroupInfo(it.id.toString(), it.monthStart, it.monthEnd)
                    }
                }
            }
        }
        binding.indicatorMonth.navigator = navigator
        monthHelper.attachMagicIndicator(binding.indicatorMonth)
    }

    private fun initWeekIndicator() {
        val navigator = CommonNavigator(this)
        navigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int = vm.weekList.value?.size ?: 0

            override fun getTitleView(context: Context, index: Int): IPagerTitleView =
                titleView(context, getString(R.string.course_lecture_week, vm.weekList.value?.get(index)?.week ?: 0)) {
                    binding.viewpager.currentItem = index
                }

            // With no indicator, only the title colours mark the selected week.
            override fun getIndicator(context: Context): IPagerIndicator? = null
        }
        binding.indicatorWeek.navigator = navigator
        weekHelper.attachMagicIndicator(binding.indicatorWeek)
        binding.viewpager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                weekHelper.handlePageSelected(position)
            }
        })
    }

    private fun titleView(context: Context, text: String, onClick: () -> Unit): IPagerTitleView {
        val view = CourseColorTransitionPagerTitleView(context)
        view.normalColor = resources.getColor(R.color.black_383D42)
        view.selectedColor = resources.getColor(R.color.black_1C1F21)
        view.text = text
        view.setOnClickListener { onClick() }
        return view
    }

    override fun onClick(view: View) {
        super.onClick(view)
        if (view.id == R.id.tv_confirm) {
            // If the course service is absent, the confirm click does nothing.
            ServiceFactory.service(ICourseService::class)?.lectureSystemGoodsSelect()
        }
    }

    override fun observe() {
        super.observe()
        vm.month.observe(this) { months ->
            (binding.indicatorMonth.navigator as CommonNavigator).adapter.notifyDataSetChanged()
            // opens on the month last watched, else on the first
            val index = months.indexOfFirst { it.isLastWatchMonthAge == 1 }.coerceAtLeast(0)
            // indexOfFirst gives -1 when no month is marked, and coerceAtLeast(0) turns that into
            // 0. So flags 0,0,1 open month 2, and flags 0,0,0 open month 0. An empty list selects
            // nothing.
            if (months.isNotEmpty()) {
                // Selecting without animation still reaches the indicator's onPageSelected, which
                // loads the group only if the month differs from monthAgeId.
                monthHelper.handlePageSelected(index, false)
            }
        }
        vm.groupInfo.observe(this) {
            // The bottom bar shows only when buyStatus is 1; any other value, or no group, hides
            // it.
            binding.rlBottom.visibility = if (it?.buyStatus == 1) View.VISIBLE else View.GONE
        }
        vm.weekList.observe(this) { weeks ->
            val list = weeks ?: emptyList()
            LectureCourseDataManager.instance.weeks = list
            // the previous month's pages go before this month's take their places
            if (weekFragments.isNotEmpty()) {
                // commitNow removes the old pages at once, before the new adapter adds its own.
                // Allowing state loss lets this run even after the activity has saved its state.
                supportFragmentManager.beginTransaction().apply { weekFragments.forEach { remove(it) } }.commitNowAllowingStateLoss()
            }
            // Each page gets its position as its index, so 3 weeks give pages with 0, 1 and 2.
            weekFragments = ArrayList<Fragment>(list.indices.map { i -> LectureCourseFragment().also { it.index = i } })
            binding.viewpager.adapter = PagerAdapter(supportFragmentManager).also { it.array = weekFragments }
            // Keeps every week page alive: 4 weeks give a limit of 4, and no weeks give 1.
            binding.viewpager.offscreenPageLimit = weekFragments.size.coerceAtLeast(1)
            (binding.indicatorWeek.navigator as CommonNavigator).adapter.notifyDataSetChanged()
            weekHelper.handlePageSelected(0, false)
            binding.llEmpty.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
            binding.rlIndicator.visibility = if (list.isEmpty()) View.GONE else View.VISIBLE
        }
        vm.video.observe(this) {
            // An empty URL sets no new source; a source that is set starts on its own because
            // autoplay was turned on in init.
            if (it != null && it.videoUrl.isNotEmpty()) {
                binding.player.setLocalSource(UrlSource().apply { uri = it.videoUrl })
            }
        }
    }

    override fun onResume() {
        super.onResume()
        binding.player.onResume()
    }

    override fun onStop() {
        super.onStop()
        binding.player.onStop()
    }

    override fun onDestroy() {
        binding.player.onDestroy()
        super.onDestroy()
    }

    /** An indicator that only listens for the selected page. */
    private abstract class PageIndicator : IPagerIndicator {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
        override fun onPageScrollStateChanged(state: Int) {}
        override fun onPositionDataProvide(dataList: MutableList<PositionData>?) {}
    }
}
