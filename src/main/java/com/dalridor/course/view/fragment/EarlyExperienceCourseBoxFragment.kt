package com.dalridor.course.view.fragment

import com.dalridor.base.view.BaseFragment
import com.dalridor.course.R
import com.dalridor.course.databinding.CourseFragmentEarlyExperienceCourseBoxBinding
import com.dalridor.course.viewmodel.EarlyExperienceCourseBoxViewModel

/** What an early experience course month's box holds: the month's box page, as the back end writes it. */
class EarlyExperienceCourseBoxFragment : BaseFragment<CourseFragmentEarlyExperienceCourseBoxBinding, EarlyExperienceCourseBoxViewModel>() {
    override fun setContentView(): Int = R.layout.course_fragment_early_experience_course_box

    override fun init() {
        super.init()
        // the month age the screen opened on; a later one comes with event 513
        arguments?.let {
            vm.monthAgeId = it.getLong(ExperienceCourseListFragment.MONTH_AGE_ID)
            vm.getExperienceInfo()
        }
    }

    override fun observe() {
        super.observe()
        vm.course.observe(this) {
            binding.web.loadDataWithBaseURL(null, it?.box ?: "", "text/html", "utf-8", null)
        }
    }
}
