/*
 * Builds the screen for an experience lecture course: a header with a cover and an operation
 * image, a horizontal month strip, a daily sign-in strip, and two tabbed pages in a ViewPager.
 * Layout mode follows vm.month?.buyStatus. When it is 1, the sign strip and operation image are
 * hidden, the bottom bar and cover are shown, and the title bar fades in as the page scrolls. In
 * any other case the title bar stays opaque and the sign strip is shown. Data arrives through
 * LiveData in observe(). Month clicks push the chosen month id into the view model and the list
 * fragment, then ask the view model to reload. Sign clicks lead either to a prompt dialog or to
 * the course player.
 */
package com.dalridor.course.view.activity

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import coil.load
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.dalridor.base.bean.Title
import com.dalridor.base.view.BaseActivity
import com.dalridor.base.widget.PagerAdapter
import com.dalridor.base.widget.SimpleDialog
import com.dalridor.bean.entity.CoursePlayBean
import com.dalridor.course.R
import com.dalridor.course.bean.ExperienceVo
import com.dalridor.course.databinding.CourseActivityLectureExperienceCourseBinding
import com.dalridor.course.view.adapter.MouthAdapter
import com.dalridor.course.view.adapter.SignAdapter
import com.dalridor.course.view.fragment.ExperienceSelectMonthAgeDialogFragment
import com.dalridor.course.view.fragment.LectureExperienceCourseBoxFragment
import com.dalridor.course.view.fragment.LectureExperienceCourseListFragment
import com.dalridor.course.view.widget.BitmapPageIndicator
import com.dalridor.course.view.widget.CourseColorTransitionPagerTitleView
import com.dalridor.course.viewmodel.LectureExperienceCourseViewModel
import com.dalridor.player.utils.DensityUtils
import com.dalridor.service.ServiceFactory
import com.dalridor.service.inf.ICourseService
import com.dalridor.service.inf.ILoginService
import com.dalridor.service.inf.IMineService
import com.umeng.analytics.MobclickAgent
import net.lucode.hackware.magicindicator.FragmentContainerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

@Route(path = com.dalridor.course.constant.ServicePath.LECTURE_EXPERIENCE_COURSE)
class LectureExperienceCourseActivity : BaseActivity<CourseActivityLectureExperienceCourseBinding, LectureExperienceCourseViewModel>(), SimpleDialog.OnDialogCheckListener, OnItemChildClickListener, OnItemClickListener {

    /**
     * Tab titles, one per ViewPager page. The order must match the fragment list built in
     * initMagicIndicator: list first, then box.
     */
    private val tabList = arrayListOf<String>("体验课程", "课程介绍")
    /**
     * Scroll distance in pixels over which the title bar fades from transparent to opaque. It
     * stays 0 until clCover has been laid out.
     */
    var scrollHeight: Int = 0

    override fun setContentView(): Int = R.layout.course_activity_lecture_experience_course

    /**
     * One shared prompt dialog. gotoSign overwrites content, confirmText and type before each
     * show, so the values set here only serve until the first overwrite.
     */
    val dialog: SimpleDialog by lazy {
        SimpleDialog().apply {
            dialogCheckListener = this@LectureExperienceCourseActivity
            content = getString(R.string.course_add_baby_first)
            confirmText = getString(R.string.course_to_add_teacher)
        }
    }

    var listFragment = LectureExperienceCourseListFragment()
    /**
     * Created during construction with supportFragmentManager. Its fragments are only assigned in
     * initMagicIndicator.
     */
    val adapter = PagerAdapter(supportFragmentManager)


    override fun init() {
        super.init()
        binding.setTitle(Title("哇讲堂体验大礼包", action = this))
        binding.tvTitle.text = "全优大脑家长体验课"
        binding.setView(this)
        // The sticky offset needs the title bar's real height, which is only known after layout,
        // so it is read in a posted runnable.
        binding.llTitle.post {
            binding.scroller.setStickyOffset(binding.llTitle.height)
        }
        binding.clCover.post {
            scrollHeight = SizeUtils.dp2px(260f)
        }
        // Recomputes title-bar styling on every vertical scroll, because buyStatus can change when
        // another month is picked.
        binding.scroller.setOnVerticalScrollChangeListener { v, scrollY, oldScrollX, oldScrollY ->
            if (vm.month != null && vm.month!!.buyStatus == 1) {
                binding.rlSign.visibility = View.GONE
                binding.ivOperate.visibility = View.GONE
                // Fully transparent title bar at or above the top, only when the month has
                // buyStatus 1.
                if (scrollY <= 0) {
                    binding.llTitle.setBackgroundColor(Color.argb(0, 255, 255, 255));
                    binding.vback.setImageResource(R.drawable.base_icon_back)
                    binding.tvTitle.setTextColor(resources.getColor(R.color.black_2B333B))

                } else if (scrollY > 0 && scrollY <= scrollHeight) {
                    // Linear fade. For example, with scrollHeight 780 and scrollY 390, f is 0.5
                    // and alpha is 127. While scrollHeight is still 0 this branch is never
                    // reached, so any positive scroll takes the opaque branch below.
                    var f = scrollY * 1f / scrollHeight;
                    var alpha = (f * 255).toInt()
                    binding.llTitle.setBackgroundColor(Color.argb(alpha, 255, 255, 255));
                    binding.vback.setImageResource(R.drawable.base_icon_back)
                    binding.tvTitle.setTextColor(resources.getColor(R.color.black_2B333B))
                } else {
                    binding.llTitle.setBackgroundColor(Color.argb(255, 255, 255, 255));
                    binding.vback.setImageResource(R.drawable.base_icon_back)
                    binding.tvTitle.setTextColor(resources.getColor(R.color.black_2B333B))
                }
            } else {
                // Any month other than buyStatus 1, or no month yet, keeps the sign strip visible
                // and the title bar opaque whatever the scroll position.
                binding.rlSign.visibility = View.VISIBLE
                binding.ivOperate.visibility = View.VISIBLE
                binding.llTitle.setBackgroundColor(Color.argb(255, 255, 255, 255));
                binding.vback.setImageResource(R.drawable.base_icon_back)
                binding.tvTitle.setTextColor(resources.getColor(R.color.black_2B333B))
            }
        }
        // Both strips scroll horizontally. Clicks come back to this activity through
        // onItemChildClick (sign) and onItemClick (month).
        binding.rvSign.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.rvSign.adapter = signAdapter
        binding.rcMouth.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.rcMouth.adapter = mouthAdapter
        signAdapter.setOnItemChildClickListener(this)
        mouthAdapter.setOnItemClickListener(this)
        // Glide fetches vm.img only to measure it and size ivOperate. The visible image is loaded
        // separately by Coil just below.
        Glide.with(this)
            .asBitmap()
            .load(vm.img)
            .into(object : CustomTarget<Bitmap?>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap?>?) {
                    val lp = binding.ivOperate.layoutParams //取控件当前的布局参数
                    // -1 is MATCH_PARENT, so the image spans the full width.
                    lp.width = -1
                    // The pixel height is treated as a dp value. A 300 px bitmap becomes 150 dp;
                    // an 80 px one becomes 100 dp; a 150 px one stays 150 dp. A height of exactly
                    // 100 matches none of the first three tests and falls to the else branch.
                    if (resource.height >= 200) {
                        lp.height = DensityUtils.dip2px(applicationContext, (resource.height / 2))
                    } else if (resource.height < 100) {
                        lp.height = DensityUtils.dip2px(applicationContext, (resource.height + 20))
                    } else if (resource.height in 101..199) {
                        lp.height = DensityUtils.dip2px(applicationContext, resource.height + 0)
                    } else {
                        lp.height = DensityUtils.dip2px(applicationContext, 100)
                    }
                    binding.ivOperate.layoutParams = lp //使设置好的layoutParams应用到控件上
                }

                override fun onLoadCleared(placeholder: Drawable?) {}
            })
        binding.ivOperate.load(vm.img) {
            placeholder(R.drawable.base_image_default)
            error(R.drawable.base_image_default)
        }
        // The tab strip and pager are set up before the month list is requested, so they exist
        // when month data arrives.
        initMagicIndicator()
        vm.getMonthList()
    }

    override fun onResume() {
        super.onResume()
        // Counts one visit event per resume and opens a page session under the same id. onPause
        // closes that session.
        MobclickAgent.onEvent(this, EVENT_ID);
        MobclickAgent.onPageStart(EVENT_ID);
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd(EVENT_ID);
    }

    override fun onClick(view: View) {
        super.onClick(view)
        when (view.id) {
            // The buy button needs a current baby. Without one it routes to the add-baby flow
            // instead of opening the month-age picker.
            R.id.tv_buy -> {
                //没有baby 跳转添加宝宝
                val loginService =
                    ServiceFactory.service(ILoginService::class)
                if (ObjectUtils.isEmpty(loginService?.getCurrentBaby())) {
                    ServiceFactory.service(IMineService::class)?.addBaby()
                } else {
                    val args = Bundle()
                    // Falls back to 0 when no month is selected or the id cannot be converted to a
                    // Long.
                    val monthAgeId: Long = try {
                        vm.month?.id?.toLong() ?: 0L
                    } catch (e: Exception) {
                        0L
                    }
                    args.putLong("monthAgeId", monthAgeId)
                    // The same lazily created dialog instance is reused. The isAdded check stops a
                    // second show while it is already attached, which the fragment manager would
                    // reject.
                    selectMonthAgeDialog.arguments = args
                    selectMonthAgeDialog.fromDetail = true
                    selectMonthAgeDialog.goodsType = 110
                    if (!selectMonthAgeDialog.isAdded)
                        selectMonthAgeDialog.show(supportFragmentManager, "selectMonthAgeDialog")
                }

            }
        }
    }

    /**
     * Wires the MagicIndicator tab strip to the ViewPager. Tapping a title sets the pager's page.
     * Page changes drive the indicator animation through FragmentContainerHelper.
     */
    private fun initMagicIndicator() {
        var commonNavigator = CommonNavigator(this)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return tabList.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView: SimplePagerTitleView =
                    CourseColorTransitionPagerTitleView(context)
                simplePagerTitleView.setNormalColor(resources.getColor(R.color.black_383D42))
                simplePagerTitleView.setSelectedColor(resources.getColor(R.color.black_1C1F21))
                simplePagerTitleView.text = tabList.get(index)
                simplePagerTitleView.textSize = 17f
                simplePagerTitleView.setPadding(5, 0, 5, 0)
                simplePagerTitleView.setOnClickListener {
                    binding.viewpager.currentItem = index
                }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                // A bitmap indicator drawn under the selected title. It is 13×5 dp, offset 2 dp
                // vertically.
                var indicator = BitmapPageIndicator(context)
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
        binding.indicator.setNavigator(commonNavigator)
        val titleContainer: LinearLayout = commonNavigator.titleContainer // must after setNavigator
        titleContainer.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
        // A ColorDrawable with no color set, used only to put a 15 dp gap between titles through
        // its intrinsic width.
        titleContainer.dividerDrawable = object : ColorDrawable() {
            override fun getIntrinsicWidth(): Int {
                return SizeUtils.dp2px(15f)
            }
        }
        // The helper animates the indicator over 300 ms at a linear rate each time the pager
        // reports a selected page.
        val helper = FragmentContainerHelper(binding.indicator)
        helper.setInterpolator(LinearInterpolator())
        helper.setDuration(300)
        binding.viewpager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                helper.handlePageSelected(position)

            }
        })

        val list = ArrayList<Fragment>()
        list.add(listFragment)
        list.add(LectureExperienceCourseBoxFragment())
        // Index 0 is the course list fragment kept in listFragment, which month changes update.
        // Index 1 is the box fragment.
        adapter.array = list
        binding.viewpager.adapter = adapter
    }

    /**
     * Course detail fixes the cover, the bottom bar and the initial title-bar style. Month and
     * sign lists fill their adapters.
     */
    override fun observe() {
        super.observe()
        vm.courseDetail.observe(this) { lectureExperienceDetailBean ->
            binding.tvCourseName.text = lectureExperienceDetailBean.title
            binding.ivCover.load(lectureExperienceDetailBean.expertVideoCover ?: "") {
                placeholder(R.drawable.course_experience_head)
                error(R.drawable.course_experience_head)
            }
            // The bottom bar and cover are shown only for buyStatus 1, the same condition the
            // scroll listener uses.
            binding.rlBottom.visibility = if (vm.month != null && vm.month!!.buyStatus == 1) {
                View.VISIBLE
            } else {
                View.GONE
            }
            binding.clCover.visibility = if (vm.month != null && vm.month!!.buyStatus == 1) {
                View.VISIBLE
            } else {
                View.GONE
            }

            if (vm.month != null && vm.month!!.buyStatus == 1) {
                binding.rlSign.visibility = View.GONE
                binding.ivOperate.visibility = View.GONE
                // The initial style matches the scroll listener's state at scrollY 0. It is
                // transparent for buyStatus 1 and opaque otherwise.
                binding.llTitle.setBackgroundColor(Color.argb(0, 255, 255, 255));
                binding.vback.setImageResource(R.drawable.base_icon_back)
                binding.tvTitle.setTextColor(resources.getColor(R.color.black_2B333B))
            } else {
                binding.rlSign.visibility = View.VISIBLE
                binding.ivOperate.visibility = View.VISIBLE
                binding.llTitle.setBackgroundColor(Color.argb(255, 255, 255, 255));
                binding.vback.setImageResource(R.drawable.base_icon_back)
                binding.tvTitle.setTextColor(resources.getColor(R.color.black_2B333B))

            }
        }
        // Replaces the month list and then selects every item whose buyStatus is 2. If several
        // match, the last one is left highlighted and loaded in the list fragment.
        vm.mouthList.observe(this) {
            vm.mouthList.value?.let {
                mouthAdapter.setList(vm.mouthList.value)
                vm.mouthList.value!!.forEachIndexed { index, it ->
                    //找出已购买的item
                    if (it.buyStatus == 2) {
                        mouthAdapter.changeItem(index)
                        listFragment.changeData(it.id)
                    }
                }
            }
        }
        // The sign list is replaced wholesale on each update.
        vm.signList.observe(this){
            signAdapter.setList(vm.signList.value)
        }
    }

    val selectMonthAgeDialog: ExperienceSelectMonthAgeDialogFragment by lazy {
        ExperienceSelectMonthAgeDialogFragment()
    }


    /**
     * Confirming the dialog opens the add-baby flow.
     */
    override fun onConfirm(type: Int, arguments: Bundle?) {
        ServiceFactory.service(IMineService::class)?.addBaby()
    }

    override fun onCancel() {
    }

    /**
     * Both adapters are property initializers, so they exist before init() attaches them to the
     * RecyclerViews.
     */
    private val signAdapter = SignAdapter()
    private val mouthAdapter = MouthAdapter()
    /**
     * Only the tv_sign child of a sign item reacts. An item with nowStatus 1 starts signing if not
     * yet checked (isCheck 0); if already checked (isCheck 1) it shows a toast. Other nowStatus
     * values do nothing.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (adapter is SignAdapter) {
            val list = adapter.data
            val bean = list[position]
            if (view.id == R.id.tv_sign) {
                if (bean.nowStatus.toInt() == 1 && bean.isCheck.toInt() == 0) {
                    // The course list comes from vm.checkDayCanSign for that day. The day is
                    // passed on so it ends up as the play bean's week.
                    gotoSign(vm.checkDayCanSign(bean.day.toInt()),list[position].day.toInt(),true)
                } else if (bean.nowStatus.toInt() == 1 && bean.isCheck.toInt() == 1) {
                    ToastUtils.showShort("您今天已打卡，明天再来吧")
                }
            }

        }
    }

    /**
     * Decides what happens for a sign day, based on the first course's courseStatus. List must be
     * non-empty because list[0] is read. 1 prompts to buy the month (dialog type 1). 2 prompts to
     * add a teacher (type 2). 3 opens the player. Other values do nothing.
     */
    private fun gotoSign(list: List<ExperienceVo>, day: Int, isSign: Boolean) {
        //没有baby 提示添加宝宝
        val loginService =
            ServiceFactory.service(ILoginService::class)
        // A missing baby takes priority over courseStatus. It shows the dialog with type 3 and
        // stops.
        if (ObjectUtils.isEmpty(loginService?.getCurrentBaby())) {
            dialog.content =
                getString(R.string.course_add_baby_first)
            dialog.confirmText = getString(R.string.course_to_add_teacher)
            dialog.type= 3
            if (!dialog.isAdded) dialog.show(supportFragmentManager)
            return
        }
        when (list[0].courseStatus) {
            1 -> {
                dialog.content="您还未购买当月课程哦，购买后即可学习"
                dialog.confirmText = getString(R.string.base_confirm)
                dialog.type= 1
                if (!dialog.isAdded) dialog.show(supportFragmentManager)
            }
            2 -> {
                dialog.content = getString(R.string.course_add_teacher_hint)
                dialog.confirmText = getString(R.string.course_to_add_teacher)
                dialog.type = 2
                if (!dialog.isAdded) dialog.show(supportFragmentManager)
            }
            3 -> {
                // Playback starts only when the first course carries an aliResourceId. Every
                // course in the list is then converted, not just the first.
                if (list[0].aliResourceId != null) {
                    val coursePlayList = list.map { course ->
                        CoursePlayBean().apply {
                            this.aliResourceId = course.aliResourceId
                            this.cover = course.cover
                            this.duration = course.duration
                            this.tagName = course.tagName
                            this.title = course.title
                            this.playProgress = course.playProgress
                            this.sectionId = course.sectionId
                            this.info = course.sectionSummary
                            // Marked as appraised when the course already has at least one
                            // evaluation star.
                            isAppraise = course.evaluationStars > 0
                            hasResource = false
                            showClassNotice = true
                            showEvaluation = false
                            this.isSign = isSign
                            monthAgeId = vm.monthId
                            week = day
                            type = course.type
                            isExperience = true
                            // Every bean carries the current vm.monthId and is flagged as an
                            // experience course with courseType 100.
                            courseType = 100
                        }
                    }
                    // The whole playlist goes to the course service as one JSON string, starting
                    // at index 0.
                    ServiceFactory.service(ICourseService::class)?.play(
                        0,
                        JSON.toJSONString(coursePlayList)
                    )
                }
            }
        }
    }


    /**
     * Selecting a month highlights it, stores its id and object in the view model, and loads its
     * per-month data. Goods are loaded for buyStatus 1, and the sign-day record for any other
     * status. It then reloads the experience course and the list fragment with the new month id.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (adapter is MouthAdapter) {
            adapter.changeItem(position)
            vm.mouthList.value?.get(position)?.let {
                listFragment.changeData(it.id)
            }

            vm.mouthList.value?.get(position)?.let {
            }
            // monthId must be set before getExperienceCourse and changeData below, which both read
            // it.
            vm.monthId = vm.mouthList.value?.get(position)?.id.toString()
            vm.month = vm.mouthList.value?.get(position)
            if (vm.mouthList.value?.get(position)?.buyStatus == 1) {
                vm.getGoodsList()
            } else {
                vm.mouthList.value?.get(position)?.id?.let {
                    vm.getSignDayRecord(it.toLong())
                }
            }
            vm.getExperienceCourse(vm.monthId)
            listFragment.changeData(vm.monthId)

        }
    }

    /**
     * One id shared by the visit event and the page start/end pair in onResume and onPause.
     */
    companion object {
        const val EVENT_ID = "wonderbox_visit_lecture_experience_course_detail"
    }
}
