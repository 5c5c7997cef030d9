package com.dalridor.course.view.adapter

import android.graphics.Bitmap
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalridor.course.R

/** The rendered pages of a PDF, one under another. */
class PdfAdapter : BaseQuickAdapter<Bitmap, BaseViewHolder>(R.layout.course_layout_item_pdf) {
    override fun convert(holder: BaseViewHolder, item: Bitmap) {
        holder.setImageBitmap(R.id.iv_page, item)
    }
}
