/*
 * Shows a checkout screen for claiming a reward at zero cost. The router fills receiveJsonStr,
 * init parses it into the view model's receiveBean and asks the view model for goods data, and the
 * observers in observe redraw the screen as LiveData values arrive. Tapping pay needs a delivery
 * address, then hands the remark to the view model, whose rewardResult triggers a success dialog.
 * Address taps route to another module's address screens, and goods rows of quality 1 load a
 * detail page through goodsDetail. init must run ARouter injection before parsing, since the JSON
 * comes from the injected field.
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
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.dalridor.base.bean.Title
import com.dalridor.base.view.BaseActivity
import com.dalridor.base.view.DefaultWebWithDataActivity
import com.dalridor.base.widget.SimpleDialog
import com.dalridor.bean.entity.GoodsInfoBean
import com.dalridor.bean.entity.ReceiveBean
import com.dalridor.order.R
import com.dalridor.order.databinding.OrderActivityCreateRewardOrderBinding
import com.dalridor.order.view.adapter.GoodsInfoAdapter
import com.dalridor.order.viewmodel.CreateRewardOrderViewModel
import com.dalridor.service.ServiceFactory
import com.dalridor.service.inf.ILogisticsService
import com.dalridor.service.inf.IOrderService
import com.umeng.analytics.MobclickAgent

@Route(path = ServicePath.REWARD_CREATE_ORDER)
class CreateRewardOrderActivity :
    BaseActivity<OrderActivityCreateRewardOrderBinding, CreateRewardOrderViewModel>(),
    OnItemClickListener {

    /**
     * Left public as a plain field so the generated injector can assign it; it stays empty if the
     * intent carries no such extra.
     */
    @JvmField
    var receiveJsonStr: String = ""

    val goodsAdapter: GoodsInfoAdapter = GoodsInfoAdapter()


    companion object {
        // Used both as the click event id and as the page name for analytics.
        const val EVENT_ID = "wonderbox_click_create_order"
    }

    override fun onResume() {
        super.onResume()
        // Logs the event on every resume, not only the first; the page start here pairs with the
        // page end in onPause.
        MobclickAgent.onEvent(this, EVENT_ID)
        MobclickAgent.onPageStart(EVENT_ID)
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd(EVENT_ID)
    }

    override fun setContentView(): Int {
        return R.layout.order_activity_create_reward_order
    }

    override fun init() {
        super.init()
        // Must come before the parse below, which reads the receiveJsonStr that this injection
        // sets.
        ARouter.getInstance().inject(this)
        binding.title = Title(
            getString(R.string.order_order_pay),
            action = this
        )
        binding.view = this
        binding.rvGoods.layoutManager = LinearLayoutManager(this)
        binding.rvGoods.adapter = goodsAdapter
        goodsAdapter.setOnItemClickListener(this)
        vm.addressList()
        // If the receive data cannot be parsed or shown, it is logged and dropped, so paying
        // answers that the reward could not be received.
        try {
            vm.receiveBean = JSON.parseObject(receiveJsonStr, ReceiveBean::class.java)
            vm.receiveBean?.let {
                // Type 1 loads goods through the activity and task ids; every other type loads a
                // single goods item by goods id and month-age id.
                if (it.type == 1) {
                    vm.getGoodsInfosByActivity(
                        it.goodsType,
                        it.activityId,
                        vm.receiveBean?.activityTaskId.toString()
                    )
                } else {
                    vm.getGoodsInfo(it.goodsType, it.goodsId, it.monthAgeId)
                }
                binding.ivProduct.load(it.goodsImg ?: "") {
                    placeholder(R.drawable.order_image_default_cover)
                    error(R.drawable.order_image_default_cover)
                }
                binding.tvProductName.text = it.goodsName
                // A count of zero or less is shown as 1, e.g. 0 becomes "1".
                var goodsCount = it.goodsCount
                if (goodsCount < 1) {
                    goodsCount = 1
                }
                binding.tvProductNum.text =
                    getString(R.string.order_product_total_count1, goodsCount.toString())
                // tvProductAmount and tvTotalAmount are later overwritten by the goodsInfo
                // observer; tvActualAmount and tvAmount keep these zero values.
                binding.tvProductAmount.text = "0.00"
                binding.tvTotalAmount.text = "${getString(R.string.base_rmb)}0.00"
                binding.tvActualAmount.text = "${getString(R.string.base_rmb)}0.00"
                binding.tvAmount.text = "0.00"
            }
        } catch (e: Exception) {
            e.printStackTrace()
            vm.receiveBean = null
        }
    }

    override fun onClick(view: View) {
        super.onClick(view)
        when (view.id) {
            R.id.sl_address -> {
                // With no address yet, opens the add-address screen; otherwise opens the address
                // list with the current id, or 0 if it has none.
                if (ObjectUtils.isEmpty(vm.addressInfo.value)) {
                    ServiceFactory.service(ILogisticsService::class)?.addAddress()
                } else {
                    ServiceFactory.service(ILogisticsService::class)
                        ?.addressList(true, vm.addressInfo.value?.id ?: 0L)
                }
            }

            R.id.tv_pay -> {
                // Paying is blocked until an address is loaded; the view model's createOrder then
                // receives only the typed remark.
                if (ObjectUtils.isEmpty(vm.addressInfo.value)) {
                    ToastUtils.showShort(R.string.order_address_input_hint)
                    return
                }
                val remark = binding.etRemark.text.toString()
                vm.createOrder(remark)
            }
        }
    }

    override fun observe() {
        super.observe()
        vm.addressInfo.observe(this, Observer { addressInfo ->
            if (ObjectUtils.isEmpty(addressInfo)) {
                binding.tvAddressInfo.text = getString(R.string.order_add_address_info_hint)
                binding.tvName.visibility = View.GONE
                binding.tvPhone.visibility = View.GONE
                binding.slAddressHint.visibility = View.GONE
                binding.tvName.text = null
                binding.tvPhone.text = null
            } else {
                // Joins province, city, county and street with no separators, removing newlines
                // from the street part.
                binding.tvAddressInfo.text = StringBuilder()
                    .append(addressInfo.provinceName)
                    .append(addressInfo.cityName)
                    .append(addressInfo.countyName)
                    .append(addressInfo.address?.replace("\n", ""))
                    .toString()
                binding.tvName.text = addressInfo.name
                binding.tvPhone.text = addressInfo.mobile
                binding.tvName.visibility = View.VISIBLE
                binding.tvPhone.visibility = View.VISIBLE
                binding.slAddressHint.visibility = View.VISIBLE
            }
        })

        vm.goodsInfo.observe(this, Observer {
            goodsAdapter.setList(it.skuOrCardVOList)
            // A null list counts as 1 and an empty one is clamped to 1, so the label never shows
            // 0.
            var goodsCount = it.skuOrCardVOList?.size ?: 1
            if (goodsCount < 1) {
                goodsCount = 1
            }
            binding.tvProductNum.text =
                getString(R.string.order_product_total_count1, goodsCount.toString())
            var price = it.sourcePrice
            // Price is in hundredths: e.g. sourcePrice 1999 gives 19.99f, then a BigDecimal of
            // scale 2 with rounding mode 4 (half up), shown as "19.99".
            binding.tvProductAmount.text =
                (price / 100.0f).toString().toBigDecimal().setScale(2, 4).toString()
            price = it.sourcePrice
            val amount = (price / 100.0f).toString().toBigDecimal().setScale(2, 4)
            binding.tvTotalAmount.text = "${getString(R.string.base_rmb)}$amount"
            if (vm.receiveBean != null && vm.receiveBean?.type == 1) { // activity reward: show the SKU cover and name
                binding.ivProduct.load(it.goodsSkuCover ?: "") {
                    placeholder(R.drawable.order_image_default_cover)
                    error(R.drawable.order_image_default_cover)
                }
                binding.tvProductName.text = it.goodsSkuName
            }
        })
        vm.rewardResult.observe(this) {
            // Shown for every rewardResult emission; confirming opens the order list and closes
            // this screen, while cancelling does nothing.
            val dialog = SimpleDialog()
            dialog.confirmText = "我的订单"
            dialog.hintCancel = true
            dialog.content = "领取成功"
            dialog.dialogCheckListener = (object : SimpleDialog.OnDialogCheckListener {
                override fun onConfirm(type: Int, arguments: Bundle?) {
                    ServiceFactory.service(IOrderService::class)?.order()
                    finish()
                }

                override fun onCancel() {

                }
            })
            dialog.show(supportFragmentManager)
        }
        vm.goodsDetail.observe(this) { activityGoodsInfoBean ->
            activityGoodsInfoBean?.let {
                // The web page opens only when both the detail content and the goods name are
                // non-empty.
                if (!StringUtils.isEmpty(it.goodsDetail) && !StringUtils.isEmpty(it.goodsName)) {
                    DefaultWebWithDataActivity.start(this, it.goodsDetail, it.goodsName)
                }
            }
        }
    }

    /**
     * Rows of GoodsInfoAdapter with goodsQuality 1 request activity goods info, and the reply
     * arrives via the goodsDetail observer above; other qualities are ignored.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (adapter is GoodsInfoAdapter) {
            val skuOrCardVO: GoodsInfoBean.SkuOrCardVO? =
                adapter.data[position] as GoodsInfoBean.SkuOrCardVO
            when (skuOrCardVO?.goodsQuality) {
                1 -> {
                    vm.getActivityGoodsInfo(skuOrCardVO.goodsId)
                }
            }
        }
    }
}
