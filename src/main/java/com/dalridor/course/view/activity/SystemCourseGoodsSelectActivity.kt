/*
 * Lets the user pick a month-age range and a card, then places a system course order through the
 * order service. init wires a horizontal month list and a vertical card list to one item-click
 * handler, requests the month list, and shows the current baby. observe() picks a default month
 * when the list arrives and asks the view model for that month's cards; the refreshMonth and
 * refreshCard observers replace a list while carrying over the previous selection by id. Tapping a
 * card shows its prices and asks for months for its card type. The buy button and onConfirm both
 * read the selection back from adapter data.
 */
package com.dalridor.course.view.activity

import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.dalridor.base.bean.Title
import com.dalridor.base.view.BaseActivity
import com.dalridor.base.widget.SimpleDialog
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalridor.course.R
import com.dalridor.course.constant.ServicePath
import com.dalridor.course.bean.MonthBean
import com.dalridor.course.bean.SystemCourseCardBean
import com.dalridor.course.databinding.CourseActivitySystemCourseGoodsSelectBinding
import com.dalridor.course.view.adapter.SystemCourseCardSelectAdapter
import com.dalridor.course.view.adapter.SystemCourseMonthSelectAdapter
import com.dalridor.course.viewmodel.SystemCourseGoodsSelectViewModel
import com.dalridor.gather.GatherAgent
import com.dalridor.gather.bean.Event
import com.dalridor.gather.bean.GatherExtra
import com.dalridor.service.ServiceFactory
import com.dalridor.service.inf.ILoginService
import com.dalridor.service.inf.IMineService
import com.dalridor.service.inf.IOrderService
import com.umeng.analytics.MobclickAgent
import java.math.BigDecimal

@Route(path = ServicePath.SYSTEM_GOODS_SELECT)
class SystemCourseGoodsSelectActivity :
    BaseActivity<CourseActivitySystemCourseGoodsSelectBinding, SystemCourseGoodsSelectViewModel>(),
    OnItemClickListener, SimpleDialog.OnDialogCheckListener {

    companion object {
        /**
         * Umeng key used for the visit event and for the matching page start and end calls.
         */
        const val EVENT_ID = "wonderbox_visit_system_course_goods_select"
    }

    /**
     * Built on the first tap of the tips icon and reused after that.
     */
    var popTips: PopupWindow? = null

    val monthAdapter = SystemCourseMonthSelectAdapter()
    val cardAdapter = SystemCourseCardSelectAdapter()

    /**
     * Created on first access. Its confirm button calls onConfirm on this activity.
     */
    val monthDiffDialog by lazy {
        SimpleDialog().apply {
            content = Utils.getApp().getString(R.string.course_month_diff_hint)
            confirmText = Utils.getApp().getString(R.string.course_confirm_buy)
            cancelText = Utils.getApp().getString(R.string.course_reselect)
            dialogCheckListener = this@SystemCourseGoodsSelectActivity
        }
    }

    /**
     * onPageStart here pairs with onPageEnd in onPause, so each visible period is counted once.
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

    override fun setContentView(): Int {
        return R.layout.course_activity_system_course_goods_select
    }

    override fun init() {
        super.init()
        with(binding) {
            setTitle(Title(getString(R.string.course_buy_box), action = this@SystemCourseGoodsSelectActivity))
            setView(this@SystemCourseGoodsSelectActivity)
            rvMonth.layoutManager = LinearLayoutManager(this@SystemCourseGoodsSelectActivity, LinearLayoutManager.HORIZONTAL, false)
            rvMonth.adapter = monthAdapter
            monthAdapter.setOnItemClickListener(this@SystemCourseGoodsSelectActivity)

            cardAdapter.setOnItemClickListener(this@SystemCourseGoodsSelectActivity)
            rvCard.layoutManager = LinearLayoutManager(this@SystemCourseGoodsSelectActivity)
            rvCard.adapter = cardAdapter

            // The result comes back through the month observer in observe(), which also chooses
            // the default selection.
            vm.getTrialMonthAgeList()

            // If the login service or the current baby is null, the name and age labels keep their
            // layout values.
            ServiceFactory.service(ILoginService::class)?.let {
                val baby = it.getCurrentBaby()
                baby?.let {
                    binding.tvName.text = baby.name
                    binding.tvAge.text = "（${baby.age}）"
                }
            }
        }
    }

    override fun onClick(view: View) {
        super.onClick(view)
        when (view.id) {
            R.id.rl_baby -> {
                ServiceFactory.service(IMineService::class)?.babyList()
            }

            R.id.tv_buy -> {
                // forEach does not stop early, so the last month that is selected and purchasable
                // wins. A selected month with another status or buyStatus counts as no selection.
                var selectedMonth: MonthBean? = null
                var selectedCard: SystemCourseCardBean? = null
                monthAdapter.data.forEach {
                    if ((it.status == 0 || it.status == 3) && it.buyStatus == 1 && it.select) {
                        selectedMonth = it
                    }
                }
                cardAdapter.data.forEach {
                    // A selected card counts only while its buyStatus is 0.
                    if (it.buyStatus == 0  && it.select) {
                        selectedCard = it
                    }
                }

                // The tap is logged before validation, so it is recorded even with nothing
                // selected. In that case the month id is null.
                val pageCode = "A132"
                val gatherExtra = GatherExtra()
                gatherExtra.setPmodule("1-1")
                gatherExtra.setPageCode(pageCode)
                gatherExtra.setEventCode("$pageCode-03")
                gatherExtra.setCourseType(1)
                gatherExtra.setMonthAgeId(selectedMonth?.id)
                GatherAgent.onEvent(Event(gatherExtra))

                if (ObjectUtils.isEmpty(selectedMonth)) {
                    ToastUtils.showShort(R.string.course_select_month_hint)
                    return
                }
                if (ObjectUtils.isEmpty(selectedCard)) {
                    ToastUtils.showShort(R.string.course_select_card_hint)
                    return
                }

                // Both early returns above handle null, so the two non-null assertions hold here.
                ServiceFactory.service(IOrderService::class)?.createSystemOrder(1, selectedCard!!.id, selectedMonth!!.id)
            }

            R.id.iv_tips -> {
                // Focusable with outside touch and a transparent background, so a tap outside the
                // popup dismisses it.
                if (ObjectUtils.isEmpty(popTips)) {
                    var popView = layoutInflater.inflate(R.layout.course_layout_goods_select_tips, null)
                    popTips = PopupWindow(popView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
                    popTips?.setOutsideTouchable(true)
                    popTips?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                }
                // Fixed offsets place the popup relative to the tips icon, and the same window is
                // shown again on each tap.
                popTips?.showAsDropDown(binding.ivTips, -120, -324, Gravity.TOP)
            }
        }
    }

    override fun observe() {
        super.observe()
        with(vm) {
            month.observe(this@SystemCourseGoodsSelectActivity) {
                // The default is the first month with status 0, buyStatus 1 and monthStart >=
                // babyMonths. For example, with babyMonths 7 and purchasable months starting at 3,
                // 6 and 9, index 2 (start 9) is chosen.
                var selIndex = -1
                val baby = ServiceFactory.service(ILoginService::class)?.getCurrentBaby()
                if (baby != null) {
                    it.forEachIndexed { index, monthBean ->
                        if (monthBean.status == 0 && monthBean.monthStart >= baby.babyMonths) {
                            if (monthBean.buyStatus == 1 && selIndex == -1) {
                                selIndex = index
                            }
                        }

                    }
                }
                // No month matched the baby's age: fall back to the first purchasable month
                if (selIndex == -1) {
                    // This also runs when there is no current baby, because selIndex is still -1
                    // at this point.
                    it.forEachIndexed { index, monthBean ->
                        if (monthBean.status == 0) {
                            if (monthBean.buyStatus == 1 && selIndex == -1) {
                                selIndex = index
                            }
                        }
                    }
                }
                // If no month is purchasable, nothing is selected and no cards are requested, so
                // the card list stays as it was.
                if (selIndex != -1) {
                    // The flag is set on the bean before setList, so the adapter draws it already
                    // selected.
                    it[selIndex].select = true
                    vm.refreshVendingCard(it[selIndex].monthStart)
                }
                monthAdapter.setList(it)
            }
            card.observe(this@SystemCourseGoodsSelectActivity) {
                cardAdapter.setList(it)
            }
            refreshBaby.observe(this@SystemCourseGoodsSelectActivity) {
                ServiceFactory.service(ILoginService::class)?.let {
                    val baby = it.getCurrentBaby()
                    baby?.let {
                        binding.tvName.text = baby.name
                        binding.tvAge.text = "（${baby.age}）"
                    }
                }
            }
            refreshMonth.observe(this@SystemCourseGoodsSelectActivity) {
                // The previous selection is found with the same rule as the buy button. Its select
                // flag is copied onto the new item with the same id. All other items keep the
                // select value they arrived with.
                var selectedMonth: MonthBean? = null
                monthAdapter.data.forEach {
                    if ((it.status == 0 || it.status == 3) && it.buyStatus == 1 && it.select) {
                        selectedMonth = it
                    }
                }
                it.forEach {
                    // If the old selection is missing from the new list, no item is marked from
                    // it.
                    if (selectedMonth != null && it.id == selectedMonth!!.id) {
                        it.select = selectedMonth!!.select
                    }
                }
                monthAdapter.setList(it)
            }
            refreshCard.observe(this@SystemCourseGoodsSelectActivity) {
                // Same carry-over as for months: the selected card with buyStatus 0 is matched by
                // id in the new list.
                var selectedCard: SystemCourseCardBean? = null
                cardAdapter.data.forEach {
                    if (it.buyStatus == 0 && it.select) {
                        selectedCard = it
                    }
                }
                it.forEach {
                    if (selectedCard != null && it.id == selectedCard!!.id) {
                        it.select = selectedCard!!.select
                    }
                }
                cardAdapter.setList(it)
            }
        }
    }

    /**
     * Month taps change the selection only for status 0 or 3 with buyStatus 1, and then exactly
     * one item is selected. The redraw and the tracking event run for every tap, including taps on
     * months that cannot be chosen.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (adapter is SystemCourseMonthSelectAdapter) {
            val monthBean = adapter.data[position]
            if ((monthBean.status == 0 || monthBean.status == 3) && monthBean.buyStatus == 1) {
                vm.refreshVendingCard(monthBean.monthStart)
                adapter.data.forEachIndexed { index, it ->
                    it.select = index == position
                }
            }
            adapter.notifyDataSetChanged()
            val pageCode = "A132"
            val gatherExtra = GatherExtra()
            gatherExtra.setPmodule("1-1")
            gatherExtra.setPageCode(pageCode)
            gatherExtra.setEventCode("$pageCode-01")
            gatherExtra.setMonthAgeId(monthBean?.id)
            gatherExtra.setCourseType(1)
            GatherAgent.onEvent(Event(gatherExtra))

        } else if (adapter is SystemCourseCardSelectAdapter) {
            val bean = adapter.data[position]
            if (bean.buyStatus == 0) {
                // Only cards with buyStatus 0 are rewritten, so an unbuyable card keeps whatever
                // select flag it had.
                adapter.data.forEachIndexed { index, it ->
                    if (it.buyStatus == 0) {
                        it.select = index == position
                    }
                }
                adapter.notifyDataSetChanged()
                // Prices are stored in hundredths and shown with two decimals using half-up
                // rounding. For example, 12990 shows as 129.90 and 5000 as 50.00.
                if (bean.currentPrice % 100 == 0L) {
                    binding.tvAmount.text = BigDecimal(bean.currentPrice).divide(BigDecimal(100), 2, BigDecimal.ROUND_HALF_UP).toString()
                } else {
                    binding.tvAmount.text = BigDecimal(bean.currentPrice).divide(BigDecimal(100), 2, BigDecimal.ROUND_HALF_UP).toString()
                }
                // The original price is shown, with the currency prefix, only when it differs from
                // the current price.
                if (bean.currentPrice != bean.sourcePrice) {
                    binding.tvSourceAmount.isVisible = true
                    if (bean.sourcePrice % 100 == 0L) {
                        binding.tvSourceAmount.text = getString(
                            R.string.base_rmb
                        ) + BigDecimal(bean.sourcePrice).divide(BigDecimal(100), 2, BigDecimal.ROUND_HALF_UP)
                    } else {
                        binding.tvSourceAmount.text = getString(R.string.base_rmb) + BigDecimal(bean.sourcePrice).divide(
                            BigDecimal(100), 2, BigDecimal.ROUND_HALF_UP
                        )
                    }
                    // OR keeps the existing paint flags and adds the strike-through.
                    binding.tvSourceAmount.paintFlags = binding.tvSourceAmount.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                } else {
                    binding.tvSourceAmount.isVisible = false
                }

                if (bean.buyStatus == 0) {
                    // Asks the view model for months matching this card type. The month observers
                    // keep the current month choice by id.
                    vm.refreshTrialMonthAgeList(bean.cardType)
                }

                val pageCode = "A132"
                val gatherExtra = GatherExtra()
                gatherExtra.setPmodule("1-1")
                gatherExtra.setPageCode(pageCode)
                gatherExtra.setEventCode("$pageCode-02")
                gatherExtra.setCourseType(1)
                GatherAgent.onEvent(Event(gatherExtra))
            }
        }
    }

    /**
     * Unlike the buy button, this takes the last item with select set, whatever its status or
     * buyStatus. The type and arguments are not read.
     */
    override fun onConfirm(type: Int, arguments: Bundle?) {
        var selectedMonth: MonthBean? = null
        var selectedCard: SystemCourseCardBean? = null
        monthAdapter.data.forEach {
            if (it.select) {
                selectedMonth = it
            }
        }
        cardAdapter.data.forEach {
            if (it.select) {
                selectedCard = it
            }
        }

        if (ObjectUtils.isEmpty(selectedMonth)) {
            ToastUtils.showShort(R.string.course_select_month_hint)
            return
        }
        if (ObjectUtils.isEmpty(selectedCard)) {
            ToastUtils.showShort(R.string.course_select_card_hint)
            return
        }
        // The early returns above handle null, so both assertions hold here.
        ServiceFactory.service(IOrderService::class)?.createSystemOrder(1, selectedCard!!.id, selectedMonth!!.id)
    }

    /**
     * Cancelling leaves both selections as they are.
     */
    override fun onCancel() {
    }
}
