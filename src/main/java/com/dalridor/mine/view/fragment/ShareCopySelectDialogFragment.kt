/*
 * Lets the user pick a share caption, then share the class-wide bitmap with or without copying
 * that caption. init styles the hint and requests caption records, observe shows the first record,
 * and the refresh button steps through the rest by index. The bitmap sits in the companion object,
 * so a caller sets it before showing the dialog, and the share target comes from the "type"
 * argument.
 */
package com.dalridor.mine.view.fragment

import android.graphics.Bitmap
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup

import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.ToastUtils
import com.dalridor.base.view.BaseDialogFragment
import com.dalridor.mine.R
import com.dalridor.mine.databinding.MineDialogShareCopySelectBinding
import com.dalridor.mine.viewmodel.ShareCopySelectDialogViewModel
import com.dalridor.share.Share

class ShareCopySelectDialogFragment :
    BaseDialogFragment<MineDialogShareCopySelectBinding, ShareCopySelectDialogViewModel>() {

    /**
     * Shared by every instance rather than passed through arguments; while it is null, both share
     * buttons only dismiss the dialog.
     */
    companion object {
        //分享图
        var bitmap: Bitmap? = null
    }

    var index: Int = 0

    //分享的文案
    var shareCopy = "抬头仰望星空，我们未来可期\uD83C\uDF40（哇盒子真的蛮不错的，感兴趣的可以自己扫码试试~）"
    override fun setContentView() = R.layout.mine_dialog_share_copy_select

    override fun init() {
        super.init()
        binding.view = this
        //设置部分样式
        val hint = getString(R.string.mine_share_info_hint)
        val startSpan = ForegroundColorSpan(resources.getColor(R.color.black_1C1F21))
        val endSpan = ForegroundColorSpan(resources.getColor(R.color.red_FF4438))
        val spannableString = SpannableStringBuilder(hint)
        // All but the last six characters get the first color and those six get the second, so the
        // hint must hold at least six characters or the span bounds go negative.
        spannableString.setSpan(startSpan, 0, hint.length - 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(
            endSpan,
            hint.length - 6,
            hint.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.tvShareHint.text = spannableString


        vm.politelyInviteCopywritingRecord()
    }

    override fun observe() {
        super.observe()
        // An empty or null list keeps the default caption; otherwise the first record replaces it,
        // which matches index 0.
        vm.record.observe(this) { list ->
            if (!ObjectUtils.isEmpty(list)) {
                shareCopy = list[0].copywriting
                binding.tvInfo.text = shareCopy
            }
        }
    }

    override fun onClick(view: View) {
        super.onClick(view)
        when (view.id) {

            //换一条文案
            R.id.ll_refresh -> {
                var records = vm.record.value
                if (!records.isNullOrEmpty()) {
                    // Incrementing before the lookup moves off the record already shown; with
                    // three records, taps show records 1, 2, 0, 1 and so on.
                    index++
                    shareCopy = records[index % records.size].copywriting
                    binding.tvInfo.text = shareCopy
                }

            }

            //不复制文案，直接分享
            R.id.tv_cancel -> {
                arguments?.let {
                    activity?.apply {
                        //分享类型 0微信 1朋友圈
                        if (bitmap != null) {
                            // Bundle.getInt gives 0 for a missing key, so without a type this
                            // shares to WeChat; any value other than 0 or 1 shares nothing.
                            when (it.getInt("type")) {
                                0 -> Share.wechat(
                                    this, bitmap!!
                                )
                                1 -> Share.friendCircle(this, bitmap!!)
                            }
                        }
                    }


                }
                dismiss()
            }

            //复制并且分享
            R.id.tv_share -> {
                arguments?.let {
                    activity?.apply {
                        if (bitmap != null) {
                            // The copy happens only when a bitmap is present, so with no bitmap
                            // the caption is not copied either.
                            ClipboardUtils.copyText(shareCopy)
                            ToastUtils.showShort("已复制文本")

                            when (it.getInt("type")) {
                                0 -> Share.wechat(
                                    this, bitmap!!
                                )
                                1 -> Share.friendCircle(this, bitmap!!)
                            }
                        }
                    }
                }
                dismiss()
            }
        }
    }

    override fun getGravity(): Int = Gravity.BOTTOM

    override fun getWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT
}
