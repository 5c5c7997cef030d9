/*
 * Lists a system course month's lessons and starts playback when a bought, unlocked lesson is
 * tapped. init sets the adapter's paid flag and connects the list and the click listener. observe
 * redraws the rows from vm.courseList whenever vm.refresh fires, and scrolls to the first lesson
 * of the week that vm.week posts. A tap turns every row into a play item and hands the list and
 * the tapped index to the course service.
 */
package com.dalridor.course.view.fragment

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.ObjectUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.dalridor.base.view.BaseFragment
import com.dalridor.bean.entity.CoursePlayBean
import com.dalridor.course.R
import com.dalridor.course.databinding.CourseFragmentSystemMainCourseBinding
import com.dalridor.course.view.adapter.SystemCourseAdapter
import com.dalridor.course.viewmodel.SystemMainCourseViewModel
import com.dalridor.service.ServiceFactory
import com.dalridor.service.inf.ICourseService

/**
 * A system course month's main lessons, week by week, scrolled to the week last learned; an
 * unlocked lesson plays with the month's lessons as the play list.
 */
class SystemMainCourseFragment : BaseFragment<CourseFragmentSystemMainCourseBinding, SystemMainCourseViewModel>(),
    OnItemClickListener {
    val adapter = SystemCourseAdapter()

    override fun setContentView(): Int = R.layout.course_fragment_system_main_course

    override fun init() {
        super.init()
        // A missing bundle or key reads as unpaid, since null == true is false.
        adapter.payed = arguments?.getBoolean("buySystem") == true
        binding.recycler.layoutManager = LinearLayoutManager(activity)
        binding.recycler.adapter = adapter
        adapter.setOnItemClickListener(this)
    }

    override fun observe() {
        super.observe()
        // The refresh value is not read; the rows always come from vm.courseList.
        vm.refresh.observe(this) { adapter.setList(vm.courseList.value) }
        vm.week.observe(this) { week ->
            val index = adapter.data.indexOfFirst { it.lessonWeek == week }
            // indexOfFirst gives -1 when no loaded lesson has that week, for example before the
            // list arrives, and then nothing scrolls.
            if (index >= 0) binding.recycler.scrollToPosition(index)
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val courses = this.adapter.data
        val course = courses[position]
        // Only buyStatus 2 together with unlockStatus 1 plays; any other tap returns here.
        if (course.buyStatus != 2 || course.unlockStatus != 1) return
        // Locked lessons go into the list too, in adapter order, so position still points at the
        // tapped lesson: tapping the third row plays index 2.
        val list = courses.map {
            CoursePlayBean().apply {
                aliResourceId = it.aliVid
                cover = it.sectionCover
                duration = it.duration
                tagName = it.tagName
                title = it.sectionTitle
                playProgress = it.playProgress
                sectionId = it.sectionId
                info = it.sectionSummary
                hasResource = !ObjectUtils.isEmpty(it.lessonResource)
                lessonResourceJson = JSON.toJSONString(it.lessonResource)
            }
        }
        // With no ICourseService registered, the safe call skips playback.
        ServiceFactory.service(ICourseService::class)?.play(position, JSON.toJSONString(list))
    }
}
