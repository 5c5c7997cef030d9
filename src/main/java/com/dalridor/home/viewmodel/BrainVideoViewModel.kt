/*
 * Loads home video data from HomeRepository and publishes it through LiveData. getHomeVideo runs
 * in viewModelScope, so it is cancelled with the ViewModel, and it shows loading when the flow
 * starts.
 */
package com.dalridor.home.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ToastUtils
import com.dalridor.base.viewmodel.BaseViewModel
import com.dalridor.home.bean.HomeVideoBean
import com.dalridor.home.repository.HomeRepository
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class BrainVideoViewModel : BaseViewModel() {

    val repository by lazy {
        HomeRepository()
    }
    val videos: MutableLiveData<HomeVideoBean> by lazy { MutableLiveData<HomeVideoBean>() }

    fun getHomeVideo() {
        viewModelScope.launch {
            repository.getHomeVideo()
                .onStart {
                    showLoading()
                }.catch {
                    // After an error the message is toasted, loading is dismissed and videos keeps
                    // its previous value.
                    ToastUtils.showShort(it.message)
                    dismissLoading()
                }
                .collect {
                    dismissLoading()
                    // A null response sets the value to null, so observers must accept null.
                    videos.value = it?.dataJsonObj
                }
        }
    }
}
