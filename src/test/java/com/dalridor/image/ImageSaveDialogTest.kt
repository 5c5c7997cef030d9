/*
 * Walks one picture from a growth record to the album. The growth-record tab is hosted in a bare
 * activity, and its record with the content 第一次翻身 is scrolled into view. The first tile of that
 * record's picture list is tapped, and the preview is built from the intent the tap queued. A long
 * press there must raise the save dialog. Its save must end in the 保存成功 toast and an album row
 * with a .JPG name and non-empty content.
 */
package com.dalridor.image

import android.content.ContentUris
import android.graphics.drawable.BitmapDrawable
import android.provider.MediaStore
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.dalridor.host.Host
import com.dalridor.image.imageview.ImagePreviewActivity
import com.dalridor.login.repository.LoginRepository
import com.dalridor.service.ServiceFactory
import com.dalridor.service.inf.IGrowthRecordService
import com.dalridor.service.inf.ILoginService
import com.dalridor.wonder.growthrecord.view.fragment.GrowthRecordFragment
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * J28: a growth record's picture opens in the preview, which shows it; a long press there opens the
 * save dialog with the picture's url, and its save puts the picture in the album.
 */
@RunWith(RobolectricTestRunner::class)
class ImageSaveDialogTest {
    @Test
    fun aRecordsPictureShowsInThePreviewAndSavesToTheAlbum() {
        Host.prepare()
        val user = runBlocking { LoginRepository().login("13800000000", "123456", null, "").first() }
        ServiceFactory.service(ILoginService::class)!!.saveUser(user)
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val tab = ServiceFactory.service(IGrowthRecordService::class)!!.growthRecordFragment as GrowthRecordFragment
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        // The tab loads its records asynchronously, so nothing is looked up until the adapter has
        // data.
        Host.waitUntil { tab.adapter.data.isNotEmpty() }
        val list = tab.requireView().findViewById<RecyclerView>(com.dalridor.wonder.growthrecord.R.id.rv_record)
        // Adapter positions count header views first: with one header and the record at data index
        // 2, the row sits at position 3.
        val position = tab.adapter.headerLayoutCount + tab.adapter.data.indexOfFirst { it.content == "第一次翻身" }
        list.scrollToPosition(position)
        Host.waitUntil { list.findViewHolderForAdapterPosition(position) != null }
        val tiles = list.findViewHolderForAdapterPosition(position)!!.itemView
            .findViewById<RecyclerView>(com.dalridor.wonder.growthrecord.R.id.rv_img)
        // The tiles are a list nested in the row and lay out on their own, so their first holder
        // is awaited separately.
        Host.waitUntil { tiles.findViewHolderForAdapterPosition(0) != null }
        tiles.findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        val preview = Robolectric.buildActivity(ImagePreviewActivity::class.java, Host.nextStartedActivity()).setup().get()
        val image = preview.findViewById<ImageView>(R.id.iv_image)
        // Image loading is asynchronous, so the long press waits until the view holds a bitmap of
        // the expected width.
        Host.waitUntil { (image.drawable as? BitmapDrawable)?.bitmap?.width == 1 } // the served 1x1 picture
        image.performLongClick()
        Host.waitUntil { Host.dialogs(preview).isNotEmpty() }
        Host.dialogs(preview).single().dialog!!.findViewById<android.view.View>(R.id.tv_save).performClick()
        // The dialog is gone once saving has ended, so the toast read next is the save's.
        Host.waitUntil { Host.dialogs(preview).isEmpty() }

        assertEquals("保存成功", Host.latestToast())
        val album = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        // The query has no filter, so its first row is taken to be the saved picture.
        preview.contentResolver.query(album, arrayOf(MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DISPLAY_NAME), null, null, null)!!.use {
            assertTrue(it.moveToFirst())
            assertTrue(it.getString(1).endsWith(".JPG"))
            val bytes = preview.contentResolver.openInputStream(ContentUris.withAppendedId(album, it.getLong(0)))!!.use { s -> s.readBytes() }
            assertTrue(bytes.isNotEmpty())
        }
    }
}
