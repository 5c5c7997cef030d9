/*
 * Loads paged growth records for the current baby from GrowthRecordRepository and deletes single
 * records, publishing results through LiveData fields. getGrowthRecordHWList keeps pageNo in step
 * with refresh versus load-more, and loadAll reports whether the last page is reached. A
 * successful delete or a matching EventMessage sets refresh to true.
 */
package com.dalridor.wonder.growthrecord.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.ToastUtils
import com.dalridor.base.bean.EventMessage
import com.dalridor.base.viewmodel.BaseViewModel
import com.dalridor.service.ServiceFactory
import com.dalridor.service.inf.ILoginService
import com.dalridor.wonder.growthrecord.bean.GrowthRecordListBean
import com.dalridor.wonder.growthrecord.repository.GrowthRecordRepository
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class GrowthRecordListModel : BaseViewModel() {

    val loadAll by lazy { MutableLiveData<Boolean>() }
    val refresh by lazy { MutableLiveData<Boolean>() }
    val records by lazy { MutableLiveData<List<GrowthRecordListBean>>() }
    /**
     * Shared across calls: a refresh resets it to 1, a load-more advances it before the request is
     * sent.
     */
    private var pageNo = 1
    private val repository = GrowthRecordRepository()


    fun getGrowthRecordHWList(isRefresh: Boolean = true) {
        if (isRefresh) {
            pageNo = 1
        } else {
            pageNo++
        }
        val loginService =
            ServiceFactory.service(ILoginService::class)
        val user = loginService?.getCurrentBaby()
        // With no current baby, loadAll becomes false and no request is launched.
        if (ObjectUtils.isEmpty(user)) {
            loadAll.value = false
        }
        if (user != null) {
            viewModelScope.launch {
                // A null id falls back to 0; each page asks for 20 records.
                repository.getGrowthRecordHWList(user.id ?: 0L, pageNo, 20)
                    .onStart { }
                    .catch {
                        ToastUtils.showShort(it.message)
                        // A failed load-more rolls the page back, so a page 2 failure returns
                        // pageNo to 1 and a retry asks for page 2 again.
                        if (!isRefresh) pageNo--
                        loadAll.value = false
                    }
                    .collect {
                        // A null result is treated as the end of the list.
                        if (it == null) {
                            loadAll.value = true
                        } else {
                            // Holds only the page just received; nothing here appends it to
                            // earlier pages.
                            records.value = it.records
                            // For example, current 3 of 3 pages gives true, and current 2 of 3
                            // gives false.
                            loadAll.value = it.current >= it.pages
                        }
                    }
            }
        }
    }

    fun deleteGrowthHW(growRecordId: String) {
        viewModelScope.launch {
            repository.deleteGrowthHW(growRecordId)
                .onStart { showLoading() }
                .catch {
                    ToastUtils.showShort(it.message)
                    // Dismissed on both the error and success paths, matching the showLoading in
                    // onStart.
                    dismissLoading()
                }
                .collect {
                    dismissLoading()
                    refresh.value = true
                }
        }

    }

    override fun onMessageEvent(event: EventMessage) {
        super.onMessageEvent(event)
        // event code 3074 asks the list to reload
        if (event.code == 3074) {
            refresh.value = true
        }
    }
}
