/*
 * Loads a list of ActiveBean items from MineRepository in viewModelScope and publishes it through
 * LiveData. Observers get the list and a flag that is set true on both success and failure.
 */
package com.dalridor.mine.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dalridor.base.viewmodel.BaseViewModel
import com.dalridor.mine.bean.ActiveBean
import com.dalridor.mine.repository.MineRepository
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class ActiveListViewModel : BaseViewModel() {
    val repository = MineRepository()

    val list: MutableLiveData<List<ActiveBean>> by lazy { MutableLiveData() }
    val finishRefresh: MutableLiveData<Boolean> by lazy { MutableLiveData() }

    fun activityGoodsManagerList(){
        viewModelScope.launch {
            // A failed load sets only finishRefresh, so list keeps its earlier value. The onStart
            // block does nothing.
            repository.activityGoodsManagerList()
                .onStart {  }
                .catch { e ->
                    finishRefresh.value = true
                }
                .collect { bean ->
                    finishRefresh.value = true
                    list.value = bean
                }
        }
    }


}
