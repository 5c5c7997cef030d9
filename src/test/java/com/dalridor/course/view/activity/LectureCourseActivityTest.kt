/*
 * Drives the lecture course screen from the course service after a user has logged in, and follows
 * the page of its first week. Each test starts the screen through `open`, which also checks that
 * the service started the expected activity. It then waits on `firstWeek`, which blocks until the
 * month's weeks have loaded and the week-0 page is attached. After that, the tests read that
 * page's adapter, view model and footer, and check the activities its clicks start through Host.
 */
package com.dalridor.course.view.activity

import android.view.View
import com.dalridor.course.view.fragment.LectureCourseFragment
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

/** The lecture course from the course service: its months, weeks, lessons and class packages. */
@RunWith(RobolectricTestRunner::class)
class LectureCourseActivityTest {
    /**
     * This is a getter, so the course service is looked up again on every use rather than once per
     * test instance. The `!!` fails the test at once if no course service is registered.
     */
    private val course get() = ServiceFactory.service(ICourseService::class)!!

    @Before
    fun setUp() {
        Host.prepare()
        // Logs in through the repository and saves the first user the login flow emits.
        // `runBlocking` holds `setUp` until that user has arrived, so every test starts signed in.
        ServiceFactory.service(ILoginService::class)!!
            .saveUser(runBlocking { LoginRepository().login("13800000000", "123456", null, "").first() })
    }

    /**
     * Runs `call`, which must start an activity, and asserts that the next started intent targets
     * `type`. It then builds that activity from the same intent and takes it through setup, so the
     * screen receives the extras the service set. If nothing was started, the `!!` fails; if
     * another screen was started, the assert fails.
     */
    private fun <T : android.app.Activity> open(type: Class<T>, call: () -> Unit): T {
        call()
        val intent = Host.nextStartedActivity()!!
        assertEquals(type.name, intent.component!!.className)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** The lecture course with its first month's weeks; the page of the first week. */
    private fun firstWeek(activity: LectureCourseActivity): LectureCourseFragment {
        // Waits for the month's two weeks to load, because week pages only appear once the week
        // list has loaded.
        Host.waitUntil { activity.vm.weekList.value?.size == 2 }
        lateinit var page: LectureCourseFragment
        // Polls the fragment manager until the page with index 0 is attached. The `also` inside
        // the predicate stores that page, so the lateinit is set exactly when the wait ends.
        Host.waitUntil {
            activity.supportFragmentManager.fragments.filterIsInstance<LectureCourseFragment>()
                .firstOrNull { it.index == 0 && it.isAdded }?.also { page = it } != null
        }
        return page
    }

    @Test
    fun lectureCourseShowsAWeeksLessonsAndLinksTheBoughtSystemCourse() {
        // `course.lecture()` is the call that starts the screen; `open` then checks the target and
        // builds it.
        val activity = open(LectureCourseActivity::class.java) { course.lecture() }
        val page = firstWeek(activity)
        // the week opens on its first classify, the expert course
        Host.waitUntil { page.adapter.data.size == 1 }
        assertEquals("专家讲育儿", page.adapter.data[0].sectionTitle)
        // These are the week's four classify names, in order. The class packages come last, at
        // index 3, which is the page the other test selects.
        assertEquals(listOf("专家课", "认知", "语言", "升班包"), page.vm.week!!.classifyList.map { it.classifyName })
        // the month is not bought: the buy bar shows
        assertEquals(View.VISIBLE, activity.binding.rlBottom.visibility)
        // 6-7 months is the system course month the baby bought: the link opens it
        Host.waitUntil { page.footerBinding!!.root.visibility == View.VISIBLE }
        // Clicking the footer link should start the system course screen for the bought month.
        page.footerBinding!!.ivLink.performClick()
        val system = Host.nextStartedActivity()!!
        assertEquals(SystemCourseActivity::class.java.name, system.component!!.className)
        // The default of -1 makes a missing extra fail the assert instead of matching by chance.
        assertEquals(101L, system.getLongExtra("monthAgeId", -1))
    }

    @Test
    fun aLessonNotBoughtOffersTheGoodsAndAClassPackageOpensItsLessons() {
        val activity = open(LectureCourseActivity::class.java) { course.lecture() }
        val page = firstWeek(activity)
        Host.waitUntil { page.adapter.data.size == 1 }
        // Calls the page's item-click handler directly for row 0, the locked expert lesson, rather
        // than laying out the list and tapping it.
        page.onItemClick(page.adapter, page.binding.recycler, 0)
        Host.waitUntil { page.dialog.isAdded }
        assertEquals("您还未购买当月课程哦，购买后即可学习", page.dialog.content)
        page.dialog.binding.tvConfirm.performClick()
        assertEquals(LectureSystemCourseGoodsSelectActivity::class.java.name, Host.nextStartedActivity()!!.component!!.className)
        // the class packages are the week's last classify
        page.containerHelper!!.handlePageSelected(3, false)
        // Waits for item type 1, the kind of row the class-package list shows, before opening the
        // first one.
        Host.waitUntil { page.adapter.data.firstOrNull()?.itemType == 1 }
        val special = open(LectureSpecialCourseActivity::class.java) { page.onItemClick(page.adapter, page.binding.recycler, 0) }
        assertEquals("升班包-大班", special.binding.title!!.title)
        Host.waitUntil { special.adapter.data.size == 1 }
        assertEquals("大班律动", special.adapter.data[0].sectionTitle)
        assertEquals(View.VISIBLE, special.binding.rlBottom.visibility)
        // Clicks `tv_confirm` through Host's activity extension on the special course's buy bar.
        special.click(com.dalridor.course.R.id.tv_confirm)
        assertEquals(LectureSystemCourseGoodsSelectActivity::class.java.name, Host.nextStartedActivity()!!.component!!.className)
    }
}
