package com.dalridor.home.viewmodel

private suspend fun HomeViewModel.isLoginRemindOnError(e: Throwable) {
    notifyLiveData.value = false
}
