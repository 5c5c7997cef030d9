package com.dalridor.home.view.fragment

import kotlinx.coroutines.delay

/**
 * Waits three seconds, then calls animEnd; if the coroutine is cancelled during the wait, animEnd
 * is skipped.
 */
internal suspend fun HomeFragment.delayThenAnimEnd() {
    delay(3000)
    animEnd()
}
