/*
 * Runs a goods search in the ViewModel scope: it stores the key, shows loading when the repository
 * flow starts, and posts each emitted list to goodsList for observers.
 */
package com.dalridor.mall.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ToastUtils
import com.dalridor.base.viewmodel.BaseViewModel
import com.dalridor.mall.bean.GoodsInfoItemBean
import com.dalridor.mall.repository.MallRepository
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart

/**
 * 搜索结果 ViewModel
 */
class GoodsSearchViewModel : BaseViewModel() {
    val repository = MallRepository()
    var searchKey: String = ""
    val goodsList: MutableLiveData<List<GoodsInfoItemBean>> by lazy {
        MutableLiveData()
    }

    /**
     * 获取售卖对应商品信息
     */
    fun getGoodsList(goodsName: String) {
        // Set before the request starts, so it keeps the latest term even when that request fails.
        searchKey = goodsName
        viewModelScope.launch {
            repository.getSaleMatterGoods(goodsName)
                .onStart {
                    showLoading()
                }
                .catch {
                    ToastUtils.showShort(it.message)
                    // Errors skip collect, so the loading indicator must also be dismissed here.
                    dismissLoading()
                }
                .collect {
                    dismissLoading()
                    goodsList.value = it
                }
        }
    }
}
