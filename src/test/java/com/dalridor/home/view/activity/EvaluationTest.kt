/*
 * Opens the evaluation screens through the home service's routes and builds each started screen
 * from the intent the route queued. started() checks that the intent names the expected class
 * before building it, so a route opening another screen fails there. The first two tests follow
 * the evaluation home's two buttons to a report page URL; the third opens the share screen for
 * report 501 and waits for its result, baby name and QR code to load.
 */
package com.dalridor.home.view.activity

import android.app.Activity
import android.content.Intent
import com.dalridor.home.R
import com.dalridor.host.Host
import com.dalridor.host.click
import com.dalridor.login.repository.LoginRepository
import com.dalridor.service.ServiceFactory
import com.dalridor.service.inf.IHomeService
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

/** Evaluation from the home service: the evaluation home, its report pages, sharing a report. */
@RunWith(RobolectricTestRunner::class)
class EvaluationTest {
    /**
     * A getter, so the home service is looked up on each use, after setUp ran.
     */
    private val home get() = ServiceFactory.service(IHomeService::class)!!

    @Before
    fun setUp() {
        Host.prepare()
        // A logged-in user is saved before any route runs, since the evaluation screens load that
        // user's baby and reports.
        ServiceFactory.service(ILoginService::class)!!
            .saveUser(runBlocking { LoginRepository().login("13800000000", "123456", null, "").first() })
    }

    /** The screen the last route started, built from its intent. */
    private fun <T : Activity> started(type: Class<T>): T {
        // nextStartedActivity removes the intent from the queue, so each call of started() uses up
        // one start.
        val intent: Intent = Host.nextStartedActivity()!!
        assertEquals(type.name, intent.component!!.className)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    @Test
    fun aBabyWithAReportIsOfferedItAndThenItsDetail() {
        home.evaluation()
        val evaluation = started(EvaluationHomeActivity::class.java)
        evaluation.click(R.id.tv_evaluation)
        // The prompt dialog appears only after the backend replies, hence the wait before its text
        // is read.
        Host.waitUntil { Host.dialogs(evaluation).isNotEmpty() }
        assertTrue(Host.screenText(evaluation).contains("您有一份测评报告待查看，是否重新测评？"))
        // Confirming the prompt starts the report detail, whose URL names report 501.
        Host.dialogs(evaluation).first().dialog!!.findViewById<android.view.View>(com.dalridor.base.R.id.tv_confirm).performClick()
        val detail = started(EvaluationDetailActivity::class.java)
        assertEquals("https://h5.kidsapp.example/h5-web/reportDetail?reportId=501", detail.intent.getStringExtra(EvaluationDetailActivity.URL))
        assertTrue(Host.screenText(detail).contains("测评报告"))
    }

    @Test
    fun theRecordButtonOpensTheBabysReportList() {
        home.evaluation()
        val evaluation = started(EvaluationHomeActivity::class.java)
        evaluation.click(R.id.tv_evaluation_record)
        // Peeking leaves the intent queued for started() to take; the wait covers the load that
        // comes before the start.
        Host.waitUntil { Host.peekStartedActivity() != null }
        val detail = started(EvaluationDetailActivity::class.java)
        assertEquals("https://h5.kidsapp.example/h5-web/reportList?babyId=1", detail.intent.getStringExtra(EvaluationDetailActivity.URL))
    }

    @Test
    fun aSharedReportShowsTheBabyAndItsBestCategory() {
        home.shareReport("501")
        val share = started(ShareReportActivity::class.java)
        // reportId is read from the built screen, showing the route passed "501" through.
        assertEquals("501", share.reportId)
        Host.waitUntil { share.binding.tvResult.text.toString() == "文艺小宝贝" }
        assertEquals("小宝", share.binding.tvBabyName.text.toString())
        // The QR code image is checked with its own wait, after the text has loaded.
        Host.waitUntil { share.binding.ivQrcode.drawable != null }
    }
}
