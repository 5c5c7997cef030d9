/*
 * Drives the logistics detail screen under Robolectric against the back end the tests run with. A
 * screen is reached either by asking the logistics service for a waybill or by tapping the first
 * shipping notice; either way the screen is started by intent, which the test then brings up
 * itself. Loading happens asynchronously, so each check first waits on the adapter's data or on
 * the latest toast. The last test calls the phone-number finders that the activity and its adapter
 * expose.
 */
package com.dalridor.logistics

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalridor.host.Host
import com.dalridor.host.shownRow
import com.dalridor.login.repository.LoginRepository
import com.dalridor.notice.view.activity.OrderNoticeListActivity
import com.dalridor.service.inf.ILoginService
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import com.dalridor.logistics.view.activity.LogisticsDetailActivity
import com.dalridor.service.ServiceFactory
import com.dalridor.service.inf.ILogisticsService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** J16: a parcel's tracking, opened from its shipping notice or as an order's detail opens it. */
@RunWith(RobolectricTestRunner::class)
class LogisticsDetailTest {
    @Before
    fun setUp() = Host.prepare()

    /**
     * Asks the logistics service to show the waybill, takes the intent it started from
     * Host.nextStartedActivity and brings that activity up with setup, so onCreate through
     * onResume have run before it is returned.
     */
    private fun open(company: String, code: String, mailNo: String): LogisticsDetailActivity {
        ServiceFactory.service(ILogisticsService::class)!!.logistics(company, code, mailNo, "13800000000")
        return Robolectric.buildActivity(LogisticsDetailActivity::class.java, Host.nextStartedActivity()).setup().get()
    }

    /**
     * Reads the text of the TextView with this id as a String; if the layout has no view with that
     * id, the call fails with a NullPointerException.
     */
    private fun LogisticsDetailActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun theShippingNoticeShowsTheTrackingFromTheBackEnd() {
        // The seed user logs in through the real repository and is saved as the session user
        // before the notice list loads.
        ServiceFactory.service(ILoginService::class)!!
            .saveUser(runBlocking { LoginRepository().login("13800000000", "123456", null, "").first() })
        // The list opens with the MESSAGE_TYPE extra set to 2; the test relies on its first row
        // being the shipping notice tapped below.
        val notices = Robolectric.buildActivity(OrderNoticeListActivity::class.java,
            Intent().putExtra(OrderNoticeListActivity.MESSAGE_TYPE, 2)).setup().get()
        val rows = notices.findViewById<RecyclerView>(com.dalridor.notice.R.id.rv_notice)
        // Rows are bound asynchronously, so row 0 must exist before it can be clicked.
        Host.waitUntil { rows.shownRow(0) != null }
        rows.shownRow(0)!!.performClick() // 订单已发货
        // Tapping the notice only starts an intent; the detail activity is built from that intent
        // here.
        val detail = Robolectric.buildActivity(LogisticsDetailActivity::class.java, Host.nextStartedActivity()).setup().get()
        // Waiting for either data or a toast lets a failure end the wait early, and the next
        // assert then reports the toast's text instead of a timeout.
        Host.waitUntil { detail.adapter.data.isNotEmpty() || Host.latestToast() != null }
        assertEquals(null, Host.latestToast())
        assertEquals(3, detail.adapter.data.size)
        assertEquals("派件", detail.text(R.id.tv_status))
        // The company name and the waybill number are joined by a colon in one view.
        assertEquals("顺丰速运:SF1234567890", detail.text(R.id.tv_logistics_no))
        val list = detail.findViewById<RecyclerView>(R.id.rv_logistics)
        // Data in the adapter does not mean a holder has been laid out, so position 0 needs its
        // own wait.
        Host.waitUntil { list.findViewHolderForAdapterPosition(0) != null }
        val first = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertTrue(first.findViewById<TextView>(R.id.tv_logistics_info).text.contains("13712345678"))
        assertEquals("2026-12-03 09:10:00", first.findViewById<TextView>(R.id.tv_time).text.toString())
    }

    @Test
    fun anUnknownWaybillShowsTheBackEndsMessageAndNoEvents() {
        // A waybill that the back end has no tracking for.
        val detail = open("顺丰速运", "shunfeng", "SF0000000000")
        Host.waitUntil { Host.latestToast() != null }
        assertEquals("暂无物流信息", Host.latestToast())
        assertEquals(0, detail.adapter.data.size)
        // The status view stays empty on failure rather than keeping a placeholder.
        assertEquals("", detail.text(R.id.tv_status))
    }

    @Test
    fun findsThePhoneNumberToCallInAnEvent() {
        // The waybill only gets the activity started; findMobile works on whatever text it is
        // given.
        val detail = open("顺丰速运", "shunfeng", "SF1234567890")
        assertEquals("13712345678", detail.findMobile("派件员电话 13712345678，请保持畅通"))
        assertEquals("0571-88889999", detail.findMobile("网点电话0571-88889999"))
        // With no number in the text, the activity's findMobile returns an empty string, not null.
        assertEquals("", detail.findMobile("快件已签收"))
        // The adapter's version returns every number in text order, so a landline that comes
        // before a mobile stays first.
        assertEquals(listOf("0571-88889999", "13812345678"), detail.adapter.findMobile("0571-88889999 或 13812345678"))
    }
}
