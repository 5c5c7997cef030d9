/*
 * Lets the user pick one month-age item and one course card, then creates a reward order through
 * the order service. init parses the routed receiveJsonStr into the view model's receiveBean,
 * starts both list loads and shows the current baby. observe fills the two adapters as the view
 * model's live data arrive, pre-selecting a month and showing only cards whose id equals
 * receiveBean.goodsId. An item click moves the selection in its list and asks the view model to
 * refresh the other list. tv_buy checks the baby and both selections before ordering, while
 * confirming monthDiffDialog creates a system order instead.
 */
package com.dalridor.course.view.activity

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.dalridor.base.bean.Title
import com.dalridor.base.view.BaseActivity
import com.dalridor.base.widget.SimpleDialog
import com.dalridor.bean.entity.ReceiveBean
import com.dalridor.course.R
import com.dalridor.course.constant.ServicePath
import com.dalridor.course.bean.SystemCourseCardBean
import com.dalridor.course.databinding.CourseActivityShareActiveRewardCourseGoodsSelectBinding
import com.dalridor.course.view.adapter.CourseCardSelectAdapter
import com.dalridor.course.view.adapter.CourseMonthSelectAdapter
import com.dalridor.course.viewmodel.ShareActiveRewardGoodsSelectViewModel
import com.dalridor.gather.GatherAgent
import com.dalridor.gather.bean.Event
import com.dalridor.gather.bean.GatherExtra
import com.dalridor.service.ServiceFactory
import com.dalridor.service.inf.ILoginService
import com.dalridor.service.inf.IMineService
import com.dalridor.service.inf.IOrderService
import com.umeng.analytics.MobclickAgent

@Route(path = ServicePath.SHARE_ACTIVE_REWARD_GOODS_SELECT)
class ShareActiveRewardGoodsSelectActivity : BaseActivity<CourseActivityShareActiveRewardCourseGoodsSelectBinding, ShareActiveRewardGoodsSelectViewModel>(),
    OnItemClickListener, SimpleDialog.OnDialogCheckListener {

    @JvmField
    var receiveJsonStr = ""


    val monthAdapter = CourseMonthSelectAdapter()
    val cardAdapter = CourseCardSelectAdapter()

    /**
     * Built on first use; the activity is its listener, so the dialog's buttons call onConfirm and
     * onCancel below.
     */
    val monthDiffDialog by lazy {
        SimpleDialog().apply {
            content = Utils.getApp().getString(R.string.course_month_diff_hint)
            confirmText = Utils.getApp().getString(R.string.course_confirm_buy)
            cancelText = Utils.getApp().getString(R.string.course_reselect)
            dialogCheckListener = this@ShareActiveRewardGoodsSelectActivity
        }
    }

    override fun setContentView() = R.layout.course_activity_share_active_reward_course_goods_select

    override fun init() {
        super.init()
        // Must run before receiveJsonStr is parsed below, or the empty default would be parsed
        // instead of the routed value.
        ARouter.getInstance().inject(this)
        binding.setTitle(Title("早教系统盒子", action = this))
        binding.setView(this)
        binding.rvMonth.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.rvMonth.adapter = monthAdapter
        monthAdapter.setOnItemClickListener(this)
        cardAdapter.setOnItemClickListener(this)
        binding.rvCard.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.rvCard.adapter = cardAdapter
        // A parse failure is swallowed and vm.receiveBean is left as it was; while it is null the
        // card observers never fill cardAdapter and tv_buy places no order.
        try {
            vm.receiveBean = JSON.parseObject(receiveJsonStr,ReceiveBean::class.java)
        } catch (e: Exception) {
        }
        vm.getTrialMonthAgeList()
        vm.getVendingCard()
        val baby = ServiceFactory.service(ILoginService::class)?.getCurrentBaby()
        // ObjectUtils.isEmpty also treats a null baby, for example a missing login service, as
        // empty.
        if(ObjectUtils.isEmpty(baby)){
            binding.tvName.text="添加宝宝"
            binding.tvAge.text=""
        }else{
            binding.tvName.text=baby?.name
            binding.tvAge.text="（"+baby?.age+"）"
        }
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.rl_baby -> {
                ServiceFactory.service(IMineService::class)?.babyList()
            }
            R.id.tv_buy -> {
                val baby = ServiceFactory.service(ILoginService::class)?.getCurrentBaby()
                if(ObjectUtils.isEmpty(baby)){
                    ToastUtils.showShort("请添加宝宝")
                    return
                }
                // A month counts only if it is orderable (status 0 or 3 with buyStatus 1) and
                // selected; lastOrNull takes the last match if several are flagged.
                val selectMonth = monthAdapter.data.lastOrNull {
                    (it.status == 0 || it.status == 3) && it.buyStatus == 1 && it.select
                }
                // The event is sent before validation, so monthAgeId may be null here.
                GatherAgent.onEvent(Event(GatherExtra().apply {
                    pmodule = "1-1"
                    pageCode = "A132"
                    eventCode = "A132-03"
                    courseType = 1
                    monthAgeId = selectMonth?.id
                }))
                val selectCard = cardAdapter.data.lastOrNull { it.buyStatus == 0 && it.select }
                if(ObjectUtils.isEmpty(selectMonth)){
                    ToastUtils.showShort(R.string.course_select_month_hint)
                    return
                }
                if(ObjectUtils.isEmpty(selectCard)){
                    ToastUtils.showShort(R.string.course_select_card_hint)
                    return
                }
                // Only monthAgeId is written into receiveBean; the selected card only gates the
                // order and is not put into the payload.
                vm.receiveBean?.let {
                    it.monthAgeId = selectMonth!!.id
                    ServiceFactory.service(IOrderService::class)?.createRewardOrder(JSON.toJSONString(it))
                }
            }
        }
    }

    override fun observe() {
        super.observe()
        // Pre-selects the first month with status 0, buyStatus 1 and monthStart at or above
        // babyMonths, else the first with status 0 and buyStatus 1, else none. Example: babyMonths
        // 7 and eligible items with monthStart 0, 6, 12 select index 2. With no baby the first
        // pass matches nothing.
        vm.month.observe(this) {
            val baby = ServiceFactory.service(ILoginService::class)?.getCurrentBaby()
            var selectIndex = -1
            it.forEachIndexed { index, monthBean ->
                if (baby != null && monthBean.status == 0 && monthBean.monthStart >= baby.babyMonths && monthBean.buyStatus == 1) {
                    if (selectIndex == -1) {
                        selectIndex = index
                    }
                }
            }
            if (selectIndex == -1) {
                it.forEachIndexed { index, monthBean ->
                    if (monthBean.status == 0 && monthBean.buyStatus == 1) {
                        if (selectIndex == -1) {
                            selectIndex = index
                        }
                    }
                }
            }
            if (selectIndex != -1) {
                it[selectIndex].select = true
            }
            monthAdapter.setList(it)
        }
        // Shows only cards whose id equals receiveBean.goodsId; if receiveBean is null the adapter
        // is left unchanged.
        vm.card.observe(this) {
            vm.receiveBean?.let{ receiveBean ->
                val list = ArrayList<SystemCourseCardBean>()
                it.forEach { card ->
                    if(card.id == receiveBean.goodsId) list.add(card)
                }
                cardAdapter.setList(list)
            }
        }
        vm.refreshBaby.observe(this) {
            val baby = ServiceFactory.service(ILoginService::class)?.getCurrentBaby()
            if (baby != null) {
                binding.tvName.text=baby.name
                binding.tvAge.text="（${baby.age}）"
            }
        }
        // Carries the current selection into the new list by id: a matching item gets select true,
        // because selectMonth was found with select set; other items keep the flag the new data
        // carries.
        vm.refreshMonth.observe(this) {
            val selectMonth = monthAdapter.data.lastOrNull {
                (it.status == 0 || it.status == 3) && it.buyStatus == 1 && it.select
            }
            it.forEach { month ->
                if (selectMonth != null && month.id == selectMonth.id) {
                    month.select = (selectMonth?.select == true)
                }
            }
            monthAdapter.setList(it)
        }
        // Same id-based carry-over for cards, then the same goodsId filter as the initial card
        // load.
        vm.refreshCard.observe(this) {
            val selectCard = cardAdapter.data.lastOrNull { it.buyStatus == 0 && it.select }
            it.forEach { card ->
                if (selectCard != null && card.id == selectCard.id) {
                    card.select = (selectCard?.select == true)
                }
            }
            vm.receiveBean?.let { receiveBean ->
                val list = ArrayList<SystemCourseCardBean>()
                it.forEach { card ->
                    if(card.id == receiveBean.goodsId) list.add(card)
                }
                cardAdapter.setList(list)
            }
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (adapter) {
            is CourseMonthSelectAdapter -> {
                val data = adapter.data
                val selectMonth = data.get(position)
                // Only an orderable month moves the selection; clicking any other month leaves it,
                // yet the card refresh and the event still fire.
                if ((selectMonth.status == 0 || selectMonth.status == 3) && selectMonth.buyStatus == 1) {
                    for (i in 0 until data.size) {
                        data.get(i).select = i == position
                    }
                }
                adapter.notifyDataSetChanged()
                vm.refreshVendingCard(selectMonth.monthStart)
                GatherAgent.onEvent(Event(GatherExtra().apply {
                    pmodule = "1-1"
                    pageCode = "A132"
                    eventCode = "A132-01"
                    monthAgeId = selectMonth.id
                    courseType = 1
                }))
            }
            is CourseCardSelectAdapter -> {
                val data = adapter.data
                val selectCard = data.get(position)
                // Only cards with buyStatus 0 get their flag rewritten. Clicking a card with
                // another buyStatus therefore clears every buyable card's selection while keeping
                // the flags on the rest.
                for (i in 0 until data.size) {
                    if (data[i].buyStatus == 0) {
                        data.get(i).select = i == position
                    }
                }
                adapter.notifyDataSetChanged()
                // Asks the view model to reload months for this card type; the result arrives
                // through refreshMonth.
                vm.refreshTrialMonthAgeList(selectCard.cardType)
                GatherAgent.onEvent(Event(GatherExtra().apply {
                    pmodule = "1-1"
                    pageCode = "A132"
                    eventCode = "A132-02"
                    courseType = 1
                }))
            }
        }

    }

    /**
     * Unlike tv_buy, it takes any selected month and card without checking status or buyStatus,
     * and creates a system order with the card id and month id.
     */
    override fun onConfirm(type: Int, arguments: Bundle?) {
        val selectMonth = monthAdapter.data.lastOrNull {  it.select }
        val selectCard = cardAdapter.data.lastOrNull {  it.select }
        if(ObjectUtils.isEmpty(selectMonth)){
            ToastUtils.showShort(R.string.course_select_month_hint)
            return
        }
        if(ObjectUtils.isEmpty(selectCard)){
            ToastUtils.showShort(R.string.course_select_card_hint)
            return
        }
        ServiceFactory.service(IOrderService::class)?.createSystemOrder(1, selectCard!!.id, selectMonth!!.id)
    }

    /**
     * The reselect button leaves the current selections as they are.
     */
    override fun onCancel() {
    }


    /**
     * onPageStart here pairs with onPageEnd in onPause under the same EVENT_ID, so each visible
     * period is timed once.
     */
    override fun onResume() {
        super.onResume()
        //友盟
        MobclickAgent.onEvent(this, EVENT_ID)
        MobclickAgent.onPageStart(EVENT_ID)
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd(EVENT_ID)
    }

    companion object{
        const val EVENT_ID = "wonderbox_click_sysBuy"
    }
}
