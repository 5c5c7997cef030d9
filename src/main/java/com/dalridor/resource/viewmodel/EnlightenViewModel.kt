/*
 * Loads the piano category tabs from ResourceRepository as a flow and publishes each emitted list
 * through categoryList for observers, with a loading indicator shown from flow start until a
 * result or error.
 */
package com.dalridor.resource.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ToastUtils
import com.dalridor.base.viewmodel.BaseViewModel
import com.dalridor.repository.ResourceRepository
import com.dalridor.resource.bean.MusicTabBean
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class EnlightenViewModel : BaseViewModel() {
    val repository by lazy { ResourceRepository() }
    val categoryList by lazy { MutableLiveData<List<MusicTabBean>>() }

    /**
     * Each call launches a separate collection, so repeated calls can run overlapping loads.
     */
    fun getWowPianoCategoryList() {
        viewModelScope.launch {
            repository.getWowPianoCategoryList()
                .onStart {
                    showLoading()
                }
                .catch {
                    // An upstream error ends the flow without reaching collect, so loading must be
                    // dismissed here too.
                    ToastUtils.showShort(it.message)
                    dismissLoading()
                }
                .collect {
                    dismissLoading()
                    // Assigning value directly works because viewModelScope collects on the main
                    // dispatcher.
                    categoryList.value = it
                }
        }
    }
}
