/*
 * Walks the listening features: the resource tab, the home tab's listening entries, the album and
 * list screens, and the player they lead to. showResourceTab hosts the service's resource fragment
 * in a bare FragmentActivity. started pops the next started intent, checks its class and builds
 * that screen, so each call consumes exactly one start, in order. Plays are confirmed by the track
 * list saved under AudioPlayActivity.VOICE_LIST_KEY and by the player's title, length or pause
 * icon. The last test sets static Cache task flags before the tab exists and waits for the browse
 * countdown to clear them.
 */
package com.dalridor.resource

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.dalridor.base.constant.Cache
import com.dalridor.base.manager.DataStore
import com.dalridor.host.Host
import com.dalridor.host.click
import com.dalridor.host.shownRow
import com.dalridor.login.repository.LoginRepository
import com.dalridor.resource.view.activity.AlbumDetailActivity
import com.dalridor.resource.view.activity.AudioPlayActivity
import com.dalridor.resource.view.activity.ListenAlbumsActivity
import com.dalridor.resource.view.activity.ListenAlbumsListActivity
import com.dalridor.resource.view.activity.TuringAlbumDetailActivity
import com.dalridor.service.ServiceFactory
import com.dalridor.service.inf.IHomeService
import com.dalridor.service.inf.ILoginService
import com.dalridor.service.inf.IResourceService
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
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
        // commitNow attaches the fragment synchronously, so its views can be found as soon as this
        // returns.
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
        // The count shown on the play-all label matches the three rows awaited above.
        assertEquals("全部播放(3)", album.findViewById<TextView>(R.id.tv_play_all).text.toString())
        album.click(R.id.ll_play_all)
        // The saved list must contain the album's first track, and the player must have been
        // started, before the intent is taken.
        Host.waitUntil { Host.peekStartedActivity() != null && DataStore.instance.getSettingStringSync(AudioPlayActivity.VOICE_LIST_KEY).contains("小星星") }
        val playIntent = Host.nextStartedActivity()!!
        assertEquals(AudioPlayActivity::class.java.name, playIntent.component?.className)

        val player = Robolectric.buildActivity(AudioPlayActivity::class.java, playIntent).setup().get()
        // the robot audio has no address in the list: the service asks the back end for it
        Host.waitUntil { player.findViewById<TextView>(R.id.tv_name).text.toString() == "小星星" }
        // playing: the play button turns to pause
        Host.waitUntil { shadowOf(player.findViewById<ImageView>(R.id.iv_play_voice).drawable).createdFromResId == R.drawable.resource_icon_pause_white }
    }

    /**
     * Throws if nothing was started. Each call consumes one intent, so calls must follow the order
     * in which the screens were started.
     */
    private fun <T : Activity> started(type: Class<T>): T {
        val intent = Host.nextStartedActivity()!!
        assertEquals(type.name, intent.component?.className)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** Taps the first row of the screen's list once it is on the screen. */
    private fun Activity.tapFirstRow() {
        val rows = findViewById<RecyclerView>(R.id.rv_list)
        // shownRow comes from Host; the wait keeps the tap from failing while the list is still
        // loading.
        Host.waitUntil { rows.shownRow(0) != null }
        rows.shownRow(0)!!.performClick()
    }

    @Test
    fun eachListeningEntryOfTheHomeTabOpensItsOwnLists() {
        // A saved user is in place before the home fragment is built.
        ServiceFactory.service(ILoginService::class)!!
            .saveUser(runBlocking { LoginRepository().login("13800000000", "123456", null, "").first() })
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        host.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, ServiceFactory.service(IHomeService::class)!!.homeFragment).commitNow()
        Host.waitUntil { host.findViewById<android.view.View>(R.id.ll_story) != null }
        // 宝宝听, 讲故事 (the picture books) and 妈妈学, each with its category's first list
        for ((entry, list) in listOf(R.id.ll_baby_listen to "晚安故事", R.id.ll_story to "小熊绘本", R.id.ll_mother_study to "辅食添加")) {
            host.click(entry)
            val lists = started(ListenAlbumsActivity::class.java)
            Host.waitUntil { Host.screenText(lists).contains(list) }
        }
    }

    @Test
    fun anAlbumOfAListeningListShowsItsTagsAndCountAndItsTracksPlay() {
        // listenAlbums starts ListenAlbumsActivity directly, without any tab.
        ServiceFactory.service(IResourceService::class)!!.listenAlbums()
        started(ListenAlbumsActivity::class.java).tapFirstRow() // 晚安故事, a list of albums
        started(ListenAlbumsListActivity::class.java).tapFirstRow() // 晚安小熊
        val album = started(AlbumDetailActivity::class.java)
        val tracks = album.findViewById<RecyclerView>(R.id.rv_list)
        // Waiting for row 1 makes sure both tracks are bound before row 1 is tapped and the count
        // is read.
        Host.waitUntil { tracks.shownRow(1) != null }
        assertEquals("共2集", album.findViewById<TextView>(R.id.tv_voice_count).text.toString())
        assertEquals(listOf("故事"), Host.visibleText(album.findViewById(R.id.rv_item)))

        // a tapped track, then 播放全部, play with their title and length
        for ((tap, title) in listOf({ tracks.shownRow(1)!!.performClick() } to "月亮船", { album.click(R.id.ll_play_all) } to "小熊睡觉了")) {
            tap()
            Host.waitUntil { Host.peekStartedActivity() != null && DataStore.instance.getSettingStringSync(AudioPlayActivity.VOICE_LIST_KEY).contains(title) }
            val player = started(AudioPlayActivity::class.java)
            Host.waitUntil { player.findViewById<TextView>(R.id.tv_name).text.toString() == title }
            // Both tracks must show a length of 3:00.
            Host.waitUntil { player.findViewById<TextView>(R.id.tv_duration).text.toString() == "3:00" }
        }
    }

    @Test
    fun theBrowseMusicTaskCountsDownOnTheListeningTabAndThenEnds() {
        // The static flags are set before the tab is created. The points value, 5, is the one the
        // hint text must show.
        Cache.TASK_OF_BROWSE_MUSIC = true
        Cache.TASK_OF_BROWSE_MUSIC_POINTS = 5
        val tab = showResourceTab()
        val time = { tab.findViewById<TextView>(R.id.tv_time) }
        // The regex accepts any whole number of seconds left, so the check does not depend on when
        // the countdown is sampled.
        Host.waitUntil { time()?.isShown == true && time()!!.text.matches(Regex("继续浏览\\d+S，可获得5哇种子")) }
        // about 20 s of browsing end the task: the hint goes
        Host.waitUntil(60_000) { !Cache.TASK_OF_BROWSE_MUSIC && !time()!!.isShown }
    }
}
