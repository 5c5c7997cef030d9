/*
 * Shows the main_dialog_invite_gift layout as a dialog. The iv_invite view passes a fixed page
 * path to WechatProgram.jump and then dismisses, while iv_close only dismisses.
 */
package com.dalridor.wonderbox.view.widget

import android.view.View
import com.dalridor.base.view.BaseDialogFragment
import com.dalridor.share.jump.WechatProgram
import com.dalridor.wonderbox.R
import com.dalridor.wonderbox.databinding.MainDialogInviteGiftBinding
import com.dalridor.wonderbox.viewmodel.InviteGiftViewModel

class InviteGiftDialog : BaseDialogFragment<MainDialogInviteGiftBinding, InviteGiftViewModel>() {

    override fun init() {
        super.init()
        binding.view = this
    }

    override fun setContentView(): Int {
        return R.layout.main_dialog_invite_gift
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when(v.id) {
            R.id.iv_invite -> {
                // The jump is skipped if the fragment is no longer attached to an activity, but
                // the dialog is dismissed either way.
                activity?.let { act ->
                    WechatProgram(act).jump("pages/turnToIntroduce/index/index?activityId=4816159985119069")
                }
                dismiss()
            }
            R.id.iv_close -> {
                dismiss()
            }
        }
    }
}
