/*
 * Shows an order confirmation screen. init reads the goodsType, id and monthAgeId extras into
 * fields, then asks the view model for the address and goods info. The observers render whatever
 * the view model publishes. Prices arrive as integer cents, and each amount is divided by 100 and
 * rounded half-up to two decimals. The coupon observer recomputes the totals once a coupon is
 * chosen, and both the pay button and the confirm dialog call createOrder.
 */
package com.dalridor.order.view.activity

import com.dalridor.order.constant.ServicePath
import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import coil.load
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.dalridor.base.bean.Title
import com.dalridor.base.view.BaseActivity
import com.dalridor.base.view.DefaultWebWithDataActivity
import com.dalridor.base.widget.SimpleDialog
import com.dalridor.bean.entity.GoodsInfoBean
import com.dalridor.order.R
import com.dalridor.order.databinding.OrderActivityCreateSystemOrderBinding
import com.dalridor.order.view.adapter.GoodsInfoAdapter
import com.dalridor.order.view.fragment.CouponSelectDialog
import com.dalridor.order.viewmodel.CreateSystemOrderViewModel
import com.dalridor.service.ServiceFactory
import com.dalridor.service.inf.ILogisticsService
import com.umeng.analytics.MobclickAgent
import java.math.BigDecimal

/**
 * 确认订单
 */
@Route(path = ServicePath.SYSTEM_CREATE_ORDER)
class CreateSystemOrderActivity:
    BaseActivity<OrderActivityCreateSystemOrderBinding,CreateSystemOrderViewModel>(),
    OnItemClickListener,SimpleDialog.OnDialogCheckListener{

    /**
     * Stays 1 unless the launching intent carries a goodsType extra; it is sent to getGoodsInfo
     * and, as a string, to the coupon dialog.
     */
    @JvmField
    var goodsType:Int = 1

    /**
     * Stays -1 when the intent has no id extra; the coupon dialog receives it as goodsIds, so a
     * missing extra reaches it as -1.
     */
    @JvmField
    var id:Long = -1

    /**
     * Same defaulting as id: -1 unless the monthAgeId extra is present.
     */
    @JvmField
    var monthAgeId:Long = -1

    /**
     * Built on the first confirm event and then reused; type 1 is the value onConfirm checks
     * before calling createOrder with true as its third argument.
     */
    val dialog: SimpleDialog by lazy {
        SimpleDialog().apply {
            dialogCheckListener = this@CreateSystemOrderActivity
            type = 1
        }
    }

    /**
     * Lists the skuOrCardVOList rows of the loaded goods; its item clicks go to onItemClick.
     */
    val goodsAdapter = GoodsInfoAdapter()

    /**
     * One instance is reused, and its arguments are replaced on each opening.
     */
    val couponDialog  by lazy {
        CouponSelectDialog()
    }

    companion object{
        /**友盟统计事件id：提交订单点击 */
        const val EVENT_ID = "wonderbox_click_create_order"
    }

    override fun onResume() {
        super.onResume()
        // Page timing uses EVENT_ID, the same id that is logged as a click when the pay button is
        // pressed.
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
        // Injection must run before getGoodsInfo, or the request would carry the field defaults 1,
        // -1 and -1; vm.activity is also set before either view model call.
        ARouter.getInstance().inject(this)
        binding.title = Title(getString(R.string.order_order_pay), action=this)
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
        when(v.id){
            R.id.sl_address ->{
                // With no address yet the logistics service opens address entry, otherwise the
                // address list with the current id (0 if null); a null service lookup does
                // nothing.
                if (ObjectUtils.isEmpty(vm.addressInfo.value)){
                    ServiceFactory.service(ILogisticsService::class)?.addAddress()
                }else{// 地址列表
                    ServiceFactory.service(ILogisticsService::class)?.addressList(true, vm.addressInfo.value?.id?:0)
                }
            }
            R.id.tv_pay ->{
                // The click is logged before the address check, so taps without an address are
                // counted too.
                MobclickAgent.onEvent(this, EVENT_ID)
                if (ObjectUtils.isEmpty(vm.addressInfo.value)){
                    ToastUtils.showShort(R.string.order_address_input_hint)
                    return
                }
                // 2: 微信支付, 1: 支付宝支付
                val payType =
                    if (binding.rbWechat.isChecked||!binding.rbAlipay.isChecked)
                        // WeChat (2) is chosen unless Alipay alone is checked, so with neither
                        // button checked the order still goes out as 2.
                        2
                    else 1
                val comment = binding.etRemark.text.toString()
                vm.createOrder(payType, comment)
            }
            R.id.rb_alipay ->{
                // The two buttons are kept exclusive by hand.
                binding.rbWechat.isChecked = false
            }
            R.id.rb_wechat ->{
                binding.rbAlipay.isChecked = false
            }
            R.id.rl_coupon ->{
                // 优惠券弹窗
                if ((vm.couponSize.value?:0) > 0){
                    // The dialog opens only when couponSize is above 0; a null count counts as 0.
                    val bundle = Bundle()
                    bundle.putString("goodsIds",id.toString())
                    bundle.putString("goodsType",goodsType.toString())
                    bundle.putString("monthAgeId",monthAgeId.toString())
                    couponDialog.arguments = bundle
                    if (!couponDialog.isAdded){
                        couponDialog.show(supportFragmentManager,"CouponSelectDialog")
                    }
                }
            }
        }
    }

    override fun observe() {
        super.observe()
        vm.goodsInfo.observe(this){
            it?.let {bean ->
                binding.tvCardType.text = bean.orderCardName
                //商品封面图
                var goodsCover = bean.goodsSkuCover ?: ""
                binding.ivProduct.load(goodsCover) {
                    placeholder(R.drawable.order_image_default_cover)
                    error(R.drawable.order_image_default_cover)
                }
                //商品名称
                binding.tvProductName.text = bean.goodsSkuName
                //商品skuId记集合
                goodsAdapter.setList(bean.skuOrCardVOList)
                //商品件数
                val size  = bean.skuOrCardVOList?.size ?:1
                // At least one item is shown: a null list gives 1, and an empty list's size 0 is
                // raised to 1.
                val skuNum = if (size < 1) 1 else size
                //总件数
                binding.tvProductNum.text = getString(R.string.order_product_total_count1,
                    skuNum.toString())

                // Prices are cents: sourcePrice 12900 and currentPrice 9900 show a total of 129.00
                // and a member discount of 30.00, with the coupon line at 0.00.
                val sourcePrice = vm.goodsInfo.value?.sourcePrice ?: 0// 会员价
                val currentPrice = vm.goodsInfo.value?.currentPrice ?: 0// 原价-自售折扣价
                // 商品原价
                binding.tvProductAmount.text = (currentPrice / 100f).toString().toBigDecimal().setScale(2, BigDecimal.ROUND_HALF_UP).toString()
                // 商品总价
                val totalAmount = "${(sourcePrice / 100f)}".toBigDecimal().setScale(2, BigDecimal.ROUND_HALF_UP)
                binding.tvTotalAmount.text = getString(R.string.base_rmb) + totalAmount
                // 会员优惠
                val ediscountAmount = "${(sourcePrice - currentPrice) / 100f}".toBigDecimal().setScale(2, BigDecimal.ROUND_HALF_UP)
                binding.tvPreferentialAmount.text = getString(R.string.base_rmb) + ediscountAmount
                // 优惠券抵消
                binding.tvCouponAmount.text = getString(R.string.base_rmb) + BigDecimal(0).setScale(2, BigDecimal.ROUND_HALF_UP)
                // 实际付款
                val actualAmount = "${(currentPrice * bean.selfSale) / 100f}".toBigDecimal().setScale(2, BigDecimal.ROUND_HALF_UP)
                // The actual amount is currentPrice times selfSale: 9900 at 0.8 gives 7920 / 100 =
                // 79.20, so the self-sale line shows 99.00 - 79.20 = 19.80.
                binding.tvActualAmount.text = getString(R.string.base_rmb) + actualAmount
                // 自售优惠
                val saleAmount = "${(currentPrice / 100f)}".toBigDecimal().subtract(actualAmount).setScale(2,BigDecimal.ROUND_HALF_UP)
                binding.tvSaleAmount.text = getString(R.string.base_rmb) + saleAmount
                // The self-sale row is shown only for selfSale in [0, 1); 1.0 or more, or below 0,
                // hides it.
                if (bean.selfSale < 1.0 && bean.selfSale >= 0.0)
                    binding.rlSaleAmount.visibility = View.VISIBLE // 自售优惠
                else
                    binding.rlSaleAmount.visibility = View.GONE
                binding.tvAmount.text = actualAmount.toString()
            }
        }
        //地址
        vm.addressInfo.observe(this){
            // A null or empty address shows the add-address hint and hides name and phone;
            // otherwise province, city, county and street (newlines removed) are joined without
            // separators.
            if (ObjectUtils.isEmpty(it)){
                binding.tvAddressInfo.text = getString(R.string.order_add_address_info_hint)
                binding.tvName.visibility = View.GONE
                binding.tvPhone.visibility = View.GONE
                binding.slAddressHint.visibility = View.GONE
                binding.tvName.text = null
                binding.tvPhone.text = null
            }else{
                binding.tvAddressInfo.text = "${it.provinceName}${it.cityName}${it.countyName}${it.address?.replace("\n","")}"
                binding.tvName.text = it.name
                binding.tvPhone.text = it.mobile
                binding.tvName.visibility = View.VISIBLE
                binding.tvPhone.visibility = View.VISIBLE
                binding.slAddressHint.visibility = View.VISIBLE
            }
        }
        // 优惠券大小
        vm.couponSize.observe(this){
            // A positive count shows how many coupons are usable; zero shows the no-coupon text.
            if (it > 0){//优惠券
                binding.tvCouponCount.text = getString(R.string.order_coupon_can_use_count,it)
            }else{//无优惠券
                binding.tvCouponCount.text = getString(R.string.order_coupon_none)
            }
        }
        vm.coupon.observe(this){
            // A null coupon leaves the goods observer's amounts untouched; a chosen one replaces
            // the count text with its negative amount.
            if (it != null){// 优惠价
                val coupon = it.denomination // 优惠价格
                val couponAmount = "${coupon/100f}".toBigDecimal().setScale(2,BigDecimal.ROUND_HALF_UP)
                binding.tvCouponCount.text = "-" + getString(R.string.base_rmb) + couponAmount

                val sourcePrice = vm.goodsInfo.value?.sourcePrice ?: 0// 会员价
                val currentPrice = vm.goodsInfo.value?.currentPrice ?: 0// 原价-自售折扣价
                // 商品总价
                val totalAmount = "${(sourcePrice / 100f)}".toBigDecimal().setScale(2, BigDecimal.ROUND_HALF_UP)
                binding.tvTotalAmount.text = getString(R.string.base_rmb) + totalAmount
                // 会员优惠
                val ediscountAmount = "${(sourcePrice - currentPrice) / 100f}".toBigDecimal().setScale(2, BigDecimal.ROUND_HALF_UP)
                binding.tvPreferentialAmount.text = getString(R.string.base_rmb) + ediscountAmount
                // 优惠券抵消
                binding.tvCouponAmount.text = getString(R.string.base_rmb) + couponAmount
                // 实际付款
                val selfSale:Double = vm.goodsInfo.value?.selfSale?:1.0
                // The coupon comes off before the self-sale factor: (9900 - 1000) * 0.8 / 100 =
                // 71.20, and the self-sale line becomes 99.00 - 71.20 - 10.00 = 17.80.
                val amount = "${(currentPrice - coupon) * selfSale / 100f}".toBigDecimal().setScale(2,BigDecimal.ROUND_HALF_UP)
                binding.tvActualAmount.text = getString(R.string.base_rmb) + amount
                // 自售优惠
                val saleAmount = "${(currentPrice / 100f)}".toBigDecimal().subtract(amount).subtract(couponAmount).setScale(2,BigDecimal.ROUND_HALF_UP)
                binding.tvSaleAmount.text = getString(R.string.base_rmb) + saleAmount
                if (selfSale< 1.0 && selfSale>= 0.0)
                    binding.rlSaleAmount.visibility = View.VISIBLE // 自售优惠
                else
                    binding.rlSaleAmount.visibility = View.GONE
                binding.tvAmount.text = amount.toString()
            }
        }
        vm.paySuccess.observe(this){
            PaySuccessActivity.start(this,it,1)
        }
        vm.confirm.observe(this){
            // The isAdded check keeps a repeated confirm event from showing the dialog twice.
            dialog.content = it?.message
            if (!dialog.isAdded){
                dialog.show(supportFragmentManager)
            }
        }
        // 活动商品详情，webview加载goodsDetail
        vm.goodsDetail.observe(this){
            it?.let {bean->
                DefaultWebWithDataActivity.start(this,bean.goodsDetail,bean.goodsName)
            }
        }
    }

    override fun onConfirm(type: Int, arguments: Bundle?) {
        // Repeats the pay button's address check and pay-type choice.
        if (type == 1){ // 确认支付
            if (ObjectUtils.isEmpty(vm.addressInfo.value)){
                ToastUtils.showShort(R.string.order_address_input_hint)
                return
            }
            // 2: 微信支付, 1: 支付宝支付
            val payType =
                if (binding.rbWechat.isChecked || !binding.rbAlipay.isChecked)
                    2
                else 1
            val comment = binding.etRemark.text.toString()
            vm.createOrder(payType, comment,true)
        }
    }

    /**
     * Dismissing the dialog places no order.
     */
    override fun onCancel() {}

    // 点击活动商品查询商品详情
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Only goodsQuality 1 rows query details, and the result reaches the goodsDetail observer;
        // the cast assumes every adapter item is a SkuOrCardVO.
        if (adapter is GoodsInfoAdapter){
            val isSourceGoods:GoodsInfoBean.SkuOrCardVO = adapter.data[position] as GoodsInfoBean.SkuOrCardVO
            if (isSourceGoods.goodsQuality==1){
                vm.getActivityGoodsInfo(isSourceGoods.goodsId)
            }
        }
    }
}
