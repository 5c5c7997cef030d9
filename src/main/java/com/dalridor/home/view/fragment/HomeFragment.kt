/*
 * Builds the home tab from HomeViewModel's LiveData. init wires the banner, pull-to-refresh and
 * top-course listener, and load asks the view model for the current baby's banners, modules,
 * purchase state, message types and login reminder. Each homeInfo emission rebuilds llContent,
 * putting the trial types into the paired top-course strip and inflating one card per other known
 * module type. A tap on a card or top course first goes to getUnbindBabyOrderList; openModule runs
 * only when homeItemCode later emits a code, and routes to the course or mall service. Each
 * service call is skipped when ServiceFactory returns null.
 */
package com.dalridor.home.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.dalridor.base.view.BaseFragment
import com.dalridor.bean.entity.UserInfo
import com.dalridor.home.R
import com.dalridor.home.bean.BannerBean
import com.dalridor.home.bean.HomeBean
import com.dalridor.home.bean.TopCourseBean
import com.dalridor.home.constant.HomeModelType
import com.dalridor.home.databinding.HomeFragmentHomeBinding
import com.dalridor.home.databinding.HomeLayoutItemExperienceBinding
import com.dalridor.home.databinding.HomeLayoutItemLectureRegularBinding
import com.dalridor.home.databinding.HomeLayoutItemMallBinding
import com.dalridor.home.databinding.HomeLayoutItemPianoBinding
import com.dalridor.home.databinding.HomeLayoutItemQualityBinding
import com.dalridor.home.databinding.HomeLayoutItemResourceBinding
import com.dalridor.home.databinding.HomeLayoutItemSpecialBinding
import com.dalridor.home.databinding.HomeLayoutItemSystemBinding
import com.dalridor.home.databinding.HomeLayoutItemTeamBinding
import com.dalridor.home.view.activity.BannerInfoActivity
import com.dalridor.home.view.activity.ExpertListActivity
import com.dalridor.home.view.widget.RoundRectIndicator
import com.dalridor.home.view.widget.TopCourseLayout
import com.dalridor.home.viewmodel.HomeViewModel
import com.dalridor.net.constant.Constant
import com.dalridor.resource.constant.ModelType
import com.dalridor.service.ServiceFactory
import com.dalridor.service.inf.ICourseService
import com.dalridor.service.inf.IHomeService
import com.dalridor.service.inf.IKnowledgeService
import com.dalridor.service.inf.ILoginService
import com.dalridor.service.inf.IMallService
import com.dalridor.service.inf.IMineService
import com.dalridor.service.inf.INoticeService
import com.dalridor.service.inf.IResourceService
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The home tab: the baby's head, banners, top courses, the brain videos and one card per home
 * module, in the back end's sort order. A tap on a course module first checks for orders bought
 * without a baby.
 */
class HomeFragment : BaseFragment<HomeFragmentHomeBinding, HomeViewModel>(), TopCourseLayout.OnTopCourseClickListener {
    /**
     * Built on first use and kept by this fragment, so every rebuild of the module cards reuses
     * the same resourceItemAdapter and teamAdapter.
     */
    private val bannerAdapter by lazy(BannerAdapterFactory)
    private val resourceItemAdapter by lazy(ResourceItemAdapterFactory)
    private val teamAdapter by lazy(TeamAdapterFactory)
    private val addBabyDialog by lazy(AddBabyDialogProvider)
    private var notifyJob: Job? = null

    override fun setContentView() = R.layout.home_fragment_home

    override fun init() {
        super.init()
        binding.view = this
        binding.banner.setAdapter(bannerAdapter).setIndicator(RoundRectIndicator(requireContext()))
        bannerAdapter.setOnBannerListener { data, _ -> openBanner(data) }
        binding.refresh.setOnRefreshListener { load() }
        binding.layoutTopCourse.onTopCourseClickListener = this
        lifecycle.addObserver(binding.bvv)
        // Skin info is fetched only here, so a pull-to-refresh or refreshUserInfo event does not
        // reload it.
        vm.getSkinInfo()
        load()
    }

    private fun load() {
        // The baby is read anew on each load; with none, the banner call gets a null id and home
        // info an empty string.
        val baby = ServiceFactory.service(ILoginService::class)?.getCurrentBaby()
        showBaby(baby)
        vm.getBannerList(baby?.id)
        vm.getHomeInfo(baby?.id?.toString() ?: "")
        vm.purchase(HomeModelType.LIGHT_V2.code)
        vm.getMessageType()
        vm.getIsLoginRemind()
    }

    private fun showBaby(baby: UserInfo.BabyInfo?) {
        // Every field is reset rather than only set, so going from a baby to none clears the old
        // name and age.
        binding.tvName.text = baby?.name ?: getString(R.string.home_add_baby)
        binding.tvAge.text = baby?.age ?: ""
        // With no avatar only the default head is made visible; ivHead is neither loaded nor
        // cleared in that case.
        binding.ivDefaultHead.visibility = if (baby?.avatar.isNullOrEmpty()) View.VISIBLE else View.GONE
        baby?.avatar?.takeIf { it.isNotEmpty() }?.let { binding.ivHead.load(it) }
    }

    override fun observe() {
        super.observe()
        vm.homeInfo.observe(this) {
            // Refresh ends on every emission, null included; a null list is shown as no modules,
            // otherwise HomeSortComparator fixes the order first.
            binding.refresh.finishRefresh()
            showModules(it?.sortedWith(HomeSortComparator()) ?: emptyList())
        }
        vm.bannerList.observe(this) {
            // The adapter also gets an empty list so old pages are dropped, and the banner hides.
            bannerAdapter.setList(it.toMutableList())
            binding.banner.visibility = if (it.isEmpty()) View.GONE else View.VISIBLE
        }
        vm.purchaseStatus.observe(this, PurchaseStatusObserver())
        // Only a code matching a module in the current homeInfo opens anything; with no match or
        // no home info yet, nothing happens.
        vm.homeItemCode.observe(this) { code ->
            vm.homeInfo.value?.firstOrNull { it.modelType == code }?.let { openModule(it) }
        }
        vm.unbindOrderList.observe(this) {
            val dialog = UnbindOrderHintDialog()
            // The dialog learns how many orders lack a baby through its ORDER_COUNT argument.
            dialog.arguments = Bundle().apply { putInt(UnbindOrderHintDialog.ORDER_COUNT, it.size) }
            dialog.show(childFragmentManager, "unbindOrder")
        }
        vm.showRedPoint.observe(this) {
            binding.slNoticePoint.visibility = if (it) View.VISIBLE else View.GONE
        }
        vm.notifyLiveData.observe(this) {
            if (it) {
                binding.llCourseNotify.visibility = View.VISIBLE
                // The flag is set before the list, so the list is read once this dispatch is over.
                binding.llCourseNotify.post { binding.tvContent1.text = vm.notifyList.firstOrNull()?.title }
                // Each notice restarts the timer: the old job is cancelled first, so an earlier
                // delay cannot end a newer notice, and lifecycleScope ends the job with the
                // fragment.
                notifyJob?.cancel()
                notifyJob = lifecycleScope.launch { delayThenAnimEnd() }
            } else {
                hideCourseNotify()
            }
        }
        // types and expertList feed the shared adapters that the RESOURCE and TEAM cards attach,
        // so whichever card holds them shows the data.
        vm.types.observe(this) { resourceItemAdapter.setList(it) }
        vm.expertList.observe(this) { teamAdapter.setList(it) }
        vm.homeSkin.observe(this) { binding.layoutTopCourse.homeSkin = it }
        vm.scrollTop.observe(this) { binding.scroll.smoothScrollTo(0, 0) }
        vm.refreshUserInfo.observe(this) { load() }
    }

    /**
     * The course notice has shown its time.
     */
    fun animEnd() {
        hideCourseNotify()
    }

    private fun showModules(list: List<HomeBean>) {
        // All cards are dropped and reinflated on each call, so nothing from an earlier home list
        // survives.
        binding.llContent.removeAllViews()
        val top = list.filter { it.modelType in TOP_TYPES }
        binding.llTopCourse.visibility = if (top.isEmpty()) View.GONE else View.VISIBLE
        // Top modules are paired in list order and an odd count leaves the last right null: three
        // top modules A, B, C give (A, B) and (C, null).
        binding.layoutTopCourse.setData(top.chunked(2).map { pair ->
            TopCourseBean().apply { left = pair[0]; right = pair.getOrNull(1) }
        })
        list.filter { it.modelType !in TOP_TYPES }.forEach { bean ->
            val inflater = LayoutInflater.from(requireContext())
            // Each known type gets its own card binding; course cards tag their card view with the
            // bean through course, and any other type yields null and adds nothing.
            val item: ViewDataBinding? = when (bean.modelType) {
                HomeModelType.SYSTEM.code -> HomeLayoutItemSystemBinding.inflate(inflater).also {
                    it.course(it.slSystemCourse, bean); it.tvSystemTitle.text = bean.title; it.ivSystemImg.load(bean.pic)
                }
                HomeModelType.SPECIAL.code -> HomeLayoutItemSpecialBinding.inflate(inflater).also {
                    it.course(it.slSpecialCourse, bean); it.tvSpecialTitle.text = bean.title; it.ivSpecialImg.load(bean.pic)
                }
                HomeModelType.MALL.code -> HomeLayoutItemMallBinding.inflate(inflater).also {
                    it.course(it.slMallCourse, bean); it.tvMallTitle.text = bean.title; it.ivMallImg.load(bean.pic)
                }
                HomeModelType.LECTURE_REGULAR.code -> HomeLayoutItemLectureRegularBinding.inflate(inflater).also {
                    it.course(it.slLectureRegularCourse, bean); it.tvLectureRegularTitle.text = bean.title
                    it.ivLectureRegularImg.load(bean.pic)
                }
                HomeModelType.QUALITY.code -> HomeLayoutItemQualityBinding.inflate(inflater).also {
                    it.course(it.slQualityCourse, bean); it.tvSystemTitle.text = bean.title; it.ivQualityImg.load(bean.pic)
                }
                HomeModelType.PIANO.code -> HomeLayoutItemPianoBinding.inflate(inflater).also {
                    it.course(it.slPianoRegularCourse, bean); it.tvPianoRegularTitle.text = bean.title
                    it.ivPianoRegularImg.load(bean.pic)
                }
                HomeModelType.EXPERIENCE.code -> HomeLayoutItemExperienceBinding.inflate(inflater).also {
                    it.course(it.slExperienceCourse, bean); it.tvExperienceTitle.text = bean.modelName
                    it.tvExperienceName.text = bean.title; it.tvExperienceDesc.text = bean.content
                    it.ivExperience.load(bean.pic)
                }
                HomeModelType.RESOURCE.code -> HomeLayoutItemResourceBinding.inflate(inflater).also {
                    it.view = this
                    it.tvEncyclopedTitle.text = bean.title
                    it.rvModel.layoutManager = GridLayoutManager(requireContext(), 2)
                    it.rvModel.adapter = resourceItemAdapter
                    // Set again on each rebuild; the listener passes only the row position to
                    // encyclopediaTypes, not the bean at that position.
                    resourceItemAdapter.setOnItemChildClickListener { _, _, position ->
                        ServiceFactory.service(IResourceService::class)?.encyclopediaTypes(position)
                    }
                    // The types load for this module's monthAgeId on every rebuild and reach the
                    // adapter later through vm.types.
                    vm.getEncyclopediaTypeList(bean.monthAgeId.toString())
                }
                HomeModelType.TEAM.code -> HomeLayoutItemTeamBinding.inflate(inflater).also {
                    it.view = this
                    it.tvTeamTitle.text = bean.title
                    it.rvTeam.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
                    it.rvTeam.adapter = teamAdapter
                    // The tapped expert is looked up by position in the adapter's current data,
                    // and its id is appended to TEAM_INTRODUCTION.
                    teamAdapter.setOnItemClickListener { _, _, position ->
                        BannerInfoActivity.start(requireContext(), Constant.TEAM_INTRODUCTION + teamAdapter.data[position].id)
                    }
                    vm.expertList()
                }
                else -> null
            }
            item?.let { binding.llContent.addView(it.root) }
        }
    }

    /**
     * A course card carries its module, so a tap knows what it opens.
     */
    private fun ViewDataBinding.course(card: View, bean: HomeBean) {
        // setVariable by BR id works on any binding type, which lets one helper serve all seven
        // course card layouts.
        setVariable(com.dalridor.home.BR.view, this@HomeFragment)
        card.tag = bean
    }

    private fun openBanner(banner: BannerBean) {
        if (banner.target.startsWith("http")) {
            BannerInfoActivity.start(requireContext(), banner.target)
        }
    }

    override fun clickTopCourse(info: HomeBean) {
        // Top courses go through the same unbound-order check as the cards before anything opens.
        vm.getUnbindBabyOrderList(info.modelType)
    }

    private fun openModule(bean: HomeBean) {
        // A non-zero monthAgeId counts as paid; 0 picks the unpaid entry for the types that have
        // one.
        val paid = bean.monthAgeId != 0L
        when (bean.modelType) {
            // MALL goes to the mall service; every other type goes to the course service, and
            // types not matched below, such as RESOURCE or TEAM, open nothing.
            HomeModelType.MALL.code -> ServiceFactory.service(IMallService::class)?.goodsList()
            else -> ServiceFactory.service(ICourseService::class)?.apply {
                when (bean.modelType) {
                    HomeModelType.SYSTEM.code -> systemCourse(bean.monthAgeId)
                    HomeModelType.SPECIAL.code -> if (paid) specialPayed(bean.monthAgeId) else specialUnpay()
                    HomeModelType.EXPERIENCE.code -> if (paid) experiencePayed(bean.monthAgeId) else experienceUnpay()
                    // QUALITY opens in either case: paid only sets buySystem, and buyExperience is
                    // always false.
                    HomeModelType.QUALITY.code -> qualityCourse(bean.monthAgeId, buyExperience = false, buySystem = paid)
                    HomeModelType.PIANO.code -> piano()
                    HomeModelType.LECTURE_REGULAR.code -> lecture()
                    HomeModelType.LECTURE_EXPERIENCE.code -> lectureExperience()
                    // Both light types share one route and pass their own modelType, e.g. LIGHT_V2
                    // with monthAgeId 12 calls earlyExperiencePayed(12, LIGHT_V2's code).
                    HomeModelType.LIGHT.code, HomeModelType.LIGHT_V2.code ->
                        if (paid) earlyExperiencePayed(bean.monthAgeId, bean.modelType) else earlyExperienceUnpay(bean.modelType)
                }
            }
        }
    }

    override fun onClick(view: View) {
        super.onClick(view)
        // Read on each tap, so milestone and head taps act on the current baby.
        val baby = ServiceFactory.service(ILoginService::class)?.getCurrentBaby()
        when (view.id) {
            R.id.iv_evaluation -> ServiceFactory.service(IHomeService::class)?.evaluation()
            R.id.iv_knowledge -> ServiceFactory.service(IKnowledgeService::class)?.toKnowledge()
            R.id.iv_milestone -> BannerInfoActivity.start(requireContext(), Constant.MILEPOST + (baby?.babyMonths ?: 0))
            R.id.iv_notice -> ServiceFactory.service(INoticeService::class)?.notice()
            // With no baby the add-baby dialog opens, and isAdded stops a second show while it is
            // added; with a baby the baby list opens.
            R.id.ll_baby_info, R.id.rl_head -> if (baby == null) {
                if (!addBabyDialog.isAdded) addBabyDialog.show(childFragmentManager)
            } else {
                ServiceFactory.service(IMineService::class)?.babyList()
            }
            R.id.goto_course -> {
                hideCourseNotify()
                // Needs at least one notice in notifyList; a monthAgeId that is not a number is
                // passed as -1.
                ServiceFactory.service(ICourseService::class)?.systemCourse(vm.notifyList[0].monthAgeId.toLongOrNull() ?: -1)
            }
            // These two open all albums with no type; story and mother study below pass their
            // ModelType codes.
            R.id.tv_resource_more, R.id.ll_baby_listen -> ServiceFactory.service(IResourceService::class)?.listenAlbums()
            R.id.ll_story -> ServiceFactory.service(IResourceService::class)?.listenAlbums(ModelType.PICTURE_BOOK.code)
            R.id.ll_mother_study -> ServiceFactory.service(IResourceService::class)?.listenAlbums(ModelType.MOTHER_LEARN.code)
            R.id.tv_team_more -> ExpertListActivity.start(requireContext())
            // The cast holds for cards built in showModules, whose card views carry their HomeBean
            // tag from course.
            R.id.sl_system_course, R.id.sl_special_course, R.id.sl_mall_course, R.id.sl_lecture_regular_course,
            R.id.sl_quality_course, R.id.sl_piano_regular_course, R.id.sl_experience_course ->
                vm.getUnbindBabyOrderList((view.tag as HomeBean).modelType)
        }
    }

    companion object {
        /**
         * The light and lecture trial courses stand paired at the top, not as cards.
         */
        private val TOP_TYPES = listOf(HomeModelType.LIGHT.code, HomeModelType.LIGHT_V2.code, HomeModelType.LECTURE_EXPERIENCE.code)
    }
}
