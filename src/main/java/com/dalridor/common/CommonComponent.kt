/*
 * Keeps one shared CommonComponent whose init, called with the Application, sets up the utility
 * library and registers a logging adapter.
 */
package com.dalridor.common

import android.app.Application
import com.blankj.utilcode.util.Utils
import com.orhanobut.logger.AndroidLogAdapter
import com.orhanobut.logger.Logger

class CommonComponent private constructor() {

    companion object {
        var instance = Inner.component
    }

    fun init(application: Application) {
        // Utils
        Utils.init(application)
        // Logger
        Logger.addLogAdapter(object : AndroidLogAdapter() {
            // Returning false for every priority and tag means Logger prints nothing through this
            // adapter.
            override fun isLoggable(priority: Int, tag: String?): Boolean {
                return false
            }
        })
    }

    private object Inner {
        var component = CommonComponent()
    }

}
