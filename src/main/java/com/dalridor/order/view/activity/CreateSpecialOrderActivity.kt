/*
 * Shows a checkout screen for one goods item. On init it loads the shipping address and goods
 * details through the view model, then recomputes the price labels whenever goods info or a chosen
 * coupon arrives. Route extras must be injected into goodsType, goodsId and monthAgeId before the
 * first view model calls use them. Taps on the address, pay, payment-method and coupon views go
 * through onClick. The pay button and the confirm dialog both call createOrder, the dialog path
 * with secondConfirm set after the view model posts a confirm message.
 */
package com.dalridor.order.view.activity

import com.dalridor.order.constant.ServicePath
import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.ToastUtils
import com.dalridor.base.bean.Title
import com.dalridor.base.view.BaseActivity
import com.dalridor.base.widget.SimpleDialog
import com.dalridor.order.R
import com.dalridor.order.databinding.OrderActivityCreateSpecialOrderBinding
import com.dalridor.order.view.fragment.CouponSelectDialog
import com.dalridor.order.viewmodel.CreateSpecialOrderViewModel
import com.dalridor.service.ServiceFactory
import com.dalridor.service.inf.ILogisticsService
import com.umeng.analytics.MobclickAgent
import coil.load
import java.math.BigDecimal

@Route(path = ServicePath.SPECIAL_CREATE_ORDER)
class CreateSpecialOrderActivity :
    BaseActivity<OrderActivityCreateSpecialOrderBinding, CreateSpecialOrderViewModel>(),
    SimpleDialog.OnDialogCheckListener {

    /**
     * One string serves as both the click event ID and the page name, so the paired onPageStart
     * and onPageEnd calls match.
     */
    companion object {
        const val EVENT_ID = "wonderbox_click_create_order"
    }

    /**
     * Exposed as a plain field so the injector can write it; stays 0 when the route carries no
     * "goodsType" extra.
     */
    @JvmField
    var goodsType = 0

    /**
     * Filled from the "id" extra; -1 means none was given. The coupon dialog receives it under the
     * key "goodsIds".
     */
    @JvmField
    var goodsId = -1L

    /**
     * Stays -1 when the route carries no "monthAgeId" extra.
     */
    @JvmField
    var monthAgeId = -1L

    /**
     * Created on first use and registers this activity, so the dialog's buttons reach onConfirm
     * and onCancel.
     */
    val dialog by lazy {
        SimpleDialog().apply {
            dialogCheckListener = this@CreateSpecialOrderActivity
        }
    }

    /**
     * A single instance is reused; its arguments are replaced on each coupon tap before it is
     * shown.
     */
    val couponDialog by lazy {
        CouponSelectDialog()
    }

    override fun onResume() {
        super.onResume()
        // Every resume is also counted as a click event, not only as a page view.
        MobclickAgent.onEvent(this, EVENT_ID)
        MobclickAgent.onPageStart(EVENT_ID)
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd(EVENT_ID)
    }

    override
    fun setContentView(): Int {
        return R.layout.order_activity_create_special_order
    }

    override fun init() {
        super.init()
        // Must run before the view model calls below, or goodsType, goodsId and monthAgeId still
        // hold their defaults.
        ARouter.getInstance().inject(this)
        // 设置标题
        binding.title = Title(getString(R.string.order_order_pay), action = this)
        binding.view = this

        // Both loads below run on every init and report back through the LiveData watched in
        // observe().
        vm.activity = this@CreateSpecialOrderActivity
        vm.addressList()
        vm.getGoodsInfo(goodsType, goodsId, monthAgeId)
    }

    override fun onClick(view: View) {
        super.onClick(view)
        when (view.id) {
            R.id.sl_address -> {
                // With no address the add screen opens; otherwise the list opens in select mode
                // with the current id, or 0 if that id is null.
                if (ObjectUtils.isEmpty(vm.addressInfo.value)) {
                    // 添加地址
                    ServiceFactory.service(ILogisticsService::class)?.addAddress()
                } else {
                    // 地址列表
                    ServiceFactory.service(ILogisticsService::class)?.addressList(
                        select = true,
                        vm.addressInfo.value?.id ?: 0
                    )
                }
            }

            R.id.tv_pay -> {
                // Ordering is blocked until an address exists.
                if (ObjectUtils.isEmpty(vm.addressInfo.value)) {
                    ToastUtils.showShort(R.string.order_address_input_hint)
                    return
                }
                // Gives 1 only when Alipay is checked and WeChat is not; any other state,
                // including neither checked, gives 2.
                val payType = if (binding.rbWechat.isChecked || binding.rbAlipay.isChecked.not()) {
                    2
                } else {
                    1
                }
                val remark = binding.etRemark.text.toString()
                vm.createOrder(payType, remark)
            }

            // The two payment buttons are kept mutually exclusive here by unchecking the other
            // one.
            R.id.rb_alipay -> {
                binding.rbWechat.isChecked = false
            }

            R.id.rb_wechat -> {
                binding.rbAlipay.isChecked = false
            }

            R.id.rl_coupon -> {
                // With no usable coupons the tap does nothing; a null count counts as 0.
                val size = vm.couponSize.value ?: 0
                if (size > 0) {
                    val bundle = Bundle()
                    bundle.putString("goodsIds", goodsId.toString())
                    bundle.putString("goodsType", goodsType.toString())
                    bundle.putString("monthAgeId", monthAgeId.toString())
                    couponDialog.arguments = bundle
                    // Showing an already added fragment again would fail, so repeated taps are
                    // ignored while it is open.
                    if (!couponDialog.isAdded) {
                        couponDialog.show(supportFragmentManager, "CouponSelectDialog")
                    }
                }
            }
        }
    }

    override fun observe() {
        super.observe()
        vm.goodsInfo.observe(this) {
            it?.let {
                // A null cover is passed as an empty string; one default drawable serves as both
                // placeholder and error image.
                binding.ivProduct.load(it.goodsSkuCover ?: "") {
                    placeholder(R.drawable.order_image_default_cover)
                    error(R.drawable.order_image_default_cover)
                }
                binding.tvProductName.text = it.goodsSkuName
                // A null list counts as one item and an empty list is raised to one, so the count
                // never reads 0.
                val num = (it.skuOrCardVOList?.size ?: 1).coerceAtLeast(1)
                binding.tvProductNum.text =
                    getString(R.string.order_product_total_count1, num.toString())
                binding.tvProductDetail.text =
                    getString(R.string.order_product_count1, num.toString())
                // Prices are held in hundredths and rounded with mode 4 (half up) to two places;
                // for example, 1999 shows as 19.99.
                binding.tvProductAmount.text =
                    BigDecimal((it.currentPrice / 100f).toString()).setScale(2, 4).toString()

                val sourcePrice = vm.goodsInfo.value?.sourcePrice ?: 0
                val currentPrice = vm.goodsInfo.value?.currentPrice ?: 0
                val orderPrice = BigDecimal((sourcePrice / 100f).toString()).setScale(2, 4)
                binding.tvTotalAmount.text = "${getString(R.string.base_rmb)}${orderPrice}"
                // Source minus current price; for example, 2999 and 1999 give 10.00.
                binding.tvPreferentialAmount.text =
                    "${getString(R.string.base_rmb)}${BigDecimal(((sourcePrice - currentPrice) / 100f).toString()).setScale(2, 4)}"
                // No coupon is chosen yet, so the coupon line shows 0.00.
                binding.tvCouponAmount.text =
                    "${getString(R.string.base_rmb)}${BigDecimal(0).setScale(2, 4)}"
                // selfSale scales the price actually paid. For example, 1999 at 0.8 gives 15.992,
                // rounded to 15.99, and the sale line shows 19.99 − 15.99 = 4.00.
                val actualPrice =
                    BigDecimal((currentPrice * it.selfSale / 100f).toString()).setScale(2, 4)
                val salePrice = BigDecimal((currentPrice / 100f).toString()).subtract(actualPrice)
                    .setScale(2, 4)
                binding.tvActualAmount.text =
                    "${getString(R.string.base_rmb)}${actualPrice}"
                binding.tvSaleAmount.text =
                    "${getString(R.string.base_rmb)}${salePrice}"
                // The sale row shows only for a fraction in [0, 1) and is hidden at 1 or outside
                // that range.
                binding.rlSaleAmount.visibility =
                    if (it.selfSale < 1.0 && it.selfSale >= 0.0) View.VISIBLE else View.GONE
                binding.tvAmount.text = actualPrice.toString()
            }
        }

        vm.addressInfo.observe(this) {
            // The name and phone text are cleared as well, so no stale contact stays behind the
            // hidden views.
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

        vm.confirm.observe(this) {
            // Content is set on every message, but the dialog is shown only when it is not already
            // added.
            dialog.content = it.message
            if (!dialog.isAdded) {
                dialog.show(supportFragmentManager)
            }
        }

        vm.couponSize.observe(this) {
            if (it > 0) {
                binding.tvCouponCount.text = getString(R.string.order_coupon_can_use_count, it)
            } else {
                binding.tvCouponCount.text = getString(R.string.order_coupon_none)
            }
        }

        vm.coupon.observe(this) {
            // A null selection leaves the labels as the goods observer last set them.
            if (it != null) {
                // The coupon row switches from the count to the negative coupon value.
                val price = it.denomination / 100f
                binding.tvCouponCount.text =
                    "-${getString(R.string.base_rmb)}${
                        BigDecimal(price.toString()).setScale(
                            2,
                            4
                        )
                    }"

                val sourcePrice = vm.goodsInfo.value?.sourcePrice ?: 0
                val goodsPrice = vm.goodsInfo.value?.currentPrice ?: 0
                val sourceTotal = BigDecimal((sourcePrice / 100f).toString()).setScale(2, 4)
                binding.tvTotalAmount.text = "${getString(R.string.base_rmb)}${sourceTotal}"
                binding.tvPreferentialAmount.text =
                    "${getString(R.string.base_rmb)}${
                        BigDecimal(
                            ((sourcePrice - goodsPrice) / 100f).toString()
                        ).setScale(2, 4)
                    }"
                binding.tvCouponAmount.text = "${getString(R.string.base_rmb)}${BigDecimal(price.toString()).setScale(2, 4)}"

                // Without goods info, selfSale falls back to 1.0, which also hides the sale row.
                val selfSale = vm.goodsInfo.value?.selfSale ?: 1.0
                // The coupon is taken off before selfSale is applied. For example, 1999 minus 500
                // at 0.8 gives 11.992, rounded to 11.99.
                val paid = BigDecimal((( goodsPrice - it.denomination ) * selfSale/ 100f).toString()).setScale(2, 4)
                binding.tvActualAmount.text =
                    "${getString(R.string.base_rmb)}${paid}"
                // Whatever the coupon and payment do not cover: 19.99 − 11.99 − 5.00 = 3.00 in the
                // example above.
                val discount = BigDecimal((goodsPrice / 100f).toString()).subtract(paid)
                    .subtract(BigDecimal((it.denomination / 100f).toString())).setScale(2, 4)
                binding.tvSaleAmount.text =
                    "${getString(R.string.base_rmb)}${discount}"
                binding.rlSaleAmount.visibility =
                    if (selfSale < 1.0 && selfSale >= 0.0) View.VISIBLE else View.GONE
                binding.tvAmount.text = paid.toString()
            }
        }
    }

    override fun onConfirm(type: Int, arguments: Bundle?) {
        // Reached from the confirm dialog. It repeats the pay button's address check and pay-type
        // choice, then resends the order with secondConfirm = true.
        if (ObjectUtils.isEmpty(vm.addressInfo.value)) {
            ToastUtils.showShort(R.string.order_address_input_hint)
            return
        }
        val payType = if (binding.rbWechat.isChecked || binding.rbAlipay.isChecked.not()) {
            2
        } else {
            1
        }
        val remark = binding.etRemark.text.toString()
        vm.createOrder(payType, remark, secondConfirm = true)
    }

    /**
     * Dismissing the dialog places no order.
     */
    override fun onCancel() {
    }
}
