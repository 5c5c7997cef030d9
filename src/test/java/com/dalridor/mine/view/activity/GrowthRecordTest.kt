/*
 * Exercises the growth record list and the screen for adding a record, using the logged-in user's
 * data from the back end. Activities are built by open, either with Robolectric's default intent
 * or from the intent the previous screen started. The list is read through Host.visibleText over
 * its attached children, so only rows that are laid out count. The tests cover adding a record
 * past the field checks, a row bound twice before its pictures load, and a save refused for a user
 * with no baby.
 */
package com.dalridor.mine.view.activity

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.dalridor.base.widget.SquareImageView
import com.dalridor.host.Host
import com.dalridor.host.click
import com.dalridor.host.type
import com.dalridor.login.repository.LoginRepository
import com.dalridor.mine.R
import com.dalridor.mine.bean.param.GrowthRecordParam
import com.dalridor.mine.repository.MineRepository
import com.dalridor.service.ServiceFactory
import com.dalridor.service.inf.ILoginService
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Growth records from the profile: see the current baby's records and add one. */
@RunWith(RobolectricTestRunner::class)
class GrowthRecordTest {
    /**
     * A getter, so the login service is looked up on each use.
     */
    private val session get() = ServiceFactory.service(ILoginService::class)!!

    @Before
    fun setUp() = Host.prepare()

    /**
     * Without an intent, the activity gets Robolectric's default one; otherwise it starts from the
     * intent given.
     */
    private fun <T : Activity> open(type: Class<T>, intent: Intent? = null): T =
        (if (intent == null) Robolectric.buildActivity(type) else Robolectric.buildActivity(type, intent)).setup().get()

    /**
     * Collects the visible text of each attached child in child order; rows scrolled out of view
     * are missing.
     */
    private fun RecyclerView.texts() = (0 until childCount).flatMap { Host.visibleText(getChildAt(it)) }

    @Test
    fun addARecordAndSeeItInTheList() {
        // The seed user's list already holds 第一次走路, which the first wait relies on.
        session.saveUser(runBlocking { LoginRepository().login("13800000000", "123456", null, "").first() })
        val records = open(GrowthRecordActivity::class.java)
        val list = records.findViewById<RecyclerView>(R.id.rv_record)
        Host.waitUntil { list.texts().contains("第一次走路") }

        // The list activity stays open, so its RecyclerView is the one expected to show the new
        // record later.
        records.click(R.id.tv_add)
        val add = open(AddGrowthRecordActivity::class.java, Host.nextStartedActivity())
        // The fields are checked in order: an empty title is reported before the content.
        add.click(R.id.tv_save)
        assertEquals(add.getString(R.string.mine_input_title_hint), Host.latestToast())
        add.type(R.id.et_title, "会叫妈妈了")
        add.click(R.id.tv_save)
        assertEquals(add.getString(R.string.mine_input_content_hint), Host.latestToast())
        add.type(R.id.et_content, "今天清楚地叫了一声妈妈")
        // The counter reads typed characters over the limit: 今天清楚地叫了一声妈妈 has 11 characters, giving
        // 11/300.
        assertEquals("11/300", Host.visibleText(add.findViewById(R.id.tv_word_num)).single())
        add.click(R.id.tv_save)
        // A successful save finishes the add screen, and then the still-open list must show the
        // new title without being reopened.
        Host.waitUntil { add.isFinishing }
        Host.waitUntil { list.texts().contains("会叫妈妈了") }
    }

    @Test
    fun aRowBoundAgainBeforeItsPicturesArriveShowsThemOnce() {
        session.saveUser(runBlocking { LoginRepository().login("13800000000", "123456", null, "").first() })
        // The record is added straight through the repository before the list opens; images holds
        // two URLs joined by a comma.
        runBlocking {
            MineRepository().addGrowthRecord(GrowthRecordParam().apply {
                bobyId = 1; title = "踢球"; content = "踢了一下午"; images = "http://127.0.0.1/a.png,http://127.0.0.1/b.png"
            }).first()
        }
        val list = open(GrowthRecordActivity::class.java).findViewById<RecyclerView>(R.id.rv_record)
        Host.waitUntil { list.texts().contains("踢球") }
        // a refresh lays the rows out twice before the main thread gets to the first bind's pictures
        repeat(2) {
            // Each round rebinds all rows and forces a measure and layout at the current size, so
            // a row is bound twice before the main looper runs.
            list.adapter!!.notifyDataSetChanged()
            list.measure(View.MeasureSpec.makeMeasureSpec(list.width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(list.height, View.MeasureSpec.EXACTLY))
            list.layout(list.left, list.top, list.right, list.bottom)
        }
        // Only now does the queued main-thread work, including the pictures from both binds, get
        // to run.
        shadowOf(Looper.getMainLooper()).idle()
        val row = (0 until list.childCount).map { list.getChildAt(it) }.first { Host.visibleText(it).contains("踢球") }
        // Two URLs must give exactly two SquareImageViews, not one set for each bind.
        assertEquals(2, row.findViewById<LinearLayout>(R.id.ll_imgs).children.count { it is SquareImageView })
    }

    @Test
    fun withoutABabyNoRecordIsSent() {
        // A freshly registered user has no baby.
        session.saveUser(runBlocking {
            LoginRepository().sendLoginCode("13900000301").first()
            LoginRepository().register("13900000301", "abc12345", "123456", "").first()
        })
        val add = open(AddGrowthRecordActivity::class.java)
        add.type(R.id.et_title, "标题")
        add.type(R.id.et_content, "内容")
        add.click(R.id.tv_save)
        // The refusal comes as a toast asking to add a baby, and the add screen stays open.
        Host.waitUntil { Host.latestToast() == add.getString(R.string.mine_add_baby_hint) }
        assertTrue(!add.isFinishing)
    }
}
