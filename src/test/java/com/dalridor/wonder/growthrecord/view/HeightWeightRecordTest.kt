/*
 * Drives the growth-record screens under Robolectric against the Host back end. Each test first
 * logs a user in through LoginRepository and stores that user in the login service. It then starts
 * activities the way the app does and builds them from the intent Host captured. listRows mounts a
 * new GrowthRecordListFragment on each call, so comparing its output before and after an action
 * shows what the back end now returns. Adding and editing both go through GrowthAddRecordActivity,
 * chosen by the isEdit flag and the bean, and a test waits for that screen to finish before
 * reading the list again.
 */
package com.dalridor.wonder.growthrecord.view

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.dalridor.host.Host
import com.dalridor.host.click
import com.dalridor.host.type
import com.dalridor.login.repository.LoginRepository
import com.dalridor.service.ServiceFactory
import com.dalridor.service.inf.ILoginService
import com.dalridor.wonder.growthrecord.R
import com.dalridor.wonder.growthrecord.bean.GrowthRecordListBean
import com.dalridor.wonder.growthrecord.view.activity.GrowthAddRecordActivity
import com.dalridor.wonder.growthrecord.view.activity.GrowthRecordActivity
import com.dalridor.wonder.growthrecord.view.fragment.HeightAndWeightFragment
import com.google.android.material.tabs.TabLayout
import com.dalridor.wonder.growthrecord.view.fragment.GrowthRecordListFragment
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

/** The baby's height and weight records: the charts, the list, adding one, and changing one. */
@RunWith(RobolectricTestRunner::class)
class HeightWeightRecordTest {
    @Before
    fun setUp() {
        Host.prepare()
        // The login flow is collected once with first() inside runBlocking, so the user is stored
        // before any test builds a screen.
        val user = runBlocking { LoginRepository().login("13800000000", "123456", null, "").first() }
        ServiceFactory.service(ILoginService::class)!!.saveUser(user)
    }

    /**
     * Starts the add screen from a throwaway host activity, then builds it from the intent Host
     * captured, so isEdit and the bean arrive as extras exactly as the start method packed them.
     */
    private fun addRecord(isEdit: Boolean, bean: GrowthRecordListBean?): GrowthAddRecordActivity {
        GrowthAddRecordActivity.start(Robolectric.buildActivity(AppCompatActivity::class.java).setup().get(), isEdit, bean)
        return Robolectric.buildActivity(GrowthAddRecordActivity::class.java, Host.nextStartedActivity()).setup().get()
    }

    /** The rows the list fragment shows once loaded: "date age height weight". */
    private fun listRows(): List<String> {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = GrowthRecordListFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // The adapter fills asynchronously, so rows are read only once data exists; a list the
        // back end left empty would never satisfy this wait.
        Host.waitUntil { fragment.adapter.data.isNotEmpty() }
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.rv_record)
        // A RecyclerView in a host that was never laid out has no children; measuring it and
        // laying it out at 1080 by 2000 makes it bind rows, so childCount counts only the rows
        // that fit in that height.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 2000)
        // Each row becomes its visible texts joined by single spaces, giving strings like the one
        // the first test looks for.
        return (0 until list.childCount).map { Host.visibleText(list.getChildAt(it)).joinToString(" ") }
    }

    @Test
    fun addedRecordShowsInTheListWithTheAgeThen() {
        val before = listRows()
        assertTrue(before.contains("2021-06-01 新生儿 50 3.2"))
        val add = addRecord(false, null)
        add.type(R.id.et_height, "88.5")
        add.type(R.id.et_weight, "12.3")
        add.click(R.id.tv_save)
        Host.waitUntil { add.isFinishing }

        // The add screen fills tv_times with the current date itself, so the expected row prefix
        // is read from it rather than computed here.
        val today = add.findViewById<android.widget.TextView>(R.id.tv_times).text.toString()
        val rows = listRows()
        // Exactly one more row proves a new record was added rather than an existing one
        // overwritten.
        assertEquals(before.size + 1, rows.size)
        assertTrue(rows.any { it.startsWith("$today ") && it.endsWith(" 88.5 12.3") })
    }

    @Test
    fun aRecordWithoutWeightIsRefused() {
        val before = listRows()
        val add = addRecord(false, null)
        add.type(R.id.et_height, "88.5")
        add.click(R.id.tv_save)
        // A missing weight must stop the save: the toast shows, the screen stays open and the list
        // is unchanged row for row.
        assertEquals("请填写身高体重", Host.latestToast())
        assertFalse(add.isFinishing)
        assertEquals(before, listRows())
    }

    @Test
    fun changingARecordReplacesItInsteadOfAddingOne() {
        // The bean stands for a record the back end holds under id hw2. Editing it must replace
        // that record by id: the row count stays the same and no row ends with 75 9.5.
        val old = GrowthRecordListBean().apply { id = "hw2"; babyId = "1"; height = "75"; weight = "9.5"; recordTime = "2022-06-01" }
        val before = listRows()
        val edit = addRecord(true, old)
        // Checks that the edit screen prefilled its height from the passed bean before the value
        // is changed.
        assertEquals("75", edit.findViewById<android.widget.EditText>(R.id.et_height).text.toString())
        edit.type(R.id.et_height, "76")
        edit.click(R.id.tv_save)
        Host.waitUntil { edit.isFinishing }
        val rows = listRows()
        assertEquals(before.size, rows.size)
        assertTrue(rows.any { it.startsWith("2022-06-01 ") && it.endsWith(" 76 9.5") })
        assertFalse(rows.any { it.endsWith(" 75 9.5") })
    }

    @Test
    fun notesChartTheRecordsAndRedrawAfterAnAdd() {
        GrowthRecordActivity.start(Robolectric.buildActivity(AppCompatActivity::class.java).setup().get(), "1", "2021-06-01", 1)
        val notes = Robolectric.buildActivity(GrowthRecordActivity::class.java, Host.nextStartedActivity()).setup().get()
        val tabs = notes.findViewById<TabLayout>(R.id.tabLayout)
        assertEquals(listOf("身高", "体重"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        // A lambda rather than a value, so each check reads the type 1 fragment the manager holds
        // at that moment.
        val height = { notes.supportFragmentManager.fragments.filterIsInstance<HeightAndWeightFragment>().first { it.type == 1 } }
        // The isNotEmpty check runs first so that height(), whose first() throws when nothing
        // matches, is not called before the pager attaches its fragments.
        Host.waitUntil { notes.supportFragmentManager.fragments.isNotEmpty() && height().binding.chart.points.isNotEmpty() }
        // A chart point is a Float pair whose second value is the height, as the later check for
        // 99 relies on.
        assertTrue(height().binding.chart.points.contains(0f to 50f))

        // tv_right on the notes screen starts the add screen, which the next line builds from the
        // captured intent.
        notes.click(R.id.tv_right)
        val add = Robolectric.buildActivity(GrowthAddRecordActivity::class.java, Host.nextStartedActivity()).setup().get()
        add.type(R.id.et_height, "99")
        add.type(R.id.et_weight, "15")
        add.click(R.id.tv_save)
        // No finish wait here: the test passes once the still-open notes screen shows a point at
        // height 99, showing that its chart reloads after an add.
        Host.waitUntil { height().binding.chart.points.any { it.second == 99f } }
    }

    @Test
    fun recreatedNotesStillChartTheRecords() {
        GrowthRecordActivity.start(Robolectric.buildActivity(AppCompatActivity::class.java).setup().get(), "1", "2021-06-01", 1)
        val controller = Robolectric.buildActivity(GrowthRecordActivity::class.java, Host.nextStartedActivity()).setup()
        // recreate runs the destroy-and-create path of a configuration change, so the restored
        // screen must rebuild its tabs and reload the chart on its own.
        controller.recreate()
        val notes = controller.get()
        val tabs = notes.findViewById<TabLayout>(R.id.tabLayout)
        assertEquals(listOf("身高", "体重"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        val height = { notes.supportFragmentManager.fragments.filterIsInstance<HeightAndWeightFragment>().first { it.type == 1 } }
        Host.waitUntil { notes.supportFragmentManager.fragments.isNotEmpty() && height().binding.chart.points.isNotEmpty() }
        assertTrue(height().binding.chart.points.contains(0f to 50f))
    }
}
