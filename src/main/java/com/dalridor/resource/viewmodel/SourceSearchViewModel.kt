/*
 * Drives a resource search screen: it loads popular search terms and pages of albums matching
 * searchKey from ResourceRepository flows, and publishes the results to LiveData observers. Each
 * request runs in viewModelScope, shows loading when it starts, and dismisses loading on success
 * or error. searchResource keeps pageNo across calls: a refresh resets it to page one, and a
 * load-more advances it. After each result, loadAll tells the view whether the last page was
 * reached.
 */
package com.dalridor.resource.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.dalridor.base.viewmodel.BaseViewModel
import com.dalridor.bean.entity.Page
import com.dalridor.repository.ResourceRepository
import com.dalridor.resource.bean.TuringAlbumBean
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class SourceSearchViewModel : BaseViewModel() {

    val repository by lazy {
        ResourceRepository()
    }
    val popularList by lazy {
        MutableLiveData<List<String>>()
    }

    val loadAll by lazy {
        MutableLiveData<Boolean>()
    }

    val list by lazy {
        MutableLiveData<List<TuringAlbumBean>>()
    }

    /**
     * The setter only assigns, so searchKey must be set before searchResource, which returns early
     * while it is empty.
     */
    var searchKey = ""
        set(value) {
            field = value
        }

    var pageNo = 1
    private val pageSize = 20

    fun getPopularSearchList() {
        viewModelScope.launch {
            repository.getSourcePopularSearchList()
                .onStart { showLoading() }
                .catch {
                    ToastUtils.showShort(it.message, *arrayOf<Any>())
                    dismissLoading()
                }.collect {
                    dismissLoading()
                    popularList.value = it
                }
        }
    }


    /**
     * With refresh true the search restarts at page 1; with false it requests the next page, so
     * pageNo 3 becomes 4.
     */
    fun searchResource(refresh: Boolean = true) {
        if (StringUtils.isEmpty(searchKey)) {
            return
        }
        if (refresh) {
            pageNo = 1
        } else {
            pageNo++
        }
        viewModelScope.launch {
            repository.albumListByName(searchKey, pageNo, pageSize)
                .onStart { showLoading() }
                .catch {
                    ToastUtils.showShort(it.message, *arrayOf<Any>())
                    dismissLoading()
                    // Rolls back the increment, so a failed load-more retries the same page next
                    // time.
                    if (!refresh) {
                        pageNo--
                    }
                    loadAll.value = false
                }.collect {
                    dismissLoading()
                    // A null page publishes loadAll false and leaves list unchanged.
                    if (it == null) {
                        loadAll.value = false
                    } else {
                        // Replaces list with this page's records rather than appending them; for
                        // example, current 2 of 2 pages sets loadAll true.
                        list.value = it.records
                        // all pages loaded once the current page reaches the page count
                        loadAll.value = it.current >= it.pages
                    }

                }
        }
    }
}
