package com.dalridor.resource

import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.dalridor.base.constant.Cache
import com.dalridor.base.manager.DataStore
import com.dalridor.host.Host
import com.dalridor.host.click
import com.dalridor.resource.view.activity.AudioPlayActivity
import com.dalridor.resource.view.activity.TuringAlbumDetailActivity
import com.dalridor.service.ServiceFactory
import com.dalridor.service.inf.IResourceService
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ListeningTest {
    @Before
    fun setUp() = Host.prepare()

    /** The listening tab as the main screen gets it: through the resource service's route. */
    private fun showResourceTab(): FragmentActivity {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = ServiceFactory.service(IResourceService::class)!!.resourceFragment
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return activity
    }

    private fun RecyclerView.clickItem(position: Int) {
        Host.waitUntil { findViewHolderForAdapterPosition(position) != null }
        findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    @Test
    fun anAlbumOfTheListeningTabPlaysItsTracksInThePlayerService() {
        val tab = showResourceTab()
        val albums = tab.findViewById<RecyclerView>(R.id.rv_album)
        // the seed's three albums and the slogan footer, under its two categories
        Host.waitUntil { albums.adapter!!.itemCount == 4 && tab.findViewById<RecyclerView>(R.id.rv_category).adapter!!.itemCount == 2 }
        albums.clickItem(0)
        val albumIntent = Host.nextStartedActivity()!!
        assertEquals(TuringAlbumDetailActivity::class.java.name, albumIntent.component?.className)

        val album = Robolectric.buildActivity(TuringAlbumDetailActivity::class.java, albumIntent).setup().get()
        Host.waitUntil { album.findViewById<RecyclerView>(R.id.rv_list).adapter!!.itemCount == 3 }
        assertEquals("经典儿歌", album.findViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals("全部播放(3)", album.findViewById<TextView>(R.id.tv_play_all).text.toString())
        album.click(R.id.ll_play_all)
        Host.waitUntil { Host.peekStartedActivity() != null && DataStore.instance.getSettingStringSync(AudioPlayActivity.VOICE_LIST_KEY).contains("小星星") }
        val playIntent = Host.nextStartedActivity()!!
        assertEquals(AudioPlayActivity::class.java.name, playIntent.component?.className)

        val player = Robolectric.buildActivity(AudioPlayActivity::class.java, playIntent).setup().get()
        // the robot audio has no address in the list: the service asks the back end for it
        Host.waitUntil { player.findViewById<TextView>(R.id.tv_name).text.toString() == "小星星" }
        // playing: the play button turns to pause
        Host.waitUntil { shadowOf(player.findViewById<ImageView>(R.id.iv_play_voice).drawable).createdFromResId == R.drawable.resource_icon_pause_white }
    }

    @Test
    fun theBrowseMusicTaskCountsDownOnTheListeningTabAndThenEnds() {
        Cache.TASK_OF_BROWSE_MUSIC = true
        Cache.TASK_OF_BROWSE_MUSIC_POINTS = 5
        val tab = showResourceTab()
        val time = { tab.findViewById<TextView>(R.id.tv_time) }
        Host.waitUntil { time()?.isShown == true && time()!!.text.matches(Regex("继续浏览\\d+S，可获得5哇种子")) }
        // about 20 s of browsing end the task: the hint goes
        Host.waitUntil(60_000) { !Cache.TASK_OF_BROWSE_MUSIC && !time()!!.isShown }
    }
}
