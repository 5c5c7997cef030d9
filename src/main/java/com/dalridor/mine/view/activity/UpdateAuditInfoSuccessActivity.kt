/*
 * Shows a confirmation screen that reuses the upload screen's title string and grey title
 * background. The companion start function opens it from any Context.
 */
package com.dalridor.mine.view.activity

import android.content.Context
import android.content.Intent

import com.dalridor.base.bean.Title
import com.dalridor.base.view.SimpleActivity
import com.dalridor.mine.R
import com.dalridor.mine.databinding.MineActivityUpdateeAuditInfoSuccessBinding

class UpdateAuditInfoSuccessActivity : SimpleActivity<MineActivityUpdateeAuditInfoSuccessBinding>() {
    override fun setContentView(): Int {
        return R.layout.mine_activity_updatee_audit_info_success
    }


    override fun init() {
        super.init()
        // Passing this as action hands title-bar clicks to the activity, which also binds itself
        // as the layout's view.
        binding.title = Title(getString(R.string.mine_update_audit_info), background = resources.getColor(R.color.gray_F3F5F6), action = this)
        binding.view = this
    }

    companion object {
        /**
         * Builds an explicit intent with no extras, so the screen receives no data from its
         * caller.
         */
        fun start(context: Context) {
            val intent = Intent(context, UpdateAuditInfoSuccessActivity::class.java)
            context.startActivity(intent)
        }
    }
}
