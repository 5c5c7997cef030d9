/*
 * Sets up the page in init, then drives it from three view-model streams registered in observe.
 * init reads the routed fields and builds the player, the month navigator and the four-page
 * section pager. Only then does it ask for the month age list. When the months arrive, the month
 * bar is refreshed and one month is selected through monthContainerHelper. That selection reaches
 * QualityCourseMonthAgeInfoIndicator, which calls getMonthAgeInfo for that month. Each course
 * emission fills the name, month label and tags, and a new video id leads to getVideoPlayAuth,
 * whose result becomes the player's source.
 */
package com.dalridor.course.view.activity

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.aliyun.player.source.VidAuth
import com.dalridor.base.bean.Title
import com.dalridor.base.view.BaseActivity
import com.dalridor.base.widget.PagerAdapter
import com.dalridor.course.R
import com.dalridor.course.constant.ServicePath
import com.dalridor.course.databinding.CourseActivityQualityCourseBinding
import com.dalridor.course.view.adapter.TagAdapter
import com.dalridor.course.view.fragment.QualityAuxiliaryCourseFragment
import com.dalridor.course.view.fragment.SystemCourseBoxFragment
import com.dalridor.course.view.fragment.QualityIntroFragment
import com.dalridor.course.view.fragment.SystemMainCourseFragment
import com.dalridor.course.view.widget.CourseColorTransitionPagerTitleView
import com.dalridor.course.view.widget.CustomPagerTitleView
import com.dalridor.course.viewmodel.QualityCourseViewModel
import com.dalridor.service.ServiceFactory
import com.dalridor.service.inf.ICourseService
import kotlin.jvm.internal.Ref
import net.lucode.hackware.magicindicator.FragmentContainerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

/**
 * A quality course by month age: the month tabs load each month's course, whose intro video plays
 * at the top; the tabs below show its introduction, main lessons, auxiliary lessons and box.
 */
@Route(path = ServicePath.QUALITY_COURSE)
class QualityCourseActivity : BaseActivity<CourseActivityQualityCourseBinding, QualityCourseViewModel>() {
    /**
     * Default -1; read only when tv_experience is clicked while buyExperience is true, as the
     * argument of experiencePayed.
     */
    @JvmField
    var experienceMonthAgeId: Long = -1

    /**
     * Month id to open on; the month observer selects the entry with this id, and the default -1
     * falls back to the first month unless some month has id -1.
     */
    @JvmField
    var monthAgeId: Long = -1

    /**
     * Chooses the tv_experience action: experiencePayed with experienceMonthAgeId when true,
     * experienceUnpay when false.
     */
    @JvmField
    var buyExperience: Boolean = false

    /**
     * When true the buy button is hidden; the value also reaches every pager fragment under the
     * key buySystem.
     */
    @JvmField
    var buySystem: Boolean = false

    @JvmField
    var position: Int = 0

    @JvmField
    var courseJsonList: String? = null

    /**
     * Shared by month tab clicks and the month observer; its selections reach indicatorMonth only
     * after initMonthIndicator attaches it.
     */
    private val monthContainerHelper = FragmentContainerHelper()
    private val tagAdapter = TagAdapter()
    /**
     * Assigned in init before initTabIndicator, whose adapter reads its size and entries; reading
     * it earlier throws.
     */
    private lateinit var tabList: List<String>

    override fun setContentView() = R.layout.course_activity_quality_course

    override fun init() {
        super.init()
        // Runs before anything reads buySystem or the other routed fields, so the button
        // visibility and the fragment arguments see whatever injection assigns.
        ARouter.getInstance().inject(this)
        binding.title = Title(getString(R.string.course_quality_course), action = this)
        binding.view = this
        binding.rvTag.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.rvTag.adapter = tagAdapter
        binding.tvBuySystemCourse.visibility = if (buySystem) View.GONE else View.VISIBLE
        tabList = listOf(
            getString(R.string.course_intro), getString(R.string.course_main_course),
            getString(R.string.course_auxiliary_course), getString(R.string.course_box)
        )
        initAliyunPlayerView()
        initMonthIndicator()
        initTabIndicator()
        // Requested last, after both navigators exist, because the month observer casts
        // indicatorMonth's navigator to CommonNavigator and refreshes it.
        vm.getQualityMonthAgeList()
    }

    private fun initAliyunPlayerView() {
        binding.player.setLockPortraitMode(QualityCourseLockPortraitListener())
        binding.player.setAutoPlay(true)
        // screenMode is read once here, so the blocker keeps that mode and does not follow later
        // switches to or from full screen.
        binding.scroller.setOnTouchListener(QualityCourseFullScreenTouchBlocker(binding.player.screenMode))
    }

    private fun initMonthIndicator() {
        val navigator = CommonNavigator(this)
        navigator.adapter = object : CommonNavigatorAdapter() {
            // Zero until the month list arrives, so the month bar starts empty.
            override fun getCount(): Int = vm.month.value?.size ?: 0

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val view = CustomPagerTitleView(context)
                val tab = layoutInflater.inflate(R.layout.course_layout_system_course_month_tab, null) as ViewGroup
                // The TextView is held in a Ref so the title view styles the same label this
                // method fills.
                val tvTab = Ref.ObjectRef<TextView>()
                tvTab.element = tab.findViewById(R.id.tv_tab)
                tvTab.element.text = vm.month.value?.get(index)?.pickerViewText ?: ""
                view.addView(tab)
                view.iPagerTitleView = QualityCourseMonthTabTitleView(tvTab, this@QualityCourseActivity)
                // Clicks go through the helper, so the 300 ms linear switch and the indicator's
                // getMonthAgeInfo call both follow from it.
                view.setOnClickListener { monthContainerHelper.handlePageSelected(index) }
                return view
            }

            // This indicator draws nothing; it only reacts to a selection by asking for that
            // month's info.
            override fun getIndicator(context: Context): IPagerIndicator =
                QualityCourseMonthAgeInfoIndicator(this@QualityCourseActivity)
        }
        binding.indicatorMonth.navigator = navigator
        navigator.titleContainer.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
        navigator.titleContainer.dividerDrawable = QualityCourseMonthDividerDrawable()
        monthContainerHelper.attachMagicIndicator(binding.indicatorMonth)
        monthContainerHelper.setInterpolator(LinearInterpolator())
        monthContainerHelper.setDuration(300)
    }

    private fun initTabIndicator() {
        val navigator = CommonNavigator(this)
        navigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int = tabList.size

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val view = CourseColorTransitionPagerTitleView(context)
                view.normalColor = resources.getColor(R.color.black_383D42)
                view.selectedColor = resources.getColor(R.color.black_1C1F21)
                view.text = tabList[index]
                view.textSize = 17F
                // A tab click moves the pager, and the page change listener below then moves the
                // tab selection, so both stay in step.
                view.setOnClickListener { binding.viewpager.currentItem = index }
                return view
            }

            override fun getIndicator(context: Context): IPagerIndicator? = null
        }
        binding.indicator.navigator = navigator
        navigator.titleContainer.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
        navigator.titleContainer.dividerDrawable = QualityCourseTabDividerDrawable()
        // A separate helper, local to this method, keeps the section tabs apart from the month
        // selection.
        val helper = FragmentContainerHelper(binding.indicator)
        binding.viewpager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                helper.handlePageSelected(position)
            }
        })
        // One Bundle object becomes the arguments of all four fragments.
        val bundle = Bundle()
        bundle.putBoolean("buySystem", buySystem)
        val fragments = arrayListOf<Fragment>(
            QualityIntroFragment(), SystemMainCourseFragment(), QualityAuxiliaryCourseFragment(), SystemCourseBoxFragment()
        )
        fragments.forEach { it.arguments = bundle }
        val adapter = PagerAdapter(supportFragmentManager)
        adapter.array = fragments
        binding.viewpager.adapter = adapter
        // With four pages, a limit of four keeps every page alive instead of recreating pages on
        // swipe.
        binding.viewpager.offscreenPageLimit = fragments.size
        // Marks the first tab selected at once, without animation.
        helper.handlePageSelected(0, false)
    }

    override fun onClick(view: View) {
        super.onClick(view)
        when (view.id) {
            R.id.sl_change_mounth -> binding.llMonth.visibility =
                if (binding.llMonth.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            R.id.tv_experience -> {
                // If no course service is found, the call is skipped and the click does nothing.
                val service = ServiceFactory.service(ICourseService::class)
                if (buyExperience) service?.experiencePayed(experienceMonthAgeId) else service?.experienceUnpay()
            }
            R.id.tv_buy_system_course -> ServiceFactory.service(ICourseService::class)?.qualityGoodsSelect()
        }
    }

    override fun observe() {
        super.observe()
        // For months with ids 5, 7, 9 and monthAgeId 7, indexOfFirst gives 1; with no match it
        // gives -1, raised to 0 so the first month opens.
        vm.month.observe(this) { months ->
            (binding.indicatorMonth.navigator as CommonNavigator).adapter.notifyDataSetChanged()
            // opens on the month it was asked for, else on the first
            val index = months.indexOfFirst { it.id == monthAgeId }.coerceAtLeast(0)
            // On an empty list nothing is selected, since there is no tab at index 0.
            if (months.isNotEmpty()) {
                monthContainerHelper.handlePageSelected(index, false)
            }
        }
        vm.course.observe(this) {
            // A null course leaves the previous name, tags and video on screen.
            if (it == null) return@observe
            binding.tvCourseName.text = it.title
            // The label is the month whose id equals the course id, or blank when none matches.
            binding.tvMonth.text = vm.month.value?.firstOrNull { month -> month.id == it.id }?.pickerViewText ?: ""
            // Tags come from a comma list with empty pieces dropped and at most three kept:
            // a,,b,c,d shows a, b and c.
            tagAdapter.setList(it.topicTag.split(",").filter { tag -> tag.isNotEmpty() }.take(3))
            // Play auth is fetched only for a non-empty id that differs from the stored one, so a
            // repeated course emission does not reload the same video.
            if (it.aliResourceId.isNotEmpty() && it.aliResourceId != vm.videoId) {
                vm.videoId = it.aliResourceId
                vm.getVideoPlayAuth()
            }
        }
        vm.auth.observe(this) {
            // The response's video id and play auth become the player's source; autoplay was
            // turned on in initAliyunPlayerView.
            binding.player.setAuthInfo(VidAuth().apply {
                vid = it.videoMeta.videoId
                playAuth = it.playAuth
            })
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
        // The player is released before the base class tears the activity down.
        binding.player.onDestroy()
        super.onDestroy()
    }
}
