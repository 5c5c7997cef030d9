/*
 * Puts the home service's HomeFragment into an AppCompatActivity after a saved login and checks
 * the home tab's modules, banner, unbound-order hint, course notice and expert pages. setUp adds
 * the fragment with commitNow so each test can read its binding and view model at once, and
 * loaded() waits until the content layout has children and the banner list has a value. Taps are
 * checked through the started-activity queue or the fragment's child manager, while Host.waitUntil
 * runs the main looper for the backend's replies.
 */
package com.dalridor.home.view.fragment

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.dalridor.home.R
import com.dalridor.home.bean.BannerBean
import com.dalridor.home.view.activity.BannerInfoActivity
import com.dalridor.home.view.activity.ExpertListActivity
import com.dalridor.host.Host
import com.dalridor.host.click
import com.dalridor.login.repository.LoginRepository
import com.dalridor.service.ServiceFactory
import com.dalridor.service.inf.IHomeService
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

/** The home tab as the main screen gets it: through the home service, for the seed user. */
@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest {
    /**
     * Both are set fresh in setUp for each test.
     */
    private lateinit var activity: AppCompatActivity
    private lateinit var home: HomeFragment

    @Before
    fun setUp() {
        Host.prepare()
        ServiceFactory.service(ILoginService::class)!!
            .saveUser(runBlocking { LoginRepository().login("13800000000", "123456", null, "").first() })
        activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The cast fails if the service hands back another fragment type.
        home = ServiceFactory.service(IHomeService::class)!!.homeFragment as HomeFragment
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, home).commitNow()
    }

    /**
     * Both parts are waited on: the module views and the banner list arrive separately.
     */
    private fun loaded() = Host.waitUntil { home.binding.llContent.childCount > 0 && home.vm.bannerList.value != null }

    /**
     * Walks the view tree depth first, each parent before its children, so banner pages are found
     * at any depth.
     */
    private fun ViewGroup.all(): List<View> = (0 until childCount).map { getChildAt(it) }.flatMap {
        listOf(it) + ((it as? ViewGroup)?.all() ?: emptyList())
    }

    @Test
    fun homeShowsTheModulesInOrderAndABannerOpensItsPage() {
        loaded()
        val text = Host.screenText(activity)
        assertTrue(text.toString(), text.containsAll(listOf("小宝", "0-6岁早教系统课", "7天早教体验", "精品绘本课", "早教百科", "专家团队")))
        // indexOf gives each title's place in the screen text; the list equals its sorted copy
        // only if the modules appear in this order, and a missing title gives -1.
        val order = listOf("0-6岁早教系统课", "7天早教体验", "精品绘本课", "早教百科", "专家团队").map { text.indexOf(it) }
        assertEquals(order.sorted(), order)
        // purchaseStatus is waited on before its buyStatus is read.
        Host.waitUntil { home.vm.purchaseStatus.value != null }
        assertFalse(home.vm.purchaseStatus.value!!.buyStatus)

        // Banner pages carry their BannerBean under banner_data_key; the lambda searches again on
        // each call, since pages appear only after the list loads.
        val banner = { home.binding.banner.all().firstOrNull { (it.getTag(com.youth.banner.R.id.banner_data_key) as? BannerBean)?.id == 301L } }
        Host.waitUntil { banner() != null }
        banner()!!.performClick()
        val page = Host.nextStartedActivity()!!
        assertEquals(BannerInfoActivity::class.java.name, page.component!!.className)
        assertEquals("https://h5.kidsapp.example/h5-web/activity?id=301", page.getStringExtra(BannerInfoActivity.URL))
    }

    @Test
    fun aCourseTapFirstAsksToBindTheOrdersBoughtWithoutABaby() {
        loaded()
        // Tapping the system course card shows UnbindOrderHintDialog in the fragment's child
        // manager; the wait requires its dialog to be showing.
        activity.click(R.id.sl_system_course)
        Host.waitUntil { home.childFragmentManager.fragments.filterIsInstance<UnbindOrderHintDialog>().any { it.dialog?.isShowing == true } }
        val dialog = home.childFragmentManager.fragments.filterIsInstance<UnbindOrderHintDialog>().first()
        assertEquals("您有1个订单未绑定宝宝，请先绑定", dialog.binding.tvContent.text.toString())
    }

    @Test
    fun theCourseReminderShowsThenHides() {
        // shown turns true once any notifyLiveData change finds the notice visible and then stays
        // true, so the later wait for GONE proves both states were seen.
        var shown = false
        // observeForever needs no lifecycle owner, so it sees every change while the test runs.
        home.vm.notifyLiveData.observeForever { shown = shown || home.binding.llCourseNotify.visibility == View.VISIBLE }
        Host.waitUntil { shown && home.binding.tvContent1.text.isNotEmpty() }
        assertEquals("今天的课程：认识颜色", home.binding.tvContent1.text.toString())
        Host.waitUntil { home.binding.llCourseNotify.visibility == View.GONE }
    }

    @Test
    fun theExpertTeamOpensTheListAndAnExpertHisPage() {
        loaded()
        // The expert list is waited on before tv_team_more is tapped.
        Host.waitUntil { home.vm.expertList.value != null }
        activity.click(R.id.tv_team_more)
        assertEquals(ExpertListActivity::class.java.name, Host.nextStartedActivity()!!.component!!.className)

        // The list screen is built here with no intent extras.
        val list = Robolectric.buildActivity(ExpertListActivity::class.java).setup().get()
        Host.waitUntil { list.adapter.data.isNotEmpty() }
        val text = Host.screenText(list)
        assertTrue(text.toString(), text.containsAll(listOf("王老师", "早教", "语言", "运动", "李医生", "健康")))
        // A tag shown beyond the third must be absent from the screen text.
        assertFalse("at most three tags", text.contains("音乐"))
        // The first row's tap opens the introduction page of expert 801.
        list.adapter.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val page = Host.nextStartedActivity()!!
        assertEquals("https://h5.kidsapp.example/h5-web/teamIntroduction?id=801", page.getStringExtra(BannerInfoActivity.URL))
    }
}
