/*
 * Loads a paged points list from MineRepository, 20 items per request, and publishes each page's
 * records and an end-of-list flag through LiveData. A refresh restarts at page 1, and a load-more
 * advances the page, so the caller must decide which to request.
 */
package com.dalridor.mine.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ToastUtils
import com.dalridor.base.viewmodel.BaseViewModel
import com.dalridor.mine.bean.PointsBean
import com.dalridor.mine.repository.MineRepository
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class MyIntegralViewModel : BaseViewModel() {

    val mineRepository by lazy {
        MineRepository()
    }

    /**
     * 1-based page counter that advances before each load-more request is sent.
     */
    var pageNo = 1

    //积分列表
    val records by lazy { MutableLiveData<List<PointsBean>>() }
    val loadAll by lazy { MutableLiveData<Boolean>() }
    val refresh by lazy { MutableLiveData<Boolean>() }

    /**
     * 获取积分列表
     * @param isRefresh 是否刷新
     */
    fun getPointsList(isRefresh: Boolean = true) {
        if (isRefresh) {
            pageNo = 1
        } else {
            pageNo++
        }
        viewModelScope.launch {
            mineRepository.getPointsList(pageNo, 20)
                .onStart {
                }.catch {
                    ToastUtils.showShort(it.message)
                    if (!isRefresh) {
                        // Undoes the earlier advance so that the next load-more retries the page
                        // that failed.
                        pageNo--
                    }
                    loadAll.value = false
                }.collect {
                    // A null result marks the list as fully loaded.
                    if (it == null) {
                        loadAll.value = true
                    } else {
                        // Replaces the published list with this page only; it does not append.
                        records.value = it.records
                        // For example, current 3 of 3 pages gives true.
                        loadAll.value = it.current >= it.pages
                    }
                }
        }
    }
}
