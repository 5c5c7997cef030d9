/*
 * Shows a photo album as a list of month groups, each holding a nested grid of that month's files.
 * For every group, convert sets the year and month headers and then builds a new
 * PhotoAlbumImgAdapter for the group's files. Tapping a file maps the whole group into ImageInfo
 * entries and opens the full-screen preview at the tapped position. A long press inside the
 * preview opens a save dialog for the image being shown.
 */
package com.dalridor.wonder.growthrecord.view.adapter

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ObjectUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalridor.image.imageview.ImagePreview
import com.dalridor.image.imageview.bean.ImageInfo
import com.dalridor.image.imageview.view.listener.OnBigImageLongClickListener
import com.dalridor.image.widget.ImageSaveDialog
import com.dalridor.wonder.growthrecord.R
import com.dalridor.wonder.growthrecord.bean.PhotoAlbumBean.MonthFile
import com.dalridor.wonder.growthrecord.view.widget.RecyclerViewNoBugLinearLayoutManager

import java.util.Calendar

class PhotoAlbumAdapter :
    BaseQuickAdapter<MonthFile, BaseViewHolder>(R.layout.growthrecord_layout_item_photo_album) {


    override fun convert(holder: BaseViewHolder, item: MonthFile) {

        //年月分组
        holder.setGone(R.id.ll_year, !item.showMonth)
        // showMonth controls both the year row and the month label, so a group without it shows
        // only its files.
        holder.setGone(R.id.tv_month, !item.showMonth)
        //是否显示年份
        val calendar: Calendar = Calendar.getInstance()
        // Items from the current calendar year never show the year label; for other years the
        // label shows only when showYear is set.
        if (calendar[Calendar.YEAR] == item.year) {
            holder.setGone(R.id.tv_year, true)
        } else {
            holder.setGone(R.id.tv_year, !item.showYear)
        }
        holder.setText(R.id.tv_year, item.year.toString() + "年")
        holder.setText(R.id.tv_month, item.month.toString() + "月")
        val rvImg: RecyclerView = holder.getView(R.id.rv_img)
        // An empty or null file list hides the nested grid instead of binding an empty adapter.
        if (!ObjectUtils.isEmpty(item.fileList)) {
            rvImg.visibility = View.VISIBLE
            rvImg.layoutManager = RecyclerViewNoBugLinearLayoutManager(context,3)
            // A new inner adapter and layout manager are created on every bind, so each group's
            // grid holds only its own files.
            val adapter = PhotoAlbumImgAdapter()
            rvImg.adapter = adapter
            adapter.setList(item.fileList)
            // The adapter parameter of this lambda is the inner adapter, so position is the index
            // within this month's files; map keeps the order, so the same position also indexes
            // imgList.
            adapter.setOnItemClickListener { adapter, view, position ->
                if (adapter is PhotoAlbumImgAdapter) {

                    val imgList = adapter.data.map {
                        val imgInfo = ImageInfo()
                        // Type 2 with a cover is treated as a video: the cover serves as both
                        // thumbnail and full image, and the file is the video URL. Otherwise a
                        // non-empty file serves as both URLs, and an empty one leaves them unset.
                        if (it.fileType == 2 && it.videoCover != null) {
                            imgInfo.thumbnailUrl = it.videoCover
                            imgInfo.originUrl = it.videoCover
                            imgInfo.videoUrl = it.file
                        } else {
                            if (it.file.isNotEmpty()) {
                                imgInfo.thumbnailUrl = it.file
                                imgInfo.originUrl = it.file
                            }
                        }

                        // A titled entry gets its title wrapped in hashes in front of the content,
                        // so title Trip and content beach give #Trip#beach.
                        if (it.title == "") {
                            imgInfo.content = it.content
                        } else {
                            imgInfo.content = "#${it.title}#${it.content}"
                        }
                        imgInfo.fileType = it.fileType
                        imgInfo
                    }
                    if (imgList.isNotEmpty()){
                        startImagePreview(context, position, imgList as MutableList<ImageInfo>)
                    }

                }
            }
        } else {
            rvImg.visibility = View.GONE
        }
    }



    /**
     * Sets up the shared preview builder with the list and the starting index, then starts it. A
     * single tap or a one-finger drag down closes the preview, and the page indicator is shown.
     */
    private fun startImagePreview(context: Context, index: Int, imgList: MutableList<ImageInfo>) {
        ImagePreview.getInstance()
            // 上下文
            .setContext(context)
            // 设置从第几张开始看（索引从0开始）
            .setIndex(index)
            .setImageInfoList(imgList)
            // 加载策略
            .setLoadStrategy(ImagePreview.LoadStrategy.Default)
            // 保存的文件夹名称
            .setFolderName("BigImageView")
            // scale比例放大倍数动画时长
            .setZoomTransitionDuration(300)
            // 设置 加载失败的时候，是否 吐司错误信息
            .setShowErrorToast(false)
            // 是否支持点击单击关闭
            .setEnableClickClose(true)
            // 是否开启图片一根手指下拉关闭
            .setEnableDragClose(true)
            // 是否开启图片二根手指下拉关闭
            .setEnableUpDragClose(false)
            // 开启这个，就会控制图片缩放比例过大则不能拖动关闭
            .setEnableDragCloseIgnoreScale(false)
            // 是否显示关闭按钮
            .setShowCloseButton(false)
            // 是否显示下载按钮
            .setShowDownButton(false)
            // 是否显示页码
            .setShowIndicator(true)
            // 错误占位图
            .setErrorPlaceHolder(R.drawable.base_image_default)
            .setBigImageLongClickListener(object : OnBigImageLongClickListener {
                override fun onLongClick(
                    activity: Activity?,
                    view: View?,
                    position: Int
                ): Boolean {
                    activity?.run {
                        if (this is FragmentActivity) {
                            // position is the page shown in the preview and picks the same entry
                            // from imgList; that entry's originUrl goes to the dialog under the
                            // url key.
                            val url = imgList[position].originUrl
                            val imageSaveDialog = ImageSaveDialog()
                            val bundle = Bundle()
                            bundle.putString("url", url)
                            imageSaveDialog.arguments = bundle
                            if (!imageSaveDialog.isAdded){
                                imageSaveDialog.show(this.supportFragmentManager)
                            }

                        }
                    }
                    return false
                }

            })
            // 开启预览
            .start()
    }

}
