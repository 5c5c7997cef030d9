package com.dalridor.course.view.activity

import com.dalridor.base.manager.DataStore

/**
 * Stores true under the isFirst setting key; suspends, so call from a coroutine.
 */
suspend fun setFirstFlag() {
    DataStore.instance.putSettingBoolean("isFirst", true)
}
