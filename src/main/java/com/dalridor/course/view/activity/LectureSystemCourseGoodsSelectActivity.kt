/*
 * Lets the user pick one month-age package and one course card, then requests a system order for
 * that pair. The view model loads the month list and the card lists. The observers pick a default
 * month, ask for its cards, and keep the user's earlier picks when either list is reloaded. The
 * choice lives only in the select flags of the items held by the two adapters, and the tap
 * handlers, the buy button and onConfirm all read those flags back. An order is requested only
 * when a selectable month and a selectable card both carry select.
 */
package com.dalridor.course.view.activity

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.dalridor.base.bean.Title
import com.dalridor.base.view.BaseActivity
import com.dalridor.base.widget.SimpleDialog
import com.dalridor.course.R
import com.dalridor.course.constant.ServicePath
import com.dalridor.course.bean.MonthBean
import com.dalridor.course.bean.SystemCourseCardBean
import com.dalridor.course.databinding.CourseActivityLectureSystemCourseGoodsSelectBinding
import com.dalridor.course.view.adapter.CourseCardSelectAdapter
import com.dalridor.course.view.adapter.CourseMonthSelectAdapter
import com.dalridor.course.viewmodel.LectureSystemCourseGoodsSelectViewModel
import com.dalridor.gather.GatherAgent
import com.dalridor.gather.bean.Event
import com.dalridor.gather.bean.GatherExtra
import com.dalridor.service.ServiceFactory
import com.dalridor.service.inf.ILoginService
import com.dalridor.service.inf.IMineService
import com.dalridor.service.inf.IOrderService
import com.umeng.analytics.MobclickAgent

/**
 * Reached through its ARouter path. It handles item taps from both lists itself and is the
 * callback for SimpleDialog.
 */
@Route(path = ServicePath.LECTURE_SYSTEM_GOODS_SELECT)
class LectureSystemCourseGoodsSelectActivity : BaseActivity<CourseActivityLectureSystemCourseGoodsSelectBinding, LectureSystemCourseGoodsSelectViewModel>(),
    OnItemClickListener, SimpleDialog.OnDialogCheckListener {
    /**
     * Its items' select flags hold the month choice. An item counts as chosen only if its status
     * is 0 or 3, its buyStatus is 1 and select is true.
     */
    val monthAdapter = CourseMonthSelectAdapter()
    /**
     * Its items' select flags hold the card choice, and only items with buyStatus 0 count. The
     * cards are laid out two per row.
     */
    val cardAdapter = CourseCardSelectAdapter()


    companion object{
        const val EVENT_ID = "wonderbox_visit_lecture_course_goods_select"
    }

    //友盟统计：页面启动
    override fun onResume() {
        super.onResume()
        // The event records each visit, while onPageStart pairs with onPageEnd in onPause to time
        // the page.
        MobclickAgent.onEvent(this, EVENT_ID)
        MobclickAgent.onPageStart(EVENT_ID)
    }
    //友盟统计：页面关闭
    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd(EVENT_ID)
    }

    override fun setContentView(): Int {
        return R.layout.course_activity_lecture_system_course_goods_select
    }

    override fun init() {
        super.init()
        binding.title = Title(
            getString(R.string.course_buy_box),
            action = this
        )
        binding.view = this
        binding.rvMonth.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.rvMonth.adapter = monthAdapter
        monthAdapter.setOnItemClickListener(this)
        cardAdapter.setOnItemClickListener(this)
        binding.rvCard.layoutManager = GridLayoutManager(this, 2)
        binding.rvCard.adapter = cardAdapter
        // Starts the load whose result arrives in the vm.month observer, which chooses the default
        // month.
        vm.getTrialMonthAgeList()
        ServiceFactory.service<ILoginService>()?.getCurrentBaby()?.let {
            binding.tvName.text = it.name
            // The age is wrapped in full-width parentheses, the same way as in the refreshBaby
            // observer.
            binding.tvAge.text = "（${it.age}）"
        }
    }

    override fun onClick(view: View) {
        super.onClick(view)
        when (view.id) {
            R.id.rl_baby -> {
                ServiceFactory.service<IMineService>()?.babyList()
            }
            R.id.tv_buy -> {
                var month:MonthBean? = null
                // The loop keeps overwriting month, so if several items match, the last one wins.
                // A flagged month with any other status or buyStatus is ignored.
                monthAdapter.data.forEachIndexed { _, monthBean ->
                    if((monthBean.status == 0 || monthBean.status == 3) && monthBean.buyStatus == 1 && monthBean.select){
                        month = monthBean
                    }
                }
                // The tap is logged before validation, so monthAgeId is null when no month
                // qualifies.
                GatherAgent.onEvent(Event(GatherExtra().apply {
                    pmodule = "1-1"
                    pageCode = "A132"
                    eventCode = "A132-03"
                    courseType = 1
                    monthAgeId = month?.id
                }))
                var card: SystemCourseCardBean? = null
                cardAdapter.data.forEachIndexed { _, cardBean ->
                    if(cardBean.buyStatus == 0 && cardBean.select){
                        card = cardBean
                    }
                }
                // The month is checked before the card, so only one hint shows at a time. The
                // order call runs only when both were found, which is what lets the !! below hold.
                if (ObjectUtils.isEmpty(month)){
                    ToastUtils.showShort(R.string.course_select_month_hint)
                }else if (ObjectUtils.isEmpty(card)){
                    ToastUtils.showShort(R.string.course_select_card_hint)
                }else{
                    ServiceFactory.service<IOrderService>()?.createSystemOrder(100, card!!.id, month!!.id)
                }
            }
        }
    }

    override fun observe() {
        super.observe()
        vm.month.observe(this) {
            // -1 means no month has been chosen yet. The first pass looks for the first on-sale
            // month (status 0, buyStatus 1) that starts at or after the baby's age in months.
            var select = -1
            val baby = ServiceFactory.service<ILoginService>()?.getCurrentBaby()
            it.forEachIndexed { index, monthBean ->
                if (baby != null) {
                    // Example: for a baby of 7 months and items starting at 0, 6 and 12, all with
                    // status 0 and buyStatus 1, index 2 (start 12) is chosen.
                    if (monthBean.status == 0  && monthBean.monthStart >= baby.babyMonths  && monthBean.buyStatus == 1) {
                        if (select == -1){
                            select = index
                        }
                    }
                }
            }
            // This is the fallback when no baby is set or no month starts late enough: take the
            // first on-sale month regardless of age. Months with status 3 are never chosen here,
            // although a tap can pick them.
            if(select == -1){
                it.forEachIndexed { index, monthBean ->
                    if (monthBean.status == 0 && monthBean.buyStatus == 1) {
                        if (select == -1) {
                            select = index
                        }
                    }
                }
            }
            // If nothing qualifies, no month is flagged and no cards are requested, so the card
            // list stays as it was.
            if (select != -1){
                // The flag is set before setList so the adapter draws the default as picked.
                // refreshVendingCard then loads the cards for that month's start.
                it[select].select = true
                vm.refreshVendingCard(it[select].monthStart)
            }
            monthAdapter.setList(it)
        }

        vm.card.observe(this) {
            cardAdapter.setList(it)
        }
        vm.refreshBaby.observe(this){
            ServiceFactory.service<ILoginService>()?.getCurrentBaby()?.let {
                binding.tvName.text = it.name
                binding.tvAge.text = "（${it.age}）"
            }
        }
        vm.refreshMonth.observe(this) {
            // A reloaded month list arrives as new objects, so the current pick is looked up in
            // the old adapter data and carried to the item with the same id.
            var selectMonth:MonthBean? = null
            monthAdapter.data.forEachIndexed { _, monthBean ->
                if((monthBean.status == 0 || monthBean.status == 3) && monthBean.buyStatus == 1 && monthBean.select){
                    selectMonth = monthBean
                }
            }
            // selectMonth was only taken when its select was true, so this sets true on the match.
            // All other items keep whatever select value the new list carries.
            it.forEachIndexed { _, monthBean ->
                if(monthBean.id == selectMonth?.id){
                    monthBean.select = selectMonth?.select == true
                }
            }
            monthAdapter.setList(it)
        }
        vm.refreshCard.observe(this) {
            // This is the same carry-over as refreshMonth, matched by id, for cards with buyStatus
            // 0.
            var selectCard:SystemCourseCardBean? = null
            cardAdapter.data.forEachIndexed { _, monthBean ->
                if(monthBean.buyStatus == 0 && monthBean.select){
                    selectCard = monthBean
                }
            }
            it.forEachIndexed { _, monthBean ->
                if(monthBean.id == selectCard?.id){
                    monthBean.select = selectCard?.select == true
                }
            }
            cardAdapter.setList(it)
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Both lists share this listener, so the adapter type decides which list was tapped.
        if(adapter is CourseMonthSelectAdapter){
            val month = adapter.data[position]
            // Only a selectable month switches the choice and triggers a card reload for its start
            // month. A tap on any other month changes nothing but is still logged.
            if((month.status == 0 || month.status == 3) && month.buyStatus == 1){
                vm.refreshVendingCard(month.monthStart)
                // Clears every other month, so after this loop only the tapped item carries
                // select.
                adapter.data.forEachIndexed { index, monthBean ->
                    if(index ==position){
                        monthBean.select = true
                    }else{
                        monthBean.select = false
                    }
                }
            }
            adapter.notifyDataSetChanged()
            GatherAgent.onEvent(Event(GatherExtra().apply {
                pmodule = "1-1"
                pageCode = "A132"
                eventCode = "A132-01"
                monthAgeId = month.id
                courseType = 1
            }))
        }else if(adapter is CourseCardSelectAdapter){
            val card = adapter.data[position]
            // Cards whose buyStatus is not 0 can't be picked, and the loop below leaves their own
            // select flags untouched.
            if(card.buyStatus == 0){
                adapter.data.forEachIndexed { index, cardBean ->
                    if(cardBean.buyStatus == 0){
                        if(index ==position){
                            cardBean.select = true
                        }else{
                            cardBean.select = false
                        }
                    }
                }
                // Choosing a card reloads the month list for its cardType. The result comes
                // through refreshMonth, which keeps the current month pick.
                vm.refreshTrialMonthAgeList(card.cardType)
            }
            adapter.notifyDataSetChanged()
            GatherAgent.onEvent(Event(GatherExtra().apply {
                pmodule = "1-1"
                pageCode = "A132"
                eventCode = "A132-02"
                courseType = 1
            }))
        }
    }

    override fun onConfirm(type: Int, arguments: Bundle?) {
        // Takes the last selected month and card, with the same status checks used for tv_buy.
        var month:MonthBean? = null
        monthAdapter.data.forEachIndexed { _, monthBean ->
            if((monthBean.status == 0 || monthBean.status == 3) && monthBean.buyStatus == 1 && monthBean.select){
                month = monthBean
            }
        }
        var card: SystemCourseCardBean? = null
        cardAdapter.data.forEachIndexed { _, cardBean ->
            if(cardBean.buyStatus == 0 && cardBean.select){
                card = cardBean
            }
        }
        // This uses the same validation order as tv_buy, but no tap event is logged here.
        if (ObjectUtils.isEmpty(month)){
            ToastUtils.showShort(R.string.course_select_month_hint)
        }else if (ObjectUtils.isEmpty(card)){
            ToastUtils.showShort(R.string.course_select_card_hint)
        }else{
            ServiceFactory.service<IOrderService>()?.createSystemOrder(100, card!!.id, month!!.id)
        }
    }

    override fun onCancel() {

    }


}
