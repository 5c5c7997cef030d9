/*
 * Shows a modal dialog whose message text holds two tappable, underlined, colored ranges that open
 * the user agreement and privacy agreement pages in a web activity. init blocks every way of
 * closing the dialog except its buttons and builds the spannable message. onClick closes the
 * dialog on the agree or disagree button and then reports that choice to agreementCheckListener,
 * if one is set.
 */
package com.dalridor.login.view.widget

import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import com.dalridor.base.view.DefaultWebActivity
import com.dalridor.base.view.SimpleDialogFragment
import com.dalridor.login.R
import com.dalridor.login.databinding.LoginDialogProtocolBinding
import com.dalridor.net.constant.Constant

class ProtocolDialog: SimpleDialogFragment<LoginDialogProtocolBinding>() {
    override fun setContentView() = R.layout.login_dialog_protocol
    /**
     * Receives the user's choice; when it is null, the buttons only dismiss the dialog.
     */
    var agreementCheckListener: OnAgreementCheckListener? = null

    override fun init() {
        super.init()
        binding.view = this
        // Together with the outside-touch setting and the key listener below, this leaves the two
        // buttons as the only way to close the dialog.
        isCancelable = false
        dialog?.setCanceledOnTouchOutside(false)
        // The root must be focusable and hold focus so that key events, including back, reach its
        // key listener.
        binding.root.isFocusableInTouchMode = true
        binding.root.requestFocus()
        binding.root.setOnKeyListener { _, keyCode, event ->
            keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN
        }
        val message = getString(R.string.login_protocol_dialog_message)
        val builder = SpannableStringBuilder()
        builder.append(message)
        val userAgreement = getString(R.string.login_user_agreement)
        // Each span starts at the first occurrence of its link text inside the message and covers
        // four characters from there.
        val userStart = message.indexOf(userAgreement)
        builder.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                activity?.let {
                    DefaultWebActivity.start(it, Constant.SERVICE_AGREEMENT, userAgreement)
                }
            }
            override fun updateDrawState(ds: TextPaint) {
                // The super call applies the default link styling, which the color and underline
                // set next then override on every draw.
                super.updateDrawState(ds)
                ds.color = resources.getColor(R.color.green_67E4D6)
                ds.isUnderlineText = true
            }
        }, userStart, userStart + 4, 0)
        val privacyAgreement = getString(R.string.login_privacy_agreement)
        val privacyStart = message.indexOf(privacyAgreement)
        builder.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                activity?.let {
                    DefaultWebActivity.start(it, Constant.PRIVACY_AGREEMENT, privacyAgreement)
                }
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = resources.getColor(R.color.green_67E4D6)
                ds.isUnderlineText = true
            }
        }, privacyStart, privacyStart + 4, 0)
        // LinkMovementMethod dispatches taps on the text to the ClickableSpan onClick handlers;
        // without it the ranges would not respond.
        binding.tvMessage.movementMethod = LinkMovementMethod.getInstance()
        binding.tvMessage.setText(builder, TextView.BufferType.SPANNABLE)
    }

    override fun onClick(view: View) {
        super.onClick(view)
        when(view.id) {
            R.id.tv_agree -> {
                // The dialog is dismissed before the listener is called, so the listener runs
                // while the dialog is already closing.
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
