/*
 * Loads one of three category lists from ResourceRepository and publishes it through the single
 * shared types LiveData. Each loader launches a coroutine in viewModelScope and shows loading when
 * the flow starts. It hides loading on an upstream error, toasting the message, or on each emitted
 * list, which it writes to types. All three loaders write the same LiveData, so whichever finishes
 * last sets what observers see.
 */
package com.dalridor.resource.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ToastUtils
import com.dalridor.base.viewmodel.BaseViewModel
import com.dalridor.repository.ResourceRepository
import com.dalridor.resource.bean.EncyclopediaTypeBean
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class ListenAlbumsViewModel : BaseViewModel() {

    val repository by lazy {
        ResourceRepository()
    }

    /**
     * 分类列表
     */
    val types by lazy {
        // Assigned with value from viewModelScope coroutines, which run on the main dispatcher as
        // setValue requires.
        MutableLiveData<List<EncyclopediaTypeBean>>()
    }

    /**
     * 获取宝宝听分类列表
     */
    fun getBabyListenTypeList(){
        viewModelScope.launch {
            repository.getBabyListenTypeList()
                .onStart {
                    showLoading()
                }.catch {
                    // catch handles only errors from the repository flow; an exception thrown
                    // inside the collect block is not caught here.
                    ToastUtils.showShort(it.message)
                    dismissLoading()
                }.collect {
                    // Runs for every emitted list, so a flow emitting several times dismisses
                    // loading repeatedly and overwrites types each time.
                    dismissLoading()
                    types.value = it
                }
        }
    }

    /**
     * 获取妈妈学分类列表
     */
    fun getMotherLearnTypeList(){
        viewModelScope.launch {
            repository.getMotherLearnTypeList()
                .onStart {
                    showLoading()
                }.catch {
                    ToastUtils.showShort(it.message)
                    dismissLoading()
                }.collect {
                    dismissLoading()
                    types.value = it
                }
        }
    }

    /**
     * 获取绘本分类列表
     */
    fun getPictureBookTypeList(){
        viewModelScope.launch {
            repository.getPictureBookTypeList()
                .onStart {
                    showLoading()
                }.catch {
                    ToastUtils.showShort(it.message)
                    dismissLoading()
                }.collect {
                    dismissLoading()
                    types.value = it
                }
        }
    }

}
