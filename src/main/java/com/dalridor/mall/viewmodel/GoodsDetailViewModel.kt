/*
 * Fetches one goods item's details from MallRepository into goodsDetail and sets finish when event
 * code 1281 arrives. getGoodsInfo runs in viewModelScope; loading is shown as the flow starts and
 * dismissed on error or on each collected value.
 */
package com.dalridor.mall.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ToastUtils
import com.dalridor.base.bean.EventMessage
import com.dalridor.base.viewmodel.BaseViewModel
import com.dalridor.bean.entity.GoodsInfoBean
import com.dalridor.bean.entity.GoodsParam
import com.dalridor.mall.repository.MallRepository
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class GoodsDetailViewModel : BaseViewModel() {
    val repository = MallRepository()

    val goodsDetail: MutableLiveData<GoodsInfoBean> by lazy { MutableLiveData() }

    override fun onMessageEvent(event: EventMessage) {
        super.onMessageEvent(event)
        when(event.code){
            //返回上一页
            1281 ->{
                finish.value = Unit
            }
        }
    }

    /**
     * 获取商品详情
     */
    fun getGoodsInfo(id:Long){
        viewModelScope.launch {
            val param = GoodsParam()
            // Every request uses goodsType 12; only id comes from the caller.
            param.goodsType = 12
            param.id = id
            repository.getGoodsInfo(param)
                .onStart {
                    //开启等待
                    showLoading()
                }
                .catch {
                    // On failure the message is shown as a short toast and goodsDetail keeps its
                    // previous value.
                    ToastUtils.showShort(it.message)
                    dismissLoading()
                }
                .collect{
                    dismissLoading()
                    // Setting value directly needs the main thread, which viewModelScope's default
                    // dispatcher provides for this collector.
                    goodsDetail.value = it
                }
        }

    }
}
