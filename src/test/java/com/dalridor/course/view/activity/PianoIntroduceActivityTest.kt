/*
 * Opens the piano introduction the way the course screen does and checks its pictures, its video
 * and the player's controls. `open` calls the activity's static `start` from a plain host
 * activity, builds the introduction from the started intent, and waits until its player is
 * playing. The speed and "more" tests find the player's control views by id, click them, read the
 * dialog that was shown last, and check the player's speed, scale mode and loop flag.
 */
package com.dalridor.course.view.activity

import android.view.View
import android.widget.RadioButton
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.aliyun.player.IPlayer
import com.dalridor.host.Host
import com.dalridor.login.repository.LoginRepository
import com.dalridor.player.R
import com.dalridor.service.ServiceFactory
import com.dalridor.service.inf.ILoginService
import java.time.Duration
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/** The piano course's introduction: its pictures and video, and the player's speed and "more" choices. */
@RunWith(RobolectricTestRunner::class)
class PianoIntroduceActivityTest {
    @Before
    fun setUp() {
        Host.prepare()
        ServiceFactory.service(ILoginService::class)!!
            .saveUser(runBlocking { LoginRepository().login("13800000000", "123456", null, "").first() })
    }

    /** Opened as the piano course screen opens it; playing once its video has come. */
    private fun open(): PianoIntroduceActivity {
        // `start` needs only some activity to launch from, so a bare `FragmentActivity` is set up
        // to call it.
        PianoIntroduceActivity.start(Robolectric.buildActivity(FragmentActivity::class.java).setup().get())
        val activity = Robolectric.buildActivity(PianoIntroduceActivity::class.java, Host.nextStartedActivity()).setup().get()
        // Waits for playback because the video address arrives asynchronously; every test depends
        // on a playing player.
        Host.waitUntil { activity.binding.player.isPlaying }
        return activity
    }

    @Test
    fun theIntroductionShowsItsPicturesAndPlaysItsVideoUntilClosed() {
        val activity = open()
        // Only the address's ending is compared, so the test does not depend on the server base in
        // front of it.
        assertTrue(activity.vm.video.endsWith("/static/piano_introduce.mp4"))
        // `realCount` counts the two pictures rather than the banner's total item count.
        assertEquals(2, activity.bannerAdapter.realCount)
        // the seed's piano month is bought: nothing to buy here
        Host.waitUntil { activity.vm.monthAgeId == 401L }
        assertEquals(View.GONE, activity.binding.tvConfirm.visibility)
        activity.binding.ivClose.performClick()
        // Runs pending main-looper work so that closing has stopped the player before it is
        // checked.
        ShadowLooper.idleMainLooper()
        assertFalse(activity.binding.player.isPlaying)
        // The close button both stops the video and finishes the activity.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aSpeedChosenFromTheControlsPlaysTheVideoAtThatSpeed() {
        val activity = open()
        // The speed button on the player's controls opens a dialog listing the speeds.
        activity.findViewById<View>(R.id.alivc_speed).performClick()
        // The speed list belongs to the dialog that was shown last, so it is looked up there.
        val dialog = ShadowDialog.getLatestDialog()
        val speeds = dialog.findViewById<RecyclerView>(R.id.alivc_rv_speed)
        // Lays out the speed list so its rows exist as view holders to click.
        speeds.measure(0, 0); speeds.layout(0, 0, 1080, 200)
        // 1.0X, 0.5X, 1.5X, 2.0X
        speeds.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        // Position 2 in that order is 1.5X, which the player should now report as its current
        // speed.
        assertEquals(1.5f, activity.binding.player.currentSpeed)
        // Choosing a speed also dismisses the dialog.
        assertFalse(dialog.isShowing)
    }

    @Test
    fun theMoreChoicesSetSpeedScaleAndLoopAndALoopingVideoPlaysOnPastItsEnd() {
        val activity = open()
        // The title bar's "more" button opens the dialog with radio buttons for speed, scale and
        // loop.
        activity.findViewById<View>(R.id.alivc_title_more).performClick()
        val more = ShadowDialog.getLatestDialog()
        // Each radio button applies its choice straight away; no confirm step is needed before the
        // asserts.
        more.findViewById<RadioButton>(R.id.rb_speed_twice).performClick()
        more.findViewById<RadioButton>(R.id.rb_scale_to_fill).performClick()
        more.findViewById<RadioButton>(R.id.rb_loop_open).performClick()
        assertEquals(2f, activity.binding.player.currentSpeed)
        assertEquals(IPlayer.ScaleMode.SCALE_TO_FILL, activity.binding.player.scaleMode)
        assertTrue(activity.binding.player.isLoop)
        // every stand-in video lasts 3 minutes: at twice the speed it has ended after 100 s
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(100))
        assertTrue(activity.binding.player.isPlaying)
    }
}
