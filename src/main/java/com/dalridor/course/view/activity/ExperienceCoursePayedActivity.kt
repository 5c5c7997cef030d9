/*
 * Shows a purchased trial course with a title bar, a tag row, a pilot film row, a month-range tab
 * strip and a two-page pager holding a list fragment and a box fragment. init injects monthAgeId,
 * wires the adapters, asks the view model for month ranges and then builds both indicators, while
 * observe redraws them from the view model's LiveData. A click on a month tab, or an
 * indicatorIndex update, goes through monthContainerHelper to the month indicator's
 * onPageSelected. That callback fetches the month's course info and broadcasts the month id.
 * Tapping a locked pilot film opens a dialog whose confirm leads to adding a baby or to the
 * month-age selector, while an unlocked film sends the whole film list to the course service for
 * playback.
 */
package com.dalridor.course.view.activity

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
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
import com.dalridor.course.bean.PilotFilmBean
import com.dalridor.course.databinding.CourseActivityExperienceCoursePayedBinding
import com.dalridor.course.view.adapter.PilotFilmAdapter
import com.dalridor.course.view.adapter.TagAdapter
import com.dalridor.course.view.fragment.AddTeacherDialogFragment
import com.dalridor.course.view.fragment.ExperienceCourseBoxFragment
import com.dalridor.course.view.fragment.ExperienceCourseListFragment
import com.dalridor.course.view.fragment.ExperienceSelectMonthAgeDialogFragment
import com.dalridor.course.view.widget.BitmapPageIndicator
import com.dalridor.course.view.widget.CourseColorTransitionPagerTitleView
import com.dalridor.course.view.widget.CustomPagerTitleView
import com.dalridor.course.viewmodel.ExperienceCoursePayedViewModel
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

@Route(path = com.dalridor.course.constant.ServicePath.EXPERIENCE_PAYED)
class ExperienceCoursePayedActivity: BaseActivity<CourseActivityExperienceCoursePayedBinding, ExperienceCoursePayedViewModel>(), OnItemChildClickListener, SimpleDialog.OnDialogCheckListener {

    /**
     * EVENT_ID serves both as the Umeng event id and as the page name for Umeng's page timing.
     */
    companion object {
        //体验课已购买
        const val EVENT_ID = "wonderbox_visit_experience_course_detail"
        /**
         * MONTH_AGE_ID is the argument key for the month-age selector dialog; the injector and the
         * fragment bundle use the same string as a literal.
         */
        const val MONTH_AGE_ID = "monthAgeId"
        const val PAYED = "payed"
        //点击添加老师去的微信
        const val CLICK_TEACHER_EVENT_ID = "wonderbox_click_exAddTeacher"
    }
    @JvmField
    var monthAgeId: Long = 0
    /**
     * Shared by the month tabs' click handlers and the indicatorIndex observer; it is attached to
     * indicatorMonth in initMonthIndicator.
     */
    val monthContainerHelper = FragmentContainerHelper()
    val addTeacherDialog = AddTeacherDialogFragment()
    /**
     * Built only the first time a type 1 confirm reaches the selector step.
     */
    val selectMonthAgeDialog by lazy { ExperienceSelectMonthAgeDialogFragment()}


    /**
     * Read from application resources at construction; its order must match the fragment order set
     * in initMagicIndicator, which puts the list first and the box second.
     */
    private val tabList = arrayListOf<String>(
        Utils.getApp().getString(com.dalridor.course.R.string.course_experience),
        Utils.getApp().getString(com.dalridor.course.R.string.course_experience_box)
    )

    /**
     * Its page list stays unset until initMagicIndicator assigns it.
     */
    val adapter = PagerAdapter(supportFragmentManager)
    val tagAdapter = TagAdapter()
    val pilotFilmAdapter = PilotFilmAdapter()
    val dialog by lazy {
        // Registering the activity as the listener routes this dialog's buttons to onConfirm and
        // onCancel.
        SimpleDialog().apply { dialogCheckListener = this@ExperienceCoursePayedActivity }
    }
    override fun setContentView(): Int {
        return com.dalridor.course.R.layout.course_activity_experience_course_payed
    }

    override fun onResume() {
        super.onResume()
        // Each resume counts one visit event and starts page timing, and onPause ends that timing
        // so every start has a matching end.
        MobclickAgent.onEvent(this, EVENT_ID)
        MobclickAgent.onPageStart(EVENT_ID)
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd(EVENT_ID)
    }

    override fun init() {
        super.init()
        // Must run before anything reads monthAgeId, both the month request below and the fragment
        // bundle in initMagicIndicator; otherwise they would see 0.
        ARouter.getInstance().inject(this)
        binding.title = Title(
            getString(com.dalridor.course.R.string.course_experience_box_title),
            titleTextColor = resources.getColor(com.dalridor.course.R.color.black_2B333B),
            background = resources.getColor(com.dalridor.course.R.color.gray_F3F5F6),
            action = this
        )
        binding.view = this
        binding.rvTag.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.rvTag.adapter = tagAdapter
        binding.rvPilotFilm.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.rvPilotFilm.adapter = pilotFilmAdapter
        // Child clicks inside film items, such as on the cover, arrive at onItemChildClick.
        pilotFilmAdapter.setOnItemChildClickListener(this)
        // The reply comes back through the vm.month observer, which rebuilds the month tabs; that
        // is why the month indicator can be built before the data exists.
        vm.getExperienceMonth(monthAgeId)

        initMonthIndicator()
        initMagicIndicator()

    }

    /**
     * Builds the month-range strip; it has no ViewPager, so page selection reaches the indicator
     * only through monthContainerHelper.
     */
    private fun initMonthIndicator(){
        val commonNavigator = CommonNavigator(this)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                // Reports zero tabs while vm.month is null, so the strip stays empty until the
                // observer calls notifyDataSetChanged.
                return vm.month.value?.size ?: 0
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                return CustomPagerTitleView(context).apply {
                    var tvTab: TextView? = null
                    // The inflated tab view is added to the title view, and tvTab is captured so
                    // the selection callbacks below can restyle it.
                    layoutInflater.inflate(com.dalridor.course.R.layout.course_layout_system_course_month_tab, null).run {
                        tvTab = findViewById(com.dalridor.course.R.id.tv_tab)
                        val bean = vm.month.value?.get(index)
                        // For example, monthStart 0 and monthEnd 3 give "0-3月"; a missing bean
                        // gives "null-null月".
                        tvTab?.text = "${bean?.monthStart}-${bean?.monthEnd}月"
                        addView(this)
                    }
                    // Selected tabs get white 18 sp text on green, and deselected ones get dark 16
                    // sp text on white; onLeave and onEnter do nothing, so the style switches at
                    // once with no transition.
                    iPagerTitleView = object : IPagerTitleView {
                        override fun onSelected(index: Int, totalCount: Int) {
                            tvTab?.setTextColor(this@ExperienceCoursePayedActivity.resources.getColor(com.dalridor.course.R.color.white))
                            tvTab?.textSize = 18f
                            tvTab?.setBackgroundResource(com.dalridor.course.R.color.green_67E4D6)
                        }

                        override fun onDeselected(index: Int, totalCount: Int) {
                            tvTab?.setTextColor(this@ExperienceCoursePayedActivity.resources.getColor(com.dalridor.course.R.color.black_1C1F21))
                            tvTab?.textSize = 16f
                            tvTab?.setBackgroundResource(com.dalridor.course.R.color.white)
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

                    setOnClickListener {
                        // The click only asks the helper to select the index; the data fetch
                        // happens later in the indicator's onPageSelected.
                        monthContainerHelper.handlePageSelected(index)
                    }
                }
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                // This indicator draws nothing and acts only as a hook for selection changes.
                return object : IPagerIndicator {
                    override fun onPageSelected(position: Int) {
                        vm.month.value?.get(position)?.let {
                            // Loads the selected month's course info, then posts event code 513
                            // with the month id for whatever EventBus subscribers handle that
                            // code.
                            vm.getExperienceInfo(it.id)
                            EventBus.getDefault().post(EventMessage(513, it.id))
                        }
                    }

                    override fun onPageScrolled(
                        position: Int,
                        positionOffset: Float,
                        positionOffsetPixels: Int
                    ) {

                    }

                    override fun onPageScrollStateChanged(state: Int) {

                    }

                    override fun onPositionDataProvide(dataList: MutableList<PositionData>?) {
                    }

                }
            }
        }
        binding.indicatorMonth.navigator = commonNavigator
        val titleContainer = commonNavigator.titleContainer // must after setNavigator
        titleContainer.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
        // A ColorDrawable that reports a 15 dp intrinsic width makes a 15 dp gap between tabs.
        titleContainer.dividerDrawable = object :ColorDrawable() {
            override fun getIntrinsicWidth(): Int {
                return SizeUtils.dp2px(15f)
            }

        }
        // Selections then animate linearly over 300 ms on the month indicator.
        monthContainerHelper.attachMagicIndicator(binding.indicatorMonth)
        monthContainerHelper.setInterpolator(LinearInterpolator())
        monthContainerHelper.setDuration(300)

    }

    /**
     * Builds the two-tab indicator and the pager for the list and box fragments.
     */
    private fun initMagicIndicator() {
        val commonNavigator = CommonNavigator(this)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return tabList.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView = CourseColorTransitionPagerTitleView(context).apply {
                    normalColor = this@ExperienceCoursePayedActivity.resources.getColor(com.dalridor.course.R.color.black_383D42)
                    selectedColor = this@ExperienceCoursePayedActivity.resources.getColor(com.dalridor.course.R.color.black_1C1F21)
                    text = tabList[index]
                    textSize = 17f
                    setPadding(5, 0 ,5, 0)
                    setOnClickListener {
                        // Clicking a tab moves the pager, and the pager's listener below then
                        // updates the indicator.
                        binding.viewpager.currentItem = index
                    }
                }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                // Draws the course_smile image at 13 by 5 dp under the selected tab, offset by 2
                // dp.
                val bitmapPageIndicator = BitmapPageIndicator(context)
                bitmapPageIndicator.mYOffset = SizeUtils.dp2px(2f).toFloat()
                bitmapPageIndicator.bitmap = BitmapFactory.decodeResource(resources, com.dalridor.course.R.drawable.course_smile)
                bitmapPageIndicator.mWidth = SizeUtils.dp2px(13f).toFloat()
                bitmapPageIndicator.mHeight = SizeUtils.dp2px(5f).toFloat()
                return bitmapPageIndicator
            }
        }
        binding.indicator.navigator = commonNavigator
        val titleContainer = commonNavigator.titleContainer // must after setNavigator
        titleContainer.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
        titleContainer.dividerDrawable = object : ColorDrawable() {
            override fun getIntrinsicWidth(): Int {
                return SizeUtils.dp2px(15f)
            }

        }
        val helper = FragmentContainerHelper(binding.indicator)
        helper.setInterpolator(LinearInterpolator())
        helper.setDuration(300)
        // Only onPageSelected is forwarded, so the indicator does not follow swipe offsets; it
        // jumps to each selected page with a 300 ms linear animation.
        binding.viewpager.addOnPageChangeListener(object: ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                helper.handlePageSelected(position)
            }
        })

        val arrayList = ArrayList<Fragment>()
        // Both fragments share this single bundle, so each gets the same monthAgeId that was
        // injected.
        val bundle = Bundle()
        bundle.putLong("monthAgeId", monthAgeId)
        ExperienceCourseListFragment().apply {
            arguments = bundle
            arrayList.add(this@apply)
        }

        ExperienceCourseBoxFragment().apply {
            arguments = bundle
            arrayList.add(this@apply)
        }

        // Page 0 is the list fragment and page 1 is the box fragment, matching the tabList titles.
        adapter.array = arrayList
        binding?.viewpager?.adapter = adapter
    }

    /**
     * The add-teacher view sends a Umeng click event, jumps through WechatProgram with argument 0
     * and records a gather event with fixed page and event codes.
     */
    override fun onClick(view: View) {
        super.onClick(view)
        when (view.id) {
            com.dalridor.course.R.id.v_add_teacher -> {
                MobclickAgent.onEvent(this, CLICK_TEACHER_EVENT_ID)
                WechatProgram(this).jump(0)
                val gatherExtra = GatherExtra()
                gatherExtra.pmodule = "1-2"
                gatherExtra.pageCode = "A22"
                gatherExtra.eventCode = "A22-01"
                gatherExtra.setCourseType(0)
                GatherAgent.onEvent(Event(gatherExtra))
            }
        }
    }

    override fun observe() {
        super.observe()
        vm.course.observe(this, {
            if (it != null) {
                // Keeps at most the first three comma-separated tags, so "a,b,c,d" gives [a, b,
                // c], and a null topicTag clears the row.
                tagAdapter.setList(it.topicTag?.split(",")?.let { if (it.size > 3) ArrayList(it.subList(0 ,3)) else ArrayList(it) } ?: ArrayList())
                binding.tvCourseName.setText(it.title)
                // A null parse result skips the film update and leaves the previous films showing.
                JSON.parseArray(it.pilotFilm, PilotFilmBean::class.java)?.let { films ->
                    pilotFilmAdapter.locked = it.status == 1
                    pilotFilmAdapter.setList(films)
                }
            }
        })
        vm.month.observe(this, {
            // Relies on the navigator installed in initMonthIndicator; re-counting rebuilds the
            // month tabs from the new list.
            val commonNavigator = binding.indicatorMonth.getNavigator() as CommonNavigator
            commonNavigator.getAdapter().notifyDataSetChanged()
        })
        vm.indicatorIndex.observe(this, {
            // The second argument false selects the tab without a smooth animation, but the
            // selection still reaches onPageSelected, which fetches that month's info.
            monthContainerHelper.handlePageSelected(it, false)
        })
    }

    /**
     * Only cover taps in the pilot film row are handled; child clicks from other adapters or views
     * are ignored.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        var data : List<PilotFilmBean>
        when (adapter) {
            is PilotFilmAdapter -> {
                data = adapter.data
                when (view.id) {
                    com.dalridor.course.R.id.iv_cover -> {
                        // When the row is locked, a type 1 dialog asks the user to buy, and the
                        // isAdded check keeps repeated taps from adding the same fragment twice.
                        if (adapter.locked) {
                            dialog.content = getString(com.dalridor.course.R.string.course_buy_course_hint)
                            dialog.confirmText = getString(com.dalridor.course.R.string.base_confirm)
                            dialog.type = 1
                            if (!dialog.isAdded) {
                                dialog.show(supportFragmentManager)
                            }
                        } else {
                            // Every film is converted and sent along with the tapped position, so
                            // playback starts at that film within the full list; for example,
                            // tapping the third of five films sends position 2 and five items.
                            val playList = data.map {
                                CoursePlayBean().apply {
                                    aliResourceId = it.aliResourceId
                                    cover = it.url
                                    title = it.title
                                    hasResource = false
                                    isPilotFilm = true
                                }
                            }
                            ServiceFactory.service(ICourseService::class)?.play(position, JSON.toJSONString(playList))
                        }
                    }
                }
            }
        }
    }

    /**
     * Answers the type 1 buy dialog and does nothing for any other type.
     */
    override fun onConfirm(type: Int, arguments: Bundle?) {
        when (type) {
            1 -> {
                // With no current baby, the user is first sent to add one, and the month-age
                // selector is not opened.
                if (ObjectUtils.isEmpty(ServiceFactory.service(ILoginService::class)?.getCurrentBaby())) {
                    ServiceFactory.service(IMineService::class)?.addBaby()
                    return
                }
                // Stops when the view model's mId is zero or less; otherwise mId is passed to the
                // selector under MONTH_AGE_ID.
                if (vm.mId <= 0L) return
                selectMonthAgeDialog.arguments = Bundle().apply {
                    putLong(MONTH_AGE_ID, vm.mId)
                }
                selectMonthAgeDialog.goodsType = 0
                if (!selectMonthAgeDialog.isAdded) {
                    selectMonthAgeDialog.show(supportFragmentManager, "selectMonthAgeDialog")
                }
            }
        }
    }

    /**
     * Cancelling the dialog triggers no action.
     */
    override fun onCancel() {

    }
}
