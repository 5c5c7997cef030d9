/*
 * Lists lesson resources parsed from a JSON array in the DATA argument and opens a viewer chosen
 * by the tapped item's type. The fragment registers itself as the adapter's item click listener,
 * so taps reach onItemClick with the adapter and position. Type 2 opens the audio player and type
 * 4 the PDF viewer, while type 1 and every other value open the general resource viewer. Each
 * launcher gets the item's playUrl and title.
 */
package com.dalridor.course.view.fragment

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSON
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.dalridor.base.view.BaseFragment
import com.dalridor.bean.entity.LessonResourceBean
import com.dalridor.course.databinding.CourseFragmentCourseResourceBinding
import com.dalridor.course.view.activity.AudioPlayActivity
import com.dalridor.course.view.activity.PDFViewActivity
import com.dalridor.course.view.activity.ResourceViewActivity
import com.dalridor.course.view.adapter.CourseResourceAdapter
import com.dalridor.course.viewmodel.CourseResourceViewModel
import com.dalridor.course.R

class CourseResourceFragment :
    BaseFragment<CourseFragmentCourseResourceBinding, CourseResourceViewModel>(),
    OnItemClickListener {
    companion object {
        const val DATA = "data"
    }

    override fun setContentView(): Int = R.layout.course_fragment_course_resource

    /**
     * Created along with the fragment, so init attaches this same instance to the list and
     * registers the click listener on it.
     */
    var adapter = CourseResourceAdapter()
    override fun init() {
        super.init()
        binding.rvRes.layoutManager = LinearLayoutManager(activity)
        binding.rvRes.adapter = adapter
        adapter.setOnItemClickListener(this)

        if (arguments != null) {
            val data = arguments!!.getString(DATA)
            // fastjson reads DATA as a JSON array of LessonResourceBean, and the parsed list
            // replaces the adapter's contents.
            adapter.setList(JSON.parseArray(data, LessonResourceBean::class.java))
        }

    }

    /**
     * The parameter shadows the field. The type check narrows it so that data yields
     * LessonResourceBean items, and it ignores clicks from any other adapter.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (adapter is CourseResourceAdapter) {
            // The clicked position indexes the adapter's data directly.
            val bean = adapter.data[position]
            //资源类型：2-音频 4-PDF
            when (bean.type) {
                // Type 1 and the else branch make the same call, so type 1 behaves like any type
                // that has no branch of its own.
                1 -> {
                    // activity is null once the fragment is detached, and the launch is then
                    // skipped.
                    activity?.let {
                        ResourceViewActivity.start(
                            it,
                            bean.playUrl,
                            bean.title
                        )
                    }
                }
                2 -> {
                    activity?.let {
                        AudioPlayActivity.start(
                            it,
                            bean.playUrl,
                            bean.title
                        )
                    }

                }
                4 -> {
                    activity?.let {
                        PDFViewActivity.start(
                            it,
                            bean.playUrl,
                            bean.title
                        )
                    }
                }
                else -> {
                    activity?.let {
                        ResourceViewActivity.start(
                            it,
                            bean.playUrl,
                            bean.title
                        )
                    }
                }
            }
        }

    }

}
