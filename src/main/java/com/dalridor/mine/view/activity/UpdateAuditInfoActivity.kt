/*
 * Lets the user upload two screenshots for an activity's share audit and submit them. Each pick
 * goes through ImgOperateDialog, whose index carries back through callback to vm.updateImage. The
 * view model's image1 and image2 live data then switch each slot between its add prompt and its
 * preview. Confirm submits only when both slots hold a value. The view model's inviteCheck result
 * branches by type to a resubmission, a course recommendation dialog or a toast.
 */
package com.dalridor.mine.view.activity

import android.net.Uri
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

import coil.load

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.company.login.view.widget.ImgOperateDialog
import com.dalridor.base.bean.Title
import com.dalridor.base.view.BaseActivity
import com.dalridor.base.view.DefaultWebActivity
import com.dalridor.mine.R
import com.dalridor.mine.constant.ServicePath
import com.dalridor.mine.databinding.MineActivityUpdateAuditInfoBinding
import com.dalridor.mine.view.fragment.CourseRecommendDialog
import com.dalridor.mine.viewmodel.UpdateAuditInfoViewModel
import com.dalridor.net.constant.Constant
import com.dalridor.service.ServiceFactory
import com.dalridor.service.inf.IMineService

@Route(path = ServicePath.UPDATE_AUDIT_INFO)
class UpdateAuditInfoActivity : BaseActivity<MineActivityUpdateAuditInfoBinding, UpdateAuditInfoViewModel>(),
    ImgOperateDialog.ImgSelectCallBackWithIndex {

    /**
     * Filled from the "activityId" intent extra by ARouter.inject in init, and stays empty when
     * the extra is absent. It is used for the rules URL, the submission and the result query.
     */
    @JvmField
    @Autowired
    var activityId = ""

    /**
     * One dialog instance is reused for every recommendation result, and its arguments are
     * replaced before each show.
     */
    var courseRecommendDialog = CourseRecommendDialog()

    /**
     * Built on first use. Init sets this activity as its callback and turns cropping off.
     */
    val imageOperator by lazy {
        ImgOperateDialog()
    }

    companion object {
        val HINT = "请上传您分享海报到朋友圈的截图，按要求上传更容易通过审核。点击查看审核规则"
    }

    override fun setContentView(): Int {
        return R.layout.mine_activity_update_audit_info
    }


    override fun init() {
        super.init()
        // Must run before vm.activityId is set below. Otherwise the view model keeps the empty
        // default: an extra of "42" reaches vm only after this call.
        ARouter.getInstance().inject(this)
        binding.title = Title(getString(R.string.mine_update_audit_info), background = resources.getColor(R.color.gray_F3F5F6), action = this)
        binding.view = this
        vm.activityId = activityId
        imageOperator.callBackWithIndex = this
        imageOperator.crop = false

        val spannableStringBuilder = SpannableStringBuilder()
        spannableStringBuilder.append(HINT)
        val clickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                // Builds the rules page URL by appending activityId and a fixed type=2 to
                // Constant.ACTIVE_RULE. For example, id "42" gives ACTIVE_RULE + "42&type=2".
                DefaultWebActivity.start(
                    context = this@UpdateAuditInfoActivity,
                    url = Constant.ACTIVE_RULE + "$activityId&type=2", title = "审核规则"
                )
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = resources.getColor(R.color.red_FF4438)
                ds.isUnderlineText = true
            }
        }
        // the last four characters of the hint are the clickable link
        spannableStringBuilder.setSpan(clickableSpan, HINT.length - 4, HINT.length, 0)
        // Without LinkMovementMethod the span is still drawn, but taps on it are not dispatched to
        // onClick.
        binding.tvUpdateHint.movementMethod = LinkMovementMethod.getInstance()
        binding.tvUpdateHint?.setText(spannableStringBuilder, TextView.BufferType.SPANNABLE)//加载spannableStringBuilder文字
    }


    override fun onClick(view: View) {
        super.onClick(view)
        when (view.id) {
            R.id.rl_update1 -> {
                // The index tells callback which slot the picked image belongs to. The isAdded
                // guard stops a second show of the same dialog instance on a repeated tap.
                if (!imageOperator.isAdded) {
                    imageOperator.index = 1
                    imageOperator.show(supportFragmentManager)
                }
            }

            R.id.rl_update2 -> {
                if (!imageOperator.isAdded) {
                    imageOperator.index = 2
                    imageOperator.show(supportFragmentManager)
                }
            }

            R.id.iv_del1 -> {
                // Setting the value to null makes the image1 observer restore the add prompt and
                // hide the preview.
                vm.image1.value = null
            }

            R.id.iv_del2 -> {
                vm.image2.value = null
            }

            R.id.tv_confirm -> {
                // Both slots must be non-empty before submission. The first missing one gets a
                // toast and the click ends there.
                if (StringUtils.isEmpty(vm.image1.value)) {
                    ToastUtils.showShort("请上传第一张截图")
                    return
                }
                if (StringUtils.isEmpty(vm.image2.value)) {
                    ToastUtils.showShort("请上传第二张截图")
                    return
                }
                vm.updateShareAuditInfo(activityId)
            }

            R.id.tv_query_result -> {
                // When service returns null, the safe call skips auditResult and the tap does
                // nothing.
                ServiceFactory.service(IMineService::class)?.auditResult(activityId)
            }
        }
    }

    override fun observe() {
        super.observe()
        // A null or empty value shows the add prompt and hides the delete button and preview. Any
        // other value is loaded into the preview with Coil.
        vm.image1.observe(this) {
            if (StringUtils.isEmpty(it)) {
                binding.tvAdd1.visibility = View.VISIBLE
                binding.ivAdd1.visibility = View.VISIBLE
                binding.ivDel1.visibility = View.GONE
                binding.ivImg1.visibility = View.GONE
            } else {
                binding.tvAdd1.visibility = View.GONE
                binding.ivAdd1.visibility = View.GONE
                binding.ivDel1.visibility = View.VISIBLE
                binding.ivImg1.visibility = View.VISIBLE
                binding.ivImg1.load(it)
            }
        }

        // Same visibility switch as the image1 observer, applied to the second slot's views.
        vm.image2.observe(this) {
            if (StringUtils.isEmpty(it)) {
                binding.tvAdd2.visibility = View.VISIBLE
                binding.ivAdd2.visibility = View.VISIBLE
                binding.ivDel2.visibility = View.GONE
                binding.ivImg2.visibility = View.GONE
            } else {
                binding.tvAdd2.visibility = View.GONE
                binding.ivAdd2.visibility = View.GONE
                binding.ivDel2.visibility = View.VISIBLE
                binding.ivImg2.visibility = View.VISIBLE
                binding.ivImg2.load(it)
            }
        }

        // Type 1 submits again, and types 2, 3 and 8 show recommended courses only when classInfo
        // is non-empty. Types 4 to 7 each show a fixed toast, and any other type does nothing.
        vm.inviteCheck.observe(this) {
            when (it.type) {
                1 -> {
                    vm.updateShareAuditInfo(activityId)
                }

                2, 3, 8 -> {
                    if (!ObjectUtils.isEmpty(it.classInfo)) {
                        val bundle = Bundle()
                        bundle.putString(CourseRecommendDialog.TITLE, getString(R.string.mine_course_recommend_title))
                        // The class info is serialized to a JSON string so the Bundle can carry it
                        // as text.
                        bundle.putString(CourseRecommendDialog.COURSE_LIST, JSON.toJSONString(it.classInfo))
                        courseRecommendDialog.arguments = bundle
                        if (!courseRecommendDialog.isAdded) {
                            courseRecommendDialog.show(supportFragmentManager, "courseRecommendDialog")
                        }
                    }
                }

                4 -> {
                    ToastUtils.showShort("您不符合活动参与条件")
                }

                5 -> {
                    ToastUtils.showShort("活动已禁用")
                }

                6 -> {
                    ToastUtils.showShort("活动未开始")
                }

                7 -> {
                    ToastUtils.showShort("活动已结束")
                }
            }
        }
    }

    /**
     * The index is the value set on imageOperator in onClick, 1 or 2. It is forwarded unchanged
     * with the picked uri.
     */
    override fun callback(uri: Uri, index: Int) {
        vm.updateImage(uri, index)
    }
}
