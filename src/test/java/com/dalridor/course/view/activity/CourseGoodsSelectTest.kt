/*
 * Checks the course goods selection and introduction screens. Each test calls the course service,
 * catches the activity that call started and builds it from the same intent. setUp saves a
 * logged-in user before each test. The tests wait for the lists to load, then check the chosen
 * month, the bottom price, the toast shown when buying with no card, and which selection screen
 * each introduction's buy button starts.
 */
package com.dalridor.course.view.activity

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalridor.course.R
import com.dalridor.course.bean.MonthBean
import com.dalridor.course.bean.SystemCourseCardBean
import com.dalridor.host.Host
import com.dalridor.host.click
import com.dalridor.login.repository.LoginRepository
import com.dalridor.service.ServiceFactory
import com.dalridor.service.inf.ICourseService
import com.dalridor.service.inf.ILoginService
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The system and quality course goods selections and introductions, opened by their routes. */
@RunWith(RobolectricTestRunner::class)
class CourseGoodsSelectTest {
    /**
     * Looked up on every access; !! fails the test at once if no course service is registered.
     */
    private val course get() = ServiceFactory.service(ICourseService::class)!!

    @Before
    fun setUp() {
        Host.prepare()
        // runBlocking takes the first result of the login flow, and that result is saved as the
        // current user before any screen opens.
        ServiceFactory.service(ILoginService::class)!!
            .saveUser(runBlocking { LoginRepository().login("13800000000", "123456", null, "").first() })
    }

    /** Follows the route the service call started, as a device would. */
    private fun <T : Activity> open(type: Class<T>, call: () -> Unit): T {
        call()
        // The intent the call started is taken from the host; !! fails when none was started, and
        // the class check catches a wrong route before the activity is built.
        val intent = Host.nextStartedActivity()!!
        assertEquals(type.name, intent.component!!.className)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /**
     * Returns the adapter of the list with the given id; !! throws when no adapter is set.
     */
    private fun list(activity: Activity, id: Int) = activity.findViewById<RecyclerView>(id).adapter!!

    @Test
    fun systemGoodsSelectionPicksTheFirstOpenMonthAndItsCards() {
        val activity = open(SystemCourseGoodsSelectActivity::class.java) { course.systemGoodsSelect() }
        val months = list(activity, R.id.rv_month)
        // The lists fill after setup returns, so the test waits for both counts before reading any
        // data.
        Host.waitUntil { months.itemCount == 3 && list(activity, R.id.rv_card).itemCount == 2 }
        val data = (months as com.chad.library.adapter.base.BaseQuickAdapter<*, *>).data as List<MonthBean>
        // the first month is closed (status 1), so the second is chosen
        assertEquals(listOf(false, true, false), data.map { it.select })
        assertEquals("小宝", activity.findViewById<TextView>(R.id.tv_name).text.toString())
        // no card chosen yet: buying asks for one
        activity.click(R.id.tv_buy)
        // The toast can appear after the click, so the test waits for it before comparing.
        Host.waitUntil { Host.latestToast() != null }
        assertEquals(activity.getString(R.string.course_select_card_hint), Host.latestToast())
    }

    @Test
    fun choosingASystemCardShowsItsPrice() {
        val activity = open(SystemCourseGoodsSelectActivity::class.java) { course.systemGoodsSelect() }
        val cards = list(activity, R.id.rv_card) as com.chad.library.adapter.base.BaseQuickAdapter<*, *>
        Host.waitUntil { cards.itemCount == 2 }
        val rv = activity.findViewById<RecyclerView>(R.id.rv_card)
        // Measures with unspecified specs and lays out a 1080 by 1920 frame so the list creates
        // its rows; without this, findViewHolderForAdapterPosition returns null and !! fails.
        rv.measure(0, 0); rv.layout(0, 0, 1080, 1920)
        // Position 1 is the second card; the row's own click listener makes the choice.
        rv.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // the bottom bar's price, not the card's own (the cards reuse its ids)
        assertEquals("1999.00", activity.binding.tvAmount.text.toString())
        assertEquals(View.VISIBLE, activity.binding.tvSourceAmount.visibility)
        assertTrue((cards.data as List<SystemCourseCardBean>)[1].select)
    }

    @Test
    fun qualityGoodsSelectionListsItsMonthsAndCards() {
        val activity = open(QualityCourseGoodsSelectActivity::class.java) { course.qualityGoodsSelect() }
        Host.waitUntil { list(activity, R.id.rv_month).itemCount == 2 && list(activity, R.id.rv_card).itemCount == 1 }
        activity.click(R.id.tv_buy)
        Host.waitUntil { Host.latestToast() != null }
        // Buying with no card shows a toast and leaves the screen open.
        assertFalse(activity.isFinishing)
    }

    @Test
    fun systemIntroductionLeadsToTheGoodsSelection() {
        val activity = open(SystemCourseDetailActivity::class.java) { course.systemDetail("about:blank", -1, false, 101) }
        activity.click(R.id.tv_buy_system_course)
        // Only the started class is checked; the selection screen itself is not built.
        assertEquals(SystemCourseGoodsSelectActivity::class.java.name, Host.nextStartedActivity()!!.component!!.className)
    }

    @Test
    fun qualityIntroductionLeadsToTheGoodsSelection() {
        val activity = open(QualityCourseDetailActivity::class.java) { course.qualityDetail("about:blank", -1, false) }
        activity.click(R.id.tv_buy_system_course)
        assertEquals(QualityCourseGoodsSelectActivity::class.java.name, Host.nextStartedActivity()!!.component!!.className)
    }
}
