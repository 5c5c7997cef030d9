/*
 * Opens the piano course through the course service once a user has logged in, then checks its
 * tabs, its videos and the first-visit introduction. `open` builds the activity from the service's
 * intent and waits until the first video's title has been shown. The stored `"isFirst"` setting in
 * `DataStore` decides which open counts as the first visit, and the screen itself writes that
 * setting.
 */
package com.dalridor.course.view.activity

import android.view.View
import com.dalridor.base.manager.DataStore
import com.dalridor.host.Host
import com.dalridor.login.repository.LoginRepository
import com.dalridor.service.ServiceFactory
import com.dalridor.service.inf.ICourseService
import com.dalridor.service.inf.ILoginService
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The piano course, opened through the course service: its tabs and videos, and when its introduction opens. */
@RunWith(RobolectricTestRunner::class)
class PianoCourseActivityTest {
    @Before
    fun setUp() {
        Host.prepare()
        ServiceFactory.service(ILoginService::class)!!
            .saveUser(runBlocking { LoginRepository().login("13800000000", "123456", null, "").first() })
    }

    /** The screen as the course service opens it, once its videos have come. */
    private fun open(): PianoCourseActivity {
        ServiceFactory.service(ICourseService::class)!!.piano()
        // Builds the screen from the next started intent without checking its target, so it relies
        // on `piano()` having started this activity.
        val activity = Robolectric.buildActivity(PianoCourseActivity::class.java, Host.nextStartedActivity()).setup().get()
        // The first tab's video title only appears once the videos have loaded, so later asserts
        // can read tabs and texts.
        Host.waitUntil { activity.binding.tvTitle.text == "节奏律动" }
        return activity
    }

    @Test
    fun thePianoCourseShowsItsTabsAndPlaysTheVideoOfTheChosenOne() {
        val activity = open()
        assertEquals("哇钢琴", activity.binding.title!!.title)
        assertEquals(listOf("节奏游戏", "潜能启蒙"), activity.vm.tabList)
        assertEquals(2, activity.adapter.count)
        // the seed's piano month is bought: no buy bar
        assertEquals(View.GONE, activity.binding.rlBottom.visibility)
        // Switching the pager to tab 1 should swap the title and content to that tab's video.
        activity.binding.viewpager.currentItem = 1
        assertEquals("琴键启蒙", activity.binding.tvTitle.text)
        assertEquals("认识琴键，用小手弹出第一段旋律", activity.binding.tvContent.text)
    }

    @Test
    fun onlyTheFirstVisitOpensTheIntroductionWithTheVideoHeldLaterOnesPlayAtOnce() {
        // Stores `"isFirst"` as false before the first open, so that open counts as the first
        // visit.
        runBlocking { DataStore.getInstance().putSettingBoolean("isFirst", false) }
        val first = open()
        // On the first visit the screen starts the introduction; this also consumes that intent,
        // so the later null check only sees what the second open starts.
        assertEquals(PianoIntroduceActivity::class.java.name, Host.nextStartedActivity()!!.component!!.className)
        // Runs the main looper's pending work so that any queued start of the player has happened
        // before the player is checked.
        ShadowLooper.idleMainLooper()
        assertFalse(first.binding.player.isPlaying)
        // Waits until the screen has stored `"isFirst"` as true; only then does the second open
        // count as a later visit.
        Host.waitUntil { DataStore.getInstance().getSettingBooleanSync("isFirst") }
        val later = open()
        Host.waitUntil { later.binding.player.isPlaying }
        // The later visit starts no activity at all, so no introduction opens.
        assertNull(Host.nextStartedActivity())
    }
}
