/*
 * Each item is a page index: convert opens that page from the shared renderer, draws it at screen
 * width and sets the bitmap on iv_page.
 */
package com.dalridor.course.view.adapter

import android.graphics.Bitmap
import android.graphics.pdf.PdfRenderer
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalridor.course.R

/** The pages of a PDF, one under another, each rendered by its index when it is shown. */
class PdfAdapter : BaseQuickAdapter<Int, BaseViewHolder>(R.layout.course_layout_item_pdf) {
    var renderer: PdfRenderer? = null

    override fun convert(holder: BaseViewHolder, item: Int) {
        val page = renderer?.openPage(item) ?: return
        val width = ScreenUtils.getScreenWidth()
        // Keeps the page's ratio with integer division: width 1080 and a 612x792 page give
        // 1080*792/612 = 1397.
        var height = (width * page.height) / page.width
        val bitmap =
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        // 渲染图片的主要方法
        page.render(
            bitmap,
            null,
            null,
            PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY
        )
        // PdfRenderer allows only one open page at a time, so closing the page here lets the next
        // item open its own.
        page.close()
        holder.setImageBitmap(R.id.iv_page, bitmap)
    }
}
