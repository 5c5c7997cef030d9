/*
 * Opens the quality course through the course tab's intent, without a login, and checks the chosen
 * month's screen and where buying leads. `open` takes the tab's intent for its second course,
 * checks the month it carries, and sets up the activity from that intent. The tests then wait on
 * the name, the player, and the two child fragments found in the fragment manager.
 */
package com.dalridor.course.view.activity

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.aliyun.player.IPlayer
import com.dalridor.course.CourseTab
import com.dalridor.course.R
import com.dalridor.course.view.fragment.QualityAuxiliaryCourseFragment
import com.dalridor.course.view.fragment.QualityIntroFragment
import com.dalridor.host.Host
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The quality course screen, opened from the course tab. */
@RunWith(RobolectricTestRunner::class)
class QualityCourseActivityTest {
    @Before
    fun setUp() {
        Host.prepare()
    }

    private fun open(): QualityCourseActivity {
        // the second course on the tab is the quality course
        val intent = CourseTab.open(2)
        // The intent should carry month 201; the default of 0 makes a missing extra fail.
        assertEquals(201L, intent.getLongExtra("monthAgeId", 0))
        return Robolectric.buildActivity(QualityCourseActivity::class.java, intent).setup().get()
    }

    @Test
    fun opensTheMonthWithItsVideoIntroAndAuxiliaryLessons() {
        val activity = open()
        Host.waitUntil { activity.binding.tvCourseName.text.toString() == "12-14月 动手动脑" }
        // Waits for the player to reach the started state, which happens once the month's video
        // has arrived.
        Host.waitUntil { activity.binding.player.playerState == IPlayer.started }
        val intro = activity.supportFragmentManager.fragments.filterIsInstance<QualityIntroFragment>().single()
        Host.waitUntil { intro.binding.tvAbility2.text.toString() == "专注力" }
        // The third ability tag is invisible rather than gone, so it keeps its space in the
        // layout.
        assertEquals(View.INVISIBLE, intro.binding.llTag3.visibility)
        // `single()` fails if the screen holds none, or more than one, of each fragment type.
        val auxiliary = activity.supportFragmentManager.fragments.filterIsInstance<QualityAuxiliaryCourseFragment>().single()
        Host.waitUntil { auxiliary.adapter.itemCount == 1 }
        assertEquals("动手时间", auxiliary.adapter.data[0].lessonCategoryName)
    }

    @Test
    fun theChangeMonthButtonTogglesTheMonthTabsAndBuyingLeadsToTheCards() {
        val activity = open()
        activity.binding.slChangeMounth.performClick()
        // After the change-month button is clicked, the month tabs are asserted to be gone.
        assertEquals(View.GONE, activity.binding.llMonth.visibility)
        activity.binding.tvBuySystemCourse.performClick()
        // The buy button starts the quality goods-selection screen.
        assertEquals(QualityCourseGoodsSelectActivity::class.java.name, Host.nextStartedActivity()!!.component!!.className)
    }
}
