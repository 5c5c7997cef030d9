package com.dalridor.course.view.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSON
import com.aliyun.player.source.UrlSource
import com.aliyun.player.source.VidAuth
import com.dalridor.base.view.BaseActivity
import com.dalridor.bean.entity.CoursePlayBean
import com.dalridor.course.R
import com.dalridor.course.constant.ServicePath
import com.dalridor.course.databinding.CourseActivityCoursePlayBinding
import com.dalridor.course.view.adapter.PagerAdapter
import com.dalridor.course.view.fragment.CourseIntroduceFragment
import com.dalridor.course.view.fragment.CourseResourceFragment
import com.dalridor.course.viewmodel.CoursePlayViewModel

/**
 * A lesson of a list plays here (ICourseService.play: the list as JSON and the position to play):
 * its video by play credential (or by address), the lesson started and finished for the baby as it
 * plays and ends, its introduction with its music and, when it has some, its resources below.
 */
@Route(path = ServicePath.COURSE_PLAY)
class CoursePlayActivity : BaseActivity<CourseActivityCoursePlayBinding, CoursePlayViewModel>() {
    @Autowired
    @JvmField
    var position: Int = 0

    @Autowired
    @JvmField
    var courseJsonList: String? = null

    @Autowired
    @JvmField
    var expert: Boolean = false

    private val introduce = CourseIntroduceFragment()
    private var shownSectionId: String? = null

    override fun setContentView() = R.layout.course_activity_course_play

    override fun init() {
        super.init()
        ARouter.getInstance().inject(this)
        binding.player.setAutoPlay(true)
        binding.player.setOnStateChangedListener { vm.playStateChanged(it) }
        binding.player.setOnCompletionListener { vm.course?.sectionId?.takeUnless { expert }?.let { vm.finishedLesson(it) } }
        vm.courseList = JSON.parseArray(courseJsonList ?: "[]", CoursePlayBean::class.java)
        vm.course = vm.courseList?.getOrNull(position)
    }

    override fun observe() {
        super.observe()
        vm.updateUI.observe(this) { vm.course?.let { show(it) } }
        vm.auth.observe(this) {
            it ?: return@observe
            binding.player.setAuthInfo(VidAuth().apply {
                vid = it.videoMeta.videoId
                playAuth = it.playAuth
            })
        }
        vm.sectionDetail.observe(this) { it?.let { introduce.getMusiclist(it.resourceLibraryList) } }
    }

    /** The lesson's title and pages; a lesson not shown yet starts playing and is started for the baby. */
    private fun show(course: CoursePlayBean) {
        binding.tvTitle.text = course.title
        if (course.sectionId == shownSectionId && binding.viewpager.adapter != null) return
        shownSectionId = course.sectionId
        introduce.arguments = Bundle().apply { putString(CourseIntroduceFragment.DATA, course.info) }
        val pages = arrayListOf<Fragment>(introduce)
        if (course.hasResource) {
            pages.add(CourseResourceFragment().apply {
                arguments = Bundle().apply { putString(CourseResourceFragment.DATA, course.lessonResourceJson) }
            })
        }
        val adapter = PagerAdapter(supportFragmentManager)
        adapter.array = pages
        binding.viewpager.adapter = adapter
        if (!course.aliResourceId.isNullOrEmpty()) {
            vm.getVideoPlayAuth(course.aliResourceId!!)
        } else if (!course.url.isNullOrEmpty()) {
            binding.player.setLocalSource(UrlSource().apply { uri = course.url })
        }
        // expert videos (the home tab's brain videos) are no baby's lessons
        course.sectionId?.takeUnless { expert }?.let { sectionId ->
            vm.startLesson(sectionId)
            if (course.piano) vm.getUnifySectionInfo(sectionId) else vm.getExperienceSectionDetails(sectionId)
        }
    }

    override fun onResume() {
        super.onResume()
        binding.player.onResume()
    }

    override fun onStop() {
        super.onStop()
        binding.player.onStop()
    }

    override fun onDestroy() {
        binding.player.onDestroy()
        super.onDestroy()
    }
}
