package com.dalridor.login.view.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import com.dalridor.host.Host
import com.dalridor.host.click
import com.dalridor.host.type
import com.dalridor.login.R
import com.dalridor.login.repository.LoginRepository
import com.dalridor.service.ServiceFactory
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

/** Register, find the password, and change it from the safety check. */
@RunWith(RobolectricTestRunner::class)
class AccountTest {
    private val session get() = ServiceFactory.service(ILoginService::class)!!

    @Before
    fun setUp() = Host.prepare()

    /**
     * Builds the activity with the intent when one is given, otherwise with the default one.
     */
    private fun <T : Activity> open(type: Class<T>, intent: Intent? = null): T =
        (if (intent == null) Robolectric.buildActivity(type) else Robolectric.buildActivity(type, intent)).setup().get()

    private fun Activity.sendCode() {
        click(R.id.tv_send_code)
        // The send-code button is disabled once a code has gone out, so the wait ends when the
        // request succeeded.
        Host.waitUntil { !findViewById<View>(R.id.tv_send_code).isEnabled }
    }

    private fun register(mobile: String): RegistActivity = open(RegistActivity::class.java).apply {
        type(R.id.et_phone, mobile)
        sendCode()
        type(R.id.et_code, "123456")
        type(R.id.et_pwd, "abc12345")
        click(R.id.iv_agreement)
        click(R.id.tv_confirm)
    }

    @Test
    fun registerLogsTheNewUserInAndRefusesAKnownMobile() {
        // 13800000000 is already known to the back end, so this registration ends in a toast and
        // the screen stays open.
        val known = register("13800000000")
        Host.waitUntil { Host.latestToast() != null }
        assertFalse(known.isFinishing)

        val regist = register("13900000001")
        Host.waitUntil { regist.isFinishing }
        assertEquals("13900000001", session.getUser()?.mobile)
        assertTrue(session.isLogin())
    }

    @Test
    fun findPasswordSetsTheNewOne() {
        registered("13900000002")
        val find = open(FindPwdActivity::class.java)
        // An unknown mobile gets a toast for the send-code request, and the button stays enabled.
        find.type(R.id.et_phone, "13900000009")
        find.click(R.id.tv_send_code)
        Host.waitUntil { Host.latestToast() != null }
        assertTrue(find.findViewById<View>(R.id.tv_send_code).isEnabled)

        find.type(R.id.et_phone, "13900000002")
        find.sendCode()
        find.type(R.id.et_code, "123456")
        find.type(R.id.et_pwd, "newpass88")
        find.click(R.id.tv_confirm)
        Host.waitUntil { find.isFinishing }
        val user = runBlocking { LoginRepository().login("13900000002", "newpass88", null, "").first() }
        assertEquals("13900000002", user.mobile)
    }

    @Test
    fun changePasswordAfterTheSafetyCheck() {
        session.saveUser(registered("13900000003"))
        val check = open(SafetyCheckActivity::class.java)
        check.sendCode()
        check.type(R.id.et_code, "123456")
        check.click(R.id.tv_next_step)
        val update = open(UpdatePwdActivity::class.java, Host.nextStartedActivity())
        update.type(R.id.et_new_pwd, "short")
        update.type(R.id.et_check_pwd, "short")
        update.click(R.id.tv_confirm)
        // The length check runs without a request, so the toast is read without waiting.
        assertEquals(update.getString(R.string.login_input_check_pwd_length_hint), Host.latestToast())

        update.type(R.id.et_new_pwd, "changed123")
        update.type(R.id.et_check_pwd, "changed123")
        update.click(R.id.tv_confirm)
        Host.waitUntil { update.isFinishing }
        assertEquals(UpdatePwdSuccessActivity::class.java.name, Host.nextStartedActivity()?.component?.className)
        // Logging in with the new password is the check that the change reached the back end.
        runBlocking { LoginRepository().login("13900000003", "changed123", null, "").first() }
    }

    /** A user made through the back end, as another phone would have. */
    private fun registered(mobile: String) = runBlocking {
        // A code is requested first, then register is called with 123456 and the user it returns
        // is given back.
        LoginRepository().sendLoginCode(mobile).first()
        LoginRepository().register(mobile, "abc12345", "123456", "").first()
    }
}
