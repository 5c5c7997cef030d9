/*
 * Loads a list of notices in pages of 20 and marks single notices as read. Each request goes
 * through the repository, and the result is published to LiveData: the page's records go to
 * notice, and loadAll says whether the last page has been reached. Marking a notice as read posts
 * event 769 through EventBus. onMessageEvent turns that event into refresh = true so that
 * observers can reload the list.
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

class ActiveNoticeListViewModel: BaseViewModel() {

    /**
     * Passed unchanged as the first argument of every list request.
     */
    var type = 0
    /**
     * One-based page counter, kept between calls so that load-more can continue from the last
     * page.
     */
    var pageNo = 1
    val repository: NoticeRepository by lazy { NoticeRepository() }
    //活动列表
    val notice: MutableLiveData<List<NoticeInfo>> by lazy { MutableLiveData() }
    val loadAll: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    val refresh: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }


    override fun onMessageEvent(event: EventMessage) {
        super.onMessageEvent(event)
        when(event.code) {
            // 769: notice list needs refreshing
            769 -> {
                refresh.value = true
            }
        }
    }


    fun getMessageList(isRefresh: Boolean = true) {
        // A refresh restarts at page 1, while load-more after page 3 asks for page 4.
        pageNo = if (isRefresh) 1 else pageNo + 1
        viewModelScope.launch {
            repository.getMessageList(type, pageNo, 20).onStart {
                        showLoading()
                    }
                .catch {
                    ToastUtils.showShort(it.message)
                    dismissLoading()
                    // Steps back after a failed load-more so that a retry asks for the same page.
                    if (!isRefresh) pageNo--
                    loadAll.value = false
                }
                .collect {
                    dismissLoading()
                    // A null result counts as having no more pages.
                    if (it == null) {
                        loadAll.value = true
                        return@collect
                    }
                    notice.value = it?.records
                    // With current 3 and pages 3, this is true and load-more ends.
                    loadAll.value = it.current >= it.pages
                }
        }
    }
    //阅读消息
    fun updateNoticeState(messageId: String) {
        viewModelScope.launch {
            repository.updateNoticeState(messageId).onStart {
                    }.catch {
                    }.collect {
                        //刷新消息列表
                        EventBus.getDefault().post(EventMessage(769))
                    }
        }
    }
}
