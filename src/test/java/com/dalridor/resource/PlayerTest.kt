/*
 * Tests the audio player's behaviour past its first start. It covers tracks the back end cannot
 * resolve, the music-enlightenment list, the voice-list dialog, the floating player on other
 * screens with its controls, the player notification and its entry activity, and play-by-URL. play
 * starts a list through IResourceService and builds the AudioPlayActivity it opens. notifications
 * rereads the shadowed NotificationManager on every access. Waits poll view text, drawable
 * resource ids or toasts, because playback state changes asynchronously.
 */
package com.dalridor.resource

import android.app.Notification
import android.app.NotificationManager
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.dalridor.base.manager.DataStore
import com.dalridor.base.widget.ProgressBarView
import com.dalridor.host.Host
import com.dalridor.host.click
import com.dalridor.resource.constant.ServicePath
import com.dalridor.resource.view.activity.AudioPlayActivity
import com.dalridor.resource.view.activity.AudioPlayByUrlActivity
import com.dalridor.resource.view.activity.EncyclopediaActivity
import com.dalridor.resource.view.activity.MusicEnlightenActivity
import com.dalridor.resource.view.activity.NotificationClickEntryActivity
import com.dalridor.resource.view.fragment.TuringAlbumListDialog
import com.dalridor.service.ServiceFactory
import com.dalridor.service.inf.IResourceService
import com.lzf.easyfloat.EasyFloat
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PlayerTest {
    private val resource get() = ServiceFactory.service(IResourceService::class)!!

    @Before
    fun setUp() = Host.prepare()

    /**
     * The id doubles as the name. For example, tracks("tt1") gives [{"id":"tt1","name":"tt1"}].
     */
    private fun tracks(vararg ids: String) = ids.joinToString(",", "[", "]") { """{"id":"$it","name":"$it"}""" }

    /** Plays the list from its first track through the player screen the route opens. */
    private fun play(list: String): AudioPlayActivity {
        resource.play(true, 0, list)
        // Comparing the saved list for equality ties the start to this call's list and not to a
        // list from an earlier play.
        Host.waitUntil { Host.peekStartedActivity() != null && DataStore.instance.getSettingStringSync(AudioPlayActivity.VOICE_LIST_KEY) == list }
        return Robolectric.buildActivity(AudioPlayActivity::class.java, Host.nextStartedActivity()).setup().get()
    }

    @Test
    fun aTrackTheBackEndHasNoAddressForIsSkippedAndAListOfNoneStops() {
        // gone comes first, so the player must move on to tt2 and show the skip toast.
        val player = play(tracks("gone", "tt2"))
        Host.waitUntil { player.findViewById<TextView>(R.id.tv_name).text.toString() == "tt2" }
        assertEquals("资源加载失败，为您自动切换下一首", Host.latestToast())

        // With gone as the only track there is nothing to skip to, so a different toast is
        // expected.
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
        // Row 1 must be bound as well as counted, because it is tapped next.
        Host.waitUntil { rows.adapter!!.itemCount == 2 && rows.findViewHolderForAdapterPosition(1) != null }
        rows.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        Host.waitUntil { Host.peekStartedActivity() != null }
        assertEquals(AudioPlayActivity::class.java.name, Host.nextStartedActivity()!!.component?.className)
        // Only tapping the second music row puts 小鼓响咚咚 in the saved list.
        Host.waitUntil { DataStore.instance.getSettingStringSync(AudioPlayActivity.VOICE_LIST_KEY).contains("小鼓响咚咚") }
    }

    @Test
    fun thePlayersListButtonOpensTheVoiceListThroughItsRouteWithTheTracks() {
        val player = play(tracks("tt1", "tt2"))
        Host.waitUntil { player.findViewById<View>(R.id.iv_album_list).isShown }
        player.click(R.id.iv_album_list)
        Host.waitUntil {
            // Passes once any open TuringAlbumListDialog shows both track names in its window.
            Host.dialogs(player).filterIsInstance<TuringAlbumListDialog>()
                .any { Host.visibleText(it.dialog!!.window!!.decorView).containsAll(listOf("tt1", "tt2")) }
        }
    }

    private val notifications get() =
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)).allNotifications

    @Test
    fun onceATrackPlaysAnotherScreenShowsTheFloatingPlayerAndItsControlsDriveThePlayer() {
        val player = play(tracks("tt1", "tt2"))
        Host.waitUntil { player.findViewById<TextView>(R.id.tv_name).text.toString() == "tt1" }
        Host.waitUntil { shadowOf(player.findViewById<ImageView>(R.id.iv_play_voice).drawable).createdFromResId == R.drawable.resource_icon_pause_white }
        // Opens an unrelated screen while tt1 plays, to see whether the floating player appears
        // there.
        resource.encyclopediaTypes(0)
        val screen = Robolectric.buildActivity(EncyclopediaActivity::class.java, Host.nextStartedActivity()).setup().get()
        // Looks views up inside the float registered under the screen's tag; the !! throws if no
        // float exists.
        fun <T : View> float(id: Int): T = EasyFloat.getFloatView(screen.tag)!!.findViewById(id)
        Host.waitUntil { EasyFloat.isShow(screen.tag) && float<TextView>(R.id.tv_title).text.toString() == "tt1" }
        // its ring follows the track's progress
        val progress = ProgressBarView::class.java.getDeclaredField("progress").apply { isAccessible = true }
        Host.waitUntil { progress.getInt(float(R.id.progress)) > 0 }

        val playIcon = { shadowOf(float<ImageView>(R.id.iv_play).drawable).createdFromResId }
        // The float's play icon shows pause while playing and play when paused; two taps return it
        // to pause.
        Host.waitUntil { playIcon() == R.drawable.base_icon_pause }
        float<View>(R.id.iv_play).performClick()
        Host.waitUntil { playIcon() == R.drawable.base_icon_play }
        float<View>(R.id.iv_play).performClick()
        Host.waitUntil { playIcon() == R.drawable.base_icon_pause }
        // Next moves from tt1 to tt2, which the float's title must follow.
        float<View>(R.id.iv_next).performClick()
        Host.waitUntil { float<TextView>(R.id.tv_title).text.toString() == "tt2" }
        float<View>(R.id.iv_list).performClick()
        Host.waitUntil { Host.dialogs(screen).filterIsInstance<TuringAlbumListDialog>().isNotEmpty() }

        // closing stops the player: the float and the player's notification go
        float<View>(R.id.iv_close).performClick()
        Host.waitUntil { !EasyFloat.isShow(screen.tag) && notifications.isEmpty() }
    }

    @Test
    fun thePlayersNotificationNamesTheTrackAndItsEntryReturnsToThePlayerOnIt() {
        val player = play(tracks("tt1", "tt2"))
        Host.waitUntil { player.findViewById<TextView>(R.id.tv_name).text.toString() == "tt1" }
        // Skips to tt2 so that the notification title shows it changed with the track.
        player.click(R.id.iv_next_voice)
        Host.waitUntil { notifications.singleOrNull()?.extras?.getCharSequence(Notification.EXTRA_TITLE)?.toString() == "tt2" }

        // savedIntent is the intent wrapped in the notification's content PendingIntent.
        val entry = shadowOf(notifications.single().contentIntent).savedIntent
        assertEquals(NotificationClickEntryActivity::class.java.name, entry.component?.className)
        // The entry activity must finish at once, right after it starts the player again.
        assertTrue(Robolectric.buildActivity(NotificationClickEntryActivity::class.java, entry).setup().get().isFinishing)
        val back = Host.nextStartedActivity()!!
        assertEquals(AudioPlayActivity::class.java.name, back.component?.className)
        // Position 1 is tt2. newSource must be false, with true as the default, so the stored list
        // is kept.
        assertEquals(listOf(1, false), listOf(back.getIntExtra("position", -1), back.getBooleanExtra("newSource", true)))
    }

    @Test
    fun playByUrlPlaysTheAddressItIsGiven() {
        // The URL points at Host.backend's audio file and is passed as the url string of the
        // PLAY_BY_URL route.
        ARouter.getInstance().build(ServicePath.PLAY_BY_URL).withString("url", "${Host.backend.url()}audio/song.mp3").navigation()
        val screen = Robolectric.buildActivity(AudioPlayByUrlActivity::class.java, Host.nextStartedActivity()).setup().get()
        // the time played runs on from zero
        val played = screen.findViewById<TextView>(R.id.tv_progress)
        // Playback has started once the progress text moves off the zero time string.
        Host.waitUntil { played.text.toString() != screen.getString(R.string.resource_time_zero) }
    }
}
