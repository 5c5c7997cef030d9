/*
 * Tests the invitation activity, the reward record, the daily sign-in with its points, and the
 * buyers-only invite poster. The top-level helpers here are internal and are also used by other
 * tests in this package. loggedIn puts either the seed user or a newly registered mobile into the
 * session, started consumes and checks the next started intent, and shows and text read the
 * screen. Screens load asynchronously, so each check first waits for the text it expects.
 */
package com.dalridor.mine.view.activity

import android.app.Activity
import android.content.Intent
import android.widget.TextView
import com.dalridor.host.Host
import com.dalridor.host.click
import com.dalridor.login.repository.LoginRepository
import com.dalridor.mine.R
import com.dalridor.service.ServiceFactory
import com.dalridor.service.inf.ILoginService
import com.dalridor.service.inf.IMineService
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Logs in the seed user, or registers mobile first. */
internal fun loggedIn(mobile: String = "13800000000") = runBlocking {
    // The seed user logs in with its password; any other mobile gets a code first and then
    // registers, and the result passed on is the registered user.
    if (mobile == "13800000000") LoginRepository().login(mobile, "123456", null, "").first()
    else LoginRepository().sendLoginCode(mobile).first().let { LoginRepository().register(mobile, "abc12345", "123456", "").first() }
}.also { ServiceFactory.service(ILoginService::class)!!.saveUser(it) }

/** The screen the app started last, brought up as the system would. */
internal fun <T : Activity> started(type: Class<T>): T {
    // Fails if the next started intent targets a class other than type; otherwise the activity is
    // created and resumed with that intent.
    val intent: Intent = Host.nextStartedActivity()!!
    assertEquals(type.name, intent.component?.className)
    return Robolectric.buildActivity(type, intent).setup().get()
}

/**
 * Matches a substring anywhere in the screen's text, not a whole string.
 */
internal fun Activity.shows(text: String) = Host.screenText(this).any { it.contains(text) }

internal fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

/** J19: the invitation activity, the reward record, tasks with the daily sign-in and the points. */
@RunWith(RobolectricTestRunner::class)
class RewardsTest {
    private val mine get() = ServiceFactory.service(IMineService::class)!!

    @Before
    fun setUp() = Host.prepare()

    @Test
    fun anInvitationWithItsTaskDoneHandsTheGiftToTheRewardOrder() {
        loggedIn()
        // The invitation screen opens through the mine service for activity 9.
        mine.introduce("9")
        val introduce = started(IntroduceActivity::class.java)
        Host.waitUntil { introduce.shows("邀请1位好友注册，即可获得价值199.00元的系统课·月龄盒子") }
        introduce.click(R.id.tv_bottom_invite)
        val order = Host.nextStartedActivity()!!
        // The order screen is checked only by its class name, and it is not brought up.
        assertEquals("com.dalridor.order.view.activity.CreateRewardOrderActivity", order.component?.className)
        // The receiveJsonStr extra carries the task as JSON, and only its activityTaskId field is
        // checked.
        assertEquals(true, order.getStringExtra("receiveJsonStr")!!.contains("\"activityTaskId\":91"))
    }

    @Test
    fun theRewardRecordGroupsTheEarnedGiftsByActivity() {
        loggedIn()
        mine.rewardRecord()
        val record = started(RewardRecordActivity::class.java)
        // The reward record groups gifts by activity, with the invitation's count as the heading.
        Host.waitUntil { record.shows("成功邀请1人") }
        assertEquals(true, record.shows("邀请有礼") && record.shows("系统课·月龄盒子"))
        // one passed share of the three the share activity asks for earns nothing yet
        assertEquals(false, record.shows("分享有礼"))
    }

    @Test
    fun signingInOnceADayAddsItsPointsToTheRecord() {
        loggedIn()
        // TaskActivity.start needs a starting activity, so a bare Activity is built just for that.
        TaskActivity.start(Robolectric.buildActivity(Activity::class.java).setup().get())
        val tasks = started(TaskActivity::class.java)
        // The seed user starts with 20 points and has not signed in today.
        Host.waitUntil { tasks.text(R.id.tvPoint) == "20" && tasks.text(R.id.tv_sign) == "签到" }
        tasks.click(R.id.tv_sign)
        // Signing in adds 5 points (20 becomes 25), and the button changes to 已签到.
        Host.waitUntil { tasks.text(R.id.tv_sign) == "已签到" && tasks.text(R.id.tvPoint) == "25" }
        assertEquals(true, tasks.shows("签到成功，获得5哇种子"))
        tasks.click(R.id.tv_sign) // signed in today: the tap asks nothing
        tasks.click(R.id.tvClaimDetails)
        val points = started(MyIntegralActivity::class.java)
        Host.waitUntil { points.shows("每日签到") }
        // The points screen shows the same total of 25 and lists the sign-in.
        assertEquals("25", points.text(R.id.tv_integral_number))
    }

    @Test
    fun onlyABuyerMayInviteFriendsWithThePoster() {
        // A newly registered user has bought nothing.
        loggedIn("13700001419")
        InvitationDetailActivity.start(Robolectric.buildActivity(Activity::class.java).setup().get())
        val detail = started(InvitationDetailActivity::class.java)
        detail.click(R.id.tv_invite_now)
        Host.waitUntil { Host.latestToast() == "只有已购用户才可以使用此功能" }
        // The refusal starts no screen.
        assertEquals(null, Host.nextStartedActivity())

        // The same open screen now lets the seed user through, so the purchase check happens on
        // each tap.
        loggedIn()
        detail.click(R.id.tv_invite_now)
        // peekStartedActivity waits without consuming the intent, which started then takes.
        Host.waitUntil { Host.peekStartedActivity() != null }
        started(SharePostersActivity::class.java)
    }
}
