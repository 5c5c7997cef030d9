package com.dalridor.home.viewmodel

private suspend fun skinInfoOnError(e: Throwable) {

}
