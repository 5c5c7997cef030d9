/*
 * Loads the albums of the listen order named by listenId in pages of 20. It publishes each page's
 * records to list and whether the final page was reached to loadAll. Callers set listenId before
 * loading. recordBrowse sends a browse record and discards both its result and any error.
 */
package com.dalridor.resource.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ToastUtils
import com.dalridor.base.viewmodel.BaseViewModel
import com.dalridor.repository.ResourceRepository
import com.dalridor.resource.bean.ResourceListenOrderAlbumsBean
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class ListenAlbumsAlbumViewModel: BaseViewModel() {
    val repository: ResourceRepository by lazy{ ResourceRepository() }
    var listenId = ""

    /**
     * Advanced before the request and stepped back when a load-more fails or yields null, so a
     * retry asks for the same page.
     */
    var pageNo = 1
    val loadAll: MutableLiveData<Boolean> by lazy { MutableLiveData() }
    val list: MutableLiveData<List<ResourceListenOrderAlbumsBean>> by lazy{ MutableLiveData() }

    fun recordBrowse(resourceId: String) {
        viewModelScope.launch {
            repository.recordBrowse(resourceId, "2")
                .catch {
                }
                .collect {

                }
        }
    }


    fun getListenOrderAlbums(refresh: Boolean = true) {
        if (refresh) {
            pageNo = 1
        } else {
            pageNo++
        }
        viewModelScope.launch {
            repository.getListenOrderAlbums(listenId, pageNo, 20)
                .onStart {
                    showLoading()
                }
                .catch {
                    ToastUtils.showShort(it.message)
                    // Only load-more undoes its increment, since refresh always restarts at page
                    // 1.
                    if (!refresh) pageNo--
                    dismissLoading()
                    loadAll.value = false
                }
                .collect {
                    dismissLoading()
                    if (it == null) {
                        if (!refresh) pageNo--
                        loadAll.value = false
                    } else {
                        // Holds only this page's records, replacing the earlier value.
                        list.value = it.records
                        // For example, current 3 of pages 3 gives true.
                        loadAll.value = it.current >= it.pages
                    }
                }
        }
    }
}
