package com.dalridor.home.viewmodel

private suspend fun messageTypeOnError(e: Throwable) {

}
