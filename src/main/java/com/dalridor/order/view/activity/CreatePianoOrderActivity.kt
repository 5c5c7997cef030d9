/*
 * Checkout screen that loads goods, address and coupon data through CreateSystemOrderViewModel and
 * turns it into price lines. init injects the routing extras, then starts the address and goods
 * loads; the observers set up in observe fill the views as each LiveData emits. Prices arrive as
 * integers in hundredths and are shown rounded half-up to two decimals. Paying calls createOrder;
 * when the view model emits a confirm message, a dialog is shown, and confirming it calls
 * createOrder again with a third argument of true.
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
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.dalridor.base.bean.Title
import com.dalridor.base.view.BaseActivity
import com.dalridor.base.view.DefaultWebWithDataActivity
import com.dalridor.base.widget.SimpleDialog
import com.dalridor.order.R
import com.dalridor.order.databinding.OrderActivityCreateSystemOrderBinding
import com.dalridor.order.view.adapter.GoodsInfoAdapter
import com.dalridor.order.view.fragment.CouponSelectDialog
import com.dalridor.order.viewmodel.CreateSystemOrderViewModel
import com.dalridor.service.ServiceFactory
import com.dalridor.service.inf.ILogisticsService
import com.umeng.analytics.MobclickAgent
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * ARouter opens this screen by this path; the extras it carries are copied in by the generated
 * Autowired class when init calls inject.
 */
@Route(path = ServicePath.PIANO_GOODS_SELECT)
class CreatePianoOrderActivity : BaseActivity<OrderActivityCreateSystemOrderBinding, CreateSystemOrderViewModel>(),OnItemClickListener,SimpleDialog.OnDialogCheckListener {
    /**
     * Default 1 stays when no goodsType extra is sent; the value is passed to getGoodsInfo and to
     * the coupon dialog.
     */
    @JvmField
    @Autowired(name = "goodsType")
    var goodsType: Int = 1

    /**
     * Goods id, default -1; the coupon dialog also receives it under the key goodsIds.
     */
    @JvmField
    @Autowired(name = "id")
    var id: Long = -1

    @JvmField
    @Autowired(name = "monthAgeId")
    var monthAgeId = -1L

    /**
     * Built once on first use; type 1 is the case onConfirm handles by placing the order.
     */
    val dialog by lazy {
        SimpleDialog().apply {
            dialogCheckListener = this@CreatePianoOrderActivity
            type = 1
        }
    }

    /**
     * Lists skuOrCardVOList from the goods info; item clicks go to onItemClick.
     */
    val goodsAdapter = GoodsInfoAdapter()

    /**
     * One dialog instance is reused for every coupon tap, with fresh arguments set before each
     * show.
     */
    val couponDialog by lazy { CouponSelectDialog() }

    companion object {
        /**
         * Used as the page name for the Umeng onPageStart/onPageEnd pair in onResume and onPause.
         */
        const val EVENT_ID = "wonderbox_click_create_order"
    }

    override fun onResume() {
        super.onResume()
        MobclickAgent.onPageStart(EVENT_ID)
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd(EVENT_ID)
    }
    override fun setContentView(): Int {
        return R.layout.order_activity_create_system_order
    }

    override fun init() {
        super.init()
        // Must run before getGoodsInfo below, or the load would use the field defaults instead of
        // the intent extras.
        ARouter.getInstance().inject(this)

        binding.setTitle(Title(getString(R.string.order_order_pay), action = this))
        binding.view = this
        binding.rvGoods.layoutManager = LinearLayoutManager(this)
        binding.rvGoods.adapter = goodsAdapter
        goodsAdapter.setOnItemClickListener(this)

        vm.activity = this
        vm.addressList()
        vm.getGoodsInfo(goodsType, id, monthAgeId)
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.sl_address -> {
                // With no address yet, the add-address page opens; otherwise the address list
                // opens with the current address id, or 0 if it has none.
                if (ObjectUtils.isEmpty(vm.addressInfo.value))
                    ServiceFactory.service(ILogisticsService::class)?.addAddress()
                else ServiceFactory.service(ILogisticsService::class)?.addressList(true, vm.addressInfo.value?.id ?: 0)
            }
            R.id.tv_pay -> {
                if (ObjectUtils.isEmpty(vm.addressInfo.value)) {
                    ToastUtils.showShort(R.string.order_address_input_hint)
                    return
                }
                // WeChat checked, or Alipay unchecked, gives 2; only Alipay checked with WeChat
                // unchecked gives 1. With neither checked the result is 2.
                val paymentType = when(binding.rbWechat.isChecked || !binding.rbAlipay.isChecked) {
                    true -> 2
                    false -> 1
                }
                vm.createOrder(paymentType, binding.etRemark.text.toString())

            }
            // The two payment buttons are kept mutually exclusive by hand: checking one clears the
            // other.
            R.id.rb_alipay -> binding.rbWechat.isChecked = false
            R.id.rb_wechat -> binding.rbAlipay.isChecked = false
            R.id.rl_coupon -> {
                // Opens only when the coupon count is known and above 0; a null count does
                // nothing. The dialog gets all three values as strings.
                vm.couponSize.value?.also {
                    if (it > 0) {
                        val arguments = Bundle()
                        arguments.putString("goodsIds",id.toString())
                        arguments.putString("goodsType",goodsType.toString())
                        arguments.putString("monthAgeId",monthAgeId.toString())
                        couponDialog.arguments = arguments
                        // The isAdded check stops a second show while the dialog is already
                        // attached, such as on a quick double tap.
                        if (!couponDialog.isAdded) couponDialog.show(supportFragmentManager,"CouponSelectDialog")
                    }
                }
            }
        }

    }

    override fun observe() {
        super.observe()
        vm.goodsInfo.observe(this) {
            it?.also {
                binding.tvCardType.text = it.orderCardName
                binding.ivProduct.load(it.goodsSkuCover.orEmpty()) {
                    placeholder(R.drawable.order_image_default_cover)
                    error(R.drawable.order_image_default_cover)
                }
                binding.tvProductName.text = it.goodsSkuName
                goodsAdapter.setList(it.skuOrCardVOList)
                // Count shown is at least 1: a null list gives 1 and an empty list is raised from
                // 0 to 1.
                var size = (it.skuOrCardVOList?.size ?: 1)
                size = if (size < 1) 1 else size
                binding.tvProductNum.text = getString(R.string.order_product_total_count1, size.toString())
                val sourcePrice = vm.goodsInfo.value?.sourcePrice ?: 0
                val currentPrice = vm.goodsInfo.value?.currentPrice ?: 0
                // Hundredths become a float, then its string, then a BigDecimal. Example: 12345
                // gives 123.45f, then "123.45", then 123.45.
                binding.tvProductAmount.text = (currentPrice /100f).toString().toBigDecimal().setScale(2, RoundingMode.HALF_UP).toString()
                val originalPrice = (sourcePrice/100f).toString().toBigDecimal().setScale(2, RoundingMode.HALF_UP)
                binding.tvTotalAmount.text = getString(R.string.base_rmb)  + originalPrice
                // Preferential amount is original minus current. Example: 20000 and 15000 give
                // 50.00.
                binding.tvPreferentialAmount.text = getString(R.string.base_rmb) + ((sourcePrice - currentPrice)/100f).toString().toBigDecimal().setScale(2, RoundingMode.HALF_UP)
                // Coupon line is reset to 0.00 whenever goods info arrives; the coupon observer
                // overwrites it once a coupon is chosen.
                binding.tvCouponAmount.text = getString(R.string.base_rmb) + BigDecimal(0).setScale(2, RoundingMode.HALF_UP)
                // selfSale is a multiplier on the current price. Example: 15000 × 0.8 / 100 gives
                // 120.00.
                val amount = (currentPrice * it.selfSale / 100f).toString().toBigDecimal().setScale(2, RoundingMode.HALF_UP)
                binding.tvActualAmount.text = getString(R.string.base_rmb) + amount
                // Discount amount is the current price minus the payable amount. Example: 150.00 −
                // 120.00 gives 30.00.
                binding.tvSaleAmount.text = getString(R.string.base_rmb) + ((currentPrice/100f).toString().toBigDecimal().subtract(amount)
                    .setScale(2, RoundingMode.HALF_UP))
                // Discount row is shown only when 0 ≤ selfSale < 1; a value of 1 or more, or a
                // negative one, hides it.
                binding.rlSaleAmount.visibility = if (it.selfSale < 1 && it.selfSale >= 0) View.VISIBLE else View.GONE
                // Same payable amount as above, without the currency prefix.
                binding.tvAmount.text = amount.toString()
            }
        }
        vm.addressInfo.observe(this) {
            // With no address, the name, phone and hint are hidden and their texts cleared, so old
            // values cannot reappear.
            if (ObjectUtils.isEmpty(it)) {
                binding.tvAddressInfo.text = getString(R.string.order_add_address_info_hint)
                binding.tvName.visibility = View.GONE
                binding.tvPhone.visibility = View.GONE
                binding.slAddressHint.visibility = View.GONE
                binding.tvName.text = null
                binding.tvPhone.text = null
            } else {
                // Address parts are joined with no separator, and newlines are removed from the
                // street part.
                binding.tvAddressInfo.text = it.provinceName + it.cityName + it.countyName + it.address?.replace("\n", "")
                binding.tvName.text = it.name
                binding.tvPhone.text = it.mobile
                binding.tvName.visibility = View.VISIBLE
                binding.tvPhone.visibility = View.VISIBLE
                binding.slAddressHint.visibility = View.VISIBLE
            }
        }

        vm.couponSize.observe(this) {
            if (it > 0)
                // With a positive count, the count is formatted into the hint; 0 shows the
                // no-coupon text.
                binding.tvCouponCount.text = getString(R.string.order_coupon_can_use_count, it)
            else
                binding.tvCouponCount.text = getString(R.string.order_coupon_none)
        }

        // Recomputes every price line with the selected coupon, replacing the count hint with the
        // coupon's negative amount.
        vm.coupon.observe(this){
            it?.also {
                val couponAmount = it.denomination / 100f
                binding.tvCouponCount.text = "-"  + getString(R.string.base_rmb) + couponAmount.toString().toBigDecimal().setScale(2, RoundingMode.HALF_UP)
                val currentPrice = vm.goodsInfo.value?.currentPrice ?: 0 //  用来特价金额
                val sourcePrice = vm.goodsInfo.value?.sourcePrice ?: 0 // 原价
                val originalPrice = (sourcePrice/100f).toString().toBigDecimal().setScale(2, RoundingMode.HALF_UP) // 原价金额
                binding.tvTotalAmount.text = getString(R.string.base_rmb)  + originalPrice
                binding.tvPreferentialAmount.text = getString(R.string.base_rmb) + ((sourcePrice - currentPrice)/100f).toString().toBigDecimal().setScale(2, RoundingMode.HALF_UP)
                binding.tvCouponAmount.text = getString(R.string.base_rmb) + couponAmount.toString().toBigDecimal().setScale(2, RoundingMode.HALF_UP)
                // When no goods info is loaded, the multiplier defaults to 1.0, meaning no
                // discount.
                val saleDetail: Double = vm.goodsInfo.value?.selfSale ?: 1.0
                // Coupon is taken off before the multiplier. Example: (15000 − 2000) × 0.8 / 100
                // gives 104.00.
                val amount = BigDecimal(((currentPrice - it.denomination) * saleDetail /100f).toString()).setScale(2, RoundingMode.HALF_UP)
                binding.tvActualAmount.text = getString(R.string.base_rmb) + amount
                // Discount line excludes the coupon. Example: 150.00 − 104.00 − 20.00 gives 26.00.
                val saleAmount = BigDecimal((currentPrice/100f).toString()).subtract(amount).subtract(BigDecimal((it.denomination / 100f).toString())).setScale(2, RoundingMode.HALF_UP)
                binding.tvSaleAmount.text = getString(R.string.base_rmb) + saleAmount
                binding.rlSaleAmount.visibility = if (saleDetail < 1 && saleDetail >= 0) View.VISIBLE else View.GONE
                binding.tvAmount.text = amount.toString()
            }
        }

        vm.paySuccess.observe(this) {
            // Each payment-success emission opens the success page with the emitted value and the
            // constant 1.
            PaySuccessActivity.start(this, it, 1)
        }

        vm.confirm.observe(this) {
            // Dialog text comes from the emitted message; confirming leads to onConfirm with type
            // 1.
            dialog.content = it?.message
            if (!dialog.isAdded) dialog.show(supportFragmentManager)
        }

        vm.goodsDetail.observe(this) {
            // A null emission is ignored; otherwise the detail content opens in a web page titled
            // with the goods name.
            if (it != null) DefaultWebWithDataActivity.start(this, it.goodsDetail, it.goodsName)
        }
    }

    override fun onConfirm(type: Int, arguments: Bundle?) {
        when (type) {
            // Repeats the pay button's address check and payment choice, but calls createOrder
            // with true as its third argument.
            1 -> if (ObjectUtils.isEmpty(vm.addressInfo.value)) {
                ToastUtils.showShort(R.string.order_address_input_hint)
                return
            } else {
                val paymentType = when (binding.rbWechat.isChecked || !binding.rbAlipay.isChecked) {
                    true -> 2
                    false -> 1
                }
                vm.createOrder(paymentType, binding.etRemark.text.toString(), true)
            }
        }
    }

    /**
     * Cancelling the confirm dialog places no order.
     */
    override fun onCancel() {
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (adapter is GoodsInfoAdapter){
            // Only items with goodsQuality 1 trigger a load of activity goods info; clicks on
            // other items do nothing.
            val item = adapter.data[position]
            if (item.goodsQuality == 1) vm.getActivityGoodsInfo(item.goodsId)
        }
    }
}
