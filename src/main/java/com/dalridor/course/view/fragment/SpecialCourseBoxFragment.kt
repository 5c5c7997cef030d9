package com.dalridor.course.view.fragment

import com.dalridor.base.view.BaseFragment
import com.dalridor.course.R
import com.dalridor.course.databinding.CourseFragmentSpecialCourseBoxBinding
import com.dalridor.course.viewmodel.SpecialCourseBoxViewModel

/** What a special course month's box holds: the month's box page, as the back end writes it. */
class SpecialCourseBoxFragment : BaseFragment<CourseFragmentSpecialCourseBoxBinding, SpecialCourseBoxViewModel>() {
    override fun setContentView(): Int = R.layout.course_fragment_special_course_box

    override fun init() {
        super.init()
        // the month it opens on; a later month choice comes as event 529
        arguments?.getLong(SpecialCourseListFragment.MONTH_AGE_ID)?.takeIf { it > 0 }?.let {
            vm.monthAgeId = it
            vm.getSpecialInfo()
        }
    }

    override fun observe() {
        super.observe()
        vm.course.observe(this) {
            binding.web.loadDataWithBaseURL(null, it?.box ?: "", "text/html", "utf-8", null)
        }
    }
}
