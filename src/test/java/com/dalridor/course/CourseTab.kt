package com.dalridor.course

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.dalridor.host.Host
import com.dalridor.login.repository.LoginRepository
import com.dalridor.service.ServiceFactory
import com.dalridor.service.inf.ICourseService
import com.dalridor.service.inf.ILoginService
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric

/** The seed user's course tab, as the main screen shows it: a tap on a course row opens that course. */
object CourseTab {
    /** Logs the seed user in, shows the tab and taps the row at position (1 is the first course); the started intent. */
    fun open(position: Int): Intent {
        ServiceFactory.service(ILoginService::class)!!
            .saveUser(runBlocking { LoginRepository().login("13800000000", "123456", null, "").first() })
        val tab = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        tab.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, ServiceFactory.service(ICourseService::class)!!.courseFragment).commitNow()
        val list = tab.findViewById<RecyclerView>(R.id.rv_course)
        Host.waitUntil { list.adapter!!.itemCount == 6 }
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        return Host.nextStartedActivity()!!
    }
}
