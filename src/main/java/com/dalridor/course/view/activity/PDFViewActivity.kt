/*
 * Shows a PDF from a URL extra as a vertical list of pages, with the window marked secure. The
 * view model downloads the file and publishes its local path. The observer opens that path
 * read-only, wraps it in a PdfRenderer and hands the renderer, plus one index per page, to
 * PdfAdapter. The renderer is closed in onDestroy, and callers open the screen through start,
 * which sets both extras.
 */
package com.dalridor.course.view.activity

import android.content.Context
import android.content.Intent
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.FileUtils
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
        // FLAG_SECURE keeps the pages out of screenshots and off non-secure displays.
        window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
        // Falls back to the generic resource title when the extra is absent.
        binding.title = Title(intent.getStringExtra(TITLE)?:getString(R.string.course_resource), action = this)
        binding.rvReader.layoutManager = LinearLayoutManager(this)
        binding.rvReader.adapter = adapter
        val url: String? = intent.getStringExtra(URL)
        // With no URL, nothing is downloaded and the list stays empty.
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
            pfd = try {
                // If opening fails, the error is printed and pfd stays null, which leaves the list
                // empty.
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
                    // The descriptor is closed here because the renderer that would have owned it
                    // was never created.
                    pfd.close()
                    null
                }
                if (renderer != null) {
                    // Each page is rendered when the list shows it (PdfAdapter), not all up front,
                    // so a long file keeps no full-screen bitmap per page. The renderer stays open
                    // until the screen is destroyed.
                    adapter.renderer = renderer
                    // Item values are page indexes; for example, a 3-page file gives [0, 1, 2].
                    adapter.setList((0 until renderer.pageCount).toList())
                }
            }
        }
    }

    override fun onDestroy() {
        // Closing the renderer also releases the descriptor it was built on.
        adapter.renderer?.close()
        super.onDestroy()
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
