/*
 * Displays the content string in a dialog that its confirm button closes, and overrides show to
 * skip destroyed managers and to remove any earlier add of itself.
 */
package com.dalridor.mine.view.fragment

import android.os.Build
import android.view.View

import androidx.fragment.app.FragmentManager

import com.dalridor.base.view.SimpleDialogFragment
import com.dalridor.mine.R
import com.dalridor.mine.databinding.MineSignResultDialogBinding

/*
  点击签到后结果通知弹窗
 */
class SignResultDialog : SimpleDialogFragment<MineSignResultDialogBinding>() {
    var content: String? = null
    var type: Int = 0
    override fun setContentView() = R.layout.mine_sign_result_dialog

    override fun init() {
        super.init()
        binding.view = this
        // Content is read only here, so it must be set before show, and later changes do not reach
        // the view.
        binding.tvContent.text = content
    }

    override fun onClick(view: View) {
        super.onClick(view)
        when (view.id) {
            R.id.tv_confirm -> {
                dismiss()
            }
        }
    }

    fun show(manager: FragmentManager) {
        show(manager, "SimpleDialog")
    }

    /**
     * 先移除已添加的自身再显示，出错时只打印异常
     */
    override fun show(manager: FragmentManager, tag: String?) {
        // Shows nothing once the manager is destroyed; this check runs only above SDK 16.
        if (Build.VERSION.SDK_INT > 16 && manager.isDestroyed) {
            return
        }
        try {
            manager.beginTransaction().remove(this).commit();
            super.show(manager, tag)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }
}
