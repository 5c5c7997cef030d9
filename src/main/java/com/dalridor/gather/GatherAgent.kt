/*
 * Static entry point that sets up gathering in the main process and forwards events to the shared
 * GatherManager.
 */
package com.dalridor.gather

import android.app.Application
import com.blankj.utilcode.util.ProcessUtils
import com.dalridor.gather.bean.Event

class GatherAgent {
    companion object {
        fun init(application: Application) {
            // GatherManager is set up only in the main process, so other processes never open the
            // database.
            if (ProcessUtils.isMainProcess()) {
                GatherManager.instance.init(application)
            }
        }

        fun <T> onEvent(event: Event<T>) {
            GatherManager.instance.clickEvent(event)
        }

        fun <T> onPageStart(event: Event<T>) {
        }

        fun <T> onPageEnd(event: Event<T>) {
        }
    }
}
