/*
 * Covers the launch screen's start-up decisions. The stored protocol-agreement setting decides
 * whether the protocol dialog appears. The dialog's buttons or the stored value then decide
 * whether the screen quits or routes to login. Each test writes the setting before launching,
 * because the screen reads it during setup; a push payload in the launch intent and the wake-up
 * screen's forwarding are checked too.
 */
package com.dalridor.wonderbox.view.activity

import android.content.Intent
import android.net.Uri
import com.dalridor.base.manager.DataStore
import com.dalridor.host.Host
import com.dalridor.login.view.activity.LoginActivity
import com.dalridor.wonderbox.R
import com.dalridor.wonderbox.view.widget.ProtocolDialog
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LaunchActivityTest {

    @Before
    fun setUp() {
        Host.prepare()
    }

    /**
     * runBlocking makes the write complete before launch builds the activity, so the screen never
     * reads the previous value.
     */
    private fun agreed(value: Boolean) = runBlocking {
        DataStore.instance.putSettingBoolean(LaunchActivity.PROTOCOL_AGREEMENT, value)
    }

    private fun launch(intent: Intent? = null) =
        (if (intent == null) Robolectric.buildActivity(LaunchActivity::class.java)
        else Robolectric.buildActivity(LaunchActivity::class.java, intent)).setup().get()

    @Test
    fun firstStartShowsProtocolAndAgreeGoesToLogin() {
        agreed(false)
        val activity = launch()
        Host.waitUntil { Host.dialogs(activity).isNotEmpty() }
        val dialog = Host.dialogs(activity).single() as ProtocolDialog
        // The buttons live in the DialogFragment's own window, not the activity's layout, hence
        // the lookup through dialog!!.
        dialog.dialog!!.findViewById<android.view.View>(R.id.tv_agree).performClick()
        Host.waitUntil { activity.isFinishing }
        assertEquals(LoginActivity::class.java.name, Host.nextStartedActivity()?.component?.className)
        // The agreement is saved asynchronously, so the test waits for the stored value instead of
        // asserting it at once.
        Host.waitUntil { DataStore.instance.getSettingBooleanSync(LaunchActivity.PROTOCOL_AGREEMENT) }
    }

    @Test
    fun disagreeQuits() {
        agreed(false)
        val activity = launch()
        Host.waitUntil { Host.dialogs(activity).isNotEmpty() }
        Host.dialogs(activity).single().dialog!!.findViewById<android.view.View>(R.id.tv_disagree).performClick()
        Host.waitUntil { activity.isFinishing }
        // Disagreeing leaves the setting false, so the next start shows the dialog again.
        assertFalse(DataStore.instance.getSettingBooleanSync(LaunchActivity.PROTOCOL_AGREEMENT))
    }

    @Test
    fun laterStartSkipsDialogAndRoutesByLoginState() {
        agreed(true)
        val activity = launch()
        Host.waitUntil { activity.isFinishing }
        assertTrue(Host.dialogs(activity).isEmpty())
        // No user is saved in this test, so routing by login state leads to the login screen.
        assertEquals(LoginActivity::class.java.name, Host.nextStartedActivity()?.component?.className)
    }

    @Test
    fun pushPayloadInLaunchIntentIsRecorded() {
        agreed(true)
        // The record is found by the id inside n_extras, 9001, which the host back end must then
        // report as read.
        val payload = """{"_j_data_":"","msg_id":7,"n_content":"宝宝的新课程已开课","n_title":"开课提醒",""" +
                """"rom_type":0,"show_type":4,"n_extras":{"id":"9001","title":"开课提醒","type":1}}"""
        launch(Intent(Intent.ACTION_VIEW, Uri.parse(payload)))
        Host.waitUntil { Host.backend.isNoticeRead("9001") }
    }

    @Test
    fun wakeUpLeadsToLaunch() {
        Robolectric.buildActivity(WakeUpActivity::class.java).setup()
        assertEquals(LaunchActivity::class.java.name, Host.nextStartedActivity()?.component?.className)
    }
}
