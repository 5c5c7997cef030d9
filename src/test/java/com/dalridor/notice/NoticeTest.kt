/*
 * Tests the notice centre, its lists by type, and a notice's detail under Robolectric, with the
 * seed user saved as the session before each test. Screens are chained: a tap records an intent
 * through Host, and started checks that intent's class and builds the activity from the same
 * intent, so the extras arrive as the app set them. Counts and read marks arrive asynchronously,
 * so they are polled. Host.backend is asked directly to confirm that a notice was marked read. The
 * last test logs out first, to show how a list behaves without a session.
 */
package com.dalridor.notice

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalridor.host.Host
import com.dalridor.login.repository.LoginRepository
import com.dalridor.notice.view.activity.ActiveNoticeListActivity
import com.dalridor.notice.view.activity.NoticeDetailActivity
import com.dalridor.notice.view.activity.NoticeListActivity
import com.dalridor.notice.view.activity.SystemNoticeListActivity
import com.dalridor.service.ServiceFactory
import com.dalridor.service.inf.ILoginService
import com.dalridor.service.inf.INoticeService
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NoticeTest {
    /**
     * This is a getter, so every use asks ServiceFactory again, always after setUp has run
     * Host.prepare.
     */
    private val notices get() = ServiceFactory.service(INoticeService::class)!!

    @Before
    fun setUp() {
        Host.prepare()
        val session = ServiceFactory.service(ILoginService::class)!!
        session.saveUser(runBlocking { LoginRepository().login("13800000000", "123456", null, "").first() })
    }

    /** The screen the app started last, built from the intent it started it with. */
    private fun <T : Activity> started(type: Class<T>): T {
        val intent = Host.nextStartedActivity()
        // When nothing was started, the class name is null and this assertion fails before any
        // activity is built.
        assertEquals(type.name, intent?.component?.className)
        // setup drives the activity through create, start and resume, so its views exist and its
        // first load has begun when it returns.
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /**
     * The centre and the typed lists all use the rv_notice id, so this one helper serves every
     * screen in this class.
     */
    private fun rows(activity: Activity): RecyclerView = activity.findViewById(R.id.rv_notice)

    /** The unread count a row of the centre shows, 0 when it shows none. */
    private fun unread(centre: Activity, row: Int): Int =
        rows(centre).getChildAt(row).findViewById<TextView>(R.id.tv_notice_num)
            .takeIf { it.visibility == View.VISIBLE }?.text?.toString()?.toInt() ?: 0

    @Test
    fun noticeCentreListsTheTypesWithUnreadCounts() {
        // Opens the centre through the notice service, so the test also checks which activity the
        // route starts.
        notices.notice()
        val centre = started(NoticeListActivity::class.java)
        // The centre shows one row per notice type, three in all, and the counts below are read
        // only after those rows exist.
        Host.waitUntil { rows(centre).childCount == 3 }
        val text = Host.screenText(centre)
        assertTrue(text.toString(), text.containsAll(listOf("消息中心", "活动消息", "订单助手", "系统消息", "报名圣诞亲子活动，赢取精美礼品")))
        // the seed's unread order notice (9003) and system notice (9004); the tests below read others
        assertEquals(listOf(1, 1), listOf(unread(centre, 1), unread(centre, 2)))
    }

    @Test
    fun readingANoticeOpensItsDetailAndRefreshesTheCounts() {
        val centre = Robolectric.buildActivity(NoticeListActivity::class.java).setup().get()
        Host.waitUntil { rows(centre).childCount == 3 }
        // The first row's count is read before the tap, so the final check holds whatever other
        // notices are unread; for example, 2 before means 1 is expected after.
        val before = unread(centre, 0)
        rows(centre).getChildAt(0).performClick()
        val list = started(ActiveNoticeListActivity::class.java)
        Host.waitUntil { rows(list).childCount == 2 }
        // newest first: 9002 (web page), then 9001 (its detail)
        rows(list).getChildAt(1).performClick()
        // Waits on the back end rather than the screen, to show that the tap itself marked this
        // notice read.
        Host.waitUntil { Host.backend.isNoticeRead("9001") }
        val detail = started(NoticeDetailActivity::class.java)
        assertTrue(Host.screenText(detail).containsAll(listOf("消息详情", "开课提醒", "宝宝的新课程已开课")))
        // the read mark reaches the centre, which counts again
        Host.waitUntil { unread(centre, 0) == before - 1 }
    }

    @Test
    fun aWebNoticeOpensItsPage() {
        // The list is built directly with MESSAGE_TYPE 1, and it shows the same two notices that
        // the centre's first row led to in the test above.
        val list = Robolectric.buildActivity(ActiveNoticeListActivity::class.java,
            Intent().putExtra(ActiveNoticeListActivity.MESSAGE_TYPE, 1)).setup().get()
        Host.waitUntil { rows(list).childCount == 2 }
        // Row 0 is the newest notice, the web one, so tapping it should start the web activity
        // rather than the detail.
        rows(list).getChildAt(0).performClick()
        val web = Host.nextStartedActivity()!!
        assertEquals("com.dalridor.base.view.DefaultWebActivity", web.component?.className)
        // The extra's key is not fixed here, so the check passes if the value of any extra ends
        // with the page path.
        assertTrue(web.extras!!.keySet().any { web.extras!!.get(it).toString().endsWith("static/christmas.html") })
        Host.waitUntil { Host.backend.isNoticeRead("9002") }
    }

    @Test
    fun withoutASessionAListShowsTheBackEndsMessage() {
        // Logging out after setUp clears the saved session, so the list's request runs without a
        // user.
        ServiceFactory.service(ILoginService::class)!!.logout()
        val list = Robolectric.buildActivity(SystemNoticeListActivity::class.java,
            Intent().putExtra(SystemNoticeListActivity.MESSAGE_TYPE, 3)).setup().get()
        Host.waitUntil { Host.latestToast() == "登录已失效，请重新登录" }
        // no notice came, so the list shows its empty hint
        assertTrue(Host.screenText(list).contains("暂无系统消息"))
    }
}
