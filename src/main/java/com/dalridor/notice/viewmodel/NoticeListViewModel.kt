/*
 * Loads the notice type list into observable LiveData and reloads it when event 769 reaches
 * onMessageEvent, such as after the detail screen updates a notice. Each load shows loading at
 * start and hides it on success or error; errors toast their message and leave the current list
 * unchanged.
 */
package com.dalridor.notice.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ToastUtils
import com.dalridor.base.bean.EventMessage
import com.dalridor.base.viewmodel.BaseViewModel
import com.dalridor.bean.entity.NoticeTypeBean
import com.dalridor.notice.repository.NoticeRepository
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class NoticeListViewModel : BaseViewModel() {
    val repository by lazy {
        NoticeRepository()
    }

    override fun onMessageEvent(event: EventMessage) {
        // Calling super first keeps whatever handling the base class does for every event.
        super.onMessageEvent(event)
        when (event.code) {
            // 769: notice state changed
            769 -> {
                getMessageType()
            }
        }
    }

    
    /**
     * Observers receive each loaded list as a whole replacement; it stays null until the first
     * load succeeds.
     */
    val notice by lazy {
        MutableLiveData<List<NoticeTypeBean>>()
    }

    
    fun getMessageType() {
        viewModelScope.launch {
            repository.getMessageType().onStart {
                showLoading()
            }.catch {
                ToastUtils.showShort(it.message)
                dismissLoading()
            }.collect {
                dismissLoading()
                // viewModelScope runs on the main dispatcher, so value can be set directly here
                // without postValue.
                notice.value = it
            }
        }
    }
}
