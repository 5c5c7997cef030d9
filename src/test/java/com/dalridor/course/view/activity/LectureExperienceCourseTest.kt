/*
 * Tests the lecture experience course screen: its month tabs, the chosen month's lessons grouped
 * by day, the sign-in calendar, and what a user without a bought month or without a baby is
 * offered. `open` has the course service start the screen and builds it from that intent.
 * `laidOut` forces a layout so that rows exist to tap or read. `tapLesson` taps a lesson row and
 * waits for the dialog the list fragment shows. Assertions then follow the intents and dialogs
 * that each tap produces.
 */
package com.dalridor.course.view.activity

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dalridor.base.widget.SimpleDialog
import com.dalridor.course.R
import com.dalridor.course.view.adapter.SignAdapter
import com.dalridor.host.Host
import com.dalridor.host.click
import com.dalridor.login.manager.UserManager
import com.dalridor.login.repository.LoginRepository
import com.dalridor.mine.view.activity.BabyInfoActivity
import com.dalridor.service.ServiceFactory
import com.dalridor.service.inf.ICourseService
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

/** The lecture experience course (J11): its months, the month's lessons by day and the sign-in calendar. */
@RunWith(RobolectricTestRunner::class)
class LectureExperienceCourseTest {
    @Before
    fun setUp() {
        Host.prepare()
        ServiceFactory.service(ILoginService::class)!!
            .saveUser(runBlocking { LoginRepository().login("13800000000", "123456", null, "").first() })
    }

    /**
     * Has the course service start the screen, asserts the intent's target, and sets up the
     * activity from that intent so it keeps the service's extras.
     */
    private fun open(): LectureExperienceCourseActivity {
        ServiceFactory.service(ICourseService::class)!!.lectureExperience()
        val intent = Host.nextStartedActivity()!!
        assertEquals(LectureExperienceCourseActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(LectureExperienceCourseActivity::class.java, intent).setup().get()
    }

    /** The list's rows laid out, as the screen shows them. */
    private fun laidOut(list: RecyclerView): RecyclerView {
        // Measures with a 0 spec (unspecified) and lays out at 1080×1920. Until a RecyclerView is
        // laid out it has no child rows, so `findViewHolderForAdapterPosition` returns null and
        // there is nothing to click or read.
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        return list
    }

    @Test
    fun showsTheBoughtMonthsLessonsAndSignInsAndReloadsForAnotherMonth() {
        val activity = open()
        val lessons = activity.listFragment.adapter
        val signs = activity.binding.rvSign.adapter as SignAdapter
        // Waits for three lesson rows, two calendar days and two month tabs together, because they
        // load independently.
        Host.waitUntil { lessons.itemCount == 3 && signs.itemCount == 2 && activity.binding.rcMouth.adapter!!.itemCount == 2 }
        // the bought month's lessons in the order of their days, each day headed once
        assertEquals(listOf("宝宝的睡眠", "抚触与安抚", "读懂宝宝的哭声"), lessons.data.map { it.title })
        // Lessons 0 and 1 share a day, so only lesson 0 shows the day heading; lesson 2 starts a
        // new day.
        assertEquals(listOf(true, false, true), lessons.data.map { it.showDay })
        // the calendar: day 1 signed in, day 2 gone without
        assertEquals(listOf("第1天", "已打卡", "第2天", "未打卡"), Host.visibleText(laidOut(activity.binding.rvSign)))
        assertEquals(View.VISIBLE, activity.binding.rlSign.visibility)
        // The bought month needs no buy bar, so it stays gone; it appears once the month not
        // bought is chosen.
        assertEquals(View.GONE, activity.binding.rlBottom.visibility)

        // choosing the month not bought loads its lessons, locked, and offers it for sale
        laidOut(activity.binding.rcMouth).findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        Host.waitUntil { lessons.data.map { it.title } == listOf("辅食第一口", "爬行与探索") && activity.binding.rlBottom.visibility == View.VISIBLE }
        // Every lesson of the month not bought has course status 1, the value these locked rows
        // carry.
        assertTrue(lessons.data.all { it.courseStatus == 1 })
        // The view model keeps the chosen month's id as a string, while the goods dialogs receive
        // it as a long, 802.
        assertEquals("802", activity.vm.monthId)
    }

    /** Taps the month list's lesson at position; the dialog it shows once shown. */
    private fun tapLesson(activity: LectureExperienceCourseActivity, position: Int): SimpleDialog {
        laidOut(activity.listFragment.binding.rvCourse).findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        val dialog = activity.listFragment.dialog
        // Waits for the `Dialog` behind the fragment as well as for the fragment being added,
        // because callers look up `tv_confirm` on that `Dialog`.
        Host.waitUntil { dialog.isAdded && dialog.dialog != null }
        return dialog
    }

    @Test
    fun aMonthNotBoughtIsOfferedForSaleFromItsLockedLessonsAndTheBuyBar() {
        val activity = open()
        val lessons = activity.listFragment.adapter
        Host.waitUntil { lessons.itemCount == 3 && activity.binding.rcMouth.adapter!!.itemCount == 2 }
        laidOut(activity.binding.rcMouth).findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        Host.waitUntil { lessons.data.firstOrNull()?.title == "辅食第一口" }

        val dialog = tapLesson(activity, 0)
        assertEquals("您还未购买当月课程哦，购买后即可学习", dialog.content)
        // Confirming the not-bought dialog should open the goods dialog held by the list fragment,
        // not start an activity.
        dialog.dialog!!.findViewById<View>(R.id.tv_confirm).performClick()
        val goods = activity.listFragment.selectMonthAgeDialog
        Host.waitUntil { goods.isAdded }
        assertEquals(110, goods.goodsType)
        // The goods dialog receives the shown month, 802, in its arguments.
        assertEquals(802L, goods.requireArguments().getLong("monthAgeId"))

        activity.click(R.id.tv_buy)
        val fromBar = activity.selectMonthAgeDialog
        Host.waitUntil { fromBar.isAdded }
        assertEquals(110, fromBar.goodsType)
        // The buy bar's dialog is marked with `fromDetail`, unlike the one opened from a lesson,
        // and receives the same month.
        assertTrue(fromBar.fromDetail)
        assertEquals(802L, fromBar.requireArguments().getLong("monthAgeId"))
    }

    @Test
    fun withoutABabyTheLessonsAndTheBuyBarAskForOneFirst() {
        val session = ServiceFactory.service(ILoginService::class)!!
        // Saves the logged-in user again with an empty baby list and clears the current baby
        // before the screen opens, so the screen is built for a user without a baby.
        session.saveUser(session.getUser()!!.apply { babyListVoList = emptyList() })
        UserManager.instance.currentBaby = null
        val activity = open()
        val lessons = activity.listFragment.adapter
        // Without a baby the buy bar still shows, alongside the three lessons.
        Host.waitUntil { lessons.itemCount == 3 && activity.binding.rlBottom.visibility == View.VISIBLE }
        // no baby, no sign-in days
        assertEquals(0, activity.binding.rvSign.adapter!!.itemCount)

        val dialog = tapLesson(activity, 1)
        assertEquals("请先添加宝宝信息", dialog.content)
        dialog.dialog!!.findViewById<View>(R.id.tv_confirm).performClick()
        // Confirming the dialog should start the baby info screen rather than any goods.
        assertEquals(BabyInfoActivity::class.java.name, Host.nextStartedActivity()!!.component!!.className)

        activity.click(R.id.tv_buy)
        // The buy bar also skips the goods and starts the baby info screen directly.
        assertEquals(BabyInfoActivity::class.java.name, Host.nextStartedActivity()!!.component!!.className)
    }
}
