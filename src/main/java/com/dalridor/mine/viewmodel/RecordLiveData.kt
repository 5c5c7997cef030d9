package com.dalridor.mine.viewmodel

import androidx.lifecycle.MutableLiveData

import com.dalridor.mine.bean.BabySectionRecordBean

/**
 * 有声绘本朗读记录信息
 */
internal val recordInitializer: () -> MutableLiveData<BabySectionRecordBean> = { MutableLiveData() }
