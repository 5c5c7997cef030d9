/*
 * Asks the repository to update one notice's state, showing loading when the flow starts; a
 * failure is toasted and clears loading, while each emitted result clears loading and posts event
 * 769 so other view models reload.
 */
package com.dalridor.notice.viewmodel

import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ToastUtils
import com.dalridor.base.bean.EventMessage
import com.dalridor.base.viewmodel.BaseViewModel
import com.dalridor.notice.repository.NoticeRepository
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class NoticeDetailViewModel : BaseViewModel() {
    /**
     * Built lazily on first access, so the repository exists only once a call needs it.
     */
    val repository by lazy {
        NoticeRepository()
    }

    
    fun updateNoticeState(messageId: String) {
        viewModelScope.launch {
            repository.updateNoticeState(messageId).onStart {
                showLoading()
            }.catch {
                ToastUtils.showShort(it.message)
                dismissLoading()
            }.collect {
                dismissLoading()
                // 769: notice state changed, listeners refresh their notice data
                EventBus.getDefault().post(EventMessage(769))
            }
        }
    }
}
