/*
 * Covers the baby screens reached through the mine service: the list, adding a baby with its
 * relation and birthday, switching the default baby and editing a baby. The service calls start
 * screens by intent, and started checks the target class and brings each one up. Results are read
 * back through BabyRepository instead of the screens, so the asserts see what the back end stored.
 * Each test registers its own mobile number, except the last, which uses the seed user and that
 * user's baby.
 */
package com.dalridor.mine.view.activity

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import com.dalridor.host.Host
import com.dalridor.host.click
import com.dalridor.host.type
import com.dalridor.login.repository.LoginRepository
import com.dalridor.mine.R
import com.dalridor.mine.repository.BabyRepository
import com.dalridor.service.ServiceFactory
import com.dalridor.service.inf.ILoginService
import com.dalridor.service.inf.IMineService
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog

/** My babies through the mine service's routes: list, add (relation, birthday), edit, change. */
@RunWith(RobolectricTestRunner::class)
class MyBabyTest {
    /**
     * Both services are getters, looked up again on each use.
     */
    private val session get() = ServiceFactory.service(ILoginService::class)!!
    private val mine get() = ServiceFactory.service(IMineService::class)!!

    @Before
    fun setUp() = Host.prepare()

    /**
     * Sends a login code, registers the mobile with that code and a password, and saves the
     * returned user as the session user; the block's result is what also passes to saveUser.
     */
    private fun loggedIn(mobile: String) = runBlocking {
        LoginRepository().sendLoginCode(mobile).first()
        LoginRepository().register(mobile, "abc12345", "123456", "").first()
    }.also { session.saveUser(it) }

    /**
     * Consumes the next started intent, fails if it names another class, and resumes that
     * activity.
     */
    private fun <T : Activity> started(type: Class<T>): T {
        val intent: Intent = Host.nextStartedActivity()!!
        assertEquals(type.name, intent.component?.className)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /**
     * Reads the back end's baby list directly; the !! fails the test if the list comes back null.
     */
    private fun babies() = runBlocking { BabyRepository().getBabyList().first() }!!

    /** Fills a new baby in: name, girl, the birthday the picker opens on, the first relation. */
    private fun BabyInfoActivity.fillIn(name: String) {
        // type, click and the dialogs below come from the host helpers and Robolectric shadows, in
        // the order the form asks for them.
        type(R.id.et_name, name)
        click(R.id.ll_girl)
        click(R.id.rl_birthday)
        (ShadowAlertDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Without idling the looper, the birthday would not be set before the relation picker
        // opens.
        shadowOf(Looper.getMainLooper()).idle() // the dialog hands the tap on through its handler
        click(R.id.rl_relation)
        // The relation picker is found through its window's views, and its confirm button by its
        // text; single fails unless exactly one view matches.
        val picker = ShadowDialog.getLatestDialog().window!!.decorView
        ArrayList<View>().also { picker.findViewsWithText(it, "确定", View.FIND_VIEWS_WITH_TEXT) }.single().performClick()
    }

    @Test
    fun addChangeAndEditBabiesFromMyBabies() {
        loggedIn("13900000201")
        mine.babyList()
        val list = started(MyBabyActivity::class.java)
        list.click(R.id.ll_add_baby)
        val add = started(BabyInfoActivity::class.java)
        add.fillIn("朵朵")
        add.click(R.id.tv_save)
        Host.waitUntil { add.isFinishing }
        // After the first save, the back end holds one baby.
        val first = babies().single()
        assertEquals("朵朵", first.name)
        // Choosing ll_girl stores gender 2.
        assertEquals(2, first.gender)
        // The first baby becomes the default one without being chosen.
        assertEquals(1, first.isDefault)

        // Called with no id, addBaby opens an empty form.
        mine.addBaby()
        started(BabyInfoActivity::class.java).apply {
            fillIn("乐乐")
            click(R.id.tv_save)
            Host.waitUntil { isFinishing }
        }
        mine.babyList()
        val rows = started(MyBabyActivity::class.java).findViewById<RecyclerView>(R.id.rv_baby)
        // The wait is for three children with two babies saved; the row search below then looks
        // only at the first two.
        Host.waitUntil { rows.childCount == 3 }
        val row = (0 until 2).map { rows.getChildAt(it) }.single { Host.visibleText(it).contains("乐乐") }
        row.findViewById<android.view.View>(R.id.iv_change_baby).performClick()
        // Tapping the change icon makes 乐乐 the single default baby, checked on the back end.
        Host.waitUntil { babies().single { it.isDefault == 1 }.name == "乐乐" }

        // Called with a baby's id, addBaby opens the form filled from that baby.
        mine.addBaby(first.id!!)
        val edit = started(BabyInfoActivity::class.java)
        Host.waitUntil { edit.findViewById<android.widget.EditText>(R.id.et_name).text.toString() == "朵朵" }
        // The relation shows 妈妈, the first relation that fillIn confirmed.
        assertEquals("妈妈", edit.findViewById<android.widget.TextView>(R.id.tv_relation).text.toString())
        edit.type(R.id.et_name, "朵朵姐姐")
        edit.click(R.id.tv_save)
        Host.waitUntil { edit.isFinishing }
        // The edit renames the baby in place: the list keeps its two babies in the same order.
        assertEquals(listOf("朵朵姐姐", "乐乐"), babies().map { it.name })
    }

    @Test
    fun aBabyIsSavedOnlyWithNameSexBirthdayAndRelation() {
        loggedIn("13900000202")
        mine.addBaby()
        val add = started(BabyInfoActivity::class.java)
        // The checks run in order (name, then sex, then birthday), and each tap reports only the
        // first missing field.
        add.click(R.id.tv_save)
        assertEquals(add.getString(R.string.mine_input_baby_name_hint), Host.latestToast())
        add.type(R.id.et_name, "豆豆")
        add.click(R.id.tv_save)
        assertEquals(add.getString(R.string.mine_baby_sex_select_hint), Host.latestToast())
        add.click(R.id.ll_boy)
        add.click(R.id.tv_save)
        assertEquals(add.getString(R.string.mine_baby_birthday_select_hint), Host.latestToast())
        // None of the refused saves reached the back end.
        assertEquals(emptyList<Any>(), babies())
    }

    @Test
    fun myBabiesListsTheSeedUsersBaby() {
        session.saveUser(runBlocking { LoginRepository().login("13800000000", "123456", null, "").first() })
        mine.babyList()
        val list = started(MyBabyActivity::class.java)
        val rows = list.findViewById<RecyclerView>(R.id.rv_baby)
        // The seed user has one baby, and the list shows two children.
        Host.waitUntil { rows.childCount == 2 }
        assertEquals("小宝", Host.visibleText(rows.getChildAt(0)).first())
    }
}
