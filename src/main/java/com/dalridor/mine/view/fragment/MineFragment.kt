/*
 * Drives the account ("mine") tab: it shows the signed-in user's head image, name and renewal
 * entry, a horizontal baby list, the last lesson record, the coupon count, a notice dot and an
 * unread-message badge. It sends every click to another screen or service and logs most clicks as
 * analytics events. Data flows one way: the fragment asks MineViewModel for data, and the LiveData
 * watchers set up in observe() update the bound views. A confirm dialog gets the phone permission
 * before it dials the service line. An unread-count listener is added in init() and removed in
 * onDestroy(), so those two calls must stay paired.
 */
package com.dalridor.mine.view.fragment

import android.os.Build
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import coil.load

import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.PhoneUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.dalridor.base.view.BaseFragment
import com.dalridor.base.widget.SimpleDialog
import com.dalridor.bean.entity.CoursePlayBean
import com.dalridor.bean.entity.UserInfo
import com.dalridor.common.utils.BadgerManager
import com.dalridor.gather.GatherAgent
import com.dalridor.gather.bean.Event
import com.dalridor.gather.bean.GatherExtra
import com.dalridor.im.IMComponent
import com.dalridor.mine.R
import com.dalridor.mine.databinding.MineFragmentHomeBinding
import com.dalridor.mine.view.activity.ActiveListActivity
import com.dalridor.mine.view.activity.CollectionActivity
import com.dalridor.mine.view.activity.GrowthRecordActivity
import com.dalridor.mine.view.activity.SettingsActivity
import com.dalridor.mine.view.activity.UserInfoActivity
import com.dalridor.mine.view.adapter.MineBabyAdapter
import com.dalridor.mine.viewmodel.MineViewModel
import com.dalridor.service.ServiceFactory
import com.dalridor.service.inf.ICourseService
import com.dalridor.service.inf.ILoginService
import com.dalridor.service.inf.IMainService
import com.dalridor.service.inf.IMineService
import com.dalridor.service.inf.INoticeService
import com.dalridor.service.inf.IOrderService
import com.qiyukf.unicorn.api.Unicorn
import com.qiyukf.unicorn.api.UnreadCountChangeListener
import com.umeng.analytics.MobclickAgent

/**
 * 我的页面
 */
class MineFragment : BaseFragment<MineFragmentHomeBinding, MineViewModel>(), OnItemClickListener,
    SimpleDialog.OnDialogCheckListener {
    /**
     * Created on first use and shared by init() and the refreshUserInfo watcher, which both refill
     * it from vm.getBabyList(). Items flagged isAdd act as an "add baby" entry and are handled in
     * onItemClick.
     */
    val adapter: MineBabyAdapter by lazy { MineBabyAdapter() }

    /**
     * One dialog instance is kept for the fragment's lifetime, with this fragment as its listener,
     * so a confirm press arrives in onConfirm below.
     */
    val dialog: SimpleDialog by lazy {
        SimpleDialog().also {
            it.dialogCheckListener = this@MineFragment
        }
    }

    override fun setContentView(): Int {
        return R.layout.mine_fragment_home
    }

    /**
     * Assigning binding.view hands the layout this fragment, which the layout then uses to reach
     * onClick. The baby list is filled at once from the view model. The unread listener added here
     * is removed only in onDestroy.
     */
    override fun init() {
        super.init()
        binding.view = this
        binding.rvBaby.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.rvBaby.adapter = adapter
        adapter.setOnItemClickListener(this)
        adapter.setList(vm.getBabyList())
        addUnreadCountChangeListener(true)
    }

    override fun onResume() {
        super.onResume()
        // The same EVENT_ID is used both as a counted event and as the page name, whose start here
        // is matched by the end call in onPause.
        MobclickAgent.onEvent(activity, EVENT_ID)
        MobclickAgent.onPageStart(EVENT_ID)
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd(EVENT_ID)
    }

    /**
     * Loads the user, messages, lesson record, coupons, service phone and share activity once, the
     * first time the tab is shown. Later reloads come through the refreshUserInfo watcher. The
     * share call passes false here, while the share button uses the method's default argument.
     */
    override fun onFirstVisible() {
        super.onFirstVisible()
        updateUser()
        vm.getMessageType()
        vm.getLessonRecord()
        vm.getCouponList()
        vm.getServicePhone()
        vm.newShareActivity(false)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Passing false removes the listener added in init(). If it stayed, it could touch the
        // binding after the view is gone.
        addUnreadCountChangeListener(false)
    }

    /**
     * With no user, the default head and an empty name are shown. Otherwise the avatar loads,
     * falling back to the default head when it is missing or fails. The renewal entry appears only
     * at level 2, so a level-1 user has it hidden.
     */
    fun updateUser() {
        val userInfo = ServiceFactory.service(ILoginService::class)?.getUser()
        if (ObjectUtils.isEmpty(userInfo)) {
            binding.ivHead.load(R.drawable.mine_user_default_head)
            binding.tvUserName.text = ""
            binding.slRenewalFee.visibility = View.GONE
        } else {
            binding.ivHead.load(userInfo?.avatar ?: "") {
                placeholder(R.drawable.mine_user_default_head)
                error(R.drawable.mine_user_default_head)
            }
            binding.tvUserName.text = userInfo?.nick
            if (userInfo != null && userInfo.level == 2) {
                binding.slRenewalFee.visibility = View.VISIBLE
            } else {
                binding.slRenewalFee.visibility = View.GONE
            }
        }
    }

    /**
     * Each case opens a screen or a service action. Most also log an event with module "1-4", page
     * "A4" and codes A4-01 to A4-09. The edit, renewal, collection, exchange-center, share,
     * growth-record and active-list cases log nothing.
     */
    override fun onClick(view: View) {
        super.onClick(view)
        when (view.id) {
            R.id.iv_notice -> {
                ServiceFactory.service(INoticeService::class)?.notice()
                GatherExtra().also {
                    it.pmodule = "1-4"
                    it.pageCode = "A4"
                    it.eventCode = "A4-02"
                    GatherAgent.onEvent(Event(it))
                }
            }
            R.id.iv_setting -> {
                activity?.let { SettingsActivity.start(it) }
                GatherExtra().also {
                    it.pmodule = "1-4"
                    it.pageCode = "A4"
                    it.eventCode = "A4-01"
                    GatherAgent.onEvent(Event(it))
                }
            }
            R.id.ll_edit -> {
                activity?.let { UserInfoActivity.start(it) }
            }
            R.id.ll_renewal_fee -> {
                ServiceFactory.service(ICourseService::class)?.systemGoodsSelect()
            }
            R.id.sl_learn_record -> {
                // Turns the last record into one CoursePlayBean and passes it to play as a
                // one-item JSON list, with 0 as the first argument. Type 30 marks piano content,
                // and only type 1 with lessonResource entries sets hasResource. If there is no
                // record, only the event is logged.
                vm.record.value?.let {
                    val play = CoursePlayBean()
                    play.aliResourceId = it.aliResourceId
                    play.cover = it.cover
                    play.sectionId = it.sectionId
                    play.title = it.title
                    play.playProgress = it.playProgress
                    play.duration = it.duration
                    play.tagName = it.tagName
                    play.info = it.sectionSummary
                    if (it.type == 30) {
                        play.piano = true
                        if (it.lessonResource.isNotEmpty()) {
                            play.resourceLibraryList = JSON.toJSONString(it.lessonResource)
                        }
                        play.showClassNotice = false
                        play.showEvaluation = false
                    }
                    play.hasResource = it.type == 1 && !ObjectUtils.isEmpty(it.lessonResource)
                    play.lessonResourceJson = JSON.toJSONString(it.lessonResource)
                    ServiceFactory.service(ICourseService::class)?.play(0, JSON.toJSONString(listOf(play)))
                }
                GatherExtra().also {
                    it.pmodule = "1-4"
                    it.pageCode = "A4"
                    it.eventCode = "A4-03"
                    GatherAgent.onEvent(Event(it))
                }
            }
            R.id.rl_collection -> {
                activity?.let { CollectionActivity.start(it) }
            }
            R.id.rl_course -> {
                ServiceFactory.service(IMainService::class)?.myCourse()
                GatherExtra().also {
                    it.pmodule = "1-4"
                    it.pageCode = "A4"
                    it.eventCode = "A4-04"
                    GatherAgent.onEvent(Event(it))
                }
            }
            R.id.rl_order -> {
                ServiceFactory.service(IOrderService::class)?.order()
                GatherExtra().also {
                    it.pmodule = "1-4"
                    it.pageCode = "A4"
                    it.eventCode = "A4-05"
                    GatherAgent.onEvent(Event(it))
                }
            }
            R.id.rl_coupon -> {
                ServiceFactory.service(IOrderService::class)?.coupon()
                GatherExtra().also {
                    it.pmodule = "1-4"
                    it.pageCode = "A4"
                    it.eventCode = "A4-06"
                    GatherAgent.onEvent(Event(it))
                }
            }
            R.id.rl_customer_service_phone -> {
                // The isAdded check stops the same dialog instance from being shown twice on a
                // double tap. The content is rebuilt on each show, so it carries the current
                // servicePhone.
                if (!dialog.isAdded) {
                    dialog.content = "咨询课程请拨打\n${vm.servicePhone}"
                    dialog.show(childFragmentManager)
                }
                GatherExtra().also {
                    it.pmodule = "1-4"
                    it.pageCode = "A4"
                    it.eventCode = "A4-07"
                    GatherAgent.onEvent(Event(it))
                }
            }
            R.id.rl_customer_service_online -> {
                activity?.let {
                    val user = ServiceFactory.service(ILoginService::class)?.getUser()
                    // A missing user, or a null id or mobile, is sent as an empty string.
                    IMComponent.instance.setUserInfo(it, user?.userId ?: "", user?.mobile ?: "")
                }
                GatherExtra().also {
                    it.pmodule = "1-4"
                    it.pageCode = "A4"
                    it.eventCode = "A4-08"
                    GatherAgent.onEvent(Event(it))
                }
            }
            R.id.rl_exchange -> {
                ServiceFactory.service(IOrderService::class)?.bindOrder()
                GatherExtra().also {
                    it.pmodule = "1-4"
                    it.pageCode = "A4"
                    it.eventCode = "A4-09"
                    GatherAgent.onEvent(Event(it))
                }
            }
            R.id.rl_exchange_center->{
                ServiceFactory.service(IOrderService::class)?.exchangeCenter()
            }
            R.id.ll_share -> {
                vm.newShareActivity()
            }
            R.id.rl_growth_record -> {
                activity?.apply {
                    GrowthRecordActivity.start(this)
                }
            }
            R.id.rl_active_list->{
                context?.let {
                    ActiveListActivity.start(it)
                }
            }
        }
    }

    override fun observe() {
        super.observe()
        // The card is hidden when the record is empty or has no aliResourceId. Duration seconds
        // are shown as minutes:seconds with the seconds padded to two digits, so 125 becomes
        // "2:05" and 600 becomes "10:00".
        vm.record.observe(this) {
            binding.llLearnRecord.visibility = if (ObjectUtils.isEmpty(it) || StringUtils.isEmpty(
                    it.aliResourceId
                )
            ) View.GONE else View.VISIBLE
            if (it != null) {

                binding.tvRecorrdTitle.text = it.title
                binding.ivCover.load(it.cover ?: "") {
                    error(R.drawable.base_image_default)
                    placeholder(R.drawable.base_image_default)
                }
                val second = it.duration % 60
                val extra = if (second < 10) {
                    "0$second"
                } else {
                    "$second"
                }
                binding.tvDuration.text = "${it.duration / 60}:${extra}"
            }
        }
        // A user refresh reloads the header, the baby list, the lesson record, the coupons and the
        // share activity. Messages and the service phone are not reloaded.
        vm.refreshUserInfo.observe(this) {
            updateUser()
            adapter.setList(vm.getBabyList())
            vm.getLessonRecord()
            vm.getCouponList()
            vm.newShareActivity(false)
        }
        vm.couponCount.observe(this) {
            // A positive count uses the formatted string resource. Zero or less shows fixed "none
            // available" text.
            binding.tvCouponCount.text = if (it > 0) {
                getString(R.string.mine_coupon_count, it)
            } else {
                "暂无可用"
            }
        }

        vm.showRedPoint.observe(this) {
            binding.slNoticePoint.visibility = if (it) View.VISIBLE else View.GONE
        }
        vm.activeInfo.observe(this) {
            // When activity info arrives, its id is turned into a string and passed to the
            // share-gift action. A null value is ignored.
            it?.let {
                val shareId = it.id
                ServiceFactory.service(IMineService::class)?.shareGiftActive(shareId.toString())
            }
        }
    }

    /**
     * Items are cast straight to UserInfo.BabyInfo. The add entry starts the add-baby flow, and
     * any other item switches the current baby, sending -1L when its id is null.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val babyInfo = adapter.data[position] as UserInfo.BabyInfo
        if (babyInfo.isAdd) {
            ServiceFactory.service(IMineService::class)?.addBaby()
        } else {
            vm.changeBaby(babyInfo.id ?: -1L)
        }
    }

    /**
     * On each unread-count change, the app icon badge is updated (on API 26 and above only) and
     * the unread dot is shown while the count is above zero. The count is read separately for the
     * badge and for the dot.
     */
    private val listener = UnreadCountChangeListener {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            BadgerManager.addBadgerNum(Utils.getApp(), Unicorn.getUnreadCount())
        }
        binding.slUnread.visibility = if (Unicorn.getUnreadCount() > 0) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    private fun addUnreadCountChangeListener(add: Boolean) {
        Unicorn.addUnreadCountChangeListener(listener, add)
    }

    /**
     * Runs when the call dialog is confirmed; type and arguments are not used. It asks for
     * CALL_PHONE and, if granted, dials servicePhone, or the fixed literal number when that is
     * null. If denied, it shows a toast.
     */
    override fun onConfirm(type: Int, arguments: Bundle?) {
        PermissionUtils.permission("android.permission.CALL_PHONE").callback { isAllGranted, _, _, _ ->
            if (isAllGranted) {
                PhoneUtils.call(vm.servicePhone ?: "4001234567")
            } else {
                ToastUtils.showShort(R.string.mine_permission_call_phone)
            }
        }.request()
    }

    /**
     * Cancelling needs no action, because the dialog closes itself.
     */
    override fun onCancel() {
    }

    companion object {
        /**
         * Serves as both the analytics event id and the page name in onResume and onPause.
         */
        const val EVENT_ID = "wonderbox_visit_module_mine"
    }
}
