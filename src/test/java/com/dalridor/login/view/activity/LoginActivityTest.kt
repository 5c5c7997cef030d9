package com.dalridor.login.view.activity

import android.view.View
import com.dalridor.base.manager.DataStore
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

@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {
    private lateinit var activity: LoginActivity
    private val session get() = ServiceFactory.service(ILoginService::class)!!

    @Before
    fun setUp() {
        Host.prepare()
        activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        // Ticked once here, so every test's login attempt passes the agreement step.
        click(R.id.iv_agreement)
    }

    private fun click(id: Int) = activity.click(id)

    private fun type(id: Int, text: String) = activity.type(id, text)

    private fun loginWithPassword(phone: String, password: String) {
        // Switches the screen from code login, its starting form, to the password form before the
        // fields are filled.
        click(R.id.tv_change_login)
        type(R.id.et_phone, phone)
        type(R.id.et_pwd, password)
        click(R.id.tv_login)
    }

    @Test
    fun passwordLoginKeepsTheSessionAndSendsTheToken() {
        loginWithPassword("13800000000", "123456")
        Host.waitUntil { activity.isFinishing }
        assertTrue(session.isLogin())
        assertEquals("13800000000", session.getUser()?.mobile)
        // The seed user's current baby must be the one marked default, with isDefault 1.
        assertEquals(1, session.getCurrentBaby()?.isDefault)
        // The back end answers the user only for the token that NetworkInterceptor sends.
        val user = runBlocking { LoginRepository().getUserInfo().first() }
        assertEquals(session.getToken(), user.token)
    }

    @Test
    fun wrongPasswordShowsTheBackEndsMessage() {
        // Same seed mobile with another password; the toast carries the back end's text unchanged.
        loginWithPassword("13800000000", "654321")
        Host.waitUntil { Host.latestToast() != null }
        assertEquals("手机号或密码错误", Host.latestToast())
        assertFalse(activity.isFinishing)
    }

    @Test
    fun anInvalidPhoneIsRefusedBeforeAnyRequest() {
        // Nothing typed, so the phone check fails and its hint is the toast.
        click(R.id.tv_login)
        Host.waitUntil { Host.latestToast() != null }
        assertEquals(activity.getString(R.string.login_check_phone_hint), Host.latestToast())
        assertFalse(activity.isFinishing)
    }

    @Test
    fun codeLoginNeedsTheSentCode() {
        type(R.id.et_phone, "13800000000")
        // A code typed before one was sent is refused; after sending, the same code logs in.
        type(R.id.et_code, "123456")
        click(R.id.tv_login)
        Host.waitUntil { Host.latestToast() != null }
        assertFalse(activity.isFinishing)
        click(R.id.tv_send_code)
        Host.waitUntil { !activity.findViewById<View>(R.id.tv_send_code).isEnabled }
        click(R.id.tv_login)
        Host.waitUntil { activity.isFinishing }
        assertTrue(session.isLogin())
    }

    @Test
    fun logoutEndsTheSession() {
        session.saveUser(runBlocking { LoginRepository().login("13800000000", "123456", null, "").first() })
        assertTrue(session.isLogin())
        // the session is stored in the background; logging out comes after, as a user's would
        Host.waitUntil { DataStore.instance.getUserStringSync("user_info").isNotEmpty() && DataStore.instance.getUserStringSync("token").isNotEmpty() }
        session.logout()
        assertFalse(session.isLogin())
        assertEquals(null, session.getUser())
    }
}
