package com.dalridor.course.view.fragment

import com.dalridor.base.view.BaseFragment
import com.dalridor.course.R
import com.dalridor.course.databinding.CourseFragmentSystemCourseBoxBinding
import com.dalridor.course.viewmodel.SystemCourseBoxViewModel

/** What a system course month's box holds: the month's box page, as the back end writes it. */
class SystemCourseBoxFragment : BaseFragment<CourseFragmentSystemCourseBoxBinding, SystemCourseBoxViewModel>() {
    override fun setContentView(): Int = R.layout.course_fragment_system_course_box

    override fun observe() {
        super.observe()
        vm.data.observe(this) {
            binding.web.loadDataWithBaseURL(null, it ?: "", "text/html", "utf-8", null)
        }
    }
}
