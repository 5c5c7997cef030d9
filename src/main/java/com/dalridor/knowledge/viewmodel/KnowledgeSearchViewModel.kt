/*
 * Runs a paged keyword search over knowledge records. Callers set searchKey, then call
 * searchResource, which requests 20 records per page and publishes that page to list and the
 * last-page flag to loadAll.
 */
package com.dalridor.knowledge.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.dalridor.base.viewmodel.BaseViewModel
import com.dalridor.knowledge.bean.ContentCategoryBean
import com.dalridor.knowledge.repository.KnowledgeRepository
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class KnowledgeSearchViewModel : BaseViewModel() {
    val repository by lazy { KnowledgeRepository() }

    val loadAll by lazy { MutableLiveData<Boolean>() }
    val list by lazy { MutableLiveData<List<ContentCategoryBean.RecordsBean>>() }

    var searchKey = ""
    var pageNo = 1
    fun searchResource(refresh: Boolean = true) {
        // With an empty key the method returns before pageNo changes or loading shows.
        if (StringUtils.isEmpty(searchKey)) return
        // The page moves before the request, and a failed load-more undoes its increment in catch,
        // so a retry asks for the same page.
        if (refresh) pageNo = 1
        else pageNo++
        viewModelScope.launch {
            repository.searchKnowledge(pageNo, 20, searchKey)
                    .onStart {
                        showLoading()
                    }
                    .catch {
                        ToastUtils.showShort(it.message)
                        if (!refresh) pageNo--
                        dismissLoading()
                        loadAll.value = false
                    }
                    .collect {
                        dismissLoading()
                        if (it == null) {
                            loadAll.value = false
                        } else {
                            list.value = it?.records
                            // For example, current 3 of pages 3 gives true. list holds only this
                            // page's records.
                            loadAll.value = it.current >= it.pages
                        }
                    }
        }
    }
}
