/*
 * A full-width share sheet anchored to the bottom edge; it reports the tapped target as a
 * ShareType code through a callback and then closes.
 */
package com.dalridor.base.widget

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.dalridor.base.R
import com.dalridor.base.databinding.BaseDialogShareBinding
import com.dalridor.base.view.SimpleDialogFragment

class ShareDialogFragment : SimpleDialogFragment<BaseDialogShareBinding>() {

    /**
     * When this is null, taps still dismiss the sheet but report nothing.
     */
    var shareClickListener : ((Int) -> Unit)? = null
    override fun setContentView(): Int {
        return R.layout.base_dialog_share
    }

    override fun init() {
        super.init()
        // Hands this fragment to the layout binding so the bound views can reach its members.
        binding.view = this
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when(v.id){
            R.id.ll_wechat -> {
                shareClickListener?.invoke(ShareType.WECHAT)
            }
            R.id.ll_friend_circle -> {
                shareClickListener?.invoke(ShareType.FRIEND_CIRCLE)
            }
        }
        // Every click that reaches here closes the dialog, after the callback has run, even for
        // ids that match neither branch.
        dismiss()
    }

    override fun getWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

}
