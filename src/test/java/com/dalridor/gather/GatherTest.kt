package com.dalridor.gather

import android.view.View
import androidx.work.WorkManager
import com.dalridor.gather.bean.Event
import com.dalridor.gather.bean.GatherExtra
import com.dalridor.gather.constant.EventType
import com.dalridor.gather.work.UploadWorker
import com.dalridor.host.Host
import com.dalridor.wonderbox.R
import com.dalridor.wonderbox.view.activity.LaunchActivity
import com.google.gson.JsonParser
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class GatherTest {
    private fun stored() = runBlocking { GatherManager.instance.getData() }

    private fun uploaded() = Host.backend.buriedStatistics().contains("mine_order_click")

    /**
     * Agreeing to the protocol at the first start starts the recording; a recorded click is kept in
     * the database until a start's upload sends it to the back end, then removed.
     */
    @Test
    fun aRecordedEventIsUploadedAtTheNextStartAndRemoved() {
        Host.prepare()
        val launch = Robolectric.buildActivity(LaunchActivity::class.java).setup().get()
        Host.waitUntil { Host.dialogs(launch).isNotEmpty() }
        Host.dialogs(launch).single().dialog!!.findViewById<View>(R.id.tv_agree).performClick()
        Host.waitUntil { launch.isFinishing }
        val work = WorkManager.getInstance(RuntimeEnvironment.getApplication())
        // the first start's upload, with nothing stored yet, is over
        Host.waitUntil { work.getWorkInfosByTag(UploadWorker::class.java.name).get().run { isNotEmpty() && all { it.state.isFinished } } }
        GatherAgent.onEvent(Event(GatherExtra().apply {
            pmodule = "mine"; pageCode = "mine_page"; eventCode = "mine_order_click"; sourceId = "42"
        }))
        Host.waitUntil { stored().size == 1 }
        GatherAgent.init(RuntimeEnvironment.getApplication()) // as the next start does
        Host.waitUntil { uploaded() && stored().isEmpty() }
        val sent = JsonParser.parseString(Host.backend.buriedStatistics()).asJsonArray.single().asJsonObject
        assertEquals(EventType.CLICK, sent["eventType"].asInt)
        assertEquals("mine_page", sent["extra"].asJsonObject["pageCode"].asString)
        assertEquals("42", sent["extra"].asJsonObject["sourceId"].asString)
    }
}
