/*
 * Runs a gift card redemption screen in which the user types or scans a code, the view model looks
 * up the matching order, and the fragment fills in the goods, month or course choices, baby and
 * delivery address before submitting the exchange. Every lookup trigger (keyboard search, search
 * button, scan result, baby tap) calls vm.getGiftCardOrder with the search text and the selected
 * baby's id. Emissions of vm.data then decide which panels show and which month adapter the grid
 * uses. Selection state lives in the select flags of the adapter items, plus vm.baby and
 * vm.address, which the next-step button reads before calling vm.exchangeGiftCard.
 */
package com.dalridor.order.view.fragment

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.dalridor.base.view.BaseFragment
import com.dalridor.base.widget.SimpleDialog
import com.dalridor.bean.entity.AddressInfo
import com.dalridor.bean.entity.UserInfo
import com.dalridor.order.R
import com.dalridor.order.bean.GiftCardBean
import com.dalridor.order.bean.MonthBean
import com.dalridor.order.databinding.OrderFragmentGiftCardBinding
import com.dalridor.order.view.activity.QRScanActivity
import com.dalridor.order.view.adapter.BindBabyAdapter
import com.dalridor.order.view.adapter.CourseMonthSelectAdapter
import com.dalridor.order.view.adapter.ExperienceCourseMonthSelectAdapter
import com.dalridor.order.viewmodel.GiftCardViewModel
import com.dalridor.service.ServiceFactory
import com.dalridor.service.inf.ILoginService
import com.dalridor.service.inf.ILogisticsService
import com.dalridor.service.inf.IMainService
import com.dalridor.service.inf.IMineService
import com.dalridor.share.jump.WechatProgram

/**
 * Acts as the item click listener for all three adapters, and onItemClick tells them apart by
 * adapter type.
 */
class GiftCardFragment : BaseFragment<OrderFragmentGiftCardBinding, GiftCardViewModel>(),
    OnItemClickListener {

    /**
     * Month adapter for card types other than 0 and 13; rvMonth is only given this adapter when
     * order data arrives.
     */
    val systemMonthAdapter = CourseMonthSelectAdapter()
    /**
     * Course adapter for card types 0 and 13, which are shown in a four-column grid.
     */
    val experienceMonthAdapter = ExperienceCourseMonthSelectAdapter()
    /**
     * Baby adapter; the chosen baby is always found again by scanning its items for the select
     * flag rather than being stored separately.
     */
    val adapter = BindBabyAdapter()

    override fun setContentView(): Int {
        return R.layout.order_fragment_gift_card
    }

    /**
     * Wires the search box, the two horizontal lists and the click listeners, then fills the baby
     * list once from vm.getBabyList().
     */
    override fun init() {
        super.init()
        binding.view = this

        //输入搜索内容监听
        binding.etSearch.setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val content = binding.etSearch.text.toString()
                if (!StringUtils.isEmpty(content))
                {
                    // With no baby selected this is null, and the lookup is sent with a null baby
                    // id.
                    val baby:UserInfo.BabyInfo? = adapter.data?.find { it.select }
                    vm.getGiftCardOrder(content,baby?.id)
                    KeyboardUtils.hideSoftInput(v)
                }
                // Returning true consumes the search action even when the text is empty, so only
                // other editor actions fall through to default handling.
                true
            }
            else{
                false
            }
        }

        //系统课程选择
        binding.rvMonth.layoutManager = LinearLayoutManager(this.activity, RecyclerView.HORIZONTAL,false)
        // Listeners are attached here, but rvMonth has no adapter until the data observer assigns
        // one of these.
        systemMonthAdapter.setOnItemClickListener(this)
        experienceMonthAdapter.setOnItemClickListener(this)

        //宝宝选择
        binding.rvBaby.layoutManager = LinearLayoutManager(this.activity, RecyclerView.HORIZONTAL, false)
        binding.rvBaby.adapter = adapter
        adapter.setOnItemClickListener(this)
        // Because let is called without a safe call, vm.baby is assigned even when the service is
        // missing, in which case it becomes null.
        ServiceFactory.service<ILoginService>()?.getCurrentBaby().let {
            vm.baby = it
        }
        val babyList = vm.getBabyList()
        // This initial list comes straight from the view model; later refreshes go through the
        // refreshBabyList observer.
        adapter.setList(babyList)
    }

    override fun onClick(view: View) {
        super.onClick(view)
        when(view.id){
            //二维码识别
            R.id.iv_scan ->{
                activity?.let {
                    QRScanActivity.start(it)
                }
            }
            //搜索购卡订单
            R.id.tv_search ->{
                val content = binding.etSearch.text.toString()
                if (!StringUtils.isEmpty(content))
                {
                    val baby:UserInfo.BabyInfo? = adapter.data?.find { it.select }
                    vm.getGiftCardOrder(content,baby?.id)
                    // Unlike the keyboard path, which hides input from the edited view, this hides
                    // it through the hosting activity.
                    this.activity?.let {act ->
                        KeyboardUtils.hideSoftInput(act)
                    }
                }
            }
            //兑换码兑换
            R.id.sl_next_step ->{
                // Uses the same cardType rule as the data observer to choose the adapter. If
                // vm.data has no value, monthList stays null, period is null and the start-month
                // toast is shown.
                var monthList:List<MonthBean>? = null
                vm.data.value?.let {
                    monthList = if (it.cardType == 0 || it.cardType == 13) {
                        experienceMonthAdapter.data
                    } else {
                        systemMonthAdapter.data
                    }
                }

                val period:MonthBean? = monthList?.find { it.select }
                // Checks run in order month, baby, address, and the first missing one shows its
                // toast and stops the exchange. For example, with a month picked but no baby
                // selected, only the bind-baby hint appears.
                if (ObjectUtils.isEmpty(period)){
                    ToastUtils.showShort(R.string.order_select_start_month_hint)
                    return
                }
                val selectBaby:UserInfo.BabyInfo? = adapter.data?.find { it.select }
                if (ObjectUtils.isEmpty(selectBaby)){
                    ToastUtils.showShort(R.string.order_select_bind_baby_hint)
                    return
                }
                if (ObjectUtils.isEmpty(vm.address)){
                    ToastUtils.showShort(R.string.order_address_input_hint)
                    return
                }
                // selectBaby is non-null here, so the 0 fallback only applies when its id is null;
                // the period id is sent as a string.
                vm.exchangeGiftCard(selectBaby?.id?:0,"${period?.id}")
            }
            //跳转收货地址页面
            R.id.rl_address, R.id.ll_add_address ->{
                // With no address chosen it opens the add-address flow; otherwise it opens the
                // address list and passes the current address id.
                if (ObjectUtils.isEmpty(vm.address)){
                    ServiceFactory.service<ILogisticsService>()?.addAddress()
                }
                else{
                    ServiceFactory.service<ILogisticsService>()?.addressList(true, vm.address?.id?: 0)
                }
            }
            //跳转添加宝宝页面
            R.id.ll_add_baby ->{
                ServiceFactory.service<IMineService>()?.addBaby()
            }
        }
    }

    //页面观察者集合
    override fun observe() {
        super.observe()

        // Rebuilds the order layout on each emission of order data.
        vm.data.observe(this){
            //只要订单信息有变化不为空，就展示相关布局
            if(!ObjectUtils.isEmpty(it) && it.giftCardSkuId > 0){
                binding.slGoodsInfo.visibility = View.VISIBLE
                binding.slBabyAddressInfo.visibility = View.VISIBLE
                binding.rlConfirm.visibility = View.VISIBLE
                binding.llBody.setBackgroundColor(resources.getColor(R.color.gray_F3F5F6))
                binding.tvGoodsInfo.text = it.giftCardName

                //设置按月份展示（系统课）或者按课程（体验课）展示
                if (it.cardType == 0 || it.cardType == 13) {
                    binding.tvMonthHint.text = getString(R.string.order_select_month_experiece_hint)
                    binding.tvSelectHint.text = getString(R.string.order_select_goods)
                    binding.rvMonth.layoutManager = GridLayoutManager(this.activity,4)
                    binding.rvMonth.adapter = experienceMonthAdapter
                    experienceMonthAdapter.setList(it.availableSelectMonthAge)
                }
                else{
                    binding.tvMonthHint.text = getString(R.string.order_select_month_hint)
                    binding.tvSelectHint.text = getString(R.string.order_select_start_month)
                    binding.rvMonth.layoutManager = GridLayoutManager(this.activity,6)
                    binding.rvMonth.adapter = systemMonthAdapter
                    systemMonthAdapter.setList(it.availableSelectMonthAge)
                }


                // The empty check uses the order's babyList, while the adapter contents come from
                // vm.getBabyList(), so the two can differ.
                if (ObjectUtils.isEmpty(it.babyList)){
                    binding.llAddBaby.visibility = View.VISIBLE
                    binding.llBabyList.visibility = View.GONE
                }
                else{
                    binding.llAddBaby.visibility = View.GONE
                    binding.llBabyList.visibility = View.VISIBLE
                }

                if (ObjectUtils.isEmpty(it.userAddressList)){
                    binding.llAddAddress.visibility = View.VISIBLE
                    binding.rlAddress.visibility = View.GONE
                }
                else{
                    binding.llAddAddress.visibility = View.GONE
                    binding.rlAddress.visibility = View.VISIBLE
                    // An address is picked only when none is set yet, so one chosen by the user
                    // survives later lookups. The fallback is the entry with isDefault 1, else the
                    // first entry. For example, two addresses with no default give the first one.
                    if (ObjectUtils.isEmpty(vm.address)){
                        val address = it.userAddressList?.find { info->
                            info.isDefault == 1
                        } ?:if (it.userAddressList?.size?:0 > 0) it.userAddressList?.get(0) else null
                        vm.address = address
                        address?.let { addressInfo ->
                            viewAddress(addressInfo)
                        }
                    }
                }
            }
            else{
                binding.slGoodsInfo.visibility = View.GONE
                binding.slBabyAddressInfo.visibility = View.GONE
                binding.rlConfirm.visibility = View.GONE
                binding.llBody.setBackgroundColor(resources.getColor(R.color.white))
            }
        }

        //修改收货地址监听
        vm.refreshAddressInfo.observe(this){
            // Toggles between the add-address prompt and the address row based on vm.address, then
            // redraws the row when an address exists.
            if (ObjectUtils.isEmpty(vm.address)){
                binding.llAddAddress.visibility = View.VISIBLE
                binding.rlAddress.visibility = View.GONE
            }
            else{
                binding.llAddAddress.visibility = View.GONE
                binding.rlAddress.visibility = View.VISIBLE
            }
            vm.address?.let {
                viewAddress(it)
            }
        }

        //刷新宝宝列表监听
        vm.refreshBabyList.observe(this){
            // The list is re-read from vm.getBabyList() and replaces the adapter's list.
            val list = vm.getBabyList()
            // The empty check and the adapter both use the freshly read list.
            if (ObjectUtils.isEmpty(list)){
                binding.llAddBaby.visibility = View.VISIBLE
                binding.llBabyList.visibility = View.GONE
            }
            else{
                binding.llAddBaby.visibility = View.GONE
                binding.llBabyList.visibility = View.VISIBLE
            }
            adapter.setList(list)
        }

        //兑换成功关闭当前页面
        vm.exchangeSuccess.observe(this){
            // A successful exchange closes the hosting activity.
            activity?.finish()
        }

        //月龄适配器监听
        vm.month.observe(this){
            // Carries the current choice into the new list: the selected item's select flag is
            // copied onto the new item with the same id. For example, if id 5 was selected and the
            // new list holds id 5, it stays selected; if not, nothing carries over.
            val currentMonth:MonthBean? = systemMonthAdapter.data.find { monthBean -> monthBean.select }
            currentMonth?.let { monthBeanSelect ->
                it.forEach { newList->
                    if (monthBeanSelect.id == newList.id){
                        newList.select = monthBeanSelect.select
                    }
                }
            }
            systemMonthAdapter.setList(it)
        }
        // Same selection carry-over as the month list, applied to the course adapter.
        vm.experienceMonth.observe(this){
            val currentMonth:MonthBean? = experienceMonthAdapter.data.find { monthBean -> monthBean.select }
            currentMonth?.let { monthBeanSelect ->
                it.forEach { newList->
                    if (monthBeanSelect.id == newList.id){
                        newList.select = monthBeanSelect.select
                    }
                }
            }
            experienceMonthAdapter.setList(it)
        }

        //二维码识别监听
        vm.scanResult.observe(this){
            // A scanned code fills the search box and runs the same lookup as a manual search,
            // using the selected baby's id.
            it?.let { code ->
                binding.etSearch.setText(code)
                if (!StringUtils.isEmpty(code))
                {
                    val baby:UserInfo.BabyInfo? = adapter.data?.find { info -> info.select }
                    vm.getGiftCardOrder(code,baby?.id)
                    this.activity?.let {act ->
                        KeyboardUtils.hideSoftInput(act)
                    }
                }
            }
        }

        //添加老师信息接收弹窗
        vm.addTeacher.observe(this){
            //添加老师弹窗
            val dialog = SimpleDialog()
            dialog.content = "哇！就差最后一步，即刻添加班主任，开启您的哇！盒子吧！"
            dialog.confirmText = "添加老师"
            // Confirm passes the emitted value to WechatProgram.jumpWithOrder and closes the
            // activity. Cancel opens the user's courses without closing it.
            dialog.dialogCheckListener = (object : SimpleDialog.OnDialogCheckListener {
                override fun onConfirm(type: Int, bundle: Bundle?) {
                    WechatProgram(activity!!).jumpWithOrder(it)
                    activity?.finish()
                }

                override fun onCancel() {
                    //去我的课程
                    ServiceFactory.service<IMainService>()?.myCourse()
                }
            })
            // Shown on the child fragment manager, so the dialog is tied to this fragment's
            // lifecycle.
            dialog.show(this.childFragmentManager)
        }
    }

    private fun viewAddress(addressInfo: AddressInfo){
        // Province, city and county are joined with no separator.
        binding.tvArea.text =addressInfo.provinceName + addressInfo.cityName + addressInfo.countyName
        binding.tvAddressInfo.text = addressInfo.address
        binding.tvName.text = addressInfo.name
        binding.tvPhone.text = addressInfo.mobile
        // The default badge shows only when isDefault returns 1.
        if (addressInfo.isDefault == 1){
            binding.ivDefault.visibility = View.VISIBLE
        }
        else{
            binding.ivDefault.visibility = View.GONE
        }
    }

    //列表Item点击事件
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        //选择系统课月份
        if (adapter is CourseMonthSelectAdapter) {
            // Only items with status 0 and buyStatus 1 can be selected, and selecting one clears
            // all others. Tapping any other item leaves the selection as it was, though the list
            // is still redrawn.
            val data = adapter.data
            val monthBean = data[position]
            if (monthBean.status == 0 && monthBean.buyStatus == 1) {
                data.forEachIndexed { index, it ->
                    if (index == position) {
                        it.select = true
                    }
                    else {
                        it.select = false
                    }
                }
            }
            adapter.notifyDataSetChanged()
        }
        //选择体验课课程（按月）
        else if (adapter is ExperienceCourseMonthSelectAdapter) {
            // Same single-selection rule as the month list, applied to course items.
            val data = adapter.data
            val monthBean = data[position]
            if (monthBean.status == 0 && monthBean.buyStatus == 1) {
                data.forEachIndexed { index, it ->
                    if (index == position) {
                        it.select = true
                    }
                    else {
                        it.select = false
                    }
                }
            }
            adapter.notifyDataSetChanged()
        }
        //选择宝宝
        else if (adapter is BindBabyAdapter) {
            val data = adapter.data
            // The add entry opens the add-baby flow instead of becoming selected.
            if(data[position].isAdd){
                ServiceFactory.service<IMineService>()?.addBaby()
            }
            else {
                data[position].let {
                    // Selecting a baby updates vm.baby, makes it the only selected item, and
                    // reruns the lookup with its id when the search box has text, so the order
                    // reflects the new baby.
                    vm.baby = it
                    data.forEachIndexed { index, baby ->
                        baby.select = index == position
                    }
                    adapter.notifyDataSetChanged()

                    val content = binding.etSearch.text.toString()
                    if (!StringUtils.isEmpty(content))
                    {
                        vm.getGiftCardOrder(content,it.id)
                    }
                }
            }
        }
    }
}
