package com.dalridor.mine.viewmodel

import androidx.lifecycle.MutableLiveData

/**
 * 是否显示分享及优惠券入口
 */
internal val showShareInitializer: () -> MutableLiveData<Boolean> = { MutableLiveData() }
