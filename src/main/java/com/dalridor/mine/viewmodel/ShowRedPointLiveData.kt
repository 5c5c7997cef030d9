package com.dalridor.mine.viewmodel

import androidx.lifecycle.MutableLiveData

/**
 * 通告消息是否显示小红点
 */
internal val showRedPointInitializer: () -> MutableLiveData<Boolean> = { MutableLiveData() }
