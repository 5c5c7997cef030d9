/*
 * A course intro fragment that fills three areas from separate view model streams. The intro text
 * becomes up to three ability rows, the course supplies an optional expert video, and the tags
 * list fills up to three fixed tag slots. init must run before observe's tag handler, since it
 * fills the paired slot lists that handler indexes. Tapping the video view plays the course's
 * expert video as a one-item play list.
 */
package com.dalridor.course.view.fragment

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import coil.Coil
import coil.request.ImageRequest
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.StringUtils
import com.dalridor.base.view.BaseFragment
import com.dalridor.bean.entity.CoursePlayBean
import com.dalridor.course.R
import com.dalridor.course.databinding.CourseFragmentQualityCourseIntroBinding
import com.dalridor.course.view.adapter.AbilityAdapter
import com.dalridor.course.viewmodel.QualityIntroViewModel
import com.dalridor.service.ServiceFactory
import com.dalridor.service.inf.ICourseService
import android.widget.LinearLayout
import android.widget.TextView

/**
 * 精品课程简介
 */
class QualityIntroFragment :
    BaseFragment<CourseFragmentQualityCourseIntroBinding, QualityIntroViewModel>() {

    /**
     * Read from the "buySystem" argument, and false when that argument or the arguments bundle is
     * missing. The expert video section is shown only when it is true.
     */
    var buySystem = false
    /**
     * tagLayouts and tagViews are filled in matching order, so index i in one pairs with index i
     * in the other. The tags observer depends on that pairing.
     */
    var tagLayouts = ArrayList<LinearLayout>()//tag父布局
    var tagViews = ArrayList<TextView>()//标签textView


    val adapter: AbilityAdapter by lazy {
        AbilityAdapter()
    }

    override fun setContentView(): Int {
        return R.layout.course_fragment_quality_course_intro
    }

    override fun init() {
        super.init()
        // Exposes the fragment to the layout's binding variable.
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

    override fun onClick(view: View) {
        super.onClick(view)
        if (view.id == R.id.sl_video) {
            // Nothing plays until the course value has been delivered.
            vm.course.value?.let {
                val bean = CoursePlayBean()
                bean.aliResourceId = it.aliResourceId
                bean.cover = it.expertVideoCover
                bean.hasResource = false
                bean.title = getString(R.string.course_expert_video)

                // A single-item list started at position 0; the trailing true is passed through to
                // the course service as given.
                ServiceFactory.service(ICourseService::class)?.play(
                    0,
                    JSON.toJSONString(arrayListOf<CoursePlayBean>(bean)),
                    true
                )
            }
        }
    }

    override fun observe() {
        super.observe()
        vm.intro.observe(this) {
            val abilities = it.split(",")
            // Comma-separated abilities are capped at three. For example, "a,b,c,d" splits into
            // four items and only a, b and c are shown.
            if (!ObjectUtils.isEmpty(abilities) && abilities.size > 3) {
                adapter.setList(abilities.subList(0, 3))
            } else {
                adapter.setList(abilities)
            }
        }
        vm.course.observe(this) {
            // Both conditions are required: a non-empty resource id alone still hides the video
            // when buySystem is false.
            if (!StringUtils.isEmpty(it.aliResourceId) && buySystem) {
                binding.llVideo.visibility = View.VISIBLE
                val ivCover = binding.ivCover
                val imageLoader = Coil.imageLoader(ivCover.context)
                imageLoader.enqueue(
                    ImageRequest.Builder(ivCover.context)
                        .data(it.expertVideoCover ?: "")
                        .target(ivCover)
                        .build()
                )
            } else {
                binding.llVideo.visibility = View.GONE
            }
        }
        vm.tags.observe(this) {
            if (!ObjectUtils.isEmpty(it)) {
                binding.llTags.visibility = View.VISIBLE
                binding.rlLine.visibility = View.VISIBLE
                // Each slot is shown only while the tag list reaches its index. For example, two
                // tags fill slots 0 and 1 and make slot 2 INVISIBLE, which keeps its space. Tags
                // beyond the third are ignored.
                tagViews.forEachIndexed { index, textView ->
                    if (it.size > index) {
                        tagLayouts[index].visibility = View.VISIBLE
                        textView.text = it[index]
                    } else {
                        tagLayouts[index].visibility = View.INVISIBLE
                    }
                }
            } else {
                // An empty tag list hides both the tag row and its divider line.
                binding.llTags.visibility = View.GONE
                binding.rlLine.visibility = View.GONE
            }
        }
    }


}
