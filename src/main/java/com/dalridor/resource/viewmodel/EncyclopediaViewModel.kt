/*
 * Fetches month-age resources and encyclopedia type lists from the repository and publishes each
 * result to LiveData for observers. Each fetch runs in viewModelScope, shows loading when its flow
 * starts, and dismisses it on each emission or on error, when the exception message is also
 * toasted.
 */
package com.dalridor.resource.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ToastUtils
import com.dalridor.base.viewmodel.BaseViewModel
import com.dalridor.repository.ResourceRepository
import com.dalridor.resource.bean.EncyclopediaTypeBean
import com.dalridor.resource.bean.ResourceMonthBean
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class EncyclopediaViewModel : BaseViewModel() {
    val repository: ResourceRepository by lazy { ResourceRepository() }
    /**
     * Set before the type request starts, so it holds the last requested id even if that request
     * fails.
     */
    var monthAgeId: String = ""
    val month: MutableLiveData<List<ResourceMonthBean>> by lazy { MutableLiveData<List<ResourceMonthBean>>() }


    val types: MutableLiveData<List<EncyclopediaTypeBean>> by lazy { MutableLiveData<List<EncyclopediaTypeBean>>() }


    fun getResourcelibraryList() {
        viewModelScope.launch {
            repository.getResourcelibraryList()
                .onStart { showLoading() }
                .catch {
                    ToastUtils.showShort(it.message)
                    dismissLoading()
                }
                .collect {
                    dismissLoading()
                    // Only an emitted list replaces the value, so a failed fetch leaves the
                    // previous list.
                    month.value = it
                }
        }
    }

    fun getEncyclopediaTypeList(monthAgeId: String) {
        this.monthAgeId = monthAgeId
        viewModelScope.launch {
            repository.getEncyclopediaTypeList(monthAgeId)
                .onStart { showLoading() }
                .catch {
                    ToastUtils.showShort(it.message)
                    dismissLoading()
                }
                .collect {
                    dismissLoading()
                    types.value = it
                }
        }
    }
}
