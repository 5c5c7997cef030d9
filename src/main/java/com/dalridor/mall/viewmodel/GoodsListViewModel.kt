/*
 * Loads the sale goods list from MallRepository into goodsList, and reloads it whenever event code
 * 1281 arrives. Each load runs in viewModelScope with loading shown at flow start and dismissed on
 * error or on each collected list.
 */
package com.dalridor.mall.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ToastUtils
import com.dalridor.base.bean.EventMessage
import com.dalridor.base.viewmodel.BaseViewModel
import com.dalridor.mall.bean.GoodsInfoItemBean
import com.dalridor.mall.repository.MallRepository
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * 商品列表页viewModel
 */
class GoodsListViewModel : BaseViewModel() {
    val repository = MallRepository()

    /**
     * Created lazily on first access; each collected list replaces the whole previous value.
     */
    val goodsList: MutableLiveData<List<GoodsInfoItemBean>> by lazy { MutableLiveData() }

    override fun onMessageEvent(event: EventMessage) {
        super.onMessageEvent(event)
        when(event.code){
            //刷新列表
            1281 ->{
                // Each event launches a new coroutine, so repeated events can run overlapping
                // requests.
                getGoodsList()
            }
        }
    }


    fun getGoodsList(){
        viewModelScope.launch {
            repository.getSaleMatterGoods()
                .onStart {
                    //开启等待
                    showLoading()
                }
                .catch {
                    // Failures show the message as a toast and leave goodsList unchanged.
                    ToastUtils.showShort(it.message)
                    dismissLoading()
                }
                .collect {
                    dismissLoading()
                    goodsList.value = it
                }
        }
    }

}
