package com.dalridor.resource

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalridor.base.manager.DataStore
import com.dalridor.host.Host
import com.dalridor.host.click
import com.dalridor.resource.view.activity.AudioPlayActivity
import com.dalridor.resource.view.activity.MusicEnlightenActivity
import com.dalridor.resource.view.fragment.TuringAlbumListDialog
import com.dalridor.service.ServiceFactory
import com.dalridor.service.inf.IResourceService
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PlayerTest {
    private val resource get() = ServiceFactory.service(IResourceService::class)!!

    @Before
    fun setUp() = Host.prepare()

    private fun tracks(vararg ids: String) = ids.joinToString(",", "[", "]") { """{"id":"$it","name":"$it"}""" }

    /** Plays the list from its first track through the player screen the route opens. */
    private fun play(list: String): AudioPlayActivity {
        resource.play(true, 0, list)
        Host.waitUntil { Host.peekStartedActivity() != null && DataStore.instance.getSettingStringSync(AudioPlayActivity.VOICE_LIST_KEY) == list }
        return Robolectric.buildActivity(AudioPlayActivity::class.java, Host.nextStartedActivity()).setup().get()
    }

    @Test
    fun aTrackTheBackEndHasNoAddressForIsSkippedAndAListOfNoneStops() {
        val player = play(tracks("gone", "tt2"))
        Host.waitUntil { player.findViewById<TextView>(R.id.tv_name).text.toString() == "tt2" }
        assertEquals("资源加载失败，为您自动切换下一首", Host.latestToast())

        play(tracks("gone"))
        Host.waitUntil { Host.latestToast() == "资源加载失败，请播放其它专辑" }
    }

    @Test
    fun musicEnlightenmentListsItsCategoriesAndATapPlaysTheMusic() {
        resource.gotoMusicList("", 0, false)
        val intent = Host.nextStartedActivity()!!
        assertEquals(MusicEnlightenActivity::class.java.name, intent.component?.className)
        val music = Robolectric.buildActivity(MusicEnlightenActivity::class.java, intent).setup().get()
        Host.waitUntil { music.findViewById<RecyclerView>(R.id.rv_list) != null }
        val rows = music.findViewById<RecyclerView>(R.id.rv_list)
        Host.waitUntil { rows.adapter!!.itemCount == 2 && rows.findViewHolderForAdapterPosition(1) != null }
        rows.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        Host.waitUntil { Host.peekStartedActivity() != null }
        assertEquals(AudioPlayActivity::class.java.name, Host.nextStartedActivity()!!.component?.className)
        Host.waitUntil { DataStore.instance.getSettingStringSync(AudioPlayActivity.VOICE_LIST_KEY).contains("小鼓响咚咚") }
    }

    @Test
    fun thePlayersListButtonOpensTheVoiceListThroughItsRouteWithTheTracks() {
        val player = play(tracks("tt1", "tt2"))
        Host.waitUntil { player.findViewById<View>(R.id.iv_album_list).isShown }
        player.click(R.id.iv_album_list)
        Host.waitUntil {
            Host.dialogs(player).filterIsInstance<TuringAlbumListDialog>()
                .any { Host.visibleText(it.dialog!!.window!!.decorView).containsAll(listOf("tt1", "tt2")) }
        }
    }
}
