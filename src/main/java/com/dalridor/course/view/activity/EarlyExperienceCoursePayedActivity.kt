/*
 * Shows an early-experience course screen with a strip of month-range tabs, the course title, its
 * tags and pilot-film covers, and a two-page pager holding a course list fragment and a box
 * fragment. init injects the route extras, wires the adapters, asks vm for months, then builds
 * both tab strips, and observe refreshes the month strip and course details whenever vm's month
 * and course values change. A month is selected either by a tap or through vm.indicatorIndex. Both
 * paths go through monthContainerHelper to the month indicator's onPageSelected, which loads that
 * month's info and posts its id on EventBus. Tapping a pilot-film cover plays all films through
 * ICourseService or, when the films are locked, opens a dialog whose confirm leads to month-age
 * selection or to adding a baby.
 */
package com.dalridor.course.view.activity

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.drawable.ColorDrawable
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
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.Utils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.dalridor.base.bean.EventMessage
import com.dalridor.base.bean.Title
import com.dalridor.base.view.BaseActivity
import com.dalridor.base.widget.PagerAdapter
import com.dalridor.base.widget.SimpleDialog
import com.dalridor.bean.entity.CoursePlayBean
import com.dalridor.course.R
import com.dalridor.course.bean.PilotFilmBean
import com.dalridor.course.databinding.CourseActivityEarlyExperienceCoursePayedBinding
import com.dalridor.course.view.adapter.PilotFilmAdapter
import com.dalridor.course.view.adapter.TagAdapter
import com.dalridor.course.view.fragment.AddTeacherDialogFragment
import com.dalridor.course.view.fragment.EarlyExperienceCourseBoxFragment
import com.dalridor.course.view.fragment.EarlyExperienceCourseListFragment
import com.dalridor.course.view.fragment.EarlyExperienceSelectMonthAgeDialogFragment
import com.dalridor.course.view.widget.BitmapPageIndicator
import com.dalridor.course.view.widget.CourseColorTransitionPagerTitleView
import com.dalridor.course.view.widget.CustomPagerTitleView
import com.dalridor.course.viewmodel.EarlyExperienceCoursePayedViewModel
import com.dalridor.gather.GatherAgent
import com.dalridor.gather.bean.Event
import com.dalridor.gather.bean.GatherExtra
import com.dalridor.service.ServiceFactory
import com.dalridor.service.inf.ICourseService
import com.dalridor.service.inf.ILoginService
import com.dalridor.service.inf.IMineService
import com.dalridor.share.jump.WechatProgram
import com.umeng.analytics.MobclickAgent

import org.greenrobot.eventbus.EventBus

import net.lucode.hackware.magicindicator.FragmentContainerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

/**
 *  体验课
 */
@Route(path = com.dalridor.course.constant.ServicePath.EARLY_EXPERIENCE_PAYED)
class EarlyExperienceCoursePayedActivity : BaseActivity<CourseActivityEarlyExperienceCoursePayedBinding, EarlyExperienceCoursePayedViewModel>(), OnItemChildClickListener,
    SimpleDialog.OnDialogCheckListener {

    @JvmField
    var monthAgeId: Long = 0

    /**
     * Also written by the injector from the "goodsType" extra. If the extra is absent, the value
     * stays 13.
     */
    @JvmField
    var goodsType = 13

    /**
     * Shared by the month tab clicks and the vm.indicatorIndex observer, so every month selection
     * reaches the month indicator by the same path. It is attached to indicatorMonth in
     * initMonthIndicator.
     */
    val monthContainerHelper = FragmentContainerHelper()

    //添加教务老师弹窗
    val addTeacherDialog = AddTeacherDialogFragment()

    /**
     * Created on first confirm and then reused, which is why onConfirm checks isAdded before
     * showing it again.
     */
    val selectMonthAgeDialog: EarlyExperienceSelectMonthAgeDialogFragment by lazy { EarlyExperienceSelectMonthAgeDialogFragment() }

    companion object {
        /**
         * Matches the extra key read by the injector and the argument key given to both pager
         * fragments and to the month-age dialog.
         */
        const val MONTH_AGE_ID = "monthAgeId"
        /**
         * Used both as the counted event id and as the page name for the start/end timing pair.
         */
        const val EVENT_ID = "wonderbox_visit_early_experience_course_detail"
        const val PAYED = "payed"
    }

    /**
     * Activity resources can't be used during field initialization, so the two tab titles come
     * from the application through Utils.getApp().
     */
    private val tabList = arrayListOf(Utils.getApp().getString(R.string.course_experience), Utils.getApp().getString(R.string.course_experience_box))
    val adapter = PagerAdapter(supportFragmentManager)
    val tagAdapter = TagAdapter()
    val pilotFilmAdapter = PilotFilmAdapter()

    override fun setContentView() = R.layout.course_activity_early_experience_course_payed

    /**
     * Each resume counts one EVENT_ID event and opens a page timing that onPause closes. Start and
     * end always pair across resume/pause.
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

    override fun init() {
        super.init()
        // Must run before vm.getExperienceMonth and initMagicIndicator. Both read monthAgeId and
        // goodsType, and before injection these still hold their initial values.
        ARouter.getInstance().inject(this)
        binding.apply {
            title = Title(getString(R.string.course_experience_box_title), background = resources.getColor(R.color.gray_F3F5F6), titleTextColor = resources.getColor(R.color.black_2B333B), action = this@EarlyExperienceCoursePayedActivity)
            view = this@EarlyExperienceCoursePayedActivity

            rvTag.layoutManager = LinearLayoutManager(this@EarlyExperienceCoursePayedActivity, RecyclerView.HORIZONTAL, false)
            rvTag.adapter = tagAdapter

            rvPilotFilm.layoutManager = LinearLayoutManager(this@EarlyExperienceCoursePayedActivity, RecyclerView.HORIZONTAL, false)
            rvPilotFilm.adapter = pilotFilmAdapter
            // Cover taps inside pilot-film items are delivered to onItemChildClick below.
            pilotFilmAdapter.setOnItemChildClickListener(this@EarlyExperienceCoursePayedActivity)
        }
        // The month navigator's count reads vm.month, so the month tabs show once vm.month holds a
        // list and the vm.month observer calls notifyDataSetChanged.
        vm.getExperienceMonth(monthAgeId, goodsType)
        initMonthIndicator()
        initMagicIndicator()
    }

    private fun initMonthIndicator() {
        val commonNavigator = CommonNavigator(this)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                // Returns 0 while vm.month has no value, so the strip starts empty rather than
                // failing.
                return vm.month.value?.size ?: 0
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val commonPagerTitleView = CustomPagerTitleView(context)
                val customLayout: ViewGroup =
                    layoutInflater.inflate(R.layout.course_layout_system_course_month_tab, null) as ViewGroup
                val tvTab = customLayout.findViewById<TextView>(R.id.tv_tab)
                val month = vm.month.value?.get(index)
                // Builds the label from the month's range, e.g. monthStart 3 and monthEnd 6 give
                // "3-6月".
                tvTab?.text = "${month?.monthStart}-${month?.monthEnd}月"
                commonPagerTitleView.addView(customLayout)
                // Applies the whole style at once: white 18sp text on green when selected, dark
                // 16sp text on white otherwise. onLeave and onEnter are empty, so there is no
                // gradual transition while scrolling.
                commonPagerTitleView.iPagerTitleView = object : IPagerTitleView {
                    override fun onSelected(index: Int, totalCount: Int) {
                        tvTab?.setTextColor(resources.getColor(R.color.white))
                        tvTab?.textSize = 18f
                        tvTab?.setBackgroundResource(R.color.green_67E4D6)
                    }

                    override fun onDeselected(index: Int, totalCount: Int) {
                        tvTab?.setTextColor(resources.getColor(R.color.black_1C1F21))
                        tvTab?.textSize = 16f
                        tvTab?.setBackgroundResource(R.color.white)
                    }

                    override fun onLeave(
                        index: Int,
                        totalCount: Int,
                        leavePercent: Float,
                        leftToRight: Boolean
                    ) {
                    }

                    override fun onEnter(
                        index: Int,
                        totalCount: Int,
                        enterPercent: Float,
                        leftToRight: Boolean
                    ) {
                    }

                }
                // The click goes through monthContainerHelper instead of calling vm directly, so
                // it follows the same route as a programmatic selection and ends in the
                // indicator's onPageSelected.
                commonPagerTitleView.setOnClickListener {
                    monthContainerHelper.handlePageSelected(index)
                }
                return commonPagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                // The indicator draws nothing, since every method except onPageSelected is empty.
                // It serves only as the hook that fires when a month becomes selected.
                return object : IPagerIndicator {

                    override fun onPageScrollStateChanged(state: Int) {
                    }

                    /**
                     * Loads course info for the selected month's id. It also posts EventMessage
                     * with code 513 and that id on the default EventBus so subscribers can follow
                     * the same month. Nothing happens when vm.month has no value.
                     */
                    override fun onPageSelected(position: Int) {
                        val month = vm.month.value?.get(position)
                        month?.let {
                            vm.getExperienceInfo(it.id)
                            EventBus.getDefault().post(
                                EventMessage(
                                    513,
                                    it.id
                                )
                            )
                        }
                    }

                    override fun onPositionDataProvide(dataList: MutableList<PositionData>?) {
                    }

                    override fun onPageScrolled(
                        position: Int,
                        positionOffset: Float,
                        positionOffsetPixels: Int
                    ) {

                    }
                }
            }
        }
        binding.indicatorMonth.navigator = commonNavigator
        val titleContainer = commonNavigator.titleContainer // must after setNavigator, because in setNavigator, titleContainer is created
        titleContainer.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
        // A ColorDrawable with no color set draws nothing, and its 15dp intrinsic width makes it
        // an invisible spacer between tabs.
        titleContainer.dividerDrawable = object : ColorDrawable() {
            override fun getIntrinsicWidth(): Int {
                return SizeUtils.dp2px(15f)
            }
        }

        // Lets handlePageSelected drive the month strip, which has no ViewPager of its own. The
        // strip scrolls linearly over 300 ms.
        monthContainerHelper.attachMagicIndicator(binding.indicatorMonth)
        monthContainerHelper.setInterpolator(LinearInterpolator())
        monthContainerHelper.setDuration(300)
    }

    private fun initMagicIndicator() {
        val commonNavigator = CommonNavigator(this)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                // Always two tabs, one for each fragment added below.
                return tabList.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView: SimplePagerTitleView =
                    CourseColorTransitionPagerTitleView(context)
                simplePagerTitleView.normalColor = resources.getColor(R.color.black_383D42)
                simplePagerTitleView.selectedColor = resources.getColor(R.color.black_1C1F21)
                simplePagerTitleView.text = tabList[index]
                simplePagerTitleView.textSize = 17f
                simplePagerTitleView.setPadding(5, 0, 5, 0)
                // A tab click only moves the pager. The page-change listener below then moves the
                // indicator, so clicks and swipes update it the same way.
                simplePagerTitleView.setOnClickListener { binding.viewpager.currentItem = index }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                // Draws the course_smile bitmap under the selected tab, scaled to 13×5dp and
                // offset 2dp.
                var b = BitmapPageIndicator(context)
                b.mYOffset = SizeUtils.dp2px(2f).toFloat()
                b.bitmap =
                    BitmapFactory.decodeResource(
                        resources,
                        R.drawable.course_smile
                    )
                b.mWidth = SizeUtils.dp2px(13f).toFloat()
                b.mHeight = SizeUtils.dp2px(5f).toFloat()
                return b
            }
        }
        binding.indicator.setNavigator(commonNavigator)
        val titleContainer = commonNavigator.titleContainer // must after setNavigator, because in setNavigator, titleContainer is created
        titleContainer.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
        titleContainer.dividerDrawable = object : ColorDrawable() {
            override fun getIntrinsicWidth(): Int {
                return SizeUtils.dp2px(15f)
            }
        }

        // Unlike the month strip, this helper follows the ViewPager through the listener added
        // next.
        val helper = FragmentContainerHelper(binding.indicator)
        helper.setInterpolator(LinearInterpolator())
        helper.setDuration(300)
        binding.viewpager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                helper.handlePageSelected(position)
            }
        })
        val fragments = arrayListOf<Fragment>()
        // A single Bundle is given as arguments to both fragments. Both therefore see the injected
        // monthAgeId and goodsType as they were when init ran.
        val bundle = Bundle()
        bundle.putLong(MONTH_AGE_ID, monthAgeId)
        bundle.putInt("goodsType", goodsType)
        fragments.add(EarlyExperienceCourseListFragment().also { it.arguments = bundle })
        fragments.add(EarlyExperienceCourseBoxFragment().also { it.arguments = bundle })
        // The fragment list is filled before the adapter is set on the pager, so the pager gets
        // both pages when the adapter is assigned.
        adapter.array = fragments
        binding.viewpager.adapter = adapter
    }

    override fun onClick(v: View) {
        // super handles any shared click behaviour first, and then only the add-teacher view gets
        // extra handling here.
        super.onClick(v)
        when (v.id) {
            R.id.v_add_teacher -> {
                // Jumps through WechatProgram with argument 0, then reports a gather event with
                // the fixed module, page and event codes below.
                WechatProgram(this).jump(0)
                val gatherExtra = GatherExtra().apply {
                    pmodule = "1-2"
                    pageCode = "A22"
                    eventCode = "A22-01"
                    courseType = 0
                }
                GatherAgent.onEvent(Event(gatherExtra))
            }
        }
    }

    /**
     * Hooks the screen to vm's course, month and indicatorIndex values. The month observer relies
     * on indicatorMonth's navigator having been set in initMonthIndicator.
     */
    override fun observe() {
        super.observe()
        //课程信息
        vm.course.observe(this@EarlyExperienceCoursePayedActivity) { experienceBean ->
            experienceBean?.let { bean ->
                val tags = bean.topicTag?.split(",")?.let { topicTag ->
                    if (topicTag.size > 3) ArrayList(topicTag.subList(0, 3)) else ArrayList(
                        topicTag
                    )
                }
                // 课程标签
                tagAdapter.setList(tags ?: arrayListOf())
                // Tags are split on commas and capped at three, e.g. "a,b,c,d" becomes [a, b, c].
                // A null topicTag clears the tag list.
                binding.tvCourseName.text = bean.title
                val list =
                    JSON.parseArray(bean.pilotFilm, PilotFilmBean::class.java)
                list?.let {
                    // The adapter's locked flag is set before setList so the rebound items and
                    // later cover taps see the current status. A status of 1 marks the films
                    // locked. If the JSON parses to null, the film list is left as it was.
                    pilotFilmAdapter.locked = bean.status == 1
                    pilotFilmAdapter.setList(list)
                }
            }
        }

        vm.month.observe(this@EarlyExperienceCoursePayedActivity) {
            // Refreshing the adapter makes the navigator call getCount and getTitleView again
            // against the new vm.month list.
            val navigator = binding.indicatorMonth.navigator as CommonNavigator
            navigator.adapter.apply {
                notifyDataSetChanged()
            }
        }
        vm.indicatorIndex.observe(this@EarlyExperienceCoursePayedActivity) {
            // Selects the given month index without the animated transition. The indicator's
            // onPageSelected still runs, so that month's info is loaded too.
            monthContainerHelper.handlePageSelected(it, false)
        }
    }

    /**
     * Only cover taps on pilot-film items are handled. Other adapters and child views are ignored.
     */
    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int,
    ) {
        when (adapter) {
            is PilotFilmAdapter -> {
                val data = adapter.data
                when (view.id) {
                    R.id.iv_cover -> {
                        // When locked, the shared dialog is given type 1, and onConfirm acts only
                        // on that type. The isAdded check keeps the same fragment from being shown
                        // twice.
                        if (adapter.locked) {
                            dialog.content = getString(R.string.course_buy_course_hint)
                            dialog.confirmText = getString(R.string.base_confirm)
                            dialog.type = 1
                            if (!dialog.isAdded) {
                                dialog.show(supportFragmentManager)
                            }
                        } else {
                            // The player gets every pilot film, not just the tapped one, plus the
                            // tapped position, so playback can start at that film. Each entry is
                            // marked as a pilot film with hasResource false.
                            val playList = data.map {
                                CoursePlayBean().apply {
                                    aliResourceId = it.aliResourceId
                                    cover = it.url
                                    title = it.title
                                    hasResource = false
                                    isPilotFilm = true
                                }
                            }
                            ServiceFactory.service(ICourseService::class)
                                ?.play(position, JSON.toJSONString(playList))
                        }
                    }
                }
            }
        }
    }

    /**
     * Only type 1, the locked-cover prompt, is acted on. With a current baby and a positive
     * vm.mId, it opens the month-age dialog with vm.mId and goodsType. With no baby, it starts
     * adding one. A vm.mId of 0 or less does nothing.
     */
    override fun onConfirm(type: Int, bundle: Bundle?) {
        if (type == 1) {
            // 先判断宝贝是否存在
            if (!ObjectUtils.isEmpty(ServiceFactory.service(ILoginService::class)?.getCurrentBaby())) {
                if (vm.mId <= 0) return
                val monthAgeBundle = Bundle()
                monthAgeBundle.putLong(MONTH_AGE_ID, vm.mId)
                selectMonthAgeDialog.arguments = monthAgeBundle
                selectMonthAgeDialog.goodsType = goodsType
                if (!selectMonthAgeDialog.isAdded) {
                    selectMonthAgeDialog.show(supportFragmentManager, "selectMonthAgeDialog")
                }
            } else {
                ServiceFactory.service(IMineService::class)?.addBaby()
            }
        }
    }

    override fun onCancel() {

    }

    /**
     * A single lazily created dialog is reused for every locked tap. Its listener is this
     * activity, so confirm and cancel arrive at onConfirm and onCancel.
     */
    val dialog by lazy { SimpleDialog().apply { dialogCheckListener = this@EarlyExperienceCoursePayedActivity } }
}
