package com.dalridor.course.view.activity

import com.dalridor.base.manager.DataStore

/**
 * Stores false under the isBuyStatus setting key; suspends, so call from a coroutine.
 */
suspend fun setBuyStatusFalse() {
    DataStore.instance.putSettingBoolean("isBuyStatus", false)
}
