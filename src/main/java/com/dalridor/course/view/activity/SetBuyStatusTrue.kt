package com.dalridor.course.view.activity

import com.dalridor.base.manager.DataStore

/**
 * Stores true under the isBuyStatus setting key; suspends, so call from a coroutine.
 */
suspend fun setBuyStatusTrue() {
    DataStore.instance.putSettingBoolean("isBuyStatus", true)
}
