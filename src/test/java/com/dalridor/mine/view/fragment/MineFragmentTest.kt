/*
 * Checks the mine tab inside a plain FragmentActivity under Robolectric. Before each test, setUp
 * runs Host.prepare, logs the seed account in through LoginRepository, saves that user with the
 * login service, and then adds the fragment that the mine service returns. The first test reads
 * the user name, the baby list, the coupon count and the last lesson, then opens the customer
 * service dialog. The second test taps each entry and checks which activity starts. These values
 * load asynchronously, so each check waits with Host.waitUntil before it asserts.
 */
package com.dalridor.mine.view.fragment

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.dalridor.host.Host
import com.dalridor.host.click
import com.dalridor.login.repository.LoginRepository
import com.dalridor.mine.R
import com.dalridor.mine.view.activity.GrowthRecordActivity
import com.dalridor.mine.view.activity.SettingsActivity
import com.dalridor.mine.view.activity.UserInfoActivity
import com.dalridor.service.ServiceFactory
import com.dalridor.service.inf.ILoginService
import com.dalridor.service.inf.IMineService
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The mine tab, as the main screen gets it from the mine service, for the seed user. */
@RunWith(RobolectricTestRunner::class)
class MineFragmentTest {
    private lateinit var host: FragmentActivity

    @Before
    fun setUp() {
        Host.prepare()
        // The user is saved before the tab is built, so the tab finds a logged-in session from its
        // first load.
        ServiceFactory.service(ILoginService::class)!!
            .saveUser(runBlocking { LoginRepository().login("13800000000", "123456", null, "").first() })
        host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val tab = ServiceFactory.service(IMineService::class)!!.mineFragment
        // commitNow attaches the fragment at once, so its views can be found in the activity as
        // soon as setUp returns.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
    }

    /**
     * Searches the whole activity, which reaches views inside the added tab; a missing id makes
     * findViewById return null and the call fail.
     */
    private fun text(id: Int) = host.findViewById<TextView>(id).text.toString()

    @Test
    fun showsTheUserTheBabiesTheLastLessonAndTheCoupons() {
        assertEquals("测试用户", text(R.id.tv_user_name))
        val babies = host.findViewById<RecyclerView>(R.id.rv_baby)
        // The baby rows fill in after loading, so waiting for exactly two children avoids reading
        // an empty list.
        Host.waitUntil { babies.childCount == 2 }
        assertTrue(Host.visibleText(babies).contains("小宝"))
        // The coupon count comes from its own request and may arrive after the user name, so it is
        // polled rather than asserted at once.
        Host.waitUntil { text(R.id.tv_coupon_count) == "2张可用" }
        Host.waitUntil { host.findViewById<View>(R.id.ll_learn_record).visibility == View.VISIBLE }
        assertEquals("彩色的世界", text(R.id.tv_recorrd_title))
        assertEquals("3:00", text(R.id.tv_duration))

        host.click(R.id.rl_customer_service_phone)
        // visibleText gives the dialog's texts, and the check passes if any one of them contains
        // the number; until a dialog exists, orEmpty yields an empty list and the wait continues.
        Host.waitUntil {
            ShadowDialog.getLatestDialog()?.let { Host.visibleText(it.window!!.decorView) }.orEmpty().any { it.contains("4008008800") }
        }
    }

    @Test
    fun entriesOpenSettingsUserInfoAndGrowthRecords() {
        // Each pair is an entry view and the activity its tap should start; the next started
        // intent is read right after each tap, so every assertion belongs to its own tap.
        for ((id, screen) in listOf(
            R.id.iv_setting to SettingsActivity::class.java,
            R.id.ll_edit to UserInfoActivity::class.java,
            R.id.rl_growth_record to GrowthRecordActivity::class.java,
        )) {
            host.click(id)
            assertEquals(screen.name, Host.nextStartedActivity()?.component?.className)
        }
    }
}
