/*
 * Screen where a learner rates a section with stars and a written comment, then submits both
 * through AppraiseViewModel. ARouter injects sectionId and done from the launch intent during
 * init. The rating listener keeps at least one star and shows a matching hint. The submit click
 * checks both inputs before passing them to the view model, and Umeng page events bracket each
 * visible period.
 */
package com.dalridor.course.view.activity

import android.view.View
import android.widget.RatingBar
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.dalridor.base.bean.Title
import com.dalridor.base.view.BaseActivity
import com.dalridor.course.R
import com.dalridor.course.constant.ServicePath
import com.dalridor.course.databinding.CourseAppraiseActivityBinding
import com.dalridor.course.viewmodel.AppraiseViewModel
import com.umeng.analytics.MobclickAgent

@Route(path = ServicePath.APPRAISE)
class AppraiseActivity : BaseActivity<CourseAppraiseActivityBinding, AppraiseViewModel>() {
    override fun setContentView() = R.layout.course_appraise_activity

    @JvmField
    var sectionId = ""

    @JvmField
    var done = false// 是完成过的

    override fun init() {
        super.init()
        // Must run before the done check below, or the intent's values would not yet be in the
        // fields.
        ARouter.getInstance().inject(this)
        binding.view = this
        binding.title =
            Title(getString(R.string.course_appraise), background = resources.getColor(R.color.black_F7F7F7), action = this)
        if (done) binding.llDone.visibility = View.VISIBLE
        else binding.llDone.visibility = View.GONE

        // Ratings under one are pushed back to 1, which fires this listener again with 1.
        // Otherwise the whole-star part picks the hint, so 3.5 shows starHint[2].
        binding.ratingbar.onRatingBarChangeListener = RatingBar.OnRatingBarChangeListener { ratingBar, rating, fromUser ->
            if (rating < 1) {
                binding.ratingbar.rating = 1f
                return@OnRatingBarChangeListener
            }
            val starHint = resources.getStringArray(R.array.course_star_hint)
            val ratingInt = rating.toInt()
            // Blanks the hint when the array has fewer entries than the star count.
            if (ratingInt in 1..starHint.size) {
                binding.tvAppraise.text = starHint[ratingInt - 1]
            } else {
                binding.tvAppraise.text = ""
            }
        }
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.tv_submit -> {
                if (binding.ratingbar.rating <= 0) {
                    ToastUtils.showShort(R.string.course_input_appraise_star_hint)
                    return
                }
                if (StringUtils.isEmpty(binding.etAppraise.text.toString())) {
                    ToastUtils.showShort(R.string.course_input_appraise_hint)
                    return
                }
                // Half stars are dropped, so a 4.5 rating is sent as 4.
                vm.saveAppraise(sectionId, binding.ratingbar.rating.toInt(), binding.etAppraise.text.toString())
            }
        }
    }

    companion object {
        const val EVENT_ID = "wonderbox_visit_course_appraise"
    }

    override fun onResume() {
        super.onResume()
        // The event is counted and the page timer started on every resume; onPause ends the timer.
        MobclickAgent.onEvent(this, EVENT_ID)
        MobclickAgent.onPageStart(EVENT_ID)
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd(EVENT_ID)
    }
}
