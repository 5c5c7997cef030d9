package com.dalridor.mine.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ToastUtils
import com.dalridor.base.viewmodel.BaseViewModel
import com.dalridor.mine.bean.AuditResultBean
import com.dalridor.mine.bean.param.ActiveReqParams
import com.dalridor.mine.repository.MineRepository
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class AuditResultViewModel : BaseViewModel() {

    val mineRepository by lazy { MineRepository() }

    var pageNo = 1
    val records by lazy { MutableLiveData<List<AuditResultBean>>() }
    val loadAll by lazy { MutableLiveData<Boolean>() }
    val refresh by lazy { MutableLiveData<Boolean>() }

    var activityId = ""

    /**
     * Refresh resets pageNo to 1; load-more advances it before the request, and the catch block
     * steps it back on failure, so retrying asks for the same page again (pageNo 3 becomes 4,
     * fails, returns to 3).
     */
    fun getAuditResultList(isRefresh: Boolean = true) {
        if (isRefresh) {
            pageNo = 1
        } else {
            pageNo++
        }

        viewModelScope.launch {
            mineRepository.getAuditResultList(ActiveReqParams().apply {
                // activityId has to be set on the ViewModel before calling, since it is copied
                // into each request.
                activityId = this@AuditResultViewModel.activityId
                pageNo = this@AuditResultViewModel.pageNo
                pageSize = 20
            }).onStart { }
                .catch { if (!isRefresh) pageNo--; ToastUtils.showShort(it.message);loadAll.value = false }
                .collect {
                    // A null result counts as everything loaded and leaves records unchanged.
                    if (it == null) loadAll.value = true
                    else {
                        // Only this page's list is posted, not appended, so observers must merge
                        // pages themselves.
                        records.value = it.records
                        // For example, current 2 of pages 2 ends paging.
                        loadAll.value = it.current >= it.pages
                    }
                }
        }
    }
}
