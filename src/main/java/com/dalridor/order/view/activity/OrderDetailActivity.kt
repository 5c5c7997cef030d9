/*
 * Shows one order's detail screen. init injects the routed orderId, hands it to the view model and
 * asks it to load the order, and observe then redraws every section whenever vm.detail changes.
 * The order status decides which action buttons appear. Amounts arrive as integer cents, which are
 * divided by 100 and rounded half-up to two decimals. Click handlers read the current vm.detail
 * value, so the cancel, delete and logistics actions do nothing until the first load has arrived.
 * The activity also listens to the delete dialog and to child clicks in the per-SKU logistics
 * list.
 */
package com.dalridor.order.view.activity

import com.dalridor.order.constant.ServicePath
import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import coil.load
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.dalridor.base.bean.Title
import com.dalridor.base.view.BaseActivity
import com.dalridor.base.view.DefaultWebActivity
import com.dalridor.base.widget.SimpleDialog
import com.dalridor.order.R
import com.dalridor.order.constant.OrderSource
import com.dalridor.order.constant.OrderStatus
import com.dalridor.order.databinding.OrderActivityOrderDetailBinding
import com.dalridor.order.view.adapter.SystemCourseOrderLogisticsAdapter
import com.dalridor.order.view.fragment.CancelOrderReasonDialog
import com.dalridor.order.viewmodel.OrderDetailViewModel
import com.dalridor.service.ServiceFactory
import com.dalridor.service.inf.ILogisticsService
import com.dalridor.service.inf.IMineService
import com.umeng.analytics.MobclickAgent
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * @description: 订单详情
 */
@Route(path = ServicePath.ORDER_DETAIL)
class OrderDetailActivity : BaseActivity<OrderActivityOrderDetailBinding, OrderDetailViewModel>(), SimpleDialog.OnDialogCheckListener,OnItemChildClickListener {
    companion object{
        /**
         * Analytics key used both as the visit event and as the page name in onResume and onPause.
         */
        const val EVENT_ID = "wonderbox_visit_order_detail"
    }
    /**
     * Filled from the intent extra "orderId" by the generated injector and left at -1 when that
     * extra is absent; init then copies it into the view model.
     */
    @JvmField
    var orderId = -1L

    /**
     * Created on first use and given the order's SKU list on every detail update in observe.
     */
    private val logisticsAdapter by lazy {
        SystemCourseOrderLogisticsAdapter()
    }

    /**
     * One instance is reused across clicks, and the isAdded check in onClick keeps it from being
     * shown twice.
     */
    private val cancelDialog by lazy {
        CancelOrderReasonDialog()
    }

    /**
     * Confirmation before deleting; its confirm button calls back into this activity's onConfirm,
     * which deletes whatever order is currently in vm.detail.
     */
    private val delDialog by lazy {
        val dialog = SimpleDialog()
        dialog.content = getString(R.string.order_del_hint)
        dialog.dialogCheckListener = this
        dialog
    }

    override fun setContentView(): Int {
        return R.layout.order_activity_order_detail
    }

    override fun init() {
        super.init()
        // Injection must run before orderId is copied to the view model below, otherwise the load
        // would use -1.
        ARouter.getInstance().inject(this)
        binding.title =
            Title(getString(R.string.order_detail), "", resources.getColor(R.color.white), 0, resources.getColor(R.color.transparent),
                0, resources.getDrawable(R.drawable.base_icon_back_white), this)
        binding.view = this
        binding.rvSystemLogistics.layoutManager = LinearLayoutManager(this)
        binding.rvSystemLogistics.adapter = logisticsAdapter
        logisticsAdapter.setOnItemChildClickListener(this)
        // The view model gets the activity and the id before getOrderDetail runs, and the result
        // reaches the screen only through the vm.detail observer.
        vm.activity = this
        vm.orderId = orderId
        vm.getOrderDetail()
    }
    override fun onResume() {
        super.onResume()
        MobclickAgent.onEvent(this,EVENT_ID)
        // The page start here is paired with the page end in onPause, so both must use the same
        // EVENT_ID.
        MobclickAgent.onPageStart(EVENT_ID)
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd(EVENT_ID)
    }
    /**
     * Dispatches clicks for views bound through binding.view; branches that need the order return
     * silently while vm.detail is still null.
     */
    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.tv_logistics -> {
                vm.detail.value?.let {
                    // Only the first SKU's logistics data is used: an empty list means nothing
                    // happens, and null logistics fields are passed on as empty strings.
                    if (!ObjectUtils.isEmpty(it.orderSkuVOList)) {
                        val systemCourseProductOrder = it.orderSkuVOList[0]
                        if (!ObjectUtils.isEmpty(systemCourseProductOrder)) {
                            ServiceFactory.service(ILogisticsService::class)?.logistics(
                                systemCourseProductOrder.logisticsName ?: "", systemCourseProductOrder.logisticsCode ?: "",
                                systemCourseProductOrder.logisticsNo ?: "", systemCourseProductOrder.receiveMobile ?: ""
                            )
                        }
                    }
                }
            }
            R.id.tv_cancel_order -> {
                vm.detail.value?.let {
                    if (!cancelDialog.isAdded) {
                        val bundle = Bundle()
                        // The order id reaches the dialog as its "orderId" argument.
                        bundle.putLong("orderId", it.id)
                        cancelDialog.arguments = bundle
                        cancelDialog.show(supportFragmentManager)
                    }
                }
            }
            R.id.tv_del_order -> {
                if (vm.detail.value != null) {
                    if (!delDialog.isAdded)
                        delDialog.show(supportFragmentManager)
                }
            }
            R.id.tv_modify_address -> {
                ServiceFactory.service(ILogisticsService::class)?.addressList(true)
            }
            // The two pay radio buttons are kept mutually exclusive by hand, each clearing the
            // other.
            R.id.rb_alipay -> {
                binding.rbWechat.isChecked = false
            }
            R.id.rb_wechat -> {
                binding.rbAlipay.isChecked = false
            }
            R.id.tv_pay -> {
                // Example: rbWechat checked gives 2, only rbAlipay checked gives 1, and neither
                // checked also falls back to 2.
                val payId = if (binding.rbWechat.isChecked)
                    2
                else if (binding.rbAlipay.isChecked)
                    1
                else
                    2
                vm.getPayParamById(payId)
            }
            R.id.tv_copy -> {
                // Copies the shown order number, which observe fills from the order id.
                ClipboardUtils.copyText(binding.tvOrderNo.text)
                ToastUtils.showShort(R.string.order_copy_success)
            }
            R.id.tv_add_address -> {
                // Passes the current address id, or 0 when the view model holds no address.
                ServiceFactory.service(ILogisticsService::class)?.addressList(true, vm.addressInfo?.id ?: 0L)
            }
            R.id.tv_refund -> {
                // A new dialog is built on every click; only its confirm button opens online
                // service, and cancel does nothing.
                val simpleDialog = SimpleDialog()
                simpleDialog.content = "退款请联系客服"
                simpleDialog.dialogCheckListener = (object: SimpleDialog.OnDialogCheckListener{
                    override fun onCancel() {
                    }

                    override fun onConfirm(type: Int, arguments: Bundle?) {
                        ServiceFactory.service(IMineService::class)?.serviceOnline()
                    }
                })
                simpleDialog.show(supportFragmentManager)
            }
        }
    }

    override fun observe() {
        super.observe()
        vm.detail.observe(this, Observer {
            it?.let {

                // An unknown status code or a null map shows an empty status label.
                binding.tvStatus.text = OrderStatus.maps()?.get(it.orderStatus) ?: ""//订单状态
                // Every branch sets every action view explicitly, so a status change after a
                // reload leaves no stale button visible. Only the pending-payment branch starts
                // the countdown from remainingTime, and its text comes back through vm.timeStr.
                when (it.orderStatus) {
                    OrderStatus.PPAID.code -> {
                        binding.ivStatus.setImageResource(R.drawable.order_status_waiting_pay)//订单图片
                        binding.tvCancelOrder.visibility = View.VISIBLE//取消订单按钮
                        binding.tvDelOrder.visibility = View.GONE//删除订单按钮
                        // goodsQuality 2 never offers an address change; other orders offer it
                        // only when a street address exists.
                        if (it.goodsQuality == 2)
                            binding.tvModifyAddress.visibility = View.GONE//修改地址按钮
                        else
                            binding.tvModifyAddress.visibility = if (StringUtils.isEmpty(it.address)) View.GONE else View.VISIBLE//修改地址按钮
                        binding.tvPay.visibility = View.VISIBLE//付款按钮
                        binding.slPay.visibility = View.VISIBLE//付款方式布局
                        binding.tvCountDown.visibility = View.VISIBLE//倒计时
                        binding.tvAddAddress.visibility = View.GONE//添加地址按钮
                        binding.tvRefund.visibility = View.GONE//退款按钮
                        vm.countDown(it.remainingTime)
                    }
                    OrderStatus.CANCELLED.code -> {
                        binding.ivStatus.setImageResource(R.drawable.order_status_cancel)//订单图片
                        binding.tvCancelOrder.visibility = View.GONE//取消订单按钮
                        binding.tvDelOrder.visibility = View.VISIBLE//删除订单按钮

                        binding.tvModifyAddress.visibility = View.GONE//修改地址按钮
                        binding.tvPay.visibility = View.GONE//付款按钮
                        binding.slPay.visibility = View.GONE//付款方式布局
                        binding.tvCountDown.visibility = View.GONE//倒计时
                        binding.tvAddAddress.visibility = View.GONE//添加地址按钮
                        binding.tvRefund.visibility = View.GONE//退款按钮
                    }
                    OrderStatus.PAID.code -> {
                        binding.ivStatus.setImageResource(R.drawable.order_status_payed)//订单图片
                        binding.tvCancelOrder.visibility = View.GONE//取消订单按钮
                        binding.tvDelOrder.visibility = View.GONE//删除订单按钮
                        if (it.goodsQuality == 2)
                            binding.tvModifyAddress.visibility = View.GONE//修改地址按钮
                        else
                            binding.tvModifyAddress.visibility = if (StringUtils.isEmpty(it.address)) View.GONE else View.VISIBLE//修改地址按钮
                        binding.tvPay.visibility = View.GONE//付款按钮
                        binding.slPay.visibility = View.GONE//付款方式布局
                        binding.tvCountDown.visibility = View.GONE//倒计时
                        binding.tvAddAddress.visibility = View.GONE//添加地址按钮
                        binding.tvRefund.visibility = View.VISIBLE//退款按钮
                    }
                    OrderStatus.SHIVERED.code -> {
                        binding.ivStatus.setImageResource(R.drawable.order_status_payed)//订单图片
                        binding.tvCancelOrder.visibility = View.GONE//取消订单按钮
                        binding.tvDelOrder.visibility = View.GONE//删除订单按钮

                        binding.tvModifyAddress.visibility = View.GONE//修改地址按钮
                        binding.tvPay.visibility = View.GONE//付款按钮
                        binding.slPay.visibility = View.GONE//付款方式布局
                        binding.tvCountDown.visibility = View.GONE//倒计时
                        binding.tvAddAddress.visibility = View.GONE//添加地址按钮
                        binding.tvRefund.visibility = View.VISIBLE//退款按钮
                    }
                    OrderStatus.COMPLETED.code -> {
                        binding.ivStatus.setImageResource(R.drawable.order_status_payed)//订单图片
                        binding.tvCancelOrder.visibility = View.GONE//取消订单按钮
                        binding.tvDelOrder.visibility = View.GONE//删除订单按钮

                        binding.tvModifyAddress.visibility = View.GONE//修改地址按钮
                        binding.tvPay.visibility = View.GONE//付款按钮
                        binding.slPay.visibility = View.GONE//付款方式布局
                        binding.tvCountDown.visibility = View.GONE//倒计时
                        binding.tvAddAddress.visibility = View.GONE//添加地址按钮
                        binding.tvRefund.visibility = View.GONE//退款按钮
                    }
                    else -> {
                        binding.ivStatus.setImageResource(R.drawable.order_status_payed)//订单图片
                        binding.tvCancelOrder.visibility = View.GONE//取消订单按钮
                        binding.tvDelOrder.visibility = View.GONE//删除订单按钮
                        binding.tvModifyAddress.visibility = View.GONE//修改地址按钮
                        binding.tvPay.visibility = View.GONE//付款按钮
                        binding.slPay.visibility = View.GONE//付款方式布局
                        binding.tvCountDown.visibility = View.GONE//倒计时
                        binding.tvAddAddress.visibility = View.GONE//添加地址按钮
                        binding.tvRefund.visibility = View.GONE//退款按钮
                    }
                }
                binding.ivProduct.load(it.goodsImg ?: "") {
                    placeholder(R.drawable.base_image_default)
                    error(R.drawable.base_image_default)
                }
                // The address block hides only when both name and phone are empty, and the address
                // text is filled either way.
                if (StringUtils.isEmpty(it.receiveName) && StringUtils.isEmpty(it.receiveMobile))
                    binding.slAddress.visibility = View.GONE
                else
                    binding.slAddress.visibility = View.VISIBLE
                // Null parts are dropped and the parts join with no separators, e.g. province,
                // city, district and street run together.
                binding.tvAddress.text = "${it.provinceName ?: ""}${it.cityName ?: ""}${it.districtName ?: ""}${it.address ?: ""}"
                binding.tvName.text = it.receiveName ?: ""
                binding.tvPhone.text = it.receiveMobile ?: ""
                binding.tvProductName.text = it.goodsName ?: ""
                binding.tvProductDetail.text = getString(R.string.order_product_count, it.orderSkuVOList.size.toString())
                binding.tvProductNum.text = getString(R.string.order_product_total_count, it.orderSkuVOList.size.toString())
                binding.tvProductStatus.text = OrderStatus.maps()?.get(it.orderStatus) ?: ""
                // Prices are integer cents: an orderPrice of 1999 becomes 19.99f, is widened to
                // double, and is then rounded half-up to two places.
                binding.tvProductAmount.text = BigDecimal((it.orderPrice / 100.0f).toDouble()).setScale(2, RoundingMode.HALF_UP).toString()

                binding.tvTotalAmount.text = getString(R.string.base_rmb) + BigDecimal((it.goodsSourcePrice / 100.0f).toDouble()).setScale(2, RoundingMode.HALF_UP)
                // The discount shown is list price minus order price, e.g. goodsSourcePrice 5000
                // and orderPrice 3000 show minus 20.00.
                binding.tvPreferentialAmount.text = "-" + getString(R.string.base_rmb) + BigDecimal(((it.goodsSourcePrice - it.orderPrice ) / 100.0f).toDouble()).setScale(2, RoundingMode.HALF_UP)
                // The coupon counts only when it is present and positive; otherwise it is 0 and
                // shows as 0.00.
                var couponAmount = 0
                it.coupon?.let { coupon ->
                    if (coupon.denomination > 0)
                        couponAmount = coupon.denomination
                }
                binding.tvCouponAmount.text = "-" + getString(R.string.base_rmb) + BigDecimal((couponAmount / 100.0f).toDouble()).setScale(2, RoundingMode.HALF_UP)
                // Any part of the gap between order price and payment that the coupon does not
                // cover shows as an extra reduction. E.g. orderPrice 5000, payPrice 3500 and
                // coupon 1000 give 500, shown as 5.00; a result of 0 or less hides the row.
                val saleAmountTemp = (it.orderPrice - it.payPrice - couponAmount)
                if (saleAmountTemp > 0) {
                    binding.rlSaleAmount.visibility = View.VISIBLE
                    binding.tvSaleAmount.text = "-" + getString(R.string.base_rmb) + BigDecimal((saleAmountTemp / 100.0f).toDouble()).setScale(2, RoundingMode.HALF_UP)
                } else
                    binding.rlSaleAmount.visibility = View.GONE
                binding.tvActualAmount.text = getString(R.string.base_rmb) + BigDecimal((it.payPrice / 100.0f).toDouble()).setScale(2, RoundingMode.HALF_UP)
                binding.tvRemark.text = it.remark
                binding.tvOrderNo.text = it.id.toString()
                binding.tvCreateTime.text = it.createTime
                // The pay time row hides when payTime is empty, yet its text is still set.
                if (ObjectUtils.isEmpty(it.payTime))
                    binding.rlPayTime.visibility = View.GONE
                else
                    binding.rlPayTime.visibility = View.VISIBLE
                binding.tvPayTime.text = it.payTime
                binding.tvSource.text = OrderSource.maps()?.get(it.orderFrom) ?: ""
                // Hidden first, so it reappears only when the branch below finds a tracking number
                // on the first SKU of a goodsType 0 order.
                binding.tvLogistics.visibility = View.GONE
                if (it.goodsType == 0) {
                    vm.detail.value?.let { orderBean ->
                        if (!ObjectUtils.isEmpty(orderBean.orderSkuVOList)) {
                            val systemCourseProductOrder = orderBean.orderSkuVOList[0]
                            if (!ObjectUtils.isEmpty(systemCourseProductOrder)) {
                                if (!StringUtils.isEmpty(systemCourseProductOrder.logisticsNo))
                                    binding.tvLogistics.visibility = View.VISIBLE//物流
                            }
                        }
                    }
                    binding.tvProductStatus.visibility = View.VISIBLE
                    binding.rlExperienceLogistics.visibility = View.VISIBLE
                    binding.rvSystemLogistics.visibility = View.VISIBLE
                } else {
                    binding.tvProductStatus.visibility = View.GONE
                    binding.rlExperienceLogistics.visibility = View.GONE
                    binding.rvSystemLogistics.visibility = View.VISIBLE
                }

                // The list is refreshed on every update, and its first SKU is the one the header
                // logistics button uses.
                logisticsAdapter.setList(it.orderSkuVOList)
            }
        })
        // The countdown text comes from vm.countDown, which is started in the pending-payment
        // branch.
        vm.timeStr.observe(this, Observer {
            binding.tvCountDown.text = it
        })
    }

    /**
     * Only the delete dialog uses this activity as its listener, so confirm always means deleting
     * the loaded order; with no order loaded it does nothing.
     */
    override fun onConfirm(type: Int, arguments: Bundle?) {
        val bean = vm.detail.value
        if (bean != null) {
            vm.del(bean.id)
        }
    }

    /**
     * Dismissing the delete dialog needs no action.
     */
    override fun onCancel() {

    }

    /**
     * Handles the logistics button on each SKU row of the logistics list.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (adapter is SystemCourseOrderLogisticsAdapter) {
            val item = adapter.data[position]
            when (view.id) {
                R.id.tv_logistics -> {//物流
                    // Rows with goodsSource 2 and a SKU status from 2 to 5 inclusive open a fixed
                    // logistics web page. Other rows open the logistics service, but only when
                    // they carry a tracking number.
                    if (item.goodsSource == 2 &&
                        item.orderSkuStatus >= 2 &&
                        item.orderSkuStatus <= 5) {
                        DefaultWebActivity.start(this, "http://logistics.example/logistics/search/YOUR_SHOP_ID", "查看物流")
                    } else {
                        if (!StringUtils.isEmpty(item.logisticsNo)) {
                            ServiceFactory.service(ILogisticsService::class)?.logistics(
                                item.logisticsName ?: "", item.logisticsCode ?: "",
                                item.logisticsNo ?: "", item.receiveMobile ?: ""
                            )
                        }
                    }
                }
            }
        }
    }
}
