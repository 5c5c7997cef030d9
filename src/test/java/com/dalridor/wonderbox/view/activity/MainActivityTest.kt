/*
 * Exercises MainActivity under Robolectric against the Host back end. It covers the four tabs and
 * their text colours, switching tabs through the main service, the start-up sequence of pop-ups
 * and the back key. Every activity built here is added to screens so that tearDown can destroy it.
 * Activities the app starts are taken from Host's captured intents by started. The pop-up tests
 * wait on Host.dialogs, because each dialog appears only after its back-end call returns.
 */
package com.dalridor.wonderbox.view.activity

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.graphics.Color
import android.view.KeyEvent
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.PathUtils
import com.dalridor.base.manager.DataStore
import com.dalridor.bean.constant.Constant
import com.dalridor.course.view.activity.SystemCourseDetailActivity
import com.dalridor.host.Host
import com.dalridor.host.click
import com.dalridor.host.type
import com.dalridor.login.repository.LoginRepository
import com.dalridor.login.view.activity.LoginActivity
import com.dalridor.service.ServiceFactory
import com.dalridor.service.inf.ILoginService
import com.dalridor.service.inf.IMainService
import com.dalridor.wonderbox.R
import com.dalridor.wonderbox.service.ApkDownloadService
import com.dalridor.wonderbox.view.widget.AppUpgradeDialog
import com.dalridor.wonderbox.view.widget.CouponListDialog
import com.dalridor.wonderbox.view.widget.HomeActiveDialog
import com.dalridor.wonderbox.view.widget.InviteGiftDialog
import com.dalridor.wonderbox.view.widget.RecruitingDialog
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** The main screen (J2): its four tabs with the back end's skin, the tab events and its pop-ups. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    /**
     * Controllers of every activity built in a test, kept so tearDown can run each one through
     * pause, stop and destroy in that order.
     */
    private val screens = mutableListOf<ActivityController<*>>()

    @Before
    fun setUp() {
        Host.prepare()
        // Until the growth-record tab joins the build (issue 7), its route leads to an empty page.
        val path = "/growth_record/growth_record"
        // Registers a fragment route for the growth-record path before any screen resolves it, so
        // the tab gets an empty Fragment; putIfAbsent keeps any route already registered under
        // that path.
        ARouter.getInstance().addRouteGroup { atlas ->
            atlas.putIfAbsent(path, RouteMeta.build(RouteType.FRAGMENT, Fragment::class.java, path, "growth_record", null, -1, Int.MIN_VALUE))
        }
    }

    /** Destroyed as the system would, so that no screen of this test hears the next test's events. */
    @After
    fun tearDown() = screens.forEach { it.pause().stop().destroy() }

    /**
     * Takes the intent the app last started and fails unless it targets the given class. It then
     * builds that activity from the intent, so its extras are kept.
     */
    private fun <T : Activity> started(type: Class<T>): T {
        val intent = Host.nextStartedActivity()!!
        assertEquals(type.name, intent.component?.className)
        return Robolectric.buildActivity(type, intent).also { screens += it }.setup().get()
    }

    private fun main() = Robolectric.buildActivity(MainActivity::class.java).also { screens += it }.setup().get()

    /**
     * Logs in through the login screen's own controls in order: accept the agreement, change the
     * login mode, fill in phone and password, then tap login and wait for the screen to close.
     */
    private fun login(mobile: String, password: String) {
        val login = Robolectric.buildActivity(LoginActivity::class.java).also { screens += it }.setup().get()
        login.click(com.dalridor.login.R.id.iv_agreement)
        login.click(com.dalridor.login.R.id.tv_change_login)
        login.type(com.dalridor.login.R.id.et_phone, mobile)
        login.type(com.dalridor.login.R.id.et_pwd, password)
        login.click(com.dalridor.login.R.id.tv_login)
        Host.waitUntil { login.isFinishing }
    }

    /**
     * Stores a logged-in user without going through the login screen, for tests that start at the
     * main screen.
     */
    private fun seedUserLoggedIn() = runBlocking {
        ServiceFactory.service(ILoginService::class)!!.saveUser(LoginRepository().login("13800000000", "123456", null, "").first())
    }

    /**
     * Waits until a dialog of type T shows, then fails unless exactly one of that type is showing.
     */
    private inline fun <reified T : DialogFragment> MainActivity.shown(): T {
        Host.waitUntil { Host.dialogs(this).any { it is T } }
        return Host.dialogs(this).filterIsInstance<T>().single()
    }

    /**
     * Taps a view inside the dialog's window; dialog!! throws if the fragment has already been
     * dismissed.
     */
    private fun DialogFragment.tap(id: Int) = dialog!!.findViewById<View>(id).performClick()

    /**
     * Text colours of the four tab labels in display order, so listOf(on, off, off, off) means the
     * first tab is selected.
     */
    private fun MainActivity.colours() =
        listOf(binding.tvHome, binding.tvGrowthRecord, binding.tvCourse, binding.tvMine).map { it.currentTextColor }

    @Test
    fun loginLeadsToTheFourTabsInTheSkinOfTheBackEnd() {
        runBlocking { DataStore.instance.putSettingBoolean(LaunchActivity.PROTOCOL_AGREEMENT, true) }
        val launch = Robolectric.buildActivity(LaunchActivity::class.java).setup().get()
        Host.waitUntil { launch.isFinishing }
        assertEquals(LoginActivity::class.java.name, Host.nextStartedActivity()?.component?.className)
        login("13800000000", "123456")
        val main = started(MainActivity::class.java)
        assertTrue(Host.screenText(main).containsAll(listOf("首页", "成长记录", "课程", "我的")))
        // seed skin: selected #FF7A2F, the others #999999
        val on = Color.parseColor("#FF7A2F")
        val off = Color.parseColor("#999999")
        // The skin colours arrive after setup, so the test waits for them rather than checking at
        // once.
        Host.waitUntil { main.colours() == listOf(on, off, off, off) }
        // Tapping the course tab moves the pager to page 2 and recolours the labels straight away,
        // with no wait.
        main.binding.llCourse.performClick()
        assertEquals(2, main.binding.viewpageer.currentItem)
        assertEquals(listOf(off, off, on, off), main.colours())
    }

    @Test
    fun myCourseAndMusicSwitchToTheirTabsInTheBuiltInColoursWithoutASkin() {
        seedUserLoggedIn()
        val main = main()
        val service = ServiceFactory.service(IMainService::class)!!
        // myCourse and music switch tabs from outside the activity and reach it asynchronously,
        // hence the waits on currentItem 2 and then 3.
        service.myCourse()
        Host.waitUntil { main.binding.viewpageer.currentItem == 2 }
        // With no skin for this user, the labels use the app's colour resources.
        val on = main.getColor(R.color.black_1C1F21)
        val off = main.getColor(R.color.black_9199A1)
        assertEquals(listOf(off, off, on, off), main.colours())
        service.music()
        Host.waitUntil { main.binding.viewpageer.currentItem == 3 }
        assertEquals(listOf(off, off, off, on), main.colours())
    }

    @Test
    fun appPopupsShowOneAfterAnotherAndTheCoverOpensItsTarget() {
        seedUserLoggedIn()
        val main = main()
        val first = main.shown<HomeActiveDialog>()
        assertEquals(1L, first.dialogBean?.id)
        first.tap(R.id.iv_close)
        // popup 2 is for the PC only (applyTerminal 2) and is skipped
        Host.waitUntil { Host.dialogs(main).filterIsInstance<HomeActiveDialog>().singleOrNull()?.dialogBean?.id == 3L }
        val last = main.shown<HomeActiveDialog>()
        last.tap(R.id.iv_cover)
        Host.waitUntil { Host.dialogs(main).isEmpty() }
        val course = Host.nextStartedActivity()!!
        assertEquals(SystemCourseDetailActivity::class.java.name, course.component?.className)
        // Tapping the cover dismisses the dialog and opens the course page, passing the pop-up's
        // target as its url extra.
        assertEquals(last.dialogBean?.target, course.getStringExtra("url"))
    }

    @Test
    fun aNewerVersionDownloadsThroughTheServiceAndThePopupsFollow() {
        seedUserLoggedIn()
        val app = RuntimeEnvironment.getApplication()
        // Sets the installed version code that the upgrade check compares with the back end's
        // version.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).longVersionCode = 56
        val download = Robolectric.setupService(ApkDownloadService::class.java)
        val intent = Intent(app, ApkDownloadService::class.java)
        // Under Robolectric, bindService reaches no service by itself; this routes binding for
        // that intent to the binder of the service set up above.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, ComponentName(app, ApkDownloadService::class.java), download.onBind(intent))
        val main = main()
        val upgrade = main.shown<AppUpgradeDialog>()
        assertTrue(Host.screenText(main).containsAll(listOf("发现新版本", "优化了课程播放体验")))
        // While the upgrade dialog is up, no activity pop-up shows.
        assertTrue(Host.dialogs(main).none { it is HomeActiveDialog })
        upgrade.tap(R.id.tv_confirm)
        Host.waitUntil { Host.peekStartedActivity() != null }
        val install = Host.nextStartedActivity()!!
        // After the download, the app starts an install intent with the APK MIME type.
        assertEquals("application/vnd.android.package-archive", install.type)
        val apk = File(PathUtils.getExternalAppFilesPath(), "apk/wonderbox.apk")
        // The saved file must hold exactly the bytes of the build's resource package.
        assertArrayEquals(File("target/resources.ap_").readBytes(), apk.readBytes())
        // Once the upgrade is handled, the pop-up sequence carries on.
        main.shown<HomeActiveDialog>()
        assertTrue(Host.dialogs(main).none { it is AppUpgradeDialog })
    }

    @Test
    fun aNewUserSeesTheRegisterCouponsOnceAndClosesThem() {
        // Registers a fresh number through the repository, sending a code first, so the login
        // below is a new user's.
        runBlocking {
            LoginRepository().sendLoginCode("13900000010").first()
            LoginRepository().register("13900000010", "abc12345", "123456", "").first()
        }
        login("13900000010", "abc12345")
        val main = started(MainActivity::class.java)
        val coupons = main.shown<CouponListDialog>()
        Host.waitUntil { Host.screenText(main).containsAll(listOf("20", "满99可用", "新用户注册后可用", "适用于全部课程")) }
        // The test expects the new-user flag to be cleared once the coupons have shown.
        assertNull(Constant.newStatus)
        coupons.tap(R.id.iv_close)
        Host.waitUntil { Host.dialogs(main).none { it is CouponListDialog } }
    }

    @Test
    fun inviteGiftAndRecruitingCloseAfterTheirTap() {
        val main = main()
        // Both dialogs are shown one after another under the same tag; each one is closed before
        // the next is shown.
        listOf(InviteGiftDialog(), RecruitingDialog()).forEach { dialog ->
            dialog.show(main.supportFragmentManager, "gift")
            Host.waitUntil { dialog.dialog?.isShowing == true }
            // no WeChat here: the mini-program request goes nowhere
            dialog.tap(R.id.iv_invite)
            // A DialogFragment's dialog becomes null once it is dismissed, so this waits for the
            // tap to close it.
            Host.waitUntil { dialog.dialog == null }
        }
    }

    @Test
    fun backQuitsOnlyWhenPressedTwiceWithinTwoSeconds() {
        val main = main()
        val back = KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)
        // The first back press is consumed and only shows the press-again toast. The second press
        // comes well within two seconds, since almost no time passes here, so it finishes the
        // activity.
        assertTrue(main.onKeyDown(KeyEvent.KEYCODE_BACK, back))
        Host.waitUntil { Host.latestToast() != null }
        assertEquals(main.getString(R.string.main_press_again), Host.latestToast())
        assertFalse(main.isFinishing)
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back)
        assertTrue(main.isFinishing)
    }
}
