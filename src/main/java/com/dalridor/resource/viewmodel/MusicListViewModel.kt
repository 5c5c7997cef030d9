/*
 * Loads one page of music for the current category from the repository and publishes the records,
 * a no-more-pages flag and an empty-result flag through LiveData; pageNo tracks which page to
 * request next.
 */
package com.dalridor.resource.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ToastUtils
import com.dalridor.base.viewmodel.BaseViewModel
import com.dalridor.repository.ResourceRepository
import com.dalridor.resource.bean.MusicBean
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class MusicListViewModel : BaseViewModel() {
    val repository by lazy { ResourceRepository() }

    val loadAll by lazy { MutableLiveData<Boolean>() }   // 分页标识
    val list by lazy { MutableLiveData<List<MusicBean>>() }
    val isEmpty by lazy { MutableLiveData<Boolean>() }

    val pageSize = "20"
    var category = "0"
    var pageNo = 1

    /**
     * Refresh resets pageNo to 1, while load-more advances it before the request is sent, so
     * pageNo 1 becomes 2.
     */
    fun getMusicList(refresh: Boolean = true) {
        if (refresh) {
            pageNo = 1
        } else {
            pageNo += 1
        }
        viewModelScope.launch {
            repository.getMusicList(category, pageNo.toString(), pageSize, "2")
                .onStart { showLoading() }
                .catch {
                    ToastUtils.showShort(it.message)
                    dismissLoading()
                    // A failed load-more rolls pageNo back, so a retry asks for the same page
                    // again.
                    if (!refresh) pageNo -= 1
                }
                .collect {
                    dismissLoading()
                    // A null result sets loadAll false and leaves list and isEmpty unchanged.
                    it ?: return@collect loadAll.setValue(false)
                    // isEmpty is set only here, so it is never reset to false.
                    if (refresh && it.records.isEmpty()) {
                        isEmpty.value = true
                    }

                    // The list holds only the latest page's records, not the pages loaded before
                    // it.
                    list.value = it.records
                    // With current 3 and pages 3, loadAll becomes true.
                    loadAll.value = it.current >= it.pages

                }
        }
    }

}
