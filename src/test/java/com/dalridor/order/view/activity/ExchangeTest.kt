/*
 * Tests the coupon list and gift card redemption under Robolectric, with the seed user saved as
 * the session before each test. Screens are reached through the order service's routes: the helper
 * checks the started intent and builds that activity from it. Fragments are found in each
 * activity's supportFragmentManager and their adapters and view models are read directly, while
 * taps go through views or item callbacks. Each redemption is confirmed from OrderRepository's
 * list, comparing totals and the newest order's fields.
 */
package com.dalridor.order.view.activity

import android.app.Activity
import android.widget.EditText
import com.dalridor.host.Host
import com.dalridor.host.click
import com.dalridor.host.shownRow
import com.dalridor.host.type
import com.dalridor.order.bean.OrderParam
import com.dalridor.order.repository.OrderRepository
import com.dalridor.login.repository.LoginRepository
import com.dalridor.order.R
import com.dalridor.order.view.fragment.CouponListFragment
import com.dalridor.order.view.fragment.GiftCardFragment
import com.dalridor.order.view.fragment.GiftCardStepOneFragment
import com.dalridor.order.view.fragment.GiftCardStepTwoFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import android.view.View
import com.dalridor.service.ServiceFactory
import com.dalridor.service.inf.ILoginService
import com.dalridor.service.inf.IOrderService
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * J15: the coupon list, a gift card looked up in the exchange centre from a scanned code, and a
 * gift card redeemed in three steps.
 */
@RunWith(RobolectricTestRunner::class)
class ExchangeTest {
    private val orders get() = ServiceFactory.service(IOrderService::class)!!

    @Before
    fun setUp() {
        Host.prepare()
        ServiceFactory.service(ILoginService::class)!!
            .saveUser(runBlocking { LoginRepository().login("13800000000", "123456", null, "").first() })
    }

    /**
     * The !! makes a missing start fail here, and the class assertion makes a wrong screen fail
     * before it is built.
     */
    private fun <T : Activity> started(type: Class<T>): T {
        val intent = Host.nextStartedActivity()!!
        assertEquals(type.name, intent.component?.className)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    @Test
    fun theCouponsAreListedByStatus() {
        orders.coupon()
        val coupons = started(CouponActivity::class.java)
        // Keyed by each fragment's index, so tabs[0], [1] and [2] are the status tabs whatever
        // order the fragments were added in.
        val tabs = coupons.supportFragmentManager.fragments.filterIsInstance<CouponListFragment>().associateBy { it.index }
        // Every tab loads its own list; the wait requires all three tabs to be present and filled
        // before any titles are compared.
        Host.waitUntil { tabs.size == 3 && tabs.values.all { it.adapter.data.isNotEmpty() } }
        assertEquals(listOf("满100减20", "新人满100减20"), tabs[0]!!.adapter.data.map { it.title })
        assertEquals(listOf("无门槛10元"), tabs[1]!!.adapter.data.map { it.title })
        assertEquals(listOf("5元券"), tabs[2]!!.adapter.data.map { it.title })
        // the shown tab's rows are on the screen
        val rows = tabs[0]!!.requireView().findViewById<RecyclerView>(R.id.rv_coupon)
        Host.waitUntil { rows.shownRow(0) != null }
    }

    @Test
    fun aScannedGiftCardCodeIsLookedUpAndItsMonthIsRequired() {
        orders.exchangeCenter()
        val centre = started(ExchangeCenterActivity::class.java)
        Host.waitUntil { centre.supportFragmentManager.fragments.any { it is GiftCardFragment } }
        // the scan asks for the camera, which the user allows, and the scanner reads the card's code
        centre.click(R.id.iv_scan)
        // The scan screen is built from its intent, and its success callback is called directly
        // with the code; the centre then puts the code in its search box and looks the card up.
        started(QRScanActivity::class.java).onScanQRCodeSuccess("GC1001")
        Host.waitUntil { Host.screenText(centre).contains("系统课礼品卡") }
        assertEquals("GC1001", centre.findViewById<EditText>(R.id.et_search).text.toString())

        // Next with no start month chosen stops and shows the start-month hint.
        centre.click(R.id.sl_next_step)
        assertEquals(centre.getString(R.string.order_select_start_month_hint), Host.latestToast())
    }

    @Test
    fun aGiftCardIsRedeemedForTheChosenMonthAndBaby() {
        orders.exchangeCenter()
        val centre = started(ExchangeCenterActivity::class.java)
        Host.waitUntil { centre.supportFragmentManager.fragments.any { it is GiftCardFragment } }
        // The fragment is kept so its view model and adapter can be read after the taps.
        val card = centre.supportFragmentManager.fragments.first { it is GiftCardFragment } as GiftCardFragment
        centre.type(R.id.et_search, "GC1002")
        centre.click(R.id.tv_search)
        // the baby, then the month, are tapped on the screen; a baby tapped looks the card up again for it
        val months = centre.findViewById<RecyclerView>(R.id.rv_month)
        val babies = centre.findViewById<RecyclerView>(R.id.rv_baby)
        Host.waitUntil { months.shownRow(1) != null && babies.shownRow(0) != null }
        // The current lookup is kept by reference, so the wait below can tell when a baby tap has
        // replaced it.
        val looked = card.vm.data.value
        babies.shownRow(0)!!.performClick()
        // !== compares identity, so any new lookup result ends the wait, even one equal in
        // content.
        Host.waitUntil { card.vm.data.value !== looked && months.shownRow(1) != null }
        months.shownRow(1)!!.performClick()

        // A lambda, so each call fetches the order list again; total counts every order, not just
        // the first page.
        val kept = { runBlocking { OrderRepository().getOrderList(OrderParam()).first() } }
        val before = kept().total
        centre.click(R.id.sl_next_step)
        // Both the toast and a larger total are required, because the toast alone does not show
        // that the order was stored.
        Host.waitUntil { Host.latestToast() == "兑换成功" && kept().total > before }
        // The highest id is taken as the order just made.
        val order = kept().records.maxByOrNull { it.id }!!
        assertEquals(2, order.orderStatus)
        // The order is bound to the first baby row, the one tapped above.
        assertEquals(card.adapter.data[0].id, order.babyId)
        // Searching the same card again now reports that it has already been redeemed.
        centre.click(R.id.tv_search)
        Host.waitUntil { Host.latestToast() == "礼品卡已兑换" }
    }

    @Test
    fun aCardWithoutATeacherIsRedeemedInThreeStepsToItsSuccessScreen() {
        val steps = Robolectric.buildActivity(GiftCardActivity::class.java).setup().get()
        // single() requires exactly one fragment for each step to be attached after setup.
        val one = steps.supportFragmentManager.fragments.filterIsInstance<GiftCardStepOneFragment>().single()
        val two = steps.supportFragmentManager.fragments.filterIsInstance<GiftCardStepTwoFragment>().single()
        val page = one.requireView()
        page.findViewById<EditText>(R.id.et_search).setText("GC3001")
        page.findViewById<View>(R.id.tv_search).performClick()
        // The card's months fill the adapter asynchronously, and pressing next before they arrive
        // would test nothing.
        Host.waitUntil { one.experienceMonthAdapter.data.isNotEmpty() }
        page.findViewById<View>(R.id.sl_next_step).performClick()
        assertEquals(steps.getString(R.string.order_select_start_month_hint), Host.latestToast())
        // Without a month, the pager stays on the first page.
        assertEquals(0, steps.findViewById<ViewPager>(R.id.vp_step).currentItem)

        // The current baby is chosen already; a month is the card's start.
        one.onItemClick(one.experienceMonthAdapter, page.findViewById(R.id.rv_month), 1)
        page.findViewById<View>(R.id.sl_next_step).performClick()
        // Step two is reached only when the pager moves to page 1 and its adapter has data.
        Host.waitUntil { steps.findViewById<ViewPager>(R.id.vp_step).currentItem == 1 && two.adapter.data.isNotEmpty() }
        two.requireView().findViewById<View>(R.id.sl_next_step).performClick()

        // Confirming step two finishes the steps screen and starts the success screen.
        Host.waitUntil { steps.isFinishing }
        val success = started(GiftCardSuccessActivity::class.java)
        // The unfiltered list's head is the redeemed order; it must be paid (status 2), of goods
        // type 3, for baby 1, with the default receiver.
        val order = runBlocking { OrderRepository().getOrderList(OrderParam()).first() }.records.first()
        assertEquals(listOf("精品课·绘本", 2, 3, 1L, "张三"),
            listOf(order.goodsName, order.orderStatus, order.goodsType, order.babyId, order.receiveName))
        success.click(R.id.sl_to_order)
        assertEquals(OrderActivity::class.java.name, Host.nextStartedActivity()!!.component!!.className)
    }
}
