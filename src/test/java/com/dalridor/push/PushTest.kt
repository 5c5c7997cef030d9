/*
 * Checks that a pushed notice opens its detail screen by two routes: a JPush notification-opened
 * broadcast, and a vendor-channel tap that lands on PushNoticeClickActivity. Before each test,
 * setUp prepares Host, saves a logged-in user and builds NoticeListActivity. Each test then hands
 * the same notice JSON in by its own route and ends in opensTheDetail. That helper requires notice
 * 9004 to be marked read on the back end, the next started intent to target NoticeDetailActivity,
 * and the built detail screen to show the notice's title and detail text.
 */
package com.dalridor.push

import android.content.Intent
import android.net.Uri
import cn.jpush.android.api.JPushInterface
import com.dalridor.host.Host
import com.dalridor.login.repository.LoginRepository
import com.dalridor.notice.view.activity.NoticeDetailActivity
import com.dalridor.notice.view.activity.NoticeListActivity
import com.dalridor.push.activity.PushNoticeClickActivity
import com.dalridor.service.ServiceFactory
import com.dalridor.service.inf.ILoginService
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PushTest {
    /** The system notice 9004 of the seed, as the push carries it; its jump type 5 opens the detail. */
    private val notice = """{"id":"9004","title":"系统维护通知","type":3,"status":2,"jumperType":5,""" +
            """"createTime":"2026-12-08 08:00:00","detail":"{\"detail\":\"12月20日凌晨2点至4点系统维护\"}"}"""

    @Before
    fun setUp() {
        Host.prepare()
        val session = ServiceFactory.service(ILoginService::class)!!
        // runBlocking with first() collects a single login result, so the user is saved in the
        // login service before the list screen or any push handling runs.
        session.saveUser(runBlocking { LoginRepository().login("13800000000", "123456", null, "").first() })
        Robolectric.buildActivity(NoticeListActivity::class.java).setup()
    }

    /** The notice is read on the back end and its detail is the next screen, showing it. */
    private fun opensTheDetail() {
        // The back end's read mark is awaited before the started intent is taken, so the intent
        // check does not run ahead of the push handling.
        Host.waitUntil { Host.backend.isNoticeRead("9004") }
        val intent = Host.nextStartedActivity()
        assertEquals(NoticeDetailActivity::class.java.name, intent?.component?.className)
        val detail = Robolectric.buildActivity(NoticeDetailActivity::class.java, intent).setup().get()
        assertTrue(Host.screenText(detail).containsAll(listOf("系统维护通知", "12月20日凌晨2点至4点系统维护")))
    }

    @Test
    fun aNoticeOpenedThroughTheReceiverOpensItsTarget() {
        val app = RuntimeEnvironment.getApplication()
        // setPackage limits the broadcast to this app's own receivers, and the notice JSON travels
        // as the JPush extra string.
        app.sendBroadcast(Intent(JPushInterface.ACTION_NOTIFICATION_OPENED).setPackage(app.packageName)
            .putExtra(JPushInterface.EXTRA_EXTRA, notice))
        opensTheDetail()
    }

    @Test
    fun aTappedVendorNoticeOpensItsTargetAndCloses() {
        // The vendor payload goes in as the intent's data URI, with the same notice JSON nested
        // unquoted under n_extras.
        val payload = """{"_j_data_":"","msg_id":8,"n_content":"系统维护","n_title":"系统维护通知",""" +
                """"rom_type":0,"show_type":4,"n_extras":$notice}"""
        val click = Robolectric.buildActivity(PushNoticeClickActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse(payload))).setup().get()
        // The click screen must already be finishing right after setup, before the detail is
        // checked.
        assertTrue(click.isFinishing)
        opensTheDetail()
    }
}
