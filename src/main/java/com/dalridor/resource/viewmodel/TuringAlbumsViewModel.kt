/*
 * Loads albums for one category page by page and publishes each page, plus whether the last page
 * is reached, through LiveData. getListenOrderAlbums restarts at page 1 or advances the shared
 * pageNo, then collects the repository flow with the loading indicator shown around it.
 */
package com.dalridor.resource.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ToastUtils
import com.dalridor.base.viewmodel.BaseViewModel
import com.dalridor.repository.ResourceRepository
import com.dalridor.resource.bean.TuringAlbumBean
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class TuringAlbumsViewModel : BaseViewModel() {

    val repository by lazy { ResourceRepository() }

    /**
     * Must be set before getListenOrderAlbums, which passes it unchanged to the repository.
     */
    var categoryId = ""

    var pageNo = 1

    // true once the last page has been loaded
    val loadAll by lazy {
        MutableLiveData<Boolean>()
    }

    val list by lazy {
        MutableLiveData<List<TuringAlbumBean>>()
    }

    fun getListenOrderAlbums(refresh: Boolean = true) {
        // A refresh resets to page 1; otherwise the page advances before the request is sent.
        pageNo = if (refresh) 1 else pageNo + 1
        viewModelScope.launch {
            repository.albumListByCategoryId(categoryId, pageNo, 20).onStart {
                showLoading()
            }.catch {
                // Undoes the advance, so the next load-more retries the same page.
                if (!refresh) pageNo--
                ToastUtils.showShort(it.message)
                dismissLoading()
                loadAll.value = false
            }.collect {
                dismissLoading()
                if (it == null) {
                    loadAll.value = false
                } else {
                    // Only the newest page's records are posted, so observers must append them for
                    // a load-more.
                    list.value = it!!.records
                    // For example, current 3 with pages 3 gives true.
                    loadAll.value = (it.current >= it.pages)
                }

            }
        }
    }

}
