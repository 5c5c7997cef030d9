/*
 * Shows the account-cancellation notice screen. init builds the title and a hint text, and tapping
 * the agreement title in that hint opens a web page. The activity itself is the layout's click
 * handler. The agreement flag starts false and the checkbox icon flips it. The cancel button opens
 * CancelAccountCheckActivity only while the flag is set. Page-visit analytics are started in
 * onResume and ended in onPause.
 */
package com.dalridor.mine.view.activity

import android.content.Context
import android.content.Intent
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

import com.blankj.utilcode.util.ToastUtils
import com.dalridor.base.bean.Title
import com.dalridor.base.view.DefaultWebActivity
import com.dalridor.base.view.SimpleActivity
import com.dalridor.mine.R
import com.dalridor.mine.databinding.MineActivityCancelAccountBinding
import com.dalridor.net.constant.Constant
import com.umeng.analytics.MobclickAgent

class CancelAccountActivity : SimpleActivity<MineActivityCancelAccountBinding>() {

    /**
     * Mirrors the checkbox, and onClick swaps the icon to match; setting this anywhere else leaves
     * the icon out of step.
     */
    var agreement = false
    companion object {
        const val EVENT_ID = "wonderbox_visit_cancel_account"
        fun start(context: Context) {
            context.startActivity(Intent(context, CancelAccountActivity::class.java))
        }
    }

    override fun setContentView(): Int {
        return R.layout.mine_activity_cancel_account
    }

    override fun init() {
        super.init()
        binding.title =
            Title(getString(R.string.mine_cancel_account), background = resources.getColor(R.color.gray_F3F5F6), action = this)
        binding.view = this
        val str = getString(R.string.mine_cancel_account_agree_hint)
        val spans = SpannableStringBuilder()
        spans.append(str)
        // The clickable span starts at the first "《" and covers the next 11 characters, so the
        // hint string must contain "《" with at least 11 characters from there on.
        val index = str.indexOf("《")
        spans.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                DefaultWebActivity.start(this@CancelAccountActivity, Constant.CANCELLATION_AGREEMENT, "注销须知")
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = resources.getColor(R.color.black_9199A1)
                ds.isUnderlineText = true
            }
        }, index, index + 11, 0)
        // LinkMovementMethod is what lets the ClickableSpan receive taps; without it the text is
        // styled but does nothing when tapped.
        binding.tvAgreement.movementMethod = LinkMovementMethod.getInstance()
        binding.tvAgreement.setText(spans, TextView.BufferType.SPANNABLE)
        // Reset on each init, so the cancel button stays blocked until the user ticks the box on
        // this screen.
        agreement = false
    }

    override fun onResume() {
        super.onResume()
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
            R.id.iv_agreement -> {
                agreement = !agreement
                if (agreement) {
                    binding.ivAgreement.setImageResource(R.drawable.mine_select)
                } else {
                    binding.ivAgreement.setImageResource(R.drawable.mine_unselect)
                }
            }
            R.id.sl_cancel_account -> {
                if (!agreement) {
                    ToastUtils.showShort("请勾选同意后继续注销")
                } else {
                    CancelAccountCheckActivity.start(this)
                }
            }
        }
    }
}
