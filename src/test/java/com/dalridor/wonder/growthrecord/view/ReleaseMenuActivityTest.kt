/*
 * Logs a user in and saves the user in the login service, then starts the release menu from a host
 * activity. The menu is built from the captured intent, and its texts are checked for the baby's
 * name and the kinds of record.
 */
package com.dalridor.wonder.growthrecord.view

import androidx.appcompat.app.AppCompatActivity
import com.dalridor.host.Host
import com.dalridor.login.repository.LoginRepository
import com.dalridor.service.ServiceFactory
import com.dalridor.service.inf.ILoginService
import com.dalridor.wonder.growthrecord.view.activity.ReleaseMenuActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The release menu names the current baby and offers the three kinds of record. */
@RunWith(RobolectricTestRunner::class)
class ReleaseMenuActivityTest {
    @Test
    fun menuShowsTheBabyAndTheKindsOfRecord() {
        Host.prepare()
        val user = runBlocking { LoginRepository().login("13800000000", "123456", null, "").first() }
        ServiceFactory.service(ILoginService::class)!!.saveUser(user)
        ReleaseMenuActivity.start(Robolectric.buildActivity(AppCompatActivity::class.java).setup().get())
        val menu = Robolectric.buildActivity(ReleaseMenuActivity::class.java, Host.nextStartedActivity()).setup().get()
        // The menu's texts load asynchronously, so the test waits for the last expected one before
        // checking all four together.
        Host.waitUntil { Host.screenText(menu).contains("日志") }
        assertTrue(Host.screenText(menu).containsAll(listOf("小宝", "照片", "通知", "日志")))
    }
}
