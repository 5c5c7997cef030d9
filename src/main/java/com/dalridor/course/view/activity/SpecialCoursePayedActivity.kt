/*
 * Shows a paid special course screen with two navigation levels: a month strip whose items come
 * from the view model's month list, and a two-tab pager with a list fragment and a box fragment
 * that share one month-age id. init injects route extras, requests the months and builds both
 * indicators. observe refreshes the month strip when months arrive, moves its selection when
 * indicatorIndex changes, and fills tags, title and pilot films from course. Selecting a month
 * loads its info and posts an event. Tapping a locked pilot film opens a confirm dialog, and
 * confirming leads either to adding a baby or to choosing a month age.
 */
package com.dalridor.course.view.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.dalridor.course.constant.ServicePath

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
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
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
import com.dalridor.course.databinding.CourseActivitySpecialCoursePayedBinding
import com.dalridor.course.view.adapter.PilotFilmAdapter
import com.dalridor.course.view.adapter.TagAdapter
import com.dalridor.course.view.fragment.AddTeacherDialogFragment
import com.dalridor.course.view.fragment.SpecialCourseBoxFragment
import com.dalridor.course.view.fragment.SpecialCourseListFragment
import com.dalridor.course.view.fragment.SpecialSelectMonthAgeDialogFragment
import com.dalridor.course.view.widget.BitmapPageIndicator
import com.dalridor.course.view.widget.CourseColorTransitionPagerTitleView
import com.dalridor.course.view.widget.CustomPagerTitleView
import com.dalridor.course.viewmodel.SpecialCoursePayedViewModel
import com.dalridor.service.ServiceFactory
import com.dalridor.service.inf.ICourseService
import com.dalridor.service.inf.ILoginService
import com.dalridor.service.inf.IMineService
import com.dalridor.share.jump.WechatProgram
import com.umeng.analytics.MobclickAgent
import net.lucode.hackware.magicindicator.FragmentContainerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView
import org.greenrobot.eventbus.EventBus

@Route(path = ServicePath.SPECIAL_PAYED)
class SpecialCoursePayedActivity :
    BaseActivity<CourseActivitySpecialCoursePayedBinding, SpecialCoursePayedViewModel>(),
    OnItemChildClickListener,
    SimpleDialog.OnDialogCheckListener {

    @JvmField
    var monthAgeId: Long = 0
    @JvmField
    var courseType = 6
    @JvmField
    var fromHomePage = 1

    companion object {
        const val PAYED = "payed"
        /**
         * Bundle key used for the arguments of both pager fragments and of the month-age dialog.
         */
        const val MONTH_AGE_ID = "monthAgeId"
        /**
         * Serves both as the event id and as the page name for analytics.
         */
        const val EVENT_ID = "wonderbox_visit_special_course_detail"
    }

    /**
     * Attached to the month indicator in initMonthIndicator. Taps on month titles and
     * indicatorIndex changes both go through this helper, which dispatches onPageSelected to the
     * month indicator's navigator and so reaches the hook indicator there.
     */
    val monthContainerHelper = FragmentContainerHelper()
    /**
     * Read once through the application context; its two titles must stay in the same order as the
     * two fragments added in initMagicIndicator.
     */
    private val tabList = arrayListOf(
        Utils.getApp().getString(R.string.course_special),
        Utils.getApp().getString(R.string.course_experience_box)
    )
    /**
     * Created with the activity's fragment manager at construction; its array is filled in
     * initMagicIndicator before it is attached to the pager.
     */
    val adapter = PagerAdapter(supportFragmentManager)
    val tagAdapter: TagAdapter = TagAdapter()
    val pilotFilmAdapter: PilotFilmAdapter = PilotFilmAdapter()
    /**
     * Created on first use; confirm and cancel come back to this activity through onConfirm and
     * onCancel.
     */
    val dialog: SimpleDialog by lazy {
        SimpleDialog().apply { dialogCheckListener = this@SpecialCoursePayedActivity }
    }
    val selectMonthAgeDialog: SpecialSelectMonthAgeDialogFragment by lazy {
        SpecialSelectMonthAgeDialogFragment()
    }

    val addTeacherDialog = AddTeacherDialogFragment()

    override fun setContentView() = R.layout.course_activity_special_course_payed

    override fun init() {
        super.init()
        // Injection must run before the steps below that read monthAgeId, courseType and
        // fromHomePage; without it they stay 0, 6 and 1.
        ARouter.getInstance().inject(this)
        binding.title = Title(
            getString(R.string.course_special_box_title),
            background = resources.getColor(R.color.gray_F3F5F6),
            titleTextColor = resources.getColor(R.color.black_2B333B),
            action = this
        )
        binding.view = this
        binding.rvTag.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.rvTag.adapter = tagAdapter
        // Sends child-view taps on pilot film items to onItemChildClick.
        pilotFilmAdapter.setOnItemChildClickListener(this)

        binding.indicatorMonth.visibility = View.VISIBLE

        // Months arrive later through vm.month, whose observer refreshes the navigator built in
        // initMonthIndicator; until then the strip has no titles.
        vm.getSpecialMonth(monthAgeId, courseType, fromHomePage)
        initMonthIndicator()
        initMagicIndicator()
    }

    override fun onResume() {
        super.onResume()
        // Records a visit each time the screen resumes and starts page timing, which onPause
        // closes, so each visible stretch counts as one page session.
        MobclickAgent.onEvent(this, EVENT_ID)
        MobclickAgent.onPageStart(EVENT_ID)
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd(EVENT_ID)
    }

    private fun initMonthIndicator() {
        val navigator = CommonNavigator(this)
        navigator.adapter = object : CommonNavigatorAdapter() {

            override fun getCount(): Int {
                // Yields 0 while the month list is null, so the navigator builds no titles before
                // data arrives.
                return vm.month.value?.size.let { it ?: 0 }
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val view = CustomPagerTitleView(context)
                val tab = layoutInflater.inflate(R.layout.course_layout_system_course_month_tab, null) as ViewGroup
                val tvTab = tab.findViewById<TextView>(R.id.tv_tab)

                val bean = vm.month.value?.get(index)
                // A missing bean or title leaves the tab text empty.
                tvTab?.text = bean?.title ?: ""

                view.addView(tab)
                view.iPagerTitleView = object : IPagerTitleView {
                    // Selected tabs show 18sp white text on green; deselected tabs revert to 16sp
                    // black text on white.
                    override fun onSelected(index: Int, totalCount: Int) {
                        tvTab?.setTextColor(resources.getColor(R.color.white))
                        tvTab?.textSize = 18F
                        tvTab?.setBackgroundResource(R.color.green_67E4D6)
                    }

                    override fun onDeselected(index: Int, totalCount: Int) {
                        tvTab?.setTextColor(resources.getColor(R.color.black_1C1F21))
                        tvTab?.textSize = 16F
                        tvTab?.setBackgroundResource(R.color.white)
                    }

                    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {

                    }

                    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {

                    }
                }
                // Goes through the helper rather than the indicator directly, so the change is
                // animated and then reaches the onPageSelected hook below.
                view.setOnClickListener {
                    monthContainerHelper.handlePageSelected(index)
                }
                return view
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                return object : IPagerIndicator {
                    /**
                     * This indicator draws nothing and serves only as a selection hook. Each month
                     * selection loads that month's info and posts an event with code 529 and the
                     * month id. For example, selecting index 2 of months [a, b, c] fetches c.id.
                     */
                    override fun onPageSelected(position: Int) {
                        val month = vm.month.value
                        if (!ObjectUtils.isEmpty(month) && month != null) {
                            val bean = month[position]
                            if (bean != null) {
                                vm.getSpecialInfo(bean.id)

                                EventBus.getDefault()
                                    .post(EventMessage(529, bean.id))
                            }
                        }
                    }

                    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                    }

                    override fun onPageScrollStateChanged(state: Int) {

                    }

                    override fun onPositionDataProvide(dataList: MutableList<PositionData>?) {

                    }
                }
            }
        }
        binding.indicatorMonth.navigator = navigator
        // The title container exists only once the navigator has been set on the indicator, so it
        // is read after that assignment.
        val titleContainer = navigator.titleContainer
        titleContainer.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
        // A color drawable with no color that reports a 15dp width adds 15dp gaps between titles;
        // SHOW_DIVIDER_MIDDLE leaves no gap before the first title or after the last.
        titleContainer.dividerDrawable = object : ColorDrawable() {
            override fun getIntrinsicWidth(): Int {
                return SizeUtils.dp2px(15f)
            }
        }
        monthContainerHelper.attachMagicIndicator(binding.indicatorMonth)
        // Selection changes animate linearly over 300 ms.
        monthContainerHelper.setInterpolator(LinearInterpolator())
        monthContainerHelper.setDuration(300)
    }

    private fun initMagicIndicator() {
        val navigator = CommonNavigator(this)
        navigator.adapter = object : CommonNavigatorAdapter() {

            override fun getCount(): Int {
                return tabList.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                // The cast exposes the normal and selected color properties set below.
                val view = CourseColorTransitionPagerTitleView(context) as SimplePagerTitleView
                view.normalColor = resources.getColor(R.color.black_383D42)
                view.selectedColor = resources.getColor(R.color.black_1C1F21)
                view.text = tabList[index]
                view.textSize = 17F
                // Padding is given in raw pixels, not dp.
                view.setPadding(5, 0, 5, 0)
                // A tap only changes the pager page; the pager listener below then moves the
                // indicator, so taps and swipes follow the same path.
                view.setOnClickListener { binding.viewpager.currentItem = index }
                return view
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = BitmapPageIndicator(context)
                indicator.mYOffset = SizeUtils.dp2px(2f).toFloat()
                // The indicator draws this bitmap at 13dp by 5dp, offset 2dp.
                indicator.bitmap = BitmapFactory.decodeResource(this@SpecialCoursePayedActivity.resources, R.drawable.course_smile)
                indicator.mWidth = SizeUtils.dp2px(13f).toFloat()
                indicator.mHeight = SizeUtils.dp2px(5f).toFloat()
                return indicator
            }
        }
        binding.indicator.navigator = navigator
        val titleContainer = navigator.titleContainer
        titleContainer.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
        titleContainer.dividerDrawable = object : ColorDrawable() {
            override fun getIntrinsicWidth(): Int {
                return SizeUtils.dp2px(15f)
            }
        }
        // This helper is local and bound only to the tab indicator; the page listener below keeps
        // it reachable.
        val helper = FragmentContainerHelper(binding.indicator)
        helper.setInterpolator(LinearInterpolator())
        helper.setDuration(300)
        binding.viewpager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                helper.handlePageSelected(position)
            }
        })
        val list: ArrayList<Fragment> = ArrayList()
        // One bundle is shared by both fragments, so both receive the same MONTH_AGE_ID. It is the
        // value of monthAgeId at init time, so later month selections do not change these
        // arguments.
        val bundle = Bundle()
        bundle.putLong(MONTH_AGE_ID, monthAgeId)
        var fragment: Fragment = SpecialCourseListFragment()
        fragment.arguments = bundle
        list.add(fragment)
        fragment = SpecialCourseBoxFragment()
        fragment.arguments = bundle
        list.add(fragment)
        // List order must match tabList, so that tab index n shows fragment n.
        adapter.array = list
        binding.viewpager.adapter = adapter
    }

    override fun onClick(view: View) {
        super.onClick(view)
        when (view.id) {
            R.id.v_add_teacher -> {
                val program = WechatProgram(this)
                program.jump(2)
            }
        }
    }


    override fun observe() {
        super.observe()
        vm.course.observe(this, Observer {
            it?.apply {
                // Splits topicTag on commas and keeps at most three tags. For example, "a,b,c,d"
                // gives [a, b, c], and null gives an empty list. An empty string yields a single
                // empty tag.
                val tags = topicTag?.split(",").run {
                    if (this != null) {
                        if (size > 3) {
                            ArrayList(subList(0, 3))
                        } else {
                            ArrayList(this)
                        }
                    } else {
                        arrayListOf<String>()
                    }
                }
                tagAdapter.setList(tags)
                binding.tvCourseName.text = title
                // pilotFilm is parsed as a JSON array of PilotFilmBean. Films are marked locked
                // when the course status is 1. If parsing returns null, the adapter keeps its
                // previous list and lock state.
                JSON.parseArray(pilotFilm, PilotFilmBean::class.java)?.apply {
                    pilotFilmAdapter.locked = if (status == 1) true else false
                    pilotFilmAdapter.setList(this)
                }
            }
        })
        vm.month.observe(this, Observer {
            // Assumes the CommonNavigator set in initMonthIndicator; refreshing it rebuilds the
            // titles from the new month list.
            val navigator = binding.indicatorMonth.navigator as CommonNavigator
            navigator.adapter.notifyDataSetChanged()
        })
        vm.indicatorIndex.observe(this, Observer {
            // false skips the animation, but the selection still reaches the month hook and
            // triggers the fetch for that month.
            monthContainerHelper.handlePageSelected(it, false)
        })
    }

    /**
     * Only cover taps inside PilotFilmAdapter are handled; any other adapter or view id is
     * ignored.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (adapter) {
            is PilotFilmAdapter -> {
                val list: List<PilotFilmBean> = adapter.data
                when (view.id) {
                    R.id.iv_cover -> {
                        if (adapter.locked) {
                            // Type 1 is the value onConfirm checks before acting. The isAdded
                            // check keeps a repeated tap from showing the dialog twice.
                            dialog.content = getString(R.string.course_buy_course_hint)
                            dialog.confirmText = getString(R.string.base_confirm)
                            dialog.type = 1
                            if (!dialog.isAdded) {
                                dialog.show(supportFragmentManager)
                            }
                        } else {
                            // The whole film list is converted and sent as JSON, with the tapped
                            // position as the start index. Tapping the third of five films starts
                            // playback at index 2 of five.
                            val playList = list.map {
                                CoursePlayBean().apply {
                                    aliResourceId = it.aliResourceId
                                    cover = it.url
                                    title = it.title
                                    hasResource = false
                                    isPilotFilm = true
                                }
                            }
                            val courseService = ServiceFactory.service(ICourseService::class)
                            courseService?.play(position, JSON.toJSONString(playList))
                        }
                    }
                }
            }
        }
    }

    /**
     * Without a current baby, confirming starts adding one. Otherwise it needs a positive vm.mId,
     * which it passes as MONTH_AGE_ID to the month-age dialog, shown only if that dialog is not
     * already added.
     */
    override fun onConfirm(type: Int, arguments: Bundle?) {
        if (type == 1) {
            val service = ServiceFactory.service(ILoginService::class)
            if (ObjectUtils.isEmpty(service?.getCurrentBaby())) {
                ServiceFactory.service(IMineService::class)?.addBaby()
            } else {
                if (vm.mId <= 0) {
                    return
                }
                val bundle = Bundle()
                bundle.putLong(MONTH_AGE_ID, vm.mId)
                selectMonthAgeDialog.arguments = bundle

                if (!selectMonthAgeDialog.isAdded) {
                    selectMonthAgeDialog.show(supportFragmentManager,"selectMonthAgeDialog")
                }
            }
        }
    }

    /**
     * Cancelling the dialog has no effect here.
     */
    override fun onCancel() {

    }
}
