/*
 * Shows checkout for a single goods item, with delivery address, price breakdown, payment method
 * and coupon, then asks CreateGoodsOrderViewModel to create the order. init injects the routed
 * goods id first, then loads addresses and goods info, so the injection must stay ahead of
 * getGoodsInfo. The observe method reacts to the view model's LiveData by rewriting address and
 * price views. Prices arrive as Long minor units and are divided by 100 and rounded to two places.
 * A confirm event opens a SimpleDialog whose onConfirm callback submits the order again with an
 * extra true flag.
 */
package com.dalridor.order.view.activity

import com.dalridor.order.constant.ServicePath
import com.alibaba.android.arouter.facade.annotation.Route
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
import com.dalridor.order.databinding.OrderActivityCreateGoodsOrderBinding
import com.dalridor.order.view.fragment.CouponSelectDialog
import com.dalridor.order.viewmodel.CreateGoodsOrderViewModel
import com.dalridor.service.ServiceFactory
import com.dalridor.service.inf.ILogisticsService
import com.umeng.analytics.MobclickAgent
import java.math.BigDecimal

@Route(path = ServicePath.GOODS_CREATE_ORDER)
class CreateGoodsOrderActivity :
    BaseActivity<OrderActivityCreateGoodsOrderBinding, CreateGoodsOrderViewModel>(),
    SimpleDialog.OnDialogCheckListener {
    /**
     * Filled by the ARouter injector from the "id" extra, and 0L is kept when no extra is given.
     */
    @JvmField
    var goodsId: Long? = 0L

    /**
     * Always sent with the goods id to getGoodsInfo, to the coupon dialog arguments and to
     * PaySuccessActivity.
     */
    var goodsType: Int = 12

    /**
     * Lazy, so one dialog instance is reused, and the isAdded check below stops it being shown
     * twice.
     */
    val couponDialog: CouponSelectDialog by lazy {
        CouponSelectDialog()
    }

    override fun setContentView(): Int {
        return R.layout.order_activity_create_goods_order
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            // With no address the add flow opens. Otherwise the list opens with the current
            // address id, or 0 when that id is null.
            R.id.sl_address -> {
                if (ObjectUtils.isEmpty(vm.addressInfo.value)) {
                    ServiceFactory.service(ILogisticsService::class)?.addAddress()
                } else {
                    ServiceFactory.service(ILogisticsService::class)
                        ?.addressList(true, vm.addressInfo.value?.id ?: 0)
                }
            }
            R.id.tv_pay -> {
                if (ObjectUtils.isEmpty(vm.addressInfo.value)) {
                    ToastUtils.showShort(R.string.order_address_input_hint)
                } else {
                    binding.apply {
                        // 2: WeChat Pay, 1: Alipay
                        val payWay = if (rbWechat.isChecked) {
                            2
                        } else if (rbAlipay.isChecked) {
                            1
                        } else 2
                        vm.createOrder(payWay, etRemark.text.toString())
                    }
                }
            }
            R.id.rb_alipay -> {
                // Unchecking the other button by hand keeps at most one payment option selected.
                binding.rbWechat.isChecked  = false
            }
            R.id.rb_wechat -> {
                binding.rbAlipay.isChecked  = false
            }
            R.id.rl_coupon -> {
                // The dialog opens only when coupons are counted, and a null count counts as 0.
                if ((vm.couponSize.value ?: 0)  > 0) {
                    val bundle = Bundle().apply {
                        // Sent as a string, so the default id arrives as "0".
                        putString("goodsIds", goodsId.toString())
                        putString("goodsType", goodsType.toString())
                    }
                    couponDialog.arguments = bundle
                    if (!couponDialog.isAdded) {
                        couponDialog.show(supportFragmentManager, "CouponSelectDialog")
                    }
                }

            }
        }
    }

    override fun init() {
        super.init()
        // Must run before getGoodsInfo below, or goodsId would still hold its 0L default.
        ARouter.getInstance().inject(this)
        binding.setTitle(
            Title(
                title = getString(R.string.order_order_pay),
                action = this
            )
        )
        binding.view = this
        // Gives the view model a reference back to this activity.
        vm.activity = this
        vm.addressList()
        vm.getGoodsInfo(goodsType, goodsId, null)
    }

    override fun observe() {
        super.observe()
        // Example with no coupon: sourcePrice 2999, currentPrice 1999 and selfSale 0.8 give total
        // 29.99, preferential 10.00, coupon 0.00, actual 1999*0.8/100 = 15.992 → 15.99, and sale
        // 19.99 − 15.99 = 4.00.
        vm.goodsInfo.observe(this) {
            it?.apply {
                // A null cover becomes an empty URL, so the placeholder/error image is shown.
                binding.ivProduct.load(goodsSkuCover ?: "") {
                    placeholder(R.drawable.order_image_default_cover)
                    error(R.drawable.order_image_default_cover)
                }
                binding.tvProductName.text = goodsSkuName
                binding.tvProductNum.text = getString(R.string.order_product_total_count1, "1")
                binding.tvProductAmount.text = (it.currentPrice / 100F).toString().
                toBigDecimal().setScale(2, BigDecimal.ROUND_HALF_UP).toString()
                // Read back from vm.goodsInfo and not from the lambda argument, with missing
                // prices treated as 0.
                val sourcePrice: Long = vm.goodsInfo.value?.sourcePrice ?: 0L
                val currentPrice: Long = vm.goodsInfo.value?.currentPrice ?: 0L
                val totalAmount = "${(sourcePrice ) / 100F}".toBigDecimal().setScale(2, BigDecimal.ROUND_HALF_UP)
                binding.tvTotalAmount.text = "${getString(R.string.base_rmb)}$totalAmount"
                binding.tvPreferentialAmount.text = "${getString(R.string.base_rmb)}${
                    "${(sourcePrice - currentPrice) / 100F}".toBigDecimal()
                        .setScale(2, BigDecimal.ROUND_HALF_UP)
                }"
                binding.tvCouponAmount.text = "${getString(R.string.base_rmb)}${
                    BigDecimal(0).setScale(2, BigDecimal.ROUND_HALF_UP)
                }"
                // selfSale multiplies the current price, and the product is rounded half-up to two
                // places.
                val actualAmount =
                    "${currentPrice * selfSale / 100F}".toBigDecimal().setScale(2, BigDecimal.ROUND_HALF_UP)
                binding.tvActualAmount.text =
                    "${getString(R.string.base_rmb)}${actualAmount}"

                val saleAmount =
                    "${currentPrice / 100F}".toBigDecimal().subtract(actualAmount)
                        .setScale(2, BigDecimal.ROUND_HALF_UP)
                binding.tvSaleAmount.text = "${getString(R.string.base_rmb)}${
                    saleAmount
                }"
                // The sale row appears only when selfSale lies in [0, 1).
                binding.rlSaleAmount.visibility = if (selfSale >= 0 && selfSale < 1) View.VISIBLE else View.GONE
                binding.tvAmount.text = actualAmount.toString()
            }
        }
        vm.addressInfo.observe(this) {
            // Texts are cleared as well as hidden, so stale name or phone values never reappear.
            if (ObjectUtils.isEmpty(it)) {
                binding.apply {
                    tvAddressInfo.text = getString(R.string.order_add_address_info_hint)
                    tvName.visibility = View.GONE
                    tvPhone.visibility = View.GONE
                    slAddressHint.visibility = View.GONE
                    tvName.text = null
                    tvPhone.text = null
                }
            } else {
                it.apply {
                    binding.tvAddressInfo.text =
                        "${provinceName}${cityName}${countyName}${address?.replace("\n", "")}"
                    binding.tvName.text = name
                    binding.tvPhone.text = mobile
                }
                binding.tvName.visibility = View.VISIBLE
                binding.tvPhone.visibility = View.VISIBLE
                binding.slAddressHint.visibility = View.VISIBLE
            }
        }
        vm.paySuccess.observe(this) {
            // Forwards the view model's result and goodsType to the success screen.
            PaySuccessActivity.start(this, it, goodsType)
        }
        vm.confirm.observe(this) {
            // The message is set before show, so the dialog opens with the current text.
            dialog.content = it.message
            if (!dialog.isAdded) {
                dialog.show(supportFragmentManager)
            }
        }
        vm.couponSize.observe(this) {
            // A positive count shows the number of usable coupons, and anything else shows the
            // "none" text.
            if (it > 0) {
                binding.tvCouponCount.text = getString(R.string.order_coupon_can_use_count, it)
            } else {
                binding.tvCouponCount.text = getString(R.string.order_coupon_none)
            }

        }
        // Recomputes every price view with the chosen coupon, and a null coupon leaves the views
        // unchanged.
        vm.coupon.observe(this) {
            if (it == null) return@observe
            // The denomination is in the same minor units as the prices and is divided by 100 for
            // display.
            val coupon = it.denomination
            val djVal = coupon / 100F
            binding.tvCouponCount.text = "-${getString(R.string.base_rmb)}${
                "$djVal".toBigDecimal().setScale(2, BigDecimal.ROUND_HALF_UP)
            }"
            val sourcePrice: Long = vm.goodsInfo.value?.sourcePrice ?: 0L
            val currentPrice: Long = vm.goodsInfo.value?.currentPrice ?: 0L
            binding.tvTotalAmount.text =
                getString(R.string.base_rmb) + "${(sourcePrice / 100F).toBigDecimal()
                    .setScale(2, BigDecimal.ROUND_HALF_UP)}"

            binding.tvPreferentialAmount.text = getString(R.string.base_rmb) + "${
                "${(sourcePrice - currentPrice) / 100F}".toBigDecimal()
                    .setScale(2, BigDecimal.ROUND_HALF_UP)
            }"
            binding.tvCouponAmount.text =
                getString(R.string.base_rmb) + "${djVal.toString().toBigDecimal().setScale(2, BigDecimal.ROUND_HALF_UP)}"
            // Missing goods info means a factor of 1.0, which hides the sale row.
            val selfSale = vm.goodsInfo.value?.selfSale ?: 1.0
            // The coupon is taken off before selfSale is applied. With currentPrice 1999, coupon
            // 500 and selfSale 0.8, actual is (1499*0.8)/100 = 11.992 → 11.99.
            val actualAmount =
                "${(currentPrice - coupon) * selfSale / 100F}".toBigDecimal()
                    .setScale(2, BigDecimal.ROUND_HALF_UP)
            binding.tvActualAmount.text =
                "${getString(R.string.base_rmb)}${actualAmount}"
            // Continuing that example, 19.99 − 11.99 − 5.0 = 3.00.
            val saleAmount =
                ("${currentPrice / 100F}".toBigDecimal() - actualAmount - BigDecimal(djVal.toString())).setScale(2, BigDecimal.ROUND_HALF_UP)
            binding.tvSaleAmount.text = "${getString(R.string.base_rmb)}$saleAmount"
            binding.rlSaleAmount.visibility = if (selfSale < 1 && selfSale >= 0) View.VISIBLE else View.GONE
            binding.tvAmount.text = actualAmount.toString()
        }
    }


    /**
     * Runs when the confirm dialog is accepted. It repeats the tv_pay checks and payment mapping
     * but passes true to createOrder.
     */
    override fun onConfirm(type: Int, bundle: Bundle?) {
        if (ObjectUtils.isEmpty(vm.addressInfo.value)) {
            ToastUtils.showShort(R.string.order_address_input_hint)
        } else {
            binding.apply {
                // 2: WeChat Pay, 1: Alipay
                val payWay = if (rbWechat.isChecked) {
                    2
                } else if (rbAlipay.isChecked) {
                    1
                } else 2
                vm.createOrder(payWay, etRemark.text.toString(), true)
            }
        }
    }

    override fun onCancel() {

    }

    override fun onResume() {
        super.onResume()
        // Counts an event on every resume and starts page timing, which onPause ends under the
        // same id.
        MobclickAgent.onEvent(this, EVENT_ID)
        MobclickAgent.onPageStart(EVENT_ID)
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd(EVENT_ID)
    }

    /**
     * Created on first use, with this activity as listener so onConfirm and onCancel receive its
     * buttons.
     */
    val dialog: SimpleDialog by lazy {
        val simpleDialog = SimpleDialog()
        simpleDialog.dialogCheckListener = this
        simpleDialog
    }

    companion object {

        /**
         * Serves as both the Umeng event id and the page name.
         */
        const val EVENT_ID = "wonderbox_click_create_order"
    }

}
