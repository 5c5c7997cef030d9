/*
 * A confirm and cancel dialog set up through public fields before it is shown. init copies the
 * content and any button labels into the binding. A click notifies the listener and then
 * dismisses. show returns early on a destroyed manager. onConfirm receives type and the fragment
 * arguments, so one listener can tell callers apart.
 */
package com.dalridor.base.widget

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import com.dalridor.base.R
import com.dalridor.base.databinding.BaseSimpleDialogBinding
import com.dalridor.base.view.SimpleDialogFragment

class SimpleDialog : SimpleDialogFragment<BaseSimpleDialogBinding>() {

    /**
     * A tag chosen by the caller and handed back through onConfirm; nothing else here reads it.
     */
    var type = 0
    var confirmText: String? = null
    var cancelText: String? = null
    var content: String? = null
    var hintCancel: Boolean = false
    var dialogCheckListener: OnDialogCheckListener? = null

    interface OnDialogCheckListener {
        fun onConfirm(type: Int, arguments: Bundle?)
        fun onCancel()
    }

    override fun setContentView(): Int {
        return R.layout.base_simple_dialog
    }

    override fun init() {
        super.init()
        binding.view = this
        binding.tvContent.text = content
        // A null label keeps the text set in the layout.
        if (cancelText != null) {
            binding.tvCancel.text = cancelText
        }
        if (confirmText != null) {
            binding.tvConfirm.text = confirmText
        }
        if (hintCancel) {
            binding.tvCancel.visibility = View.GONE
        } else {
            binding.tvCancel.visibility = View.VISIBLE
        }
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.tv_cancel -> {
                dialogCheckListener?.onCancel()
                dismiss()
            }
            R.id.tv_confirm -> {
                // arguments is null when none were set.
                dialogCheckListener?.onConfirm(type, arguments)
                dismiss()
            }
        }
    }

    fun show(manager: FragmentManager) {
        show(manager, "SimpleDialog")
    }

    override fun show(manager: FragmentManager, tag: String?) {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN) {
            // Showing on a destroyed manager would fail, so this returns without doing anything.
            if (manager.isDestroyed) {
                return
            }
        }
        // Exceptions from the transaction or from show are only printed, so a failed show leaves
        // the dialog hidden and the caller is not told.
        try {
            // Drop any previous instance before showing again
            manager.beginTransaction().remove(this).commit()
            super.show(manager, tag)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
