/*
 * Drives the encyclopedia and search screens against the seed data. EncyclopediaActivity is
 * reached through IResourceService.encyclopediaTypes, and a tapped tag leads on to
 * EncyclopediaListActivity. SourceSearchActivity and EncyclopediaSearchActivity are fed a keyword
 * or a hot-search tap. The two RecyclerView helpers wait for view holders to be bound before
 * clicking or reading rows. Each test waits for the expected item count before reading titles,
 * because the lists fill asynchronously.
 */
package com.dalridor.resource

import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalridor.host.Host
import com.dalridor.host.type
import com.dalridor.resource.view.activity.EncyclopediaActivity
import com.dalridor.resource.view.activity.EncyclopediaListActivity
import com.dalridor.resource.view.activity.EncyclopediaSearchActivity
import com.dalridor.resource.view.activity.SourceSearchActivity
import com.dalridor.resource.view.activity.TuringAlbumDetailActivity
import com.dalridor.service.ServiceFactory
import com.dalridor.service.inf.IResourceService
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EncyclopediaTest {
    @Before
    fun setUp() = Host.prepare()

    /**
     * findViewHolderForAdapterPosition returns null until the row is laid out, so the click waits
     * for it instead of failing on a fresh list.
     */
    private fun RecyclerView.clickItem(position: Int) {
        Host.waitUntil { findViewHolderForAdapterPosition(position) != null }
        findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    private fun RecyclerView.texts(id: Int): List<String> {
        // Waits until the last row is bound, or the list is empty, so every position can then be
        // read. The map throws on any row without a bound holder.
        Host.waitUntil { adapter!!.itemCount == 0 || findViewHolderForAdapterPosition(adapter!!.itemCount - 1) != null }
        return (0 until adapter!!.itemCount).map { findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(id).text.toString() }
    }

    @Test
    fun aTypeOfTheEncyclopediaListsItsEntriesForTheFirstMonthAge() {
        // Month age 0 starts EncyclopediaActivity straight away, and its intent is then taken from
        // Host.
        ServiceFactory.service(IResourceService::class)!!.encyclopediaTypes(0)
        val intent = Host.nextStartedActivity()!!
        assertEquals(EncyclopediaActivity::class.java.name, intent.component?.className)
        val types = Robolectric.buildActivity(EncyclopediaActivity::class.java, intent).setup().get()
        val content = types.findViewById<RecyclerView>(R.id.rv_content)
        // Both the menu and the content list must hold their two seed types before the titles are
        // read.
        Host.waitUntil { types.findViewById<RecyclerView>(R.id.rv_menu).adapter!!.itemCount == 2 && content.adapter!!.itemCount == 2 }
        assertEquals(listOf("大运动", "精细动作"), content.texts(R.id.tv_title))

        // a tag of 大运动 opens the list of its tags, on the tapped one, for the first month age
        Host.waitUntil { content.findViewHolderForAdapterPosition(0) != null }
        // The tags are a RecyclerView nested inside the first content row, so that outer row has
        // to be bound before the inner list can be reached.
        content.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<RecyclerView>(R.id.rv_tag).clickItem(0)
        val listIntent = Host.nextStartedActivity()!!
        assertEquals(EncyclopediaListActivity::class.java.name, listIntent.component?.className)
        val list = Robolectric.buildActivity(EncyclopediaListActivity::class.java, listIntent).setup().get()
        val entries = list.findViewById<RecyclerView>(R.id.rv_menu)
        Host.waitUntil { entries.adapter!!.itemCount == 2 }
        assertEquals(listOf("抬头练习", "趴着玩"), entries.texts(R.id.tv_title))
    }

    @Test
    fun aResourceSearchFindsRobotAlbumsByName() {
        val search = Robolectric.buildActivity(SourceSearchActivity::class.java).setup().get()
        val hot = search.findViewById<RecyclerView>(R.id.rv_hot_search)
        Host.waitUntil { hot.adapter!!.itemCount == 2 }
        search.type(R.id.et_search, "儿歌")
        // Calling onEditorAction with IME_ACTION_SEARCH stands for the keyboard's search key,
        // which is what submits the typed keyword.
        search.findViewById<EditText>(R.id.et_search).onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val result = search.findViewById<RecyclerView>(R.id.rv_result)
        Host.waitUntil { result.adapter!!.itemCount == 2 }
        assertEquals(listOf("经典儿歌", "动物儿歌"), result.texts(R.id.tv_title))
        // Position 1 is the second result, 动物儿歌, and tapping it must start
        // TuringAlbumDetailActivity.
        result.clickItem(1)
        assertEquals(TuringAlbumDetailActivity::class.java.name, Host.nextStartedActivity()!!.component?.className)
    }

    private fun submit(activity: android.app.Activity, key: String) {
        activity.type(R.id.et_search, key)
        activity.findViewById<EditText>(R.id.et_search).onEditorAction(EditorInfo.IME_ACTION_SEARCH)
    }

    @Test
    fun aPositionBeyondTheTypesSelectsTheFirstType() {
        // 5 is past the two seed types, yet the content must still show the first type's entries.
        ServiceFactory.service(IResourceService::class)!!.encyclopediaTypes(5)
        val types = Robolectric.buildActivity(EncyclopediaActivity::class.java, Host.nextStartedActivity()).setup().get()
        val content = types.findViewById<RecyclerView>(R.id.rv_content)
        Host.waitUntil { content.adapter!!.itemCount == 2 }
        assertEquals(listOf("大运动", "精细动作"), content.texts(R.id.tv_title))
    }

    @Test
    fun anEncyclopediaSearchFindsEntriesByName() {
        val search = Robolectric.buildActivity(EncyclopediaSearchActivity::class.java).setup().get()
        Host.waitUntil { search.findViewById<RecyclerView>(R.id.rv_hot_search).adapter!!.itemCount == 2 }
        submit(search, "抬头")
        val result = search.findViewById<RecyclerView>(R.id.rv_result)
        Host.waitUntil { result.adapter!!.itemCount == 1 }
        assertEquals(listOf("抬头练习"), result.texts(R.id.tv_title))
    }

    @Test
    fun aPopularSearchFindsEachEntryOnce() {
        val search = Robolectric.buildActivity(EncyclopediaSearchActivity::class.java).setup().get()
        val hot = search.findViewById<RecyclerView>(R.id.rv_hot_search)
        Host.waitUntil { hot.adapter!!.itemCount == 2 }
        hot.clickItem(0)
        val result = search.findViewById<RecyclerView>(R.id.rv_result)
        Host.waitUntil { result.adapter!!.itemCount == 1 }
        // a second search's rows would land by now
        val settled = System.currentTimeMillis() + 1_500
        Host.waitUntil { System.currentTimeMillis() > settled }
        assertEquals(listOf("抬头练习"), result.texts(R.id.tv_title))
    }
}
