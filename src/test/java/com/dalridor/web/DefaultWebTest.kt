/*
 * Checks the two web screens in the base module. The login screen's agreement text opens
 * DefaultWebActivity on Constant.PRIVACY_AGREEMENT under its title.
 * DefaultWebWithDataActivity.start hands over html that is loaded as data. Both tests build
 * LoginActivity in setUp and read what the WebView loaded through its Robolectric shadow.
 */
package com.dalridor.web

import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import com.dalridor.base.view.DefaultWebActivity
import com.dalridor.base.view.DefaultWebWithDataActivity
import com.dalridor.host.Host
import com.dalridor.login.R
import com.dalridor.login.view.activity.LoginActivity
import com.dalridor.net.constant.Constant
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DefaultWebTest {
    private lateinit var login: LoginActivity

    @Before
    fun setUp() {
        Host.prepare()
        login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
    }

    /** The login screen's privacy link opens the agreement page under its title. */
    @Test
    fun anAgreementLinkOpensItsPage() {
        val agreement = login.findViewById<TextView>(R.id.tv_agreement)
        val text = agreement.text as Spanned
        // The privacy link is taken as the last ClickableSpan of the agreement text, so a change
        // in span order would open a different page here.
        text.getSpans(0, text.length, ClickableSpan::class.java).last().onClick(agreement)
        val intent = Host.nextStartedActivity()
        assertEquals(DefaultWebActivity::class.java.name, intent?.component?.className)
        val web = Robolectric.buildActivity(DefaultWebActivity::class.java, intent).setup().get()
        assertTrue(Host.screenText(web).contains("隐私协议"))
        // lastLoadedUrl records the address given to loadUrl.
        assertEquals(Constant.PRIVACY_AGREEMENT, shadowOf(web.webView).lastLoadedUrl)
    }

    /** Page content handed over as data is shown as html under its title. */
    @Test
    fun pageContentOpensAsData() {
        DefaultWebWithDataActivity.start(login, "<p>课程介绍</p>", "介绍")
        val intent = Host.nextStartedActivity()
        val web = Robolectric.buildActivity(DefaultWebWithDataActivity::class.java, intent).setup().get()
        assertTrue(Host.screenText(web).contains("介绍"))
        // The html must reach loadDataWithBaseURL unchanged.
        assertEquals("<p>课程介绍</p>", shadowOf(web.webView).lastLoadDataWithBaseURL.data)
    }
}
