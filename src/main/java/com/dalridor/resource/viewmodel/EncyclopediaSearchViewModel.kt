/*
 * Keeps the state of an encyclopedia search screen and publishes repository results through
 * LiveData. Each request shows loading when its flow starts, dismisses it on success or error, and
 * toasts any error message. Callers set searchKey before calling searchEncyclopedia, which pages
 * ten records at a time using pageNo.
 */
package com.dalridor.resource.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.dalridor.base.viewmodel.BaseViewModel
import com.dalridor.repository.ResourceRepository
import com.dalridor.resource.bean.SearchResultBean
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart

class EncyclopediaSearchViewModel : BaseViewModel() {

    val repository: ResourceRepository by lazy { ResourceRepository() }
    /**
     * 早教热门搜索列表
     */
    val popularList: MutableLiveData<List<String>> by lazy { MutableLiveData() }

    val loadAll: MutableLiveData<Boolean> by lazy { MutableLiveData() }

    val list: MutableLiveData<List<SearchResultBean>> by lazy { MutableLiveData() }

    var searchKey = ""
    /**
     * Page of the most recent search request; it starts at 1 and is reset or advanced by
     * searchEncyclopedia.
     */
    var pageNo = 1

    /**
     * 热门搜索
     */
    fun getEncyclopediaPopularSearchList(){
        viewModelScope.launch {
            repository.getEncyclopediaPopularSearchList().onStart {
                showLoading()
            }.catch {
                ToastUtils.showShort(it.message)
                dismissLoading()
            }.collect {
                dismissLoading()
                popularList.value = it
            }
        }
    }

    /**
     * 搜索
     */
    fun searchEncyclopedia(refresh : Boolean = true) {
        // While searchKey is empty, no request is sent and pageNo stays unchanged.
        if (StringUtils.isEmpty(searchKey)) return

        if (refresh)
            pageNo = 1
        else
            ++pageNo

        viewModelScope.launch {
            repository.searchEncyclopedia(searchKey, pageNo, 10).onStart {
                showLoading()
            }.catch {
                ToastUtils.showShort(it.message)
                dismissLoading()
                loadAll.value = false
                // A failed next-page load rolls pageNo back, so a page-2 failure returns it to 1
                // and the retry requests 2 again.
                if (!refresh) --pageNo
            }.collect {
                dismissLoading()
                if (it == null) {
                    if (!refresh) --pageNo
                    loadAll.value = false
                } else {
                    // Replaces the list with this page's records rather than appending them.
                    list.value = it.records
                    // For example, current 3 of 3 pages sets loadAll true, while 2 of 3 leaves it
                    // false.
                    loadAll.value = it.current >= it.pages
                }
            }
        }
    }
}
