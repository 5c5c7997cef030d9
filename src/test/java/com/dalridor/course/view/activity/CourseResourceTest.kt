/*
 * Checks the course resource screens. The resource fragment routes each resource to a viewer by
 * its type, and the appraisal screen maps stars to hint words and closes after a submit. The share
 * reward screen needs a card before it starts an order, and the audio player shows the length and
 * toggles play. Screens are reached through the course service, a directly added fragment or a
 * built intent, and the host catches started intents.
 */
package com.dalridor.course.view.activity

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.alibaba.fastjson.JSON
import com.dalridor.bean.entity.LessonResourceBean
import com.dalridor.course.R
import com.dalridor.course.view.fragment.CourseResourceFragment
import com.dalridor.host.Host
import com.dalridor.host.click
import com.dalridor.host.type
import com.dalridor.login.repository.LoginRepository
import com.dalridor.service.ServiceFactory
import com.dalridor.service.inf.ICourseService
import com.dalridor.service.inf.ILoginService
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

/** A lesson's resources open by their kind; a lesson is appraised; a share reward is chosen. */
@RunWith(RobolectricTestRunner::class)
class CourseResourceTest {
    private val course get() = ServiceFactory.service(ICourseService::class)!!

    @Before
    fun setUp() {
        Host.prepare()
        // The first result of the login flow is saved as the current user before each test.
        ServiceFactory.service(ILoginService::class)!!
            .saveUser(runBlocking { LoginRepository().login("13800000000", "123456", null, "").first() })
    }

    /**
     * Builds one resource whose title is a fixed prefix followed by its type, so type 1 gives the
     * title that the page check expects.
     */
    private fun resource(type: Int, url: String) = LessonResourceBean().apply { this.type = type; playUrl = url; title = "资源$type"; size = 1572864 }

    @Test
    fun eachResourceOpensInItsViewer() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = CourseResourceFragment().apply {
            // The fragment reads its resources as a JSON list under DATA, so the beans of types 1,
            // 2 and 4 are serialized here.
            arguments = Bundle().apply { putString(CourseResourceFragment.DATA, JSON.toJSONString(listOf(resource(1, "http://127.0.0.1/a.html"), resource(2, "http://127.0.0.1/a.mp3"), resource(4, "http://127.0.0.1/a.pdf")))) }
        }
        // commitNow creates the fragment before returning, so its adapter can be read on the next
        // line.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val adapter = fragment.adapter
        assertEquals(3, adapter.itemCount)
        // Each click is paired with the next started intent, so the three intents keep the order
        // of positions 0 to 2.
        val viewers = (0..2).map { position ->
            fragment.onItemClick(adapter, View(host), position)
            Host.nextStartedActivity()!!
        }
        // Type 1 opens the page viewer, type 2 the audio player and type 4 the PDF viewer.
        assertEquals(listOf(ResourceViewActivity::class.java.name, AudioPlayActivity::class.java.name, PDFViewActivity::class.java.name), viewers.map { it.component!!.className })
        assertEquals("http://127.0.0.1/a.pdf", viewers[2].getStringExtra(PDFViewActivity.URL))
        val page = Robolectric.buildActivity(ResourceViewActivity::class.java, viewers[0]).setup().get()
        assertEquals("资源1", page.binding.title!!.title)
    }

    @Test
    fun anAppraisalIsSavedAndClosesTheScreen() {
        course.appraise(false, "9001")
        val activity = Robolectric.buildActivity(AppraiseActivity::class.java, Host.nextStartedActivity()).setup().get()
        assertEquals(View.GONE, activity.binding.llDone.visibility)
        activity.binding.ratingbar.rating = 4f
        // The hint word is chosen by star count minus one, so 4 stars read entry 3.
        assertEquals(activity.resources.getStringArray(R.array.course_star_hint)[3], activity.binding.tvAppraise.text.toString())
        // no star is not a rating: the bar keeps one, with its word
        activity.binding.ratingbar.rating = 0f
        assertEquals(1f, activity.binding.ratingbar.rating)
        assertEquals(activity.resources.getStringArray(R.array.course_star_hint)[0], activity.binding.tvAppraise.text.toString())
        activity.type(R.id.et_appraise, "很好")
        activity.click(R.id.tv_submit)
        // The submit completes later, so the test waits for the screen to finish before it reads
        // the toast.
        Host.waitUntil { activity.isFinishing }
        assertEquals(activity.getString(R.string.course_appraise_success), Host.latestToast())
    }

    @Test
    fun aShareRewardOffersOnlyItsCardAndOrdersIt() {
        course.shareActiveRewardGoodsSelect("""{"goodsId":11,"activityId":"a1","goodsType":1}""")
        val activity = Robolectric.buildActivity(ShareActiveRewardGoodsSelectActivity::class.java, Host.nextStartedActivity()).setup().get()
        // Three months and one card must load before the buy button is tested.
        Host.waitUntil { activity.monthAdapter.itemCount == 3 && activity.cardAdapter.itemCount == 1 }
        // a card must be chosen first
        activity.click(R.id.tv_buy)
        assertEquals(activity.getString(R.string.course_select_card_hint), Host.latestToast())
        // Chooses the only card, at position 0, through the screen's item click handler.
        activity.onItemClick(activity.cardAdapter, View(activity), 0)
        activity.click(R.id.tv_buy)
        val order = Host.nextStartedActivity()!!
        assertEquals("com.dalridor.order.view.activity.CreateRewardOrderActivity", order.component!!.className)
        // The order screen receives its data as one JSON string extra, which is parsed back here.
        val sent = JSON.parseObject(order.getStringExtra("receiveJsonStr"))
        assertEquals(102L, sent.getLong("monthAgeId"))
        // goodsId 11 comes from the JSON that the reward screen was opened with.
        assertTrue(sent.getLong("goodsId") == 11L)
    }

    @Test
    fun anAudioResourcePlaysAndShowsItsLength() {
        val url = "http://127.0.0.1/a.mp3"
        // Robolectric's media player plays only sources registered this way: 125000 ms long, with
        // a preparation delay of 0 ms.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), ShadowMediaPlayer.MediaInfo(125000, 0))
        val intent = android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(), AudioPlayActivity::class.java)
            .putExtra(AudioPlayActivity.URL, url).putExtra(AudioPlayActivity.TITLE, "儿歌")
        val activity = Robolectric.buildActivity(AudioPlayActivity::class.java, intent).setup().get()
        assertEquals("儿歌", activity.binding.tvName.text.toString())
        // 125000 ms is 125 s, which is two minutes and five seconds and is shown as 2:05; the test
        // waits for the text instead of reading it at once.
        Host.waitUntil { activity.binding.tvDuration.text.toString() == "2:05" }
        assertTrue(activity.mp.isPlaying)
        // the first tap pauses what started by itself, the next plays again
        activity.click(R.id.iv_play)
        assertFalse(activity.mp.isPlaying)
        activity.click(R.id.iv_play)
        assertTrue(activity.mp.isPlaying)
        // played to its end, one tap plays it again
        Host.waitUntil { !activity.mp.isPlaying }
        activity.click(R.id.iv_play)
        assertTrue(activity.mp.isPlaying)
    }
}
