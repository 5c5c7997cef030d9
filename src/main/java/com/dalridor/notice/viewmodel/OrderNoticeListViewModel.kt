/*
 * Loads pages of notices of the current type from NoticeRepository and publishes each page, plus
 * whether the last page was reached, through LiveData. Updating a notice posts event 769 on
 * EventBus, and onMessageEvent turns that code into refresh so the view can reload.
 */
package com.dalridor.notice.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ToastUtils
import com.dalridor.base.bean.EventMessage
import com.dalridor.base.viewmodel.BaseViewModel
import com.dalridor.bean.entity.NoticeInfo
import com.dalridor.notice.repository.NoticeRepository
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class OrderNoticeListViewModel : BaseViewModel() {

    var type = 0

    var pageNo = 1

    val repository by lazy { NoticeRepository() }

    val notice: MutableLiveData<List<NoticeInfo>> by lazy { MutableLiveData() }
    val loadAll: MutableLiveData<Boolean> by lazy { MutableLiveData() }
    val refresh: MutableLiveData<Boolean> by lazy { MutableLiveData() }

    override fun onMessageEvent(event: EventMessage) {
        super.onMessageEvent(event)
        when (event.code) {
            // Notice state changed, reload the list
            769 -> refresh.value = true
        }
    }

    fun getMessageList(isRefresh: Boolean = true) {
        // Refresh restarts at page 1; otherwise the page advances, e.g. 3 becomes 4.
        pageNo = if (isRefresh) 1 else pageNo + 1
        // Captures the requested page so catch can check whether a later call has since moved
        // pageNo.
        val page = pageNo
        viewModelScope.launch {
            repository.getMessageList(type, page, 20)
                .onStart {
                    showLoading()
                }
                .catch {
                    ToastUtils.showShort(it.message)
                    dismissLoading()
                    // A failed load-more steps pageNo back so the same page is retried, unless a
                    // newer call changed it.
                    if (!isRefresh && pageNo == page) pageNo = page - 1
                    loadAll.value = false
                }
                .collect {
                    dismissLoading()
                    // A null result counts as no more pages.
                    if (it == null) {
                        loadAll.value = true
                    } else {
                        notice.value = it.records
                        // E.g. current 2 of 2 pages gives true.
                        loadAll.value = it.current >= it.pages
                    }
                }
        }
    }

    fun updateNoticeState(messageId: String) {
        viewModelScope.launch {
            repository.updateNoticeState(messageId)
                .onStart { }
                .catch { }
                .collect {
                    // Only posted once the update flow emits, so a failed update sends no event.
                    EventBus.getDefault().post(EventMessage(769))
                }
        }
    }

}
