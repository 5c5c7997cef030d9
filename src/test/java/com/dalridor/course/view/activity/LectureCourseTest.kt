/*
 * Opens the two lecture introductions through the course service and checks where their buy
 * buttons lead. Each test logs in, has the service start a screen, and builds it from that intent
 * with `open`. It then clicks through to the goods dialog or goods screen and asserts on the
 * intents that are started next.
 */
package com.dalridor.course.view.activity

import android.app.Activity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dalridor.course.R
import com.dalridor.course.bean.MonthBean
import com.dalridor.host.Host
import com.dalridor.host.click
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

/** The lecture course and lecture experience course introductions and what they lead to. */
@RunWith(RobolectricTestRunner::class)
class LectureCourseTest {
    private val course get() = ServiceFactory.service(ICourseService::class)!!

    @Before
    fun setUp() {
        Host.prepare()
        ServiceFactory.service(ILoginService::class)!!
            .saveUser(runBlocking { LoginRepository().login("13800000000", "123456", null, "").first() })
    }

    /**
     * Runs `call`, asserts that the next started intent targets `type`, then builds and sets up
     * that activity from the same intent so it keeps the service's extras.
     */
    private fun <T : Activity> open(type: Class<T>, call: () -> Unit): T {
        call()
        val intent = Host.nextStartedActivity()!!
        assertEquals(type.name, intent.component!!.className)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    @Test
    fun lectureExperienceIntroductionOrdersTheLectureGoods() {
        // The service call takes a page address and a title; the title should appear in the
        // screen's title bar.
        val activity = open(LectureExperienceCourseIntroduceActivity::class.java) { course.lectureExperienceDetail("about:blank", "讲师堂体验课") }
        assertEquals("讲师堂体验课", activity.binding.title!!.title)
        // Buying is only tried after the view model holds month age 1, the month the goods dialog
        // is built for.
        Host.waitUntil { activity.vm.monthAgeId == 1L }
        activity.click(R.id.tv_buy_course)
        // The dialog instance is read from the activity; the wait below covers both its attachment
        // and its one goods row.
        val dialog = activity.selectMonthAgeDialog
        Host.waitUntil { dialog.isAdded && dialog.adapter.itemCount == 1 }
        // a single goods is chosen at once
        assertEquals("¥20 立即购买", dialog.binding.tvBuy.text.toString())
        dialog.binding.rlBuy.performClick()
        val order = Host.nextStartedActivity()!!
        // The order screen is compared by class-name string, without referencing its class.
        assertEquals("com.dalridor.order.view.activity.CreateExperienceOrderActivity", order.component!!.className)
        // Goods type 110 is the type this order expects; the default of -1 makes a missing extra
        // fail.
        assertEquals(110, order.getIntExtra("goodsType", -1))
    }

    @Test
    fun lectureIntroductionLeadsToItsGoodsSelection() {
        val detail = open(LectureCourseDetailActivity::class.java) { course.lectureDetail("about:blank", "讲师堂") }
        // The detail screen's buy button should start the goods-selection screen, which `open`
        // then builds.
        val activity = open(LectureSystemCourseGoodsSelectActivity::class.java) { detail.click(R.id.tv_buy_system_course) }
        // Waits for both adapters together, two months and one card, because they load separately.
        Host.waitUntil { activity.monthAdapter.itemCount == 2 && activity.cardAdapter.itemCount == 1 }
        // The cast gives access to the adapter's typed `data`, so month ids can be compared in
        // order.
        assertEquals(listOf(201L, 202L), (activity.monthAdapter as BaseQuickAdapter<MonthBean, *>).data.map { it.id })
        assertEquals("小宝", activity.binding.tvName.text.toString())
    }
}
