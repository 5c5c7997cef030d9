/*
 * Shows the main_dialog_recruiting layout as a dialog whose only handled view, iv_invite, passes a
 * fixed page path to WechatProgram.jump and then closes the dialog.
 */
package com.dalridor.wonderbox.view.widget

import android.view.View
import com.dalridor.base.view.BaseDialogFragment
import com.dalridor.share.jump.WechatProgram
import com.dalridor.wonderbox.R
import com.dalridor.wonderbox.databinding.MainDialogRecruitingBinding
import com.dalridor.wonderbox.viewmodel.RecruitingViewModel

class RecruitingDialog : BaseDialogFragment<MainDialogRecruitingBinding, RecruitingViewModel>() {

    override fun init() {
        super.init()
        binding.view = this
    }

    override fun setContentView(): Int {
        return R.layout.main_dialog_recruiting
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when(v.id) {
            R.id.iv_invite -> {
                // Inside apply, this is the activity; when the fragment is detached the jump is
                // skipped but dismiss still runs.
                activity?.apply { WechatProgram(this).jump("pages/teacherRecruitment/index/index?applyEntrance=3") }
                dismiss()
            }
        }
    }
}
