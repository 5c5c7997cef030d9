/*
 * Landing screen for growth evaluation, opened through the ServicePath.EVALUATION route. Its two
 * buttons ask the view model to fetch the question list or to check for existing reports, and the
 * LiveData replies decide where to go next. When checkHasData reports isEmpty, the flow goes on to
 * checkUserHasReport(1); otherwise a notice dialog appears. Each reportStatus reply is turned into
 * an evaluation URL and, depending on status and immediatelyAssess, opens the questionnaire, the
 * latest report, the report record or a choice dialog in EvaluationDetailActivity. Page visits go
 * to Umeng analytics under EVENT_ID.
 */
package com.dalridor.home.view.activity

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.StringUtils
import com.dalridor.base.bean.Title
import com.dalridor.base.view.BaseActivity
import com.dalridor.base.widget.SimpleDialog
import com.dalridor.home.R
import com.dalridor.home.constant.ServicePath
import com.dalridor.home.databinding.HomeActivityEvaluationHomeBinding
import com.dalridor.home.viewmodel.EvaluationHomeViewModel
import com.dalridor.net.constant.Constant
import com.dalridor.service.ServiceFactory
import com.dalridor.service.inf.ILoginService
import com.umeng.analytics.MobclickAgent

@Route(path = ServicePath.EVALUATION)
class EvaluationHomeActivity : BaseActivity<HomeActivityEvaluationHomeBinding, EvaluationHomeViewModel>() {

    override fun setContentView() = R.layout.home_activity_evaluation_home
    override fun init() {
        super.init()
        val title = Title(
            getString(R.string.home_grow_up_evaluation), titleTextColor = resources.getColor(R.color.white),
            action = this
        )
        binding.title = title
        binding.view = this
    }

    override fun onResume() {
        super.onResume()
        // onEvent counts a visit on every resume, and onPageStart pairs with onPageEnd in onPause
        // to time how long the page is shown.
        MobclickAgent.onEvent(this, EVENT_ID)
        MobclickAgent.onPageStart(EVENT_ID)
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd(EVENT_ID)
    }


    override fun onClick(view: View) {
        super.onClick(view)
        when (view.id) {
            R.id.tv_evaluation -> {
                vm.getQuestionList()
            }
            R.id.tv_evaluation_record -> {
                // Passes 2, while the questionnaire path passes 1 from the checkHasData observer;
                // both replies come back through reportStatus.
                vm.checkUserHasReport(2)
            }
        }
    }

    override fun observe() {
        super.observe()
        vm.checkHasData.observe(this) {
            if (it.isEmpty) {
                vm.checkUserHasReport(1)
            } else {
                val dialog = SimpleDialog()
                // A notice with only a confirm button and no listener, saying that no evaluation
                // exists yet for a baby of this month age.
                dialog.content = "无该月龄宝宝测评，敬请期待"
                dialog.confirmText = getString(R.string.base_confirm)
                dialog.hintCancel = true
                if (!dialog.isAdded)
                    dialog.show(supportFragmentManager)
            }
        }

        vm.reportStatus.observe(this) {
            // The URL is built by plain appending, with nothing between the constant and babyId,
            // so the constant's text must end where a query parameter can start. Each later field
            // adds '&key=value'. Example: baby 7, monthAgeId 3, empty reportId and status 1 give
            // the suffix babyId=7&monthAgeId=3&hasReport=1. With no current baby, the suffix
            // starts with '&'.
            val url = StringBuilder(Constant.EVALUATION_QUESTION)
            val baby = ServiceFactory.service(ILoginService::class)?.getCurrentBaby()
            baby?.let {
                url.append("babyId=${baby?.id}")
            }

            if (!StringUtils.isEmpty(it.monthAgeId)) {
                url.append("&monthAgeId=${it.monthAgeId}")
            }
            if (!StringUtils.isEmpty(it.reportId)) {
                url.append("&reportId=${it.reportId}")
            }
            // The text of an Int status, even a null one, is never empty, so hasReport is appended
            // on every reply.
            if (!StringUtils.isEmpty(it.status.toString())) {
                url.append("&hasReport=${it.status}")
            }

            // Status 0 or 1 takes the first branch and 2 the second; any other status, or an
            // immediatelyAssess other than 1 or 2, does nothing.
            when (it.status) {
                0, 1 -> when (it.immediatelyAssess) {
                    1 -> {
                        EvaluationDetailActivity.start(this, url.toString(), "成长测评")
                    }
                    2 -> {
                        // Offers to start an evaluation. Confirm runs getQuestionList again, so
                        // the flow goes back through checkHasData; cancel only closes the dialog.
                        val dialog = SimpleDialog()
                        dialog.content = "当前宝宝无测评报告"
                        dialog.confirmText = "去测评"
                        dialog.cancelText = "知道了"
                        dialog.dialogCheckListener = (object:SimpleDialog.OnDialogCheckListener{
                            override fun onConfirm(type: Int, arguments: Bundle?) {
                                vm.getQuestionList()
                            }

                            override fun onCancel() {

                            }

                        })
                        if (!dialog.isAdded)
                            dialog.show(supportFragmentManager)
                    }
                }
                2 -> when (it.immediatelyAssess) {
                    1 -> {
                        // Both listeners capture this reply and its url. Confirm opens the report
                        // for it.reportId, and cancel opens the questionnaire URL built above.
                        val dialog = SimpleDialog()
                        dialog.content = "您有一份测评报告待查看，是否重新测评？"
                        dialog.confirmText = "查看报告"
                        dialog.cancelText = "重新测评"
                        dialog.dialogCheckListener = (object: SimpleDialog.OnDialogCheckListener{
                            override fun onConfirm(type: Int, arguments: Bundle?) {
                                val baby = ServiceFactory.service(ILoginService::class)?.getCurrentBaby()
                                EvaluationDetailActivity.start(this@EvaluationHomeActivity,
                                    Constant.EVALUATION_REPORT + "reportId=" + it.reportId, "测评报告")
                            }

                            override fun onCancel() {
                                EvaluationDetailActivity.start(this@EvaluationHomeActivity, url.toString(), "成长测评")
                            }

                        })
                        if (!dialog.isAdded)
                            dialog.show(supportFragmentManager)
                    }
                    2 -> {
                        val baby = ServiceFactory.service(ILoginService::class)?.getCurrentBaby()
                        // Opens the report record for the current baby; without a baby, the URL
                        // carries babyId=null.
                        EvaluationDetailActivity.start(this@EvaluationHomeActivity,
                            Constant.EVALUATION_REPORT_RECORD + "babyId=${baby?.id}", "测评报告")

                    }
                }
            }
        }
    }

    companion object {
        const val EVENT_ID = "wonderbox_visit_evaluation_home"
    }
}
