package com.dalridor.course.view.fragment

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.dalridor.host.Host
import com.dalridor.login.repository.LoginRepository
import com.dalridor.service.ServiceFactory
import com.dalridor.service.inf.ILoginService
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The piano course's rhythm-play lessons of a classify, as the piano course screen asks for them. */
@RunWith(RobolectricTestRunner::class)
class PianoPlayRhythmFragmentTest {
    @Before
    fun setUp() {
        Host.prepare()
        ServiceFactory.service(ILoginService::class)!!
            .saveUser(runBlocking { LoginRepository().login("13800000000", "123456", null, "").first() })
    }

    @Test
    fun aClassifyListsItsLessonsBoughtWithTheMonth() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = PianoPlayRhythmFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        fragment.getClassify("1", 401L, 36, 72)
        Host.waitUntil { fragment.adapter.data.size == 2 }
        assertEquals(listOf("拍手节奏", "跟着音乐走"), fragment.adapter.data.map { it.sectionTitle })
        // the baby bought the piano month, so its lessons are open
        assertEquals(listOf(2, 2), fragment.adapter.data.map { it.buyStatus })
        assertEquals(View.GONE, fragment.emptyBinding!!.root.visibility)
        // no system course month holds 36 months: no link under the list
        assertEquals(View.GONE, fragment.footerBinding!!.root.visibility)
    }
}
