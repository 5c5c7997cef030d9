/*
 * Error handler extension that sets the view model's notifyLiveData to false and ignores the
 * throwable.
 */
package com.dalridor.home.viewmodel

internal suspend fun HomeViewModel.isLoginRemindOnError(e: Throwable) {
    notifyLiveData.value = false
}
