/*
 * Loads pages of an album's audio items from the repository and publishes the total, the items and
 * a last-page flag through LiveData. A refresh restarts at page 1; otherwise the page number
 * advances and is stepped back if the request fails.
 */
package com.dalridor.resource.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ToastUtils
import com.dalridor.base.viewmodel.BaseViewModel
import com.dalridor.bean.entity.AudioInfoBean
import com.dalridor.repository.ResourceRepository
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class TuringAlbumDetailViewModel : BaseViewModel() {

    val repository by lazy {
        ResourceRepository()
    }

    /**
     * Set before calling audioPageList, since every request sends it.
     */
    var albumId: String = ""
    var pageNo: Int = 1

    val loadAll by lazy { MutableLiveData<Boolean>() }
    val size by lazy { MutableLiveData<Int>() }
    val list by lazy { MutableLiveData<List<AudioInfoBean>>() }
    fun audioPageList(refresh: Boolean = true) {
        if (refresh) pageNo = 1 else pageNo++
        viewModelScope.launch {
            repository.audioPageList(albumId, pageNo, 10000)
                .onStart {
                    showLoading()
                }.catch {
                    ToastUtils.showShort(it.message)
                    if (!refresh) pageNo--
                    dismissLoading()
                    loadAll.value = false
                }.collect {
                    dismissLoading()
                    // A null result leaves size and list unchanged.
                    if (it == null) {
                        loadAll.value = false
                        return@collect
                    }
                    size.value = it.total
                    list.value = it.records
                    // For example, current 3 with pages 3 gives true, while current 2 with pages 3
                    // gives false.
                    loadAll.value = (it.current >= it.pages)
                }
        }
    }
}
