/*
 * Tests the share-gift activity: reaching it from the mine tab, making and saving its poster,
 * sending screenshots for the audit, and the audit result. It relies on the package's loggedIn,
 * started, shows and text helpers. Screens start by intent, and nextScreen waits for the next
 * intent without consuming it so that started can take it. The final test checks that a user who
 * bought no course gets a course offer instead of sharing.
 */
package com.dalridor.mine.view.activity

import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import com.dalridor.host.Host
import com.dalridor.host.click
import com.dalridor.mine.R
import com.dalridor.mine.view.fragment.CourseRecommendDialog
import com.dalridor.mine.view.fragment.ShareCopySelectDialogFragment
import com.dalridor.service.ServiceFactory
import com.dalridor.service.inf.IMineService
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** J20: the share-gift activity from the mine tab, its posters, screenshots for the audit and the audit result. */
@RunWith(RobolectricTestRunner::class)
class ShareActivityTest {
    /**
     * A getter, so the mine service is looked up on each use.
     */
    private val mine get() = ServiceFactory.service(IMineService::class)!!

    @Before
    fun setUp() = Host.prepare()

    /**
     * Consumes the intent for the gift page, then waits until its share-or-reward button has text,
     * which marks the page as loaded.
     */
    private fun giftPage(): ShareGiftActiveActivity {
        val page = started(ShareGiftActiveActivity::class.java)
        Host.waitUntil { page.text(R.id.tv_share_or_reward).isNotEmpty() }
        return page
    }

    /**
     * Waits for a started intent without consuming it.
     */
    private fun nextScreen() = Host.waitUntil { Host.peekStartedActivity() != null }

    @Test
    fun theMineTabsShareEntryLeadsToThePostersMadeForTheUser() {
        loggedIn()
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The mine fragment is hosted in a plain FragmentActivity, and commitNow makes its views
        // exist before the click.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, mine.mineFragment).commitNow()
        host.click(R.id.ll_share)
        nextScreen()
        val page = giftPage()
        // three passed shares earn the gift; the seed user has one
        assertEquals("2", page.text(R.id.tv_join_time))
        assertEquals("立即分享", page.text(R.id.tv_share_or_reward))

        page.click(R.id.tv_share_or_reward)
        nextScreen()
        val create = started(ShareActiveCreatePostersActivity::class.java)
        Host.waitUntil { create.shows("测试用户") }
        // Creating the poster waits until the user's name and the first QR image have loaded.
        Host.waitUntil { create.findViewById<ImageView>(R.id.iv_qrcode1).drawable != null }
        create.click(R.id.tv_create_posters)
        val poster = Host.nextStartedActivity()!!
        assertEquals(ShareActivePostersActivity::class.java.name, poster.component?.className)
        // Both ids travel as string extras.
        assertEquals("7", poster.getStringExtra("activityId"))
        assertEquals("31", poster.getStringExtra("channelId"))
        // the poster shows; saving puts it in the album and opens the share copy dialog
        val posters = Robolectric.buildActivity(ShareActivePostersActivity::class.java, poster).setup().get()
        // The poster body has a height only after layout, so the save waits for it.
        Host.waitUntil { posters.findViewById<View>(R.id.rl_body).height > 0 }
        posters.click(R.id.ll_save)
        Host.waitUntil { Host.dialogs(posters).any { it is ShareCopySelectDialogFragment } }
        assertEquals("保存成功", Host.latestToast())
        // Saving inserts exactly one image into MediaStore.
        posters.contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null, null)!!
            .use { assertEquals(1, it.count) }
    }

    @Test
    fun screenshotsGoToTheAuditInPairsAndWhileOneIsAuditedNoneMoreIsTaken() {
        loggedIn()
        mine.shareGiftActive("7")
        val page = giftPage()
        page.click(R.id.tv_update)
        nextScreen()
        val update = started(UpdateAuditInfoActivity::class.java)
        val picked = File(RuntimeEnvironment.getApplication().cacheDir, "shot.png").apply { writeBytes(byteArrayOf(4, 5, 6)) }
        // The second argument names the screenshot slot, 1 or 2.
        update.callback(Uri.fromFile(picked), 1)
        Host.waitUntil { update.vm.image1.value != null }
        update.click(R.id.tv_confirm)
        // Confirming with one screenshot is refused until the second is picked.
        assertEquals("请上传第二张截图", Host.latestToast())
        update.callback(Uri.fromFile(picked), 2)
        Host.waitUntil { update.vm.image2.value != null }
        update.click(R.id.tv_confirm)
        // With both screenshots, confirming submits them and finishes the screen.
        Host.waitUntil { update.isFinishing }

        page.click(R.id.tv_update)
        nextScreen()
        // While the submission is being audited, the update button opens the success screen
        // instead of the upload screen.
        assertEquals(UpdateAuditInfoSuccessActivity::class.java.name, Host.nextStartedActivity()?.component?.className)

        mine.auditResult("7")
        val result = started(ShareActiveAuditResultActivity::class.java)
        // The result screen lists two entries that begin with 提交时间.
        Host.waitUntil { Host.screenText(result).count { it.startsWith("提交时间") } == 2 }
        assertTrue(result.shows("审核意见：通过"))
    }

    @Test
    fun aUserWhoBoughtNoCourseIsOfferedCoursesInsteadOfSharing() {
        loggedIn("13700001420")
        mine.shareGiftActive("7")
        val page = giftPage()
        // With no passed share yet, all 3 remain.
        assertEquals("3", page.text(R.id.tv_join_time))
        page.click(R.id.tv_share_or_reward)
        // Instead of starting the poster screen, the tap opens the course dialog, which offers the
        // course.
        Host.waitUntil { Host.dialogs(page).any { it is CourseRecommendDialog } && page.shows("系统课·月龄盒子") }
        assertTrue(page.shows("购买课程后即可参与分享"))
        assertEquals(null, Host.peekStartedActivity())
    }
}
