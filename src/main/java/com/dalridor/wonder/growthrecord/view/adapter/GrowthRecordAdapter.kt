/*
 * Binds one growth-record entry per row: a year header, a date and age label, the post time, the
 * avatar and nickname, the expandable text and a nested grid of images or a video. For each item,
 * convert works out the width and number of columns for the media list. It then builds a fresh
 * GrowthRecordImgAdapter and sets its row and imgCount before passing it at most nine files. Taps
 * on a media cell open either the image preview built in startImagePreview or AliPlayerActivity;
 * the first file's type decides which. The expanded state of the text is written back into the
 * item, so it survives when the row is bound again.
 */
package com.dalridor.wonder.growthrecord.view.adapter

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import coil.Coil
import coil.request.ImageRequest

import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalridor.image.imageview.ImagePreview
import com.dalridor.image.imageview.bean.ImageInfo
import com.dalridor.image.imageview.view.listener.OnBigImageLongClickListener
import com.dalridor.image.widget.ImageSaveDialog
import com.dalridor.wonder.growthrecord.R
import com.dalridor.wonder.growthrecord.bean.GrowthRecordBean
import com.dalridor.wonder.growthrecord.view.activity.AliPlayerActivity
import com.dalridor.wonder.growthrecord.view.widget.ExpandTextView
import com.dalridor.wonder.growthrecord.view.widget.RecyclerViewNoBugLinearLayoutManager

import java.util.Calendar
import java.util.Date

class GrowthRecordAdapter :
    BaseQuickAdapter<GrowthRecordBean.BabyGrowth, BaseViewHolder>(R.layout.growthrecord_layout_item_growth_record) {

    init {
        // Registering the menu icon makes a child-click listener attached to this adapter receive
        // taps on it.
        addChildClickViewIds(R.id.iv_menu)
    }

    override fun convert(holder: BaseViewHolder, item: GrowthRecordBean.BabyGrowth) {
        //重新显示 年份
        val calendar = Calendar.getInstance()
        // The year header is hidden for posts from the current calendar year; for other years it
        // shows only when item.showYear is true.
        if (calendar.get(Calendar.YEAR) == item.releaseYear) {
            holder.setGone(R.id.tv_year, true)
        } else {
            holder.setGone(R.id.tv_year, !item.showYear)
        }
        holder.setText(R.id.tv_year, "${item.releaseYear}年")
        val releaseTime = item.recordTime
        // recordTime is parsed and only its month and day are shown; Calendar.MONTH is zero-based,
        // so a record on 5 March shows as "3.5".
        val date = TimeUtils.string2Date(releaseTime, "yy-MM-dd")
        val calendar1 = Calendar.getInstance()
        calendar1.time = date
        val month = calendar1.get(Calendar.MONTH)
        val day = calendar1.get(Calendar.DAY_OF_MONTH)
        holder.setText(R.id.tv_date, "${month + 1}.${day}")
        val buffer = StringBuffer()
        // Only non-zero parts are appended, so year=1, month=0, day=12 gives "1岁12天", with no
        // separator between parts.
        if (item.year > 0) {
            buffer.append(item.year)
            buffer.append("岁")
        }
        if (item.month > 0) {
            buffer.append(item.month)
            buffer.append("月")
        }
        if (item.day > 0) {
            buffer.append(item.day)
            buffer.append("天")
        }
        // An age of all zeros shows the newborn label instead of an empty string.
        if (item.year == 0 && item.month == 0 && item.day == 0) {
            buffer.append("新生儿")
        }
        holder.setText(R.id.tv_age, buffer.toString())
        val timeSpan = TimeUtils.getTimeSpan(Date(), TimeUtils.string2Date(item.createTime), 1000)
        // Only the hour and minute of createTime are shown, for example "14:07".
        val string2Date: String = TimeUtils.date2String(TimeUtils.string2Date(item.createTime), "HH:mm")
        holder.setText(R.id.tv_time, string2Date)

        //头像
        val ivHead = holder.getView<ImageView>(R.id.iv_head)
        // A null avatar is replaced before the request is built; the default head drawable is
        // shown while loading and on error.
        Coil.imageLoader(ivHead.context).enqueue(
            ImageRequest.Builder(ivHead.context)
                .data(item.userAvatar ?: "")
                .target(ivHead)
                .placeholder(R.drawable.base_img_head_default).error(R.drawable.base_img_head_default)
                .build()
        )
        //用户名
        if (item.userNick.contains("\n")) {
            // Line breaks are stripped from the nickname so it renders on one line.
            holder.setText(R.id.tv_nick, item.userNick.replace("\n", ""))
        } else {
            holder.setText(R.id.tv_nick, item.userNick)
        }
        //内容
        var text = ""
        // A non-empty title is wrapped in '#' and put before the content, so title "Walk" and
        // content "first steps" give "#Walk#first steps".
        if (!StringUtils.isEmpty(item.title)) {
            text = "#" + item.title + "#"
        }
        text += item.content
        val etvContent = holder.getView<ExpandTextView>(R.id.etv_content)
        etvContent.title = item.title
        etvContent.setText(text)
        // setExpandStatus restores the state saved in the item, and the listener below saves each
        // change back, so the state stays with the item rather than the view.
        etvContent.setExpandStatus(item.expand)
        etvContent.setExpandStatusListener(object : ExpandTextView.ExpandStatusListener {
            override fun statusChange(isExpand: Boolean) {
                item.expand = isExpand
            }
        })
        // 如果标题和内容都为空时
        if (StringUtils.isEmpty(text)) {
            holder.setGone(R.id.etv_content, true)
        } else {
            holder.setGone(R.id.etv_content, false)
        }
        //图片列表
        val rvImg = holder.getView<RecyclerView>(R.id.rv_img)
        if (ObjectUtils.isEmpty(item.fileUrlList)) {
            rvImg.visibility = View.GONE
        } else {
            rvImg.visibility = View.VISIBLE

            // The media area width is the screen width minus 74dp; on a 1080px screen at density 3
            // that is 1080 - 222 = 858px.
            val totalWidthImg = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(74f)
            val lp = rvImg.layoutParams
            var row = 3
            // File count picks the columns: 1 gives one column, 2 gives two, 4 gives two columns
            // at two-thirds width (858 → 572px) for a 2×2 block, and 3 or more than 4 keep three
            // columns at full width.
            when (item.fileUrlList.size) {
                1 -> {
                    lp.width = totalWidthImg
                    row = 1
                }
                2 -> {
                    lp.width = totalWidthImg
                    row = 2
                }

                3 -> lp.width = totalWidthImg
                4 -> {
                    lp.width = totalWidthImg * 2 / 3
                    row = 2
                }

                else -> lp.width = totalWidthImg
            }
            rvImg.layoutParams = lp

            // row is passed to the layout manager as its second argument, along with the adapter's
            // context.
            rvImg.layoutManager = RecyclerViewNoBugLinearLayoutManager(
                context, row
            )
            val imgAdapter = GrowthRecordImgAdapter()
            rvImg.adapter = imgAdapter
            // row and imgCount are set before setList, so the first bind of each cell already
            // reads the right values.
            imgAdapter.row = row
            imgAdapter.imgCount = item.fileUrlList.size

            //如果图片多于9张，截取9张显示
            val count: Int = if (item.fileUrlList.size < 9) item.fileUrlList.size else 9
            // At most nine files are shown; with 12 files imgList holds the first 9 while imgCount
            // stays 12, which lets the image adapter label the last cell "+3".
            val imgList = item.fileUrlList.subList(0, count)

            // This caption is passed to the preview or player; it differs from text above in that
            // a null title is not treated as empty here.
            var content: String = if (item.title == "") {
                item.content
            } else {
                "#" + item.title + "#" + item.content
            }

            imgAdapter.setList(imgList)
            imgAdapter.setOnItemClickListener { adapter, view, position ->
                val imageInfoList = item.fileUrlList.map {
                    ImageInfo().apply {
                        thumbnailUrl = it.file
                        originUrl = it.file
                        this.content = content
                    }
                }

                // Only the first file's type is checked: fileType 1 opens the image preview at the
                // tapped position, otherwise the first file is played as a video if its path is
                // non-empty, and failing both a toast reports that no video was found.
                if (imageInfoList.isNotEmpty() && imgList.first().fileType == 1) {
                    startImagePreview(
                        context,
                        position, ArrayList(imageInfoList)
                    )
                } else if (imgList.isNotEmpty() && imgList.first().file != "") {
                    AliPlayerActivity.start(
                        context, imgList.first().file, content
                    )
                } else {
                    ToastUtils.showShort("未找到视频文件")
                }

            }

        }

    }


    /**
     * 启动图片浏览
     */
    private fun startImagePreview(
        context: Context,
        position: Int,
        imgList: ArrayList<ImageInfo>
    ) {
        // The preview opens at position with zoom transition, click-to-close and downward
        // drag-to-close, an indicator, and no close or download buttons.
        ImagePreview.getInstance().setContext(context).setIndex(position)
            .setImageInfoList(imgList)
            .setLoadStrategy(ImagePreview.LoadStrategy.Default)
            .setFolderName("BigImageView").setZoomTransitionDuration(300)
            .setShowErrorToast(false).setEnableClickClose(true)
            .setEnableDragClose(true)
            .setEnableUpDragClose(false)
            .setEnableDragCloseIgnoreScale(false)
            .setShowCloseButton(false).setShowDownButton(false).setShowIndicator(true).setErrorPlaceHolder(
                R.drawable.base_image_default
            ).setBigImageLongClickListener(object : OnBigImageLongClickListener {
                override fun onLongClick(activity: Activity?, view: View?, position: Int): Boolean {
                    // A long press opens a save dialog for the original URL of the image at the
                    // pressed position, and only when the host activity is a FragmentActivity.
                    activity?.run {
                        if (this is FragmentActivity) {
                            val dialog = ImageSaveDialog()
                            val bundle = Bundle()
                            val imageInfo = imgList[position]
                            val url = imageInfo.originUrl
                            bundle.putString("url", url)

                            dialog.arguments = bundle
                            if (!dialog.isAdded) {
                                dialog.show(this.supportFragmentManager)
                            }
                        }
                    }
                    // Returning false reports the long press as not consumed.
                    return false
                }
            }).start()
    }

}
