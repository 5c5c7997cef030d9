package com.dalridor.home.viewmodel

private suspend fun homeInfoOnStart() {

}
