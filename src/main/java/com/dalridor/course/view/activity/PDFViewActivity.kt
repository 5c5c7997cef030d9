package com.dalridor.course.view.activity

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ScreenUtils
import com.dalridor.base.bean.Title
import com.dalridor.base.view.BaseActivity
import com.dalridor.course.R
import com.dalridor.course.databinding.CourseActivityPdfViewBinding
import com.dalridor.course.view.adapter.PdfAdapter
import com.dalridor.course.viewmodel.ResourceViewViewModel
import java.io.FileNotFoundException
import java.io.IOException

class PDFViewActivity : BaseActivity<CourseActivityPdfViewBinding, ResourceViewViewModel>()  {
    var fileName = ""
    var adapter = PdfAdapter()

    override fun setContentView(): Int {
        return R.layout.course_activity_pdf_view
    }

    override fun init() {
        super.init()
        // FLAG_SECURE blocks screenshots and screen recording of the rendered pages.
        window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
        // Falls back to the generic resource title when no title extra is passed.
        binding.title = Title(intent.getStringExtra(TITLE)?:getString(R.string.course_resource), action = this)
        binding.rvReader.layoutManager = LinearLayoutManager(this)
        binding.rvReader.adapter = adapter
        val url: String? = intent.getStringExtra(URL)
        // Without a URL extra nothing is downloaded and the list stays empty.
        if (url != null) {
            fileName = vm.getNameByPath(url)
            vm.downloadPDF(url)
        }
    }

    override fun observe() {
        super.observe()
        vm.pdfPath.observe(this) { path ->
            val file = path?.let { FileUtils.getFileByPath(it) }
            var pfd: ParcelFileDescriptor? = null
            // If the file cannot be opened, pfd stays null and nothing is shown.
            pfd = try {
                ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
                null
            }
            if (pfd != null) {
                var renderer: PdfRenderer? = null
                renderer = try {
                    PdfRenderer(pfd)
                } catch (e: IOException) {
                    e.printStackTrace()
                    pfd.close()
                    null
                }
                if (renderer != null) {
                    val pageCount = renderer.pageCount
                    val bitmapList: MutableList<Bitmap> = ArrayList()
                    val width = ScreenUtils.getScreenWidth()
                    for (i in 0 until pageCount) {
                        val page = renderer.openPage(i)
                        // Each page is scaled to screen width and keeps its aspect ratio, using
                        // integer division. For example, width 1080 and a 612x792 page give a
                        // height of 1080*792/612 = 1397.
                        var height = (width * page.height) / page.width
                        // ARGB_8888 uses 4 bytes per pixel, so 1080x1397 is about 6 MB per page.
                        // Every page is rendered up front and kept in bitmapList.
                        val bitmap =
                            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                        // 渲染图片的主要方法
                        page.render(
                            bitmap,
                            null,
                            null,
                            PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY
                        )
                        bitmapList.add(bitmap)
                        // PdfRenderer allows only one open page at a time, so each page must be
                        // closed before the next openPage.
                        page.close()
                    }
                    // The bitmaps remain usable after the renderer is closed.
                    renderer.close()
                    adapter.setList(bitmapList)
                }
            }
        }
    }

    companion object{
        const val URL = "URL"
        const val TITLE = "title"
        fun start(context: Context, url: String, title:String) {
            val intent = Intent(context, PDFViewActivity::class.java)
            intent.putExtra(URL, url)
            intent.putExtra(TITLE, title)
            context.startActivity(intent)
        }
    }
}
