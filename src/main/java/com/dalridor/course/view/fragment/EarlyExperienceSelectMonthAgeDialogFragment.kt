/*
 * A full-width, bottom-anchored dialog that lets the user pick one experience goods item by month
 * age and then start an order for it. init() binds the views, reads a month-age id from the
 * arguments, fills the baby header and asks the view model for goods of goodsType. observe() marks
 * the preselected item and fills the horizontal list. Tapping an item leaves exactly one item
 * selected and refreshes the price on the buy button. Both taps report a gather event whose page
 * and event codes depend on fromDetail.
 */
package com.dalridor.course.view.fragment

import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import coil.load
import com.blankj.utilcode.util.ObjectUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.dalridor.base.view.BaseDialogFragment
import com.dalridor.course.R
import com.dalridor.course.bean.ExperienceGoodsBean
import com.dalridor.course.databinding.CourseLayoutDialogEarlyExperienceSelectMonthAgeBinding
import com.dalridor.course.view.adapter.EarlyExperienceSelectMonthAgeAdapter
import com.dalridor.course.viewmodel.EarlyExperienceSelectMonthAgeViewModel
import com.dalridor.gather.GatherAgent
import com.dalridor.gather.bean.Event
import com.dalridor.gather.bean.GatherExtra
import com.dalridor.service.ServiceFactory
import com.dalridor.service.inf.ILoginService
import com.dalridor.service.inf.IOrderService
import com.umeng.analytics.MobclickAgent
import java.math.BigDecimal

class EarlyExperienceSelectMonthAgeDialogFragment :
    BaseDialogFragment<CourseLayoutDialogEarlyExperienceSelectMonthAgeBinding, EarlyExperienceSelectMonthAgeViewModel>(),
    OnItemClickListener {

    /**
     * Matched against each item's monthAgeId in observe() to decide which item starts selected.
     */
    var monthAgeId: Long? = null
    var fromDetail = false
    /**
     * Used both for loading the goods list and for creating the order, so both calls refer to the
     * same goods type.
     */
    var goodsType: Int = 13
    val adapter by lazy { EarlyExperienceSelectMonthAgeAdapter() }

    override fun setContentView(): Int = R.layout.course_layout_dialog_early_experience_select_month_age

    override fun init() {
        super.init()
        binding.view = this
        binding.rvMonthAge.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        binding.rvMonthAge.adapter = adapter
        adapter.setOnItemClickListener(this)
        // A missing key gives 0, not null, so the value stays null only when there are no
        // arguments at all. It is read before the load request below.
        monthAgeId = arguments?.getLong("monthAgeId", 0)
        initBaby()
        vm.getExperienceMonth(goodsType)
    }

    override fun onResume() {
        super.onResume()
        MobclickAgent.onEvent(activity, "wonderbox_click_exBuy")
        MobclickAgent.onPageStart("wonderbox_click_exBuy")
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd("wonderbox_click_exBuy")
    }

    fun initBaby() {
        val baby = ServiceFactory.service(ILoginService::class)?.getCurrentBaby()
        if (ObjectUtils.isEmpty(baby)) {
            binding.clHead.setVisibility(View.GONE)
            binding.ivDefaultHead.setVisibility(View.VISIBLE)
            binding.tvAge.setVisibility(View.GONE)
            binding.tvName.setText(R.string.course_add_baby)
        } else {
            binding.clHead.setVisibility(View.VISIBLE)
            binding.ivDefaultHead.setVisibility(View.GONE)
            binding.tvAge.setVisibility(View.VISIBLE)
            // A gender of 1 gets the boy decoration. A null or any other value falls back to the
            // girl assets, and the avatar placeholder below uses the same rule.
            if (baby?.gender == null || (baby?.gender != 1)) {
                binding.ivDecoration.setImageResource(R.drawable.course_head_girl)
            } else {
                binding.ivDecoration.setImageResource(R.drawable.course_head_boy)
            }
            binding.ivHead.load(baby?.avatar ?: "") {
                if (baby?.gender == null || (baby?.gender != 1)) {
                    placeholder(R.drawable.base_img_head_girl)
                    error(R.drawable.base_img_head_girl)
                } else {
                    placeholder(R.drawable.base_img_head_boy)
                    error(R.drawable.base_img_head_boy)
                }
            }
            binding.tvName.setText(baby?.name)
            binding.tvAge.setText(baby?.age)
        }
    }

    override fun onClick(view: View) {
        super.onClick(view)
        when (view.id) {
            R.id.iv_close -> {
                dismiss()
            }

            R.id.rl_buy -> {
                //立即购买
                var bean: ExperienceGoodsBean? = null
                // No early exit, so if several items were marked selected, the last one wins. If
                // none is selected, bean stays null: no order is created, but the event is still
                // sent with a null id.
                adapter.data.forEach {
                    if (it.select) {
                        bean = it
                    }
                }
                if (bean != null)
                    ServiceFactory.service(IOrderService::class)?.createExperienceOrder(goodsType, bean!!.id, bean!!.monthAgeId)
                GatherAgent.onEvent(
                    Event(
                        GatherExtra().apply {
                            pmodule = "1-1"
                            pageCode = if (fromDetail) "A12" else "A121"
                            eventCode = if (fromDetail) "A12-04" else "121-03"
                            courseType = 0
                            // Filled from the item's id, not its monthAgeId, the same as in
                            // onItemClick.
                            monthAgeId = bean?.id
                        }
                    )
                )
            }
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val data = adapter.data
        // Clears every other item while marking the tapped one, so only one item stays selected.
        data.forEachIndexed { index, month ->
            (month as ExperienceGoodsBean).select = index == position
        }
        val bean = data[position] as ExperienceGoodsBean
        updateBuyBtn(bean)
        // Refreshes the whole list, because the item that was selected before may sit anywhere in
        // it and must redraw too.
        adapter.notifyDataSetChanged()

        GatherAgent.onEvent(
            Event(
                GatherExtra().apply {
                    pmodule = "1-1"
                    pageCode = if (fromDetail) "A12" else "A121"
                    eventCode = if (fromDetail) "A12-03" else "121-02"
                    courseType = 0
                    monthAgeId = bean.id
                }
            )
        )
    }

    /**
     * currentPrice is divided by 100 and shown with only as many decimals as it needs. For
     * example, 1995 gives 2 decimals ("19.95"), 1990 has a last digit of 0 and a tens digit of 9,
     * so 1 decimal ("19.9"), and 2000 gives 0 decimals ("20").
     */
    fun updateBuyBtn(bean: ExperienceGoodsBean) {
        var bits = 0
        if (bean.currentPrice % 10 > 0) {
            bits = 2
        } else if ((bean.currentPrice / 10) % 10 > 0) {
            bits = 1
        }
        // The division is done in float before the value goes into BigDecimal, and HALF_UP
        // rounding to the chosen scale trims any float noise.
        val price = BigDecimal((bean.currentPrice / 100f).toDouble()).setScale(bits, BigDecimal.ROUND_HALF_UP).toString()
        binding.tvBuy.setText(getString(R.string.base_rmb) + price + " " + getString(R.string.course_buy))
    }

    override fun getWidth(): Int = -1

    override fun getGravity(): Int = Gravity.BOTTOM

    override fun observe() {
        super.observe()
        vm.month.observe(this) {
            when {
                // A null list still reaches setList below, with nothing marked as selected.
                it == null -> null
                // A single item is always selected and priced, whatever monthAgeId holds.
                it.size == 1 -> {
                    it[0].select = true
                    updateBuyBtn(it[0])
                }

                else -> {
                    it.forEach { item ->
                        val itemId = item.monthAgeId
                        // If no item matches, nothing is selected and the buy button text is left
                        // unchanged.
                        if (monthAgeId == null || itemId != monthAgeId) {
                            item.select = false
                        } else {
                            item.select = true
                            updateBuyBtn(item)
                        }
                    }
                }
            }
            adapter.setList(it)
        }
    }

    companion object {
        /**
         * Same string that onResume and onPause pass to MobclickAgent as a literal.
         */
        const val EVENT_ID = "wonderbox_click_exBuy"
    }
}
