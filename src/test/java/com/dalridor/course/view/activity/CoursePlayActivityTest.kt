package com.dalridor.course.view.activity

import android.os.Looper
import android.view.View
import com.aliyun.player.IPlayer
import com.dalridor.base.bean.EventMessage
import com.dalridor.course.CourseTab
import com.dalridor.course.view.fragment.CourseIntroduceFragment
import com.dalridor.course.view.fragment.SystemMainCourseFragment
import com.dalridor.host.Host
import java.time.Duration
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import com.dalridor.service.ServiceFactory
import com.dalridor.service.inf.ICourseService
import com.dalridor.service.inf.ILoginService
import com.dalridor.login.repository.LoginRepository
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

/** A lesson tapped in a course's list plays on the lesson player, started and finished for the baby. */
@RunWith(RobolectricTestRunner::class)
class CoursePlayActivityTest {
    /** The lesson events the screens hear: 520 once the back end took a start or a finish. */
    class Events {
        val codes = mutableListOf<Int>()

        @Subscribe
        fun on(event: EventMessage) {
            codes.add(event.code)
        }
    }

    private val events = Events()

    @Before
    fun setUp() {
        Host.prepare()
        EventBus.getDefault().register(events)
    }

    @After
    fun tearDown() {
        EventBus.getDefault().unregister(events)
    }

    /** The system course's first main lesson, tapped as a user would. */
    private fun openFirstLesson(): CoursePlayActivity {
        val course = Robolectric.buildActivity(SystemCourseActivity::class.java, CourseTab.open(1)).setup().get()
        val main = course.supportFragmentManager.fragments.filterIsInstance<SystemMainCourseFragment>().single()
        Host.waitUntil { main.adapter.itemCount == 2 }
        main.onItemClick(main.adapter, View(course), 0)
        val intent = Host.nextStartedActivity()!!
        assertEquals(CoursePlayActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(CoursePlayActivity::class.java, intent).setup().get()
    }

    @Test
    fun aTappedLessonPlaysAndIsStartedThenFinished() {
        val activity = openFirstLesson()
        assertEquals("彩色的世界", activity.binding.tvTitle.text.toString())
        Host.waitUntil { activity.binding.player.playerState == IPlayer.started }
        // the back end kept the start: the lesson reads as started
        Host.waitUntil { events.codes.count { it == 520 } == 1 }
        activity.vm.getExperienceSectionDetails("5001")
        Host.waitUntil { activity.vm.sectionDetail.value?.learnStatus == 1 }
        val introduce = activity.supportFragmentManager.fragments.filterIsInstance<CourseIntroduceFragment>().single()
        assertEquals(View.VISIBLE, introduce.binding.llMusic.visibility)
        assertEquals(listOf("颜色歌"), introduce.binding.music.adapter.data.map { it.title })
        // the video plays to its end (the engine's sources last 3 minutes): the lesson is finished
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(3))
        Host.waitUntil { events.codes.count { it == 520 } == 2 }
        activity.vm.getExperienceSectionDetails("5001")
        Host.waitUntil { activity.vm.sectionDetail.value?.learnStatus == 2 }
    }

    /** The player opened by the course service's play, as other modules open it. */
    private fun play(json: String, expert: Boolean = false): CoursePlayActivity {
        ServiceFactory.service(ILoginService::class)!!
            .saveUser(runBlocking { LoginRepository().login("13800000000", "123456", null, "").first() })
        ServiceFactory.service(ICourseService::class)!!.play(0, json, expert)
        return Robolectric.buildActivity(CoursePlayActivity::class.java, Host.nextStartedActivity()).setup().get()
    }

    @Test
    fun aVideoTheBackEndDoesNotKnowIsToldAndNotPlayed() {
        val activity = play("""[{"aliResourceId":"vid-none","sectionId":"5101","title":"爬爬乐"}]""")
        Host.waitUntil { Host.latestToast() != null }
        assertEquals("视频不存在", Host.latestToast())
        assertEquals(false, activity.vm.loading.value)
        assertEquals(IPlayer.idle, activity.binding.player.playerState)
    }

    @Test
    fun anExpertVideoPlaysByAddressAsNoLessonAndAnAppraisalMarksItsLesson() {
        val activity = play("""[{"url":"http://127.0.0.1/brain.mp4","sectionId":"5001","title":"脑力"},{"sectionId":"5101"}]""", true)
        Host.waitUntil { activity.binding.player.playerState == IPlayer.started }
        assertEquals(null, activity.vm.sectionDetail.value)
        EventBus.getDefault().post(EventMessage(528, "5101"))
        Host.waitUntil { activity.vm.courseList!![1].isAppraise }
        assertEquals(false, activity.vm.courseList!![0].isAppraise)
        // played to its end, it finishes no lesson at the back end either: no 520 by the time a
        // later request is answered
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(3))
        activity.vm.getExperienceSectionDetails("5001")
        Host.waitUntil { activity.vm.sectionDetail.value != null }
        assertEquals(emptyList<Int>(), events.codes.filter { it == 520 })
    }
}
