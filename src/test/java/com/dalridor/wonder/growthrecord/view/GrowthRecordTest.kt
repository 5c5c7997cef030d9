/*
 * Runs the growth-record module end to end against the seeded back end, after logging a user in
 * before each test. tab hosts the service's GrowthRecordFragment and waits for its first page.
 * release opens ReleaseActivity with fixed week, section and month-age values. From there the
 * tests cover releasing with a photo, refusing empty input, signing in for a course with a
 * placard, sharing, the photo album and the video clip. Pickers are bypassed by calling the
 * picture selector's result listener directly, and by feeding Robolectric's media shadows metadata
 * for a local file.
 */
package com.dalridor.wonder.growthrecord.view

import android.app.Activity
import android.media.MediaFormat
import android.media.MediaMetadataRetriever
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.dalridor.host.Host
import com.dalridor.host.click
import com.dalridor.host.shownRow
import com.dalridor.host.type
import com.dalridor.login.repository.LoginRepository
import com.dalridor.service.ServiceFactory
import com.dalridor.service.inf.IGrowthRecordService
import com.dalridor.service.inf.ILoginService
import com.dalridor.wonder.growthrecord.R
import com.dalridor.wonder.growthrecord.view.activity.PhotoAlbumActivity
import com.dalridor.wonder.growthrecord.view.activity.PlaCardActivity
import com.dalridor.wonder.growthrecord.view.activity.ReleaseActivity
import com.dalridor.wonder.growthrecord.view.activity.VideoClipActivity
import com.dalridor.wonder.growthrecord.view.fragment.GrowthRecordFragment
import com.dalridor.wonder.growthrecord.view.widget.ClipVideoView
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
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
import org.robolectric.shadows.ShadowMediaExtractor
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.util.DataSource
import java.io.File
import java.time.Duration

/** The growth-record tab, releasing a record (with a photo, or as a course sign-in), the album, the placard and the video clip. */
@RunWith(RobolectricTestRunner::class)
class GrowthRecordTest {
    @Before
    fun setUp() {
        Host.prepare()
        val user = runBlocking { LoginRepository().login("13800000000", "123456", null, "").first() }
        ServiceFactory.service(ILoginService::class)!!.saveUser(user)
    }

    private val service get() = ServiceFactory.service(IGrowthRecordService::class)!!

    /** The tab as the main screen shows it, once its first page is in. */
    private fun tab(): GrowthRecordFragment {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The cast reaches the fragment's adapter, which the tests read for records.
        val fragment = service.growthRecordFragment as GrowthRecordFragment
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // The first page is loaded asynchronously, so every caller receives a fragment that
        // already has records.
        Host.waitUntil { fragment.adapter.data.isNotEmpty() }
        return fragment
    }

    private fun release(isShowPlacard: Boolean = false): ReleaseActivity {
        // The values 3, 11 and 22 are fixed inputs passed through to the release screen.
        service.release(isShowPlacard = isShowPlacard, week = 3, sectionId = 11, monthAgeId = 22)
        return Robolectric.buildActivity(ReleaseActivity::class.java, Host.nextStartedActivity()).setup().get()
    }

    private fun layOut(list: RecyclerView) {
        // Measuring and laying out at 1080 by 2000 gives the grid children without a window
        // attached.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 2000)
    }

    @Test
    fun tabListsTheBabysRecordsLatestFirst() {
        val records = tab().adapter.data.takeLast(2) // the seed's, before any this class adds today
        assertEquals(listOf("生日", ""), records.map { it.title })
        // The seed records carry year 1 and year 0, in that order.
        assertEquals(listOf(1, 0), records.map { it.year })
        assertEquals("第一次翻身", records[1].content)
        assertEquals(1, records[1].fileUrlList.size)
    }

    @Test
    fun aRecordWithoutFilesIsSharedWithTheDefaultPicture() {
        val fragment = tab()
        val record = fragment.adapter.data.indexOfFirst { it.title == "生日" }
        assertTrue(fragment.adapter.data[record].fileUrlList.isEmpty()) // a text-only release
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.rv_record)
        // Adapter positions count the header rows. For example, with one header, record 3 sits at
        // position 4.
        val position = record + fragment.adapter.headerLayoutCount
        list.scrollToPosition(position)
        Host.waitUntil { list.shownRow(position) != null }
        list.shownRow(position)!!.findViewById<View>(R.id.iv_menu).performClick()
        val app = RuntimeEnvironment.getApplication()
        // The row menu is the latest popup, and its share item opens a second popup.
        shadowOf(app).latestPopupWindow.contentView.findViewById<View>(R.id.ll_share).performClick()
        // The share sheet is read only after the tap, so this is the new popup and not the menu.
        val share = shadowOf(app).latestPopupWindow
        share.contentView.findViewById<View>(R.id.ll_wechat).performClick()
        // with no WeChat on this machine nothing is sent, and the share sheet closes
        assertFalse(share.isShowing)
    }

    @Test
    fun aReleasedRecordWithAPhotoIsUploadedAndShowsInTheListAndTheAlbum() {
        val release = release()
        release.type(R.id.et_title, "散步")
        release.type(R.id.et_content, "第一次去公园")
        val grid = release.findViewById<RecyclerView>(R.id.rv_image)
        layOut(grid)
        // the selector takes a tap within 600 ms of the clock's start (or its last) for a double tap
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // With no photos yet, child 0 is the add tile.
        grid.getChildAt(0).performClick() // the add tile opens the picture selector
        assertEquals("com.luck.picture.lib.basic.PictureSelectorSupporterActivity", Host.nextStartedActivity()!!.component!!.className)
        val photo = File(RuntimeEnvironment.getApplication().cacheDir, "walk.png")
        photo.outputStream().use { android.graphics.Bitmap.createBitmap(4, 4, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
        val picked = LocalMedia.generateLocalMedia(photo.absolutePath, "image/png").apply { realPath = photo.absolutePath }
        // The picked photo is delivered through the selector's result listener, so the selector
        // screen is never used.
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(picked))
        // The upload has finished once every entry in the view model's map has a URL.
        Host.waitUntil { release.vm.map.isNotEmpty() && release.vm.map.values.all { it.url.isNotEmpty() } }
        val url = release.vm.map.values.single().url
        val stored = File(RuntimeEnvironment.getApplication().filesDir, "oss/" + url.substringAfter("://").substringBefore(".") + "/" + url.substringAfterLast("/"))
        assertTrue(stored.readBytes().contentEquals(photo.readBytes()))
        layOut(grid)
        assertEquals(2, grid.childCount) // the photo, then the add tile

        release.click(R.id.tv_save)
        Host.waitUntil { release.isFinishing }
        assertEquals("发布成功", Host.latestToast())
        // A fresh tab is built so the new record comes from a reload. It is found by title instead
        // of by position.
        val added = tab().adapter.data.first { it.title == "散步" }
        assertEquals("第一次去公园", added.content)
        assertEquals(listOf(url), added.fileUrlList.map { it.file })

        PhotoAlbumActivity.start(Robolectric.buildActivity(AppCompatActivity::class.java).setup().get())
        val album = Robolectric.buildActivity(PhotoAlbumActivity::class.java, Host.nextStartedActivity()).setup().get()
        Host.waitUntil { album.adapter.data.isNotEmpty() }
        // Album entries group files, so they are flattened before searching for the released URL
        // with its title.
        assertTrue(album.adapter.data.flatMap { it.fileList }.any { it.file == url && it.title == "散步" })
    }

    @Test
    fun anEmptyReleaseIsRefusedAndLeavingWithTextAsksFirst() {
        val release = release()
        release.click(R.id.tv_save)
        // The empty save is checked synchronously right after the click.
        assertEquals("请填写发布内容", Host.latestToast())
        assertFalse(release.isFinishing)
        release.type(R.id.et_content, "写了一半")
        // vback comes from the base module's R, not from this module's.
        release.click(com.dalridor.base.R.id.vback)
        Host.waitUntil { Host.screenText(release).contains("放弃本次编辑？") }
        assertFalse(release.isFinishing)
    }

    @Test
    fun aSignInNeedsTextThenOpensItsPlacardWithAQrCode() {
        val release = release(isShowPlacard = true)
        // In sign-in mode the image grid is hidden.
        assertEquals(android.view.View.GONE, release.findViewById<RecyclerView>(R.id.rv_image).visibility)
        release.click(R.id.ll_growthrecord_go_sign)
        assertEquals("您还没有填写打卡内容", Host.latestToast())

        release.type(R.id.et_content, "今天的课完成了")
        release.click(R.id.ll_growthrecord_go_sign)
        Host.waitUntil { release.isFinishing }
        assertEquals("打卡成功", Host.latestToast())
        // Pulls started intents until one targets PlaCardActivity and throws if the queue runs out
        // first.
        val intent = generateSequence { Host.nextStartedActivity() }.first { it.component?.className == PlaCardActivity::class.java.name }
        assertEquals("今天的课完成了", intent.getStringExtra("content"))
        // The placard's record id arrives as a long extra and is compared as a string with the ids
        // in the tab.
        assertTrue(tab().adapter.data.any { it.id == intent.getLongExtra("growthRecordId", 0).toString() })

        val placard = Robolectric.buildActivity(PlaCardActivity::class.java, intent).setup().get()
        assertTrue(Host.screenText(placard).contains("今天的课完成了"))
        // The QR image loads asynchronously, so its drawable is awaited.
        Host.waitUntil { placard.findViewById<ImageView>(R.id.iv_qrcode1).drawable != null }
    }

    @Test
    fun theVideoClipCutsTheChosenStretchIntoANewFile() {
        val app = RuntimeEnvironment.getApplication()
        // The file holds 64 bytes, 0 to 63, which the shadows below describe as a 3000 ms video.
        val video = File(app.cacheDir, "walk.mp4").apply { writeBytes(ByteArray(64) { it.toByte() }) }
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(video.absolutePath), MediaMetadataRetriever.METADATA_KEY_DURATION, "3000")
        // The extractor shadow serves one 320 by 240 video/avc track with the same bytes.
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(video.absolutePath), MediaFormat.createVideoFormat("video/avc", 320, 240), ByteArray(64) { it.toByte() })
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        host.startActivity(android.content.Intent(host, VideoClipActivity::class.java).putExtra("src", video.absolutePath))
        val clip = Robolectric.buildActivity(VideoClipActivity::class.java, Host.nextStartedActivity()).setup().get()
        val view = clip.findViewById<ClipVideoView>(R.id.clipVideoView)
        // The clip view has read the file once it reports the 3000 ms duration.
        Host.waitUntil { view.duration == 3000L }
        // A depth-first search for a TextView with exactly this text; it returns null if none
        // matches.
        fun find(v: android.view.View, text: String): android.view.View? = if (v is TextView && v.text == text) v
            else (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), text) } }
        find(view, "完成")!!.performClick()
        Host.waitUntil { clip.isFinishing }
        val result = shadowOf(clip as Activity)
        // The screen finishes with result code 21 and a clipPath extra naming a file that must
        // exist.
        assertEquals(21, result.resultCode)
        assertTrue(File(result.resultIntent.getStringExtra("clipPath")!!).exists())
    }
}
