/*
 * Exercises IResourceService.play through DataStore and the started intent. A play with a new
 * source stores the JSON track list under AudioPlayActivity.VOICE_LIST_KEY and starts
 * AudioPlayActivity with position, newSource and playBackground extras. A later play without a new
 * source must leave that stored list untouched. tracks builds the JSON lists, and savedList reads
 * the stored value back synchronously.
 */
package com.dalridor.resource

import com.dalridor.base.manager.DataStore
import com.dalridor.host.Host
import com.dalridor.resource.view.activity.AudioPlayActivity
import com.dalridor.service.ServiceFactory
import com.dalridor.service.inf.IResourceService
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AudioPlayTest {
    private val resource get() = ServiceFactory.service(IResourceService::class)!!

    /**
     * Ids count from 1 by index. For example, tracks("a", "b") gives
     * [{"id":"1","name":"a"},{"id":"2","name":"b"}].
     */
    private fun tracks(vararg names: String) =
        names.mapIndexed { i, name -> """{"id":"${i + 1}","name":"$name"}""" }.joinToString(",", "[", "]")

    private fun savedList() = DataStore.instance.getSettingStringSync(AudioPlayActivity.VOICE_LIST_KEY)

    @Before
    fun setUp() = Host.prepare()

    @Test
    fun playingATrackSavesItsListAndOpensThePlayerOnIt() {
        val list = tracks("小星星", "两只老虎")
        resource.play(true, 1, list, false)
        // The start and the save are awaited together because the test does not rely on either one
        // finishing first.
        Host.waitUntil { Host.peekStartedActivity() != null && savedList() == list }
        val intent = Host.nextStartedActivity()!!
        assertEquals(AudioPlayActivity::class.java.name, intent.component?.className)
        // Each default passed to the getters is the opposite of the expected value, so a missing
        // extra fails the check instead of passing by accident.
        assertEquals(listOf(1, true, false), listOf(
            intent.getIntExtra("position", -1), intent.getBooleanExtra("newSource", false),
            intent.getBooleanExtra("playBackground", true)))
    }

    @Test
    fun aReplayWithoutANewSourceKeepsTheSavedList() {
        val list = tracks("小星星", "两只老虎")
        resource.play(true, 0, list)
        Host.waitUntil { savedList() == list }
        // Pops the first play's intent so that the wait below sees only the second play's start.
        Host.nextStartedActivity()
        // The second list has other content, so an overwrite of the saved list would show in the
        // final check.
        resource.play(false, 0, tracks("拔萝卜"))
        Host.waitUntil { Host.peekStartedActivity() != null }
        assertEquals(list, savedList())
    }
}
