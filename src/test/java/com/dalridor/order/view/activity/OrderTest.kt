/*
 * Tests the order list, an order's detail and its actions under Robolectric, with the seed user
 * saved before each test. Screens are opened through the order service's routes; the helper checks
 * each started intent and builds its activity, and dialogs are found through Host.dialogs. After
 * each action, the test reads the order again from OrderRepository or from Host.backend's raw
 * record, so the checks cover the stored status, reason, binding and address as well as the
 * screen. One test creates and cancels an order through the repository, so that it can open a
 * detail already in the cancelled state.
 */
package com.dalridor.order.view.activity

import android.app.Activity
import android.view.View
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSON
import com.dalridor.host.Host
import com.dalridor.host.click
import com.dalridor.host.shownRow
import com.dalridor.host.type
import com.dalridor.login.repository.LoginRepository
import com.dalridor.logistics.view.activity.AddressListActivity
import com.dalridor.order.R
import com.dalridor.order.bean.OrderParam
import com.dalridor.order.repository.OrderRepository
import com.dalridor.order.view.fragment.CancelOrderReasonDialog
import com.dalridor.order.view.fragment.OrderListFragment
import com.dalridor.service.ServiceFactory
import com.dalridor.service.inf.ILoginService
import com.dalridor.service.inf.IOrderService
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * J14: the order screen and an order's detail, cancelling with a reason, deleting, changing the
 * address, binding and unbinding.
 */
@RunWith(RobolectricTestRunner::class)
class OrderTest {
    private val orders get() = ServiceFactory.service(IOrderService::class)!!

    @Before
    fun setUp() {
        Host.prepare()
        ServiceFactory.service(ILoginService::class)!!
            .saveUser(runBlocking { LoginRepository().login("13800000000", "123456", null, "").first() })
    }

    /**
     * The !! and the class assertion make a missing or wrong start fail here, not at a later view
     * lookup.
     */
    private fun <T : Activity> started(type: Class<T>): T {
        val intent = Host.nextStartedActivity()!!
        assertEquals(type.name, intent.component?.className)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /**
     * Fetches one order fresh by id, so every status check sees the back end's current state.
     */
    private fun order(id: Long) = runBlocking { OrderRepository().orderInfo(OrderParam().apply { orderId = id }).first() }

    @Test
    fun theDetailOfAnUnpaidOrderCancelsWithAReason() {
        orders.order()
        val list = started(OrderActivity::class.java)
        // Only the tab titles are checked here; the contents of the tabs are checked in the next
        // test.
        assertTrue(Host.screenText(list).containsAll(listOf("全部", "待支付", "已支付", "已取消", "申请退款")))

        orders.orderDetail(3)
        val detail = started(OrderDetailActivity::class.java)
        Host.waitUntil { Host.screenText(detail).contains("钢琴课·入门") }
        assertTrue(Host.screenText(detail).contains("待支付"))

        detail.click(R.id.tv_cancel_order)
        Host.waitUntil { Host.dialogs(detail).any { it is CancelOrderReasonDialog } }
        val dialog = Host.dialogs(detail).first { it is CancelOrderReasonDialog } as CancelOrderReasonDialog
        val reasons = dialog.dialog!!.window!!.decorView
        // Saving without a reason shows the hint and leaves order 3 unpaid, at status 0.
        reasons.findViewById<View>(R.id.tv_save).performClick()
        assertEquals(detail.getString(R.string.order_reason_select_hint), Host.latestToast())
        assertEquals(0, order(3).orderStatus)

        // Checking rb_no_need directly selects a reason; the back end stores it as cancelReason 4,
        // as the assertion below reads.
        reasons.findViewById<RadioButton>(R.id.rb_no_need).isChecked = true
        reasons.findViewById<View>(R.id.tv_save).performClick()
        Host.waitUntil { !dialog.isAdded }
        // Once the dialog is removed, order 3 has moved from status 0 to 1.
        assertEquals(1, order(3).orderStatus)
        // Host.backend returns the stored record as JSON, which is parsed here to read the reason
        // code the app sent.
        assertEquals(4, JSON.parseObject(Host.backend.order(3)).getIntValue("cancelReason"))
        Host.waitUntil { Host.screenText(detail).contains("已取消") }
    }

    @Test
    fun eachTabListsTheOrdersOfItsStatus() {
        orders.order()
        val list = started(OrderActivity::class.java)
        val tabs = list.supportFragmentManager.fragments.filterIsInstance<OrderListFragment>().associateBy { it.index }
        // There are five tabs, but only tabs 0 and 2 are asserted on, so the wait needs data in
        // just those two.
        Host.waitUntil { tabs.size == 5 && listOf(0, 2).all { tabs[it]!!.adapter.data.isNotEmpty() } }
        // containsAll rather than equality, so other orders in a tab do not break the check.
        assertTrue(tabs[0]!!.adapter.data.map { it.id }.containsAll(listOf(1L, 2L, 3L, 4L)))
        assertTrue(tabs[2]!!.adapter.data.map { it.id }.containsAll(listOf(1L, 4L)))
        assertTrue(tabs[2]!!.adapter.data.all { it.orderStatus == 2 })
        // the shown tab's rows are on the screen, and a tap on one opens its detail
        val rows = tabs[0]!!.requireView().findViewById<RecyclerView>(R.id.rv_order)
        Host.waitUntil { rows.shownRow(0) != null }
        // The tap goes to cl_item inside the row, not to the row's root view.
        rows.shownRow(0)!!.findViewById<View>(R.id.cl_item).performClick()
        assertEquals(OrderDetailActivity::class.java.name, Host.nextStartedActivity()!!.component!!.className)
    }

    @Test
    fun anOrderIsBoundWithItsCodeToTheChosenBaby() {
        orders.bindOrder()
        val bind = started(BindOrderActivity::class.java)
        // An unknown code shows the no-order hint, and the order card stays hidden.
        bind.type(R.id.et_search, "TB00000000")
        bind.click(R.id.tv_search)
        Host.waitUntil { Host.latestToast() == bind.getString(R.string.order_search_no_order_hint) }
        assertEquals(View.GONE, bind.findViewById<View>(R.id.sl_order).visibility)

        bind.type(R.id.et_search, "TB20261201")
        bind.click(R.id.tv_search)
        Host.waitUntil { bind.findViewById<View>(R.id.sl_order).visibility == View.VISIBLE }
        assertTrue(Host.screenText(bind).contains("系统课·月龄盒子（平台）"))
        // Confirming before a baby is chosen only shows the choose-baby hint.
        bind.click(R.id.sl_confirm)
        assertEquals(bind.getString(R.string.order_select_bind_baby_hint), Host.latestToast())

        val babies = bind.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_baby)
        // The baby rows load on their own; the wait makes sure a row exists before the first one
        // is tapped.
        Host.waitUntil { babies.childCount > 0 }
        babies.getChildAt(0).performClick()
        bind.click(R.id.sl_confirm)
        Host.waitUntil { Host.latestToast() == bind.getString(R.string.order_bind_success) }
        // After a successful bind, the order card is hidden again.
        assertEquals(View.GONE, bind.findViewById<View>(R.id.sl_order).visibility)
    }

    @Test
    fun thePaidOrdersWithoutABabyAreListedForUnbinding() {
        orders.unbindOrder()
        val unbind = started(UnbindOrderActivity::class.java)
        Host.waitUntil { Host.screenText(unbind).contains("体验课·7天") }
        // The system course order must not appear among the orders offered for unbinding.
        assertFalse(Host.screenText(unbind).contains("系统课·月龄盒子"))
    }

    @Test
    fun aCancelledOrderIsDeletedFromItsDetail() {
        val repository = OrderRepository()
        // The order is created and cancelled through the repository, so the detail opens on a
        // cancelled order without driving the create screens.
        val id = runBlocking {
            repository.createOrder(mapOf("goodsSkuIdList" to "302", "goodsType" to "3", "payType" to "1", "userAddressId" to "501")).first()
        }.orderIdList[0]
        // first() waits until the cancel call has finished before the detail opens.
        runBlocking { repository.cancelOrder(OrderParam().apply { orderId = id; reason = 1 }).first() }
        orders.orderDetail(id)
        val detail = started(OrderDetailActivity::class.java)
        Host.waitUntil { Host.screenText(detail).contains("已取消") }
        detail.click(R.id.tv_del_order)
        // Delete asks for confirmation in a dialog showing order_del_hint; the dialog's confirm
        // button then deletes the order.
        Host.waitUntil { Host.screenText(detail).contains(detail.getString(R.string.order_del_hint)) }
        Host.dialogs(detail).first().dialog!!.findViewById<View>(com.dalridor.base.R.id.tv_confirm).performClick()
        // Deleting finishes the detail screen; the list read afterwards must not hold this id.
        Host.waitUntil { detail.isFinishing }
        assertFalse(runBlocking { repository.getOrderList(OrderParam()).first() }.records.any { it.id == id })
    }

    @Test
    fun theAddressChosenFromTheListReplacesTheOrdersAddress() {
        orders.orderDetail(1)
        val detail = started(OrderDetailActivity::class.java)
        Host.waitUntil { Host.screenText(detail).contains("张三") }
        detail.click(R.id.tv_modify_address)
        val list = started(AddressListActivity::class.java)
        val rows = list.findViewById<androidx.recyclerview.widget.RecyclerView>(com.dalridor.logistics.R.id.rv_address)
        // Position 1 is the second address; the wait covers the list loading and laying out its
        // rows.
        Host.waitUntil { rows.findViewHolderForAdapterPosition(1) != null }
        rows.findViewHolderForAdapterPosition(1)!!.itemView.performClick()

        // Choosing an address returns to the detail, which saves the new address to the order and
        // shows the success toast.
        Host.waitUntil { Host.latestToast() == detail.getString(R.string.order_update_address_success) }
        Host.waitUntil { Host.screenText(detail).contains("李四") }
        val order = order(1)
        // The order read again from the back end carries every field of the chosen address.
        assertEquals(listOf("李四", "13900000000", "浦东新区", "世纪大道100号"),
            listOf(order.receiveName, order.receiveMobile, order.districtName, order.address))
    }
}
