/*
 * Loads notices of one type from NoticeRepository into LiveData, 20 per page, tracking the page
 * number so that a failed page load rolls it back. updateNoticeState posts code 769 on EventBus
 * after a successful update, and onMessageEvent answers that code by setting refresh, which
 * observers read.
 */
package com.dalridor.notice.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ToastUtils
import com.dalridor.base.bean.EventMessage
import com.dalridor.base.viewmodel.BaseViewModel
import com.dalridor.bean.entity.NoticeInfo
import com.dalridor.bean.entity.Page
import com.dalridor.notice.repository.NoticeRepository
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class SystemNoticeListViewModel:BaseViewModel() {

    /**
     * Sent with every list request, so set it before the first getMessageList call.
     */
    var type: Int = 0
    val repository: NoticeRepository by lazy { NoticeRepository() }
    val notice by lazy { MutableLiveData<List<NoticeInfo>>() }
    var pageNo = 1
    val loadAll by lazy { MutableLiveData<Boolean>() }

    val refresh by lazy { MutableLiveData<Boolean>() }

    override fun onMessageEvent(event: EventMessage) {
        super.onMessageEvent(event)
        // 769: the notice list has changed and should be reloaded
        if (event.code == 769) {
            refresh.value = true
        }
    }

    fun getMessageList(isRefresh: Boolean = true) {
        // A refresh restarts at page 1. Otherwise the next page is requested, for example 2
        // becomes 3, and catch steps it back to 2 on failure.
        pageNo = if (isRefresh) {
            1
        } else pageNo+1

        viewModelScope.launch {
            repository.getMessageList(type, pageNo,20).onStart {
                showLoading()
            }.catch {
                ToastUtils.showShort(it.message)
                if (!isRefresh) pageNo--
                dismissLoading()
                loadAll.value = false
            }.collect { it: Page<NoticeInfo>? ->
                dismissLoading()
                if (it == null) {
                    // A null page is treated as having no more pages to load.
                    loadAll.value = true
                } else {
                    // Holds only the latest page's records, replacing earlier ones.
                    notice.value = it.records
                    // For example, current 3 of pages 3 sets true.
                    loadAll.value = it.current >= it.pages
                }
            }
        }
    }

    fun updateNoticeState(messageId: String) {
        viewModelScope.launch {
            repository.updateNoticeState(messageId).onStart {

            }.catch {

            }.collect {
                // Posted only when the flow emits. Failures are caught silently, so nothing is
                // posted.
                EventBus.getDefault().post(EventMessage(769))

            }
        }
    }
}
