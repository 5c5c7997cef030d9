/*
 * Opens SystemCourseActivity with the intent CourseTab.open(1) returns and checks the loaded
 * month's course name, the month tabs of the CommonNavigator indicator, the intro player's state
 * and the lessons of SystemMainCourseFragment. Each test waits on the course name text because the
 * month is fetched on background threads while Host.waitUntil runs the main looper.
 */
package com.dalridor.course.view.activity

import android.view.View
import android.widget.LinearLayout
import com.aliyun.player.IPlayer
import com.dalridor.course.CourseTab
import com.dalridor.course.R
import com.dalridor.course.view.fragment.SystemMainCourseFragment
import com.dalridor.host.Host
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The system course screen, opened from the course tab as a user would. */
@RunWith(RobolectricTestRunner::class)
class SystemCourseActivityTest {
    @Before
    fun setUp() {
        // Must precede every screen build, since it points the app at the backend and binds the
        // player service.
        Host.prepare()
    }

    private fun openFromTheCourseTab(): SystemCourseActivity {
        // the first course (after the header) is the system course
        val intent = CourseTab.open(1)
        // The intent already names monthAgeId 101 before the screen starts; the later checks
        // expect that month's data.
        assertEquals(101L, intent.getLongExtra("monthAgeId", 0))
        return Robolectric.buildActivity(SystemCourseActivity::class.java, intent).setup().get()
    }

    /**
     * The tabs are the children of the CommonNavigator's title container; the cast fails if the
     * indicator holds another navigator.
     */
    private fun monthTabs(activity: SystemCourseActivity) =
        (activity.binding.indicatorMonth.navigator as CommonNavigator).titleContainer

    @Test
    fun opensOnTheBoughtMonthWithItsVideoAndLessons() {
        val activity = openFromTheCourseTab()
        Host.waitUntil { activity.binding.tvCourseName.text.toString() == "6-7月 感知世界" }
        assertEquals(3, monthTabs(activity).childCount)
        // the month's intro video gets a play credential and plays
        Host.waitUntil { activity.binding.player.playerState == IPlayer.started }
        val main = activity.supportFragmentManager.fragments.filterIsInstance<SystemMainCourseFragment>().single()
        Host.waitUntil { main.adapter.itemCount == 2 }
        assertEquals(listOf("彩色的世界", "会唱歌的小鸟"), main.adapter.data.map { it.sectionTitle })
    }

    @Test
    fun anotherMonthTabLoadsThatMonth() {
        val activity = openFromTheCourseTab()
        Host.waitUntil { activity.binding.tvCourseName.text.toString() == "6-7月 感知世界" }
        (monthTabs(activity).getChildAt(1) as View).performClick()
        // Tapping the second tab makes the screen load 8-9月.
        Host.waitUntil { activity.binding.tvCourseName.text.toString() == "8-9月 探索身边" }
        // a month that is not there answers a failure and keeps the shown month
        activity.vm.getMonthAgeInfo(999)
        // The failure reply arrives asynchronously, so the toast is waited on before the toast
        // text and the name are compared.
        Host.waitUntil { Host.latestToast() != null }
        assertEquals("月龄不存在", Host.latestToast())
        assertEquals("8-9月 探索身边", activity.binding.tvCourseName.text.toString())
    }

    @Test
    fun changingTheMonthShowsAndHidesTheMonthTabs() {
        val activity = openFromTheCourseTab()
        val months = activity.findViewById<LinearLayout>(R.id.ll_month)
        assertEquals(View.VISIBLE, months.visibility)
        // The visibility flips on the tap itself, with no looper run needed before the check.
        activity.binding.llChangeMonth.performClick()
        assertEquals(View.GONE, months.visibility)
    }
}
