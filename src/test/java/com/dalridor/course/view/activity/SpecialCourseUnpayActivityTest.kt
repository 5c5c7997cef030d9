/*
 * Drives the special course screens through Robolectric: a login saved in setUp, the course
 * service's specialDetail route, the detail screen's tv_detail button, then
 * SpecialCourseUnpayActivity built from each started intent in turn. Each step reads the intent
 * the previous one queued through Host.nextStartedActivity, so the builds must keep this order.
 * Host.waitUntil runs the main looper while the backend's replies arrive on other threads. The
 * first test follows the buy path to a created order through orderFrom; the second switches to the
 * second month and checks its row prompt and the month dialog that prompt opens.
 */
package com.dalridor.course.view.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import com.dalridor.course.R
import com.dalridor.course.view.fragment.SpecialCourseListFragment
import com.dalridor.course.view.fragment.SpecialSelectMonthAgeDialogFragment
import com.dalridor.host.Host
import com.dalridor.host.click
import com.dalridor.order.R as OrderR
import com.dalridor.order.bean.OrderParam
import com.dalridor.order.bean.OrderBean
import com.dalridor.order.repository.OrderRepository
import com.dalridor.order.view.activity.CreateSpecialOrderActivity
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/** The order screen a course's buy button opened, with the goods and the address: paid with Alipay, the order stays unpaid. */
internal fun <T : Activity> orderFrom(screen: Class<T>, intent: Intent, goods: String): OrderBean {
    // setup() takes the screen through create, start and resume, so it starts loading at once; the
    // wait holds until the goods text and the address's name both show on the screen or in its
    // dialogs.
    val create = Robolectric.buildActivity(screen, intent).setup().get()
    Host.waitUntil { Host.screenText(create).containsAll(listOf(goods, "张三")) }
    // Alipay is picked before tv_pay is tapped, and the screen finishing is the only sign the wait
    // takes that paying ended.
    create.click(OrderR.id.rb_alipay)
    create.click(OrderR.id.tv_pay)
    Host.waitUntil { create.isFinishing }
    // The first record of the first emitted list of orders with orderStatus 0 is taken as the one
    // just made; an empty list makes first() throw.
    return runBlocking { OrderRepository().getOrderList(OrderParam().apply { orderStatus = 0 }).first() }.records.first()
}

/** The special course's introduction and its course page, reached through the course service, and buying a month from it. */
@RunWith(RobolectricTestRunner::class)
class SpecialCourseUnpayActivityTest {
    @Before
    fun setUp() {
        Host.prepare()
        // The logged-in user is saved into the login service before any screen opens, so the
        // course screens load that user's purchases; Host.prepare must run first so the login goes
        // to the backend.
        ServiceFactory.service(ILoginService::class)!!
            .saveUser(runBlocking { LoginRepository().login("13800000000", "123456", null, "").first() })
    }

    private fun open(): SpecialCourseUnpayActivity {
        // about:blank is passed as the page address; the detail screen this starts is taken off
        // the started-activity queue just below.
        ServiceFactory.service(ICourseService::class)!!.specialDetail("about:blank")
        val detail = Robolectric.buildActivity(SpecialCourseDetailActivity::class.java, Host.nextStartedActivity()!!).setup().get()
        // Tapping tv_detail queues the course page's intent, which must be the next one on the
        // queue.
        detail.findViewById<View>(R.id.tv_detail).performClick()
        val activity = Robolectric.buildActivity(SpecialCourseUnpayActivity::class.java, Host.nextStartedActivity()!!).setup().get()
        Host.waitUntil { activity.binding.tvCourseName.text.toString() == "0-6月 语言启蒙" }
        return activity
    }

    /**
     * single() throws unless exactly one SpecialCourseListFragment is attached.
     */
    private fun SpecialCourseUnpayActivity.list() =
        supportFragmentManager.fragments.filterIsInstance<SpecialCourseListFragment>().single()

    @Test
    fun theIntroductionLeadsToTheCourseWhoseFirstMonthIsBought() {
        val activity = open()
        // the first month is shown, and its lessons are open: the baby bought it
        assertEquals("0-6月", activity.binding.tvChangeMonth.text.toString())
        val list = activity.list()
        Host.waitUntil { list.adapter.itemCount == 2 }
        assertEquals(3, list.adapter.status)
        // buying offers the goods by month age, that month's chosen
        activity.binding.rlBottom.performClick()
        // Idling the main looper runs the fragment transaction the tap posted, so the tag lookup
        // below finds the dialog.
        ShadowLooper.idleMainLooper()
        // Here the activity's fragment manager holds the dialog; in the second test the list
        // fragment's child manager does.
        val choice = activity.supportFragmentManager.findFragmentByTag("selectMonthAgeDialog") as SpecialSelectMonthAgeDialogFragment
        Host.waitUntil { choice.adapter.data.size == 2 }
        assertEquals(listOf(true, false), choice.adapter.data.map { it.select })
        assertEquals("¥99 立即购买", choice.binding.tvBuy.text.toString())
        choice.binding.rlBuy.performClick()
        // The buy tap queues the order screen's intent, carrying the chosen goods as goodsType, id
        // and monthAgeId.
        val order = Host.nextStartedActivity()!!
        assertEquals(2, order.getIntExtra("goodsType", 0))
        assertEquals(3101L, order.getLongExtra("id", 0))
        assertEquals(301L, order.getLongExtra("monthAgeId", 0))
        // The created unpaid order must carry the same goods name and type the buy offered.
        val created = orderFrom(CreateSpecialOrderActivity::class.java, order, "0-6月")
        assertEquals(listOf("0-6月", 2), listOf(created.goodsName, created.goodsType))
    }

    @Test
    fun aMonthNotBoughtKeepsItsLessonsLockedAndAsksToBuyThatMonth() {
        val activity = open()
        // choose the second month in the month picker
        activity.binding.llChangeMounth.performClick()
        // The picker dialog is taken apart by child position: the first child of child 1 is the
        // NumberPicker, set to index 1, and the second child of child 0 is tapped to accept it;
        // another dialog layout breaks these casts.
        val picker = ShadowDialog.getLatestDialog().findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
        ((picker.getChildAt(1) as ViewGroup).getChildAt(0) as NumberPicker).value = 1
        (picker.getChildAt(0) as ViewGroup).getChildAt(1).performClick()
        Host.waitUntil { activity.binding.tvCourseName.text.toString() == "7-12月 语言进阶" }
        assertEquals("7-12月", activity.binding.tvChangeMonth.text.toString())
        val list = activity.list()
        // Status and count are waited on together, since the list reloads for the new month.
        Host.waitUntil { list.adapter.status == 1 && list.adapter.itemCount == 1 }
        val rv = list.binding.rvCourse
        // RecyclerView makes no view holders until measured and laid out, and nothing lays it out
        // here; measure(0, 0) passes UNSPECIFIED specs, so findViewHolderForAdapterPosition(0) is
        // not null.
        rv.measure(0, 0); rv.layout(0, 0, 1080, 1920)
        rv.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(activity.getString(R.string.course_buy_course_hint), list.dialog.content)
        // onConfirm is called directly with 1 and null, as the dialog's confirm would call it; the
        // month dialog then opens in the list's child fragment manager.
        list.onConfirm(1, null)
        ShadowLooper.idleMainLooper()
        val choice = list.childFragmentManager.findFragmentByTag("selectMonthAgeDialog") as SpecialSelectMonthAgeDialogFragment
        Host.waitUntil { choice.adapter.data.size == 2 }
        // The second month is now preselected, and the price text follows it.
        assertEquals(listOf(false, true), choice.adapter.data.map { it.select })
        assertEquals("¥129.9 立即购买", choice.binding.tvBuy.text.toString())
    }
}
