package com.dalridor.mine.viewmodel

import androidx.lifecycle.MutableLiveData

import com.dalridor.mine.bean.ServicePhone

/**
 * 服务热线电话号码
 */
internal val globalConfigInitializer: () -> MutableLiveData<ServicePhone> = { MutableLiveData() }
