/*
 * Lets the user pick a month-age slot and a course card type, then places an order with both ids.
 * Two horizontal lists are fed by view-model LiveData. Picking a month asks for cards sold for
 * that `monthStart`, and picking a card asks for months of that `cardType`. The refresh observers
 * carry the previous pick over to the new list. The chosen item is kept only as the `select` flag
 * on the adapter beans, and buying reads those flags back. The baby shown in the header comes from
 * the login service.
 */
package com.dalridor.course.view.activity

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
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
import com.dalridor.course.databinding.CourseActivityQualityCourseGoodsSelectBinding
import com.dalridor.course.view.adapter.CourseCardSelectAdapter
import com.dalridor.course.view.adapter.CourseMonthSelectAdapter
import com.dalridor.course.viewmodel.QualityCourseGoodsSelectViewModel
import com.dalridor.service.ServiceFactory
import com.dalridor.service.inf.ILoginService
import com.dalridor.service.inf.IMineService
import com.dalridor.service.inf.IOrderService
import com.umeng.analytics.MobclickAgent

@Route(path = ServicePath.QUALITY_GOODS_SELECT)
class QualityCourseGoodsSelectActivity : BaseActivity<CourseActivityQualityCourseGoodsSelectBinding, QualityCourseGoodsSelectViewModel>(), OnItemClickListener,
    SimpleDialog.OnDialogCheckListener {

    companion object {
        /**
         * Used as the counted event and as the analytics page name.
         */
        const val EVENT_ID: String = "wonderbox_visit_quality_course_goods_select"
    }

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
        return R.layout.course_activity_quality_course_goods_select
    }

    /**
     * The beans held by these adapters are the only record of the selection; the buy handler and
     * `onConfirm` scan their `select` flags.
     */
    val monthAdapter = CourseMonthSelectAdapter()
    val cardAdapter = CourseCardSelectAdapter()
    override fun init() {
        super.init()
        binding.title = Title(getString(R.string.course_buy_box), action = this)
        binding.view = this
        binding.rvMonth.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.rvMonth.adapter = monthAdapter
        // Both lists report to the same `onItemClick`, which tells them apart by adapter type.
        monthAdapter.setOnItemClickListener(this)
        cardAdapter.setOnItemClickListener(this)
        binding.rvCard.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.rvCard.adapter = cardAdapter
        // The first month list arrives in the `vm.month` observer, which picks a default month and
        // requests its cards.
        vm.getTrialMonthAgeList()
        ServiceFactory.service(ILoginService::class)?.getCurrentBaby()?.let {
            binding.tvName.text = it.name
            // The age is wrapped in full-width parentheses.
            binding.tvAge.text = "（${it.age}）"
        }
    }

    override fun observe() {
        super.observe()
        vm.month.observe(this) {
            // Preselect the first sellable month that fits the baby's age, otherwise the first sellable month
            val baby = ServiceFactory.service(ILoginService::class)?.getCurrentBaby()
            // -1 means nothing chosen yet; the `== -1` guard keeps only the first match. Example:
            // monthStart [3, 6, 9], all status 0 and buyStatus 1, baby of 5 months → index 1; baby
            // of 10 months → no match, so the fallback below picks index 0.
            var selectPosition = -1
            it.forEachIndexed { index, monthBean ->
                if (baby != null && monthBean.status == 0 && monthBean.monthStart >= baby.babyMonths) {
                    ////可售状态
                    if (monthBean.buyStatus == 1) {
                        if (selectPosition == -1) {
                            selectPosition = index
                        }
                    }
                }
            }
            // This fallback ignores age and also covers the case of no current baby; it still
            // requires status 0.
            if (selectPosition == -1) {
                it.forEachIndexed { index, monthBean ->
                    if (monthBean.status == 0 && monthBean.buyStatus == 1) {
                        if (selectPosition == -1) {
                            selectPosition = index
                        }
                    }
                }
            }
            if (selectPosition != -1) {
                // The flag is set before `setList` so the adapter draws it selected; the card list
                // is then requested for that month.
                it[selectPosition].select = true
                vm.refreshVendingCard(it.get(selectPosition).monthStart)
            }
            // When no month is sellable, the list appears with nothing selected and no card
            // request is made.
            monthAdapter.setList(it)
        }
        vm.card.observe(this) {
            cardAdapter.setList(it)
        }
        // The emitted value is unused; the header re-reads the current baby from the login
        // service.
        vm.refreshBaby.observe(this) {
            ServiceFactory.service(ILoginService::class)?.getCurrentBaby()?.let {
                binding.tvName.text = it.name
                binding.tvAge.text = "（${it.age}）"
            }
        }
        vm.refreshMonth.observe(this) {
            // Only a selected month that is sellable (status 0 or 3, buyStatus 1) is carried over;
            // if several are flagged, the last one wins.
            var selectMonth: MonthBean? = null
            monthAdapter.data.forEach { month ->
                val v = month.status == 0 || month.status == 3
                if (v && month.buyStatus == 1 && month.select) {
                    selectMonth = month
                }
            }
            // Matched by id; new beans keep whatever `select` value they arrived with when the old
            // pick was not sellable or is not in the new list.
            it.forEach { month ->
                if (selectMonth?.id == month.id) {
                    month.select = selectMonth?.select == true
                }
            }
            monthAdapter.setList(it)
        }
        vm.refreshCard.observe(this) {
            // Only a selected card with buyStatus 0 is carried over into the refreshed card list.
            var selectCard: SystemCourseCardBean? = null
            cardAdapter.data.forEach { card ->
                if (card.buyStatus == 0 && card.select) {
                    selectCard = card
                }
            }
            // Despite the name `month`, each item here is a card bean.
            it.forEach { month ->
                if (selectCard?.id == month.id) {
                    month.select = selectCard?.select == true
                }
            }
            cardAdapter.setList(it)
        }
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.rl_baby -> {
                ServiceFactory.service(IMineService::class)?.babyList()
            }

            R.id.tv_buy -> {
                var monthBean: MonthBean? = null
                // The last flagged bean wins. Month taps keep at most one month flagged, but card
                // taps never clear cards whose buyStatus is not 0.
                monthAdapter.data.forEach {
                    if (it.select) {
                        monthBean = it
                    }
                }
                var cardType: SystemCourseCardBean? = null
                cardAdapter.data.forEach {
                    if (it.select) {
                        cardType = it
                    }
                }
                // The month is checked first, so with neither chosen only the month hint appears.
                if (ObjectUtils.isEmpty(monthBean)) {
                    ToastUtils.showShort(R.string.course_select_month_hint)
                    return
                }
                if (ObjectUtils.isEmpty(cardType)) {
                    ToastUtils.showShort(R.string.course_select_card_hint)
                    return
                }
                // Locals assigned inside lambdas cannot be smart-cast, hence `!!`; the two checks
                // above have already returned when either is null.
                ServiceFactory.service(IOrderService::class)?.createQualityOrder(3, cardType!!.id, monthBean!!.id)
            }
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // A tap on an unsellable month changes nothing, but the list is still redrawn.
        if (adapter is CourseMonthSelectAdapter) {
            adapter.data.get(position).let {
                ////可售状态
                val v = it.status == 0 || it.status == 3
                if (v && it.buyStatus == 1) {
                    ////更新
                    vm.refreshVendingCard(it.monthStart)
                    adapter.data.forEachIndexed { index, monthBean ->
                        if (index == position) {
                            monthBean.select = true
                        } else {
                            monthBean.select = false
                        }
                    }
                }
            }
            adapter.notifyDataSetChanged()
        } else if (adapter is CourseCardSelectAdapter) {
            adapter.data.get(position).let {
                // Only cards with buyStatus 0 are touched. Tapping a card with another status
                // clears every buyStatus-0 card and does not select the tapped one.
                adapter.data.forEachIndexed { index, systemCourseCardBean ->
                    if (systemCourseCardBean.buyStatus == 0) {
                        if (index == position) {
                            systemCourseCardBean.select = true
                        } else {
                            systemCourseCardBean.select = false
                        }
                    }
                }
                adapter.notifyDataSetChanged()
                // Runs for every card tap, even one that selected nothing; the `refreshMonth`
                // observer carries the month pick over.
                vm.refreshTrialMonthAgeList(it.cardType)
            }
        }
    }

    /**
     * Does the same checks and order creation as the buy button; it is reached through the confirm
     * button of the dialog that uses this activity as listener.
     */
    override fun onConfirm(type: Int, arguments: Bundle?) {
        var monthBean: MonthBean? = null
        monthAdapter.data.forEach {
            if (it.select) {
                monthBean = it
            }
        }
        var cardType: SystemCourseCardBean? = null
        cardAdapter.data.forEach {
            if (it.select) {
                cardType = it
            }
        }
        if (ObjectUtils.isEmpty(monthBean)) {
            ToastUtils.showShort(R.string.course_select_month_hint)
            return
        }
        if (ObjectUtils.isEmpty(cardType)) {
            ToastUtils.showShort(R.string.course_select_card_hint)
            return
        }
        ServiceFactory.service(IOrderService::class)?.createQualityOrder(3, cardType!!.id, monthBean!!.id)
    }

    /**
     * Dismissal leaves the current picks in place so the user can choose again.
     */
    override fun onCancel() {
        
    }

    /**
     * Built lazily with app-context strings; its confirm ends in `onConfirm` above, and its cancel
     * button (labelled reselect) ends in `onCancel`.
     */
    val monthDiffDialog : SimpleDialog by lazy {
        SimpleDialog().apply {
            content = Utils.getApp().getString(R.string.course_month_diff_hint)
            confirmText = Utils.getApp().getString(R.string.course_confirm_buy)
            cancelText = Utils.getApp().getString(R.string.course_reselect)
            dialogCheckListener = this@QualityCourseGoodsSelectActivity
        }
    }
}
