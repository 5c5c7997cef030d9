/*
 * Adds the course service's courseFragment to an empty FragmentActivity and checks what it shows
 * with and without a saved login. Loading runs on background threads, so each check waits through
 * Host.waitUntil before reading the course list, the course notice and the baby header.
 */
package com.dalridor.course.view.fragment

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.dalridor.course.R
import com.dalridor.host.Host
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

@RunWith(RobolectricTestRunner::class)
class CourseFragmentTest {
    /**
     * A getter, so the login service is looked up on each use.
     */
    private val session get() = ServiceFactory.service(ILoginService::class)!!

    @Before
    fun setUp() {
        Host.prepare()
    }

    /** The course tab as the main screen gets it: through the course service's route. */
    private fun showCourseTab(): FragmentActivity {
        // A plain FragmentActivity serves as host, with the fragment placed in
        // android.R.id.content.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = ServiceFactory.service(ICourseService::class)!!.courseFragment
        // commitNow attaches the fragment and creates its view before returning, so its views are
        // found at once.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return activity
    }

    @Test
    fun listsTheBabysCoursesAndOffersTheLastLesson() {
        // The user is saved before the fragment is shown, so its first load has a logged-in user.
        session.saveUser(runBlocking { LoginRepository().login("13800000000", "123456", null, "").first() })
        val activity = showCourseTab()
        val list = activity.findViewById<RecyclerView>(R.id.rv_course)
        // header and footer around the seed's four courses
        Host.waitUntil { list.adapter!!.itemCount == 6 }
        // The notice bar turns visible only after loading, so it gets its own wait.
        Host.waitUntil { activity.findViewById<View>(R.id.ll_course_notify).visibility == View.VISIBLE }
        assertEquals("小宝", activity.findViewById<TextView>(R.id.tv_name).text.toString())
        assertEquals(View.GONE, activity.findViewById<View>(R.id.ll_empty).visibility)
        // a level-1 user sees no renewal header
        assertEquals(View.GONE, activity.findViewById<View>(R.id.iv_renewal_fee).visibility)
    }

    @Test
    fun withoutABabyTheTabAsksToAddOneAndShowsTheEmptyState() {
        // No user is saved in this test, so the fragment loads with no baby.
        val activity = showCourseTab()
        Host.waitUntil { activity.findViewById<View>(R.id.ll_empty).visibility == View.VISIBLE }
        assertEquals(activity.getString(R.string.course_add_baby), activity.findViewById<TextView>(R.id.tv_name).text.toString())
        assertEquals(View.GONE, activity.findViewById<View>(R.id.tv_age).visibility)
    }
}
