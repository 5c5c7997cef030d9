/*
 * Presents a dialog that is not cancelable, ignores outside touches and swallows the back key, so
 * its two buttons are the way out. init builds the message with two clickable, underlined spans
 * that open the user agreement and privacy agreement pages in DefaultWebActivity. It then installs
 * LinkMovementMethod so those spans receive taps. Each button dismisses the dialog and then
 * reports the choice to agreementCheckListener.
 */
package com.dalridor.wonderbox.view.widget

import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import com.dalridor.base.view.DefaultWebActivity
import com.dalridor.base.view.SimpleDialogFragment
import com.dalridor.net.constant.Constant
import com.dalridor.wonderbox.R
import com.dalridor.wonderbox.databinding.MainDialogProtocolBinding

class ProtocolDialog : SimpleDialogFragment<MainDialogProtocolBinding>() {

    /**
     * Assigned by the caller; if it is null the buttons still dismiss, but no choice is reported.
     */
    var agreementCheckListener : OnAgreementCheckListener? = null

    override fun init() {
        super.init()
        binding.view = this
        isCancelable = false
        dialog?.setCanceledOnTouchOutside(false)

        // 屏蔽返回键
        with(binding.root) {
            isFocusableInTouchMode = true
            requestFocus()
            // Returning true for the back key's down event consumes it, and the root view needed
            // the focus set just above for this listener to receive keys.
            setOnKeyListener { _, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
                    true
                } else {
                    false
                }
            }
        }

        val string = getString(R.string.main_protocol_dialog_message)
        val spannableInfo = SpannableStringBuilder().apply {
            append(string)

            // 用户协议
            var sequenceUser = getString(R.string.main_user_agreement)
            // Span positions come from the first occurrence of the agreement name within the
            // message, and each span covers four characters from there.
            val userIndex = string.indexOf(sequenceUser)

            setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // The agreement name doubles as the page title passed to DefaultWebActivity,
                    // and nothing opens if the fragment has no activity.
                    activity?.let { act ->
                        DefaultWebActivity.start(
                            act,
                            Constant.SERVICE_AGREEMENT,
                            sequenceUser
                        )
                    }
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = resources.getColor(R.color.green_67E4D6)
                    ds.isUnderlineText = true
                }
            }, userIndex, userIndex + 4, 0)

            // 隐私协议
            var sequencePrivacy = getString(R.string.main_privacy_agreement)
            val startIndex = string.indexOf(sequencePrivacy)

            setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    activity?.let { act ->
                        DefaultWebActivity.start(
                            act,
                            Constant.PRIVACY_AGREEMENT,
                            sequencePrivacy
                        )
                    }
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = resources.getColor(R.color.green_67E4D6)
                    ds.isUnderlineText = true
                }
            }, startIndex, startIndex + 4, 0)
        }
        // Without LinkMovementMethod the ClickableSpans would draw but never receive taps.
        binding.tvMessage.movementMethod = LinkMovementMethod.getInstance()
        binding.tvMessage.setText(spannableInfo, TextView.BufferType.SPANNABLE)

    }

    override fun setContentView(): Int {
        return R.layout.main_dialog_protocol
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when(v.id) {
            R.id.tv_agree -> {
                // Dismissal is requested before the callback, so the listener runs with the dialog
                // already closing.
                dismiss()
                agreementCheckListener?.agree()
            }
            R.id.tv_disagree -> {
                dismiss()
                agreementCheckListener?.disagree()
            }
        }
    }

    interface OnAgreementCheckListener {
        fun agree()
        fun disagree()
    }
}
