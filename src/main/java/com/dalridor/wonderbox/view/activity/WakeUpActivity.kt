/*
 * Acts as a pass-through entry for an incoming link: init reads the intent's data URI, logs its
 * scheme, host, port, path and four query parameters, then starts LaunchActivity and finishes, so
 * the logged values never affect where the user goes.
 */
package com.dalridor.wonderbox.view.activity

import android.content.Intent
import com.dalridor.base.view.SimpleActivity
import com.dalridor.wonderbox.R
import com.dalridor.wonderbox.databinding.MainActivityWakeUpBinding
import com.orhanobut.logger.Logger

class WakeUpActivity:SimpleActivity<MainActivityWakeUpBinding>() {

    override fun setContentView(): Int {
        return R.layout.main_activity_wake_up
    }

    override fun init() {
        super.init()
        // With no intent data each safe call yields null and logs the text null; a URI without a
        // port logs -1.
        val uri = intent?.data
        val scheme: String? = uri?.scheme
        val host: String? = uri?.host
        uri?.getQueryParameter("courseType")
        val path: String? = uri?.path
        Logger.e("scheme:$scheme")
        Logger.e("host:$host")
        Logger.e("port:${uri?.port}")
        Logger.e("path:$path")
        Logger.e("courseType:${uri?.getQueryParameter("courseType")}")
        Logger.e("monthId:${uri?.getQueryParameter("monthId")}")
        Logger.e("resourceType:${uri?.getQueryParameter("resourceType")}")
        Logger.e("resourceId:${uri?.getQueryParameter("resourceId")}")

        startActivity(Intent(this,LaunchActivity::class.java))
        finish()
    }

}
