/*
 * onCreate sets up the pager from the shared ImagePreview and jumps to its start page. A
 * page-change callback keeps the indicator and caption in step, and PageAdapter loads each picture
 * with Coil and wires its tap, long press and play button from the same options.
 */
package com.dalridor.image.imageview

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import coil.load
import com.dalridor.image.R
import com.dalridor.image.imageview.bean.ImageInfo

/**
 * The preview screen: the pictures [ImagePreview] was given, one a page from its index, with the
 * page number and the caption; a tap closes it when click-close is on, a long press goes to the
 * caller's listener, and a video's play button opens its address.
 */
class ImagePreviewActivity : AppCompatActivity() {
    private val preview = ImagePreview.getInstance()
    /**
     * Read once when the activity object is created, so a later setImageInfoList doesn't change an
     * open preview.
     */
    private val images: List<ImageInfo> = preview.imageInfoList

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (images.isEmpty()) {
            finish()
            return
        }
        setContentView(R.layout.image_activity_preview)
        val pager = findViewById<ViewPager2>(R.id.vp_image)
        val indicator = findViewById<TextView>(R.id.tv_indicator)
        val content = findViewById<TextView>(R.id.tv_content)
        findViewById<View>(R.id.iv_close).apply {
            visibility = if (preview.isShowCloseButton) View.VISIBLE else View.GONE
            setOnClickListener { finish() }
        }
        indicator.visibility = if (preview.isShowIndicator) View.VISIBLE else View.GONE
        pager.adapter = PageAdapter()
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // For example, position 0 of 3 pictures shows 1/3.
                indicator.text = "${position + 1}/${images.size}"
                content.text = images[position].content
            }
        })
        // coerceIn keeps the page in range, so -1 becomes 0; the list is not empty here, so the
        // upper bound is at least 0.
        pager.setCurrentItem(preview.index.coerceIn(0, images.size - 1), false)
    }

    private inner class PageAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.image_item_preview, parent, false)) {}

        override fun getItemCount() = images.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val info = images[position]
            val image = holder.itemView.findViewById<ImageView>(R.id.iv_image)
            // Falls back to the thumbnail when no original address is set.
            image.load(info.originUrl.ifEmpty { info.thumbnailUrl }) {
                if (preview.errorPlaceHolder != 0) error(preview.errorPlaceHolder)
            }
            // Set on each bind because a recycled item view keeps the listeners of its earlier
            // page; with click-close off, the tap does nothing.
            image.setOnClickListener { if (preview.isEnableClickClose) finish() }
            image.setOnLongClickListener {
                // Without a listener the press is not consumed.
                preview.bigImageLongClickListener?.onLongClick(this@ImagePreviewActivity, it, position) ?: false
            }
            holder.itemView.findViewById<View>(R.id.iv_play).apply {
                visibility = if (info.videoUrl.isNotEmpty()) View.VISIBLE else View.GONE
                setOnClickListener {
                    startActivity(Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse(info.videoUrl), "video/*"))
                }
            }
        }
    }
}
