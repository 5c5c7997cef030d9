/*
 * Tests order creation, from the order service's routes through submission and the payment answer.
 * Each test runs Host.prepare and saves the seed user. Each order screen is reached by calling the
 * service, taking the intent it starts and building that activity from it. After a submit, the
 * order is read back from OrderRepository, so the assertions check what the back end stored: its
 * price, coupon, goods type and receiver. A WeChat result is delivered by calling
 * WXPayEntryActivity.onResp, an Alipay submit leads to the order detail, and a reward is received
 * at no charge through a confirm dialog.
 */
package com.dalridor.order.view.activity

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dalridor.host.Host
import com.dalridor.host.click
import com.dalridor.base.R as BaseR
import com.dalridor.bean.entity.ReceiveBean
import com.alibaba.fastjson.JSON
import com.dalridor.login.repository.LoginRepository
import com.dalridor.order.R
import com.dalridor.order.bean.OrderBean
import com.dalridor.order.bean.OrderParam
import com.dalridor.order.repository.OrderRepository
import com.dalridor.order.view.fragment.CouponSelectDialog
import com.dalridor.service.ServiceFactory
import com.dalridor.service.inf.ILoginService
import com.dalridor.service.inf.IOrderService
import com.dalridor.wonderbox.wxapi.WXPayEntryActivity
import com.tencent.mm.opensdk.modelpay.PayResp
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** J13: each kind of order with an address and a coupon, submitted and paid; a reward received. */
@RunWith(RobolectricTestRunner::class)
class CreateOrderTest {
    /**
     * This is a getter, so the service is looked up after Host.prepare has run in setUp.
     */
    private val orders get() = ServiceFactory.service(IOrderService::class)!!

    @Before
    fun setUp() {
        Host.prepare()
        ServiceFactory.service(ILoginService::class)!!
            .saveUser(runBlocking { LoginRepository().login("13800000000", "123456", null, "").first() })
    }

    private fun <T : Activity> started(type: Class<T>): T {
        // The !! makes a missing start fail right here, instead of at a later null lookup.
        val intent = Host.nextStartedActivity()!!
        assertEquals(type.name, intent.component?.className)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    private fun unpaidOrders(): List<OrderBean> =
        runBlocking { OrderRepository().getOrderList(OrderParam().apply { orderStatus = 0 }).first().records }

    /** The order screen with the goods, the default address and the first coupon taken off. */
    private fun systemOrder(): CreateSystemOrderActivity {
        // Opens the system order route; the wait below requires the goods name, a receiver name
        // and a 20.00 discount to appear before anything is tapped.
        orders.createSystemOrder(1, 301, 1)
        val create = started(CreateSystemOrderActivity::class.java)
        Host.waitUntil {
            // Goods, address and coupon must all be shown before returning, so callers can tap pay
            // without racing a load that has not finished.
            Host.screenText(create).containsAll(listOf("系统课·月龄盒子", "张三", "-¥20.00"))
        }
        return create
    }

    @Test
    fun theOrderIsCreatedUnpaidAndOnlyAPaidAnswerReachesPaySuccess() {
        val create = systemOrder()
        create.click(R.id.rl_coupon)
        Host.waitUntil { Host.dialogs(create).any { it is CouponSelectDialog } }
        val coupons = Host.dialogs(create).first { it is CouponSelectDialog } as CouponSelectDialog
        val list = coupons.dialog!!.findViewById<RecyclerView>(R.id.rv_coupon)
        // Until the coupons come, the list's one child is its empty view.
        Host.waitUntil { list.getChildAt(0)?.findViewById<View>(R.id.ll_item) != null }
        // Picking the first coupon should close the dialog; the wait on isAdded confirms it was
        // removed before the pay method is chosen.
        list.getChildAt(0).findViewById<View>(R.id.ll_item).performClick()
        Host.waitUntil { !coupons.isAdded }

        create.click(R.id.rb_wechat)
        create.click(R.id.tv_pay)
        // result holds the created order's ids, so waiting for it ensures the order exists before
        // the repository is read.
        Host.waitUntil { create.vm.result.value != null }
        // No WeChat on this machine: the request goes nowhere and the order stays unpaid.
        assertEquals(create.getString(com.dalridor.pay.R.string.not_install_wechat_hint), Host.latestToast())
        // Assumes the new order leads the unpaid list, which the id check on the next line
        // confirms.
        val order = unpaidOrders().first()
        assertEquals(create.vm.result.value!!.orderIdList[0], order.id)
        assertEquals(create.vm.coupon.value!!.userCouponId, order.coupon.userCouponId)
        // Prices are in cents: 19900 minus the 2000 coupon is 17900, that is 199.00 minus the
        // 20.00 shown on the screen.
        assertEquals(19900 - 2000, order.payPrice)
        // Nothing has been started while payment is still pending, so the screen has not moved on
        // to success or detail.
        assertNull(Host.peekStartedActivity())

        // A paid answer, as WeChat would deliver it to the app's entry activity.
        Robolectric.buildActivity(WXPayEntryActivity::class.java).setup().get()
            .onResp(PayResp().apply { errCode = 0 })
        // The paid answer finishes the order screen and starts PaySuccessActivity.
        Host.waitUntil { create.isFinishing }
        val success = started(PaySuccessActivity::class.java)
        // A default of -1 means a missing extra cannot match the real order id.
        assertEquals(order.id, success.intent.getLongExtra(PaySuccessActivity.ORDER_ID, -1))
        // The purchase state is the back end's: the answer alone does not mark the order paid.
        assertEquals(0, unpaidOrders().first { it.id == order.id }.orderStatus)
    }

    @Test
    fun alipayAnswersUnpaidAndTheOrderDetailOpens() {
        val create = systemOrder()
        create.click(R.id.rb_alipay)
        create.click(R.id.tv_pay)
        // With Alipay, the submit ends with the payment-failed toast, finishes the order screen
        // and opens that order's detail.
        Host.waitUntil { create.isFinishing }
        assertEquals(create.getString(R.string.order_pay_failed), Host.latestToast())
        val detail = started(OrderDetailActivity::class.java)
        Host.waitUntil { Host.screenText(detail).contains("待支付") }
        // Exactly one unpaid order of these goods exists, so the failed payment left one order,
        // not none or two.
        assertEquals(1, unpaidOrders().count { it.goodsName == "系统课·月龄盒子" })
    }

    /** One kind of order: how its callers open it, its screen, its goods and its goods type. */
    private class Kind(val open: () -> Unit, val screen: Class<out Activity>, val goods: String, val goodsType: Int)

    @Test
    fun eachKindOpensFromItsRouteAndCreatesAnUnpaidOrderOfItsGoodsAndType() {
        // The piano and special orders are made from their courses' buy buttons (the course tests).
        val kinds = listOf(
            Kind({ orders.createQualityOrder(3, 302, 2) }, CreateQualityOrderActivity::class.java, "精品课·绘本", 3),
            Kind({ orders.createExperienceOrder(110, 303, 1) }, CreateExperienceOrderActivity::class.java, "体验课·7天", 110),
            Kind({ orders.createGoodsOrder(601) }, CreateGoodsOrderActivity::class.java, "宝宝益智积木套装", 12),
        )
        /**
         * The kinds run one after another in the same test, and each takes the head of the unpaid
         * list as the order it has just made.
         */
        for (kind in kinds) {
            kind.open()
            val create = started(kind.screen)
            Host.waitUntil { Host.screenText(create).containsAll(listOf(kind.goods, "张三")) }
            create.click(R.id.rb_alipay)
            create.click(R.id.tv_pay)
            Host.waitUntil { create.isFinishing }
            assertEquals(create.getString(R.string.order_pay_failed), Host.latestToast())
            // The detail intent is taken on every turn, so one kind's start is never left over for
            // the next kind to read.
            assertEquals(OrderDetailActivity::class.java.name, Host.nextStartedActivity()!!.component!!.className)
            val order = unpaidOrders().first()
            // The goods type follows the route: the quality and experience calls pass 3 and 110 as
            // their first argument, which come back as the goods type, while the goods order gets
            // 12.
            assertEquals(listOf(kind.goods, kind.goodsType, "张三"), listOf(order.goodsName, order.goodsType, order.receiveName))
        }
    }

    @Test
    fun anActivityRewardIsReceivedFreeToTheAddressAndLeadsToTheOrders() {
        // As the share activity hands on its reward goods (type 1: looked up by the activity's relation).
        val reward = ReceiveBean().apply {
            // createRewardOrder takes the reward as a JSON string, so the bean is filled here and
            // then serialized with fastjson.
            type = 1; activityId = "7"; activityTaskId = 71; goodsId = 304; goodsSkuId = 3041; goodsName = "积木玩具"
        }
        // The reward route starts CreateRewardOrderActivity, which the started helper then checks
        // and builds.
        orders.createRewardOrder(JSON.toJSONString(reward))
        val create = started(CreateRewardOrderActivity::class.java)
        Host.waitUntil { Host.screenText(create).containsAll(listOf("积木玩具", "¥59.00", "张三")) }
        create.click(R.id.tv_pay)
        // Receiving costs nothing: the pay button submits with no payment step, and the success
        // text appears on the screen.
        Host.waitUntil { Host.screenText(create).contains("领取成功") }
        // The list is unfiltered, and its head is taken as the reward order just made.
        val order = runBlocking { OrderRepository().getOrderList(OrderParam()).first() }.records.first()
        // Status 2 with a pay price of 0 marks the reward as received at no charge, unlike the
        // status 0 unpaid orders in the other tests.
        assertEquals(listOf("积木玩具", 2, 0, "张三"), listOf(order.goodsName, order.orderStatus, order.payPrice, order.receiveName))

        // The first dialog is the success dialog; its confirm button opens the order list and
        // finishes this screen.
        Host.dialogs(create).first().dialog!!.findViewById<View>(BaseR.id.tv_confirm).performClick()
        assertEquals(OrderActivity::class.java.name, Host.nextStartedActivity()!!.component!!.className)
        assertTrue(create.isFinishing)
    }
}
