/*
 * Fetches shipment tracking info and publishes it through LiveData. getLogisticsInfo packs three
 * nullable identifiers into a LogisticsParam and collects the repository's flow in viewModelScope,
 * which is cancelled when the ViewModel is cleared. Loading is shown when collection starts and
 * dismissed on either a result or an error.
 */
package com.dalridor.logistics.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.blankj.utilcode.util.ToastUtils
import com.dalridor.base.viewmodel.BaseViewModel
import com.dalridor.logistics.bean.LogisticsInfo
import com.dalridor.logistics.bean.LogisticsParam
import com.dalridor.logistics.repository.LogisticsRepository

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * 物流详情viewmodel
 */
class LogisticsDetailViewModel : BaseViewModel(){

    val repository: LogisticsRepository by lazy {
        LogisticsRepository()
    }
    /**
     * Holds only the latest result; a new call replaces it.
     */
    val logistics: MutableLiveData<LogisticsInfo> by lazy {
        MutableLiveData()
    }

    /**
     * 获取物流信息
     */
    fun getLogisticsInfo(expressCode: String?, mailNo: String?, phone: String?) {
        val param = LogisticsParam()
        param.expressCode = expressCode
        param.mailNo = mailNo
        param.phone = phone
        viewModelScope.launch {
            repository.getLogisticsInfo(param)
                .onStart {
                    showLoading()
                }
                .catch {
                    // catch handles only errors thrown upstream of it, so no value is posted on
                    // failure.
                    ToastUtils.showShort(it.message)
                    dismissLoading()
                }
                .collect {
                    dismissLoading()
                    // Setting value directly is valid because viewModelScope runs on the main
                    // dispatcher.
                    logistics.value = it
                }
        }
    }

}
