/*
 * Drives the first step of a gift-card redemption: the user types or scans a card number and picks
 * a baby, and the view model looks the card up. The result in vm.data decides which panels show
 * and fills the month grid. A search can start from the keyboard search key, the search button, a
 * scan result in vm.scanResult, or a baby tap while the box has text. Each of these sends the key
 * with the selected baby's id. The next-step button checks that a month and a baby are chosen,
 * copies them into GiftCardManager.instance and posts EventMessage(263) on EventBus.
 */
package com.dalridor.order.view.fragment

import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.dalridor.base.bean.EventMessage
import com.dalridor.base.view.BaseFragment
import com.dalridor.bean.entity.UserInfo
import com.dalridor.order.R
import com.dalridor.order.bean.GiftCardBean
import com.dalridor.order.bean.MonthBean
import com.dalridor.order.databinding.OrderFragmentGiftCardStepOneBinding
import com.dalridor.order.manager.GiftCardManager
import com.dalridor.order.view.activity.QRScanActivity
import com.dalridor.order.view.adapter.BindBabyAdapter
import com.dalridor.order.view.adapter.CourseMonthSelectAdapter
import com.dalridor.order.view.adapter.ExperienceCourseMonthSelectAdapter
import com.dalridor.order.viewmodel.GiftCardStepOneViewModel
import com.dalridor.service.ServiceFactory
import com.dalridor.service.inf.ILoginService
import com.dalridor.service.inf.IMineService
import org.greenrobot.eventbus.EventBus

class GiftCardStepOneFragment :
    BaseFragment<OrderFragmentGiftCardStepOneBinding, GiftCardStepOneViewModel>(),
    OnItemClickListener {

    val systemMonthAdapter = CourseMonthSelectAdapter()
    val experienceMonthAdapter = ExperienceCourseMonthSelectAdapter()
    /**
     * Baby list whose select flags decide which baby id goes into each lookup and into
     * GiftCardManager.
     */
    val adapter = BindBabyAdapter()

    override fun setContentView(): Int {
        return R.layout.order_fragment_gift_card_step_one
    }

    override fun init() {
        super.init()
        binding.setView(this)
        // Only IME_ACTION_SEARCH is consumed, and other actions return false for default handling;
        // an empty key is still consumed, so the search key then does nothing.
        binding.etSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH){
                val key: String = binding.etSearch.text.toString()
                if (StringUtils.isEmpty(key)) {
                    return@setOnEditorActionListener true
                }

                // Sends the id of the first selected baby, or null when none is selected.
                vm.getGiftCardOrder(key, adapter.data?.firstOrNull { it.select }?.id)

                //隐藏软键盘
                KeyboardUtils.hideSoftInput(v)
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
        // This horizontal layout lasts only until a valid card arrives, when observe replaces it
        // with a 4-column GridLayoutManager.
        binding.rvMonth.layoutManager = LinearLayoutManager(activity,LinearLayoutManager.HORIZONTAL, false)
        systemMonthAdapter.setOnItemClickListener(this)
        experienceMonthAdapter.setOnItemClickListener(this)
        binding.rvBaby.layoutManager = LinearLayoutManager(activity,LinearLayoutManager.HORIZONTAL, false)
        binding.rvBaby.adapter = adapter
        adapter.setOnItemClickListener(this)
        val loginService = ServiceFactory.service(ILoginService::class)
        val currentBaby = loginService?.getCurrentBaby()
        // Set before getBabyList is read here; onItemClick overwrites it each time a baby is
        // tapped.
        vm.baby=currentBaby
        adapter.setList(vm.getBabyList())
    }

    override fun onClick(v: View) {
        super.onClick(v)
        val id = v.id
        if (id == R.id.iv_scan) {
           activity?.let { QRScanActivity.start(it) }
        }else if (id == R.id.tv_search) {
            val key: String = binding.etSearch.text.toString()
            if (StringUtils.isEmpty(key)) {
                return
            }
            vm.getGiftCardOrder(key, adapter.data?.firstOrNull { it.select }?.id)

            //隐藏软键盘
            activity?.let { KeyboardUtils.hideSoftInput(it) }
        }else if (id == R.id.sl_next_step){
            // The month choice is read from experienceMonthAdapter for every card type, matching
            // the adapter observe attaches to rvMonth in both branches; with no card result
            // monthList stays null.
            var monthList: MutableList<MonthBean>?=null
            val value = vm.data.value
            if (value==null){
                monthList = null
            }
            else if (value.cardType==0||value.cardType==13||value.cardType==23){
                monthList = experienceMonthAdapter.data
            }else{
                monthList=experienceMonthAdapter.data
            }

            val select = monthList?.firstOrNull { it.select }
            // ObjectUtils.isEmpty counts null as empty, so no card, an empty month list or no
            // selected month all show the same hint.
            if (ObjectUtils.isEmpty(select)){
                ToastUtils.showShort(R.string.order_select_start_month_hint)
                return
            }
            val baby = adapter.data?.firstOrNull { it.select }
            if (ObjectUtils.isEmpty(baby)){
                ToastUtils.showShort(R.string.order_select_bind_baby_hint)
                return
            }
            //进行下一步
            GiftCardManager.instance.giftCardNo=vm.giftCardNo
            // select is non-null past the check above, so its id is stored in string form.
            GiftCardManager.instance.monthAgeId = select?.id.toString()
            // baby is non-null past its check; the ?:0 only covers a null id, which stores 0.
            GiftCardManager.instance.babyId = (baby?.id?:0)
            // Posted only after all three values are stored, so a subscriber reading
            // GiftCardManager sees this step's choices.
            EventBus.getDefault().post(EventMessage(263))
        }
        else if (id == R.id.ll_add_baby) { //添加宝贝
            val service = ServiceFactory.service(IMineService::class)
            service?.addBaby()
        }
    }

    override fun observe() {
        super.observe()
        vm.data.observe(this){
            // A missing result or a giftCardSkuId of zero or less counts as no valid card. The
            // goods, baby/address and confirm panels are hidden and the body background returns to
            // white.
            if (ObjectUtils.isEmpty(it)||it.giftCardSkuId <= 0){
                binding.slGoodsInfo.visibility = View.GONE
                binding.slBabyAddressInfo.visibility = View.GONE
                binding.rlConfirm.visibility = View.GONE
                binding.llBody.setBackgroundColor(resources.getColor(R.color.white))
            }else{
                binding.slGoodsInfo.visibility = View.VISIBLE
                binding.slBabyAddressInfo.visibility = View.VISIBLE
                binding.rlConfirm.visibility = View.VISIBLE
                binding.llBody.setBackgroundColor(resources.getColor(R.color.gray_F3F5F6))

                binding.tvGoodsInfo.text = it.giftCardName
                // Card types 0, 13 and 23 get the experience wording and all other types get the
                // start-month wording. Both branches load availableSelectMonthAge into the same
                // adapter on a 4-column grid.
                if (it.cardType == 0 || it.cardType == 13 || it.cardType == 23) {
                    binding.tvMonthHint.text = getString(R.string.order_select_month_experiece_hint)
                    binding.tvSelectHint.text = getString(R.string.order_select_goods)
                    binding.rvMonth.layoutManager = GridLayoutManager(activity, 4)
                    binding.rvMonth.adapter = experienceMonthAdapter
                    experienceMonthAdapter.setList(it.availableSelectMonthAge)
                } else {
                    binding.tvMonthHint.text = getString(R.string.order_select_month_hint)
                    binding.tvSelectHint.text = getString(R.string.order_select_start_month)
                    binding.rvMonth.layoutManager = GridLayoutManager(activity, 4)
                    binding.rvMonth.adapter = experienceMonthAdapter
                    experienceMonthAdapter.setList(it.availableSelectMonthAge)
                }
                // Whether the card result carries babies decides between the add-baby prompt and
                // the list; the baby adapter itself is refilled only through init and
                // refreshBabyList.
                if (ObjectUtils.isEmpty(it.babyList)){
                    binding.llAddBaby.visibility = View.VISIBLE
                    binding.llBabyList.visibility = View.GONE
                }else{
                    binding.llAddBaby.visibility = View.GONE
                    binding.llBabyList.visibility = View.VISIBLE
                }
            }
        }

        // The emitted value is ignored: the list is re-read from the view model and the
        // prompt/list switch uses the same empty check as above.
        vm.refreshBabyList.observe(this){
            val babyList = vm.getBabyList()
            if (ObjectUtils.isEmpty(babyList)){
                binding.llAddBaby.visibility = View.VISIBLE
                binding.llBabyList.visibility = View.GONE
            }else{
                binding.llAddBaby.visibility = View.GONE
                binding.llBabyList.visibility = View.VISIBLE
            }
            adapter.setList(babyList)
        }

        vm.scanResult.observe(this){
            // The scanned text fills the search box and is searched straight away unless it is
            // empty.
            if (it!=null){
                binding.etSearch.setText(it)
                val key: String = it
                if (StringUtils.isEmpty(key)) {
                    return@observe
                }
                vm.getGiftCardOrder(key, adapter.data?.firstOrNull { it.select }?.id)

                //隐藏软键盘
                activity?.let { KeyboardUtils.hideSoftInput(it) }
            }
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // One handler serves all three adapters, telling them apart by their runtime type.
        when(adapter){
            is CourseMonthSelectAdapter -> {
                val data = adapter.data
                // A month is selectable only when status is 0 and buyStatus is 1, and the choice
                // is exclusive: tapping position 2 clears every other flag. Tapping an unavailable
                // month changes nothing, but the list is still redrawn.
                if (data[position].status == 0 && data[position].buyStatus==1){
                    for ((index, month) in data.withIndex()) {
                        month.select = index==position
                    }
                }
                adapter.notifyDataSetChanged()
            }
            is ExperienceCourseMonthSelectAdapter -> {
                val data = adapter.data
                if (data[position].status == 0 && data[position].buyStatus==1){
                    for ((index, month) in data.withIndex()) {
                        month.select = index==position
                    }
                }
                adapter.notifyDataSetChanged()
            }
            is BindBabyAdapter -> {
                val data = adapter.data
                // An item flagged isAdd works as an add button and opens the add-baby screen
                // instead of being selected.
                if (data[position].isAdd){ //添加宝贝
                    val service = ServiceFactory.service(IMineService::class)
                    service?.addBaby()
                }else{
                    val item = data[position]
                    vm.baby=item
                    for ((index, baby) in data.withIndex()) {
                        baby.select = index==position
                    }
                    adapter.notifyDataSetChanged()
                    // A new baby reruns the lookup when the box is non-empty, since each query
                    // carries the baby id.
                    val key: String = binding.etSearch.text.toString()
                    if (!StringUtils.isEmpty(key)) {
                        vm.getGiftCardOrder(key, item.id)
                    }
                }
            }
        }
    }
}
