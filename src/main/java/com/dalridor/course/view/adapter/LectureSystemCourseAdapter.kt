/*
 * Shows a system course as a list with two row types. Type 1 rows are section headers with a
 * title, progress text, up to three tags and a study label. Type 0 rows are lessons with a cover,
 * an optional category badge, a lock or play state, a learn badge, an mm:ss duration and tags.
 * Layouts are registered per itemType in init, and convert dispatches on the same values. In both
 * row types, taps on tags are forwarded to this adapter's own item click listener with the row's
 * data index, so one listener serves the rows and their tags.
 */
package com.dalridor.course.view.adapter

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalridor.course.R
import com.dalridor.course.bean.LectureCourseItemBean
import com.dalridor.course.view.widget.AutoLineFeedLayoutManager
import com.orhanobut.logger.Logger

/**
 * @describe  专家-系统课 课程
 */
class LectureSystemCourseAdapter : BaseMultiItemQuickAdapter<LectureCourseItemBean, BaseViewHolder>() {

    /**
     * 1 maps to the section header layout and 0 to the lesson layout; convert binds nothing for
     * any other itemType.
     */
    init {
        addItemType(1,
            R.layout.course_layout_lecture_system_course_special_item
        )
        addItemType(0,
            R.layout.course_layout_lecture_system_course_item
        )
    }

    override fun convert(holder: BaseViewHolder, item: LectureCourseItemBean) {
        when(item.itemType){
            1 -> {
                holder.setText(R.id.tv_title,item.sectionTitle)
                // finishLesson 2 with totalLesson 10 gives "已学2课/共10课". Zero or fewer finished
                // lessons shows only "共10课".
                val progress = if (item.finishLesson > 0) "已学${item.finishLesson}课/共${item.totalLesson}课" else "共${item.totalLesson}课"
                holder.setText(R.id.tv_course_progress,progress)
                val rvTag = holder.getView<RecyclerView>(R.id.rv_tag)
                rvTag.layoutManager = AutoLineFeedLayoutManager()

                // Tags are capped at three, so "a,b,c,d" gives [a, b, c], and a null tagName gives
                // an empty list. Unlike the experience lists, newlines are not removed. Any
                // exception is logged and yields an empty list.
                val tagNameList: MutableList<String> = try {
                    val split = item.tagName?.split(",")
                    if (split!= null && split.size > 3) {
                        ArrayList(split.subList(0,3))
                    }else{
                        split?.let { ArrayList(it) } ?: ArrayList()
                    }
                } catch (e: Exception) {
                    Logger.e(e.message.toString())
                    ArrayList()
                }
                val tagAdapter = ExpertCourseItemTagAdapter()
                rvTag.adapter = tagAdapter
                // The position is read at tap time, so the tap follows rows that moved after
                // binding. A value of -1 means the holder has left the adapter, and the tap is
                // dropped.
                tagAdapter.setOnItemClickListener { _, _, _ ->
                    val pos = holder.adapterPosition
                    if (pos == -1) {
                        return@setOnItemClickListener
                    }
                    // Subtracting headerLayoutCount turns the adapter position into a data index:
                    // with one header, adapter position 3 gives index 2.
                    val p = pos - headerLayoutCount
                    getOnItemClickListener()?.onItemClick(this@LectureSystemCourseAdapter,holder.itemView,p)
                }

                tagAdapter.setList(tagNameList)
                // The study label shows only when buyStatus is 2; every other status hides it.
                holder.setGone(R.id.tv_study,!(item.buyStatus==2))
            }
            0 -> {
                // -----------------------课程章节-------------------------------------------------
                //封面图
                val ivCover = holder.getView<ImageView>(R.id.iv_cover)
                //没有分类封面  tips 为空
                val ivTips = holder.getView<ImageView>(R.id.iv_tips)
                Coil.imageLoader(ivCover.context).enqueue(
                    ImageRequest.Builder(ivCover.context)
                        .data(item.sectionCover ?: "")
                        .target(ivCover)
                        .placeholder(R.drawable.course_image_default_cover)
                        .error(R.drawable.course_image_default_cover)
                        .build()
                )
                // The badge is hidden when categoryCover is null or empty, but the request is
                // still enqueued, with an empty string as its data.
                ivTips.visibility = if (StringUtils.isEmpty(item.categoryCover)) View.GONE else View.VISIBLE
                Coil.imageLoader(ivTips.context).enqueue(
                    ImageRequest.Builder(ivTips.context)
                        .data(item.categoryCover ?: "")
                        .target(ivTips)
                        .placeholder(R.drawable.course_tips_meng)
                        .error(R.drawable.course_tips_meng)
                        .build()
                )
                holder.setText(R.id.tv_title, item.sectionTitle)
                // 已购买且已解锁时显示播放状态
                val ok = item.buyStatus == 2 && item.unlockStatus == 1
                // A lesson is playable only when buyStatus is 2 and unlockStatus is 1 together. A
                // bought lesson with any other unlockStatus keeps the lock icon and the lock
                // overlay.
                if (ok){
                    holder.setImageResource(R.id.iv_play, R.drawable.course_icon_play)
                }else{
                    holder.setImageResource(R.id.iv_play, R.drawable.course_icon_locked)
                }
                holder.setGone(R.id.rl_lock, ok)
                //设置无学习状态标记
                holder.setGone(R.id.iv_learn_status, item.learnStatus==0)
                //设置学习状态  1 未开始 2 进行中 3 已完成
                val learnStatus = when (item.learnStatus) {
                    1 -> R.drawable.course_learn_status_unlearn
                    2 -> R.drawable.course_learn_status_learning
                    3 -> R.drawable.course_learn_status_learned
                    else -> R.drawable.course_learn_status_unlearn
                }
                // Same mapping as in the experience list: 0 hides the badge, and unknown values
                // show the not-started image.
                holder.setImageResource(R.id.iv_learn_status,learnStatus)
                // For example, 605 seconds gives "10:05".
                val minuteShort = item.duration / 60
                val secondsShort = item.duration % 60
                holder.setText(R.id.tv_time,"${if (minuteShort < 10) "0$minuteShort" else minuteShort}:${
                    if (secondsShort < 10) "0$secondsShort" else secondsShort
                }")
                //标签
                val rvTag = holder.getView<RecyclerView>(R.id.rv_tag)
                rvTag.layoutManager = AutoLineFeedLayoutManager()
                // The same three-tag cap and fallback as the section header rows.
                val tagNameList: MutableList<String> = try {
                    val split = item.tagName?.split(",")
                    if (split!= null && split.size > 3) {
                        ArrayList(split.subList(0,3))
                    }else{
                        split?.let { ArrayList(it) } ?: ArrayList()
                    }
                } catch (e: Exception) {
                    Logger.e(e.message.toString())
                    ArrayList()
                }
                val tagAdapter = ExpertCourseItemTagAdapter()
                rvTag.adapter = tagAdapter
                // Forwards the tap the same way as in header rows, so tapping a tag reports the
                // lesson's own index.
                tagAdapter.setOnItemClickListener { _, _, _ ->
                    val pos = holder.adapterPosition
                    if (pos == -1) {
                        return@setOnItemClickListener
                    }
                    val p = pos - headerLayoutCount
                    getOnItemClickListener()?.onItemClick(this@LectureSystemCourseAdapter,holder.itemView,p)
                }

                tagAdapter.setList(tagNameList)
            }
        }
    }
}
