package com.dalridor.home.view.fragment

import android.os.Bundle

import com.dalridor.base.widget.SimpleDialog
import com.dalridor.service.ServiceFactory
import com.dalridor.service.inf.IMineService

/**
 * Builds a new SimpleDialog on every call that asks the user to add a baby. Confirming asks the
 * mine service to start adding one, which does nothing if no service is returned, and cancelling
 * does nothing.
 */
internal object AddBabyDialogProvider : () -> SimpleDialog {
    override fun invoke() = SimpleDialog().apply {
        dialogCheckListener = (object : SimpleDialog.OnDialogCheckListener {
            override fun onConfirm(type: Int, args: Bundle?) {
                ServiceFactory.service(IMineService::class)?.addBaby()
            }

            override fun onCancel() {

            }

        })

        content = "请添加宝宝"

        confirmText = "去添加"
    }
}
