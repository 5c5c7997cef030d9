/*
 * Shows an order-confirmation screen for one goods item. Route extras are injected into goodsType,
 * id and monthAgeId, and init passes them to the view model to load the goods info and the address
 * list. Observers on the view model's LiveData fill in the price breakdown, the address block and
 * the coupon row, and recalculate the totals when a coupon is chosen. Clicks pick an address, a
 * coupon or a payment method, and tv_pay calls createOrder. When the view model posts a confirm
 * message, a dialog shows it, and confirming calls createOrder again with a third argument of
 * true.
 */
package com.dalridor.order.view.activity

import com.dalridor.order.constant.ServicePath
import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import coil.load
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.ToastUtils
import com.dalridor.base.bean.Title
import com.dalridor.base.view.BaseActivity
import com.dalridor.base.view.IBaseView
import com.dalridor.base.widget.SimpleDialog
import com.dalridor.order.R
import com.dalridor.order.databinding.OrderActivityCreateQualityOrderBinding
import com.dalridor.order.view.adapter.GoodsInfoAdapter
import com.dalridor.order.view.fragment.CouponSelectDialog
import com.dalridor.order.viewmodel.CreateQualityOrderViewModel
import com.dalridor.service.ServiceFactory
import com.dalridor.service.inf.ILogisticsService
import com.umeng.analytics.MobclickAgent
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * 确认订单页面
 */
@Route(path = ServicePath.QUALITY_CREATE_ORDER)
class CreateQualityOrderActivity :
    BaseActivity<OrderActivityCreateQualityOrderBinding, CreateQualityOrderViewModel>(),
    SimpleDialog.OnDialogCheckListener {

    /**
     * These three fields are filled from intent extras during init and keep their defaults (1, -1,
     * -1) when an extra is absent. They feed getGoodsInfo and, as strings, the coupon dialog's
     * arguments.
     */
    @JvmField
    @Autowired
    var goodsType = 1

    @JvmField
    @Autowired(name = "id")
    var id = -1L

    @JvmField
    @Autowired
    var monthAgeId = -1L

    /**
     * The dialog is built on the first confirm message. Type 1 is the value onConfirm checks
     * before resubmitting the order.
     */
    val dialog: SimpleDialog by lazy {
        SimpleDialog().apply {
            dialogCheckListener = this@CreateQualityOrderActivity
            type = 1
        }
    }

    val goodsAdapter = GoodsInfoAdapter()

    /**
     * One instance is reused for every opening, and its arguments bundle is replaced each time
     * before it is shown.
     */
    val couponDialog: CouponSelectDialog by lazy {
        CouponSelectDialog()
    }

    companion object {
        const val EVENT_ID = "wonderbox_click_create_order"
    }

    /**
     * This is paired with onPageEnd in onPause, so each page start under EVENT_ID gets a matching
     * end.
     */
    override fun onResume() {
        super.onResume()
        //友盟统计页面
        MobclickAgent.onPageStart(EVENT_ID)
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd(EVENT_ID)
    }

    override fun setContentView(): Int {
        return R.layout.order_activity_create_quality_order
    }

    override fun init() {
        super.init()
        //初始化Arouter
        ARouter.getInstance().inject(this)
        //初始化标题栏
        binding.title = Title(
            title = getString(R.string.order_order_pay),
            action = this
        )
        //绑定View
        binding.view = this
        //初始化RecyclerView
        binding.rvGoods.layoutManager = LinearLayoutManager(this)
        binding.rvGoods.adapter = goodsAdapter

        //初始化viewModel
        vm.activity = this
        vm.addressList()
        // This must come after the inject call above, or the request would carry the default
        // goodsType, id and monthAgeId.
        vm.getGoodsInfo(goodsType, id, monthAgeId)
    }

    override fun onClick(view: View) {
        super.onClick(view)
        when (view.id) {
            R.id.sl_address -> {
                // With no address yet, the add-address screen opens. Otherwise the list opens with
                // the current address id, falling back to 0 when that id is null.
                if (ObjectUtils.isEmpty(vm.addressInfo.value)) {
                    ServiceFactory.service(ILogisticsService::class)?.addAddress()
                } else {
                    ServiceFactory.service(ILogisticsService::class)?.addressList(
                        true,
                        vm.addressInfo.value?.id ?: 0L
                    )
                }
            }
            //去支付
            R.id.tv_pay -> {
                // Order creation is refused until an address exists, the same check onConfirm
                // repeats.
                if (ObjectUtils.isEmpty(vm.addressInfo.value)) {
                    ToastUtils.showShort(R.string.order_address_input_hint)
                    return
                }
                // WeChat maps to 2 and Alipay to 1. With neither box checked, 2 is still sent.
                val payType =
                    if (binding.rbWechat.isChecked) 2 else if (binding.rbAlipay.isChecked) 1 else  2
                val remark = binding.etRemark.text.toString()
                vm.createOrder(payType, remark)
            }
            //选择支付宝支付
            R.id.rb_alipay -> {
                // The two payment radio buttons are kept mutually exclusive by hand, each click
                // clearing the other.
                binding.rbWechat.isChecked = false
            }
            //选择微信支付
            R.id.rb_wechat -> {
                binding.rbAlipay.isChecked = false
            }
            R.id.rl_coupon -> {
                // The coupon dialog opens only when couponSize is positive, and a null size counts
                // as zero.
                if ((vm.couponSize.value ?: 0) > 0) {
                    val bundle = Bundle()
                    bundle.putString("goodsIds", id.toString())
                    bundle.putString("goodsType", goodsType.toString())
                    bundle.putString("monthAgeId", monthAgeId.toString())
                    couponDialog.arguments = bundle

                    // The isAdded check stops a second tap from showing the already attached
                    // fragment again.
                    if (!couponDialog.isAdded) {
                        couponDialog.show(
                            supportFragmentManager,
                            "CouponSelectDialog"
                        )
                    }
                }
            }
        }
    }

    override fun observe() {
        super.observe()
        vm.goodsInfo.observe(this) {
            it?.run {
                binding.tvCardType.text = orderCardName
                binding.ivProduct.load(goodsSkuCover ?: "") {
                    placeholder(R.drawable.order_image_default_cover)
                    error(R.drawable.order_image_default_cover)
                }
                binding.tvProductName.text = goodsSkuName

                goodsAdapter.setList(skuOrCardVOList)
                // The count shown is the list size, and it reads 1 when the list is null or empty.
                var count = skuOrCardVOList?.size ?: 1
                if (count < 1) {
                    count = 1
                }
                binding.tvProductNum.text = getString(R.string.order_product_total_count1, count.toString())

                // Prices are whole hundredths and are shown with two decimals. For example,
                // currentPrice 1999 becomes 19.99, and sourcePrice 2999 gives a discount line of
                // 10.00.
                val sourcePrice = vm.goodsInfo.value?.sourcePrice ?: 0L
                val currentPrice = vm.goodsInfo.value?.currentPrice ?: 0L
                binding.tvProductAmount.text = BigDecimal(
                    (currentPrice / 100f).toString()
                ).setScale(2, RoundingMode.HALF_UP).toString()

                val totalAmount = BigDecimal((sourcePrice / 100f).toString()).setScale(2, RoundingMode.HALF_UP)
                binding.tvTotalAmount.text = "${getString(R.string.base_rmb)}${totalAmount}"
                binding.tvPreferentialAmount.text =
                    "${getString(R.string.base_rmb)}${BigDecimal(((sourcePrice - currentPrice) / 100f).toString()).setScale(2, RoundingMode.HALF_UP)}"

                // No coupon is applied yet, so the coupon amount starts at 0.00 until the coupon
                // observer overwrites it.
                binding.tvCouponAmount.text =
                    "${getString(R.string.base_rmb)}${BigDecimal(0).setScale(2, RoundingMode.HALF_UP)}"

                // selfSale scales the current price. For example, 1999 × 0.8 = 1599.2, which shows
                // 15.99 as the payable amount, and tvSaleAmount shows 19.99 − 15.99 = 4.00.
                val saleAmount = BigDecimal(((currentPrice * selfSale) / 100f).toString()).setScale(2, RoundingMode.HALF_UP)
                binding.tvActualAmount.text =
                    "${getString(R.string.base_rmb)}$saleAmount"
                binding.tvSaleAmount.text =
                    "${getString(R.string.base_rmb)}${BigDecimal((currentPrice / 100f).toString()).subtract(saleAmount).setScale(2, RoundingMode.HALF_UP)}"
                // The sale row is visible only for a multiplier from 0 up to, but not including,
                // 1.
                if (selfSale < 1.0 && selfSale >= 0.0) {
                    binding.rlSaleAmount.visibility = View.VISIBLE
                } else {
                    binding.rlSaleAmount.visibility = View.GONE
                }
                binding.tvAmount.text = saleAmount.toString()
            }
        }

        vm.addressInfo.observe(this) {
            // With no address, the hint is shown and the name, phone and address hint are hidden
            // and cleared, so stale text can't reappear.
            if (ObjectUtils.isEmpty(it)) {
                binding.tvAddressInfo.text =
                    getString(R.string.order_add_address_info_hint)
                binding.tvName.visibility = View.GONE
                binding.tvPhone.visibility = View.GONE
                binding.slAddressHint.visibility = View.GONE

                binding.tvName.text = null
                binding.tvPhone.text = null
            } else {
                val address = it.address
                // Line breaks are stripped from the street part so the full address is one line.
                binding.tvAddressInfo.text =
                    "${it.provinceName}${it.cityName}${it.countyName}${address?.replace("\n", "")}"
                binding.tvName.text = it.name
                binding.tvPhone.text = it.mobile

                binding.tvName.visibility = View.VISIBLE
                binding.tvPhone.visibility = View.VISIBLE
                binding.slAddressHint.visibility = View.VISIBLE
            }
        }
        vm.couponSize.observe(this) {
            // A positive count shows how many coupons can be used. Zero shows the no-coupon text,
            // until a chosen coupon replaces it with the deducted amount.
            if (it > 0) {
                binding.tvCouponCount.text = getString(R.string.order_coupon_can_use_count, it)
            } else {
                binding.tvCouponCount.text = getString(R.string.order_coupon_none)
            }
        }

        vm.coupon.observe(this) {
            it?.run {
                // The denomination is deducted before selfSale is applied. For example, with
                // currentPrice 1999, denomination 500 and sale 0.8, (1999 − 500) × 0.8 = 1199.2
                // shows 11.99, and tvSaleAmount shows 19.99 − 11.99 − 5.00 = 3.00.
                val couponAmount = denomination / 100f
                binding.tvCouponCount.text =
                    "-${getString(R.string.base_rmb)}${BigDecimal(couponAmount.toString()).setScale(
                        2,
                        RoundingMode.HALF_UP)}"

                val sourcePrice = vm.goodsInfo.value?.sourcePrice ?: 0L
                val currentPrice = vm.goodsInfo.value?.currentPrice ?: 0L
                val totalAmount = BigDecimal((sourcePrice / 100f).toString()).setScale(2, RoundingMode.HALF_UP)
                binding.tvTotalAmount.text = "${getString(R.string.base_rmb)}${totalAmount}"
                binding.tvPreferentialAmount.text =
                    "${getString(R.string.base_rmb)}${BigDecimal(((sourcePrice - currentPrice) / 100f).toString()).setScale(2, RoundingMode.HALF_UP)}"

                binding.tvCouponAmount.text =
                    "${getString(R.string.base_rmb)}${BigDecimal(couponAmount.toString()).setScale(2, RoundingMode.HALF_UP)}"

                // Without goods info, the multiplier is 1.0, which hides the sale row.
                val sale = vm.goodsInfo.value?.selfSale ?: 1.0
                val saleAmount =
                    BigDecimal((((currentPrice - denomination) * sale) / 100f).toString()).setScale(2, RoundingMode.HALF_UP)
                binding.tvActualAmount.text =
                    "${getString(R.string.base_rmb)}$saleAmount"
                binding.tvSaleAmount.text =
                    "${getString(R.string.base_rmb)}${BigDecimal((currentPrice / 100f).toString()).subtract(saleAmount).subtract(
                        BigDecimal(couponAmount.toString())).setScale(2, RoundingMode.HALF_UP)}"

                if (sale < 1.0 && sale >= 0.0) {
                    binding.rlSaleAmount.visibility = View.VISIBLE
                } else {
                    binding.rlSaleAmount.visibility = View.GONE
                }
                binding.tvAmount.text = saleAmount.toString()
            }
        }

        // Each payment success posts a value that opens the success screen, passing it along with
        // the fixed argument 1.
        vm.paySuccess.observe(this) {
            PaySuccessActivity.start(this, it, 1)
        }
        // The message is put into the dialog before it is shown. The isAdded check stops a
        // repeated post from showing the dialog twice.
        vm.confirm.observe(this) {
            dialog.content = it.message
            if (!dialog.isAdded) {
                dialog.show(supportFragmentManager)
            }
        }
    }

    /**
     * Confirming the type-1 dialog re-reads the address, payment choice and remark, then resubmits
     * with the extra true flag.
     */
    override fun onConfirm(type: Int, arguments: Bundle?) {
        if (type == 1) {
            if (ObjectUtils.isEmpty(vm.addressInfo.value)) {
                ToastUtils.showShort(R.string.order_address_input_hint)
                return
            }
            val payType =
                if (binding.rbWechat.isChecked)2 else if (binding.rbAlipay.isChecked) 1 else  2
            val remark = binding.etRemark.text.toString()
            vm.createOrder(payType, remark, true)
        }
    }

    /**
     * Cancelling does nothing, so the order is not resubmitted.
     */
    override fun onCancel() {

    }
}
