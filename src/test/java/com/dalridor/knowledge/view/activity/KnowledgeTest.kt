package com.dalridor.knowledge.view.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.dalridor.host.Host
import com.dalridor.host.click
import com.dalridor.knowledge.R
import com.dalridor.knowledge.view.fragment.KnowledgeMilepostFragment
import com.dalridor.knowledge.view.fragment.KnowledgeSortFragment
import com.dalridor.login.repository.LoginRepository
import com.dalridor.net.constant.Constant
import com.dalridor.service.ServiceFactory
import com.dalridor.service.inf.IKnowledgeService
import com.dalridor.service.inf.ILoginService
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Knowledge home with its wiki and milepost tabs, a category's list, and search (J25). */
@RunWith(RobolectricTestRunner::class)
class KnowledgeTest {
    /**
     * A getter, so each use asks ServiceFactory again rather than keeping one instance across
     * tests.
     */
    private val session get() = ServiceFactory.service(ILoginService::class)!!

    @Before
    fun setUp() {
        Host.prepare()
        session.saveUser(runBlocking { LoginRepository().login("13800000000", "123456", null, "").first() })
    }

    private fun <T : Activity> open(type: Class<T>, intent: Intent?): T =
        Robolectric.buildActivity(type, intent).setup().get()

    private fun Activity.shows(text: String) = Host.screenText(this).contains(text)

    /** A tap on the shown text, as a person would tap it: the nearest clickable view around it. */
    private fun Activity.tap(text: String) {
        // Depth-first in child order, skipping any view that is not VISIBLE along with everything
        // under it; the first TextView whose whole text equals the wanted one wins.
        fun find(v: View): View? = when {
            v.visibility != View.VISIBLE -> null
            v is TextView && v.text.toString() == text -> v
            v is android.view.ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        var v: View? = find(window.decorView) ?: error("no \"$text\" on screen")
        // Climbs parents until one has a click listener; if none has, v ends null and the !! below
        // throws.
        while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
        v!!.performClick()
    }

    private fun opened(type: Class<*>): Intent {
        val intent = Host.nextStartedActivity()!!
        assertEquals(type.name, intent.component?.className)
        return intent
    }

    private fun home(): KnowledgeHomeActivity {
        ServiceFactory.service(IKnowledgeService::class)!!.toKnowledge()
        return open(KnowledgeHomeActivity::class.java, opened(KnowledgeHomeActivity::class.java))
    }

    @Test
    fun homeShowsTheWikiFromTheBackEndAndTheMilepostForTheBabysMonthAge() {
        val home = home()
        // Waiting for an article title marks that the back end has answered. Before any tap only
        // the selected category's articles are shown, so 辅食添加的顺序 is absent.
        Host.waitUntil { home.shows("母乳喂养的正确姿势") }
        assertTrue(home.shows(home.getString(R.string.knowledge_wiki)) && home.shows(home.getString(R.string.knowledge_milepost)))
        assertTrue(home.shows("喂养") && home.shows("睡眠") && home.shows("辅食添加"))
        assertFalse(home.shows("辅食添加的顺序"))

        home.tap("辅食添加")
        Host.waitUntil { home.shows("辅食添加的顺序") }
        assertFalse(home.shows("母乳喂养的正确姿势"))

        home.tap("睡眠")
        Host.waitUntil { home.shows("宝宝睡眠作息表") }
        home.tap("宝宝睡眠作息表")
        val page = open(KnowledgeHtmlActivity::class.java, opened(KnowledgeHtmlActivity::class.java))
        assertTrue(page.shows("宝宝睡眠作息表"))

        home.tap(home.getString(R.string.knowledge_milepost))
        // Tapping the milepost tab moves the pager to page 1. Its fragment's web view must have
        // loaded Constant.MILEPOST with the baby's month age appended, e.g. MILEPOST followed by 6
        // for a six-month baby.
        assertEquals(1, home.binding.vpKnowEdge.currentItem)
        val milepost = home.supportFragmentManager.fragments.filterIsInstance<KnowledgeMilepostFragment>().single()
        val months = session.getCurrentBaby()!!.babyMonths
        assertTrue(months > 0)
        assertEquals(Constant.MILEPOST + months, shadowOf(milepost.binding.web).lastLoadedUrl)
    }

    @Test
    fun aCategoryWithoutChildrenShowsTheEmptyView() {
        val home = home()
        Host.waitUntil { home.shows("母乳喂养的正确姿势") }
        home.tap("早教游戏")
        // Waits for the previous category's articles to go, so the empty view checked next belongs
        // to 早教游戏.
        Host.waitUntil { !home.shows("母乳喂养") }
        assertTrue(home.shows(home.getString(com.dalridor.base.R.string.base_no_data)))
        assertFalse(home.shows("辅食添加"))
    }

    @Test
    fun aSortEntryOpensItsListAndAnArticle() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, KnowledgeSortFragment()).commitNow()
        Host.waitUntil { host.shows("作息规律") }
        assertTrue(host.shows("喂养") && host.shows("母乳喂养") && host.shows("早教游戏"))

        host.tap("母乳喂养")
        val list = open(KnowledgeListActivity::class.java, opened(KnowledgeListActivity::class.java))
        Host.waitUntil { list.shows("夜奶要不要断") }
        assertTrue(list.shows("母乳喂养") && list.shows("母乳喂养的正确姿势"))
        assertFalse(list.shows("辅食添加的顺序"))

        list.tap("夜奶要不要断")
        val page = open(KnowledgeHtmlActivity::class.java, opened(KnowledgeHtmlActivity::class.java))
        assertTrue(page.shows("夜奶要不要断"))
    }

    @Test
    fun withoutABabyTheListAsksNothingAndShowsNoData() {
        session.logout()
        // Logging out may start another screen; that start is taken off the queue so it cannot be
        // mistaken for a later one.
        Host.nextStartedActivity()
        // The list is opened directly, with the title and category ids as extras.
        val list = open(KnowledgeListActivity::class.java, Intent(RuntimeEnvironment.getApplication(), KnowledgeListActivity::class.java)
            .putExtra("title", "母乳喂养").putExtra("firstId", "101").putExtra("secondId", "10101"))
        Host.waitUntil { list.findViewById<View>(R.id.ll_no_data).visibility == View.VISIBLE }
        assertFalse(list.shows("母乳喂养的正确姿势"))
    }

    private fun KnowledgeSearchActivity.search(key: String) {
        // The text is set first and then the search action is sent to the field, as the keyboard's
        // search key would.
        findViewById<EditText>(R.id.et_search).setText(key)
        findViewById<EditText>(R.id.et_search).onEditorAction(EditorInfo.IME_ACTION_SEARCH)
    }

    @Test
    fun searchShowsResultsKeepsTheKeyAsATagAndOpensAResult() {
        val home = home()
        home.click(R.id.ll_search)
        val search = open(KnowledgeSearchActivity::class.java, opened(KnowledgeSearchActivity::class.java))
        search.search("辅食")
        Host.waitUntil { search.shows("辅食添加的顺序") }
        assertFalse(search.shows("宝宝睡眠作息表"))

        // A fresh search screen must show the earlier key from the stored history, and tapping
        // that key runs the search again.
        val again = open(KnowledgeSearchActivity::class.java, Intent(RuntimeEnvironment.getApplication(), KnowledgeSearchActivity::class.java))
        Host.waitUntil { again.shows("辅食") }
        again.tap("辅食")
        Host.waitUntil { again.shows("辅食添加的顺序") }
        again.tap("辅食添加的顺序")
        assertTrue(open(KnowledgeHtmlActivity::class.java, opened(KnowledgeHtmlActivity::class.java)).shows("辅食添加的顺序"))
    }

    private fun storedHistory(): String = runBlocking {
        com.dalridor.base.manager.DataStore.instance.getSettingString(KnowledgeSearchActivity.SEARCH_HISTORY).first()
    }

    @Test
    fun historyPutsARepeatedKeyFirstKeepsTenAndIsClearedOnConfirm() {
        val search = open(KnowledgeSearchActivity::class.java, Intent(RuntimeEnvironment.getApplication(), KnowledgeSearchActivity::class.java))
        search.search("")
        (1..11).map { "k$it" }.plus("k5").forEach { key ->
            search.search(key)
            // Each key is awaited both in the stored JSON array and at the front of the in-memory
            // searchList before the next one is sent.
            Host.waitUntil { storedHistory().startsWith("[\"$key\"") && search.searchList.firstOrNull() == key }
        }
        // Trace: k1 to k11 leave k11 first, and with ten kept, k1 is pushed out. The repeated k5
        // then moves from the middle to the front, giving k5, k11..k6, k4..k2. The empty search
        // sent first leaves no entry.
        assertEquals("[\"k5\",\"k11\",\"k10\",\"k9\",\"k8\",\"k7\",\"k6\",\"k4\",\"k3\",\"k2\"]", storedHistory())

        val again = open(KnowledgeSearchActivity::class.java, Intent(RuntimeEnvironment.getApplication(), KnowledgeSearchActivity::class.java))
        Host.waitUntil { again.findViewById<View>(R.id.ll_history).visibility == View.VISIBLE }
        again.click(R.id.iv_del)
        Host.waitUntil { Host.dialogs(again).isNotEmpty() }
        // Runs pending fragment transactions so the dialog's views are in place before its confirm
        // button is looked up.
        again.supportFragmentManager.executePendingTransactions()
        Host.dialogs(again).first().dialog!!.findViewById<View>(com.dalridor.base.R.id.tv_confirm).performClick()
        Host.waitUntil { storedHistory().isEmpty() && again.findViewById<View>(R.id.ll_history).visibility == View.GONE }
    }
}
