package com.dalridor.im

import com.dalridor.host.Host
import com.dalridor.login.repository.LoginRepository
import com.dalridor.notice.view.activity.NoticeListActivity
import com.dalridor.service.ServiceFactory
import com.dalridor.service.inf.ILoginService
import com.dalridor.service.inf.IMineService
import com.qiyukf.unicorn.ui.activity.ServiceMessageActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ServiceOnlineTest {
    /** The mine service's online help opens the customer-service chat for the logged-in user. */
    @Test
    fun serviceOnlineOpensTheChatForTheUser() {
        Host.prepare()
        val session = ServiceFactory.service(ILoginService::class)!!
        session.saveUser(runBlocking { LoginRepository().login("13800000000", "123456", null, "").first() })
        Robolectric.buildActivity(NoticeListActivity::class.java).setup()
        // Takes any start the notice list queued off the queue, so the next read returns the one
        // serviceOnline makes.
        Host.nextStartedActivity()
        ServiceFactory.service(IMineService::class)!!.serviceOnline()
        val intent = Host.nextStartedActivity()
        assertEquals(ServiceMessageActivity::class.java.name, intent?.component?.className)
        val chat = Robolectric.buildActivity(ServiceMessageActivity::class.java, intent).setup().get()
        val user = session.getUser()!!
        assertTrue(Host.screenText(chat).contains("在线客服\n${user.nick}:${user.userId}"))
    }
}
