package com.dalridor.mine.viewmodel

import androidx.lifecycle.MutableLiveData

/**
 * 用户信息变化刷新状态
 */
internal val refreshUserInfoInitializer: () -> MutableLiveData<Boolean> = { MutableLiveData() }
