/*
 * Shows a checkout screen for one experience product and submits its order. The launch extras are
 * read in init, and then the view model is asked for the address and the goods info. The observers
 * in observe turn prices, which are held in cents, into two-decimal amounts; the coupon observer
 * recomputes the same figures with the coupon subtracted. Pay clicks and the confirm dialog's
 * onConfirm both call vm.createOrder with a payment code taken from the radio buttons; onConfirm
 * also passes a trailing true.
 */
package com.dalridor.order.view.activity

import com.dalridor.order.constant.ServicePath
import com.alibaba.android.arouter.facade.annotation.Route
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import coil.load
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.ToastUtils
import com.dalridor.base.bean.Title
import com.dalridor.base.view.BaseActivity
import com.dalridor.base.widget.SimpleDialog
import com.dalridor.order.R
import com.dalridor.order.databinding.OrderActivityCreateExperienceOrderBinding
import com.dalridor.order.view.fragment.CouponSelectDialog
import com.dalridor.order.viewmodel.CreateExperienceOrderViewModel
import com.dalridor.service.ServiceFactory
import com.dalridor.service.inf.ILogisticsService
import com.umeng.analytics.MobclickAgent
import java.math.BigDecimal

@Route(path = ServicePath.EXPERIENCE_CREATE_ORDER)
class CreateExperienceOrderActivity :
    BaseActivity<OrderActivityCreateExperienceOrderBinding, CreateExperienceOrderViewModel>(),
    SimpleDialog.OnDialogCheckListener {
    /**
     * Filled from the "goodsType" extra during init; it stays 0 when the extra is missing.
     */
    @JvmField
    var goodsType = 0

    /**
     * Filled from the "id" extra; it stays -1 when the extra is missing, and -1 is then sent on to
     * getGoodsInfo and the coupon dialog.
     */
    @JvmField
    var id = -1L

    @JvmField
    var monthAgeId = -1L

    /**
     * Created once and reused, so each coupon click shows the same dialog instance with fresh
     * arguments.
     */
    val couponDialog by lazy { CouponSelectDialog() }
    /**
     * The listener is set on first access, so onConfirm and onCancel of this activity receive the
     * dialog's buttons.
     */
    val dialog: SimpleDialog by lazy {
        SimpleDialog().apply {
            dialogCheckListener = this@CreateExperienceOrderActivity
        }
    }
    override fun onResume() {
        super.onResume()
        // onEvent counts once per resume, while onPageStart/onPageEnd in onPause bracket the time
        // the page is visible.
        MobclickAgent.onEvent(this, EVENT_ID) //每次调用都上报接口进行计数统计
        MobclickAgent.onPageStart(EVENT_ID) //开始记录页面
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd(EVENT_ID)
    }
    companion object {
        const val EVENT_ID = "wonderbox_click_create_order"
    }
    override fun setContentView() = R.layout.order_activity_create_experience_order
    override fun init() {
        super.init()
        // Injection must run before the next lines, or goodsType, id and monthAgeId would still
        // hold their defaults when goods info is requested.
        ARouter.getInstance().inject(this)

        binding.title = Title(getString(R.string.order_order_pay), action = this)
        binding.view = this
        vm.activity = this
        vm.addressList()
        vm.getGoodsInfo(goodsType, id, monthAgeId)


    }
    @SuppressLint("SetTextI18n")
    override fun onClick(view: View) {
        super.onClick(view)
        when (view.id) {
            R.id.sl_address    -> {
                // With no address yet, the user is sent to add one; otherwise the list opens with
                // the current address id (0 if it has none).
                if (ObjectUtils.isEmpty(vm.addressInfo.value)) {
                    ServiceFactory.service(ILogisticsService::class)?.addAddress()
                } else {
                    ServiceFactory.service(ILogisticsService::class)?.addressList(
                        true,
                        vm.addressInfo.value?.id ?: 0
                    )
                }
            }
            // An order is only created once an address exists; without one a hint toast is shown
            // and nothing is sent.
            R.id.tv_pay        -> {
                if (ObjectUtils.isEmpty(vm.addressInfo.value)) {
                    ToastUtils.showShort(R.string.order_address_input_hint)
                    return
                }
                // The payment code is 2 for WeChat and 1 for Alipay, and it falls back to 2 when
                // neither button is checked.
                vm.createOrder(
                    if (binding.rbWechat.isChecked) {
                        2
                    } else if (binding.rbAlipay.isChecked) {
                        1
                    } else {
                        2
                    },
                    binding.etRemark.text.toString()
                )

            }
            // The two radio buttons are kept mutually exclusive by hand: checking one clears the
            // other.
            R.id.rb_alipay     -> {
                binding.rbWechat.isChecked = false
            }
            R.id.rb_wechat     -> {
                binding.rbAlipay.isChecked = false
            }
            R.id.rl_coupon     -> {
                // A null count is treated as 0, so the coupon dialog opens only when at least one
                // coupon is known to be usable.
                val couponSize = vm.couponSize.value?:0
                if(couponSize>0){
                    val bundle = Bundle().apply {
                        // The dialog receives all three values as strings, e.g. id 42 becomes
                        // "42".
                        putString("goodsIds", id.toString())
                        putString("goodsType", goodsType.toString())
                        putString("monthAgeId", monthAgeId.toString())
                    }
                    couponDialog.arguments = bundle
                    // The isAdded guard stops a second show of a dialog that is already showing.
                    if (!couponDialog.isAdded) couponDialog.show(
                        supportFragmentManager,
                        "CouponSelectDialog"
                    )
                }
            }
        }
    }
    @SuppressLint("SetTextI18n")
    override fun observe() {
        super.observe()
        vm.goodsInfo.observe(this) {
            it?.run {
                binding.ivProduct.load(goodsSkuCover ?: "") {
                    placeholder(R.drawable.order_image_default_cover)
                    error(R.drawable.order_image_default_cover)
                }
                binding.tvProductName.text = goodsSkuName
                // The item count is the list size, and 1 when the list is null; a count of 0 is
                // also shown as 1.
                val count = skuOrCardVOList?.size ?: 1
                binding.tvProductNum.text =
                    getString(
                        R.string.order_product_total_count1,
                        "${if (count < 1) 1 else count}"
                    )
                binding.tvProductDetail.text =
                    getString(
                        R.string.order_product_count1,
                        "${if (count < 1) 1 else count}"
                    )
                // Cents become yuan: for example 12345 / 100f gives "123.45", which is then
                // rounded half-up to two places.
                binding.tvProductAmount.text = "${currentPrice / 100f}".toBigDecimal().setScale(
                    2,
                    BigDecimal.ROUND_HALF_UP
                ).toString()
                // These are read from the view model again rather than from the receiver, and a
                // missing value counts as 0.
                val sourcePrice = vm.goodsInfo.value?.sourcePrice ?: 0
                val currentPrice = vm.goodsInfo.value?.currentPrice ?: 0
                val oldPrice =
                    "${sourcePrice / 100f}".toBigDecimal().setScale(2, BigDecimal.ROUND_HALF_UP)

                binding.tvTotalAmount.text =
                    "${getString(R.string.base_rmb)}$oldPrice"
                binding.tvPreferentialAmount.text = "${getString(R.string.base_rmb)}${
                    "${(sourcePrice - currentPrice) / 100f}".toBigDecimal().setScale(
                        2,
                        BigDecimal.ROUND_HALF_UP
                    )
                }"
                // No coupon is applied yet at this point, so the coupon amount always shows 0.00.
                binding.tvCouponAmount.text = "${getString(R.string.base_rmb)}${
                    "${BigDecimal(0).setScale(2, BigDecimal.ROUND_HALF_UP)}"
                }"
                // The discount rate applies to the current price. For example, currentPrice 10000
                // and selfSale 0.8 give 80.00.
                val actualAmount =
                    "${currentPrice * selfSale / 100f}".toBigDecimal().setScale(
                        2,
                        BigDecimal.ROUND_HALF_UP
                    )
                binding.tvActualAmount.text =
                    "${getString(R.string.base_rmb)}$actualAmount"
                // The sale amount is what the rate takes off: in the example above, 100.00 − 80.00
                // = 20.00.
                val saleAmount = "${currentPrice / 100f}".toBigDecimal().subtract(
                    actualAmount
                ).setScale(
                    2,
                    BigDecimal.ROUND_HALF_UP
                )
                binding.tvSaleAmount.text =
                    "${getString(R.string.base_rmb)}$saleAmount"
                // The sale row is shown only for a rate in [0, 1); a rate of 1.0 means no
                // discount, so the row is hidden.
                binding.rlSaleAmount.visibility =
                    if (selfSale >= 0.0 && selfSale < 1.0) View.VISIBLE else View.GONE
                binding.tvAmount.text = actualAmount.toString()
            }
        }

        vm.addressInfo.observe(this) {
            // With no address, the name and phone are hidden and cleared so that stale values
            // cannot reappear.
            if (ObjectUtils.isEmpty(it)) {
                binding.tvAddressInfo.text = getString(R.string.order_add_address_info_hint)
                binding.tvName.visibility = View.GONE
                binding.tvPhone.visibility = View.GONE
                binding.slAddressHint.visibility = View.GONE
                binding.tvName.text = null
                binding.tvPhone.text = null
            } else {
                binding.tvAddressInfo.text =
                    "${it.provinceName}${it.cityName}${it.countyName}${it.address?.replace("\n", "")}"
                binding.tvName.text = it.name
                binding.tvPhone.text = it.mobile
                binding.tvName.visibility = View.VISIBLE
                binding.tvPhone.visibility = View.VISIBLE
                binding.slAddressHint.visibility = View.VISIBLE
            }
        }
        vm.paySuccess.observe(this) {
            PaySuccessActivity.start(this, it, 0)
        }
        // A confirm event shows its message in the shared dialog; pressing confirm leads to
        // onConfirm.
        vm.confirm.observe(this) {
            dialog.content = it.message
            if (!dialog.isAdded) dialog.show(supportFragmentManager)
        }

        vm.couponSize.observe(this) {
            if (it > 0) {
                binding.tvCouponCount.text = getString(R.string.order_coupon_can_use_count, it)
            } else {
                binding.tvCouponCount.text = getString(R.string.order_coupon_none)
            }
        }
        // Selecting a coupon overwrites the coupon-count text with the negative amount and
        // recomputes every total.
        vm.coupon.observe(this) {
            it?.let {
                val denomination = it.denomination
                // Denomination is in cents, like the prices: 1000 becomes 10.0.
                val couponPrice =denomination/100f
                binding.tvCouponCount.text =
                    "-${getString(R.string.base_rmb)}${
                        "$couponPrice".toBigDecimal().setScale(2, BigDecimal.ROUND_HALF_UP)
                    }"

                val sourcePrice = vm.goodsInfo.value?.sourcePrice ?: 0
                val currentPrice = vm.goodsInfo.value?.currentPrice ?: 0
                val oldPrice =
                    "${sourcePrice / 100f}".toBigDecimal().setScale(2, BigDecimal.ROUND_HALF_UP)

                binding.tvTotalAmount.text =
                    "${getString(R.string.base_rmb)}$oldPrice"
                binding.tvPreferentialAmount.text = "${getString(R.string.base_rmb)}${
                    "${(sourcePrice - currentPrice) / 100f}".toBigDecimal().setScale(
                        2,
                        BigDecimal.ROUND_HALF_UP
                    )
                }"
                binding.tvCouponAmount.text = "${getString(R.string.base_rmb)}${
                    "$couponPrice".toBigDecimal().setScale(2, BigDecimal.ROUND_HALF_UP)
                }"
                // Without goods info the rate defaults to 1.0, which gives no discount and hides
                // the sale row.
                val selfSale = vm.goodsInfo.value?.selfSale ?: 1.0
                // The coupon is taken off before the rate applies: (10000 − 1000) × 0.8 / 100
                // gives 72.00.
                val actualAmount =
                    "${(currentPrice - denomination) * selfSale / 100f}"
                    .toBigDecimal().setScale(
                        2,
                        BigDecimal.ROUND_HALF_UP
                    )

                binding.tvActualAmount.text =
                    "${getString(R.string.base_rmb)}$actualAmount"
                // Both the discount and the coupon are taken off the current price: 100.00 − 72.00
                // − 10.00 = 18.00.
                val saleAmount = "${currentPrice / 100f}".toBigDecimal().subtract(
                    actualAmount
                ).subtract("$couponPrice".toBigDecimal())
                    .setScale(
                        2,
                        BigDecimal.ROUND_HALF_UP
                    )
                binding.tvSaleAmount.text =
                    "${getString(R.string.base_rmb)}$saleAmount"
                binding.rlSaleAmount.visibility =
                    if (selfSale < 1.0 && selfSale >= 0.0) View.VISIBLE else View.GONE
                binding.tvAmount.text = actualAmount.toString()
            }
        }
    }

    /**
     * Repeats the pay button's address check and payment code, and adds true as the third argument
     * to createOrder.
     */
    override fun onConfirm(type: Int, arguments: Bundle?) {
        if (ObjectUtils.isEmpty(vm.addressInfo.value)) {
            ToastUtils.showShort(R.string.order_address_input_hint)
            return
        }
        vm.createOrder(
            if (binding.rbWechat.isChecked) {
                2
            } else if (binding.rbAlipay.isChecked) {
                1
            } else {
                2
            },
            binding.etRemark.text.toString(),true
        )
    }

    /**
     * Cancelling the dialog does nothing here, so no order is submitted.
     */
    override fun onCancel() {

    }
}
