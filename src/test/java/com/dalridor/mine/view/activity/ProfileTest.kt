/*
 * Exercises the user info and settings screens with a freshly registered user for each test. It
 * reads results back from the back end through getUserInfo and checks the session's login state.
 * Screens start by intent and are brought up with open; confirmations go through the base module's
 * dialog fragment, which confirm waits for and accepts. The avatar test goes through the album
 * pick and the upload, then compares the stored bytes with the picked file.
 */
package com.dalridor.mine.view.activity

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.DialogFragment
import com.dalridor.base.widget.SimpleDialog
import com.dalridor.host.Host
import com.dalridor.host.click
import com.dalridor.host.type
import com.dalridor.login.repository.LoginRepository
import com.dalridor.mine.R
import com.dalridor.net.manager.NetDataStore
import com.dalridor.service.ServiceFactory
import com.dalridor.service.inf.ILoginService
import java.io.File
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

/** User info (name, avatar) and the settings: about us, change server, cancel the account, log out. */
@RunWith(RobolectricTestRunner::class)
class ProfileTest {
    private val session get() = ServiceFactory.service(ILoginService::class)!!

    @Before
    fun setUp() = Host.prepare()

    /**
     * Without an intent, Robolectric's default intent is used.
     */
    private fun <T : Activity> open(type: Class<T>, intent: Intent? = null): T =
        (if (intent == null) Robolectric.buildActivity(type) else Robolectric.buildActivity(type, intent)).setup().get()

    /** A new user, registered through the back end and logged in. */
    private fun loggedIn(mobile: String) = runBlocking {
        LoginRepository().sendLoginCode(mobile).first()
        LoginRepository().register(mobile, "abc12345", "123456", "").first()
    }.also { session.saveUser(it) }

    /**
     * Reads the user from the back end rather than from the screen.
     */
    private fun backEndUser() = runBlocking { LoginRepository().getUserInfo().first() }

    /**
     * Waits for a dialog on the activity and taps tv_confirm in the first one; the cast fails if
     * that dialog is not a DialogFragment.
     */
    private fun confirm(activity: Activity) {
        Host.waitUntil { Host.dialogs(activity).isNotEmpty() }
        (Host.dialogs(activity).first() as DialogFragment).dialog!!.findViewById<android.view.View>(com.dalridor.base.R.id.tv_confirm).performClick()
    }

    @Test
    fun userInfoChangesTheNameAndTheAvatar() {
        loggedIn("13900000101")
        val info = open(UserInfoActivity::class.java)
        // A new user's default name is 用户 followed by the mobile's last four digits: 13900000101
        // gives 用户0101.
        assertTrue(Host.screenText(info).contains("用户0101"))

        info.click(R.id.rl_name)
        val modify = open(ModifyUserNameActivity::class.java, Host.nextStartedActivity())
        // A single-character name is refused with the hint toast, and the screen stays open.
        modify.type(R.id.et_name, "小")
        modify.click(R.id.tv_right)
        assertEquals(modify.getString(R.string.mine_modify_user_name_hint), Host.latestToast())
        modify.type(R.id.et_name, "小明妈妈")
        modify.click(R.id.tv_right)
        Host.waitUntil { modify.isFinishing }
        // The new name is checked on the back end, not only on the screen.
        assertEquals("小明妈妈", backEndUser().nick)

        // 从相册选择 asks for the storage permissions, which the user allows, and opens the album
        info.click(R.id.rl_head)
        Host.waitUntil { Host.dialogs(info).isNotEmpty() }
        // tv_photo_album belongs to the sheet that the head row opens.
        Host.dialogs(info).first().dialog!!.findViewById<android.view.View>(R.id.tv_photo_album).performClick()
        val album = Host.nextStartedActivity()!!
        assertEquals(Intent.ACTION_PICK to "image/*", album.action to album.type)
        val picked = File(RuntimeEnvironment.getApplication().cacheDir, "head.png").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        // A three-byte file from the cache directory is handed to the activity's callback as the
        // picked picture.
        info.callback(Uri.fromFile(picked))
        // The avatar changes to an uploaded URL only after the upload, so the wait watches the
        // back end's user.
        Host.waitUntil { backEndUser().avatar.startsWith("https://wonder-box-upload.oss-cn-beijing.aliyuncs.com/") }
        // The object key is the URL's last path segment, and the stored copy is found under that
        // key in the local upload directory.
        val key = backEndUser().avatar.substringAfterLast('/')
        val stored = File(RuntimeEnvironment.getApplication().filesDir, "oss/wonder-box-upload/$key")
        assertTrue(stored.readBytes().contentEquals(byteArrayOf(1, 2, 3)))
    }

    @Test
    fun settingsOpenAboutUsAndTheServerSwitch() {
        loggedIn("13900000102")
        val settings = open(SettingsActivity::class.java)
        settings.click(R.id.ll_about_us)
        // A short tap on ll_about_us opens about us, while a long press opens the server switch.
        assertEquals(AboutUsActivity::class.java.name, Host.nextStartedActivity()?.component?.className)
        settings.findViewById<android.view.View>(R.id.ll_about_us).performLongClick()
        val change = Robolectric.buildActivity(ChangeServerActivity::class.java, Host.nextStartedActivity()).setup()
        val list = change.get().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_change_server)
        // Two servers are listed; tapping the second saves its host under host_key in
        // NetDataStore.
        Host.waitUntil { list.childCount == 2 }
        list.getChildAt(1).performClick()
        Host.waitUntil { NetDataStore.instance.getSettingStringSync("host_key") == "https://api-uat.example/" }
        // The switch screen is torn down through its controller at the end of the test.
        change.pause().stop().destroy()
    }

    @Test
    fun cancellingTheAccountNeedsTheAgreementAndTheSentCode() {
        loggedIn("13900000103")
        val cancel = open(CancelAccountActivity::class.java)
        cancel.click(R.id.sl_cancel_account)
        // Until the agreement is ticked, the cancel button starts nothing.
        assertEquals(null, Host.nextStartedActivity())
        cancel.click(R.id.iv_agreement)
        cancel.click(R.id.sl_cancel_account)
        val check = open(CancelAccountCheckActivity::class.java, Host.nextStartedActivity())
        // The mobile is shown with its middle four digits hidden: 13900000103 becomes 139****0103.
        assertTrue(Host.screenText(check).any { it.contains("139****0103") })
        check.click(R.id.tv_send_code)
        // Sending the code disables the send button.
        Host.waitUntil { !check.findViewById<android.view.View>(R.id.tv_send_code).isEnabled }
        check.type(R.id.et_code, "000000")
        check.click(R.id.tv_next_step)
        confirm(check)
        // A wrong code is refused by the back end, and the session stays logged in.
        Host.waitUntil { Host.latestToast() == "验证码错误" }
        assertTrue(session.isLogin())

        check.type(R.id.et_code, "123456")
        check.click(R.id.tv_next_step)
        confirm(check)
        // With the right code, the account is cancelled and the session ends.
        Host.waitUntil { !session.isLogin() }
        val relogin = runCatching { runBlocking { LoginRepository().login("13900000103", "abc12345", null, "").first() } }
        // A password login for the cancelled mobile now throws, which runCatching records as a
        // failure.
        assertTrue(relogin.isFailure)
    }

    @Test
    fun logOutEndsTheSession() {
        loggedIn("13900000104")
        val settings = open(SettingsActivity::class.java)
        settings.click(R.id.sl_logout)
        confirm(settings)
        // Logging out ends the session by the time the confirm tap returns, so no wait is needed.
        assertFalse(session.isLogin())
    }
}
