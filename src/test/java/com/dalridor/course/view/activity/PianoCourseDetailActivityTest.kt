/*
 * Follows the piano introduction from the course service through its goods dialog to the piano
 * order screen. The detail activity is built from the service's intent and waits until its view
 * model holds the piano month. The buy button then adds a dialog fragment by tag, and its buy row
 * starts the order intent, whose extras build the order activity.
 */
package com.dalridor.course.view.activity

import com.dalridor.course.view.fragment.SpecialSelectMonthAgeDialogFragment
import com.dalridor.host.Host
import com.dalridor.order.view.activity.CreatePianoOrderActivity
import com.dalridor.login.repository.LoginRepository
import com.dalridor.service.ServiceFactory
import com.dalridor.service.inf.ICourseService
import com.dalridor.service.inf.ILoginService
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The piano course's introduction, reached through the course service, and buying the piano goods from it. */
@RunWith(RobolectricTestRunner::class)
class PianoCourseDetailActivityTest {
    @Before
    fun setUp() {
        Host.prepare()
        ServiceFactory.service(ILoginService::class)!!
            .saveUser(runBlocking { LoginRepository().login("13800000000", "123456", null, "").first() })
    }

    @Test
    fun buyingChoosesThePianoGoodsAndLeadsToThePianoOrder() {
        // The service call takes a page address and the title; `about:blank` gives the page an
        // empty address to load.
        ServiceFactory.service(ICourseService::class)!!.pianoDetail("about:blank", "哇钢琴")
        val intent = Host.nextStartedActivity()!!
        val activity = Robolectric.buildActivity(PianoCourseDetailActivity::class.java, intent).setup().get()
        assertEquals("哇钢琴", activity.binding.title!!.title)
        // the piano month ages load before buying is offered
        Host.waitUntil { activity.vm.monthAgeId == 401L }
        activity.binding.tvBuySystemCourse.performClick()
        // Runs the main looper's pending work so that the dialog fragment transaction commits
        // before `findFragmentByTag` looks for it.
        ShadowLooper.idleMainLooper()
        val choice = activity.supportFragmentManager.findFragmentByTag("selectMonthAgeDialog") as SpecialSelectMonthAgeDialogFragment
        // the one piano goods is chosen at once
        Host.waitUntil { choice.adapter.data.size == 1 }
        // With a single goods the dialog preselects it, so the buy row already shows its price.
        assertEquals("¥199 立即购买", choice.binding.tvBuy.text.toString())
        choice.binding.rlBuy.performClick()
        val order = Host.nextStartedActivity()!!
        assertEquals(30, order.getIntExtra("goodsType", 0))
        // A default of 0 for both extras makes a missing goods type or goods id fail.
        assertEquals(4101L, order.getLongExtra("id", 0))
        // Builds the piano order activity from the started intent through `orderFrom`, passing the
        // goods name expected for the piano goods.
        val created = orderFrom(CreatePianoOrderActivity::class.java, order, "哇钢琴 3-6岁")
        assertEquals(listOf("哇钢琴 3-6岁", 30), listOf(created.goodsName, created.goodsType))
    }
}
