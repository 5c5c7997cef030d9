package com.dalridor.home.viewmodel

private suspend fun unbindBabyOrderOnStart() {

}
