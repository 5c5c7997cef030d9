/*
 * Fetches one page of resources for a category through the repository, 20 per page, and publishes
 * the records and a last-page flag as LiveData; the page counter is shared between calls, so
 * refresh restarts at 1 and load-more advances it.
 */
package com.dalridor.resource.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ToastUtils
import com.dalridor.base.viewmodel.BaseViewModel
import com.dalridor.repository.ResourceRepository
import com.dalridor.resource.bean.ResourceBean
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class ListenAlbumsListViewModel : BaseViewModel() {

    val repository by lazy {
        ResourceRepository()
    }

    var resourceCategoryId: String = ""

    var pageNo = 1

    val loadAll by lazy {
        MutableLiveData<Boolean>()
    }

    val list by lazy {
        MutableLiveData<List<ResourceBean>>()
    }

    fun getResourceList(refresh: Boolean = true) {
        if (refresh) {
            pageNo = 1
        } else {
            pageNo++
        }
        viewModelScope.launch {
            repository.getResourceList(resourceCategoryId, pageNo,20)
                .onStart {
                    showLoading()
                }
                .catch { error ->
                    ToastUtils.showShort(error.message)
                    dismissLoading()
                    // Undo the increment so the next load-more retries the same page.
                    if (!refresh) {
                        pageNo--
                    }
                    loadAll.value = false
                }.collect {
                    dismissLoading()
                    if(it == null) {
                        loadAll.value = false
                    }else{
                        // Replaces the list with only this page's records; it does not append.
                        list.value = it.records
                        // True once the current page reaches the page count, e.g. current 3 of 3
                        // pages.
                        loadAll.value = it.current >= it.pages
                    }
                }
        }
    }

}
