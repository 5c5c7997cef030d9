/*
 * Opens the special course from the course tab, without a login, and checks a bought month and a
 * month not yet bought. `open` takes the tab's intent for its third course, checks its target, and
 * sets up the paid course screen. The month tabs come from the magic indicator's
 * `CommonNavigator`. Each month's lessons live in the one `SpecialCourseListFragment`, whose
 * adapter status, dialog and child dialog fragment the tests follow through to the order intent.
 */
package com.dalridor.course.view.activity

import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.dalridor.base.widget.SimpleDialog
import com.dalridor.course.CourseTab
import com.dalridor.course.R
import com.dalridor.course.view.fragment.SpecialCourseListFragment
import com.dalridor.course.view.fragment.SpecialSelectMonthAgeDialogFragment
import com.dalridor.host.Host
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** A special course, opened from the course tab: its months, lessons, and buying a month not yet bought. */
@RunWith(RobolectricTestRunner::class)
class SpecialCourseTest {
    @Before
    fun setUp() {
        Host.prepare()
    }

    private fun open(): SpecialCoursePayedActivity {
        // the third course on the tab is the special course
        val intent = CourseTab.open(3)
        assertEquals(SpecialCoursePayedActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(SpecialCoursePayedActivity::class.java, intent).setup().get()
    }

    /**
     * `single()` fails unless exactly one list fragment is attached to the screen.
     */
    private fun SpecialCoursePayedActivity.list() =
        supportFragmentManager.fragments.filterIsInstance<SpecialCourseListFragment>().single()

    @Test
    fun theBoughtMonthListsItsOpenLessons() {
        val activity = open()
        Host.waitUntil { activity.binding.tvCourseName.text.toString() == "0-6月 语言启蒙" }
        // at most three of the four topic tags
        assertEquals(3, activity.tagAdapter.itemCount)
        val list = activity.list()
        Host.waitUntil { list.adapter.itemCount == 2 }
        // Adapter status 3 is what the bought month's list carries, against 1 for the month not
        // bought.
        assertEquals(3, list.adapter.status)
        assertEquals(listOf("听声音", "学说话"), list.adapter.data.map { it.title })
    }

    @Test
    fun aMonthNotBoughtAsksToBuyAndLeadsToTheOrder() {
        val activity = open()
        // The month tabs are the child views of the navigator's title container, one per month.
        val months = (activity.binding.indicatorMonth.navigator as CommonNavigator).titleContainer
        Host.waitUntil { months.childCount == 2 }
        (months.getChildAt(1) as View).performClick()
        Host.waitUntil { activity.binding.tvCourseName.text.toString() == "7-12月 语言进阶" }
        val list = activity.list()
        // Waits for both the status change and the one lesson row, because the month's name can
        // update before its lessons arrive.
        Host.waitUntil { list.adapter.status == 1 && list.adapter.itemCount == 1 }
        val rv = list.binding.rvCourse
        // Lays out the lesson list so that row 0 exists as a view holder to click.
        rv.measure(0, 0); rv.layout(0, 0, 1080, 1920)
        rv.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // Runs pending main-looper work so that the dialog has been shown before its content is
        // read.
        ShadowLooper.idleMainLooper()
        assertEquals(activity.getString(R.string.course_buy_course_hint), list.dialog.content)
        // Calls the list's confirm handler directly with 1 and null instead of clicking the
        // dialog's button.
        list.onConfirm(1, null)
        ShadowLooper.idleMainLooper()
        // The goods dialog is added to the list fragment's child fragment manager, so it is looked
        // up there and not on the activity.
        val choice = list.childFragmentManager.findFragmentByTag("selectMonthAgeDialog") as SpecialSelectMonthAgeDialogFragment
        // the month shown is chosen among the goods
        Host.waitUntil { choice.adapter.data.size == 2 }
        // Of the two goods, the second is preselected because it matches the month being shown.
        assertEquals(listOf(false, true), choice.adapter.data.map { it.select })
        assertEquals("¥129.9 立即购买", choice.binding.tvBuy.text.toString())
        choice.binding.rlBuy.performClick()
        val order = Host.nextStartedActivity()!!
        assertEquals(3102L, order.getLongExtra("id", 0))
        // The order intent carries both the goods id, 3102, and its month, 302.
        assertEquals(302L, order.getLongExtra("monthAgeId", 0))
    }
}
