package com.dalridor.course.view.fragment

import com.dalridor.base.view.BaseFragment
import com.dalridor.course.R
import com.dalridor.course.databinding.CourseFragmentLectureExperienceCourseBoxBinding
import com.dalridor.course.viewmodel.LectureExperienceCourseBoxViewModel

/** What a lecture experience course's box holds: the box page its screen hands on (event 531). */
class LectureExperienceCourseBoxFragment : BaseFragment<CourseFragmentLectureExperienceCourseBoxBinding, LectureExperienceCourseBoxViewModel>() {
    override fun setContentView(): Int = R.layout.course_fragment_lecture_experience_course_box

    override fun observe() {
        super.observe()
        vm.data.observe(this) {
            binding.web.loadDataWithBaseURL(null, it ?: "", "text/html", "utf-8", null)
        }
    }
}
