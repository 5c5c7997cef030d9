/*
 * Loads a paged invitation record list and an invitation count from MineRepository on
 * viewModelScope, and publishes the results through LiveData. getInviteRecordList first moves
 * pageNo and then sets records and loadAll from the page returned. On an error it shows a toast
 * and undoes the page step. getInviteCount shows loading before its request and dismisses it
 * whether the request succeeds or fails.
 */
package com.dalridor.mine.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ToastUtils
import com.dalridor.base.viewmodel.BaseViewModel
import com.dalridor.mine.bean.InviteRecordBean
import com.dalridor.mine.repository.MineRepository
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class InvitationRecordViewModel(): BaseViewModel (){

    val mineRepository by lazy { MineRepository() }

    /**
     * Increased before each load-more request, so it holds the last page requested.
     */
    var pageNo = 1//默认页码



    val records by lazy {MutableLiveData<List<InviteRecordBean>>()}//邀请记录列表
    val loadAll by lazy { MutableLiveData<Boolean>() }
    val refresh by lazy { MutableLiveData<Boolean>() }
    val count by lazy { MutableLiveData<Int>() }

    fun getInviteRecordList(isRefresh: Boolean = true) {
        if (isRefresh){
            pageNo=1
        }else{
            pageNo += 1
        }
        viewModelScope.launch {
            mineRepository.getInviteRecordList(pageNo, 20)
                .onStart {  }
                .catch {
                    ToastUtils.showShort(it.message)
                    // Undo the increase so the next load-more asks for the same page again.
                    if (!isRefresh) pageNo -= 1
                    loadAll.value = false
                }
                .collect {
                    // A null result counts as no more data.
                    if (it == null){
                        loadAll.value = true
                    }else{
                        // Replaces the list with only this page's records.
                        records.value = it.records
                        // For example, current 3 and pages 3 give true.
                        loadAll.value =  it.current>= it.pages
                    }
                }
        }
    }

    fun getInviteCount() {
        viewModelScope.launch {
            mineRepository.getInviterCount()
                .onStart {showLoading()  }
                .catch {
                    ToastUtils.showShort(it.message)
                    dismissLoading()
                }
                .collect {
                    dismissLoading()
                    // A null or non-numeric count becomes 0.
                    count.value = (it as? Number)?.toInt() ?: 0
                }
        }
    }
}
