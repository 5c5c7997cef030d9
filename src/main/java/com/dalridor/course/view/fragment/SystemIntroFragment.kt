/*
 * Shows a system course's introduction: up to three ability lines, up to three tags, and an expert
 * video entry. The view model feeds three LiveData streams (intro, course, tags), and the
 * observers map each one onto the layout. The expert video block appears only when the course has
 * a resource id and the buySystem argument was true. Tapping that block plays the expert video as
 * a one-item playlist.
 */
package com.dalridor.course.view.fragment

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import coil.Coil
import coil.request.ImageRequest

import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.StringUtils
import com.dalridor.base.view.BaseFragment
import com.dalridor.bean.entity.CoursePlayBean
import com.dalridor.course.R
import com.dalridor.course.databinding.CourseFragmentSystemCourseIntroBinding
import com.dalridor.course.view.adapter.AbilityAdapter
import com.dalridor.course.viewmodel.SystemIntroViewModel
import com.dalridor.service.ServiceFactory
import com.dalridor.service.inf.ICourseService

class SystemIntroFragment : BaseFragment<CourseFragmentSystemCourseIntroBinding, SystemIntroViewModel>() {

    //是否购买系统课程
    var buySystem = false
    val adapter by lazy { AbilityAdapter() }
    /**
     * tagLayouts and tagViews are filled in the same slot order, so index i of one matches index i
     * of the other. The tags observer relies on this pairing.
     */
    var tagLayouts = ArrayList<LinearLayout>()
    var tagViews = ArrayList<TextView>()

    override fun setContentView(): Int {
        return R.layout.course_fragment_system_course_intro
    }

    override fun init() {
        super.init()
        // Hands the fragment to the layout binding, presumably so the layout can route clicks into
        // onClick.
        binding.view = this
        buySystem = arguments?.getBoolean("buySystem") == true
        binding.rvContent.layoutManager = LinearLayoutManager(activity)
        binding.rvContent.adapter = adapter
        tagLayouts.add(binding.llTag1)
        tagLayouts.add(binding.llTag2)
        tagLayouts.add(binding.llTag3)
        tagViews.add(binding.tvAbility1)
        tagViews.add(binding.tvAbility2)
        tagViews.add(binding.tvAbility3)
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.sl_video -> {
                // Nothing happens until the view model has published a course.
                val course = vm.course.value ?: return
                course.let {
                    val bean = CoursePlayBean().apply {
                        aliResourceId = course.aliResourceId
                        cover = course.expertVideoCover
                        hasResource = false
                        title = getString(R.string.course_expert_video)
                    }
                    val list = arrayListOf(bean)
                    // Passes index 0 into a single-element list, together with an extra true flag.
                    ServiceFactory.service(ICourseService::class)?.play(0, JSON.toJSONString(list), true)
                }
            }
        }
    }

    override fun observe() {
        super.observe()
        vm.intro.observe(this) {
            // The comma-separated intro is split and capped at three items. For example, "a,b,c,d"
            // shows a, b and c. An empty string splits into one empty entry, which still shows as
            // one row.
            val list = it.split(",")
            if (!ObjectUtils.isEmpty(list) && list.size > 3) adapter.setList(list.subList(0, 3)) else adapter.setList(list)
        }
        vm.course.observe(this) {
            if (!StringUtils.isEmpty(it.aliResourceId)) {
                // The video block needs both a non-empty resource id and buySystem. In every other
                // case it is hidden with GONE.
                if (buySystem) {
                    binding.llVideo.visibility = View.VISIBLE
                    val ivCover = binding.ivCover
                    val loader = Coil.imageLoader(ivCover.context)
                    loader.enqueue(
                        ImageRequest.Builder(ivCover.context)
                            .data(it.expertVideoCover ?: "")
                            .target(ivCover)
                            .build()
                    )
                } else {
                    binding.llVideo.visibility = View.GONE
                }
            } else {
                binding.llVideo.visibility = View.GONE
            }
        }
        vm.tags.observe(this) {
            if (!ObjectUtils.isEmpty(it)) {
                binding.llTags.visibility = View.VISIBLE
                binding.rlLine.visibility = View.VISIBLE
                // Fills the three fixed slots from the tag list. With two tags, slots 0 and 1 show
                // text and slot 2 is made INVISIBLE, so it keeps its space. Tags beyond the third
                // are ignored.
                tagViews.forEachIndexed { index, textView ->
                    if (it.size > index) {
                        tagLayouts[index].visibility = View.VISIBLE
                        textView.text = it[index]
                    } else {
                        tagLayouts[index].visibility = View.INVISIBLE
                    }
                }
            } else {
                // An empty or null tag list hides both the tag row and its divider line.
                binding.llTags.visibility = View.GONE
                binding.rlLine.visibility = View.GONE
            }
        }
    }
}
